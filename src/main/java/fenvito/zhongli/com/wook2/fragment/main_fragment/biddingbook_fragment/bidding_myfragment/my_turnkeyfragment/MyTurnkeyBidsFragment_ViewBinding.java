/*
 * Binds MyTurnkeyBidsFragment's pager and tab bar by id from its inflated root view and nulls them
 * on unbind, which may run only once.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.biddingbook_fragment.bidding_myfragment.my_turnkeyfragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.droidlover.xdroidmvp.widget.NoScrollViewPager;

import com.flyco.tablayout.CommonTabLayout;

import fenvito.zhongli.com.wook2.R;

public class MyTurnkeyBidsFragment_ViewBinding implements Unbinder {
  private MyTurnkeyBidsFragment target;

  @UiThread
  public MyTurnkeyBidsFragment_ViewBinding(MyTurnkeyBidsFragment target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if its id is missing or has another view
    // class, so the layout must contain both views.
    target.biddingMyTurnkeyBidsVp = Utils.findRequiredViewAsType(source, R.id.bidding_myTurnkey_Bids_vp, "field 'biddingMyTurnkeyBidsVp'", NoScrollViewPager.class);
    target.biddingMyTurnkeyBidsTab = Utils.findRequiredViewAsType(source, R.id.bidding_myTurnkey_Bids_tab, "field 'biddingMyTurnkeyBidsTab'", CommonTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTurnkeyBidsFragment target = this.target;
    // A second unbind is rejected here as an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.biddingMyTurnkeyBidsVp = null;
    target.biddingMyTurnkeyBidsTab = null;
  }
}
