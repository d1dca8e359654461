/*
 * Three views take clicks, and each is kept in its own viewSource field so unbind can detach it.
 * The delete icon is also a field, while the back icon and the search text are click sources only.
 * The empty view, edit text, list and refresh layout are plain field lookups. unbind nulls the
 * five fields, removes the three listeners, and throws on a second call.
 */
package fenvito.zhongli.com.wook2.acitivity.search_activity;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import fenvito.zhongli.com.wook2.R;

/**
 * Binds the views of LabourSearchActivity by id and sends their clicks to its click method.
 */
public class LabourSearchActivity_ViewBinding implements Unbinder {
  private LabourSearchActivity target;

  /**
   * Holds the delete icon.
   */
  private View viewSource;

  /**
   * Holds the back icon.
   */
  private View viewSource1;

  /**
   * Holds the search text.
   */
  private View viewSource2;

  public LabourSearchActivity_ViewBinding(LabourSearchActivity target) {
    // The decor view is the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public LabourSearchActivity_ViewBinding(final LabourSearchActivity target, View source) {
    this.target = target;

    View view;
    // A missing id fails with the quoted description.
    target.lineSearchEmpty = Utils.findRequiredViewAsType(source, R.id.line_search_empty, "field 'lineSearchEmpty'", LinearLayout.class);
    target.edtSearchLabour = Utils.findRequiredViewAsType(source, R.id.edt_search_labour, "field 'edtSearchLabour'", EditText.class);
    // The delete icon serves both as a field and as a click source.
    view = Utils.findRequiredView(source, R.id.img_search_labour_delete, "field 'imgSearchLabourDelete' and method 'onViewClicked'");
    target.imgSearchLabourDelete = Utils.castView(view, R.id.img_search_labour_delete, "field 'imgSearchLabourDelete'", ImageView.class);
    viewSource = view;
    // Debounced, so a double tap clears the text once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recLabourSearch = Utils.findRequiredViewAsType(source, R.id.rec_labour_search, "field 'recLabourSearch'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // Bound for clicks only; the activity keeps no field for the back icon.
    view = Utils.findRequiredView(source, R.id.img_search_labour_back, "method 'onViewClicked'");
    viewSource1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The search text is also click-only; in the activity it runs the same search() as the
    // keyboard action.
    view = Utils.findRequiredView(source, R.id.tv_search_labour, "method 'onViewClicked'");
    viewSource2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LabourSearchActivity target = this.target;
    // target being null marks bindings already cleared, so the second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lineSearchEmpty = null;
    target.edtSearchLabour = null;
    target.imgSearchLabourDelete = null;
    target.recLabourSearch = null;
    target.refreshLayout = null;

    // The listeners are removed through the stored views, since the activity's fields were nulled
    // above.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource1.setOnClickListener(null);
    viewSource1 = null;
    viewSource2.setOnClickListener(null);
    viewSource2 = null;
  }
}
