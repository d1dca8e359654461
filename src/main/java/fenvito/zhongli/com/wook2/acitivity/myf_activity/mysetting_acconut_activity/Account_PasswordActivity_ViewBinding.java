/*
 * Binds Account_PasswordActivity's eight view fields, including the CountDownButton, from its
 * layout and forwards clicks on the back icon, the code button and the submit text to
 * onViewClicked. Those three views are also kept here so unbind can drop their listeners after it
 * nulls the activity's fields. Calling unbind twice throws.
 */
package fenvito.zhongli.com.wook2.acitivity.myf_activity.mysetting_acconut_activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import cn.droidlover.xdroidmvp.widget.CountDownButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenvito.zhongli.com.wook2.R;

/**
 * Binds the views of Account_PasswordActivity and sends its clicks to the annotated method; unbind undoes it.
 */
public class Account_PasswordActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private Account_PasswordActivity target;

  private View view_back;
  private View view_accountPas_code;
  private View view_accountPas_submit;

  public Account_PasswordActivity_ViewBinding(Account_PasswordActivity target) {
    // Looks up views under the window's decor view, so the activity's content view must be set
    // first.
    this(target, target.getWindow().getDecorView());
  }

  public Account_PasswordActivity_ViewBinding(final Account_PasswordActivity target, View source) {
    this.target = target;

    View view;
    // Throws if back is absent from the layout and uses this text in the message.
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
    target.accountPasPhone = Utils.findRequiredViewAsType(source, R.id.accountPas_phone, "field 'accountPasPhone'", EditText.class);
    target.accountPasSafety = Utils.findRequiredViewAsType(source, R.id.accountPas_safety, "field 'accountPasSafety'", EditText.class);
    view = Utils.findRequiredView(source, R.id.accountPas_code, "field 'accountPasCode' and method 'onViewClicked'");
    // castView fails if the view with this id is not a CountDownButton.
    target.accountPasCode = Utils.castView(view, R.id.accountPas_code, "field 'accountPasCode'", CountDownButton.class);
    view_accountPas_code = view;
    // Debouncing helps keep a rapid double tap on the code button from sending two SMS requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.accountPasNewPas = Utils.findRequiredViewAsType(source, R.id.accountPas_newPas, "field 'accountPasNewPas'", EditText.class);
    target.accountPasNewPasAgain = Utils.findRequiredViewAsType(source, R.id.accountPas_newPasAgain, "field 'accountPasNewPasAgain'", EditText.class);
    view = Utils.findRequiredView(source, R.id.accountPas_submit, "field 'accountPasSubmit' and method 'onViewClicked'");
    target.accountPasSubmit = Utils.castView(view, R.id.accountPas_submit, "field 'accountPasSubmit'", TextView.class);
    view_accountPas_submit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Account_PasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that any later call hits the check above.
    this.target = null;

    target.back = null;
    target.title = null;
    target.accountPasPhone = null;
    target.accountPasSafety = null;
    target.accountPasCode = null;
    target.accountPasNewPas = null;
    target.accountPasNewPasAgain = null;
    target.accountPasSubmit = null;

    // Removing the listeners stops the views from referencing the activity through the anonymous
    // classes.
    view_back.setOnClickListener(null);
    view_back = null;
    view_accountPas_code.setOnClickListener(null);
    view_accountPas_code = null;
    view_accountPas_submit.setOnClickListener(null);
    view_accountPas_submit = null;
  }
}
