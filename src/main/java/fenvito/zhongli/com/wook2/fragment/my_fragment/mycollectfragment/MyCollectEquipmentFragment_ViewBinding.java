/*
 * Connects the equipment fragment's three annotated view fields to views in its inflated layout,
 * and disconnects them again. The constructor finds each view by id and checks its type. unbind
 * clears the fields so the views are not held once the layout is gone.
 */
package fenvito.zhongli.com.wook2.fragment.my_fragment.mycollectfragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeRecyclerView;

public class MyCollectEquipmentFragment_ViewBinding implements Unbinder {
  private MyCollectEquipmentFragment target;

  public MyCollectEquipmentFragment_ViewBinding(MyCollectEquipmentFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent from the layout or the view has
    // another type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recCollectEquipment = Utils.findRequiredViewAsType(source, R.id.rec_collect_equipment, "field 'recCollectEquipment'", SwipeRecyclerView.class);
    target.emptyRl = Utils.findRequiredViewAsType(source, R.id.emptyRl, "field 'emptyRl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyCollectEquipmentFragment target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recCollectEquipment = null;
    target.emptyRl = null;
  }
}
