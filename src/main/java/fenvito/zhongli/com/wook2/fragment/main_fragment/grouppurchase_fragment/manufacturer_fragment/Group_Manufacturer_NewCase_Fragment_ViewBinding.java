/*
 * Finds the list and refresh-layout views by id inside the given root view and assigns them to the
 * fragment's fields. Unbinding clears those fields again.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.grouppurchase_fragment.manufacturer_fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import fenvito.zhongli.com.wook2.R;

public class Group_Manufacturer_NewCase_Fragment_ViewBinding implements Unbinder {
  private Group_Manufacturer_NewCase_Fragment target;

  public Group_Manufacturer_NewCase_Fragment_ViewBinding(Group_Manufacturer_NewCase_Fragment target,
      View source) {
    this.target = target;

    target.groupManufacturerNewcaseRlc = Utils.findRequiredViewAsType(source, R.id.group_manufacturer_newcase_rlc, "field 'groupManufacturerNewcaseRlc'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    Group_Manufacturer_NewCase_Fragment target = this.target;
    // A second unbind throws because target is already null; nulling the fields leaves the
    // fragment with no references to the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.groupManufacturerNewcaseRlc = null;
    target.refreshLayout = null;
  }
}
