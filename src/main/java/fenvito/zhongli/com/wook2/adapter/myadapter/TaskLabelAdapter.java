/*
 * Shows each label of a task as one text row holding its label name, with no click handling.
 */
package fenvito.zhongli.com.wook2.adapter.myadapter;

import android.content.Context;
import android.widget.TextView;

import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.bean.mybean.TaskMySendDetailsBean;

public class TaskLabelAdapter extends BaseRecyclerAdapter<TaskMySendDetailsBean.DataBean.LabelsBean> {
    private Context context;
    private List<TaskMySendDetailsBean.DataBean.LabelsBean> list;

    public TaskLabelAdapter(Context context, List<TaskMySendDetailsBean.DataBean.LabelsBean> list) {
        super(context, list);
        this.list = list;
        this.context = context;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_task_label;
    }

    @Override
    protected void onBindViewHolder(RecyclerViewHolder holder, TaskMySendDetailsBean.DataBean.LabelsBean bean, final int position) {
        // Only the label name is bound; all styling comes from the item_task_label layout.
        TextView task_label = holder.getItemView(R.id.tv_task_label);
        task_label.setText(bean.getLabelName());
    }
}
