/*
 * Connects Group_ManufacturerDetailsActivity to its layout by looking up each annotated view by id
 * and casting it to the field type. The back and address views get click listeners that forward to
 * onViewClicked, while the tab bar and pager are only assigned. unbind clears every field and
 * listener and may run only once per binding.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity.grouppurchase_activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import fenvito.zhongli.com.wook2.R;

public class Group_ManufacturerDetailsActivity_ViewBinding implements Unbinder {
  private Group_ManufacturerDetailsActivity target;

  /**
   * Kept so unbind can detach the back view's listener; the next field holds the address view for
   * the same reason.
   */
  private View view2131297155;

  private View view2131298856;

  @UiThread
  public Group_ManufacturerDetailsActivity_ViewBinding(Group_ManufacturerDetailsActivity target) {
    // Binds against the window's decor view, so ids are searched across the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Group_ManufacturerDetailsActivity_ViewBinding(
      final Group_ManufacturerDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Throws with the field and method names if the layout lacks this id, so a missing view fails
    // at bind time.
    view = Utils.findRequiredView(source, R.id.group_manufacturerDetails_back, "field 'groupManufacturerDetailsBack' and method 'onViewClicked'");
    target.groupManufacturerDetailsBack = Utils.castView(view, R.id.group_manufacturerDetails_back, "field 'groupManufacturerDetailsBack'", ImageView.class);
    view2131297155 = view;
    // The debouncing listener drops taps that follow another too quickly, so a double tap cannot
    // open the address picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_group_address, "field 'tvGroupAddress' and method 'onViewClicked'");
    target.tvGroupAddress = Utils.castView(view, R.id.tv_group_address, "field 'tvGroupAddress'", TextView.class);
    view2131298856 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The tab bar and pager only need their fields; they receive no click handling.
    target.groupManufacturerDetailsTab = Utils.findRequiredViewAsType(source, R.id.group_manufacturerDetails_tab, "field 'groupManufacturerDetailsTab'", TabLayout.class);
    target.groupManufacturerDetailsVp = Utils.findRequiredViewAsType(source, R.id.group_manufacturerDetails_vp, "field 'groupManufacturerDetailsVp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Group_ManufacturerDetailsActivity target = this.target;
    // A repeated unbind fails here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.groupManufacturerDetailsBack = null;
    target.tvGroupAddress = null;
    target.groupManufacturerDetailsTab = null;
    target.groupManufacturerDetailsVp = null;

    // Removing listeners stops the views from keeping the activity reachable after unbinding.
    view2131297155.setOnClickListener(null);
    view2131297155 = null;
    view2131298856.setOnClickListener(null);
    view2131298856 = null;
  }
}
