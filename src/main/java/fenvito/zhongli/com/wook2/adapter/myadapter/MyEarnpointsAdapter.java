/*
 * Lists point-earning tasks. Each row shows a background image loaded by Glide, the task name, the
 * description and the points, plus an action button whose text, arrow icon and background follow
 * the task's status. Two callbacks go to the same OnItemClickListener: a tap on the row body calls
 * onItemClick, and a tap on the action button calls onLineItemClick, both with the position
 * captured at bind time.
 */
package fenvito.zhongli.com.wook2.adapter.myadapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.bean.MyEarnpointsBean;

public class MyEarnpointsAdapter extends BaseRecyclerAdapter<MyEarnpointsBean.DataBean> {
    private Context context;
    private List<MyEarnpointsBean.DataBean> list;

    public MyEarnpointsAdapter(Context context, List<MyEarnpointsBean.DataBean> list) {
        super(context, list);
        this.context = context;
        this.list = list;
    }

    @Override
    protected void onBindViewHolder(RecyclerViewHolder holder, MyEarnpointsBean.DataBean item, int position) {
        ImageView img_integral_back = holder.getItemView(R.id.img_integral_back);
        TextView tv_inregral_name = holder.getItemView(R.id.tv_integral_name);
        TextView tv_integral_content = holder.getItemView(R.id.tv_integral_content);
        TextView tv_integral_num = holder.getItemView(R.id.tv_integral_num);
        LinearLayout line_integral_click = holder.getItemView(R.id.line_integral_click);
        TextView tv_integral_click = holder.getItemView(R.id.tv_integral_click);
        ImageView img_integral = holder.getItemView(R.id.img_integral);

        Glide.with(context).load(item.getBgUrl()).into(img_integral_back);
        tv_inregral_name.setText(item.getName());
        tv_integral_content.setText(item.getDescribe());
        tv_integral_num.setText(item.getInregrals());

        // Status "0" shows the go-complete text with the img_integral icon visible. Status "1"
        // shows the claim-reward text and "2" the task-complete text, and both hide the icon. Each
        // status also picks its own button background. Any other status leaves these views as the
        // recycled row had them.
        if (item.getStatus().equals("0")) {//去完成
            tv_integral_click.setText("去完成");
            img_integral.setVisibility(View.VISIBLE);
            line_integral_click.setBackground(context.getResources().getDrawable(R.mipmap.my_earnpoints_tomorrow));
        } else if (item.getStatus().equals("1")) {//领取
            tv_integral_click.setText("领取奖励");
            img_integral.setVisibility(View.GONE);
            line_integral_click.setBackground(context.getResources().getDrawable(R.mipmap.my_earnpoints_get));
        } else if (item.getStatus().equals("2")) {//完成
            tv_integral_click.setText("任务完成");
            img_integral.setVisibility(View.GONE);
            line_integral_click.setBackground(context.getResources().getDrawable(R.mipmap.my_earnpoints_accomplish));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v, position);
            }
        });
        // The button has its own click listener, so Android delivers a tap on it here rather than
        // to the row listener above.
        line_integral_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onLineItemClick(v, position);
            }
        });
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_my_earnpointd;
    }

    /**
     * Callers implement both methods; a row tap and a button tap are told apart by which method is
     * called.
     */
    public interface OnItemClickListener {
        void onItemClick(View v, int position);

        void onLineItemClick(View v, int position);
    }
}
