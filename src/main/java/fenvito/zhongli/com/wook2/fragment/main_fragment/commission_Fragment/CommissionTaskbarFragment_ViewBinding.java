/*
 * Looks up the fragment's three views by id, failing if a required view is missing or has another
 * type. unbind nulls those fields again and may run only once; a second call throws
 * IllegalStateException.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.commission_Fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import fenvito.zhongli.com.wook2.R;

public class CommissionTaskbarFragment_ViewBinding implements Unbinder {
  private CommissionTaskbarFragment target;

  public CommissionTaskbarFragment_ViewBinding(CommissionTaskbarFragment target, View source) {
    this.target = target;

    target.recCommissionTaskbar = Utils.findRequiredViewAsType(source, R.id.rec_commission_taskbar, "field 'recCommissionTaskbar'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.emptyRl = Utils.findRequiredViewAsType(source, R.id.emptyRl, "field 'emptyRl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CommissionTaskbarFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any later unbind call fails the check above.
    this.target = null;

    target.recCommissionTaskbar = null;
    target.refreshLayout = null;
    target.emptyRl = null;
  }
}
