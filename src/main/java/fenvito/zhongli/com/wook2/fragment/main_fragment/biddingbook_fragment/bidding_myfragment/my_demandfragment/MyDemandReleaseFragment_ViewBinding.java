/*
 * ButterKnife binding for MyDemandReleaseFragment. The constructor finds the three views by id in
 * the inflated root and assigns them to the fragment's fields, and it fails if a view is missing
 * or has the wrong type. unbind sets those fields back to null.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.biddingbook_fragment.bidding_myfragment.my_demandfragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeRecyclerView;

public class MyDemandReleaseFragment_ViewBinding implements Unbinder {
  private MyDemandReleaseFragment target;

  public MyDemandReleaseFragment_ViewBinding(MyDemandReleaseFragment target, View source) {
    this.target = target;

    target.biddingMyDemandReleaseRlv = Utils.findRequiredViewAsType(source, R.id.bidding_myDemandRelease_rlv, "field 'biddingMyDemandReleaseRlv'", SwipeRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.emptyRl = Utils.findRequiredViewAsType(source, R.id.emptyRl, "field 'emptyRl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyDemandReleaseFragment target = this.target;
    // A second unbind call throws, because the target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, the fragment must not use these views until a new binding assigns them again.
    target.biddingMyDemandReleaseRlv = null;
    target.refreshLayout = null;
    target.emptyRl = null;
  }
}
