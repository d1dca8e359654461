/*
 * Connects MoneyListActivity's annotated fields to views found under a given root view and routes
 * taps on back and look to onViewClicked. The one-argument constructor uses the activity window's
 * decor view as that root. The two clickable views are kept so that unbind can detach their
 * listeners; unbind then nulls every bound field and may run only once per binding.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity.sharerelease_activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import fenvito.zhongli.com.wook2.R;

public class MoneyListActivity_ViewBinding implements Unbinder {
  private MoneyListActivity target;

  /**
   * Held only so unbind can remove the click listener from the back view.
   */
  private View view2131296501;

  private View view2131297582;

  public MoneyListActivity_ViewBinding(MoneyListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MoneyListActivity_ViewBinding(final MoneyListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, when the id is absent from the root view or
    // has the wrong type, so a layout missing any of these views cannot be bound.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.titleRl = Utils.findRequiredViewAsType(source, R.id.titleRl, "field 'titleRl'", LinearLayout.class);
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.moneyTv, "field 'moneyTv'", TextView.class);
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.emptyRl = Utils.findRequiredViewAsType(source, R.id.emptyRl, "field 'emptyRl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131296501 = view;
    // Debouncing drops repeat taps that arrive in quick succession, so onViewClicked runs once per
    // burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.look, "method 'onViewClicked'");
    view2131297582 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MoneyListActivity target = this.target;
    // Calling unbind a second time throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.title = null;
    target.titleRl = null;
    target.moneyTv = null;
    target.recycleview = null;
    target.text = null;
    target.emptyRl = null;

    // Listeners are removed before the references are dropped, so the views no longer reach the
    // activity through their click handlers.
    view2131296501.setOnClickListener(null);
    view2131296501 = null;
    view2131297582.setOnClickListener(null);
    view2131297582 = null;
  }
}
