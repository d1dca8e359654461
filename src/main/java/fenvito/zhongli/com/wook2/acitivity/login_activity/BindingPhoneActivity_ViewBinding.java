/*
 * Connects BindingPhoneActivity's annotated fields and click handler to its views through
 * ButterKnife's Unbinder contract. The constructor looks up each view by id, assigns the field,
 * and attaches a debouncing listener that forwards clicks to onViewClicked; unbind undoes this.
 * The clickable views are also kept in their own fields, so their listeners can still be removed
 * after the target reference is cleared.
 */
package fenvito.zhongli.com.wook2.acitivity.login_activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.droidlover.xdroidmvp.widget.CountDownButton;

import fenvito.zhongli.com.wook2.R;

public class BindingPhoneActivity_ViewBinding implements Unbinder {
  private BindingPhoneActivity target;

  private View viewForgetCode;

  private View viewPhoneBinding;

  private View viewForgetBack;

  public BindingPhoneActivity_ViewBinding(BindingPhoneActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public BindingPhoneActivity_ViewBinding(final BindingPhoneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing or the view has another type; the string
    // names the field in that error.
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    target.edtCode = Utils.findRequiredViewAsType(source, R.id.edt_code, "field 'edtCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_forget_code, "field 'btnForgetCode' and method 'onViewClicked'");
    target.btnForgetCode = Utils.castView(view, R.id.btn_forget_code, "field 'btnForgetCode'", CountDownButton.class);
    viewForgetCode = view;
    // The debouncing listener ignores clicks that follow one another too closely, so a rapid
    // double tap is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_phone_binding, "field 'btnPhoneBinding' and method 'onViewClicked'");
    target.btnPhoneBinding = Utils.castView(view, R.id.btn_phone_binding, "field 'btnPhoneBinding'", TextView.class);
    viewPhoneBinding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The back image has no field, only the click handler, so it is held solely in viewForgetBack.
    view = Utils.findRequiredView(source, R.id.img_forget_back, "method 'onViewClicked'");
    viewForgetBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    BindingPhoneActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtPhone = null;
    target.edtCode = null;
    target.btnForgetCode = null;
    target.btnPhoneBinding = null;

    // Listeners are removed so the views no longer reference the activity through the anonymous
    // classes.
    viewForgetCode.setOnClickListener(null);
    viewForgetCode = null;
    viewPhoneBinding.setOnClickListener(null);
    viewPhoneBinding = null;
    viewForgetBack.setOnClickListener(null);
    viewForgetBack = null;
  }
}
