/*
 * Binds the brand list activity's list, refresh layout, back and title views from a root view, and
 * gives back and title debounced click listeners that call the activity's onViewClicked. unbind,
 * callable once, nulls those fields and removes both listeners.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity.grouppurchase_activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import fenvito.zhongli.com.wook2.R;

public class Group_BrandActivity_ViewBinding implements Unbinder {
  private Group_BrandActivity target;

  private View backClickView;

  private View titleClickView;

  /**
   * Searches the whole window through its decor view.
   */
  public Group_BrandActivity_ViewBinding(Group_BrandActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Throws at once if any required id is missing from the layout or a view has an unexpected type.
   */
  public Group_BrandActivity_ViewBinding(final Group_BrandActivity target, View source) {
    this.target = target;

    View view;
    target.group_brand_rlv = Utils.findRequiredViewAsType(source, R.id.group_brand_rlv, "field 'group_brand_rlv'", RecyclerView.class);
    // Looked up as a View first so the same instance is cast into the field and given the
    // listener.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backClickView = view;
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
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // target turns null on the first unbind, so any later call throws here.
    Group_BrandActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.group_brand_rlv = null;
    target.back = null;
    target.title = null;
    target.refreshLayout = null;

    // Removing the listeners releases the anonymous classes that hold the activity.
    backClickView.setOnClickListener(null);
    backClickView = null;
    titleClickView.setOnClickListener(null);
    titleClickView = null;
  }
}
