/*
 * Binds the back icon, the title and the two account text views of Account_PayaliDetailsActivity,
 * and sends back-icon clicks to onViewClicked. The back icon is the only view with a listener, so
 * it is the one view kept here for unbind to detach.
 */
package fenvito.zhongli.com.wook2.acitivity.myf_activity.mysetting_acconut_activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenvito.zhongli.com.wook2.R;

/**
 * Binds the views of Account_PayaliDetailsActivity and sends its clicks to the annotated method; unbind undoes it.
 */
public class Account_PayaliDetailsActivity_ViewBinding implements Unbinder {
  private Account_PayaliDetailsActivity target;

  private View view_back;

  public Account_PayaliDetailsActivity_ViewBinding(Account_PayaliDetailsActivity target) {
    // Searching from the decor view requires the activity's content layout to be set first.
    this(target, target.getWindow().getDecorView());
  }

  public Account_PayaliDetailsActivity_ViewBinding(final Account_PayaliDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Throws with a message naming the field if back is not in the layout.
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
    target.tvPayAccount = Utils.findRequiredViewAsType(source, R.id.tv_pay_account, "field 'tvPayAccount'", TextView.class);
    target.tvPayName = Utils.findRequiredViewAsType(source, R.id.tv_pay_name, "field 'tvPayName'", TextView.class);
  }

  @Override
  public void unbind() {
    Account_PayaliDetailsActivity target = this.target;
    // A second unbind throws because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.tvPayAccount = null;
    target.tvPayName = null;

    // Drops the listener, which captures the activity.
    view_back.setOnClickListener(null);
    view_back = null;
  }
}
