/*
 * Connects WarehouseMyFragment to its inflated layout. It finds each annotated view by id, casts
 * it to the field's class and stores it, then attaches listeners that forward clicks on six views
 * to the fragment's onViewClicked. addressRl and deviceRl are both fields and click targets, while
 * okRl, unFinishRl, finishRl and cancelRl are click targets only. This object keeps the six
 * clickable views so that unbind, after clearing the fragment's fields, can detach their
 * listeners.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.warehouse_fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeRecyclerView;

public class WarehouseMyFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a second call.
   */
  private WarehouseMyFragment target;

  /**
   * The views that got click listeners, held only so unbind can remove those listeners.
   */
  private View addressRlView;
  private View deviceRlView;
  private View okRlView;
  private View unFinishRlView;
  private View finishRlView;
  private View cancelRlView;

  public WarehouseMyFragment_ViewBinding(final WarehouseMyFragment target, View source) {
    this.target = target;

    View view;
    // Where one view serves as both a field and a click target, it is found once and then cast.
    // The message names both the field and the method, so a missing id reports who needed it.
    view = Utils.findRequiredView(source, R.id.addressRl, "field 'addressRl' and method 'onViewClicked'");
    target.addressRl = Utils.castView(view, R.id.addressRl, "field 'addressRl'", LinearLayout.class);
    addressRlView = view;
    // DebouncingOnClickListener ignores further clicks on any view that uses it until the main
    // thread re-enables it after the current click, so a quick double tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is a final parameter so the anonymous listener can capture it; the listener keeps
        // calling the fragment until unbind removes it.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.deviceRl, "field 'deviceRl' and method 'onViewClicked'");
    target.deviceRl = Utils.castView(view, R.id.deviceRl, "field 'deviceRl'", LinearLayout.class);
    deviceRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each lookup throws if the id is absent or the view is not of the requested class, so a wrong
    // layout fails here instead of leaving a null field.
    target.orderOkImage = Utils.findRequiredViewAsType(source, R.id.orderOkImage, "field 'orderOkImage'", ImageView.class);
    target.okNumTv = Utils.findRequiredViewAsType(source, R.id.okNumTv, "field 'okNumTv'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.unOkNum = Utils.findRequiredViewAsType(source, R.id.unOkNum, "field 'unOkNum'", TextView.class);
    target.orderUnfinishImage = Utils.findRequiredViewAsType(source, R.id.orderUnfinishImage, "field 'orderUnfinishImage'", ImageView.class);
    target.UnfinishNumTv = Utils.findRequiredViewAsType(source, R.id.UnfinishNumTv, "field 'UnfinishNumTv'", TextView.class);
    target.UnfinishNum = Utils.findRequiredViewAsType(source, R.id.UnfinishNum, "field 'UnfinishNum'", TextView.class);
    target.finishImage = Utils.findRequiredViewAsType(source, R.id.finishImage, "field 'finishImage'", ImageView.class);
    target.finishTv = Utils.findRequiredViewAsType(source, R.id.finishTv, "field 'finishTv'", TextView.class);
    target.unfinishNum = Utils.findRequiredViewAsType(source, R.id.unfinishNum, "field 'unfinishNum'", TextView.class);
    target.cancelImage = Utils.findRequiredViewAsType(source, R.id.cancelImage, "field 'cancelImage'", ImageView.class);
    target.cancelTv = Utils.findRequiredViewAsType(source, R.id.cancelTv, "field 'cancelTv'", TextView.class);
    target.unCancelNum = Utils.findRequiredViewAsType(source, R.id.unCancelNum, "field 'unCancelNum'", TextView.class);
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", SwipeRecyclerView.class);
    // These four tab rows have no field in the fragment. Only their click is bound, and their
    // views are held here for unbind.
    view = Utils.findRequiredView(source, R.id.okRl, "method 'onViewClicked'");
    okRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.unFinishRl, "method 'onViewClicked'");
    unFinishRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.finishRl, "method 'onViewClicked'");
    finishRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancelRl, "method 'onViewClicked'");
    cancelRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WarehouseMyFragment target = this.target;
    // Calling unbind twice throws IllegalStateException instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the view tree, so initStatus and other
    // view code must not run after this.
    target.addressRl = null;
    target.deviceRl = null;
    target.orderOkImage = null;
    target.okNumTv = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.unOkNum = null;
    target.orderUnfinishImage = null;
    target.UnfinishNumTv = null;
    target.UnfinishNum = null;
    target.finishImage = null;
    target.finishTv = null;
    target.unfinishNum = null;
    target.cancelImage = null;
    target.cancelTv = null;
    target.unCancelNum = null;
    target.recycleview = null;

    // Removing each listener stops clicks on the released views from reaching the fragment.
    addressRlView.setOnClickListener(null);
    addressRlView = null;
    deviceRlView.setOnClickListener(null);
    deviceRlView = null;
    okRlView.setOnClickListener(null);
    okRlView = null;
    unFinishRlView.setOnClickListener(null);
    unFinishRlView = null;
    finishRlView.setOnClickListener(null);
    finishRlView = null;
    cancelRlView.setOnClickListener(null);
    cancelRlView = null;
  }
}
