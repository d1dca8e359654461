/*
 * Finds the back, title and btnOk views of WarePlaceOrderActivity in its window and stores them in
 * the activity's fields. Taps on back and btnOk go to onViewClicked through debouncing listeners.
 * unbind clears the fields and both listeners, and it throws if called again.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity.warehouse_activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import fenvito.zhongli.com.wook2.R;

public class WarePlaceOrderActivity_ViewBinding implements Unbinder {
  private WarePlaceOrderActivity target;

  /**
   * The clickable views are held here so unbind can detach their listeners.
   */
  private View view_back;
  private View view_btnOk;

  public WarePlaceOrderActivity_ViewBinding(WarePlaceOrderActivity target) {
    // Lookups start from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public WarePlaceOrderActivity_ViewBinding(final WarePlaceOrderActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails when the id is absent from the layout.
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
    // view is reused for btnOk after back has been stored in view_back.
    view = Utils.findRequiredView(source, R.id.btnOk, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btnOk, "field 'btnOk'", TextView.class);
    view_btnOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WarePlaceOrderActivity target = this.target;
    // Since target is nulled just below, a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.btnOk = null;

    view_back.setOnClickListener(null);
    view_back = null;
    view_btnOk.setOnClickListener(null);
    view_btnOk = null;
  }
}
