/*
 * Binds the address form's eight views to the activity's fields and sends clicks on four of them
 * (back, region, detail address and submit) to onViewClicked. unbind clears the fields first, then
 * those four listeners.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity.warehouse_activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import fenvito.zhongli.com.wook2.R;

/**
 * Keeps the target and every clickable view, so unbind can detach exactly what was attached.
 */
public class AddShipAddressActivity_ViewBinding implements Unbinder {
  private AddShipAddressActivity target;

  private View view_back;
  private View view_cityTv;
  private View view_detailAddressEt;
  private View view_submit;

  /**
   * Searches from the window's decor view, so the layout must already be set on the activity.
   */
  public AddShipAddressActivity_ViewBinding(AddShipAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddShipAddressActivity_ViewBinding(final AddShipAddressActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes binding fail with a message naming the field and the click method.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view_back = view;
    // Each click listener is debounced, so a rapid repeat tap does not reach onViewClicked a
    // second time.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.nameEt = Utils.findRequiredViewAsType(source, R.id.nameEt, "field 'nameEt'", EditText.class);
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phoneEt, "field 'phoneEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cityTv, "field 'cityTv' and method 'onViewClicked'");
    target.cityTv = Utils.castView(view, R.id.cityTv, "field 'cityTv'", TextView.class);
    view_cityTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The detail address view is cast to TextView to match its field type; clicks on it are routed
    // like the others.
    view = Utils.findRequiredView(source, R.id.detailAddressEt, "field 'detailAddressEt' and method 'onViewClicked'");
    target.detailAddressEt = Utils.castView(view, R.id.detailAddressEt, "field 'detailAddressEt'", TextView.class);
    view_detailAddressEt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click method are found and cast in a single call.
    target.homeNum = Utils.findRequiredViewAsType(source, R.id.homeNum, "field 'homeNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    view_submit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddShipAddressActivity target = this.target;
    // Calling unbind twice throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.nameEt = null;
    target.phoneEt = null;
    target.cityTv = null;
    target.detailAddressEt = null;
    target.homeNum = null;
    target.submit = null;

    // Clearing the listeners removes their reference to the activity after unbinding.
    view_back.setOnClickListener(null);
    view_back = null;
    view_cityTv.setOnClickListener(null);
    view_cityTv = null;
    view_detailAddressEt.setOnClickListener(null);
    view_detailAddressEt = null;
    view_submit.setOnClickListener(null);
    view_submit = null;
  }
}
