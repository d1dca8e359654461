/*
 * Binds six views from an inflated layout onto fields of Successful_CaseFragment and later clears
 * them. The constructor looks each view up by its resource id, and unbind releases the same
 * fields. Unbind may run only once per binding, because the first call nulls the stored target.
 */
package fenvito.zhongli.com.wook2.fragment.information_fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import fenvito.zhongli.com.wook2.R;

public class Successful_CaseFragment_ViewBinding implements Unbinder {
  private Successful_CaseFragment target;

  public Successful_CaseFragment_ViewBinding(Successful_CaseFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from source. The field
    // views is taken as a plain View with no type check.
    target.successfulRecycler = Utils.findRequiredViewAsType(source, R.id.successful_recycler, "field 'successfulRecycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recStick = Utils.findRequiredViewAsType(source, R.id.rec_stick, "field 'recStick'", RecyclerView.class);
    target.tvMoreStick = Utils.findRequiredViewAsType(source, R.id.tv_more_stick, "field 'tvMoreStick'", TextView.class);
    target.emptyRl = Utils.findRequiredViewAsType(source, R.id.emptyRl, "field 'emptyRl'", LinearLayout.class);
    target.views = Utils.findRequiredView(source, R.id.views, "field 'views'");
  }

  @Override
  public void unbind() {
    Successful_CaseFragment target = this.target;
    // A second call finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.successfulRecycler = null;
    target.refreshLayout = null;
    target.recStick = null;
    target.tvMoreStick = null;
    target.emptyRl = null;
    target.views = null;
  }
}
