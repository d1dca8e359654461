/*
 * Binds TaskIssueActivity's two panels by id and attaches one debouncing click listener to each of
 * five views. All five call onViewClicked, which tells them apart by view id. unbind clears the
 * panels, detaches every listener and can run only once.
 */
package fenvito.zhongli.com.wook2.acitivity.commission_activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenvito.zhongli.com.wook2.R;

public class TaskIssueActivity_ViewBinding implements Unbinder {
    private TaskIssueActivity target;

    /**
     * Each clickable view is kept so unbind can detach exactly the listener set on it.
     */
    private View viewBack;
    private View viewSkillPublish;
    private View viewIssueDireTask;
    private View viewIssueTaskbar;
    private View viewGroupPublish;

    public TaskIssueActivity_ViewBinding(TaskIssueActivity target) {
        // Uses the window decor view as the root for all lookups.
        this(target, target.getWindow().getDecorView());
    }

    public TaskIssueActivity_ViewBinding(final TaskIssueActivity target, View source) {
        this.target = target;

        View view;
        // Required lookups throw when the id is missing or the view is not a RelativeLayout.
        target.taskRl = Utils.findRequiredViewAsType(source, R.id.taskRl, "field 'taskRl'", RelativeLayout.class);
        target.productRl = Utils.findRequiredViewAsType(source, R.id.productRl, "field 'productRl'", RelativeLayout.class);
        // The back view is bound for its click method only, so it is found without a type check
        // and just gets the listener.
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        viewBack = view;
        // Debouncing drops a second tap that arrives before the first has been handled, so a
        // double tap starts one screen, not two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The same pattern repeats for the other ids. Each listener stands alone, so the order of
        // these blocks does not matter.
        view = Utils.findRequiredView(source, R.id.tv_issue_diretask, "method 'onViewClicked'");
        viewIssueDireTask = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_issue_taskbar, "method 'onViewClicked'");
        viewIssueTaskbar = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.skillPublish, "method 'onViewClicked'");
        viewSkillPublish = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.groupPublish, "method 'onViewClicked'");
        viewGroupPublish = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        TaskIssueActivity target = this.target;
        // Guards against a second unbind after target was cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.taskRl = null;
        target.productRl = null;

        // Listeners are removed before the references are dropped.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewIssueDireTask.setOnClickListener(null);
        viewIssueDireTask = null;
        viewIssueTaskbar.setOnClickListener(null);
        viewIssueTaskbar = null;
        viewSkillPublish.setOnClickListener(null);
        viewSkillPublish = null;
        viewGroupPublish.setOnClickListener(null);
        viewGroupPublish = null;
    }
}
