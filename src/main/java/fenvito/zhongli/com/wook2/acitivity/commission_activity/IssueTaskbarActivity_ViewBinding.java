/*
 * Binds IssueTaskbarActivity to its layout. It looks up the form's views under a root view, stores
 * most of them on the activity, and attaches debounced click listeners to six views that all call
 * onViewClicked(View). The binder keeps those six views in its own fields, so unbind() can detach
 * every listener. unbind() works once: it nulls the activity's fields, removes the listeners and
 * then clears the binder's references.
 */
package fenvito.zhongli.com.wook2.acitivity.commission_activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenvito.zhongli.com.wook2.R;

public class IssueTaskbarActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind(), which is how a second unbind() call is detected and rejected.
   */
  private IssueTaskbarActivity target;

  private View tvTaskbarTypeView;

  private View tvTaskbarSelectView;

  private View tvTaskbarTimeView;

  private View backView;

  /**
   * tvTaskbarBalanceView and tvTaskbarIssueView have no matching activity fields. These binder
   * fields are the only place the two lookups are kept, and unbind() needs them to remove the
   * listeners.
   */
  private View tvTaskbarBalanceView;

  private View tvTaskbarIssueView;

  /**
   * Uses the decor view as the lookup root, which requires the content view to be set before this
   * constructor runs.
   */
  public IssueTaskbarActivity_ViewBinding(IssueTaskbarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target must be final because the anonymous listeners capture it. Lookups run in order, and the
   * first missing or mistyped view throws IllegalStateException, leaving earlier bindings in
   * place.
   */
  public IssueTaskbarActivity_ViewBinding(final IssueTaskbarActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_taskbar_type, "field 'tvTaskbarType' and method 'onViewClicked'");
    target.tvTaskbarType = Utils.castView(view, R.id.tv_taskbar_type, "field 'tvTaskbarType'", TextView.class);
    tvTaskbarTypeView = view;
    // The debounced listener filters rapid repeat taps. Because every view shares onViewClicked,
    // the handler must distinguish them by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtTaskbarName = Utils.findRequiredViewAsType(source, R.id.edt_taskbar_name, "field 'edtTaskbarName'", EditText.class);
    target.lineTaskbarName = Utils.findRequiredViewAsType(source, R.id.line_taskbar_name, "field 'lineTaskbarName'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_taskbar_select, "field 'tvTaskbarSelect' and method 'onViewClicked'");
    target.tvTaskbarSelect = Utils.castView(view, R.id.tv_taskbar_select, "field 'tvTaskbarSelect'", TextView.class);
    tvTaskbarSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lineTaskbarSelect = Utils.findRequiredViewAsType(source, R.id.line_taskbar_select, "field 'lineTaskbarSelect'", LinearLayout.class);
    target.edtTaskbarNum = Utils.findRequiredViewAsType(source, R.id.edt_taskbar_num, "field 'edtTaskbarNum'", EditText.class);
    target.edtTaskbarPrice = Utils.findRequiredViewAsType(source, R.id.edt_taskbar_price, "field 'edtTaskbarPrice'", EditText.class);
    target.edtTaskbarDemand = Utils.findRequiredViewAsType(source, R.id.edt_taskbar_demand, "field 'edtTaskbarDemand'", EditText.class);
    target.edtTaskbarDesc = Utils.findRequiredViewAsType(source, R.id.edt_taskbar_desc, "field 'edtTaskbarDesc'", EditText.class);
    target.recTaskbarImg = Utils.findRequiredViewAsType(source, R.id.rec_taskbar_img, "field 'recTaskbarImg'", RecyclerView.class);
    target.lineTaskbarImg = Utils.findRequiredViewAsType(source, R.id.line_taskbar_img, "field 'lineTaskbarImg'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_taskbar_time, "field 'tvTaskbarTime' and method 'onViewClicked'");
    target.tvTaskbarTime = Utils.castView(view, R.id.tv_taskbar_time, "field 'tvTaskbarTime'", TextView.class);
    tvTaskbarTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last three lookups describe only the method, so if one of these ids is missing, the
    // error names onViewClicked rather than a field.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_taskbar_balance, "method 'onViewClicked'");
    tvTaskbarBalanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_taskbar_issue, "method 'onViewClicked'");
    tvTaskbarIssueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is nulled before cleanup, so calling unbind() again throws instead of repeating the
    // work.
    IssueTaskbarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tvTaskbarType = null;
    target.edtTaskbarName = null;
    target.lineTaskbarName = null;
    target.tvTaskbarSelect = null;
    target.lineTaskbarSelect = null;
    target.edtTaskbarNum = null;
    target.edtTaskbarPrice = null;
    target.edtTaskbarDemand = null;
    target.edtTaskbarDesc = null;
    target.recTaskbarImg = null;
    target.lineTaskbarImg = null;
    target.tvTaskbarTime = null;

    // Clears each listener so that none of them can reach the activity, through a click or a held
    // reference, once unbinding is done.
    tvTaskbarTypeView.setOnClickListener(null);
    tvTaskbarTypeView = null;
    tvTaskbarSelectView.setOnClickListener(null);
    tvTaskbarSelectView = null;
    tvTaskbarTimeView.setOnClickListener(null);
    tvTaskbarTimeView = null;
    backView.setOnClickListener(null);
    backView = null;
    tvTaskbarBalanceView.setOnClickListener(null);
    tvTaskbarBalanceView = null;
    tvTaskbarIssueView.setOnClickListener(null);
    tvTaskbarIssueView = null;
  }
}
