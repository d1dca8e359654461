/*
 * Connects IssueSucceedActivity's back button, title, message text and two action views to its
 * layout, and sends clicks on back, tv_look_issue and tv_go to the activity's onViewClicked, which
 * branches on the view id. The three clickable views are kept here so that unbind can detach their
 * listeners after nulling the activity's fields; a second unbind throws.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity.sharerelease_activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenvito.zhongli.com.wook2.R;

public class IssueSucceedActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and a null value here is what marks the bindings as already released.
   */
  private IssueSucceedActivity target;

  private View view7f0900f5;

  private View view7f090a5b;

  private View view7f090a18;

  public IssueSucceedActivity_ViewBinding(IssueSucceedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a view of the wrong type throws while binding, with the quoted description in
   * the message.
   */
  public IssueSucceedActivity_ViewBinding(final IssueSucceedActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f0900f5 = view;
    // The same debounced handler serves all three views, so a quick repeat tap dispatches once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_look_issue, "field 'tvLookIssue' and method 'onViewClicked'");
    target.tvLookIssue = Utils.castView(view, R.id.tv_look_issue, "field 'tvLookIssue'", TextView.class);
    view7f090a5b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go, "field 'tvGo' and method 'onViewClicked'");
    target.tvGo = Utils.castView(view, R.id.tv_go, "field 'tvGo'", TextView.class);
    view7f090a18 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IssueSucceedActivity target = this.target;
    // target is nulled before the fields, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are null after this, so code that runs later in the activity must
    // not rely on them.
    target.back = null;
    target.title = null;
    target.text = null;
    target.tvLookIssue = null;
    target.tvGo = null;

    // Detaching the listeners releases the handlers that capture the activity.
    view7f0900f5.setOnClickListener(null);
    view7f0900f5 = null;
    view7f090a5b.setOnClickListener(null);
    view7f090a5b = null;
    view7f090a18.setOnClickListener(null);
    view7f090a18 = null;
  }
}
