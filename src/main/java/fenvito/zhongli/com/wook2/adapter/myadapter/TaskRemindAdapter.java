/*
 * Fills each item_task_remind row with a task's name, commission and start–end time. Taps on the
 * row and on its cancel button go to the listener set through setOnItemClickListener. That
 * listener has to be set before any tap, because both handlers call it directly.
 */
package fenvito.zhongli.com.wook2.adapter.myadapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.bean.mybean.TaskRemindBean;

public class TaskRemindAdapter extends BaseRecyclerAdapter<TaskRemindBean.DataBean.ResultBean> {

    private OnItemClickListener onItemClickListener;

    private List<TaskRemindBean.DataBean.ResultBean> list;

    private Context context;

    public TaskRemindAdapter(Context context, List<TaskRemindBean.DataBean.ResultBean> data) {
        super(context, data);
        list = data;
        this.context = context;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_task_remind;
    }

    @Override
    protected void onBindViewHolder(final RecyclerViewHolder holder, final TaskRemindBean.DataBean.ResultBean item, final int position) {
        TextView tvName = holder.getItemView(R.id.tv_remind_name);
        TextView tvPrice = holder.getItemView(R.id.tv_remind_price);
        TextView tvTime = holder.getItemView(R.id.tv_remind_time);
        TextView tvCancel = holder.getItemView(R.id.tv_remind_cancel);  //取消任务

        tvName.setText(item.getTaskName());
        tvPrice.setText(item.getBrokerage() + "元佣金");
        // Start and end are joined with a plain hyphen as they arrive, so "9:00" and "18:00" give
        // "9:00-18:00".
        tvTime.setText(item.getStime() + "-" + item.getEtime());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the one captured when this row was bound.
                onItemClickListener.onItemClick(v, position);
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cancel button has its own callback; because it handles its own click, a tap
                // on it reaches onItemRemindCancel and not onItemClick.
                onItemClickListener.onItemRemindCancel(v, position);
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onItemRemindCancel(View view, int position);
    }
}
