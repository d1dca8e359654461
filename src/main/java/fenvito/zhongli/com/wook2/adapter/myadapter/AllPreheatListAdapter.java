/*
 * Binds each preheat task to a row of item_all_preheat. Each row shows the task name, the
 * countdown, the commission and the first label, and the remind button is styled from the task's
 * remind flag. Taps on the row and on the remind button go, with the bound position, to the single
 * OnItemClickListener set through setOnItemClickListener, which must be set before any tap.
 */
package fenvito.zhongli.com.wook2.adapter.myadapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.bean.mybean.AllPreheatListBean;

public class AllPreheatListAdapter extends BaseRecyclerAdapter<AllPreheatListBean.DataBean.ResultBean> {
    /**
     * The same list instance is passed to the base class, which uses it for the item count and for
     * binding.
     */
    private List<AllPreheatListBean.DataBean.ResultBean> list;
    private  OnItemClickListener onItemClickListener;
    private Context context;

    public AllPreheatListAdapter(Context context, List<AllPreheatListBean.DataBean.ResultBean> list) {
        super(context, list);
        this.list = list;
        this.context = context;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_all_preheat;
    }

    @Override
    protected void onBindViewHolder(RecyclerViewHolder holder, AllPreheatListBean.DataBean.ResultBean bean, final int position) {
        final TextView name = (TextView) holder.getItemView(R.id.tv_preheat_name);
        TextView time = (TextView) holder.getItemView(R.id.tv_preheat_time);
        TextView price = (TextView) holder.getItemView(R.id.tv_preheat_price);
        final TextView label = (TextView) holder.getItemView(R.id.tv_preheat_label);
        TextView dian = (TextView) holder.getItemView(R.id.tv_preheat_dian);
        final TextView remind = (TextView) holder.getItemView(R.id.tv_preheat_remind);

        name.setText("" + bean.getTaskName());
        time.setText(bean.getCountDown());
        price.setText("佣金：" + bean.getTotal()+"元");
        // Made visible first because rows are recycled: a row that hid the label for an earlier
        // task with no labels would otherwise stay hidden.
        label.setVisibility(View.VISIBLE);

        // With null or empty labels the label is removed from the layout, but the dot only goes
        // invisible and so still keeps its space.
        if (bean.getLabels()==null||bean.getLabels().size()==0){
            dian.setVisibility(View.INVISIBLE);
            label.setVisibility(View.GONE);
        }
        // Exactly one label shows that label with no dot. Two or more show the first label plus
        // the dot; for example, three labels give the first name and a visible dot.
        if (bean.getLabels() != null && bean.getLabels().size() < 2&& bean.getLabels().size() != 0) {
            dian.setVisibility(dian.INVISIBLE);
            label.setText(bean.getLabels().get(0).getLabelName());

        } else if (bean.getLabels() != null && bean.getLabels().size() >= 2) {
            dian.setVisibility(dian.VISIBLE);
            label.setText(bean.getLabels().get(0).getLabelName());
        }

        // A remind flag of 0 offers to set a reminder; any other value is treated as already set
        // and offers to cancel it.
        if (bean.getIfRemind() == 0) {
            remind.setText("提醒我");
            remind.setBackground(context.getResources().getDrawable(R.drawable.red_radius_change_two));
        } else {
            remind.setText("取消提醒");
            remind.setBackground(context.getResources().getDrawable(R.drawable.orange_change_radius_two_qian));
        }

        // The position passed on is the one from bind time, not re-read at click time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemClick(view,position);
            }
        });
        remind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemRemind(view,position);
            }
        });

    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
//声明一个接口，以便用户重写点击事件。
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
        void onItemRemind(View view,int position);
    }

}
