/*
 * Binds the fragment's RecyclerView and SmartRefreshLayout fields to views found by id in the
 * given root view, and nulls them again on unbind.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.techsavvy_fragment.labour_fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import fenvito.zhongli.com.wook2.R;

public class Labour_HigherFragment_ViewBinding implements Unbinder {
  private Labour_HigherFragment target;

  public Labour_HigherFragment_ViewBinding(Labour_HigherFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type.
    target.labourHigherRlv = Utils.findRequiredViewAsType(source, R.id.labourHigher_rlv, "field 'labourHigherRlv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    Labour_HigherFragment target = this.target;
    // Unbind works once; target is cleared first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.labourHigherRlv = null;
    target.refreshLayout = null;
  }
}
