/*
 * Finds the fragment's swipe list, refresh layout and empty view by id in the inflated view and
 * stores them in its fields; unbind sets the same three fields back to null.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.biddingbook_fragment.bidding_myfragment.my_demandfragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeRecyclerView;

public class MyDemandTeamworkFragment_ViewBinding implements Unbinder {
  private MyDemandTeamworkFragment target;

  public MyDemandTeamworkFragment_ViewBinding(MyDemandTeamworkFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when an id is missing or has another view type, so the layout
    // must contain all three views.
    target.biddingMyDemandTeamworkRlv = Utils.findRequiredViewAsType(source, R.id.bidding_myDemandTeamwork_rlv, "field 'biddingMyDemandTeamworkRlv'", SwipeRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.emptyRl = Utils.findRequiredViewAsType(source, R.id.emptyRl, "field 'emptyRl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyDemandTeamworkFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.biddingMyDemandTeamworkRlv = null;
    target.refreshLayout = null;
    target.emptyRl = null;
  }
}
