/*
 * Connects a PublishPickFragment to the views of its layout and sends their clicks to it. The
 * constructor looks up each required view by id in source, casts it to its expected widget type
 * and stores it in the fragment's fields. Five views also get debouncing click listeners, and
 * every one of them calls the same onViewClicked method, so the fragment must tell the clicks
 * apart by view id. unbind reverses all of this, nulling the fragment's fields and detaching the
 * listeners, and may run only once per instance.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.usedrule_fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenvito.zhongli.com.wook2.R;

public class PublishPickFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to mean the bindings are
   * already cleared.
   */
  private PublishPickFragment target;

  /**
   * The views below are kept only so unbind can remove their click listeners; back, tv_used_issue
   * and login have no field in the fragment, so these are the only references to them here.
   */
  private View tvUsedLabelView;

  private View addView;

  private View backView;

  private View tvUsedIssueView;

  private View loginView;

  /**
   * source is the root view that is searched by id; each lookup throws if an id is missing or has
   * the wrong type, and the quoted description appears in that error.
   */
  public PublishPickFragment_ViewBinding(PublishPickFragment target, View source) {
    this.target = target;

    View view;
    target.titleRl = Utils.findRequiredViewAsType(source, R.id.titleRl, "field 'titleRl'", LinearLayout.class);
    target.edtUsedName = Utils.findRequiredViewAsType(source, R.id.edt_used_name, "field 'edtUsedName'", EditText.class);
    // tv_used_label is both a field and a click source, so it is fetched untyped first, then cast
    // for the field, and the untyped reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_used_label, "field 'tvUsedLabel' and method 'onViewClicked'");
    target.tvUsedLabel = Utils.castView(view, R.id.tv_used_label, "field 'tvUsedLabel'", TextView.class);
    tvUsedLabelView = view;
    // Repeated rapid clicks are filtered by the debouncing listener before doClick runs; p0 is the
    // clicked view, which onViewClicked switches on.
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
    target.emptyRls = Utils.findRequiredViewAsType(source, R.id.emptyRls, "field 'emptyRls'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onViewClicked'");
    target.add = Utils.castView(view, R.id.add, "field 'add'", TextView.class);
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nameAndPhone = Utils.findRequiredViewAsType(source, R.id.nameAndPhone, "field 'nameAndPhone'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.addressTv, "field 'addressTv'", TextView.class);
    target.addressRl = Utils.findRequiredViewAsType(source, R.id.addressRl, "field 'addressRl'", LinearLayout.class);
    // back has no fragment field; only its click is bound.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_used_issue, "method 'onViewClicked'");
    tvUsedIssueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login, "method 'onViewClicked'");
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PublishPickFragment target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field loop makes any later call hit the check above.
    this.target = null;

    target.titleRl = null;
    target.edtUsedName = null;
    target.tvUsedLabel = null;
    target.edtUsedTitle = null;
    target.edtUsedYuanjia = null;
    target.edtUsedXianjia = null;
    target.edtUsedUnit = null;
    target.edtUsedDesc = null;
    target.recUsedImg = null;
    target.emptyRls = null;
    target.add = null;
    target.nameAndPhone = null;
    target.addressTv = null;
    target.addressRl = null;

    // Removing the listeners drops the anonymous listeners that capture target, so the views no
    // longer reference the fragment.
    tvUsedLabelView.setOnClickListener(null);
    tvUsedLabelView = null;
    addView.setOnClickListener(null);
    addView = null;
    backView.setOnClickListener(null);
    backView = null;
    tvUsedIssueView.setOnClickListener(null);
    tvUsedIssueView = null;
    loginView.setOnClickListener(null);
    loginView = null;
  }
}
