/*
 * Connects the fragment's seven annotated view fields to views found by id in a given root view,
 * and detaches them again later. The constructor looks up each id and casts the view to its
 * field's type, failing when a view is missing. unbind nulls all seven fields and may run only
 * once.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.labour_fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import fenvito.zhongli.com.wook2.R;

public class LabourDetailsReuseFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; it is set to null in unbind, which marks the bindings as cleared.
   */
  private LabourDetailsReuseFragment target;

  /**
   * Each lookup must find a view of the stated type under source; the quoted text names the field
   * in the error raised when it does not.
   */
  public LabourDetailsReuseFragment_ViewBinding(LabourDetailsReuseFragment target, View source) {
    this.target = target;

    target.labourReuseRlv = Utils.findRequiredViewAsType(source, R.id.labour_reuse_rlv, "field 'labourReuseRlv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.emptyRl = Utils.findRequiredViewAsType(source, R.id.emptyRl, "field 'emptyRl'", LinearLayout.class);
    target.emptys = Utils.findRequiredViewAsType(source, R.id.emptys, "field 'emptys'", LinearLayout.class);
    target.emptyTv = Utils.findRequiredViewAsType(source, R.id.emptyTv, "field 'emptyTv'", TextView.class);
    target.tuiTv = Utils.findRequiredViewAsType(source, R.id.tuiTv, "field 'tuiTv'", TextView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
  }

  @Override
  public void unbind() {
    LabourDetailsReuseFragment target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.labourReuseRlv = null;
    target.refreshLayout = null;
    target.emptyRl = null;
    target.emptys = null;
    target.emptyTv = null;
    target.tuiTv = null;
    target.text = null;
  }
}
