/*
 * Binds MyTurnkeyBidsRefuseFragment's swipe list, refresh layout and empty-state view by id from
 * its root view, and nulls them on unbind.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.biddingbook_fragment.bidding_myfragment.my_turnkeyfragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeRecyclerView;

public class MyTurnkeyBidsRefuseFragment_ViewBinding implements Unbinder {
  /**
   * This field is non-null only between construction and unbind.
   */
  private MyTurnkeyBidsRefuseFragment target;

  @UiThread
  public MyTurnkeyBidsRefuseFragment_ViewBinding(MyTurnkeyBidsRefuseFragment target,
      View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is absent or the view class differs,
    // so the layout must contain all three views.
    target.biddingMyTurnkeyBidsRefuseRlv = Utils.findRequiredViewAsType(source, R.id.bidding_myTurnkey_bidsRefuse_rlv, "field 'biddingMyTurnkeyBidsRefuseRlv'", SwipeRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.emptyRl = Utils.findRequiredViewAsType(source, R.id.emptyRl, "field 'emptyRl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTurnkeyBidsRefuseFragment target = this.target;
    // A second unbind is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment keeps no references to its views.
    target.biddingMyTurnkeyBidsRefuseRlv = null;
    target.refreshLayout = null;
    target.emptyRl = null;
  }
}
