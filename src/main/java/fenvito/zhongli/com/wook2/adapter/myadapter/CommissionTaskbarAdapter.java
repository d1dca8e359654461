/*
 * Binds commission tasks into rows of the item_commission_task layout. Each row shows a name, the
 * commission, remaining and total headcount with a progress bar, a flow of label chips, and action
 * views whose visibility depends on task type, task status and whether a user id is stored.
 * setType switches to a view-only mode in which every row offers just a details action;
 * onBindViewHolder reads type and contents on each bind, so they take effect for rows bound
 * afterwards. Taps go to the listener from setOnItemClickListener: onItemClick gets uid and id as
 * strings, and the others get the view and the position.
 */
package fenvito.zhongli.com.wook2.adapter.myadapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.cache.SharedPref;

import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.bean.mybean.CommissionTaskBean;
import fenvito.zhongli.com.wook2.utils.FlowLayout;
import fenvito.zhongli.com.wook2.utils.Utils;

public class CommissionTaskbarAdapter extends BaseRecyclerAdapter<CommissionTaskBean.DataBean.ResultBean> {
    private List<CommissionTaskBean.DataBean.ResultBean> list;
    private Context context;

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {

        void onItemClick(String uid, String id);

        void onItemzhuanfa(View view, int position);

        void onItemZuorenwu(View view, int position);

        void onItemRemind(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public CommissionTaskbarAdapter(Context context, List<CommissionTaskBean.DataBean.ResultBean> list) {
        super(context, list);
        this.list = list;
        this.context = context;
    }

    /**
     * type acts only as a flag: any non-null value selects view-only mode, and its content is
     * never read.
     */
    private String type;
    private String contents;

    public void setType(String type, String contents) {
        this.type = type;
        this.contents = contents;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_commission_task;
    }

    @Override
    protected void onBindViewHolder(final RecyclerViewHolder holder, final CommissionTaskBean.DataBean.ResultBean itemBean, final int position) {
        TextView tv_task_name = (TextView) holder.getItemView(R.id.tv_task_name);
        TextView tv_task_price = (TextView) holder.getItemView(R.id.tv_task_price);
        TextView tv_task_num = (TextView) holder.getItemView(R.id.tv_task_num);
        TextView tv_task_sum = (TextView) holder.getItemView(R.id.tv_task_sum);
        ProgressBar tv_progress = (ProgressBar) holder.getItemView(R.id.progress);
        TextView tv_task_remind = (TextView) holder.getItemView(R.id.tv_task_remind);
        TextView tv_task_status = (TextView) holder.getItemView(R.id.tv_task_status);
        TextView tv_task_zuorenwu = (TextView) holder.getItemView(R.id.tv_task_zuorenwu);
        TextView tv_task_renwu = (TextView) holder.getItemView(R.id.tv_task_renwu);
        RelativeLayout rel_zuorenwu = (RelativeLayout) holder.getItemView(R.id.rel_zuorenwu);
        TextView tv_task_zhuanfa = (TextView) holder.getItemView(R.id.tv_task_zhuanfa);

        // Empty or null contents sets the plain name; non-empty contents passes both contents and
        // the name to Utils.setTextColors instead.
        if (TextUtils.isEmpty(contents)) {
            tv_task_name.setText(itemBean.getTaskName());
        } else {
            Utils.setTextColors(tv_task_name, context, contents, itemBean.getTaskName());
        }

        // For example, a total of 15 renders as 佣金：15元.
        tv_task_price.setText("佣金：" + itemBean.getTotal() + "元");
        // num is getNumPeople minus getNumsPeople. With 50 and 20, the row shows 30 and 50, and
        // the bar, whose max is 50, stands at 30. The text shows the raw difference, while
        // ProgressBar keeps its progress within 0..max.
        int num = itemBean.getNumPeople() - itemBean.getNumsPeople();
        tv_task_num.setText(num + "");
        tv_task_sum.setText(itemBean.getNumPeople() + "");
        tv_progress.setMax(itemBean.getNumPeople());
        tv_progress.setProgress(num);

        // A null or empty label list hides the flow view entirely, so a recycled row never shows a
        // previous task's chips.
        if (itemBean.getLabels() == null || itemBean.getLabels().size() == 0) {
            holder.getItemView(R.id.flow).setVisibility(View.GONE);
        } else {
            holder.getItemView(R.id.flow).setVisibility(View.VISIBLE);
            FlowLayout mFlowLayout = (FlowLayout) holder.getItemView(R.id.flow);
            // One LayoutParams object with 5-pixel side margins is shared by every chip created in
            // this bind.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(5, 0, 5, 0);
            // removeAllViews runs before chips are added, because the FlowLayout belongs to a
            // recycled row and would otherwise keep the chips of the item it showed before.
            if (mFlowLayout != null) {
                mFlowLayout.removeAllViews();
            }
            // Each label becomes a new single-line TextView at 12sp in grey #7A7A7A on the
            // bt_greyf6_15 background, limited to 10 ems and cut with an end ellipsis.
            for (int i = 0; i < itemBean.getLabels().size(); i++) {
                TextView textView = new TextView(context);
                textView.setPadding(25, 6, 25, 6);
                textView.setText(itemBean.getLabels().get(i).getLabelName());
                textView.setMaxEms(10);
                textView.setTextSize(12.0f);
                textView.setEllipsize(TextUtils.TruncateAt.END);
                textView.setTextColor(Color.parseColor("#7A7A7A"));
                textView.setSingleLine();
                textView.setLayoutParams(layoutParams);
                textView.setBackgroundResource(R.drawable.bt_greyf6_15);
                mFlowLayout.addView(textView, layoutParams);
            }
        }
        // In view-only mode, every status and action view except tv_task_zhuanfa is hidden, and
        // that view is relabelled 查看详情; its click is rewired to onItemClick below.
        if (type != null) {
            tv_task_remind.setVisibility(View.GONE);
            tv_task_status.setVisibility(View.GONE);
            tv_task_renwu.setVisibility(View.GONE);
            tv_task_zuorenwu.setVisibility(View.GONE);
            tv_task_zhuanfa.setText("查看详情");
        } else {
            // Outside view-only mode, the row depends on getType (0 or 1) and getStatus (0 to 3).
            // Any other value sets no visibility here, so the views keep the state of the recycled
            // row.
            if (itemBean.getType() == 0) {
                //一键转发
                if (itemBean.getStatus() == 0) {
                    //执行任务可点
                    rel_zuorenwu.setVisibility(View.VISIBLE);
                    tv_task_status.setVisibility(View.GONE);
                    tv_task_remind.setVisibility(View.GONE);

                    // With no useId stored in SharedPref, only the tv_task_zuorenwu action is
                    // shown; with a stored id, the layout depends on isIfLabel.
                    if (TextUtils.isEmpty(SharedPref.getInstance().getString("useId", ""))) {
                        tv_task_zuorenwu.setVisibility(View.VISIBLE);
                        tv_task_renwu.setVisibility(View.GONE);
                    } else {
                        // For type 0 with a stored user id, tv_task_zhuanfa is shown in both
                        // branches, and tv_task_renwu appears with 一键转发 only when isIfLabel is
                        // false.
                        if (itemBean.isIfLabel()) {
                            tv_task_zuorenwu.setVisibility(View.GONE);
                            tv_task_zhuanfa.setVisibility(View.VISIBLE);
                            tv_task_renwu.setVisibility(View.GONE);
                        } else {
                            tv_task_zuorenwu.setVisibility(View.GONE);
                            tv_task_zhuanfa.setVisibility(View.VISIBLE);
                            tv_task_renwu.setVisibility(View.VISIBLE);
                            tv_task_renwu.setText("一键转发");
                        }
                    }
                } else if (itemBean.getStatus() == 1) {
                    //执行任务不可点
                    tv_task_zhuanfa.setVisibility(View.GONE);
                    rel_zuorenwu.setVisibility(View.GONE);
                    tv_task_status.setVisibility(View.GONE);
                    // Status 1 hides every action and shows only the remind view, whose tap goes
                    // to onItemRemind.
                    tv_task_remind.setVisibility(View.VISIBLE);
                } else if (itemBean.getStatus() == 2) {
                    //任务到账
                    tv_task_zhuanfa.setVisibility(View.GONE);
                    rel_zuorenwu.setVisibility(View.GONE);
                    tv_task_status.setVisibility(View.VISIBLE);
                    tv_task_remind.setVisibility(View.GONE);
                    // Statuses 2 and 3 differ only in colour and text: orange_eb with 佣金已到账, or
                    // purple_706 with 任务未成功.
                    tv_task_status.setTextColor(context.getResources().getColor(R.color.orange_eb));
                    tv_task_status.setText("佣金已到账");
                } else if (itemBean.getStatus() == 3) {
                    //任务失败
                    tv_task_zhuanfa.setVisibility(View.GONE);
                    rel_zuorenwu.setVisibility(View.GONE);
                    tv_task_status.setVisibility(View.VISIBLE);
                    tv_task_remind.setVisibility(View.GONE);

                    tv_task_status.setTextColor(context.getResources().getColor(R.color.purple_706));
                    tv_task_status.setText("任务未成功");
                }
            } else if (itemBean.getType() == 1) {
                //转发前往
                if (itemBean.getStatus() == 0) {
                    //执行任务可点
                    rel_zuorenwu.setVisibility(View.VISIBLE);
                    // For type 1, tv_task_zhuanfa stays hidden even while the task is open, and
                    // the do-task area carries the action.
                    tv_task_zhuanfa.setVisibility(View.GONE);
                    tv_task_status.setVisibility(View.GONE);
                    tv_task_remind.setVisibility(View.GONE);

                    if (TextUtils.isEmpty(SharedPref.getInstance().getString("useId", ""))) {
                        tv_task_zuorenwu.setVisibility(View.VISIBLE);
                        tv_task_renwu.setVisibility(View.GONE);
                    } else {
                        // With a stored user id, tv_task_zuorenwu is shown in both branches, and
                        // tv_task_renwu adds 去做任务 only when isIfLabel is false.
                        if (itemBean.isIfLabel()) {
                            tv_task_zuorenwu.setVisibility(View.VISIBLE);
                            tv_task_renwu.setVisibility(View.GONE);
                        } else {
                            tv_task_zuorenwu.setVisibility(View.VISIBLE);
                            tv_task_renwu.setVisibility(View.VISIBLE);
                            tv_task_renwu.setText("去做任务");
                        }
                    }
                } else if (itemBean.getStatus() == 1) {
                    //执行任务不可点
                    tv_task_zhuanfa.setVisibility(View.GONE);
                    rel_zuorenwu.setVisibility(View.GONE);
                    tv_task_status.setVisibility(View.GONE);
                    tv_task_remind.setVisibility(View.VISIBLE);
                } else if (itemBean.getStatus() == 2) {
                    //任务到账
                    tv_task_zhuanfa.setVisibility(View.GONE);
                    rel_zuorenwu.setVisibility(View.GONE);
                    tv_task_status.setVisibility(View.VISIBLE);
                    tv_task_remind.setVisibility(View.GONE);

                    tv_task_status.setTextColor(context.getResources().getColor(R.color.orange_eb));
                    tv_task_status.setText("佣金已到账");
                } else if (itemBean.getStatus() == 3) {
                    //任务失败
                    tv_task_zhuanfa.setVisibility(View.GONE);
                    rel_zuorenwu.setVisibility(View.GONE);
                    tv_task_status.setVisibility(View.VISIBLE);
                    tv_task_remind.setVisibility(View.GONE);

                    tv_task_status.setTextColor(context.getResources().getColor(R.color.purple_706));
                    tv_task_status.setText("任务未成功");
                }
            }
        }
        // Concatenation with "" turns uid and id into strings, so uid 12 and id 345 arrive as "12"
        // and "345".
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemClick(itemBean.getUid() + "", itemBean.getId() + "");
            }
        });
        // The tv_task_zhuanfa listener is replaced on every bind, so a recycled row that changes
        // mode never keeps the other mode's callback.
        if (type != null) {
            tv_task_zhuanfa.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClickListener.onItemClick(itemBean.getUid() + "", itemBean.getId() + "");
                }
            });
        } else {
            tv_task_zhuanfa.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClickListener.onItemzhuanfa(view, position);
                }
            });
        }
        // The do-task and remind listeners pass the tapped view and the position captured at bind
        // time.
        tv_task_zuorenwu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemZuorenwu(view, position);
            }
        });
        tv_task_remind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemRemind(view, position);
            }
        });
    }


}
