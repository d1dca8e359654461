/*
 * Binds the list of tasks the user has taken: name, commission, open and total headcount, the
 * first label, and either a reminder button or a final result depending on status. Row clicks and
 * reminder clicks go to separate methods of one listener, each with the position captured at bind
 * time.
 */
package fenvito.zhongli.com.wook2.adapter.myadapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.bean.mybean.TaskAlreadyGetBean;

public class TaskAlreadyGetAdapter extends BaseRecyclerAdapter<TaskAlreadyGetBean.DataBean.ResultBean> {

    private List<TaskAlreadyGetBean.DataBean.ResultBean> list;
    private Context context;

    public TaskAlreadyGetAdapter(Context context, List<TaskAlreadyGetBean.DataBean.ResultBean> list) {
        super(context, list);
        this.list = list;
        this.context = context;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_task_alreadyget;
    }

    @Override
    protected void onBindViewHolder(RecyclerViewHolder holder, TaskAlreadyGetBean.DataBean.ResultBean bean, final int position) {
        TextView name = holder.getItemView(R.id.tv_alreadyget_name);
        TextView price = holder.getItemView(R.id.tv_alreadyget_price);
        TextView unget_num = holder.getItemView(R.id.tv_alreadyget_num);
        TextView get_sum = holder.getItemView(R.id.tv_alreadyget_sum);
        TextView label = holder.getItemView(R.id.tv_alreadyget_label);
        TextView dian = holder.getItemView(R.id.tv_alreadyget_dian);
        TextView remind = holder.getItemView(R.id.tv_alreadyget_remind);
        TextView status = holder.getItemView(R.id.tv_alreadyget_status);
        TextView status2 = holder.getItemView(R.id.status);

        // Places still open, e.g. numPeople 10 and numsPeople 3 show 7 beside the total of 10.
        int unget = bean.getNumPeople() - bean.getNumsPeople();

        name.setText(bean.getTaskName());
        price.setText(bean.getBrokerage() + "元佣金");
        unget_num.setText(unget + "");
        get_sum.setText(bean.getNumPeople() + "");

        // Reset to visible first because rows are recycled and an earlier bind may have hidden it.
        // The label count drives the layout: 0 hides both the label and the dot, 1 shows the first
        // label with no dot, and 2 or more show the first label plus the dot.
        label.setVisibility(View.VISIBLE);
        if (bean.getLabels() == null || bean.getLabels().size() == 0){
            dian.setVisibility(View.INVISIBLE);
            label.setVisibility(View.GONE);
        }
        if (bean.getLabels() != null && bean.getLabels().size() < 2 && bean.getLabels().size() != 0) {
            dian.setVisibility(View.INVISIBLE);
            label.setText(bean.getLabels().get(0).getLabelName());
        } else if (bean.getLabels() != null && bean.getLabels().size() >= 2){
            dian.setVisibility(View.VISIBLE);
            label.setText(bean.getLabels().get(0).getLabelName());
        }

        // Statuses 0 and 1 show the reminder button; 2 and 3 hide it and show a colored result
        // text instead, orange for 2 and purple for 3.
        switch (bean.getStatus()) {
            case 0:
            case 1:
                remind.setVisibility(View.VISIBLE);
                status.setVisibility(View.GONE);
                break;
            case 2:
            case 3:
                remind.setVisibility(View.GONE);
                status.setVisibility(View.VISIBLE);
                if (bean.getStatus() == 2) {
                    status.setText("佣金已到账");
                    status.setTextColor(context.getResources().getColor(R.color.orange_eb));
                } else if (bean.getStatus() == 3) {
                    status.setText("任务未成功");
                    status.setTextColor(context.getResources().getColor(R.color.purple_706));
                }
                break;
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v ) {
                // onItemClickListener must be set before clicks arrive, or both click handlers
                // here throw NullPointerException.
                onItemClickListener.onItemClick(v,position);
            }
        });
        remind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v ) {
                // The reminder view has its own listener, so tapping it calls onItemRemind rather
                // than the row's onItemClick.
                onItemClickListener.onItemRemind(v,position);
            }
        });
    }

    private OnItemClickListener onItemClickListener;
    /**
     * Both methods receive the tapped view and the adapter position fixed when the row was bound.
     */
    public interface OnItemClickListener {
        void onItemClick(View v, int postion);
        void onItemRemind(View v, int postion);
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
