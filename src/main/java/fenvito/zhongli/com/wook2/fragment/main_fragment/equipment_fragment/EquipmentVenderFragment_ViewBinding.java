/*
 * Connects EquipmentVenderFragment's three view fields to views in its layout and releases them
 * again. The constructor looks up each id under source and assigns the view cast to the field's
 * type; findRequiredViewAsType throws when an id is missing, naming the field in its message.
 * unbind nulls the fields and drops the target, and a second unbind throws IllegalStateException
 * because the target is already null.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.equipment_fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import fenvito.zhongli.com.wook2.R;

public class EquipmentVenderFragment_ViewBinding implements Unbinder {
  private EquipmentVenderFragment target;

  public EquipmentVenderFragment_ViewBinding(EquipmentVenderFragment target, View source) {
    this.target = target;

    target.recEquipmentVender = Utils.findRequiredViewAsType(source, R.id.rec_equipment_vender, "field 'recEquipmentVender'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.emptyRl = Utils.findRequiredViewAsType(source, R.id.emptyRl, "field 'emptyRl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EquipmentVenderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recEquipmentVender = null;
    target.refreshLayout = null;
    target.emptyRl = null;
  }
}
