/*
 * Connects a ResumeListFragment to its layout: it assigns the list, refresh layout, empty view and
 * radio group fields, and sends clicks on the all and part views to the fragment's onViewClicked.
 * unbind reverses this once, nulling the fields and removing both listeners.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.recruitment_fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import fenvito.zhongli.com.wook2.R;

public class ResumeListFragment_ViewBinding implements Unbinder {
  private ResumeListFragment target;

  /**
   * Held so unbind can remove the listener from the all view; the following field does the same
   * for the part view.
   */
  private View view2131296439;

  private View view2131297766;

  public ResumeListFragment_ViewBinding(final ResumeListFragment target, View source) {
    this.target = target;

    View view;
    // These lookups throw when source lacks a view id or the view has another type, so all four
    // fields are non-null once construction returns.
    target.groupManufacturerReuseRlv = Utils.findRequiredViewAsType(source, R.id.group_manufacturerReuse_rlv, "field 'groupManufacturerReuseRlv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.emptyRl = Utils.findRequiredViewAsType(source, R.id.emptyRl, "field 'emptyRl'", LinearLayout.class);
    target.radio = Utils.findRequiredViewAsType(source, R.id.radio, "field 'radio'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.all, "method 'onViewClicked'");
    view2131296439 = view;
    // Debounced, so a quick repeat tap on a filter does not start a second reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.part, "method 'onViewClicked'");
    view2131297766 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ResumeListFragment target = this.target;
    // A second unbind throws here, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.groupManufacturerReuseRlv = null;
    target.refreshLayout = null;
    target.emptyRl = null;
    target.radio = null;

    view2131296439.setOnClickListener(null);
    view2131296439 = null;
    view2131297766.setOnClickListener(null);
    view2131297766 = null;
  }
}
