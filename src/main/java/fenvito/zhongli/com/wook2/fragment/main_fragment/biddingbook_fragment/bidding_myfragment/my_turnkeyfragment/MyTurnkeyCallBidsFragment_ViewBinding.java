/*
 * Binds the pager and tab-bar fields of MyTurnkeyCallBidsFragment to their layout views, throwing
 * if either id is missing or has another type. unbind nulls both fields and the stored target, so
 * calling it twice throws IllegalStateException.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.biddingbook_fragment.bidding_myfragment.my_turnkeyfragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.droidlover.xdroidmvp.widget.NoScrollViewPager;

import com.flyco.tablayout.CommonTabLayout;

import fenvito.zhongli.com.wook2.R;

public class MyTurnkeyCallBidsFragment_ViewBinding implements Unbinder {
  private MyTurnkeyCallBidsFragment target;

  public MyTurnkeyCallBidsFragment_ViewBinding(MyTurnkeyCallBidsFragment target, View source) {
    this.target = target;

    target.biddingMyTurnkeyCallBidsVp = Utils.findRequiredViewAsType(source, R.id.bidding_myTurnkey_callBids_vp, "field 'biddingMyTurnkeyCallBidsVp'", NoScrollViewPager.class);
    target.biddingMyTurnkeyCallBidsTab = Utils.findRequiredViewAsType(source, R.id.bidding_myTurnkey_callBids_tab, "field 'biddingMyTurnkeyCallBidsTab'", CommonTabLayout.class);
  }

  @Override
  public void unbind() {
    MyTurnkeyCallBidsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.biddingMyTurnkeyCallBidsVp = null;
    target.biddingMyTurnkeyCallBidsTab = null;
  }
}
