/*
 * Binds the label screen's title and three grids into TaskLabelSelectActivity's fields by id.
 * Clicks on the back and complete views go to its onViewClicked. unbind undoes both and throws if
 * called twice.
 */
package fenvito.zhongli.com.wook2.acitivity.commission_activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenvito.zhongli.com.wook2.R;

public class TaskLabelSelectActivity_ViewBinding implements Unbinder {
    private TaskLabelSelectActivity target;

    /**
     * Kept so unbind can detach the listeners set on these views.
     */
    private View viewBack;
    private View viewLabelComplete;

    public TaskLabelSelectActivity_ViewBinding(TaskLabelSelectActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TaskLabelSelectActivity_ViewBinding(final TaskLabelSelectActivity target, View source) {
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        // Required lookups fail with an exception naming the field when an id is missing or the
        // view is not a RecyclerView.
        target.foreignLabelsRangeTechnologyRlv = Utils.findRequiredViewAsType(source, R.id.foreignLabelsRange_technologyRlv, "field 'foreignLabelsRangeTechnologyRlv'", RecyclerView.class);
        target.foreignLabelsRangeLabourRlv = Utils.findRequiredViewAsType(source, R.id.foreignLabelsRange_labourRlv, "field 'foreignLabelsRangeLabourRlv'", RecyclerView.class);
        target.foreignLabelsRangeDeduceRlv = Utils.findRequiredViewAsType(source, R.id.foreignLabelsRange_deduceRlv, "field 'foreignLabelsRangeDeduceRlv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Complete uses the same debouncing listener, so a fast double tap reaches onViewClicked
        // once.
        view = Utils.findRequiredView(source, R.id.tv_label_complete, "method 'onViewClicked'");
        viewLabelComplete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        TaskLabelSelectActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind hit the check above.
        this.target = null;

        target.title = null;
        target.foreignLabelsRangeTechnologyRlv = null;
        target.foreignLabelsRangeLabourRlv = null;
        target.foreignLabelsRangeDeduceRlv = null;

        // Listeners come off before the view references are dropped.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewLabelComplete.setOnClickListener(null);
        viewLabelComplete = null;
    }
}
