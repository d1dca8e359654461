/*
 * Connects the fragment's three @BindView fields to views in the inflated layout, and clears those
 * fields again on unbind.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.commission_Fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import fenvito.zhongli.com.wook2.R;

public class CommissionDireTaskFragment_ViewBinding implements Unbinder {
  private CommissionDireTaskFragment target;

  public CommissionDireTaskFragment_ViewBinding(CommissionDireTaskFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when a view id is missing from the layout or its view has the
    // wrong type.
    target.rec_commission_taskbar = Utils.findRequiredViewAsType(source, R.id.rec_commission_taskbar, "field 'rec_commission_taskbar'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.emptyRl = Utils.findRequiredViewAsType(source, R.id.emptyRl, "field 'emptyRl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CommissionDireTaskFragment target = this.target;
    // unbind works only once. The target is nulled after the first call, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rec_commission_taskbar = null;
    target.refreshLayout = null;
    target.emptyRl = null;
  }
}
