/*
 * Connects AfterSalesFragment's view fields to views in an inflated layout and sends clicks on
 * five of them to onViewClicked. The constructor looks up each id in source and casts it to the
 * field's type. Each clickable view is also kept in its own field. unbind undoes all of this: it
 * nulls every target field, detaches the kept listeners, and throws if it is called a second time.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.biddingbook_fragment.bidding_myfragment.my_demandfragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeRecyclerView;

public class AfterSalesFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the bindings as already released.
   */
  private AfterSalesFragment target;

  /**
   * The five click views are kept only so unbind can remove their listeners.
   */
  private View cityRlClick;
  private View addOutletsRlClick;
  private View distanceRlClick;
  private View addClick;
  private View img_closeClick;

  public AfterSalesFragment_ViewBinding(final AfterSalesFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source; the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.cityRl, "field 'cityRl' and method 'onViewClicked'");
    target.cityRl = Utils.castView(view, R.id.cityRl, "field 'cityRl'", LinearLayout.class);
    cityRlClick = view;
    // All five clickable views get the same kind of listener and call onViewClicked with the
    // clicked view, which dispatches by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without a click handler are looked up and cast in one step.
    target.cityTv = Utils.findRequiredViewAsType(source, R.id.cityTv, "field 'cityTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.addOutletsRl, "field 'addOutletsRl' and method 'onViewClicked'");
    target.addOutletsRl = Utils.castView(view, R.id.addOutletsRl, "field 'addOutletsRl'", TextView.class);
    addOutletsRlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.distanceRl, "field 'distanceRl' and method 'onViewClicked'");
    target.distanceRl = Utils.castView(view, R.id.distanceRl, "field 'distanceRl'", TextView.class);
    distanceRlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", SwipeRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.btnRl = Utils.findRequiredViewAsType(source, R.id.btnRl, "field 'btnRl'", LinearLayout.class);
    target.emptyTv = Utils.findRequiredViewAsType(source, R.id.emptyTv, "field 'emptyTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onViewClicked'");
    target.add = Utils.castView(view, R.id.add, "field 'add'", TextView.class);
    addClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_close, "field 'img_close' and method 'onViewClicked'");
    target.img_close = Utils.castView(view, R.id.img_close, "field 'img_close'", ImageView.class);
    img_closeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.emptyRl = Utils.findRequiredViewAsType(source, R.id.emptyRl, "field 'emptyRl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AfterSalesFragment target = this.target;
    // Guards against a repeated unbind, because the fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so any later call reaches the exception above.
    this.target = null;

    target.cityRl = null;
    target.cityTv = null;
    target.addOutletsRl = null;
    target.distanceRl = null;
    target.recycle = null;
    target.refreshLayout = null;
    target.btnRl = null;
    target.emptyTv = null;
    target.add = null;
    target.img_close = null;
    target.emptyRl = null;

    // Removing the listeners stops the views from calling into the fragment after unbind.
    cityRlClick.setOnClickListener(null);
    cityRlClick = null;
    addOutletsRlClick.setOnClickListener(null);
    addOutletsRlClick = null;
    distanceRlClick.setOnClickListener(null);
    distanceRlClick = null;
    addClick.setOnClickListener(null);
    addClick = null;
    img_closeClick.setOnClickListener(null);
    img_closeClick = null;
  }
}
