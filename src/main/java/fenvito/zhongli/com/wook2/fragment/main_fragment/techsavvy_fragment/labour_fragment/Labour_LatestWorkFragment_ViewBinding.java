/*
 * Looks up the fragment's list and refresh views by id in the inflated layout and assigns them to
 * its two bound fields. Any missing or wrongly typed view makes the lookup fail. unbind sets both
 * fields to null and only works once.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.techsavvy_fragment.labour_fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import fenvito.zhongli.com.wook2.R;

public class Labour_LatestWorkFragment_ViewBinding implements Unbinder {
  private Labour_LatestWorkFragment target;

  public Labour_LatestWorkFragment_ViewBinding(Labour_LatestWorkFragment target, View source) {
    this.target = target;

    target.labourLatestworkRlv = Utils.findRequiredViewAsType(source, R.id.labourLatestwork_rlv, "field 'labourLatestworkRlv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    Labour_LatestWorkFragment target = this.target;
    // target is set to null just below, so a second unbind throws here instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.labourLatestworkRlv = null;
    target.refreshLayout = null;
  }
}
