/*
 * Binds the refresh layout, swipe recycler and empty-state view into UsedRuleCollectFragment
 * fields, with no click listeners. unbind nulls them and throws if called a second time.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.usedrule_fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeRecyclerView;

public class UsedRuleCollectFragment_ViewBinding implements Unbinder {
  private UsedRuleCollectFragment target;

  public UsedRuleCollectFragment_ViewBinding(UsedRuleCollectFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // findRequiredViewAsType throws if this id is not in the layout or its view is not a
    // SwipeRecyclerView.
    target.recUsedCollect = Utils.findRequiredViewAsType(source, R.id.rec_used_collect, "field 'recUsedCollect'", SwipeRecyclerView.class);
    target.emptyRl = Utils.findRequiredViewAsType(source, R.id.emptyRl, "field 'emptyRl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    UsedRuleCollectFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.refreshLayout = null;
    target.recUsedCollect = null;
    target.emptyRl = null;
  }
}
