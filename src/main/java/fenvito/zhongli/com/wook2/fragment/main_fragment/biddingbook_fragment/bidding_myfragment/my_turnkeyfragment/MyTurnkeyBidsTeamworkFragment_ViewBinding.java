/*
 * Connects the fragment's three view fields to views in its inflated layout and detaches them
 * again. The constructor looks up each id in source and throws if a view is missing or has another
 * type. unbind nulls the fields and the stored target.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.biddingbook_fragment.bidding_myfragment.my_turnkeyfragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeRecyclerView;

public class MyTurnkeyBidsTeamworkFragment_ViewBinding implements Unbinder {
  private MyTurnkeyBidsTeamworkFragment target;

  public MyTurnkeyBidsTeamworkFragment_ViewBinding(MyTurnkeyBidsTeamworkFragment target,
      View source) {
    this.target = target;

    target.biddingMyTurnkeyBidsTeamWorkRlv = Utils.findRequiredViewAsType(source, R.id.bidding_myTurnkey_BidsTeamWork_rlv, "field 'biddingMyTurnkeyBidsTeamWorkRlv'", SwipeRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.emptyRl = Utils.findRequiredViewAsType(source, R.id.emptyRl, "field 'emptyRl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyTurnkeyBidsTeamworkFragment target = this.target;
    // target is cleared below, so this check makes a second unbind fail loudly instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.biddingMyTurnkeyBidsTeamWorkRlv = null;
    target.refreshLayout = null;
    target.emptyRl = null;
  }
}
