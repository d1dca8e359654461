/*
 * Binds the fragment's refresh layout, grid and empty view from the inflated view, and clears
 * those fields again on unbind.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.usedrule_fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import fenvito.zhongli.com.wook2.R;

public class HeUsedRuleListFragment_ViewBinding implements Unbinder {
  private HeUsedRuleListFragment target;

  public HeUsedRuleListFragment_ViewBinding(HeUsedRuleListFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so the layout must
    // contain all three views.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recHeUsed = Utils.findRequiredViewAsType(source, R.id.rec_he_used, "field 'recHeUsed'", RecyclerView.class);
    target.emptyRl = Utils.findRequiredViewAsType(source, R.id.emptyRl, "field 'emptyRl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HeUsedRuleListFragment target = this.target;
    // Unbinding works once; a second call throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recHeUsed = null;
    target.emptyRl = null;
  }
}
