/*
 * Binds the fragment's three view fields by id from the inflated layout and sets them back to null
 * on unbind. findRequiredViewAsType throws if an id is missing or the view has a different type,
 * so the layout must contain all three.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity.grouppurchase_activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import fenvito.zhongli.com.wook2.R;

public class Group_ManufacturerReuseFragment_ViewBinding implements Unbinder {
  private Group_ManufacturerReuseFragment target;

  public Group_ManufacturerReuseFragment_ViewBinding(Group_ManufacturerReuseFragment target,
      View source) {
    this.target = target;

    target.groupManufacturerReuseRlv = Utils.findRequiredViewAsType(source, R.id.group_manufacturerReuse_rlv, "field 'groupManufacturerReuseRlv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.emptyRl = Utils.findRequiredViewAsType(source, R.id.emptyRl, "field 'emptyRl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Group_ManufacturerReuseFragment target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.groupManufacturerReuseRlv = null;
    target.refreshLayout = null;
    target.emptyRl = null;
  }
}
