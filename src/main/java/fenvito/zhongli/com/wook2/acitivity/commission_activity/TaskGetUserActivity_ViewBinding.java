/*
 * Binds the task-user screen's views into TaskGetUserActivity's fields by id and routes clicks on
 * the back view to its onViewClicked. unbind reverses both and can run only once.
 */
package fenvito.zhongli.com.wook2.acitivity.commission_activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenvito.zhongli.com.wook2.R;

public class TaskGetUserActivity_ViewBinding implements Unbinder {
    private TaskGetUserActivity target;

    /**
     * Kept only so unbind can remove the click listener set on it.
     */
    private View viewBack;

    public TaskGetUserActivity_ViewBinding(TaskGetUserActivity target) {
        // Looks up all views under the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public TaskGetUserActivity_ViewBinding(final TaskGetUserActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing or the view has another type, and the
        // message names the field.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", ImageView.class);
        target.recTaskUser = Utils.findRequiredViewAsType(source, R.id.rec_task_user, "field 'recTaskUser'", RecyclerView.class);
        target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
        target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        viewBack = view;
        // ButterKnife's debouncing listener drops further clicks until the main thread has moved
        // past the current one, so a double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        TaskGetUserActivity target = this.target;
        // A second unbind throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the fields so the activity no longer holds the views.
        target.title = null;
        target.search = null;
        target.recTaskUser = null;
        target.recycleview = null;
        target.tvState = null;

        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
