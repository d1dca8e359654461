/*
 * Connects the phone-registration screen's views to PhoneRegisterActivity. The constructor looks
 * up each view by id under a root view, stores it in the activity's fields, and sends clicks on
 * seven views to the activity's single onViewClicked method, which tells them apart by view id.
 * Each clickable view is also kept in a field of this binder so that unbind can detach its
 * listener and clear the activity's references. unbind may run only once. The line_xieyi view is
 * bound only for its click, and img_xieyi only as a field with no listener.
 */
package fenvito.zhongli.com.wook2.acitivity.login_activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.droidlover.xdroidmvp.widget.CountDownButton;

import fenvito.zhongli.com.wook2.R;

public class PhoneRegisterActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets it to null, and that is how a second unbind call
   * is detected.
   */
  private PhoneRegisterActivity target;

  /**
   * Each View field of this binder holds one view that got a click listener. It is kept only so
   * unbind can remove that listener.
   */
  private View view2131297032;

  private View view2131297774;

  private View view2131297775;

  private View view2131297033;

  private View view2131297773;

  private View view2131297579;

  private View view2131297524;

  public PhoneRegisterActivity_ViewBinding(PhoneRegisterActivity target) {
    // Uses the window's decor view as the search root, so a view anywhere in the activity's layout
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  public PhoneRegisterActivity_ViewBinding(final PhoneRegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, with a message naming this field and method, when the layout has no
    // view with this id. A layout change therefore fails at bind time rather than leaving a null
    // field.
    view = Utils.findRequiredView(source, R.id.forget_back, "field 'forgetBack' and method 'onViewClicked'");
    // castView checks the found view against ImageView and fails on a type mismatch.
    target.forgetBack = Utils.castView(view, R.id.forget_back, "field 'forgetBack'", ImageView.class);
    view2131297032 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before it passes the view on to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The phone-number and verification fields are EditTexts, but they also forward their clicks
    // to onViewClicked.
    view = Utils.findRequiredView(source, R.id.phone_register_number, "field 'phoneRegisterNumber' and method 'onViewClicked'");
    target.phoneRegisterNumber = Utils.castView(view, R.id.phone_register_number, "field 'phoneRegisterNumber'", EditText.class);
    view2131297774 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_register_verification, "field 'phoneRegisterVerification' and method 'onViewClicked'");
    target.phoneRegisterVerification = Utils.castView(view, R.id.phone_register_verification, "field 'phoneRegisterVerification'", EditText.class);
    view2131297775 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_code, "field 'forgetCode' and method 'onViewClicked'");
    target.forgetCode = Utils.castView(view, R.id.forget_code, "field 'forgetCode'", CountDownButton.class);
    view2131297033 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_register_login, "field 'phoneRegisterLogin' and method 'onViewClicked'");
    target.phoneRegisterLogin = Utils.castView(view, R.id.phone_register_login, "field 'phoneRegisterLogin'", TextView.class);
    view2131297773 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_protocol, "field 'loginProtocol' and method 'onViewClicked'");
    target.loginProtocol = Utils.castView(view, R.id.login_protocol, "field 'loginProtocol'", TextView.class);
    view2131297579 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // img_xieyi gets no click listener, so it needs no binder field and is not touched when
    // listeners are removed.
    target.imgXieyi = Utils.findRequiredViewAsType(source, R.id.img_xieyi, "field 'imgXieyi'", ImageView.class);
    // line_xieyi has no activity field. Its view is kept only in this binder, for unbind.
    view = Utils.findRequiredView(source, R.id.line_xieyi, "method 'onViewClicked'");
    view2131297524 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    PhoneRegisterActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the activity's references to the views of its layout.
    target.forgetBack = null;
    target.phoneRegisterNumber = null;
    target.phoneRegisterVerification = null;
    target.forgetCode = null;
    target.phoneRegisterLogin = null;
    target.loginProtocol = null;
    target.imgXieyi = null;

    // Removing each listener breaks the link from the view to the anonymous listener, which holds
    // the activity.
    view2131297032.setOnClickListener(null);
    view2131297032 = null;
    view2131297774.setOnClickListener(null);
    view2131297774 = null;
    view2131297775.setOnClickListener(null);
    view2131297775 = null;
    view2131297033.setOnClickListener(null);
    view2131297033 = null;
    view2131297773.setOnClickListener(null);
    view2131297773 = null;
    view2131297579.setOnClickListener(null);
    view2131297579 = null;
    view2131297524.setOnClickListener(null);
    view2131297524 = null;
  }
}
