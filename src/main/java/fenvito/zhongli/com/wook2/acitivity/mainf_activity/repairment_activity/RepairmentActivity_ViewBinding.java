/*
 * Connects RepairmentActivity's view fields to its layout and sends clicks on six views (filter,
 * city, create, publish, order and back) to the activity's single onViewClicked handler. The
 * constructor looks up each view under the given root, checks its type and stores it in the
 * activity. Each clickable view is also kept here so that unbind can detach its listener after
 * nulling the activity's fields. The layout must already contain every id when binding runs, and
 * unbind can succeed only once.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity.repairment_activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import fenvito.zhongli.com.wook2.R;

public class RepairmentActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; unbind sets this to null, which is how a second
   * unbind is detected.
   */
  private RepairmentActivity target;

  /**
   * Each of the six View fields holds a view whose click listener is set below, so unbind can
   * remove it again; the back button is held only here, because the activity has no field for it.
   */
  private View view7f0902df;

  private View view7f0901af;

  private View view7f0901fe;

  private View view7f090637;

  private View view7f0905da;

  private View view7f0900f5;

  public RepairmentActivity_ViewBinding(RepairmentActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's window can be
    // found by id.
    this(target, target.getWindow().getDecorView());
  }

  public RepairmentActivity_ViewBinding(final RepairmentActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent under source; the quoted description names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.filterTv, "field 'filterTv' and method 'onViewClicked'");
    // castView checks that the view is a TextView and throws with the field description otherwise.
    target.filterTv = Utils.castView(view, R.id.filterTv, "field 'filterTv'", TextView.class);
    view7f0902df = view;
    // The listener is debounced, so a burst of taps dispatches once; all six listeners call the
    // same onViewClicked, which has to tell the views apart by their ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cityTv, "field 'cityTv' and method 'onViewClicked'");
    target.cityTv = Utils.castView(view, R.id.cityTv, "field 'cityTv'", TextView.class);
    view7f0901af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the type check in one step, for views that take
    // no click.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.emptyRl = Utils.findRequiredViewAsType(source, R.id.emptyRl, "field 'emptyRl'", RelativeLayout.class);
    target.views = Utils.findRequiredViewAsType(source, R.id.views, "field 'views'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.create, "field 'create' and method 'onViewClicked'");
    target.create = Utils.castView(view, R.id.create, "field 'create'", TextView.class);
    view7f0901fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.publishTv, "field 'publishTv' and method 'onViewClicked'");
    target.publishTv = Utils.castView(view, R.id.publishTv, "field 'publishTv'", TextView.class);
    view7f090637 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.orderTv, "field 'orderTv' and method 'onViewClicked'");
    target.orderTv = Utils.castView(view, R.id.orderTv, "field 'orderTv'", TextView.class);
    view7f0905da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.emptyRls = Utils.findRequiredViewAsType(source, R.id.emptyRls, "field 'emptyRls'", LinearLayout.class);
    target.emptyTv = Utils.findRequiredViewAsType(source, R.id.emptyTv, "field 'emptyTv'", TextView.class);
    // The back view gets a listener but no activity field, so unbind only detaches its listener.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f0900f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RepairmentActivity target = this.target;
    // target is cleared before anything else, so a repeat call fails at this check instead of
    // running the cleanup twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields are null, so any activity code that runs after unbind
    // and touches them must allow for null.
    target.filterTv = null;
    target.cityTv = null;
    target.title = null;
    target.refreshLayout = null;
    target.recycleview = null;
    target.emptyRl = null;
    target.views = null;
    target.create = null;
    target.scroll = null;
    target.publishTv = null;
    target.orderTv = null;
    target.emptyRls = null;
    target.emptyTv = null;

    // Removing the listeners drops the anonymous handlers that capture the activity, so the views
    // stop referring to it through them.
    view7f0902df.setOnClickListener(null);
    view7f0902df = null;
    view7f0901af.setOnClickListener(null);
    view7f0901af = null;
    view7f0901fe.setOnClickListener(null);
    view7f0901fe = null;
    view7f090637.setOnClickListener(null);
    view7f090637 = null;
    view7f0905da.setOnClickListener(null);
    view7f0905da = null;
    view7f0900f5.setOnClickListener(null);
    view7f0900f5 = null;
  }
}
