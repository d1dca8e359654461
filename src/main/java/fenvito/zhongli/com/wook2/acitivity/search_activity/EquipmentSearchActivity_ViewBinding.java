/*
 * Binds EquipmentSearchActivity's search header and result views. Four views get debounced
 * listeners that all call onViewClicked, which tells them apart by id: the edit text, the search
 * text, the delete icon and the back icon. The back icon is bound for clicks only and has no
 * field. The list, the empty view and the refresh layout are plain lookups. unbind nulls the six
 * fields, removes the four listeners, and throws if called twice.
 */
package fenvito.zhongli.com.wook2.acitivity.search_activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import fenvito.zhongli.com.wook2.R;

public class EquipmentSearchActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a null target is how a repeated unbind is detected.
   */
  private EquipmentSearchActivity target;

  /**
   * These four references exist only so unbind can detach the listeners.
   */
  private View view_tv_search_heard;
  private View view_img_search_heard_delete;
  private View view_img_search_heard_back;
  private View view_edt_search_heard_edit;

  public EquipmentSearchActivity_ViewBinding(EquipmentSearchActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public EquipmentSearchActivity_ViewBinding(final EquipmentSearchActivity target, View source) {
    this.target = target;

    View view;
    // The edit text is also a click source, so taps on the input box reach onViewClicked too.
    view = Utils.findRequiredView(source, R.id.edt_search_heard_edit, "field 'edtSearchHeardEdit' and method 'onViewClicked'");
    target.edtSearchHeardEdit = Utils.castView(view, R.id.edt_search_heard_edit, "field 'edtSearchHeardEdit'", EditText.class);
    view_edt_search_heard_edit = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The search text is both a field and a click source.
    view = Utils.findRequiredView(source, R.id.tv_search_heard, "field 'tvSearchHeard' and method 'onViewClicked'");
    target.tvSearchHeard = Utils.castView(view, R.id.tv_search_heard, "field 'tvSearchHeard'", TextView.class);
    view_tv_search_heard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The delete icon is both a field and a click source.
    view = Utils.findRequiredView(source, R.id.img_search_heard_delete, "field 'imgSearchHeardDelete' and method 'onViewClicked'");
    target.imgSearchHeardDelete = Utils.castView(view, R.id.img_search_heard_delete, "field 'imgSearchHeardDelete'", ImageView.class);
    view_img_search_heard_delete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views only need fields and take no clicks here.
    target.recEquipmentSearch = Utils.findRequiredViewAsType(source, R.id.rec_equipment_search, "field 'recEquipmentSearch'", RecyclerView.class);
    target.lineSearchEmpty = Utils.findRequiredViewAsType(source, R.id.line_search_empty, "field 'lineSearchEmpty'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // Bound for clicks only, so the activity has no field for the back icon.
    view = Utils.findRequiredView(source, R.id.img_search_heard_back, "method 'onViewClicked'");
    view_img_search_heard_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EquipmentSearchActivity target = this.target;
    // Fails on a second call, after target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared first; the listeners are then removed through the stored references,
    // whose values are still held.
    target.edtSearchHeardEdit = null;
    target.tvSearchHeard = null;
    target.imgSearchHeardDelete = null;
    target.recEquipmentSearch = null;
    target.lineSearchEmpty = null;
    target.refreshLayout = null;

    // The removal order differs from the binding order, but each of the four listeners is detached
    // exactly once.
    view_tv_search_heard.setOnClickListener(null);
    view_tv_search_heard = null;
    view_img_search_heard_delete.setOnClickListener(null);
    view_img_search_heard_delete = null;
    view_img_search_heard_back.setOnClickListener(null);
    view_img_search_heard_back = null;
    view_edt_search_heard_edit.setOnClickListener(null);
    view_edt_search_heard_edit = null;
  }
}
