/*
 * Binds ContentCaseFragment's list and empty view by id, failing if either is missing or has
 * another type. unbind clears both fields and throws IllegalStateException on a second call.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.commission_Fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fenvito.zhongli.com.wook2.R;

public class ContentCaseFragment_ViewBinding implements Unbinder {
  private ContentCaseFragment target;

  public ContentCaseFragment_ViewBinding(ContentCaseFragment target, View source) {
    this.target = target;

    target.recContentEquipment = Utils.findRequiredViewAsType(source, R.id.rec_content_equipment, "field 'recContentEquipment'", RecyclerView.class);
    target.emptyRl = Utils.findRequiredViewAsType(source, R.id.emptyRl, "field 'emptyRl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ContentCaseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what makes a repeated unbind fail the check above.
    this.target = null;

    target.recContentEquipment = null;
    target.emptyRl = null;
  }
}
