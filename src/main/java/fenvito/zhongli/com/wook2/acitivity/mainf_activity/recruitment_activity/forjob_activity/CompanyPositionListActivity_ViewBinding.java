/*
 * Finds the activity's views inside a source view, assigns them to its fields and attaches a
 * back-button click handler that forwards to onViewClicked; unbind undoes all of it. Each lookup
 * throws if its view is missing or has the wrong type.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity.recruitment_activity.forjob_activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import fenvito.zhongli.com.wook2.R;

public class CompanyPositionListActivity_ViewBinding implements Unbinder {
  private CompanyPositionListActivity target;

  private View view7f0900f5;

  public CompanyPositionListActivity_ViewBinding(CompanyPositionListActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CompanyPositionListActivity_ViewBinding(final CompanyPositionListActivity target,
      View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    // Kept so unbind can detach the click listener later.
    view7f0900f5 = view;
    // The debouncing wrapper filters rapid repeat clicks before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.emptyRl = Utils.findRequiredViewAsType(source, R.id.emptyRl, "field 'emptyRl'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.group_manufacturerReuse_rlv, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CompanyPositionListActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.back = null;
    target.emptyRl = null;
    target.recyclerView = null;

    view7f0900f5.setOnClickListener(null);
    view7f0900f5 = null;
  }
}
