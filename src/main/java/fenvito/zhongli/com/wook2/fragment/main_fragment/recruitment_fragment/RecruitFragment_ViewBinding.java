/*
 * Wires the recruit screen's views to the fields of a RecruitFragment and routes clicks on its
 * back and search views to that fragment's onViewClicked. The constructor fills the fields and
 * attaches the listeners, and unbind undoes both; unbind may run only once per binding.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.recruitment_fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import fenvito.zhongli.com.wook2.R;

public class RecruitFragment_ViewBinding implements Unbinder {
  private RecruitFragment target;

  /**
   * Kept only so unbind can detach the listener from the back view; the next field plays the same
   * role for the search view.
   */
  private View view2131296501;

  private View view2131298365;

  public RecruitFragment_ViewBinding(final RecruitFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if source lacks the id or the view is not of the given class, so a layout
    // that drops one of these views fails here rather than later.
    target.groupManufacturerDetailsTab = Utils.findRequiredViewAsType(source, R.id.group_manufacturerDetails_tab, "field 'groupManufacturerDetailsTab'", TabLayout.class);
    target.groupManufacturerDetailsVp = Utils.findRequiredViewAsType(source, R.id.group_manufacturerDetails_vp, "field 'groupManufacturerDetailsVp'", ViewPager.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", TextView.class);
    target.emptyRl = Utils.findRequiredViewAsType(source, R.id.emptyRl, "field 'emptyRl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131296501 = view;
    // The debouncing listener ignores a repeat click that arrives right after one it has already
    // handled, so a quick double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search, "method 'onViewClicked'");
    view2131298365 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RecruitFragment target = this.target;
    // The target is cleared before the fields, so a second call hits this check and throws instead
    // of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.groupManufacturerDetailsTab = null;
    target.groupManufacturerDetailsVp = null;
    target.location = null;
    target.emptyRl = null;

    view2131296501.setOnClickListener(null);
    view2131296501 = null;
    view2131298365.setOnClickListener(null);
    view2131298365 = null;
  }
}
