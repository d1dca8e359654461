/*
 * Binds answer-list beans to rows showing theme, description, dates, counts, collect state, up to
 * three images in a grid, and a countdown when the item has an end date. convert rebuilds each
 * row's image list and grid adapter on every bind. It keeps one CountDownTimer per row view in the
 * tag under R.id.times, so a reused row cancels the timer left by its previous item before
 * starting a new one. Taps on the row, the comment button and the collect button go to the
 * listener set through setOnItemClickListener, together with the row's layout position.
 */
package fenvito.zhongli.com.wook2.adapter;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vondear.rxtool.RxDataTool;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.bean.AnswerListBean;
import fenvito.zhongli.com.wook2.utils.NoTouchRecyclerView;
import fenvito.zhongli.com.wook2.utils.Utils;

public class AnswerListAdapter extends BaseQuickAdapter<AnswerListBean.ResultDTO, BaseViewHolder> {

    private SuccessfulImgsAdapter successfulImgsAdapter;
    private List<AnswerListBean.ResultDTO> list;
    private OnItemClickListener onItemClickListener;
    /**
     * A new list is created at the start of each convert and passed to that row's image adapter,
     * so each row holds its own list.
     */
    private List<String> stringList = new ArrayList<>();
    private CountDownTimer timer;
    /**
     * Holds the end time, in epoch milliseconds, of the item being bound. It is shared across
     * binds, so its value only applies within one convert call.
     */
    private long mStopTime;

    public AnswerListAdapter(int layoutResId, List<AnswerListBean.ResultDTO> data) {
        super(layoutResId, data);
        this.list = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, AnswerListBean.ResultDTO item) {
        String images = item.getImage();
        stringList = new ArrayList<>();
        // Splits the comma-separated image string and keeps only the first three entries:
        // "a,b,c,d" gives [a, b, c]. A null or empty string leaves the list empty.
        if (!RxDataTool.isNullString(images)) {
            String[] split = images.split(",");
            stringList.clear();
            for (int i = 0; i < split.length; i++) {
                if (i < 3) {
                    stringList.add(split[i]);
                }
            }
        }

        // A recycled row may still carry its previous item's timer. Cancelling it stops that timer
        // from writing into this item's countdown text.
        Object oldTimer = helper.itemView.getTag(R.id.times);
        if (oldTimer instanceof CountDownTimer) {
            ((CountDownTimer) oldTimer).cancel();
        }
        if (item.getEndDate()!=null){
            // The end date must match yyyy-MM-dd HH:mm:ss and is read in the device's default time
            // zone.
            SimpleDateFormat   simpleDateFormat   =   new   SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            //获取当前的日期，单位为毫秒
            long currentTime = new Date().getTime();
            try {
                Date stopDate = simpleDateFormat.parse(item.getEndDate());
                //结束时间，单位为毫秒
                mStopTime = stopDate.getTime();
            } catch (ParseException e) {
                e.printStackTrace();
            }
            //时间差，用倒计时中要设置的时间减去当前时间
            long diffTime = mStopTime - currentTime;
            //第一个参数millisInFuture表示总的倒计时时间
            //第二个参数表示countDownInterval 表示间隔时间。
            timer = new CountDownTimer(diffTime,1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Splits the remaining time into hours, minutes and seconds: 3725000 ms is 1
                    // h, 2 min, 5 s. Only minutes and seconds are shown, zero-padded to two
                    // digits, so the text reads 02分05秒 and whole hours are not shown.
                    long hour = (millisUntilFinished / (60 * 60 * 1000));//单位时
                    long minute = ((millisUntilFinished - hour * 60 * 60 * 1000) / (60 * 1000));//单位分
                    long second = (millisUntilFinished-hour*60*60*1000-60*1000*minute)/1000;//单位秒
                    String minutess = "";
                    if (minute >= 10){
                        minutess = minute+"";
                    }else {
                        minutess = "0"+minute;
                    }
                    String seconds = "";
                    if (second >= 10){
                        seconds = second+"";
                    }else {
                        seconds = "0"+second;
                    }
                    helper.setText(R.id.times,minutess+"分"+seconds+"秒");
                }

                @Override
                public void onFinish() {
                    // When the countdown ends on an item whose task flag is "0", both task panels
                    // are hidden and the bean's task id is cleared.
                    if (item.getTask().equals("0")){
                        helper.getView(R.id.finishRl).setVisibility(View.GONE);
                        helper.getView(R.id.unfinishRl).setVisibility(View.GONE);
                        item.setTask("0");
                        item.setTaskId(null);
                    }
                }
            };
            // The timer is stored on the row view after it starts, so the next bind of this view
            // can find and cancel it.
            timer.start();
            helper.itemView.setTag(R.id.times, timer);
        }

        // Task "0" hides both panels. Task "1" shows the unfinished panel for taskStatus "0" and
        // the finished panel for "1". Any other combination leaves the visibility the reused view
        // already had.
        if (item.getTask().equals("0")){
            helper.getView(R.id.finishRl).setVisibility(View.GONE);
            helper.getView(R.id.unfinishRl).setVisibility(View.GONE);
        }else if(item.getTask().equals("1")){
            if (item.getTaskStatus().equals("0")){
                helper.getView(R.id.finishRl).setVisibility(View.GONE);
                helper.getView(R.id.unfinishRl).setVisibility(View.VISIBLE);
            }else if (item.getTaskStatus().equals("1")){
                helper.getView(R.id.finishRl).setVisibility(View.VISIBLE);
                helper.getView(R.id.unfinishRl).setVisibility(View.GONE);
            }
        }

        if (!TextUtils.isEmpty(item.getCreateDate())) {
            String formatTime = Utils.formatDataForDisplay(item.getCreateDate());
            helper.setText(R.id.time, formatTime);
        } else {
            helper.setText(R.id.time, "");
        }
        helper.setText(R.id.number, item.getComments() + "");
        helper.setText(R.id.title, item.getTheme());
        // The description is hidden only when it is an empty string; a null description takes the
        // else branch and the view stays visible.
        if (item.getDescription() != null && item.getDescription().equals("")){
            helper.getView(R.id.descTv).setVisibility(View.GONE);
        }else {
            helper.getView(R.id.descTv).setVisibility(View.VISIBLE);
            helper.setText(R.id.descTv, item.getDescription());
        }
        TextView hotTv = (TextView) helper.getView(R.id.hotTv);
        hotTv.setText(item.getFrequency());
        TextView collectTv = (TextView) helper.getView(R.id.collectTv);
        ImageView starIV = (ImageView) helper.getView(R.id.successful_collect_iv);
        collectTv.setText(item.getCollections());
        String collection = item.getCollection();
        // collection "0" shows the black star and "1" the yellow one; any other value keeps the
        // reused view's star.
        if (collection.equals("0")) {
            starIV.setImageResource(R.mipmap.star_black);
        } else if (collection.equals("1")) {
            starIV.setImageResource(R.mipmap.star_yellow);
        }

        NoTouchRecyclerView successful_imgRlv = (NoTouchRecyclerView) helper.getView(R.id.successful_imgRlv);
        // Grid visibility follows the raw image string, while its contents come from stringList,
        // which holds at most three entries.
        if (TextUtils.isEmpty(images)) {
            successful_imgRlv.setVisibility(View.GONE);
        } else {
            successful_imgRlv.setVisibility(View.VISIBLE);
        }
        // A new three-column layout manager and a new image adapter are created on every bind, so
        // a reused row never shows the previous item's images.
        successful_imgRlv.setLayoutManager(new GridLayoutManager(mContext, 3));
        successfulImgsAdapter = new SuccessfulImgsAdapter(mContext, stringList);
        successfulImgsAdapter.setDatas(stringList);
        successful_imgRlv.setAdapter(successfulImgsAdapter);
        successful_imgRlv.setNestedScrollingEnabled(false);

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each of the three listeners reads the layout position at tap time, not at bind
                // time.
                onItemClickListener.onItemClick(view, helper.getLayoutPosition());
            }
        });
        helper.getView(R.id.comment).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemComment(view, helper.getLayoutPosition());
            }
        });
        helper.getView(R.id.successful_collect).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemCollect(view, helper.getLayoutPosition());
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onItemComment(View view, int position);

        void onItemCollect(View view, int position);
    }

    public void setOnItemClickListener(AnswerListAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
