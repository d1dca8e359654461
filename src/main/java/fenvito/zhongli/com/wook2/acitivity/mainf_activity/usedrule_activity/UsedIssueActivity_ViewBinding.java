/*
 * Binds UsedIssueActivity to its layout for ButterKnife: the constructor looks up each required
 * view by id, stores it in the activity's field, and gives the four clickable views a
 * DebouncingOnClickListener that forwards to onViewClicked. unbind nulls those fields, detaches
 * the listeners, and throws IllegalStateException if called again after bindings are cleared.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity.usedrule_activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenvito.zhongli.com.wook2.R;

public class UsedIssueActivity_ViewBinding implements Unbinder {
  private UsedIssueActivity target;

  /**
   * The four clickable views are kept here so unbind can remove their listeners even after the
   * activity fields are nulled.
   */
  private View view7f090b14;

  private View view7f0900a3;

  private View view7f0900f5;

  private View view7f090b13;

  public UsedIssueActivity_ViewBinding(UsedIssueActivity target) {
    // With only an activity, the lookups search its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public UsedIssueActivity_ViewBinding(final UsedIssueActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.edtUsedName = Utils.findRequiredViewAsType(source, R.id.edt_used_name, "field 'edtUsedName'", EditText.class);
    // This view is both a field and a click target, so it is found once, cast for the field, and
    // then given a listener.
    view = Utils.findRequiredView(source, R.id.tv_used_label, "field 'tvUsedLabel' and method 'onViewClicked'");
    target.tvUsedLabel = Utils.castView(view, R.id.tv_used_label, "field 'tvUsedLabel'", TextView.class);
    view7f090b14 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtUsedTitle = Utils.findRequiredViewAsType(source, R.id.edt_used_title, "field 'edtUsedTitle'", EditText.class);
    target.edtUsedYuanjia = Utils.findRequiredViewAsType(source, R.id.edt_used_yuanjia, "field 'edtUsedYuanjia'", EditText.class);
    target.edtUsedXianjia = Utils.findRequiredViewAsType(source, R.id.edt_used_xianjia, "field 'edtUsedXianjia'", EditText.class);
    target.edtUsedUnit = Utils.findRequiredViewAsType(source, R.id.edt_used_unit, "field 'edtUsedUnit'", EditText.class);
    target.edtUsedDesc = Utils.findRequiredViewAsType(source, R.id.edt_used_desc, "field 'edtUsedDesc'", EditText.class);
    target.recUsedImg = Utils.findRequiredViewAsType(source, R.id.rec_used_img, "field 'recUsedImg'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onViewClicked'");
    target.add = Utils.castView(view, R.id.add, "field 'add'", TextView.class);
    view7f0900a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nameAndPhone = Utils.findRequiredViewAsType(source, R.id.nameAndPhone, "field 'nameAndPhone'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.addressTv, "field 'addressTv'", TextView.class);
    target.addressRl = Utils.findRequiredViewAsType(source, R.id.addressRl, "field 'addressRl'", LinearLayout.class);
    // Back and publish have click handlers but no activity field, so they are only looked up.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f0900f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_used_issue, "method 'onViewClicked'");
    view7f090b13 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UsedIssueActivity target = this.target;
    // target is set to null on the first call, and that null is what makes a repeated unbind
    // throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.edtUsedName = null;
    target.tvUsedLabel = null;
    target.edtUsedTitle = null;
    target.edtUsedYuanjia = null;
    target.edtUsedXianjia = null;
    target.edtUsedUnit = null;
    target.edtUsedDesc = null;
    target.recUsedImg = null;
    target.add = null;
    target.nameAndPhone = null;
    target.addressTv = null;
    target.addressRl = null;

    // Clearing each listener removes the last reference from these views to the activity through
    // the forwarding callbacks.
    view7f090b14.setOnClickListener(null);
    view7f090b14 = null;
    view7f0900a3.setOnClickListener(null);
    view7f0900a3 = null;
    view7f0900f5.setOnClickListener(null);
    view7f0900f5 = null;
    view7f090b13.setOnClickListener(null);
    view7f090b13 = null;
  }
}
