/*
 * Binds the fragment's three view fields to views found by id in the source view; ButterKnife's
 * findRequiredViewAsType throws if a view is missing or has the wrong type. unbind sets those
 * fields to null and drops the fragment reference, so a second call to unbind throws
 * IllegalStateException instead of clearing again.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.biddingbook_fragment.bidding_myfragment.my_turnkeyfragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeRecyclerView;

public class MyTurnkeyTeamworkFragment_ViewBinding implements Unbinder {
  private MyTurnkeyTeamworkFragment target;

  public MyTurnkeyTeamworkFragment_ViewBinding(MyTurnkeyTeamworkFragment target, View source) {
    this.target = target;

    target.biddingMyTurnkeyTeamworkRlv = Utils.findRequiredViewAsType(source, R.id.bidding_myTurnkeyTeamwork_rlv, "field 'biddingMyTurnkeyTeamworkRlv'", SwipeRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.emptyRl = Utils.findRequiredViewAsType(source, R.id.emptyRl, "field 'emptyRl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyTurnkeyTeamworkFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.biddingMyTurnkeyTeamworkRlv = null;
    target.refreshLayout = null;
    target.emptyRl = null;
  }
}
