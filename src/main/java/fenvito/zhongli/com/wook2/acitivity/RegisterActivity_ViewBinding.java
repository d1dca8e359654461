/*
 * Binds RegisterActivity's annotated fields to views under a root view. Clicks on forget_back,
 * register and forget_code all route to onViewClicked(View), which switches on the view id. The
 * constructor finds each required view, casts it to the field type, and keeps the three clickable
 * views so unbind can detach their listeners. The four EditText fields are bound by lookup alone.
 * unbind nulls every field and listener and throws if it is called twice.
 */
package fenvito.zhongli.com.wook2.acitivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.droidlover.xdroidmvp.widget.CountDownButton;

import fenvito.zhongli.com.wook2.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View view7f090316;

  private View view7f0907f9;

  private View view7f090317;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Using the decor view as the root requires the content view to be set first, or every
    // required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.forget_back, "field 'forgetBack' and method 'onViewClicked'");
    target.forgetBack = Utils.castView(view, R.id.forget_back, "field 'forgetBack'", ImageView.class);
    view7f090316 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register, "field 'register' and method 'onViewClicked'");
    target.register = Utils.castView(view, R.id.register, "field 'register'", TextView.class);
    view7f0907f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_code, "field 'forgetCode' and method 'onViewClicked'");
    // The cast fails at bind time if the layout places a view that is not a CountDownButton under
    // forget_code.
    target.forgetCode = Utils.castView(view, R.id.forget_code, "field 'forgetCode'", CountDownButton.class);
    view7f090317 = view;
    // Each click passes the clicked view along, which lets the activity tell the three buttons
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.registerPhone = Utils.findRequiredViewAsType(source, R.id.register_phone, "field 'registerPhone'", EditText.class);
    target.registerCode = Utils.findRequiredViewAsType(source, R.id.register_code, "field 'registerCode'", EditText.class);
    target.registerPas = Utils.findRequiredViewAsType(source, R.id.register_pas, "field 'registerPas'", EditText.class);
    target.registerPasAgain = Utils.findRequiredViewAsType(source, R.id.register_pasAgain, "field 'registerPasAgain'", EditText.class);
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.forgetBack = null;
    target.register = null;
    target.forgetCode = null;
    target.registerPhone = null;
    target.registerCode = null;
    target.registerPas = null;
    target.registerPasAgain = null;

    // Detaching the listeners stops these views from holding the activity through the anonymous
    // listener objects.
    view7f090316.setOnClickListener(null);
    view7f090316 = null;
    view7f0907f9.setOnClickListener(null);
    view7f0907f9 = null;
    view7f090317.setOnClickListener(null);
    view7f090317 = null;
  }
}
