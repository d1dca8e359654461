/*
 * Shows one task's details and lets the user act on it: remind, take or forward it, chat about it,
 * copy its text or share it to WeChat. initData reads the stored user id and the intent extras,
 * then asks the presenter for the details; onRestart asks again. getDireTaskDetails stores the
 * result in data and the other fields, sets which buttons show by task type and status, fills the
 * text, progress and image grids, and starts a countdown to the end time. The click handler and
 * the other public get* methods read that stored state, so most actions depend on a details result
 * having arrived first.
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
import fenvito.zhongli.com.wook2.adapter.myadapter.TaskLabelAdapter;
import fenvito.zhongli.com.wook2.adapter.myadapter.TaskMyAdapter;
import fenvito.zhongli.com.wook2.bean.MyNIckNameBean;
import fenvito.zhongli.com.wook2.bean.mybean.MyBeans;
import fenvito.zhongli.com.wook2.bean.mybean.TaskMySendDetailsBean;
import fenvito.zhongli.com.wook2.presenter.commission.PDireTaskDetailsA;
import fenvito.zhongli.com.wook2.utils.ResumeMessageUtils;
import fenvito.zhongli.com.wook2.utils.UserViewInfo;
import fenvito.zhongli.com.wook2.utils.Utils;
import fenvito.zhongli.com.wook2.utils.pop.SharePop;

public class DireTaskDetailsActivity extends XActivity<PDireTaskDetailsA> {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.state)
    TextView state;
    @BindView(R.id.rightImg)
    ImageView rightImg;
    @BindView(R.id.line_visible)
    LinearLayout lineVisible;
    @BindView(R.id.tv_taskbar_title)
    TextView tvTaskbarTitle;
    @BindView(R.id.tv_taskbar_goutong)
    TextView tvTaskbarGoutong;
    @BindView(R.id.tv_taskbar_num)
    TextView tvTaskbarNum;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.tv_taskbar_desc)
    TextView tvTaskbarDesc;
    @BindView(R.id.rec_taskbar_img)
    RecyclerView recTaskbarImg;
    @BindView(R.id.tv_taskbar_ask)
    TextView tvTaskbarAsk;
    @BindView(R.id.tv_taskbar_zhuanfa)
    TextView tvTaskbarZhuanfa;
    @BindView(R.id.tv_taskbar_renwu)
    TextView tvTaskbarRenwu;
    @BindView(R.id.line_taskbar)
    LinearLayout lineTaskbar;
    @BindView(R.id.line_taskbar_desc)
    LinearLayout lineTaskbarDesc;
    @BindView(R.id.tv_taskbar_price)
    TextView tvTaskbarPrice;
    @BindView(R.id.tv_taskbar_remind)
    TextView tvTaskbarRemind;
    @BindView(R.id.hour)
    TextView hour;
    @BindView(R.id.minute)
    TextView minute;
    @BindView(R.id.second)
    TextView second;
    @BindView(R.id.day)
    TextView day;
    @BindView(R.id.dayTvs)
    TextView dayTvs;
    @BindView(R.id.rec_dire_label)
    RecyclerView recDireLabel;
    @BindView(R.id.remind)
    TextView remind;


    /**
     * Logged-in user's id from SharedPref key "useId", or empty when unset; it is compared with
     * uid so the user cannot act on a task they published.
     */
    private String useId;
    /**
     * Task id from the intent extra "id"; it is used for the details fetch, taking or forwarding
     * the task, and cancelling a remind.
     */
    private String id;
    private String taskName;
    private String brokerage;
    //商品id
    private String orderId;
    private String orderImage;
    private String orderDescription;
    /**
     * Both stay 0 until a details result is stored; orderType picks the screen opened from the
     * title and uid is the publisher's id.
     */
    private int orderType,uid;
    //用户名字
    private String userName;
    private String userUrl;
    /**
     * Filled together from the comma-separated image field; images feeds the grid adapter and the
     * tap-to-view lookup by position.
     */
    private List<String> images = new ArrayList<>();
    private List<UserViewInfo> stringList = new ArrayList<>();
    /**
     * Task end time in epoch milliseconds, parsed from the details' end-time string.
     */
    private long mStopTime;
    /**
     * One popup per share button, created on first click and reused afterwards.
     */
    private SharePop sharePop;
    private SharePop sharePop1;
    /**
     * Share target passed to getShare: "1" picks a chat session and "2" picks the timeline.
     */
    private String type;
    /**
     * HTML chat text built when tv_taskbar_remind is clicked and read later by getListId.
     */
    private String strMsg;
    /**
     * Countdown to mStopTime; onPause cancels it and sets it to null, and each details result
     * creates a new one.
     */
    private CountDownTimer timer;
    /**
     * Last loaded details, null until the first success; the remind click checks for null before
     * using it.
     */
    private TaskMySendDetailsBean.DataBean data;


    @Override
    public int getLayoutId() {
        return R.layout.activity_dire_task_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * lineVisible stays shown and lineTaskbar and tvTaskbarRemind stay hidden until
     * getDireTaskDetails gets a successful result and sets them by type and status.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        lineVisible.setVisibility(View.VISIBLE);
        lineTaskbar.setVisibility(View.GONE);
        tvTaskbarRemind.setVisibility(View.GONE);
        useId = SharedPref.getInstance().getString("useId", "");
        title.setText("任务详情");
        state.setText("一键转发");
        // This local shadows the share-target field; the remind button shows only when the extra
        // is exactly "remind", and the null check covers launches without the extra.
        String type = getIntent().getStringExtra("type");
        if (type!=null && type.equals("remind")){
            remind.setVisibility(View.VISIBLE);
        }else {
            remind.setVisibility(View.GONE);
        }
        rightImg.setVisibility(View.VISIBLE);
        // The task id must be read before the fetch below uses it.
        id = getIntent().getStringExtra("id");
        // 获取直发任务详情
        getP().getDireTaskDetails(id, useId);

    }

    /**
     * Fetches again on return to the screen so status and remind state are current; it also
     * rebuilds the countdown that onPause cancelled and set to null.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        // 获取直发任务详情
        getP().getDireTaskDetails(id, useId);
    }

    @Override
    public PDireTaskDetailsA newP() {
        return new PDireTaskDetailsA();
    }

    /**
     * On success this puts uid, userName and the avatar into the IM user-info cache, with a null
     * avatar turned into an empty Uri. Only when the stored task status is 1 does it open the
     * money conversation, passing strMsg, the task id, brokerage, the iforient flag and the bean's
     * data. It needs data and strMsg to be set already, which the tv_taskbar_remind click does
     * before calling getIds.
     */
    public void getListId(MyNIckNameBean nIckNameBean) {
        if (nIckNameBean.isSuccess()) {
            UserInfo userInfo = new UserInfo("" + uid, userName, Uri.parse(userUrl == null ? "" : userUrl));
            RongUserInfoManager.getInstance().setUserInfo(userInfo);
            if (data.getStatus() == 1) {
                ResumeMessageUtils.conversionMoney(context, "" + uid, strMsg, ""+data.getId(), userName, userUrl == null ? "" : userUrl, data.getBrokerage(), "" + data.getIforient(), "" + nIckNameBean.getData());
            }
        }

    }

    /**
     * Toggles the local ifRemind flag instead of fetching again, so one method serves both the
     * remind and the cancel result. On success a flag of 0 becomes 1 with the "cancel" text and
     * orange background, and any other value becomes 0 with the "remind me" text and red
     * background. The message toast shows whether or not the call succeeded.
     */
    public void getPreheatRemind(MyBeans myBeans) {
        if (myBeans.isSuccess()) {
            if (data.getIfRemind() == 0) {
                // 当进来时候为0时。切换1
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

    public void getDireTaskDetails(TaskMySendDetailsBean taskMySendDetailsBean) {
        if (taskMySendDetailsBean.isSuccess()) {
            // The loading layout is hidden on any successful result, even one whose data is null.
            lineVisible.setVisibility(View.GONE);
            if (taskMySendDetailsBean.getData() != null) {
                data = taskMySendDetailsBean.getData();
                // This int shadows the share-target field. Type 0: status 0 shows lineTaskbar with
                // only tv_taskbar_zhuanfa; 1 shows tvTaskbarRemind and the forward button; 2 or 3
                // hide both. Type 1 does the same except status 0 shows tv_taskbar_renwu only when
                // isIfLabel is true. Any other type or status leaves the visibility as it was.
                int type = taskMySendDetailsBean.getData().getType();
                int direstatus = taskMySendDetailsBean.getData().getStatus();
                // 判断是否提醒
                if (data.getIfRemind() == 0){
                    remind.setText("提醒我");
                    remind.setBackgroundResource(R.drawable.red_radius_change_two);
                }else {
                    remind.setText("取消提醒");
                    remind.setBackgroundResource(R.drawable.orange_change_radius_two_qian);
                }
                /**
                 * 判断直发类型
                 * 当type==1时 为自定义 type=0 为直发
                 */
                if (type == 0) {
                    // 直发
                    lineTaskbarDesc.setVisibility(View.GONE);
                    // Type 0 hides the formatted description block and colours the title yellow,
                    // so the copy button has nothing visible to copy.
                    tvTaskbarTitle.setTextColor(getResources().getColor(R.color.yellow_ff8828));
                    //直发状态判断(根据状态显示按钮)
                    if (direstatus == 0) {
                        tvTaskbarRemind.setVisibility(View.GONE);
                        tvTaskbarRenwu.setVisibility(View.GONE);
                        tvTaskbarZhuanfa.setVisibility(View.VISIBLE);
                        lineTaskbar.setVisibility(View.VISIBLE);
                    } else if (direstatus == 1) {
                        lineTaskbar.setVisibility(View.GONE);
                        tvTaskbarRemind.setVisibility(View.VISIBLE);
                        state.setVisibility(View.VISIBLE);
                    } else if (direstatus == 2 || direstatus == 3) {
                        lineTaskbar.setVisibility(View.GONE);
                        tvTaskbarRemind.setVisibility(View.GONE);
                    }

                } else if (type == 1) {
                    // 自定义
                    state.setVisibility(View.GONE);
                    // Type 1 shows the formatted description that img_taskbar_fuzhi copies to the
                    // clipboard.
                    lineTaskbarDesc.setVisibility(View.VISIBLE);
                    tvTaskbarTitle.setTextColor(getResources().getColor(R.color.black_33));
                    if (direstatus == 0) {
                        /**判断是否允许领取*/
                        if (taskMySendDetailsBean.getData().isIfLabel()) {
                            tvTaskbarRemind.setVisibility(View.GONE);
                            tvTaskbarRenwu.setVisibility(View.VISIBLE);
                            tvTaskbarZhuanfa.setVisibility(View.GONE);
                            lineTaskbar.setVisibility(View.VISIBLE);
                        } else {
                            /**不允许领取*/
                            lineTaskbar.setVisibility(View.GONE);
                            tvTaskbarRemind.setVisibility(View.GONE);
                        }
                    } else if (direstatus == 1) {
                        lineTaskbar.setVisibility(View.GONE);
                        tvTaskbarRemind.setVisibility(View.VISIBLE);
                    } else if (direstatus == 2 || direstatus == 3) {
                        lineTaskbar.setVisibility(View.GONE);
                        tvTaskbarRemind.setVisibility(View.GONE);
                    }
                }
                // 任务名字
                taskName = taskMySendDetailsBean.getData().getTaskName();
                // 单价
                brokerage = taskMySendDetailsBean.getData().getBrokerage();
                // 任务描述
                String title = taskMySendDetailsBean.getData().getSendAsk();
                // 描述格式化
                String imageTitle = taskMySendDetailsBean.getData().getFormatAsk();
                // 图片
                String img = taskMySendDetailsBean.getData().getImage();
                // 开始时间
                taskMySendDetailsBean.getData().getStime();
                // 结束时间
                String endTime = taskMySendDetailsBean.getData().getEtime();
                // 用户名字
                userName = taskMySendDetailsBean.getData().getUserName();
                // 用户头像
                userUrl = taskMySendDetailsBean.getData().getUserUrl();
                // Publisher's id; every action that opens a chat or takes the task compares it
                // with useId.
                uid = taskMySendDetailsBean.getData().getUid();
                // 商品id
                orderId = taskMySendDetailsBean.getData().getOrderId();
                // 商品图片
                orderImage = taskMySendDetailsBean.getData().getOrderImage();
                // Used as the share description by the state button, while rightImg shares the
                // price instead.
                orderDescription = taskMySendDetailsBean.getData().getOrderDescription();
                // 商品类型
                orderType = taskMySendDetailsBean.getData().getOrderType();
                //任务名字
                tvTaskbarTitle.setText(taskName);
                //单价
                tvTaskbarPrice.setText(brokerage + "");
                //任务描述
                tvTaskbarAsk.setText(title);
                //描述格式化
                tvTaskbarDesc.setText(imageTitle);
                //人数
                tvTaskbarNum.setText(taskMySendDetailsBean.getData().getNumPeople() - taskMySendDetailsBean.getData().getNumsPeople() + "/" + taskMySendDetailsBean.getData().getNumPeople());
                // The bar's maximum is numPeople and its progress is numPeople minus numsPeople;
                // for example 10 and 4 give the text "6/10" and a bar at 6 of 10.
                progress.setMax(taskMySendDetailsBean.getData().getNumPeople());
                progress.setProgress(taskMySendDetailsBean.getData().getNumPeople() - taskMySendDetailsBean.getData().getNumsPeople());

                // Cleared first so a fetch from onRestart does not add the images a second time.
                images.clear();
                stringList.clear();
                // Splits on commas, so "a.jpg,b.jpg" gives two grid cells; when isNullString
                // reports no value, the grid gets an empty list.
                if (!RxDataTool.isNullString(img)) {
                    String[] newsource = img.split(",");
                    for (int i = 0; i < newsource.length; i++) {
                        images.add(newsource[i]);
                        stringList.add(new UserViewInfo(newsource[i]));
                    }
                }
                // Each result builds a new adapter on a 5-column grid and replaces the old one.
                TaskMyAdapter taskMyAdapter = new TaskMyAdapter(DireTaskDetailsActivity.this, images);
                GridLayoutManager gridLayoutManager = new GridLayoutManager(DireTaskDetailsActivity.this, 5);
                recTaskbarImg.setLayoutManager(gridLayoutManager);
                recTaskbarImg.setAdapter(taskMyAdapter);
                //单击图片事件
                taskMyAdapter.setOnItemClickListener(new TaskMyAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // Opens the tapped image's URL, taken from images by position, in
                        // PhotoViewActivity under the key "url".
                        Router
                                .newIntent(DireTaskDetailsActivity.this)
                                .putString("url", images.get(position))
                                .to(PhotoViewActivity.class)
                                .launch();
                    }
                });
                // Labels go to a new adapter on a 6-column grid, replaced on each result.
                List<TaskMySendDetailsBean.DataBean.LabelsBean> direRecord = taskMySendDetailsBean.getData().getLabels();

                TaskLabelAdapter taskLabelAdapter = new TaskLabelAdapter(DireTaskDetailsActivity.this, direRecord);
                GridLayoutManager labelGridLayoutManager = new GridLayoutManager(DireTaskDetailsActivity.this, 6);
                recDireLabel.setLayoutManager(labelGridLayoutManager);
                recDireLabel.setAdapter(taskLabelAdapter);
                //倒计时设计
                if (endTime != null) {
                    // endTime must match "yyyy-MM-dd HH:mm:ss" and is read in the device's default
                    // time zone.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Date date = new Date();
                    long mCurrentTime = date.getTime();
                    try {
                        mStopTime = simpleDateFormat.parse(endTime).getTime();
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // Remaining time is the end minus now; when it is zero or negative,
                    // CountDownTimer.start calls onFinish at once and shows zeros.
                    long leave = mStopTime - mCurrentTime;
                    //任务结束时间倒计时
                    timer = new CountDownTimer(leave, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            // Example: 90,061,000 ms left gives 1 day, 1 hour, 1 minute and 1
                            // second.
                            long Day = millisUntilFinished / (24 * 60 * 60 * 1000);
                            long Hour = (millisUntilFinished % (24 * 60 * 60 * 1000)) / (60 * 60 * 1000);
                            long Minute = (millisUntilFinished % (60 * 60 * 1000)) / (60 * 1000);
                            long Second = (millisUntilFinished % (60 * 1000)) / 1000;
                            long s = (millisUntilFinished % (1000)) / 100;
                            /*天*/
                            day.setText(Day + "");
                            /*时*/
                            hour.setText(Hour + "");
                            /*分*/
                            minute.setText(Minute + "");
                            /*秒*/
                            second.setText(Second + "");

                        }

                        @Override
                        public void onFinish() {
                            // Shows all zeros when time runs out; onPause also calls this to reset
                            // the display.
                            day.setText("0");
                            hour.setText("0");
                            minute.setText("0");
                            second.setText("0");
                        }
                    };
                    timer.start();
                }
            }

        }
    }

    /**
     * Both branches show the server message, so success and failure look the same apart from the
     * text.
     */
    public void getTaskGet(MyBeans m) {
        if (m.isSuccess()) {
            Toast.makeText(DireTaskDetailsActivity.this, m.getMsg(), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(DireTaskDetailsActivity.this, m.getMsg(), Toast.LENGTH_SHORT).show();

        }
    }

    public void getShareId(MyBeans m) {
        m.isSuccess();
    }

    /**
     * cancel only stops the ticks and does not call onFinish, so onFinish is called directly to
     * show zeros. Setting timer to null keeps a later onPause from acting on it again.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (timer != null) {
            timer.cancel();
            timer.onFinish();
            timer = null;
        }
    }

    /**
     * One handler for every listed view; the branches that read data, taskName or uid assume a
     * details result has been stored.
     */
    @OnClick({R.id.back, R.id.tv_taskbar_remind, R.id.tv_taskbar_goutong, R.id.tv_taskbar_zhuanfa, R.id.rightImg, R.id.img_taskbar_fuzhi, R.id.tv_taskbar_renwu, R.id.state,R.id.remind, R.id.tv_taskbar_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                Router.pop(this);
                break;
            /*预热提醒*/
            case R.id.remind:
                // 当提醒状态为0时提醒，否则取消提醒
                if (data == null) {
                    break;
                }
                // The remind request sends useId and the loaded task's id, while the cancel
                // request sends the intent id and reads useId from SharedPref again.
                if (data.getIfRemind() == 0){
                    getP().getPreheatRemind(useId,data.getId()+"");
                }else {
                    getP().getPreheatCancel(id,SharedPref.getInstance().getString("useId",""));
                }
                break;
            // Copies the formatted description to the system clipboard, shows the copied text as a
            // toast, then shows the success toast.
            case R.id.img_taskbar_fuzhi:
                //获取剪贴板管理器：
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文字放到系统剪贴板里。
                cm.setText(tvTaskbarDesc.getText());
                RxToast.warning(tvTaskbarDesc.getText().toString());
                RxToast.success("文字复制成功");
                break;
            case R.id.tv_taskbar_title:
                //商品跳转
                if (orderType == 0) {
                    Router.newIntent(context).putString("id", orderId).putString("uid", String.valueOf(uid)).to(Equipment_ProductDetailsActivity.class).launch();

                } else if (orderType == 1) {
                    Router.newIntent(context).putString("id", orderId).to(Information_SuccessItemActivity.class).launch();
                } else if (orderType == 2 || orderType == 3) {
                    Router.newIntent(context).putString("id", orderId).to(Group_SeckillReuseDetailsActivity.class).launch();
                } else if (orderType == 4) {
                    Router.newIntent(context).putString("id", orderId).putString("types", "1").to(Bidding_DemandDetailsActivity.class).launch();
                }
                break;
            case R.id.state:
                //一键转发
                if (sharePop == null) {
                    sharePop = new SharePop(DireTaskDetailsActivity.this);
                    sharePop.setMaskViewBackColor(0x6f000000);
                }
                sharePop.setAnimationStyle(android.R.style.Animation_Toast);
                sharePop.showBottom();
                // The listener is set again on every click, replacing the one before, and shares
                // the task name with orderDescription.
                sharePop.setOnItemClickListener(new SharePop.OnItemClickListener() {


                    @Override
                    public void onItemPengyouquan(View v) {
                        // "2" makes getShare pick the timeline scene; the share goes ahead only
                        // when Utils.isWeixinAvilible reports the app is installed.
                        type = "2";
                        if (Utils.isWeixinAvilible(DireTaskDetailsActivity.this)) {


                            getShare(type, taskName, orderDescription, orderImage);
                        } else {
                            Toast.makeText(DireTaskDetailsActivity.this, "未安装微信，请先安装微信", Toast.LENGTH_SHORT).show();

                        }


                    }


                    @Override
                    public void onItemHaoyou(View v) {

                        // "1" makes getShare pick a chat session.
                        type = "1";
                        if (Utils.isWeixinAvilible(DireTaskDetailsActivity.this)) {

                            getShare(type, taskName, orderDescription, orderImage);


                        } else {
                            Toast.makeText(DireTaskDetailsActivity.this, "未安装微信，请先安装微信", Toast.LENGTH_SHORT).show();

                        }
                    }
                });
                break;
            case R.id.rightImg:
                //一键转发
                if (sharePop1 == null) {
                    sharePop1 = new SharePop(DireTaskDetailsActivity.this);
                    sharePop1.setMaskViewBackColor(0x6f000000);
                }
                sharePop1.setAnimationStyle(android.R.style.Animation_Toast);
                sharePop1.showBottom();
                // Same flow as the state button, except the description is the price, so brokerage
                // "5" is shared as "5元/人".
                sharePop1.setOnItemClickListener(new SharePop.OnItemClickListener() {


                    @Override
                    public void onItemPengyouquan(View v) {
                        type = "2";
                        if (Utils.isWeixinAvilible(DireTaskDetailsActivity.this)) {

                            getShare(type, taskName, brokerage + "元/人", orderImage);
                        } else {
                            Toast.makeText(DireTaskDetailsActivity.this, "未安装微信，请先安装微信", Toast.LENGTH_SHORT).show();

                        }
                    }


                    @Override
                    public void onItemHaoyou(View v) {

                        type = "1";
                        if (Utils.isWeixinAvilible(DireTaskDetailsActivity.this)) {
                            getShare(type, taskName, brokerage + "元/人", orderImage);

                        } else {
                            Toast.makeText(DireTaskDetailsActivity.this, "未安装微信，请先安装微信", Toast.LENGTH_SHORT).show();

                        }
                    }
                });
                break;
            case R.id.tv_taskbar_zhuanfa:
                // Compares useId with uid as a string, so a user cannot forward their own task.
                // return and break end the same way here.
                if (useId.equals("" + uid)) {
                    Toast.makeText(context, "不可以转发自己发的任务哦~", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Sends the same take-task request as tv_taskbar_renwu.
                getP().getTaskGet(useId, id);
                break;
            case R.id.tv_taskbar_remind:
                if (useId.equals("" + uid)) {
                    Toast.makeText(context, "不可以和自己聊天哦~", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Wraps the task name in a coloured font tag; the text waits in strMsg until the
                // getListId result uses it.
                strMsg = "我已完成 <font color='#7070EA'>" + taskName + "</font> 的任务";
                // Requests the id that getListId receives, using the stored task's id.
                getP().getIds(data.getId() + "");
            case R.id.tv_taskbar_goutong:
                if (useId.equals("" + uid)) {
                    Toast.makeText(context, "不可以和自己聊天哦~", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Opens the task conversation from the stored details bean.
                ResumeMessageUtils.conversionTask(context, data);
                break;
            case R.id.tv_taskbar_renwu:
                if (useId.equals("" + uid)) {
                    Toast.makeText(context, "不可以领取自己发的任务哦~", Toast.LENGTH_SHORT).show();
                    return;
                }
                // 领取任务
                getP().getTaskGet(useId, id);
                break;
            default:
                break;
        }
    }

    // 微信分享缩略图尺寸
    private static final int THUMB_SIZE = 150;
    /**
     * Runs on a new thread because URL.openStream does network I/O, which Android refuses on the
     * main thread. It builds a web page message with the given title and description, downloads
     * and scales the thumbnail, and sends the request. It then reports the share through the
     * presenter with orderId and useId. Any exception is only printed, so a failed download sends
     * no request.
     */
    private void getShare(final String typeWX, final String titleWX, final String desWX, final String imgWX) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Bitmap thumb = null;
                    WXWebpageObject webPage = new WXWebpageObject();
                    webPage.webpageUrl = "http://www.app-download.example:8081/down";
                    WXMediaMessage msg = new WXMediaMessage(webPage);
                    msg.title = titleWX;
                    msg.description = desWX;
                    // With no image URL, nothing is downloaded and no thumbData is set.
                    if (TextUtils.isEmpty(imgWX)) {
                        msg.setThumbImage(thumb);
                    } else {
                        Bitmap bitmap = null;
                        //通过URL得到bitmap
                        InputStream in = new URL(imgWX).openStream();
                        try {
                            // The stream is closed in the finally block even if decoding throws.
                            bitmap = BitmapFactory.decodeStream(in);
                        } finally {
                            in.close();
                        }
                        thumb = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE,
                                THUMB_SIZE, true);
                        // The full-size download is released once a separate scaled copy exists.
                        // bmpToByteArray then recycles the copy.
                        if (thumb != bitmap) {
                            bitmap.recycle();
                        }
                        msg.thumbData = bmpToByteArray(thumb, true);
                    }
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    // The current time in milliseconds, as a string, gives each request its
                    // transaction id.
                    req.transaction = String.valueOf(System.currentTimeMillis());
                    req.message = msg;
                    // "1" picks a chat session and "2" the timeline; any other value leaves scene
                    // at its default.
                    if (typeWX.equals("1")) {
                        req.scene = SendMessageToWX.Req.WXSceneSession;
                    } else if(typeWX.equals("2")){
                        req.scene = SendMessageToWX.Req.WXSceneTimeline;
                    }
                    MyApplication.api.sendReq(req);
                    //分享后调用接口
                    getP().getShareId(orderId,useId);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }).start();

    }

    /**
     * Compresses to JPEG at quality 100, then recycles the bitmap if asked. Recycling must come
     * after compress, because compress reads the pixels. Closing a ByteArrayOutputStream has no
     * effect, so the array is still valid.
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


}
