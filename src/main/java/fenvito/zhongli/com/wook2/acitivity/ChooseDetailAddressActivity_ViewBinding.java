/*
 * Binds the map view field of ChooseDetailAddressActivity from the given root view and clears it
 * on unbind. findRequiredViewAsType throws if the view is missing or has the wrong type. unbind
 * nulls the field and forgets the target, so a second call throws IllegalStateException.
 */
package fenvito.zhongli.com.wook2.acitivity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;

import fenvito.zhongli.com.wook2.R;

public class ChooseDetailAddressActivity_ViewBinding implements Unbinder {
  private ChooseDetailAddressActivity target;

  public ChooseDetailAddressActivity_ViewBinding(ChooseDetailAddressActivity target) {
    // Uses the window's decor view as the root for the lookup.
    this(target, target.getWindow().getDecorView());
  }

  public ChooseDetailAddressActivity_ViewBinding(ChooseDetailAddressActivity target, View source) {
    this.target = target;

    target.mMapView = Utils.findRequiredViewAsType(source, R.id.rc_ext_amap, "field 'mMapView'", MapView.class);
  }

  @Override
  public void unbind() {
    ChooseDetailAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail fast.
    this.target = null;

    target.mMapView = null;
  }
}
