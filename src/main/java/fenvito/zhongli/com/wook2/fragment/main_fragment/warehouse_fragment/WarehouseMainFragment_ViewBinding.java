/*
 * Looks up five views of the warehouse main fragment's layout by resource id and stores them in
 * that fragment's fields, then clears those fields again on unbind. Each lookup throws when the id
 * is absent from the layout or the view has another class, so the layout and the field types must
 * change together.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.warehouse_fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.youth.banner.Banner;

import fenvito.zhongli.com.wook2.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class WarehouseMainFragment_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind; a null value marks the bindings as already cleared.
   */
  private WarehouseMainFragment target;

  public WarehouseMainFragment_ViewBinding(WarehouseMainFragment target, View source) {
    this.target = target;

    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.collapsingToolBarTestCtl = Utils.findRequiredViewAsType(source, R.id.collapsing_tool_bar_test_ctl, "field 'collapsingToolBarTestCtl'", CollapsingToolbarLayout.class);
    target.tabStrip = Utils.findRequiredViewAsType(source, R.id.tabStrip, "field 'tabStrip'", MagicIndicator.class);
    target.vpWarehouse = Utils.findRequiredViewAsType(source, R.id.vp_warehouse, "field 'vpWarehouse'", ViewPager.class);
  }

  @Override
  public void unbind() {
    WarehouseMainFragment target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleview = null;
    target.banner = null;
    target.collapsingToolBarTestCtl = null;
    target.tabStrip = null;
    target.vpWarehouse = null;
  }
}
