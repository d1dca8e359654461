/*
 * Binds each task row with its name, commission, participant count, a reminder button and a live
 * countdown, and sends row taps, reminder taps and countdown ends to one listener. Each bind
 * starts a CountDownTimer that rewrites the day, hour, minute and second views every second. The
 * timer is stored in the row's tag under R.id.day, and the next bind of the same holder cancels it
 * first, so one row never has two timers writing into it. Every callback calls the listener
 * directly, so the listener must be set first.
 */
package fenvito.zhongli.com.wook2.adapter.myadapter;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.bean.mybean.PreheatRecommendBean;

/**
 *   热门推荐/热门任务--适配器
 * */

public class PreheatRecommendAdapter extends BaseRecyclerAdapter<PreheatRecommendBean.DataBean> {
    private List<PreheatRecommendBean.DataBean> list;
    private Context context;
    private CountDownTimer timer;
    /**
     * Parsed time shared by all rows. If a parse fails, it keeps the value from the previous bind,
     * or 0 before any.
     */
    private long mStopTime;

    public PreheatRecommendAdapter(Context context, List<PreheatRecommendBean.DataBean> list) {
        super(context, list);
        this.list = list;
        this.context = context;
    }

    @Override
    protected void onBindViewHolder(final RecyclerViewHolder holder, final PreheatRecommendBean.DataBean dataBean, final int position) {

        TextView name = holder.getItemView(R.id.tv_preheat_name);
        TextView price = holder.getItemView(R.id.tv_preheat_price);
        TextView num = holder.getItemView(R.id.tv_preheat_num);

        TextView day = holder.getItemView(R.id.day);
        TextView ask = holder.getItemView(R.id.tv_preheat_ask);
        TextView hour = holder.getItemView(R.id.hour);
        TextView minute = holder.getItemView(R.id.minute);
        TextView second = holder.getItemView(R.id.second);


        name.setText(dataBean.getTaskName());
        price.setText("佣金：" + dataBean.getTotal() + "元");
        num.setText("可参加人数：" + dataBean.getNumPeople() + "人");

        // An ifRemind of 0 offers to turn the reminder on. Any other value shows the cancel label
        // on the other background.
        if (dataBean.getIfRemind() == 0) {
            ask.setText("开启任务提醒");
            ask.setBackground(context.getResources().getDrawable(R.drawable.green_blue_change_radius_four));
        } else {
            ask.setText("取消提醒");
            ask.setBackground(context.getResources().getDrawable(R.drawable.orange_change_radius_two_qian));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemClick(view, position);
            }
        });

        holder.getItemView(R.id.tv_preheat_ask).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time rather than taken from the bind. The current
                // ifRemind is passed so the listener knows which way to switch.
                onItemClickListener.startTask(holder.getLayoutPosition(), dataBean.getId() + "", dataBean.getIfRemind());
            }
        });

        Object oldTimer = holder.itemView.getTag(R.id.day);
        if (oldTimer instanceof CountDownTimer) {
            ((CountDownTimer) oldTimer).cancel();
        }
        // With a null etime no new timer starts and the digit views keep their old text. Any old
        // timer was already cancelled above.
        if (dataBean.getEtime() != null) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            long curTime = new Date().getTime(); // 获取当前时间
            try {
                mStopTime = format.parse(dataBean.getStime()).getTime();
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // A parsed time already in the past makes this zero or negative. CountDownTimer then
            // calls onFinish as soon as it starts, without any tick.
            long time = mStopTime - curTime;
            // 给CountDownTimer设置初始时间，以及接收时间的间隔，绑定相应的TextView
            // 主要是重写onTick(long millisUntilFinished)和onFinish()方法
            timer = new CountDownTimer(time, 1000) {
                @Override
                public void onTick(long time2) {
                    // For example, 93,784,000 ms left gives 1 day. The remainder of 7,384,000
                    // gives 2 hours, 184,000 gives 3 minutes and 4,000 gives 4 seconds.
                    long day1 = time2 / (1000 * 60 * 60 * 24);// 天
                    long hour1 = (time2 % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);// 小时
                    long minute1 = (time2 % (1000 * 60 * 60)) / (1000 * 60);// 分钟
                    long second1 = (time2 % (1000 * 60)) / 1000;// 秒
                    day.setText(day1 + "");
                    hour.setText(hour1 + "");
                    minute.setText(minute1 + "");
                    second.setText(second1 + "");
                }

                @Override
                public void onFinish() {
                    day.setText("0");
                    hour.setText("0");
                    minute.setText("0");
                    second.setText("0");
                    // At zero the views show 0 and the listener is asked to refresh.
                    onItemClickListener.refrsh();
                }
            };

            timer.start();
            holder.itemView.setTag(R.id.day, timer);
        }

    }

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int i);

        void startTask(int position, String taskID, int isRemind);

        void refrsh();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_preheat;
    }

}
