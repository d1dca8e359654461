/*
 * Connects MyCollectCaseFragment's three bound fields to views in a given view tree; the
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

public class MyCollectCaseFragment_ViewBinding implements Unbinder {
  private MyCollectCaseFragment target;

  public MyCollectCaseFragment_ViewBinding(MyCollectCaseFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so the layout must
    // hold all three.
    target.recCollectConsult = Utils.findRequiredViewAsType(source, R.id.rec_collect_consult, "field 'recCollectConsult'", SwipeRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.emptyRl = Utils.findRequiredViewAsType(source, R.id.emptyRl, "field 'emptyRl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyCollectCaseFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recCollectConsult = null;
    target.refreshLayout = null;
    target.emptyRl = null;
  }
}
