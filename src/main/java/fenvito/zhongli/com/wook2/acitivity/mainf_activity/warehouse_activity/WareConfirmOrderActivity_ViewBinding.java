/*
 * Finds the five views WareConfirmOrderActivity uses in its window and assigns them to the
 * activity's fields. Taps on back and the address area go to onViewClicked through debouncing
 * listeners that ignore rapid repeat taps. unbind clears all the fields and both listeners, and it
 * throws on a second call.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity.warehouse_activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import fenvito.zhongli.com.wook2.R;

public class WareConfirmOrderActivity_ViewBinding implements Unbinder {
  private WareConfirmOrderActivity target;

  /**
   * Only the two clickable views are kept, because only they carry listeners for unbind to remove.
   */
  private View view_back;
  private View view_addressRl;

  public WareConfirmOrderActivity_ViewBinding(WareConfirmOrderActivity target) {
    // The window's decor view is the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public WareConfirmOrderActivity_ViewBinding(final WareConfirmOrderActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails when the id is missing from the layout.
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
    // view is reused for the address area after back has been stored in view_back.
    view = Utils.findRequiredView(source, R.id.addressRl, "field 'addressRl' and method 'onViewClicked'");
    target.addressRl = Utils.castView(view, R.id.addressRl, "field 'addressRl'", LinearLayout.class);
    view_addressRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // nameAndPhone and addressTv are display-only, so they get no listener.
    target.nameAndPhone = Utils.findRequiredViewAsType(source, R.id.nameAndPhone, "field 'nameAndPhone'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.addressTv, "field 'addressTv'", TextView.class);
  }

  @Override
  public void unbind() {
    WareConfirmOrderActivity target = this.target;
    // The guard makes a repeated unbind throw instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.addressRl = null;
    target.nameAndPhone = null;
    target.addressTv = null;

    view_back.setOnClickListener(null);
    view_back = null;
    view_addressRl.setOnClickListener(null);
    view_addressRl = null;
  }
}
