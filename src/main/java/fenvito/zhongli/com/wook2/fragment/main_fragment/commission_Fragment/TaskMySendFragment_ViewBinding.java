/*
 * Binds the fragment's three layout views by id when created and clears those fields again in
 * unbind.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.commission_Fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeRecyclerView;

public class TaskMySendFragment_ViewBinding implements Unbinder {
    private TaskMySendFragment target;

    public TaskMySendFragment_ViewBinding(TaskMySendFragment target, View source) {
        this.target = target;

        // Each lookup must find a view of the given type, and the field name string is used in the
        // error raised when it cannot.
        target.recMyTask = Utils.findRequiredViewAsType(source, R.id.rec_my_task, "field 'recMyTask'", SwipeRecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.emptyRl = Utils.findRequiredViewAsType(source, R.id.emptyRl, "field 'emptyRl'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        TaskMySendFragment target = this.target;
        // A second unbind call throws, because target was set to null by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recMyTask = null;
        target.refreshLayout = null;
        target.emptyRl = null;
    }
}
