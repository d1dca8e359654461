/*
 * Binds each task the user published to an item_my_send row: name, commission, remaining and total
 * headcount, first label, review badge, and a status tag paired with an action button.
 * onBindViewHolder reads everything from the one item it is given. Row taps and action-button taps
 * both go to the single listener from setOnItemClickListener, which must be set before any tap
 * because neither handler checks it for null.
 */
package fenvito.zhongli.com.wook2.adapter.myadapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.bean.mybean.TaskMySendBean;

public class TaskMySendAdapter extends BaseRecyclerAdapter<TaskMySendBean.DataBean.ResultBean> {

    /**
     * Receives both row taps and action-button taps; it stays null until setOnItemClickListener
     * runs.
     */
    private OnItemClickListener onItemClickListener;

    private List<TaskMySendBean.DataBean.ResultBean> list;

    private Context context;

    public TaskMySendAdapter(Context context, List<TaskMySendBean.DataBean.ResultBean> data) {
        super(context, data);
        list = data;
        this.context = context;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_my_send;
    }

    @Override
    protected void onBindViewHolder(final RecyclerViewHolder holder, final TaskMySendBean.DataBean.ResultBean item, final int position) {
        TextView tvName = holder.getItemView(R.id.tv_mysend_name);
        TextView tvPrice = holder.getItemView(R.id.tv_mysend_price);
        TextView tvUser_surplus = holder.getItemView(R.id.tv_mysend_num);
        TextView tvUser_sum = holder.getItemView(R.id.tv_mysend_sum);
        TextView tvLabel = holder.getItemView(R.id.tv_mysend_label);
        TextView tvDian = holder.getItemView(R.id.tv_mysend_dian);
        TextView tvState = holder.getItemView(R.id.tv_mysend_state);
        TextView tvAudit = holder.getItemView(R.id.tv_mysend_audit);
        TextView status = holder.getItemView(R.id.status);

        // A null or empty audit hides the badge. "0" shows an orange "审核中" (under review) badge
        // and "2" shows a "审核失败" (review failed) badge; any other value, such as "1", hides it.
        // Every path sets the visibility, so a recycled row never keeps an old badge.
        String audit = item.getAudit();
        if (!TextUtils.isEmpty(audit)) {
            if (audit.equals("0")) {
                tvAudit.setVisibility(View.VISIBLE);
                tvAudit.setText("审核中");
                tvAudit.setBackgroundResource(R.drawable.bt_orange_2);
            } else if (audit.equals("2")) {
                tvAudit.setVisibility(View.VISIBLE);
                tvAudit.setText("审核失败");
                tvAudit.setBackgroundResource(R.drawable.red_radius_change_two);
            } else {
                tvAudit.setVisibility(View.GONE);
            }
        } else {
            tvAudit.setVisibility(View.GONE);
        }

        tvName.setText(item.getTaskName());
        tvPrice.setText(item.getBrokerage() + "元佣金");
        // Remaining slots are total minus taken: numPeople 10 and numsPeople 3 show "7" here and
        // "10" on the next line.
        tvUser_surplus.setText((item.getNumPeople()-item.getNumsPeople()) + "");
        tvUser_sum.setText(item.getNumPeople()+"");
        // With no labels the label is hidden and the dot stays invisible but keeps its space. One
        // label shows alone. Two or more show only the first label, with the dot made visible
        // beside it.
        if (item.getLabels()==null||item.getLabels().size()==0){
            tvDian.setVisibility(View.INVISIBLE);
            tvLabel.setVisibility(View.GONE);
        } else if (item.getLabels().size()<2&&item.getLabels().size()!=0) {
            tvDian.setVisibility(View.INVISIBLE);
            tvLabel.setVisibility(View.VISIBLE);
            tvLabel.setText(item.getLabels().get(0).getLabelName());
        } else if (item.getLabels().size()>=2) {
            tvDian.setVisibility(View.VISIBLE);
            tvLabel.setVisibility(View.VISIBLE);
            tvLabel.setText(item.getLabels().get(0).getLabelName());
        }

        // Status picks the tag and the matching action. 0 is in progress with "结束任务" (end task), 1
        // is closed with "重新发布" (republish), and 2 is not started with "关闭任务" (close task). Only
        // these three values write these two views.
        int integer = item.getStatus();
        if(integer == 0){
            status.setText("进行中");
            status.setBackground(context.getResources().getDrawable(R.drawable.orange_change_radius_two_qian));
            tvState.setBackground(context.getResources().getDrawable(R.drawable.bt_orange_bg));
            tvState.setText("结束任务");
        } else if(integer == 1){
            status.setText("已关闭");
            status.setBackground(context.getResources().getDrawable(R.drawable.blue_radius_change_two));
            tvState.setBackground(context.getResources().getDrawable(R.drawable.bt_foreignlabels1_bg));
            tvState.setText("重新发布");
        } else if(integer == 2){
            status.setText("未开始");
            status.setBackground(context.getResources().getDrawable(R.drawable.green_change_radius_two));
            tvState.setBackground(context.getResources().getDrawable(R.drawable.red_radius_change_two));
            tvState.setText("关闭任务");
        }

        //点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item's id is passed along with the position. The position is the one
                // captured when this row was bound.
                int id = item.getId();
                onItemClickListener.onItemClick(v, position, id);
            }
        });

        //修改状态
        tvState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The action button reports only the position, unlike the row tap, which also
                // passes the id.
                onItemClickListener.onItemState(v, position);
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position,int id);

        void onItemState(View view, int position);
    }
}
