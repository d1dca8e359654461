/*
 * Shows one task's details screen. It asks the PTaskbarDetailsA presenter for the task using the
 * intent's id and the stored useId, and getTaskbarDetails then fills in the texts, the progress
 * bar, the image grid and a per-second countdown to the end time. It also picks which action
 * buttons to show from the task's type and status. Taps go through onViewClicked, which blocks
 * acting on one's own task by comparing useId with the publisher uid, then passes claim, reminder,
 * chat and share requests to the presenter or helper utilities; the other public methods take
 * result beans and update the screen or toast their message. Most click paths read fields stored
 * by getTaskbarDetails (data, uid, taskName, orderId, orderType), so they assume details have
 * loaded first.
 */
package fenvito.zhongli.com.wook2.acitivity.commission_activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxtool.view.RxToast;

import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imlib.model.UserInfo;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import fenvito.zhongli.com.wook2.MyApplication;
import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.acitivity.PhotoViewActivity;
import fenvito.zhongli.com.wook2.acitivity.informationf_activity.Information_SuccessItemActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.Equipment_ProductDetailsActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.biddingbook_activity.Bidding_DemandDetailsActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.grouppurchase_activity.Group_SeckillReuseDetailsActivity;
import fenvito.zhongli.com.wook2.adapter.myadapter.TaskMyAdapter;
import fenvito.zhongli.com.wook2.bean.MyNIckNameBean;
import fenvito.zhongli.com.wook2.bean.mybean.MyBeans;
import fenvito.zhongli.com.wook2.bean.mybean.TaskMySendDetailsBean;
import fenvito.zhongli.com.wook2.presenter.commission.PTaskbarDetailsA;
import fenvito.zhongli.com.wook2.utils.ResumeMessageUtils;
import fenvito.zhongli.com.wook2.utils.UserViewInfo;
import fenvito.zhongli.com.wook2.utils.Utils;
import fenvito.zhongli.com.wook2.utils.pop.SharePop;

/**
 * Extends XActivity typed on its presenter, so getP() returns the PTaskbarDetailsA built in newP.
 */
public class TaskbarDetailsActivity extends XActivity<PTaskbarDetailsA> {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rightImg)
    ImageView rightImg;
    @BindView(R.id.state)
    TextView state;
    @BindView(R.id.tv_taskbar_title)
    TextView tvTaskbarTitle;
    @BindView(R.id.tv_taskbar_desc)
    TextView tvTaskbarDesc;
    @BindView(R.id.rec_taskbar_img)
    RecyclerView recTaskbarImg;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.tv_taskbar_num)
    TextView tvTaskbarNum;
    @BindView(R.id.tv_taskbar_goutong)
    TextView tvTaskbarGoutong;
    @BindView(R.id.tv_taskbar_zhuanfa)
    TextView tvTaskbarZhuanfa;
    @BindView(R.id.tv_taskbar_remind)
    TextView tvTaskbarRemind;
    /**
     * Only one countdown is kept: getTaskbarDetails cancels the old one before replacing it and
     * onDestroy cancels it, so reloads don't leave several timers writing to the same views.
     */
    private CountDownTimer timer;
    /**
     * End time in epoch milliseconds parsed from etime; if parsing fails it keeps its previous
     * value, which is zero before any load.
     */
    private long mStopTime;
    @BindView(R.id.minute)
    TextView minute;
    @BindView(R.id.second)
    TextView second;
    @BindView(R.id.hour)
    TextView hour;
    @BindView(R.id.days)
    TextView days;
    @BindView(R.id.tv_taskbar_ask)
    TextView tvTaskbarASk;
    @BindView(R.id.tv_taskbar_price)
    TextView tvTaskbarPrice;
    @BindView(R.id.tv_taskbar_renwu)
    TextView tvTaskbarRenwu;
    /**
     * Last loaded task record. The click handlers, getListId and getPreheatRemind read it, and
     * getPreheatRemind flips its ifRemind flag in place so the reminder button stays in step
     * without a reload.
     */
    private TaskMySendDetailsBean.DataBean data;
    @BindView(R.id.line_taskbar)
    LinearLayout lineTaskbar;
    /**
     * Copied from the task on each load; getListId reads the same value from data instead.
     */
    private int iforient;
    @BindView(R.id.line_visible)
    LinearLayout lineVisible;
    @BindView(R.id.line_taskbar_desc)
    LinearLayout lineTaskbarDesc;
    @BindView(R.id.remind)
    TextView remind;

    @Override
    public int getLayoutId() {
        return R.layout.activity_taskbar_details;
    }

    @Override
    public PTaskbarDetailsA newP() {
        return new PTaskbarDetailsA();
    }

    /**
     * id is the task id from the intent; useId is the signed-in user's id from SharedPref,
     * compared as text with the publisher uid to block acting on one's own task.
     */
    private String id, useId;
    /**
     * Two separate popups: sharePop for the state button shares the order description, sharePop1
     * for the top-right image shares the brokerage; each is built once and reused.
     */
    private SharePop sharePop;
    private SharePop sharePop1;
    private int mStatus;
    /**
     * Image URLs split from the task's comma-separated image string; the grid adapter gets this
     * same list and the click handler indexes into it by position.
     */
    private List<String> images = new ArrayList<>();
    private String taskName, mBrokerage;
    private int uid;
    private String orderId;
    private String orderImage;
    private String orderDescription;
    private int orderType;
    /**
     * Filled in step with images, one UserViewInfo per URL.
     */
    private List<UserViewInfo> stringList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The placeholder layout shows, and the action bar and completion button stay hidden,
        // until getTaskbarDetails has a successful response.
        lineVisible.setVisibility(View.VISIBLE);
        lineTaskbar.setVisibility(View.GONE);
        tvTaskbarRemind.setVisibility(View.GONE);

        useId = SharedPref.getInstance().getString("useId", "");
        // A type extra of exactly "remind" shows the reminder toggle; a missing extra or any other
        // value hides it.
        String types = getIntent().getStringExtra("type");
        if (types != null && types.equals("remind")) {
            remind.setVisibility(View.VISIBLE);
        } else {
            remind.setVisibility(View.GONE);
        }
        title.setText("任务详情");
        state.setText("一键转发");
        rightImg.setVisibility(View.VISIBLE);
        id = getIntent().getStringExtra("id");
        getP().getTaskbarDetails(id, useId);

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads when the user returns to the activity so status, counts and the remind flag
        // reflect changes made elsewhere; the reload also restarts the countdown.
        getP().getTaskbarDetails(id, useId);
    }


    /**
     * Renders a details response. On failure, or on success without data, it only toasts the
     * message; otherwise it stores the record, sets button visibility from type and status, fills
     * texts, progress and image grid, and restarts the countdown.
     */
    public void getTaskbarDetails(TaskMySendDetailsBean taskMySendDetailsBean) {
        if (taskMySendDetailsBean.isSuccess()) {
            lineVisible.setVisibility(View.GONE);
            if (taskMySendDetailsBean.getData() != null) {
                data = taskMySendDetailsBean.getData();
                int type = taskMySendDetailsBean.getData().getType();

                mStatus = taskMySendDetailsBean.getData().getStatus();
                iforient = taskMySendDetailsBean.getData().getIforient();

                // ifRemind 0 shows the set-reminder label on a red background, any other value
                // shows the cancel label; getPreheatRemind switches between the same two looks.
                if (data.getIfRemind() == 0) {
                    remind.setText("提醒我");
                    remind.setBackgroundResource(R.drawable.red_radius_change_two);
                } else {
                    remind.setText("取消提醒");
                    remind.setBackgroundResource(R.drawable.orange_change_radius_two_qian);
                }

                // Type 0 hides the description row, colours the title yellow and, at status 0,
                // puts the forward button rather than the claim button in the action bar. Status 1
                // swaps the bar for the completion button and shows the state (share) button;
                // statuses 2 and 3 hide both; other statuses leave visibility as it was.
                if (type == 0) {
                    lineTaskbarDesc.setVisibility(View.GONE);
                    tvTaskbarTitle.setTextColor(getResources().getColor(R.color.yellow_ff8828));
                    if (mStatus == 0) {
                        tvTaskbarRemind.setVisibility(View.GONE);
                        tvTaskbarRenwu.setVisibility(View.GONE);
                        tvTaskbarZhuanfa.setVisibility(View.VISIBLE);
                        lineTaskbar.setVisibility(View.VISIBLE);
                    } else if (mStatus == 1) {
                        lineTaskbar.setVisibility(View.GONE);
                        tvTaskbarRemind.setVisibility(View.VISIBLE);
                        state.setVisibility(View.VISIBLE);
                    } else if (mStatus == 2 || mStatus == 3) {
                        lineTaskbar.setVisibility(View.GONE);
                        tvTaskbarRemind.setVisibility(View.GONE);
                    }
                }

                // Type 1 mirrors type 0 but hides the state button, shows the description row with
                // its copy action, and offers the claim button instead of forward at status 0. A
                // type other than 0 or 1 changes no visibility here.
                if (type == 1) {
                    state.setVisibility(View.GONE);
                    lineTaskbarDesc.setVisibility(View.VISIBLE);
                    tvTaskbarTitle.setTextColor(getResources().getColor(R.color.black_33));
                    if (mStatus == 0) {
                        tvTaskbarRemind.setVisibility(View.GONE);
                        tvTaskbarRenwu.setVisibility(View.VISIBLE);
                        tvTaskbarZhuanfa.setVisibility(View.GONE);
                        lineTaskbar.setVisibility(View.VISIBLE);
                    } else if (mStatus == 1) {
                        lineTaskbar.setVisibility(View.GONE);
                        tvTaskbarRemind.setVisibility(View.VISIBLE);
                    } else if (mStatus == 2 || mStatus == 3) {
                        lineTaskbar.setVisibility(View.GONE);
                        tvTaskbarRemind.setVisibility(View.GONE);
                    }
                }


                // Kept for the click handlers: taskName and mBrokerage for share text, uid for the
                // self-check and chat, orderId with orderType for the title jump, orderImage for
                // the share thumbnail.
                taskName = taskMySendDetailsBean.getData().getTaskName();
                mBrokerage = taskMySendDetailsBean.getData().getBrokerage();
                String sendAsk = taskMySendDetailsBean.getData().getSendAsk();
                String formatAsk = taskMySendDetailsBean.getData().getFormatAsk();
                String image = taskMySendDetailsBean.getData().getImage();
                String stime = taskMySendDetailsBean.getData().getStime();
                String etime = taskMySendDetailsBean.getData().getEtime();
                userName = taskMySendDetailsBean.getData().getUserName();
                userUrl = taskMySendDetailsBean.getData().getUserUrl();
                uid = taskMySendDetailsBean.getData().getUid();
                orderId = taskMySendDetailsBean.getData().getOrderId();
                orderImage = taskMySendDetailsBean.getData().getOrderImage();
                orderDescription = taskMySendDetailsBean.getData().getOrderDescription();
                //0商品 1资讯 2发布团购 3创建秒杀 4发布求购
                orderType = taskMySendDetailsBean.getData().getOrderType();
                tvTaskbarTitle.setText(taskName);
                tvTaskbarPrice.setText(mBrokerage + "");
                tvTaskbarASk.setText(sendAsk);
                tvTaskbarDesc.setText(formatAsk);
                // Shows filled places over total: with numPeople 10 and numsPeople 3 the text is
                // "7/10" and the bar sits at 7 of max 10, so numsPeople is the count still open.
                tvTaskbarNum.setText((taskMySendDetailsBean.getData().getNumPeople() - taskMySendDetailsBean.getData().getNumsPeople()) + "/" + taskMySendDetailsBean.getData().getNumPeople());
                progress.setMax(taskMySendDetailsBean.getData().getNumPeople());
                progress.setProgress(taskMySendDetailsBean.getData().getNumPeople() - taskMySendDetailsBean.getData().getNumsPeople());
                // Cleared first because this method runs again on every onRestart; without it each
                // reload would append the same images again.
                images.clear();
                stringList.clear();
                // Split on commas: "a.jpg,b.jpg" gives two grid cells, while a string that
                // RxDataTool.isNullString rejects leaves both lists empty.
                if (!RxDataTool.isNullString(image)) {
                    String[] split = image.split(",");
                    for (int i = 0; i < split.length; i++) {
                        images.add(split[i]);
                        stringList.add(new UserViewInfo(split[i]));
                    }
                }

                // A fresh adapter and a five-column grid are set on each load.
                TaskMyAdapter taskMyAdapter = new TaskMyAdapter(this, images);
                GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 5);
                recTaskbarImg.setLayoutManager(gridLayoutManager);
                recTaskbarImg.setAdapter(taskMyAdapter);
                taskMyAdapter.setOnItemClickListener(new TaskMyAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // Opens the tapped image full screen, passing its URL under "url".
                        Router.newIntent(TaskbarDetailsActivity.this)
                                .putString("url", images.get(position))
                                .to(PhotoViewActivity.class)
                                .launch();
                    }
                });
                // When etime is null no countdown starts, so the day, hour, minute and second
                // views keep whatever they held.
                if (etime != null) {
                    // Parsed in yyyy-MM-dd HH:mm:ss form with the device's default time zone.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Date date = new Date();
                    long m = date.getTime();
                    try {
                        Date endDate = simpleDateFormat.parse(etime);
                        String startTime2 = simpleDateFormat.format(new Date());
                        mStopTime = endDate.getTime();
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    //距离结束时间的剩余毫秒数
                    final long changeTime = mStopTime - m;
                    // Cancels the previous countdown before making a new one; otherwise each
                    // reload would leave an older timer also updating the views.
                    if (timer != null) {
                        timer.cancel();
                    }
                    // Counts the remaining milliseconds down in one-second ticks, from now to the
                    // parsed end time.
                    timer = new CountDownTimer(changeTime, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {


                            // Splits the remaining time into whole units. For example, 90061000 ms
                            // gives 1 day (86400000); the 3661000 ms left gives 1 hour; the 61000
                            // ms after that gives 1 minute; and the final 1000 ms gives 1 second.
                            long days = millisUntilFinished / (1000 * 60 * 60 * 24);
                            long hours = (millisUntilFinished % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
                            long minutes = (millisUntilFinished % (1000 * 60 * 60)) / (1000 * 60);
                            long second = (millisUntilFinished % (1000 * 60)) / 1000;

                            // The null checks guard ticks that arrive while the bound views are
                            // absent.
                            if (TaskbarDetailsActivity.this.days != null) {
                                TaskbarDetailsActivity.this.days.setText("" + days);
                            }
                            if (TaskbarDetailsActivity.this.hour != null) {
                                TaskbarDetailsActivity.this.hour.setText("" + hours);
                            }
                            if (TaskbarDetailsActivity.this.minute != null) {
                                TaskbarDetailsActivity.this.minute.setText("" + minutes);
                            }
                            if (TaskbarDetailsActivity.this.second != null) {
                                TaskbarDetailsActivity.this.second.setText("" + second);
                            }
                        }

                        @Override
                        public void onFinish() {

                            // When the timer finishes, all four fields show zero.
                            TaskbarDetailsActivity.this.days.setText("0");
                            TaskbarDetailsActivity.this.hour.setText("0");
                            TaskbarDetailsActivity.this.minute.setText("0");
                            TaskbarDetailsActivity.this.second.setText("0");

                        }
                    };

                    this.timer.start();
                }

            } else {
                Toast.makeText(context, taskMySendDetailsBean.getMsg(), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(context, taskMySendDetailsBean.getMsg(), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Toasts the server message from a claim or forward request whether or not it succeeded; the
     * screen itself is refreshed only by a later reload.
     */
    public void getTaskGet(MyBeans myBeans) {
        if (myBeans.isSuccess()) {
            Toast.makeText(context, myBeans.getMsg(), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(context, myBeans.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    public void getShareId(MyBeans myBeans) {
        if (myBeans.isSuccess()) {
        }
    }

    /**
     * Registers the publisher's id, name and avatar with the Rong user cache, using an empty Uri
     * when userUrl is null, then sends the completion message for status 1. strMsg must already
     * have been set by the completion button, because it is the text passed on.
     */
    public void getListId(MyNIckNameBean myNIckNameBean) {
        if (myNIckNameBean.isSuccess()) {
            RongUserInfoManager.getInstance().setUserInfo(new UserInfo("" + uid, userName, Uri.parse(userUrl == null ? "" : userUrl)));
            if (data.getStatus() == 1) {
                ResumeMessageUtils.conversionMoney(context, "" + uid, strMsg, "" + data.getId(), userName, userUrl == null ? "" : userUrl, data.getBrokerage(), "" + data.getIforient(), "" + myNIckNameBean.getData());

            }
        }
    }

    /**
     * On success, toggles the local ifRemind flag and switches the button between the two looks
     * also used by getTaskbarDetails; the message toast shows on success and failure alike.
     */
    public void getPreheatRemind(MyBeans myBeans) {
        if (myBeans.isSuccess()) {
            if (data.getIfRemind() == 0) {
                data.setIfRemind(1);
                remind.setText("取消提醒");
                remind.setBackgroundResource(R.drawable.orange_change_radius_two_qian);
            } else {
                data.setIfRemind(0);
                remind.setText("提醒我");
                remind.setBackgroundResource(R.drawable.red_radius_change_two);
            }
        }
        RxToast.normal(myBeans.getMsg());
    }

    /**
     * Handles every clickable view bound here. Actions on the task (chat, complete, claim,
     * forward) first compare useId with the publisher uid and stop with a toast when they match.
     */
    @OnClick({R.id.tv_taskbar_goutong, R.id.tv_taskbar_renwu, R.id.tv_taskbar_zhuanfa, R.id.tv_taskbar_remind, R.id.rightImg, R.id.back, R.id.state, R.id.img_taskbar_fuzhi, R.id.tv_taskbar_title, R.id.remind})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_taskbar_goutong:
                if (useId.equals("" + uid)) {
                    Toast.makeText(context, "不可以和自己聊天哦~", Toast.LENGTH_SHORT).show();
                    return;
                }
                ResumeMessageUtils.conversionTask(context, data);
                break;
            case R.id.tv_taskbar_remind:
                if (useId.equals("" + uid)) {
                    Toast.makeText(context, "不可以和自己聊天哦~", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Builds the completion text as HTML with the task name in a coloured font tag and
                // stores it in strMsg for getListId to send.
                strMsg = "我已完成 <font color='#7070EA'>" + taskName + "</font> 的任务";
                // Only requests ids for the task; the chat message goes out later from getListId,
                // not here.
                getP().getIds("" + data.getId());
                break;
            case R.id.tv_taskbar_renwu:
                //领取任务
                if (useId.equals("" + uid)) {
                    Toast.makeText(context, "不可以领取自己发的任务哦~", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Claim and forward send the same getTaskGet request with the user and task ids;
                // which of the two buttons is visible depends on the task type.
                getP().getTaskGet(useId, id);
                break;
            case R.id.tv_taskbar_zhuanfa:
                //转发
                if (useId.equals("" + uid)) {
                    Toast.makeText(context, "不可以转发自己发的任务哦~", Toast.LENGTH_SHORT).show();
                    return;
                }
                getP().getTaskGet(useId, id);
                break;
            case R.id.tv_taskbar_title:
                //当任务是0时，跳转商品
                //当任务是1时，跳转资讯
                //当任务是2,3时，跳转发布团购或者创建秒杀
                //当任分类为4时，跳转发布求购
                if (orderType == 0) {
                    Router.newIntent(context)
                            .putString("id", orderId)
                            .putString("uid", String.valueOf(uid))
                            .to(Equipment_ProductDetailsActivity.class)
                            .launch();
                } else if (orderType == 1) {
                    Router.newIntent(context)
                            .putString("id", orderId)
                            .to(Information_SuccessItemActivity.class)
                            .launch();
                } else if (orderType == 2 || orderType == 3) {
                    Router.newIntent(context)
                            .putString("id", orderId)
                            .to(Group_SeckillReuseDetailsActivity.class)
                            .launch();
                } else if (orderType == 4) {
                    Router.newIntent(context)
                            .putString("id", orderId)
                            .putString("types","1")
                            .to(Bidding_DemandDetailsActivity.class)
                            .launch();
                }
                break;
            case R.id.img_taskbar_fuzhi:
                /*复制*/
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setText(tvTaskbarDesc.getText());
                RxToast.warning(tvTaskbarDesc.getText().toString());
                RxToast.success("文字复制成功");
                break;
            case R.id.back:
                Router.pop(this);
                break;
            case R.id.state:
                // Created on the first tap and reused afterwards; setOnItemClickListener runs on
                // every tap and replaces the earlier listener.
                if (sharePop == null) {
                    sharePop = new SharePop(this);
                    sharePop.setMaskViewBackColor(0x6f000000);
                }
                sharePop.setAnimationStyle(android.R.style.Animation_Toast);
                sharePop.showBottom();
                sharePop.setOnItemClickListener(new SharePop.OnItemClickListener() {


                    @Override
                    public void onItemHaoyou(View view) {
                        // type "1" selects a WeChat chat and "2" the timeline in getShare; this
                        // popup shares taskName as the title and orderDescription as the
                        // description.
                        type = "1";
                        if (Utils.isWeixinAvilible(TaskbarDetailsActivity.this)) {
                            getShare(type, taskName, orderDescription, orderImage);
                        } else {
                            Toast.makeText(TaskbarDetailsActivity.this, "未安装微信，请先安装微信", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onItemPengyouquan(View view) {
                        type = "2";
                        if (Utils.isWeixinAvilible(TaskbarDetailsActivity.this)) {
                            getShare(type, taskName, orderDescription, orderImage);
                        } else {
                            Toast.makeText(TaskbarDetailsActivity.this, "未安装微信，请先安装微信", Toast.LENGTH_SHORT).show();

                        }

                    }
                });
                break;
            case R.id.remind:
                // With a loaded task whose ifRemind is 0, this requests a reminder by the task id
                // from data; otherwise, including before any data has loaded, it requests a cancel
                // using the intent id and the useId read again from SharedPref.
                if (data != null && data.getIfRemind() == 0) {
                    getP().getPreheatRemind(useId, "" + data.getId());
                } else {
                    getP().getPreheatCancel(id, SharedPref.getInstance().getString("useId", ""));
                }
                break;
            case R.id.rightImg:
                // Works like the state popup, but its description is the brokerage followed by
                // 元/人, e.g. "5元/人" for brokerage 5.
                if (sharePop1 == null) {
                    sharePop1 = new SharePop(this);
                    sharePop1.setMaskViewBackColor(0x6f000000);
                }
                sharePop1.setAnimationStyle(android.R.style.Animation_Toast);
                sharePop1.showBottom();
                sharePop1.setOnItemClickListener(new SharePop.OnItemClickListener() {


                    @Override
                    public void onItemHaoyou(View view) {
                        type = "1";
                        if (Utils.isWeixinAvilible(TaskbarDetailsActivity.this)) {
                            getShare(type, taskName, mBrokerage + "元/人", orderImage);
                        } else {
                            Toast.makeText(TaskbarDetailsActivity.this, "未安装微信，请先安装微信", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onItemPengyouquan(View view) {
                        type = "2";
                        if (Utils.isWeixinAvilible(TaskbarDetailsActivity.this)) {
                            getShare(type, taskName, mBrokerage + "元/人", orderImage);
                        } else {
                            Toast.makeText(TaskbarDetailsActivity.this, "未安装微信，请先安装微信", Toast.LENGTH_SHORT).show();
                        }

                    }
                });
                break;
            default:
                break;
        }


    }

    /**
     * type holds the share scene picked in a popup, strMsg the completion text, and userName and
     * userUrl the publisher's name and avatar from the last load.
     */
    private String type, strMsg, userName, userUrl;

    /**
     * Thumbnail edge length in pixels, used for both width and height.
     */
    private static final int THUMB_SIZE = 150;

    /**
     * Builds and sends a WeChat webpage share. The description parameter becomes the message title
     * and message becomes its description. The work runs on a new thread because fetching the
     * thumbnail with URL.openStream is network I/O, which Android does not allow on the main
     * thread.
     */
    private void getShare(String scene, String description, String message, String image) {

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    //初始化WXWebpageObject和WXMediaMessage对象
                    WXWebpageObject webpage = new WXWebpageObject();
                    webpage.webpageUrl = "http://www.app-download.example:8081/down";
                    WXMediaMessage msg = new WXMediaMessage(webpage);
                    msg.title = description;//标题
                    msg.description = message;     //描述
                    // With no image URL the thumbnail stays null; otherwise the image is
                    // downloaded and decoded from a stream that try-with-resources closes.
                    if (TextUtils.isEmpty(image)) {
                        msg.setThumbImage(null);
                    } else {
                        Bitmap bmp;
                        try (InputStream in = new URL(image).openStream()) {
                            bmp = BitmapFactory.decodeStream(in);
                        }
                        // Both sides are forced to THUMB_SIZE, so a non-square image is stretched
                        // to 150x150 rather than cropped. A separate full-size bitmap is recycled
                        // right after scaling, and the thumbnail is recycled inside bmpToByteArray.
                        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true);
                        if (thumbBmp != bmp) {
                            bmp.recycle();
                        }
                        // bmpToByteArray recycles thumbBmp too, so neither bitmap may be used
                        // after this.
                        msg.thumbData = bmpToByteArray(thumbBmp, true);  //设置缩略图
                    }
                    //构造一个Req
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    // The current time in milliseconds becomes the transaction string, so requests
                    // made in different milliseconds get different values.
                    req.transaction = String.valueOf(System.currentTimeMillis()); //transaction字段用于唯一标识一个请求
                    req.message = msg;

                    // Scene "1" targets a chat and "2" the timeline; any other value leaves
                    // req.scene at the Req default.
                    if (scene.equals("1")) {
                        //表示发送给会话
                        req.scene = SendMessageToWX.Req.WXSceneSession;
                    } else if (scene.equals("2")) {
                        //表示发送给朋友圈
                        req.scene = SendMessageToWX.Req.WXSceneTimeline;
                    }

                    // Sends through the api object held in MyApplication, then reports the share
                    // of this task and user to the presenter from this background thread.
                    MyApplication.api.sendReq(req);

                    getP().getShareId(id, useId);
                } catch (Exception e) {
                    // Any exception from a bad URL, a failed download or an image that cannot be
                    // decoded lands here, so neither sendReq nor getShareId runs.
                    e.printStackTrace();
                }

            }
        }).start();

    }

    /**
     * Compresses the bitmap as JPEG at quality 100 into memory and returns the bytes. With
     * needRecycle true the bitmap is recycled after compressing, so callers must not use it
     * afterwards. Closing a ByteArrayOutputStream has no effect; the try block only satisfies its
     * checked signature.
     */
    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }

        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so no ticks reach the views of a destroyed activity.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
