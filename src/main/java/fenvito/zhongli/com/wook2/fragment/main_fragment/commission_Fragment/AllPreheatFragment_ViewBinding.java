/*
 * Connects the fragment's list and refresh views to the inflated layout by id and clears both
 * fields when unbound. findRequiredViewAsType fails if a view is missing or of the wrong type, so
 * the layout must contain both ids.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.commission_Fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import fenvito.zhongli.com.wook2.R;

public class AllPreheatFragment_ViewBinding implements Unbinder {
  private AllPreheatFragment target;

  public AllPreheatFragment_ViewBinding(AllPreheatFragment target, View source) {
    this.target = target;

    target.recAllPreheat = Utils.findRequiredViewAsType(source, R.id.rec_all_preheat, "field 'recAllPreheat'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AllPreheatFragment target = this.target;
    // Unbinding works only once, because target is nulled afterwards and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recAllPreheat = null;
    target.refreshLayout = null;
  }
}
