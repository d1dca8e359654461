/*
 * Connects ContentSingleFragment's RecyclerView and empty-state layout to views in the inflated
 * layout by id, and clears them on unbind so the fragment drops those references.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.commission_Fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fenvito.zhongli.com.wook2.R;

public class ContentSingleFragment_ViewBinding implements Unbinder {
  private ContentSingleFragment target;

  public ContentSingleFragment_ViewBinding(final ContentSingleFragment target, View source) {
    this.target = target;

    // Fails with an exception naming the quoted field if the id is missing or the view's type
    // doesn't match.
    target.recContentEquipment = Utils.findRequiredViewAsType(source, R.id.rec_content_equipment, "field 'recContentEquipment'", RecyclerView.class);
    target.emptyRl = Utils.findRequiredViewAsType(source, R.id.emptyRl, "field 'emptyRl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ContentSingleFragment target = this.target;
    // Guards against a double unbind: the first call clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recContentEquipment = null;
    target.emptyRl = null;
  }
}
