/*
 * Connects SetPasswordActivity's back button, two password EditTexts and register button to its
 * fields, and sends clicks on the back and register views to onViewClicked. The two clickable
 * views are also kept here so that unbind can remove their listeners after clearing the activity's
 * fields. unbind is allowed only once.
 */
package fenvito.zhongli.com.wook2.acitivity.login_activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenvito.zhongli.com.wook2.R;

public class SetPasswordActivity_ViewBinding implements Unbinder {
  private SetPasswordActivity target;

  private View view2131298819;

  private View view2131298974;

  public SetPasswordActivity_ViewBinding(SetPasswordActivity target) {
    // Searches from the window's decor view, which covers the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  public SetPasswordActivity_ViewBinding(final SetPasswordActivity target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if the layout lacks this id. The quoted text names the field and method
    // in the message.
    view = Utils.findRequiredView(source, R.id.tv_forget_back, "field 'tvForgetBack' and method 'onViewClicked'");
    target.tvForgetBack = Utils.castView(view, R.id.tv_forget_back, "field 'tvForgetBack'", ImageView.class);
    view2131298819 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // findRequiredViewAsType finds and type-checks the view in one step. The password fields get
    // no listener.
    target.edtRegisterPas = Utils.findRequiredViewAsType(source, R.id.edt_register_pas, "field 'edtRegisterPas'", EditText.class);
    target.edtRegisterPasAgain = Utils.findRequiredViewAsType(source, R.id.edt_register_pasAgain, "field 'edtRegisterPasAgain'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onViewClicked'");
    target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
    view2131298974 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SetPasswordActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvForgetBack = null;
    target.edtRegisterPas = null;
    target.edtRegisterPasAgain = null;
    target.tvRegister = null;

    // Detaching the listeners stops the views from holding the activity through the anonymous
    // listeners.
    view2131298819.setOnClickListener(null);
    view2131298819 = null;
    view2131298974.setOnClickListener(null);
    view2131298974 = null;
  }
}
