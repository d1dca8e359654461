/*
 * Binds IssueDireTaskActivity's form to its layout. Text, edit, layout and list views are looked
 * up under a root view and assigned to the activity's fields. Seven of them get debounced click
 * listeners that all call the activity's onViewClicked(View). The binder keeps its own references
 * to those seven views so that unbind() can remove the listeners. unbind() may be called at most
 * once: it nulls the activity's fields, then detaches the listeners and clears the binder's
 * references.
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

public class IssueDireTaskActivity_ViewBinding implements Unbinder {
  /**
   * Set to null at the start of unbind(); the null check there relies on this to reject a second
   * call.
   */
  private IssueDireTaskActivity target;

  /**
   * Unlike the other issue-task binding below, the balance and issue views here are also stored on
   * the activity, so they are cleared in both halves of unbind().
   */
  private View tvDiretaskTypeView;

  private View tvDiretaskLabelView;

  private View tvDiretaskSelectView;

  private View tvDiretaskTimeView;

  private View tvDiretaskBalanceView;

  private View tvDiretaskIssueView;

  private View backView;

  /**
   * Searches from the window's decor view, so this constructor must run after the activity's
   * content view is set; otherwise the required lookups throw.
   */
  public IssueDireTaskActivity_ViewBinding(IssueDireTaskActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The listeners capture target, which is why the parameter is final. A missing id or a
   * mismatched widget type throws IllegalStateException partway through, leaving earlier views
   * already assigned and earlier listeners already attached.
   */
  public IssueDireTaskActivity_ViewBinding(final IssueDireTaskActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_diretask_type, "field 'tvDiretaskType' and method 'onViewClicked'");
    target.tvDiretaskType = Utils.castView(view, R.id.tv_diretask_type, "field 'tvDiretaskType'", TextView.class);
    tvDiretaskTypeView = view;
    // Every clickable view funnels into the same onViewClicked(View) handler, so that method must
    // branch on the view it receives. The debouncing drops a second tap that lands before clicks
    // are re-enabled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_diretask_label, "field 'tvDiretaskLabel' and method 'onViewClicked'");
    target.tvDiretaskLabel = Utils.castView(view, R.id.tv_diretask_label, "field 'tvDiretaskLabel'", TextView.class);
    tvDiretaskLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The form's edit fields and containers get no listener. Reading what the user typed is left
    // to the activity, and it can only do so while the binding is live.
    target.edtDiretaskName = Utils.findRequiredViewAsType(source, R.id.edt_diretask_name, "field 'edtDiretaskName'", EditText.class);
    target.lineDiretaskName = Utils.findRequiredViewAsType(source, R.id.line_diretask_name, "field 'lineDiretaskName'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_diretask_select, "field 'tvDiretaskSelect' and method 'onViewClicked'");
    target.tvDiretaskSelect = Utils.castView(view, R.id.tv_diretask_select, "field 'tvDiretaskSelect'", TextView.class);
    tvDiretaskSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lineDiretaskSelect = Utils.findRequiredViewAsType(source, R.id.line_diretask_select, "field 'lineDiretaskSelect'", LinearLayout.class);
    target.edtDiretaskNum = Utils.findRequiredViewAsType(source, R.id.edt_diretask_num, "field 'edtDiretaskNum'", EditText.class);
    target.edtDiretaskPrice = Utils.findRequiredViewAsType(source, R.id.edt_diretask_price, "field 'edtDiretaskPrice'", EditText.class);
    target.edtDiretaskDemand = Utils.findRequiredViewAsType(source, R.id.edt_diretask_demand, "field 'edtDiretaskDemand'", EditText.class);
    target.edtDiretaskDesc = Utils.findRequiredViewAsType(source, R.id.edt_diretask_desc, "field 'edtDiretaskDesc'", EditText.class);
    target.recDiretaskImg = Utils.findRequiredViewAsType(source, R.id.rec_diretask_img, "field 'recDiretaskImg'", RecyclerView.class);
    target.lineDiretaskImg = Utils.findRequiredViewAsType(source, R.id.line_diretask_img, "field 'lineDiretaskImg'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_diretask_time, "field 'tvDiretaskTime' and method 'onViewClicked'");
    target.tvDiretaskTime = Utils.castView(view, R.id.tv_diretask_time, "field 'tvDiretaskTime'", TextView.class);
    tvDiretaskTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_diretask_balance, "field 'tvDiretaskBalance' and method 'onViewClicked'");
    target.tvDiretaskBalance = Utils.castView(view, R.id.tv_diretask_balance, "field 'tvDiretaskBalance'", TextView.class);
    tvDiretaskBalanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_diretask_issue, "field 'tvDiretaskIssue' and method 'onViewClicked'");
    target.tvDiretaskIssue = Utils.castView(view, R.id.tv_diretask_issue, "field 'tvDiretaskIssue'", TextView.class);
    tvDiretaskIssueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // back is the only clickable view here without an activity field, so backView is its sole
    // stored reference.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is nulled before any cleanup, so a repeated unbind() fails on the check rather
    // than running the cleanup a second time.
    IssueDireTaskActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tvDiretaskType = null;
    target.tvDiretaskLabel = null;
    target.edtDiretaskName = null;
    target.lineDiretaskName = null;
    target.tvDiretaskSelect = null;
    target.lineDiretaskSelect = null;
    target.edtDiretaskNum = null;
    target.edtDiretaskPrice = null;
    target.edtDiretaskDemand = null;
    target.edtDiretaskDesc = null;
    target.recDiretaskImg = null;
    target.lineDiretaskImg = null;
    target.tvDiretaskTime = null;
    target.tvDiretaskBalance = null;
    target.tvDiretaskIssue = null;

    // Each listener holds the activity, so removing them stops a surviving view from keeping it
    // reachable or calling onViewClicked after unbind.
    tvDiretaskTypeView.setOnClickListener(null);
    tvDiretaskTypeView = null;
    tvDiretaskLabelView.setOnClickListener(null);
    tvDiretaskLabelView = null;
    tvDiretaskSelectView.setOnClickListener(null);
    tvDiretaskSelectView = null;
    tvDiretaskTimeView.setOnClickListener(null);
    tvDiretaskTimeView = null;
    tvDiretaskBalanceView.setOnClickListener(null);
    tvDiretaskBalanceView = null;
    tvDiretaskIssueView.setOnClickListener(null);
    tvDiretaskIssueView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
