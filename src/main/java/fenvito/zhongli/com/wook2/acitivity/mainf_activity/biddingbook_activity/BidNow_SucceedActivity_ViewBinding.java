/*
 * Connects BidNow_SucceedActivity's annotated fields to its layout and sends clicks on back,
 * tv_look_issue and tv_go to its onViewClicked. The constructor finds and casts the five views and
 * attaches three listeners. unbind, allowed once, clears the fields and detaches the listeners.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity.biddingbook_activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenvito.zhongli.com.wook2.R;

public class BidNow_SucceedActivity_ViewBinding implements Unbinder {
  private BidNow_SucceedActivity target;

  private View viewBack;

  private View viewTvLookIssue;

  private View viewTvGo;

  public BidNow_SucceedActivity_ViewBinding(BidNow_SucceedActivity target) {
    // The window decor view is the root, so ids are found anywhere in the activity.
    this(target, target.getWindow().getDecorView());
  }

  public BidNow_SucceedActivity_ViewBinding(final BidNow_SucceedActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id. The text names the field and method for
    // that error.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    // The debounce drops any further clicks until the next frame, so one tap cannot launch the
    // details page twice.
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
    viewTvLookIssue = view;
    // Each clickable view gets its own listener instance, yet all of them call the same
    // onViewClicked, which tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go, "field 'tvGo' and method 'onViewClicked'");
    target.tvGo = Utils.castView(view, R.id.tv_go, "field 'tvGo'", TextView.class);
    viewTvGo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BidNow_SucceedActivity target = this.target;
    // A repeated unbind throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.text = null;
    target.tvLookIssue = null;
    target.tvGo = null;

    // The saved views let the listeners be removed after the fields are already null.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewTvLookIssue.setOnClickListener(null);
    viewTvLookIssue = null;
    viewTvGo.setOnClickListener(null);
    viewTvGo = null;
  }
}
