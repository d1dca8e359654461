/*
 * The one-argument constructor binds against the decor view. The two-argument constructor fills
 * five fields; only back and the submit text also get debounced listeners, and both call
 * onViewClicked, which tells them apart by id. unbind clears the fields, then detaches both
 * listeners, and throws if called a second time.
 */
package fenvito.zhongli.com.wook2.acitivity.myf_activity.mysetting_activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenvito.zhongli.com.wook2.R;

/**
 * Binds the views of MySetting_AddAccountActivity and sends its clicks to the annotated method; unbind undoes it.
 */
public class MySetting_AddAccountActivity_ViewBinding implements Unbinder {
  private MySetting_AddAccountActivity target;

  private View view_back;
  private View view_addAccount_submit;

  public MySetting_AddAccountActivity_ViewBinding(MySetting_AddAccountActivity target) {
    // The decor view is the root, so any id in the content layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public MySetting_AddAccountActivity_ViewBinding(final MySetting_AddAccountActivity target, View source) {
    this.target = target;

    View view;
    // The description text is what a missing-id error reports.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    // Stored so unbind can detach this listener.
    view_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The two input fields are bound as fields only; no click handling is attached to them.
    target.addAccountPhone = Utils.findRequiredViewAsType(source, R.id.addAccount_phone, "field 'addAccountPhone'", EditText.class);
    target.addAccountPassword = Utils.findRequiredViewAsType(source, R.id.addAccount_password, "field 'addAccountPassword'", EditText.class);
    // The submit view is both a field and a click source, so it is cast and also kept for unbind.
    view = Utils.findRequiredView(source, R.id.addAccount_submit, "field 'addAccountSubmit' and method 'onViewClicked'");
    target.addAccountSubmit = Utils.castView(view, R.id.addAccount_submit, "field 'addAccountSubmit'", TextView.class);
    view_addAccount_submit = view;
    // Routed to the same method as back, where the id switch chooses the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MySetting_AddAccountActivity target = this.target;
    // A second unbind fails here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.addAccountPhone = null;
    target.addAccountPassword = null;
    target.addAccountSubmit = null;

    // Listeners are removed through the stored views because the activity's fields have already
    // been nulled.
    view_back.setOnClickListener(null);
    view_back = null;
    view_addAccount_submit.setOnClickListener(null);
    view_addAccount_submit = null;
  }
}
