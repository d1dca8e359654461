/*
 * Shows group flash-sale items, each with its own live countdown to the item's end time.
 * onCreateViewHolder inflates item_group_seckill_reuse into a CountTimeViewHolder.
 * onBindViewHolder calls bindView, which fills the texts, first image, progress bar and button
 * look, and then starts a Timer. Every second the Timer subtracts the server time from the end
 * time and posts the result to the holder's Handler, which writes it into tv_times. Window attach
 * and detach listeners stop the timer and restart it from mInfo. The types value from setType and
 * the stored "useId" decide the button label and whether taps go to onItemRengou or onItemClick.
 */
package fenvito.zhongli.com.wook2.adapter.myadapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.cache.SharedPref;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.vondear.rxtool.RxDataTool;

import java.text.ParseException;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.bean.GroupSeckillReuseBean;
import fenvito.zhongli.com.wook2.utils.TimeUtil;
import fenvito.zhongli.com.wook2.utils.Utils;

public class GroupSeckillReuseFAdapter extends RecyclerView.Adapter  {
    private LayoutInflater mLayoutInflater;
    Context context;
    private List<GroupSeckillReuseBean.DataBean.ResultBean> list;
    private GroupSeckillReuseFAdapter.OnItemClickListener onItemClickListener;
    /**
     * Only checked for null. Any non-null value switches every row to the details-style button
     * that calls onItemRengou.
     */
    private String types;
    /**
     * When non-empty, this value is passed to Utils.setTextColors together with the title, factory
     * and model texts. When empty, those texts are set plainly.
     */
    private String content;
    /**
     * Takes effect only in binds that happen after the call. Rows that are already bound keep
     * their label and listeners until they are bound again.
     */
    public void setType(String type, String content) {
        this.types = type;
        this.content = content;
    }

    public GroupSeckillReuseFAdapter(Context context, List<GroupSeckillReuseBean.DataBean.ResultBean> lists) {
        this.mLayoutInflater = LayoutInflater.from(context);
        this.context = context;
        list= lists;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = mLayoutInflater.inflate(R.layout.item_group_seckill_reuse, parent, false);
        final CountTimeViewHolder countTimeViewHolder = new CountTimeViewHolder(inflate);
        // The countdown runs only while the row is in a window, so it also stops when the screen
        // closes, and starts again if the row comes back.
        inflate.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // mInfo is set only by startTimer, so a holder that has never been bound does not
                // start a timer. A holder whose timer is still running is not started a second
                // time.
                if (countTimeViewHolder.mTimer == null && countTimeViewHolder.mInfo != null) {
                    countTimeViewHolder.startTimer(countTimeViewHolder.mInfo);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // stopTimer also removes queued messages, so a tick posted just before detach
                // cannot update tv_times afterwards.
                countTimeViewHolder.stopTimer();
            }
        });
        return countTimeViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        CountTimeViewHolder countTimeViewHolder = (CountTimeViewHolder) holder;
        // A non-recyclable holder is never reused for another position. Its views, listeners and
        // timer therefore stay tied to one item for the life of the holder.
        countTimeViewHolder.setIsRecyclable(false);
        countTimeViewHolder.bindView(list,position, context,types,content);

        //点击查看详情
        countTimeViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v,position);
            }
        });
        // When types is set, the button always calls onItemRengou. Otherwise the result depends on
        // the stock: with stock "0" the button checks its label, with stock remaining the user's
        // own items get only the row tap, and other users' items get the onItemRengou button.
        if (types!=null ){
            //立即认购
            countTimeViewHolder.group_seckill_rengou.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemRengou(v,position);
                }
            });
        }else {

            // With no stock, the button reads its label when tapped. If the label is 查看详情 the tap
            // opens details, and otherwise it shows the out-of-stock toast.
            if (list.get(position).getNum().equals("0")){
                //无库存时仅可查看详情
                countTimeViewHolder.group_seckill_rengou.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(countTimeViewHolder.group_seckill_rengou.getText().toString().equals("查看详情")){
                            onItemClickListener.onItemClick(v,position);
                        }else {
                            Toast.makeText(context, "产品无库存", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }else {
                // The item's uid is compared with the "useId" stored in SharedPref, which defaults
                // to "" when absent. For the user's own item this bind only sets the row tap again
                // and attaches nothing to the button.
                if (list.get(position).getUid().equals(SharedPref.getInstance().getString("useId",""))){
                    countTimeViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onItemClickListener.onItemClick(v,position);
                        }
                    });

                }else {
                    countTimeViewHolder.group_seckill_rengou.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onItemClickListener.onItemRengou(v,position);
                        }
                    });
                }
            }
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Using the position as the view type means RecyclerView never shares a holder between
        // positions, so each position inflates its own row.
        return position;
    }
    @Override
    public int getItemCount() {
        // The list passed to the constructor is used directly and must not be null. Changes to it
        // show only after the caller notifies the adapter.
        return list.size();
    }
    //定义个接口
    public interface  OnItemClickListener{
        void onItemClick(View view, int position);
        void onItemRengou(View view, int position);
    }
    /**外界赋值*/
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    /**
     * A static nested class, so it keeps no reference to the adapter. Each holder owns one
     * countdown Timer and the item it was last started with.
     */
    private static class CountTimeViewHolder extends RecyclerView.ViewHolder {
        private final TextView group_seckill_model;
        private final TextView group_seckill_numSurplus;
        private final TextView group_seckill_praise;
        private final TextView group_seckill_originalPrice;
        private final TextView group_seckill_num;
        private final TextView group_seckill_rengou;
        private final TextView group_seckill_factory;
        private final TextView group_seckill_title;
        private final ProgressBar group_seckill_progressBar;
        private ImageView group_seckill_img;
        private ImageView status;
        private TextView tv1;
        private TextView tv_times;
        private TextView tv_xianjia;
        private final TextView tv_item_sums;
        private final TextView tv_item_sum;

        /**
         * Null whenever no countdown is running. It is set only by startTimer and cleared only by
         * stopTimer.
         */
        private Timer mTimer;
        /**
         * The item last passed to startTimer, kept so that re-attaching the row can restart the
         * countdown.
         */
        private GroupSeckillReuseBean.DataBean.ResultBean mInfo;

        public CountTimeViewHolder(View view) {
            super(view);
            group_seckill_img=view.findViewById(R.id.group_seckill_img);
            tv1=view.findViewById(R.id.tv1);
            status =view.findViewById(R.id.status);
            group_seckill_num=view.findViewById(R.id.group_seckill_num);
            group_seckill_title=view.findViewById(R.id.group_seckill_title);
            group_seckill_factory=view.findViewById(R.id.group_seckill_factory);
            group_seckill_model=view.findViewById(R.id.group_seckill_model);
            group_seckill_numSurplus=view.findViewById(R.id.group_seckill_numSurplus);
            group_seckill_praise=view.findViewById(R.id.group_seckill_praise);
            group_seckill_originalPrice=view.findViewById(R.id.group_seckill_originalPrice);
            tv_xianjia =view.findViewById(R.id.tv_xianjia);
            group_seckill_progressBar=view.findViewById(R.id.group_seckill_progressBar);
            tv_times=view.findViewById(R.id.tv_times);
            group_seckill_rengou=view.findViewById(R.id.group_seckill_rengou);
            tv_item_sums=view.findViewById(R.id.tv_item_sums);
            tv_item_sum=view.findViewById(R.id.tv_item_sum);
        }
        // 倒计时刷新
        private Handler mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 100:
                        // The Long unboxed here is the end time minus the server time, exactly as
                        // computed in startTimer. TimeUtil.longToStringTime turns it into the
                        // displayed text.
                        long time = (long) msg.obj;
                        String resultTime = TimeUtil.longToStringTime(time);
                        tv_times.setText(resultTime);
                        break;
                    default:
                        break;
                }
            }
        };

        public void bindView(List<GroupSeckillReuseBean.DataBean.ResultBean> list, int index, Context context, String types, String content) {
            // index is the adapter position, so it must be within the list's range.
            final GroupSeckillReuseBean.DataBean.ResultBean countTimeInfo = list.get(index);
            String images = countTimeInfo.getImages();
            //图片集合
            if (!RxDataTool.isNullString(images)){
                String im[] = images.split(",");
                for (int i = 0; i < im.length ; i++) {
                    if (i<1){
                        String imgUrl = im[i];
                        RequestOptions options =  RequestOptions.bitmapTransform(new RoundedCorners(20));
                        Glide.with(context).load(imgUrl)
                                .apply(new RequestOptions().placeholder(R.mipmap.default_image).dontAnimate().error(R.mipmap.default_image).apply(options))
                                .apply(options)
                                .into(group_seckill_img);
                    }
                }
            }
            //设置中划线
            group_seckill_originalPrice.getPaint().setFlags(group_seckill_originalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            group_seckill_num.setText(countTimeInfo.getNums());//总数量
            group_seckill_numSurplus.setText(countTimeInfo.getNum());//剩余数量
            group_seckill_model.setText("型号：" +countTimeInfo.getModel());
            group_seckill_praise.setText(countTimeInfo.getPrice());
            group_seckill_originalPrice.setText("¥"+countTimeInfo.getPresent() + countTimeInfo.getUnit());
            tv_xianjia.setText( countTimeInfo.getUnit());
            // nums and num must be integer strings, because parseInt throws NumberFormatException
            // otherwise. The bar counts the units taken. For example, nums "100" and num "30" give
            // a maximum of 100 and a progress of 70.
            int total = Integer.parseInt(countTimeInfo.getNums());//多少
            int numSurplus = Integer.parseInt(countTimeInfo.getNum()); //剩多少
            //显示出参与的数量 总数-剩余
            group_seckill_progressBar.setMax(Integer.parseInt(countTimeInfo.getNums()));
            group_seckill_progressBar.setProgress(total-numSurplus);
            //单位带/
            String replace = countTimeInfo.getUnit().replaceAll("/", "");
            tv_item_sum.setText(replace);
            tv_item_sums.setText(replace);
            // The factory value is replaced with "" when null only on the setTextColors path. The
            // plain path concatenates it as it is.
            if (TextUtils.isEmpty(content)){
                group_seckill_title.setText(countTimeInfo.getTheme());
                group_seckill_factory.setText("厂家："+countTimeInfo.getFactory());
                group_seckill_model.setText("型号："+countTimeInfo.getModel());
            }else {
                //标题
                Utils.setTextColors(group_seckill_title, context, content,countTimeInfo.getTheme());
                //厂家
                Utils.setTextColors(group_seckill_factory, context, content, (countTimeInfo.getFactory()!=null) ?countTimeInfo.getFactory():"");
                //型号
                Utils.setTextColors(group_seckill_model, context, content,countTimeInfo.getModel());
            }

            // Stock "0" shows the status image and dims the title, factory and model text. Without
            // types the label is not set here, only the grey background.
            if (countTimeInfo.getNum().equals("0")){
                status.setVisibility(View.VISIBLE);
                group_seckill_title.setTextColor(Color.parseColor("#9A9A9A"));
                group_seckill_factory.setTextColor(Color.parseColor("#BBBBBB"));
                group_seckill_model.setTextColor(Color.parseColor("#BBBBBB"));
                group_seckill_praise.setTextColor(context.getResources().getColor(R.color.red_55));
                tv1.setTextColor(context.getResources().getColor(R.color.red_55));
                tv_xianjia.setTextColor(context.getResources().getColor(R.color.red_55));
                tv_times.setTextColor(context.getResources().getColor(R.color.red_55));
                if (types!=null){
                    group_seckill_rengou.setText("查看详情");
                    group_seckill_rengou.setBackground(context.getResources().getDrawable(R.drawable.red_radius_change_five));
                }else {
                    group_seckill_rengou.setBackground(context.getResources().getDrawable(R.drawable.bt_gray_2));
                }
            }else {
                status.setVisibility(View.GONE);
                group_seckill_title.setTextColor(Color.parseColor("#333333"));
                group_seckill_factory.setTextColor(Color.parseColor("#666666"));
                group_seckill_model.setTextColor(Color.parseColor("#666666"));
                group_seckill_praise.setTextColor(context.getResources().getColor(R.color.red_f0));
                tv1.setTextColor(context.getResources().getColor(R.color.red_f0));
                tv_xianjia.setTextColor(context.getResources().getColor(R.color.red_f0));
                tv_times.setTextColor(context.getResources().getColor(R.color.red_f0));
                if (types!=null){
                    group_seckill_rengou.setText("查看详情");
                    group_seckill_rengou.setBackground(context.getResources().getDrawable(R.drawable.red_radius_change_five));
                }else {
                    // The user's own item gets the 查看详情 label with the yellow background. This
                    // matches onBindViewHolder, which attaches no button listener for this case.
                    if (countTimeInfo.getUid().equals(SharedPref.getInstance().getString("useId", ""))){
                        group_seckill_rengou.setText("查看详情");
                        group_seckill_rengou.setBackground(context.getResources().getDrawable(R.drawable.yellow_radius_change_two));
                    }else {
                        group_seckill_rengou.setText("立即认购");
                        group_seckill_rengou.setBackground(context.getResources().getDrawable(R.drawable.red_radius_change_two));
                    }
                }
            }
            // The timer starts last, after every view is filled. startTimer also cancels any timer
            // still running from an earlier bind.
            startTimer(countTimeInfo);
        }

        /**
         * Can be called when no timer is running. In that case it only removes queued messages
         * with what 100.
         */
        private void stopTimer() {
            if (mTimer != null) {
                mTimer.cancel();
                mTimer = null;
            }
            mHandler.removeMessages(100);
        }

        // A new Timer is created on every start. Its task runs on the Timer's own thread, first
        // after 1 ms and then every 1000 ms.
        private void startTimer(final GroupSeckillReuseBean.DataBean.ResultBean countTimeInfo) {
            // Stopping first means a rebind can never leave two timers posting to the same
            // tv_times.
            stopTimer();
            mInfo = countTimeInfo;
            mTimer = new Timer();
            TimerTask mTimerTask = new TimerTask() {
                @Override
                public void run() {
                    // Message.obtain takes a message from the shared pool instead of allocating a
                    // new one on each tick.
                    Message message = Message.obtain();
                    message.what = 100;
                    String etime = countTimeInfo.getEtime();//结束时间
                    // When etime is empty, no message is sent and tv_times keeps its last text.
                    // When parsing throws, times stays 0 and the difference is still posted.
                    long times=0;
                    if (!TextUtils.isEmpty(etime)){
                        try {
                            times = Utils.stringToLong(etime,"yyyy-MM-dd HH:mm:ss");
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        // This runs on the Timer's own thread on every tick, not on the main
                        // thread.
                        long newTime = TimeUtil.getWebsiteDatetime();//服务器系统时间
                        // For example, times 10000 and newTime 4000 post 6000, which handleMessage
                        // formats and shows in tv_times.
                        message.obj = times-newTime;
                        mHandler.sendMessage(message);
                    }
                }
            };
            mTimer.schedule(mTimerTask, 1, 1000);
        }
    }
}
