/*
 * Connects DeviceListActivity's back button, title, list, refresh layout and empty layout to its
 * fields, and sends clicks on the back button and title to onViewClicked. Only those two views get
 * listeners, so only they are kept here for unbind. unbind clears the activity's fields, detaches
 * both listeners and may run only once.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity;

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

public class DeviceListActivity_ViewBinding implements Unbinder {
  private DeviceListActivity target;

  private View view2131296501;

  private View view2131298669;

  public DeviceListActivity_ViewBinding(DeviceListActivity target) {
    // Binds against the decor view, so the lookup covers the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public DeviceListActivity_ViewBinding(final DeviceListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing. The quoted text names the field and method
    // in the message.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view2131296501 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.title, "field 'title' and method 'onViewClicked'");
    target.title = Utils.castView(view, R.id.title, "field 'title'", TextView.class);
    view2131298669 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // recommendRlc is cast to the project's SwipeRecyclerView, so a layout with another view type
    // under this id fails here.
    target.recommendRlc = Utils.findRequiredViewAsType(source, R.id.my_attention_rlv, "field 'recommendRlc'", SwipeRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.emptyRl = Utils.findRequiredViewAsType(source, R.id.emptyRl, "field 'emptyRl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DeviceListActivity target = this.target;
    // A second call throws because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.recommendRlc = null;
    target.refreshLayout = null;
    target.emptyRl = null;

    // Removing the listeners drops the views' references to the activity held by the anonymous
    // listeners.
    view2131296501.setOnClickListener(null);
    view2131296501 = null;
    view2131298669.setOnClickListener(null);
    view2131298669 = null;
  }
}
