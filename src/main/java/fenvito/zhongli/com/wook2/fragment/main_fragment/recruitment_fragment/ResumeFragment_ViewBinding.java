/*
 * Attaches a ResumeFragment to its layout by assigning its tab layout, pager, location label and
 * empty view, and forwards clicks on the back and search views to its onViewClicked. The
 * constructor does all binding up front; unbind clears the fields and listeners and is valid only
 * once.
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

public class ResumeFragment_ViewBinding implements Unbinder {
  private ResumeFragment target;

  /**
   * Reference to the back view, held so unbind can remove its listener; the next field does the
   * same for the search view.
   */
  private View view2131296501;

  private View view2131298365;

  public ResumeFragment_ViewBinding(final ResumeFragment target, View source) {
    this.target = target;

    View view;
    // A missing id or a mismatched class makes these lookups throw, so all four fields are set
    // once the constructor returns.
    target.groupManufacturerDetailsTab = Utils.findRequiredViewAsType(source, R.id.group_manufacturerDetails_tab, "field 'groupManufacturerDetailsTab'", TabLayout.class);
    target.groupManufacturerDetailsVp = Utils.findRequiredViewAsType(source, R.id.group_manufacturerDetails_vp, "field 'groupManufacturerDetailsVp'", ViewPager.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", TextView.class);
    target.emptyRl = Utils.findRequiredViewAsType(source, R.id.emptyRl, "field 'emptyRl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131296501 = view;
    // Both click views share onViewClicked, which tells them apart by view id.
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
    ResumeFragment target = this.target;
    // Because target is nulled first, a repeated unbind throws here.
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
