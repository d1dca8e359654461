/*
 * Connects the product-list screen's view fields and click handlers to its layout, and clears them
 * again later. The constructor looks up each id in the given root view and assigns the typed view
 * to the activity's field. For back and title it also installs a click listener that forwards to
 * onViewClicked. unbind reverses all of this. The field names and ids here must match the
 * activity's annotated fields.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity.equipment_activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import fenvito.zhongli.com.wook2.R;

public class Equipment_ProductDetails_MoreActivity_ViewBinding implements Unbinder {
  private Equipment_ProductDetails_MoreActivity target;

  private View backClickView;
  private View titleClickView;

  public Equipment_ProductDetails_MoreActivity_ViewBinding(Equipment_ProductDetails_MoreActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public Equipment_ProductDetails_MoreActivity_ViewBinding(final Equipment_ProductDetails_MoreActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    // The view is kept in a field so unbind can remove its listener later.
    backClickView = view;
    // DebouncingOnClickListener ignores clicks that follow too closely on one it has just handled,
    // so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title, "field 'title' and method 'onViewClicked'");
    target.title = Utils.castView(view, R.id.title, "field 'title'", TextView.class);
    titleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.moreRlv = Utils.findRequiredViewAsType(source, R.id.more_rlv, "field 'moreRlv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", ImageView.class);
    target.emptyRl = Utils.findRequiredViewAsType(source, R.id.emptyRl, "field 'emptyRl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Equipment_ProductDetails_MoreActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.moreRlv = null;
    target.refreshLayout = null;
    target.search = null;
    target.emptyRl = null;

    backClickView.setOnClickListener(null);
    backClickView = null;
    titleClickView.setOnClickListener(null);
    titleClickView = null;
  }
}
