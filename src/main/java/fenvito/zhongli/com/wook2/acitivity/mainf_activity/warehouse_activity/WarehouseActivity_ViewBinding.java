/*
 * Binds WarehouseActivity's header and pager views from its layout. Six views are found by id,
 * cast to their widget types and stored on the activity. Clicks on three of them go through
 * debounced listeners to the activity's onViewClicked, which tells them apart by view id. unbind
 * nulls the activity's fields, then removes the three listeners through the views kept here, and
 * throws if it is called again.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity.warehouse_activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.google.android.material.tabs.TabLayout;
import fenvito.zhongli.com.wook2.R;

public class WarehouseActivity_ViewBinding implements Unbinder {
  private WarehouseActivity target;

  private View view_back;
  private View view_issueTv;
  private View view_enterpriseTv;

  public WarehouseActivity_ViewBinding(WarehouseActivity target) {
    // The one-argument form binds against the activity's whole window, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public WarehouseActivity_ViewBinding(final WarehouseActivity target, View source) {
    this.target = target;

    View view;
    // This view is required, so a missing id throws instead of leaving the field null.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view_back = view;
    // The debouncing listener drops a second click that arrives before the first is handled, so a
    // quick double tap starts only one launch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.issueTv, "field 'issueTv' and method 'onViewClicked'");
    target.issueTv = Utils.castView(view, R.id.issueTv, "field 'issueTv'", TextView.class);
    view_issueTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.enterpriseTv, "field 'enterpriseTv' and method 'onViewClicked'");
    target.enterpriseTv = Utils.castView(view, R.id.enterpriseTv, "field 'enterpriseTv'", TextView.class);
    view_enterpriseTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The tab bar and the pager take no clicks, so no view reference is kept for them.
    target.warehouseTab = Utils.findRequiredViewAsType(source, R.id.warehouse_tab, "field 'warehouseTab'", TabLayout.class);
    target.warehouseVp = Utils.findRequiredViewAsType(source, R.id.warehouse_vp, "field 'warehouseVp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    WarehouseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind call fails the check above.
    this.target = null;

    target.back = null;
    target.title = null;
    target.issueTv = null;
    target.enterpriseTv = null;
    target.warehouseTab = null;
    target.warehouseVp = null;

    view_back.setOnClickListener(null);
    view_back = null;
    view_issueTv.setOnClickListener(null);
    view_issueTv = null;
    view_enterpriseTv.setOnClickListener(null);
    view_enterpriseTv = null;
  }
}
