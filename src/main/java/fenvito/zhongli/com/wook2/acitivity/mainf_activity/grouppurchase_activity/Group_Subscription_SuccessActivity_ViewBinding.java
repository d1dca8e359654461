/*
 * Connects Group_Subscription_SuccessActivity's view fields to its layout and routes four
 * clickable views to its onViewClicked. The constructor finds each id under the root view,
 * type-checks it and assigns it. For back, "else", contact and copy it also attaches a debounced
 * listener and keeps the view. unbind nulls the activity fields, then uses the kept views to
 * remove their listeners, and it may run only once.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity.grouppurchase_activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenvito.zhongli.com.wook2.R;

public class Group_Subscription_SuccessActivity_ViewBinding implements Unbinder {
  /**
   * Cleared at the start of unbind; null means the bindings are already released.
   */
  private Group_Subscription_SuccessActivity target;

  /**
   * This field and the three below are held only so unbind can detach each listener it attached.
   */
  private View backView;

  private View groupSubscrSuccersElseView;

  private View groupSubscrSuccersLianxiView;

  private View copyView;

  /**
   * Looks views up under the window's decor view, so the content layout must be set before this
   * runs.
   */
  public Group_Subscription_SuccessActivity_ViewBinding(Group_Subscription_SuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Group_Subscription_SuccessActivity_ViewBinding(
      final Group_Subscription_SuccessActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing under source; the quoted text only names the field and handler
    // in that error.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The title gets no listener because the activity's @OnClick list leaves it out.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.group_subscr_succers_else, "field 'groupSubscrSuccersElse' and method 'onViewClicked'");
    target.groupSubscrSuccersElse = Utils.castView(view, R.id.group_subscr_succers_else, "field 'groupSubscrSuccersElse'", TextView.class);
    groupSubscrSuccersElseView = view;
    // All four listeners forward to the one handler, which switches on the clicked view's id. The
    // debouncing stops a fast double tap from launching a listing twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.group_subscr_succers_lianxi, "field 'groupSubscrSuccersLianxi' and method 'onViewClicked'");
    target.groupSubscrSuccersLianxi = Utils.castView(view, R.id.group_subscr_succers_lianxi, "field 'groupSubscrSuccersLianxi'", TextView.class);
    groupSubscrSuccersLianxiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.copy, "field 'copy' and method 'onViewClicked'");
    target.copy = Utils.castView(view, R.id.copy, "field 'copy'", ImageView.class);
    copyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // codeTv is only read; its text is what the copy handler puts on the clipboard.
    target.codeTv = Utils.findRequiredViewAsType(source, R.id.code_tv, "field 'codeTv'", TextView.class);
  }

  @Override
  public void unbind() {
    Group_Subscription_SuccessActivity target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.groupSubscrSuccersElse = null;
    target.groupSubscrSuccersLianxi = null;
    target.copy = null;
    target.codeTv = null;

    // Each listener captures the activity, so removing them lets the activity be collected even if
    // the views outlive it.
    backView.setOnClickListener(null);
    backView = null;
    groupSubscrSuccersElseView.setOnClickListener(null);
    groupSubscrSuccersElseView = null;
    groupSubscrSuccersLianxiView.setOnClickListener(null);
    groupSubscrSuccersLianxiView = null;
    copyView.setOnClickListener(null);
    copyView = null;
  }
}
