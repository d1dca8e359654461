/*
 * Binds the users who took a task: name, avatar, take time, commission, an optional countdown, and
 * either action buttons or a final reward state. Each row's countdown is a CountDownTimer stored
 * as a tag on its time view and cancelled whenever that view is bound again, so a recycled row
 * never keeps a timer started for another item. Two action views and the row itself report to
 * three methods of one listener, each with the bind-time position.
 */
package fenvito.zhongli.com.wook2.adapter.myadapter;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.bean.mybean.TaskGetUserBean;
import fenvito.zhongli.com.wook2.utils.ImageLoader;

public class TaskGetUserAdapter extends BaseRecyclerAdapter<TaskGetUserBean.DataBean> {

    private Context context;
    private List<TaskGetUserBean.DataBean> list;
    /**
     * Most recently started timer; cancelling goes through the view tag, not through this field.
     */
    private CountDownTimer timer;
    /**
     * Parsed times in milliseconds, held in fields and overwritten on every bind that has a
     * minutes value.
     */
    private long mStopTime;
    private long mStartTime;

    public TaskGetUserAdapter(Context context, List<TaskGetUserBean.DataBean> list) {
        super(context, list);
        this.list = list;
        this.context = context;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_task_user;
    }

    @Override
    protected void onBindViewHolder(RecyclerViewHolder holder, TaskGetUserBean.DataBean bean, final int position) {
        View back = holder.getItemView(R.id.view_back);
        TextView user_name = holder.getItemView(R.id.tv_user_name);
        TextView user_price = holder.getItemView(R.id.tv_user_price);
        TextView user_time = holder.getItemView(R.id.tv_user_time);
        TextView user_state = holder.getItemView(R.id.tv_user_state);
        TextView user_no = holder.getItemView(R.id.tv_user_notarize);
        TextView user_yes = holder.getItemView(R.id.tv_user_refuse);
        TextView time = holder.getItemView(R.id.timeTv);
        LinearLayout line_user = holder.getItemView(R.id.line_user);
        ImageView user_img = holder.getItemView(R.id.img_user);

        user_name.setText(bean.getName());
        user_time.setText("领取时间：" + bean.getCreateDate());
        user_price.setText("佣金：" + bean.getBrokerage() + "元");
        ImageLoader.loadCircular(context, bean.getUserUrl(), user_img);

        // The view's own id serves only as the key under which its running timer is stored, so the
        // old timer can be found and cancelled before a new one starts.
        Object oldTimer = time.getTag(R.id.timeTv);
        if (oldTimer instanceof CountDownTimer) {
            ((CountDownTimer) oldTimer).cancel();
            time.setTag(R.id.timeTv, null);
        }

        // A null minutes value hides the countdown and starts no timer.
        if (bean.getMinutes() != null) {
            time.setVisibility(View.VISIBLE);
        } else {
            time.setVisibility(View.GONE);
        }

        if (bean.getMinutes() != null) {
            // Both createDate and minutes must have the form yyyy-MM-dd HH:mm:ss to parse.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                Date date = simpleDateFormat.parse(bean.getCreateDate());
                Date date2 = simpleDateFormat.parse(bean.getMinutes());
                mStopTime = date.getTime();
                mStartTime = date2.getTime();
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // The countdown length is createDate minus minutes, e.g. 12:00:00 and 10:30:00 on the
            // same day give 5,400,000 ms, ticking once a second.
            long duration = mStopTime - mStartTime;
            timer = new CountDownTimer(duration, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Splits the remaining time into hours, minutes and seconds; e.g. 5,430,000 ms
                    // gives 1 h, 30 min, 30 s and shows 01时30分后自动打赏, each part padded to two
                    // digits.
                    long hour = millisUntilFinished / (1000 * 60 * 60);
                    long minute = (millisUntilFinished - hour * 60 * 60 * 1000) / (60 * 1000);
                    long seconds = (millisUntilFinished - hour * 60 * 60 * 1000 - minute * 60 * 1000) / 1000;
                    String hourStr = null;
                    String minuteStr;
                    String secondStr;
                    String timeStr;
                    if (hour >= 10) {
                        hourStr = hour + "";
                    } else{
                        hourStr = "0" + hour;
                    }
                    if (minute >= 10){
                        minuteStr = minute + "";
                    } else{
                        minuteStr = "0" + minute;
                    }
                    if (seconds >= 10){
                        secondStr ="" + seconds;
                    }else {
                        secondStr ="0" + seconds;
                    }
                    timeStr = hourStr + "时" + minuteStr + "分";// 剩余时间显示的字符串
                    time.setText(timeStr + "后自动打赏");
                }

                @Override
                public void onFinish() {
                }
            };
            // Stored on the view so the next bind of this holder can cancel it.
            time.setTag(R.id.timeTv, timer);
            timer.start();
        }


        // Status 1 shows the action buttons; 2 and 3 hide them and show the result text over the
        // white_50 back view, purple for 2 and orange for 3.
        switch (bean.getStatus()) {
            case 1:
                line_user.setVisibility(View.VISIBLE);
                user_state.setVisibility(View.GONE);
                back.setVisibility(View.GONE);
                break;
            case 2:
                line_user.setVisibility(View.GONE);
                user_state.setVisibility(View.VISIBLE);
                user_state.setText("打赏成功");
                user_state.setTextColor(context.getResources().getColor(R.color.purple_706));
                back.setVisibility(View.VISIBLE);
                back.setBackgroundColor(context.getResources().getColor(R.color.white_50));
                break;
            case 3:
                line_user.setVisibility(View.GONE);
                user_state.setVisibility(View.VISIBLE);
                user_state.setText("拒绝打赏");
                user_state.setTextColor(context.getResources().getColor(R.color.orange_eb));
                back.setVisibility(View.VISIBLE);
                back.setBackgroundColor(context.getResources().getColor(R.color.white_50));
                break;
        }

        // The view from tv_user_notarize calls onItemJujue and the one from tv_user_refuse calls
        // onItemQueren; the listener must be set before any tap or these throw
        // NullPointerException.
        user_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v ) {
                onItemClickListener.onItemJujue(v,position);
            }
        });
        user_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v ) {
                onItemClickListener.onItemQueren(v,position);
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v ) {
                onItemClickListener.onItemClick(v,position);
            }
        });
    }

    private OnItemClickListener onItemClickListener;
    /**
     * All three methods take the tapped view and the position fixed when the row was bound.
     */
    public interface OnItemClickListener {
        void onItemJujue(View v, int postion);
        void onItemQueren(View v, int postion);
        void onItemClick(View v, int postion);
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
