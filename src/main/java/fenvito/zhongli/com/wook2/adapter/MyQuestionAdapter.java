/*
 * Binds each question or answer record into a list row. The mode string from setDatas decides
 * which sections show, then the row gets text, counts, a collect star, up to three thumbnails and
 * a live countdown to the record's end date. Each bind cancels the countdown stored on the row's
 * view tag before starting a new one, so a recycled row never keeps ticking for an item it no
 * longer shows. Tapping the row opens the details screen. The open, close, repeat, collect and
 * comment controls report to the OnItemClickListener, which must be set beforehand.
 */
package fenvito.zhongli.com.wook2.adapter;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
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
import fenvito.zhongli.com.wook2.acitivity.informationf_activity.AnswerDetailsActivity;
import fenvito.zhongli.com.wook2.bean.AnswerListBean;
import fenvito.zhongli.com.wook2.utils.NoTouchRecyclerView;
import fenvito.zhongli.com.wook2.utils.Utils;

public class MyQuestionAdapter extends BaseQuickAdapter<AnswerListBean.ResultDTO, BaseViewHolder> {

    /**
     * Shared by every row: cleared and refilled with the current item's first three image URLs on
     * each bind that has an image string.
     */
    private List<String> stringList = new ArrayList<>();
    /**
     * Last countdown started; the per-row reference that actually gets cancelled lives on the
     * row's view tag, not here.
     */
    private CountDownTimer timer;
    private MyQuestionAdapter.OnItemClickListener onItemClickListener;
    private SuccessfulImgsAdapter successfulImgsAdapter;
    /**
     * Display mode set through setDatas and read on every bind.
     */
    private String type;

    public MyQuestionAdapter(int layoutResId, @Nullable List<AnswerListBean.ResultDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AnswerListBean.ResultDTO item) {
        // A null mode leaves the four sections as inflated. "question" shows the review badge and
        // action buttons, "answer" shows the answer block, and any other value also shows the
        // comment button.
        if (type != null) {
            if (type.equals("question")) {
                helper.getView(R.id.ansswerRl).setVisibility(View.GONE);
                helper.getView(R.id.btnRl).setVisibility(View.VISIBLE);
                helper.getView(R.id.comment).setVisibility(View.GONE);
                helper.getView(R.id.status).setVisibility(View.VISIBLE);
                // Audit 0 (under review) and 2 (review failed) show a coloured badge and only the
                // repeat button; any other audit value hides the badge and switches on status
                // instead.
                if (item.getAudit() == 0) {
                    helper.setText(R.id.status, "审核中");
                    helper.getView(R.id.status).setVisibility(View.VISIBLE);
                    helper.getView(R.id.status).setBackground(mContext.getResources().getDrawable(R.drawable.bt_orange_2));
                    helper.getView(R.id.repeat).setVisibility(View.VISIBLE);
                    helper.getView(R.id.open).setVisibility(View.GONE);
                    helper.getView(R.id.close).setVisibility(View.GONE);
                } else if (item.getAudit() == 2) {
                    helper.setText(R.id.status, "审核失败");
                    helper.getView(R.id.status).setVisibility(View.VISIBLE);
                    helper.getView(R.id.status).setBackground(mContext.getResources().getDrawable(R.drawable.red_radius_change_two));
                    helper.getView(R.id.repeat).setVisibility(View.VISIBLE);
                    helper.getView(R.id.open).setVisibility(View.GONE);
                    helper.getView(R.id.close).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.status).setVisibility(View.GONE);
                    // Status 0 is an open question, so the close button shows with normal text
                    // colours. Any other status is treated as closed: the open button and closed
                    // icon show and the title and description are greyed.
                    if (item.getStatus() == 0) {
                        helper.getView(R.id.open).setVisibility(View.GONE);
                        helper.getView(R.id.close).setVisibility(View.VISIBLE);
                        helper.getView(R.id.closeIv).setVisibility(View.GONE);
                        helper.setTextColor(R.id.title, mContext.getResources().getColor(R.color.black_33));
                        helper.setTextColor(R.id.descTv, mContext.getResources().getColor(R.color.grey_99));
                    } else {
                        helper.getView(R.id.open).setVisibility(View.VISIBLE);
                        helper.getView(R.id.close).setVisibility(View.GONE);
                        helper.getView(R.id.closeIv).setVisibility(View.VISIBLE);
                        helper.setTextColor(R.id.title, mContext.getResources().getColor(R.color.gery_c6));
                        helper.setTextColor(R.id.descTv, mContext.getResources().getColor(R.color.grey_do));
                    }
                }
            } else if (type.equals("answer")){
                helper.getView(R.id.ansswerRl).setVisibility(View.VISIBLE);
                helper.getView(R.id.btnRl).setVisibility(View.GONE);
                helper.getView(R.id.comment).setVisibility(View.GONE);
                helper.getView(R.id.status).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.ansswerRl).setVisibility(View.VISIBLE);
                helper.getView(R.id.btnRl).setVisibility(View.GONE);
                helper.getView(R.id.comment).setVisibility(View.VISIBLE);
                helper.getView(R.id.status).setVisibility(View.GONE);
            }
        }

        // Cancel the countdown a previous bind attached to this recycled row; without this the old
        // timer would keep writing its time into this row's view.
        Object oldTimer = helper.itemView.getTag(R.id.times);
        if (oldTimer instanceof CountDownTimer) {
            ((CountDownTimer) oldTimer).cancel();
        }
        if (item.getEndDate() != null) {
            // Expects the end date as year-month-day hour:minute:second on a 24-hour clock, parsed
            // in the device's default time zone.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            long now = new Date().getTime();
            try {
                mStopTime = sdf.parse(item.getEndDate()).getTime();
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Milliseconds left. If the end has already passed this is zero or negative, and the
            // Android timer then calls onFinish straight away without ticking.
            long disTime = mStopTime - now;
            timer = new CountDownTimer(disTime, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Whole minutes and leftover seconds, each padded to two digits: 125000 ms
                    // gives m = 2 and s = (125000 - 120000) / 1000 = 5, shown as 02分05秒. Minutes
                    // are not wrapped at 60, so 90 minutes left shows 90.
                    long m = millisUntilFinished / (1000 * 60);
                    long s = (millisUntilFinished - m * 60000) / 1000;
                    String minuteStr = m >= 10 ? m + "" : 0 + "" + m;
                    String secondStr = s >= 10 ? s + "" : 0 + "" + s;
                    helper.setText(R.id.times, minuteStr + "分" + secondStr + "秒");
                }

                @Override
                public void onFinish() {
                    // On expiry, an item without a task ("0") has both task panels hidden and its
                    // task id cleared on the bean itself, so later binds see the reset state.
                    if (item.getTask().equals("0")) {
                        helper.getView(R.id.finishRl).setVisibility(View.GONE);
                        helper.getView(R.id.unfinishRl).setVisibility(View.GONE);
                        item.setTask("0");
                        item.setTaskId(null);
                    }

                }
            }.start();
            // Store the timer on the row so the next bind of this view can cancel it.
            helper.itemView.setTag(R.id.times, timer);
        }
        // Task "1" shows the unfinished or finished panel for taskStatus "0" or "1". Other task or
        // taskStatus values leave the panels as the recycled view had them, and a null task throws
        // here.
        if (item.getTask().equals("0")) {
            helper.getView(R.id.finishRl).setVisibility(View.GONE);
            helper.getView(R.id.unfinishRl).setVisibility(View.GONE);
        } else if (item.getTask().equals("1")) {
            if (item.getTaskStatus().equals("0")) {
                helper.getView(R.id.finishRl).setVisibility(View.GONE);
                helper.getView(R.id.unfinishRl).setVisibility(View.VISIBLE);
            } else if (item.getTaskStatus().equals("1")) {
                helper.getView(R.id.finishRl).setVisibility(View.VISIBLE);
                helper.getView(R.id.unfinishRl).setVisibility(View.GONE);
            }
        }
        NoTouchRecyclerView mRcy = helper.getView(R.id.successful_imgRlv);
        String imgUrl = item.getImage();
        if (!RxDataTool.isNullString(imgUrl)) {
            // Only the first three comma-separated URLs are kept: "a,b,c,d" yields a, b, c for the
            // three-column grid.
            String mImgStr[] = imgUrl.split(",");
            stringList.clear();
            for (int i = 0; i < mImgStr.length; i++) {
                if (i < 3) {
                    stringList.add(mImgStr[i]);
                }

            }
            mRcy.setLayoutManager(new GridLayoutManager(mContext, 3));
            // A fresh inner adapter on each bind, so the grid reflects the list just rebuilt.
            successfulImgsAdapter = new SuccessfulImgsAdapter(mContext, null);
            successfulImgsAdapter.setDatas(stringList);
            mRcy.setAdapter(successfulImgsAdapter);
        }
        helper.setText(R.id.myanswer, item.getContent());
        helper.setText(R.id.prise, "获赞数：" + item.getLauds());

        // Overrides the mode-based choice for the answer block: in every mode it shows only when
        // the content is non-empty.
        if (item.getContent() == null || item.getContent().equals("")) {
            helper.getView(R.id.ansswerRl).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.ansswerRl).setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(item.getCreateDate())) {
            helper.setText(R.id.time, Utils.formatDataForDisplay(item.getCreateDate()));
        } else {
            helper.setText(R.id.time, "");
        }
        helper.setText(R.id.number, item.getComments() + "");
        helper.setText(R.id.title, item.getTheme());
        // Only an empty description hides the field; a null one leaves it visible.
        if (item.getDescription() != null && item.getDescription().equals("")) {
            helper.getView(R.id.descTv).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.descTv).setVisibility(View.VISIBLE);
            helper.setText(R.id.descTv, item.getDescription());
        }
        TextView hotTv = helper.getView(R.id.hotTv);
        hotTv.setText(item.getFrequency());

        TextView collectTv = helper.getView(R.id.collectTv);
        ImageView collectIv = helper.getView(R.id.successful_collect_iv);
        collectTv.setText(item.getCollections());
        String collect = item.getCollection();
        // Collection "0" shows the black star and "1" the yellow one; other values keep the
        // recycled image, and a null value throws.
        if (collect.equals("0")) {
            collectIv.setImageResource(R.mipmap.star_black);
        } else if (collect.equals("1")) {
            collectIv.setImageResource(R.mipmap.star_yellow);
        }
        if (TextUtils.isEmpty(imgUrl)) {
            mRcy.setVisibility(View.GONE);
        } else {
            mRcy.setVisibility(View.VISIBLE);
        }

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A uid of 0 marks a deleted question and status 1 a closed one. Either shows a
                // toast instead of opening details, and deletion is checked first.
                if (item.getUid() == 0 || item.getStatus() == 1) {
                    if (item.getUid() == 0) {
                        Toast.makeText(mContext, "此问题已删除", Toast.LENGTH_SHORT).show();
                    } else if (item.getStatus() == 1) {
                        Toast.makeText(mContext, "此问题已关闭", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Items with a task also pass the task id and task status as extras.
                    if (item.getTask().equals("0")) {
                        mContext.startActivity(new Intent(mContext, AnswerDetailsActivity.class).putExtra("id", item.getId()));
                    } else {
                        Intent intent = new Intent(mContext, AnswerDetailsActivity.class);
                        intent.putExtra("id", item.getId());
                        intent.putExtra("taskId", item.getTaskId());
                        intent.putExtra("taskStatus", item.getTaskStatus());
                        mContext.startActivity(intent);
                    }
                }


            }
        });

        helper.getView(R.id.open).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Positions come from getLayoutPosition at tap time rather than bind time, so they
                // follow insertions and removals made since the bind.
                onItemClickListener.open(helper.getLayoutPosition(), item.getId(), item.getStatus());
            }
        });
        helper.getView(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.close(helper.getLayoutPosition(), item.getId(), item.getStatus());
            }
        });
        helper.getView(R.id.repeat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.repeat(helper.getLayoutPosition(), item.getId(), item.getDescription(), item.getTheme(), item.getImage());
            }
        });
        helper.getView(R.id.successful_collect).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.collect(helper.getLayoutPosition(), item.getId());
            }
        });
        helper.getView(R.id.comment).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.comment(helper.getLayoutPosition(), item.getId());
            }
        });
    }

    /**
     * Removes the bean from the adapter's backing list and animates the row out; position must be
     * a valid index into getData().
     */
    public void removeData(int position) {
        getData().remove(position);
        notifyItemRemoved(position);
    }

    /**
     * End time in epoch milliseconds from the most recently parsed end date; each countdown length
     * is this minus the current time.
     */
    private long mStopTime;

    public void setOnItemClickListener(MyQuestionAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Callbacks for the row's controls. Each receives the row's layout position and the item id,
     * plus either the status or the item's description, theme and image string.
     */
    public interface OnItemClickListener {
        void open(int position, String id, int status);

        void close(int position, String id, int status);

        void repeat(int position, String id, String content, String title, String image);

        void collect(int position, String id);

        void comment(int position, String id);
    }

    /**
     * Sets the mode read by convert. It affects only rows bound afterwards, since nothing here
     * triggers a refresh.
     */
    public void setDatas(String type) {
        this.type = type;
    }
}
