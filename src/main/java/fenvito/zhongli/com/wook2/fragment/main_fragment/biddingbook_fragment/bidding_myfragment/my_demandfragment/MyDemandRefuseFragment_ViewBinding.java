/*
 * Finds the swipe list and the refresh layout by id when constructed and stores them in the refuse
 * fragment's fields; unbind sets both fields back to null.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.biddingbook_fragment.bidding_myfragment.my_demandfragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeRecyclerView;

public class MyDemandRefuseFragment_ViewBinding implements Unbinder {
  private MyDemandRefuseFragment target;

  public MyDemandRefuseFragment_ViewBinding(MyDemandRefuseFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent from the layout or the view has another
    // type, so the fragment's layout must contain both views.
    target.biddingMyDemandRefuseRlv = Utils.findRequiredViewAsType(source, R.id.bidding_myDemandRefuse_rlv, "field 'biddingMyDemandRefuseRlv'", SwipeRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyDemandRefuseFragment target = this.target;
    // Calling unbind a second time throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.biddingMyDemandRefuseRlv = null;
    target.refreshLayout = null;
  }
}
