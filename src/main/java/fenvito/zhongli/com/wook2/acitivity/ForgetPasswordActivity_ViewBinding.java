/*
 * Connects ForgetPasswordActivity's eight annotated fields to the views in a given root. It
 * attaches debounced click listeners, each calling onViewClicked, to every bound view except
 * title. The one-argument constructor uses the window's decor view as the root. Missing ids or
 * mismatched view types make the constructor throw IllegalStateException. unbind nulls every field
 * and detaches each listener; a second call throws.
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

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  private ForgetPasswordActivity target;

  /**
   * Keeps the seven clickable views so unbind can clear their listeners after the target fields
   * are nulled.
   */
  private View backView;
  private View phoneView;
  private View safetyView;
  private View codeView;
  private View newPasView;
  private View newPasAgainView;
  private View loginView;

  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // title is only looked up and cast; it gets no click listener.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The text fields get click listeners as well. A tap on them reaches onViewClicked, but that
    // method has no case for these ids.
    view = Utils.findRequiredView(source, R.id.forgetPas_phone, "field 'forgetPasPhone' and method 'onViewClicked'");
    target.forgetPasPhone = Utils.castView(view, R.id.forgetPas_phone, "field 'forgetPasPhone'", EditText.class);
    phoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forgetPas_safety, "field 'forgetPasSafety' and method 'onViewClicked'");
    target.forgetPasSafety = Utils.castView(view, R.id.forgetPas_safety, "field 'forgetPasSafety'", EditText.class);
    safetyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_code, "field 'forgetCode' and method 'onViewClicked'");
    // The cast requires the layout's forget_code view to be a CountDownButton, because
    // onViewClicked calls its start method.
    target.forgetCode = Utils.castView(view, R.id.forget_code, "field 'forgetCode'", CountDownButton.class);
    codeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forgetPas_newPas, "field 'forgetPasNewPas' and method 'onViewClicked'");
    target.forgetPasNewPas = Utils.castView(view, R.id.forgetPas_newPas, "field 'forgetPasNewPas'", EditText.class);
    newPasView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forgetPas_newPasAgain, "field 'forgetPasNewPasAgain' and method 'onViewClicked'");
    target.forgetPasNewPasAgain = Utils.castView(view, R.id.forgetPas_newPasAgain, "field 'forgetPasNewPasAgain'", EditText.class);
    newPasAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forgetPas_login, "field 'forgetPasLogin' and method 'onViewClicked'");
    target.forgetPasLogin = Utils.castView(view, R.id.forgetPas_login, "field 'forgetPasLogin'", TextView.class);
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetPasswordActivity target = this.target;
    // This guard makes a repeated unbind fail loudly instead of hitting the already-nulled view
    // references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.forgetPasPhone = null;
    target.forgetPasSafety = null;
    target.forgetCode = null;
    target.forgetPasNewPas = null;
    target.forgetPasNewPasAgain = null;
    target.forgetPasLogin = null;

    // Listeners are removed so the views stop referencing the activity through target.
    backView.setOnClickListener(null);
    backView = null;
    phoneView.setOnClickListener(null);
    phoneView = null;
    safetyView.setOnClickListener(null);
    safetyView = null;
    codeView.setOnClickListener(null);
    codeView = null;
    newPasView.setOnClickListener(null);
    newPasView = null;
    newPasAgainView.setOnClickListener(null);
    newPasAgainView = null;
    loginView.setOnClickListener(null);
    loginView = null;
  }
}
