/*
 * Finds each view ShipAddressActivity uses in its window, stores it in the activity's fields and
 * sends taps on back and add to onViewClicked. Those taps go through debouncing listeners that
 * ignore rapid repeat taps. unbind reverses this by clearing the fields and removing the two
 * listeners. It works only once; a second call throws.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity.warehouse_activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import fenvito.zhongli.com.wook2.R;

public class ShipAddressActivity_ViewBinding implements Unbinder {
  private ShipAddressActivity target;

  /**
   * These views carry listeners, so they are kept here for unbind to detach after the activity's
   * fields are nulled.
   */
  private View view_back;
  private View view_add;

  public ShipAddressActivity_ViewBinding(ShipAddressActivity target) {
    // The window's decor view is the root in which every id below is looked up.
    this(target, target.getWindow().getDecorView());
  }

  public ShipAddressActivity_ViewBinding(final ShipAddressActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails when the id is missing from the inflated layout, so each id bound
    // here must exist there.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.emptyRl = Utils.findRequiredViewAsType(source, R.id.emptyRl, "field 'emptyRl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onViewClicked'");
    target.add = Utils.castView(view, R.id.add, "field 'add'", TextView.class);
    view_add = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShipAddressActivity target = this.target;
    // The target is nulled first, so the guard turns a repeated unbind into an exception rather
    // than a silent second pass.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.recycle = null;
    target.emptyRl = null;
    target.add = null;

    view_back.setOnClickListener(null);
    view_back = null;
    view_add.setOnClickListener(null);
    view_add = null;
  }
}
