/*
 * Binds the three views of WarehouseShopFragment by id and forwards clicks on btnOk to the
 * fragment's onViewClicked; unbind undoes both. A lookup throws when an id is missing or the view
 * has another class.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.warehouse_fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import fenvito.zhongli.com.wook2.R;

public class WarehouseShopFragment_ViewBinding implements Unbinder {
  private WarehouseShopFragment target;

  /**
   * Kept so unbind can take the click listener off the same view it was set on.
   */
  private View btnOkView;

  public WarehouseShopFragment_ViewBinding(final WarehouseShopFragment target, View source) {
    this.target = target;

    View view;
    target.emptyRl = Utils.findRequiredViewAsType(source, R.id.emptyRl, "field 'emptyRl'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // btnOk is both a field and a click target, so one lookup feeds both the cast and the
    // listener.
    view = Utils.findRequiredView(source, R.id.btnOk, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btnOk, "field 'btnOk'", TextView.class);
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WarehouseShopFragment target = this.target;
    // Bindings can be cleared only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyRl = null;
    target.refreshLayout = null;
    target.btnOk = null;

    // Once the listener is removed, clicks on the old button no longer reach the fragment.
    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
