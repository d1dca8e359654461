/*
 * Connects ReportActivity's fields to the views in its layout and routes clicks from the back icon
 * and the submit text to the activity's onViewClicked. The constructor looks up each id in the
 * given source view, casts the view to the field's type, and keeps the clickable views in its own
 * fields so unbind can detach their listeners later. unbind may run only once; afterwards every
 * bound view field on the activity is null.
 */
package fenvito.zhongli.com.wook2.acitivity.myf_activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenvito.zhongli.com.wook2.R;

/**
 * Binds the views of ReportActivity and sends its clicks to the annotated method; unbind undoes it.
 */
public class ReportActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value here marks the bindings as already
   * cleared.
   */
  private ReportActivity target;

  private View view_back;
  private View view_tv_report_submit;

  public ReportActivity_ViewBinding(ReportActivity target) {
    // Searches from the window's decor view, so the activity's content layout must already be set
    // or the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public ReportActivity_ViewBinding(final ReportActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the source view and quotes this description
    // in its message.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view_back = view;
    // The debouncing listener ignores clicks that come in quick succession, so a fast double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rgReportTheme = Utils.findRequiredViewAsType(source, R.id.rg_report_theme, "field 'rgReportTheme'", RadioGroup.class);
    target.edtReportDesc = Utils.findRequiredViewAsType(source, R.id.edt_report_desc, "field 'edtReportDesc'", EditText.class);
    target.recReportImg = Utils.findRequiredViewAsType(source, R.id.rec_report_img, "field 'recReportImg'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_report_submit, "field 'tvReportSubmit' and method 'onViewClicked'");
    target.tvReportSubmit = Utils.castView(view, R.id.tv_report_submit, "field 'tvReportSubmit'", TextView.class);
    view_tv_report_submit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReportActivity target = this.target;
    // A second call finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.rgReportTheme = null;
    target.edtReportDesc = null;
    target.recReportImg = null;
    target.tvReportSubmit = null;

    // Removing the listeners releases the anonymous classes that capture the activity.
    view_back.setOnClickListener(null);
    view_back = null;
    view_tv_report_submit.setOnClickListener(null);
    view_tv_report_submit = null;
  }
}
