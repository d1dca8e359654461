/*
 * Connects MyCollectBiddingFragment's three bound fields to views in a given view tree; the
 * constructor fills them and unbind sets them back to null.
 */
package fenvito.zhongli.com.wook2.fragment.my_fragment.mycollectfragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeRecyclerView;

public class MyCollectBiddingFragment_ViewBinding implements Unbinder {
  private MyCollectBiddingFragment target;

  public MyCollectBiddingFragment_ViewBinding(MyCollectBiddingFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so the layout must
    // contain all three.
    target.myCollectBiddingRlv = Utils.findRequiredViewAsType(source, R.id.myCollect_biddingRlv, "field 'myCollectBiddingRlv'", SwipeRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.emptyRl = Utils.findRequiredViewAsType(source, R.id.emptyRl, "field 'emptyRl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyCollectBiddingFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myCollectBiddingRlv = null;
    target.refreshLayout = null;
    target.emptyRl = null;
  }
}
