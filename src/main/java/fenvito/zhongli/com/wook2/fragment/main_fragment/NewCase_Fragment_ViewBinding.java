/*
 * Binds NewCase_Fragment's refresh layout, list and empty-state view from its inflated layout. On
 * unbind it nulls those fields so the fragment no longer holds the views.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import fenvito.zhongli.com.wook2.R;

public class NewCase_Fragment_ViewBinding implements Unbinder {
  private NewCase_Fragment target;

  public NewCase_Fragment_ViewBinding(NewCase_Fragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class. The quoted
    // field name goes into that message.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recEquipmentVender = Utils.findRequiredViewAsType(source, R.id.rec_equipment_vender, "field 'recEquipmentVender'", RecyclerView.class);
    target.emptyRl = Utils.findRequiredViewAsType(source, R.id.emptyRl, "field 'emptyRl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NewCase_Fragment target = this.target;
    // Unbinding twice throws, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recEquipmentVender = null;
    target.emptyRl = null;
  }
}
