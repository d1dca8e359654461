/*
 * Binds ReportSuccessActivity's back icon, title and done text from its layout and forwards clicks
 * on the back icon and the done text to onViewClicked. The two clickable views are kept here so
 * unbind can remove their listeners after it clears the activity's fields. A second unbind throws.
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
 * Binds the views of ReportSuccessActivity and sends its clicks to the annotated method; unbind undoes it.
 */
public class ReportSuccessActivity_ViewBinding implements Unbinder {
  private ReportSuccessActivity target;

  private View view_back;
  private View view_tv_report_done;

  public ReportSuccessActivity_ViewBinding(ReportSuccessActivity target) {
    // Searching from the decor view means the activity's layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public ReportSuccessActivity_ViewBinding(final ReportSuccessActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view_back = view;
    // The debounced listener drops clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_report_done, "field 'tvReportDone' and method 'onViewClicked'");
    target.tvReportDone = Utils.castView(view, R.id.tv_report_done, "field 'tvReportDone'", TextView.class);
    view_tv_report_done = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReportSuccessActivity target = this.target;
    // target is null only after an earlier unbind, so a repeated call is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.tvReportDone = null;

    // Detaching the listeners releases the anonymous classes that hold the activity.
    view_back.setOnClickListener(null);
    view_back = null;
    view_tv_report_done.setOnClickListener(null);
    view_tv_report_done = null;
  }
}
