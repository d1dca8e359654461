/*
 * Connects the annotated fields of WareListFragment to views found in the given source view and
 * sends clicks on five of those views to onViewClicked. The constructor looks up each required
 * view and casts it to the field's type. For the clickable views it also keeps the view in a
 * private field, so unbind can remove its listener later. unbind clears the fragment's view fields
 * and those listeners; calling it a second time throws, because target is already null.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.warehouse_fragment;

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

public class WareListFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and set to null by unbind; a null value marks the bindings as cleared.
   */
  private WareListFragment target;

  /**
   * These five fields are kept only so that unbind can remove the click listeners.
   */
  private View allClickView;
  private View timeRlClickView;
  private View numRlClickView;
  private View priceRlClickView;
  private View cityRlClickView;

  public WareListFragment_ViewBinding(final WareListFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the layout lacks the id, so the layout
    // ids and these fields must stay in step.
    view = Utils.findRequiredView(source, R.id.all, "field 'all' and method 'onViewClicked'");
    target.all = Utils.castView(view, R.id.all, "field 'all'", TextView.class);
    allClickView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before passing the view to
    // onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click method are found and cast in one findRequiredViewAsType call.
    target.timeImg = Utils.findRequiredViewAsType(source, R.id.timeImg, "field 'timeImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.timeRl, "field 'timeRl' and method 'onViewClicked'");
    target.timeRl = Utils.castView(view, R.id.timeRl, "field 'timeRl'", LinearLayout.class);
    timeRlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.numImg = Utils.findRequiredViewAsType(source, R.id.numImg, "field 'numImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.numRl, "field 'numRl' and method 'onViewClicked'");
    target.numRl = Utils.castView(view, R.id.numRl, "field 'numRl'", LinearLayout.class);
    numRlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.priceImg = Utils.findRequiredViewAsType(source, R.id.priceImg, "field 'priceImg'", ImageView.class);
    target.cityTv = Utils.findRequiredViewAsType(source, R.id.cityTv, "field 'cityTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.priceRl, "field 'priceRl' and method 'onViewClicked'");
    target.priceRl = Utils.castView(view, R.id.priceRl, "field 'priceRl'", LinearLayout.class);
    priceRlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cityRl, "field 'cityRl' and method 'onViewClicked'");
    target.cityRl = Utils.castView(view, R.id.cityRl, "field 'cityRl'", LinearLayout.class);
    cityRlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    WareListFragment target = this.target;
    // Guards against a second unbind; the exception makes a repeated call visible instead of
    // letting it pass silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above fires on any later call.
    this.target = null;

    // Drops the fragment's references so it no longer holds views from the torn-down layout.
    target.all = null;
    target.timeImg = null;
    target.timeRl = null;
    target.numImg = null;
    target.numRl = null;
    target.priceImg = null;
    target.cityTv = null;
    target.priceRl = null;
    target.cityRl = null;
    target.recycle = null;
    target.refreshLayout = null;

    // Each listener is removed before its view reference is dropped, since the listener refers
    // back to the fragment.
    allClickView.setOnClickListener(null);
    allClickView = null;
    timeRlClickView.setOnClickListener(null);
    timeRlClickView = null;
    numRlClickView.setOnClickListener(null);
    numRlClickView = null;
    priceRlClickView.setOnClickListener(null);
    priceRlClickView = null;
    cityRlClickView.setOnClickListener(null);
    cityRlClickView = null;
  }
}
