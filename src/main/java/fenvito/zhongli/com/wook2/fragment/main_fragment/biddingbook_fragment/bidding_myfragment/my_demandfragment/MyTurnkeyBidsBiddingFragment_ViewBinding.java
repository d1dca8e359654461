/*
 * Binds MyTurnkeyBidsBiddingFragment's list, refresh layout and empty-state view by id from its
 * inflated root view, and nulls them on unbind, which works only once per binding.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.biddingbook_fragment.bidding_myfragment.my_demandfragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeRecyclerView;

public class MyTurnkeyBidsBiddingFragment_ViewBinding implements Unbinder {
  private MyTurnkeyBidsBiddingFragment target;

  @UiThread
  public MyTurnkeyBidsBiddingFragment_ViewBinding(MyTurnkeyBidsBiddingFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another class, and the quoted field
    // name appears in that error.
    target.biddingMyTurnkeyBidsBiddingRlv = Utils.findRequiredViewAsType(source, R.id.bidding_myTurnkey_BidsBidding_rlv, "field 'biddingMyTurnkeyBidsBiddingRlv'", SwipeRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.emptyRl = Utils.findRequiredViewAsType(source, R.id.emptyRl, "field 'emptyRl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTurnkeyBidsBiddingFragment target = this.target;
    // A second unbind fails here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the fragment holds no views after unbind.
    target.biddingMyTurnkeyBidsBiddingRlv = null;
    target.refreshLayout = null;
    target.emptyRl = null;
  }
}
