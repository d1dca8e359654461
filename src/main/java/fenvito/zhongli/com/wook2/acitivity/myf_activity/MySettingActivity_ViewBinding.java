/*
 * Binds the settings menu's back button, title and five entry rows. Six of these views get a
 * debouncing click listener that calls the activity's onViewClicked, which picks the action by
 * view id; the title is only looked up and type-checked. Construction must follow setting the
 * content view. unbind is allowed once and nulls all seven activity fields and detaches all six
 * listeners.
 */
package fenvito.zhongli.com.wook2.acitivity.myf_activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenvito.zhongli.com.wook2.R;

/**
 * Binds the views of MySettingActivity and sends its clicks to the annotated method; unbind undoes it.
 */
public class MySettingActivity_ViewBinding implements Unbinder {
  private MySettingActivity target;

  /**
   * One field per clickable view; unbind uses these because the activity's own fields are nulled
   * first.
   */
  private View view_back;
  private View view_setting_account;
  private View view_setting_label;
  private View view_setting_switch;
  private View view_setting_problem;
  private View view_setting_exit;

  public MySettingActivity_ViewBinding(MySettingActivity target) {
    // Passes the decor view as the search root, so all seven ids must be in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  public MySettingActivity_ViewBinding(final MySettingActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws here, naming the field and handler in the message, rather than leaving a
    // null field.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view_back = view;
    // Each listener captures target, so the activity stays reachable from its views until unbind
    // removes the listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title has no handler, so it is found and cast in one call and needs no private field.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.setting_account, "field 'settingAccount' and method 'onViewClicked'");
    target.settingAccount = Utils.castView(view, R.id.setting_account, "field 'settingAccount'", TextView.class);
    view_setting_account = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_label, "field 'settingLabel' and method 'onViewClicked'");
    target.settingLabel = Utils.castView(view, R.id.setting_label, "field 'settingLabel'", TextView.class);
    view_setting_label = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_switch, "field 'settingSwitch' and method 'onViewClicked'");
    target.settingSwitch = Utils.castView(view, R.id.setting_switch, "field 'settingSwitch'", TextView.class);
    view_setting_switch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_problem, "field 'settingProblem' and method 'onViewClicked'");
    target.settingProblem = Utils.castView(view, R.id.setting_problem, "field 'settingProblem'", TextView.class);
    view_setting_problem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_exit, "field 'settingExit' and method 'onViewClicked'");
    target.settingExit = Utils.castView(view, R.id.setting_exit, "field 'settingExit'", TextView.class);
    view_setting_exit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MySettingActivity target = this.target;
    // A second call throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.settingAccount = null;
    target.settingLabel = null;
    target.settingSwitch = null;
    target.settingProblem = null;
    target.settingExit = null;

    // Listeners are removed after the fields are nulled; each private view field is non-null here
    // because the constructor assigned it.
    view_back.setOnClickListener(null);
    view_back = null;
    view_setting_account.setOnClickListener(null);
    view_setting_account = null;
    view_setting_label.setOnClickListener(null);
    view_setting_label = null;
    view_setting_switch.setOnClickListener(null);
    view_setting_switch = null;
    view_setting_problem.setOnClickListener(null);
    view_setting_problem = null;
    view_setting_exit.setOnClickListener(null);
    view_setting_exit = null;
  }
}
