/*
 * Connects the fragment's swipe list and refresh layout fields to their views by id in the
 * inflated layout and nulls them on unbind. ButterKnife fails if either id is missing, and a
 * second unbind throws IllegalStateException.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.biddingbook_fragment.bidding_myfragment.my_turnkeyfragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeRecyclerView;

public class MyTurnkeyRefuseFragment_ViewBinding implements Unbinder {
  private MyTurnkeyRefuseFragment target;

  public MyTurnkeyRefuseFragment_ViewBinding(MyTurnkeyRefuseFragment target, View source) {
    this.target = target;

    target.biddingMyTurnkeyRefuseRlv = Utils.findRequiredViewAsType(source, R.id.bidding_myTurnkeyRefuse_rlv, "field 'biddingMyTurnkeyRefuseRlv'", SwipeRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyTurnkeyRefuseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a repeat call hits the guard rather than touching
    // the fragment again.
    this.target = null;

    target.biddingMyTurnkeyRefuseRlv = null;
    target.refreshLayout = null;
  }
}
