/*
 * Connects TaskAlreadyGetFragment's refresh layout, swipeable list and empty-state view to views
 * found by id in the inflated layout. unbind clears all three fields again so the fragment stops
 * holding the views.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.commission_Fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeRecyclerView;

public class TaskAlreadyGetFragment_ViewBinding implements Unbinder {
  private TaskAlreadyGetFragment target;

  public TaskAlreadyGetFragment_ViewBinding(final TaskAlreadyGetFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or its view isn't the declared type. The quoted
    // field name goes into that error.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recMyTask = Utils.findRequiredViewAsType(source, R.id.rec_my_task, "field 'recMyTask'", SwipeRecyclerView.class);
    target.emptyRl = Utils.findRequiredViewAsType(source, R.id.emptyRl, "field 'emptyRl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TaskAlreadyGetFragment target = this.target;
    // unbind works once: the first call nulls target, and a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recMyTask = null;
    target.emptyRl = null;
  }
}
