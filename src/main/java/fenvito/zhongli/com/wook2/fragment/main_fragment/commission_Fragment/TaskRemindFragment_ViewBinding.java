/*
 * Binds the fragment's refresh layout, swipe list and empty view by id from the given root view,
 * failing during construction if any of them is missing or has another type; unbind then sets
 * these fields back to null.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.commission_Fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeRecyclerView;

public class TaskRemindFragment_ViewBinding implements Unbinder {
  private TaskRemindFragment target;

  public TaskRemindFragment_ViewBinding(TaskRemindFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recMytask = Utils.findRequiredViewAsType(source, R.id.rec_my_task, "field 'recMytask'", SwipeRecyclerView.class);
    target.emptyRl = Utils.findRequiredViewAsType(source, R.id.emptyRl, "field 'emptyRl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TaskRemindFragment target = this.target;
    // unbind works only once, because the first call clears target and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a repeated call fail.
    this.target = null;

    target.refreshLayout = null;
    target.recMytask = null;
    target.emptyRl = null;
  }
}
