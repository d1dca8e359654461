/*
 * Binds the two views the recommendation fragment needs from its layout into its fields, and
 * clears them again on unbind.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.grouppurchase_fragment.manufacturer_fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import fenvito.zhongli.com.wook2.R;

public class Group_Manufacturer_Recom_Fragment_ViewBinding implements Unbinder {
  private Group_Manufacturer_Recom_Fragment target;

  public Group_Manufacturer_Recom_Fragment_ViewBinding(Group_Manufacturer_Recom_Fragment target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the layout lacks that id or the view has
    // a different type.
    target.groupManufacturerRemcomRlc = Utils.findRequiredViewAsType(source, R.id.group_manufacturer_remcom_rlc, "field 'groupManufacturerRemcomRlc'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    Group_Manufacturer_Recom_Fragment target = this.target;
    // A second unbind throws, because target is dropped after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.groupManufacturerRemcomRlc = null;
    target.refreshLayout = null;
  }
}
