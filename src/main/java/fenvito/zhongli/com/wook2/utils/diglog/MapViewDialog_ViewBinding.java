/*
 * Fills MapViewDialog's three annotated text fields from a root view and clears them again on
 * unbind.
 */
package fenvito.zhongli.com.wook2.utils.diglog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fenvito.zhongli.com.wook2.R;

public class MapViewDialog_ViewBinding implements Unbinder {
  private MapViewDialog target;

  public MapViewDialog_ViewBinding(MapViewDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not a TextView, naming the
    // field in its message.
    target.takePhotoTv = Utils.findRequiredViewAsType(source, R.id.takePhotoTv, "field 'takePhotoTv'", TextView.class);
    target.takeVideoTv = Utils.findRequiredViewAsType(source, R.id.takeVideoTv, "field 'takeVideoTv'", TextView.class);
    target.closeTv = Utils.findRequiredViewAsType(source, R.id.closeTv, "field 'closeTv'", TextView.class);
  }

  @Override
  public void unbind() {
    MapViewDialog target = this.target;
    // target is nulled first, so a second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.takePhotoTv = null;
    target.takeVideoTv = null;
    target.closeTv = null;
  }
}
