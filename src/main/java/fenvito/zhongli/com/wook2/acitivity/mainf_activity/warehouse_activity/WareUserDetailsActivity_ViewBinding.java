/*
 * Connects a WareUserDetailsActivity to its inflated layout and undoes that on unbind. The
 * constructor looks up six views under the given root, writes each into the activity's matching
 * field, and attaches debounced click listeners to back, placeOrderTv and applyTv that all forward
 * to the activity's one onViewClicked method. Those three clickable views are also kept in fields
 * here, because unbind needs them to remove the listeners after it has nulled the activity's
 * fields. unbind may run only once.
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

public class WareUserDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private WareUserDetailsActivity target;

  /**
   * Kept only so unbind can detach the listener set on this view.
   */
  private View view_back;
  private View view_placeOrderTv;
  private View view_applyTv;

  public WareUserDetailsActivity_ViewBinding(WareUserDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WareUserDetailsActivity_ViewBinding(final WareUserDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Throws if no view with this id exists under source; the message names both the field and the
    // method that needed it.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click method are looked up and cast in one step.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.wareDetailsTab = Utils.findRequiredViewAsType(source, R.id.ware_details_tab, "field 'wareDetailsTab'", TabLayout.class);
    target.wareDetailsVp = Utils.findRequiredViewAsType(source, R.id.ware_details_vp, "field 'wareDetailsVp'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.placeOrderTv, "field 'placeOrderTv' and method 'onViewClicked'");
    target.placeOrderTv = Utils.castView(view, R.id.placeOrderTv, "field 'placeOrderTv'", TextView.class);
    view_placeOrderTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.applyTv, "field 'applyTv' and method 'onViewClicked'");
    target.applyTv = Utils.castView(view, R.id.applyTv, "field 'applyTv'", TextView.class);
    view_applyTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WareUserDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.wareDetailsTab = null;
    target.wareDetailsVp = null;
    target.placeOrderTv = null;
    target.applyTv = null;

    // Removing the listeners means the views no longer hold a reference to the activity through
    // them.
    view_back.setOnClickListener(null);
    view_back = null;
    view_placeOrderTv.setOnClickListener(null);
    view_placeOrderTv = null;
    view_applyTv.setOnClickListener(null);
    view_applyTv = null;
  }
}
