/*
 * Binds Account_LabelActivity's six view fields from its layout and sends clicks on five of them
 * (back, user, provider, the labels text and the next text) to onViewClicked, where the view id
 * picks the action. Each clickable view is also kept in a field here so unbind can remove its
 * listener; the title is only looked up. unbind clears the activity's fields before it detaches
 * the listeners, and throws if it runs a second time.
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
 * Binds the views of Account_LabelActivity and sends its clicks to the annotated method; unbind undoes it.
 */
public class Account_LabelActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null is the marker that bindings were already
   * cleared.
   */
  private Account_LabelActivity target;

  private View view_back;
  private View view_user;
  private View view_provider;
  private View view_account_label_labels;
  private View view_account_label_next;

  public Account_LabelActivity_ViewBinding(Account_LabelActivity target) {
    // The decor view covers the whole window, so the content layout must be in place before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public Account_LabelActivity_ViewBinding(final Account_LabelActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the id is missing, with this description naming the field and the method in the
    // message.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView.
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view_back = view;
    // The listener ignores clicks that come in quick succession, which helps keep a double tap
    // from firing twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.user, "field 'user' and method 'onViewClicked'");
    target.user = Utils.castView(view, R.id.user, "field 'user'", ImageView.class);
    view_user = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.provider, "field 'provider' and method 'onViewClicked'");
    target.provider = Utils.castView(view, R.id.provider, "field 'provider'", ImageView.class);
    view_provider = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_label_labels, "field 'accountLabelLabels' and method 'onViewClicked'");
    target.accountLabelLabels = Utils.castView(view, R.id.account_label_labels, "field 'accountLabelLabels'", TextView.class);
    view_account_label_labels = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_label_next, "field 'accountLabelNext' and method 'onViewClicked'");
    target.accountLabelNext = Utils.castView(view, R.id.account_label_next, "field 'accountLabelNext'", TextView.class);
    view_account_label_next = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Account_LabelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before any field is touched, so a repeated unbind hits the check above.
    this.target = null;

    target.back = null;
    target.title = null;
    target.user = null;
    target.provider = null;
    target.accountLabelLabels = null;
    target.accountLabelNext = null;

    // Each stored view loses its listener, which drops the reference the anonymous listener keeps
    // to the activity.
    view_back.setOnClickListener(null);
    view_back = null;
    view_user.setOnClickListener(null);
    view_user = null;
    view_provider.setOnClickListener(null);
    view_provider = null;
    view_account_label_labels.setOnClickListener(null);
    view_account_label_labels = null;
    view_account_label_next.setOnClickListener(null);
    view_account_label_next = null;
  }
}
