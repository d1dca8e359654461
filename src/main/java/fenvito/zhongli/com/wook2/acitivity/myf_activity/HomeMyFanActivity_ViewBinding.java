/*
 * Finds five views under the source root and writes them into the activity's fields, checking each
 * against its expected type; one of them is the SmartRefreshLayout that drives paging. Only the
 * back view is kept here, because it carries the one listener that unbind has to remove.
 */
package fenvito.zhongli.com.wook2.acitivity.myf_activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenvito.zhongli.com.wook2.R;

/**
 * Binds the views of HomeMyFanActivity and sends its clicks to the annotated method; unbind undoes it.
 */
public class HomeMyFanActivity_ViewBinding implements Unbinder {
  private HomeMyFanActivity target;

  private View view_back;

  public HomeMyFanActivity_ViewBinding(HomeMyFanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeMyFanActivity_ViewBinding(final HomeMyFanActivity target, View source) {
    // Stored so that unbind can clear the activity's fields and detect a second call.
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // A missing refreshLayout id, or a view of another type, throws here instead of failing later
    // in initData.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recMyFans = Utils.findRequiredViewAsType(source, R.id.rec_my_fans, "field 'recMyFans'", RecyclerView.class);
    target.emptyRl = Utils.findRequiredViewAsType(source, R.id.emptyRl, "field 'emptyRl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomeMyFanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.refreshLayout = null;
    target.recMyFans = null;
    target.emptyRl = null;

    // The listener is removed through this saved view, because the activity's back field is
    // already null at this point.
    view_back.setOnClickListener(null);
    view_back = null;
  }
}
