/*
 * Binds MySetting_SwitchAccountActivity's views. The constructor finds back, title and
 * rec_switch_account in the given view tree and assigns them to the activity's fields. It sends
 * clicks on back and line_add_account to onViewClicked through DebouncingOnClickListener. Both
 * clickable views are kept so unbind can detach their listeners and drop every reference.
 */
package fenvito.zhongli.com.wook2.acitivity.myf_activity.mysetting_activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeRecyclerView;

public class MySetting_SwitchAccountActivity_ViewBinding implements Unbinder {
  private MySetting_SwitchAccountActivity target;

  private View view7f0900f5;

  private View view7f0904b7;

  @UiThread
  public MySetting_SwitchAccountActivity_ViewBinding(MySetting_SwitchAccountActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySetting_SwitchAccountActivity_ViewBinding(final MySetting_SwitchAccountActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f0900f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.recSwitchAccount = Utils.findRequiredViewAsType(source, R.id.rec_switch_account, "field 'recSwitchAccount'", SwipeRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.line_add_account, "method 'onViewClicked'");
    view7f0904b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MySetting_SwitchAccountActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.recSwitchAccount = null;

    view7f0900f5.setOnClickListener(null);
    view7f0900f5 = null;
    view7f0904b7.setOnClickListener(null);
    view7f0904b7 = null;
  }
}
