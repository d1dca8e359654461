/*
 * Links MyDemandBidsTeamworkFragment's three bound view fields to views found by id under the
 * given root view, and clears them again on unbind. findRequiredViewAsType fails if a view with
 * that id is missing or has another type.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.biddingbook_fragment.bidding_myfragment.my_demandfragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeRecyclerView;

public class MyDemandBidsTeamworkFragment_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; null afterwards marks the bindings as cleared.
   */
  private MyDemandBidsTeamworkFragment target;

  public MyDemandBidsTeamworkFragment_ViewBinding(MyDemandBidsTeamworkFragment target, View source) {
    this.target = target;

    target.biddingMyDemandBidsTeamworkRlv = Utils.findRequiredViewAsType(source, R.id.bidding_myDemand_BidsTeamwork_rlv, "field 'biddingMyDemandBidsTeamworkRlv'", SwipeRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.emptyRl = Utils.findRequiredViewAsType(source, R.id.emptyRl, "field 'emptyRl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyDemandBidsTeamworkFragment target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment must not touch these views.
    target.biddingMyDemandBidsTeamworkRlv = null;
    target.refreshLayout = null;
    target.emptyRl = null;
  }
}
