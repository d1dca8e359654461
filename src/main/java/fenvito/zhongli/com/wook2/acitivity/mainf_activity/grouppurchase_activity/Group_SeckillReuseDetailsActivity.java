/*
 * Shows the details of one seckill or group-purchase listing, loaded by the id passed in the
 * intent, and lets the user act on it. initData reads the current user id from SharedPref, asks
 * the presenter for the listing, and sets up the phone dialog, the image list and the back-to-top
 * button. getGroupSeckillReuseDetailsDatas takes the returned bean, fills the views and caches the
 * values that the click handlers and the edit screens read later. Results of collect,
 * cancel-collect and share counting come back through getCollectDatas, getCollectCancelDatas and
 * getShareId. A nested holder ticks a countdown to the end time every second until onDestroy
 * cancels it, and sharing builds a WeChat web-page message on a background thread.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity.grouppurchase_activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import com.previewlibrary.GPreviewBuilder;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.vondear.rxtool.RxDataTool;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import fenvito.zhongli.com.wook2.MyApplication;
import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.acitivity.OfficialHomeActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.sharerelease_activity.Share_GrouppurchaseActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.sharerelease_activity.Share_SeckillActivity;
import fenvito.zhongli.com.wook2.acitivity.myf_activity.GroupLookNumberActivity;
import fenvito.zhongli.com.wook2.acitivity.myf_activity.MyHomePageActivity;
import fenvito.zhongli.com.wook2.adapter.InformationSuccessItemImgsAdapter;
import fenvito.zhongli.com.wook2.bean.CollectBean;
import fenvito.zhongli.com.wook2.bean.CollectCancelBean;
import fenvito.zhongli.com.wook2.bean.GroupSeckillReuseDetailsBean;
import fenvito.zhongli.com.wook2.bean.mybean.MyBeans;
import fenvito.zhongli.com.wook2.presenter.PGroup_SeckillReuseDetailsA;
import fenvito.zhongli.com.wook2.utils.MyLinearLayoutManager;
import fenvito.zhongli.com.wook2.utils.ResumeMessageUtils;
import fenvito.zhongli.com.wook2.utils.StickScrollView;
import fenvito.zhongli.com.wook2.utils.TimeUtil;
import fenvito.zhongli.com.wook2.utils.UserViewInfo;
import fenvito.zhongli.com.wook2.utils.Utils;
import fenvito.zhongli.com.wook2.utils.diglog.Information_fragment.Information_LatestHeadDialog;
import fenvito.zhongli.com.wook2.utils.gaode.OpenMapUtil;
import fenvito.zhongli.com.wook2.utils.pop.SharePop;

/**
 * The type argument ties this screen to its presenter, which newP creates and getP returns for
 * every request made here.
 */
public class Group_SeckillReuseDetailsActivity extends XActivity<PGroup_SeckillReuseDetailsA> {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.groupSeckill_reuseDetails_model)
    TextView groupSeckillReuseDetailsModel;
    @BindView(R.id.groupSeckill_reuseDetailsAddressTv)
    TextView groupSeckillReuseDetailsAddressTv;
    @BindView(R.id.groupSeckill_reuseDetails_surplusNum)
    TextView groupSeckillReuseDetailsSurplusNum;
    @BindView(R.id.groupSeckill_reuseDetails_factory)
    TextView groupSeckillReuseDetailsFactory;
    @BindView(R.id.groupSeckill_reuseDetailsAddress)
    LinearLayout groupSeckillReuseDetailsAddress;
    @BindView(R.id.groupSeckill_reuseDetails_title)
    TextView groupSeckillReuseDetailsTitle;
    @BindView(R.id.groupSeckill_reuseDetailsCollect_iv)
    ImageView groupSeckillReuseDetailsCollectIv;
    @BindView(R.id.groupSeckill_reuseDetailsrlv)
    RecyclerView groupSeckillReuseDetailsrlv;
    @BindView(R.id.groupSeckill_reuseDetailsCollect)
    LinearLayout groupSeckillReuseDetailsCollect;
    @BindView(R.id.groupSeckill_reuseDetailsShop)
    LinearLayout groupSeckillReuseDetailsShop;
    @BindView(R.id.groupSeckill_reuseDetailsGet)
    LinearLayout groupSeckillReuseDetailsGet;
    @BindView(R.id.groupSeckill_reuseDetailsKefu)
    LinearLayout groupSeckillReuseDetailsKefu;
    @BindView(R.id.groupSeckill_reuseDetailsPhone)
    LinearLayout groupSeckillReuseDetailsPhone;
    @BindView(R.id.groupSeckill_reuseDetailsAddressIv)
    ImageView groupSeckillReuseDetailsAddressIv;
    @BindView(R.id.group_productDetails_stick)
    ImageView groupStick;
    @BindView(R.id.sticks)
    StickScrollView stickScrollView;
    @BindView(R.id.tv_group_praise)
    TextView tvGroupPraise;
    @BindView(R.id.oldPrice)
    TextView oldPrice;
    @BindView(R.id.tv_group_xianjia)
    TextView tvGroupXianjia;
    @BindView(R.id.tv_group_update)
    TextView tvGroupUpdate;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.group_share)
    ImageView groupShare;
    @BindView(R.id.tv_group_times)
    TextView tvGroupTimes;
    @BindView(R.id.tv_group_state)
    TextView tvGroupState;
    @BindView(R.id.line_group)
    LinearLayout lineGroup;
    @BindView(R.id.tv_look_number)
    TextView tvLookNumber;
    @BindView(R.id.lines)
    LinearLayout lines;
    @BindView(R.id.tv_details)
    TextView tvDetails;
    private InformationSuccessItemImgsAdapter informationSuccessItemImgsAdapter;
    /**
     * Collect state from the server: "0" means not collected and "1" means collected, flipped
     * locally by the two collect callbacks.
     */
    private String collection;
    private String useId;
    /**
     * Listing id taken from the intent; used for the initial load, the look-number screen, the
     * edit screens and share counting, while idHim holds the id from the loaded data.
     */
    private String id;
    private String idHim;
    private String phone;
    private Information_LatestHeadDialog information_latestHeadDialog;
    /**
     * Number view inside the phone dialog; onViewClicked writes the number here and the confirm
     * button reads it back.
     */
    private TextView telePhone;
    private String latitude;
    private String longitude;
    /**
     * Listing kind from the server; the handlers treat "0" as seckill and "2" as group purchase,
     * and do nothing for other values.
     */
    private String type;
    private GroupSeckillReuseDetailsBean.DataBean data;
    private String uid;
    private String theme;
    private String model;
    private String factory;
    private String nums;
    private String name;
    private String unit;
    private String price;
    private String description;
    private String userName;
    private String present;
    private String genre;
    private String stime;
    private String etime;
    private String userUrl;
    private String images;
    private SharePop sharePop;
    private String types;      //分享到微信的类型
    /**
     * Side length in pixels of the square thumbnail sent with a WeChat share.
     */
    private static final int THUMB_SIZE = 150;
    /**
     * "1" when the activity has started; any other value blocks the get button with a toast.
     */
    private String ifStart;
    /**
     * Image URLs shown by the adapter; the first one also becomes the share thumbnail.
     */
    private List<String> strings = new ArrayList<>();
    /**
     * Preview entries built in the same loop as strings, so a tapped adapter position indexes the
     * same image here.
     */
    private List<UserViewInfo> stringList = new ArrayList<>();
    private boolean isShow = false;
    private CountTimeViewHolder countTimeViewHolder;

    @Override


    public void initData(Bundle savedInstanceState) {
        // Shown from the start and hidden only when a successful response with data arrives.
        lines.setVisibility(View.VISIBLE);
        useId = SharedPref.getInstance().getString("useId", "");
        id = getIntent().getStringExtra("id");
        // The bean produced by this request is taken by the public
        // getGroupSeckillReuseDetailsDatas, which fills the fields below.
        getP().getGroupSeckillReuseDetailsData(id, useId);
        // The dialog is built before any click can arrive, so telePhone is already set when the
        // phone button writes into it.
        initDiglogTelePhone();

        groupSeckillReuseDetailsrlv.setLayoutManager(new MyLinearLayoutManager(context));
        // The adapter keeps the same strings list, so the response handler only refills that list
        // and calls notifyDataSetChanged instead of making a new adapter.
        informationSuccessItemImgsAdapter = new InformationSuccessItemImgsAdapter(this, strings);
        groupSeckillReuseDetailsrlv.setAdapter(informationSuccessItemImgsAdapter);
        informationSuccessItemImgsAdapter.setOnItemClickListener(new InformationSuccessItemImgsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Opens the full-screen preview at the tapped position, with a numeric page
                // indicator and drag to dismiss.
                GPreviewBuilder.from(context)
                        .setData(stringList)
                        .setCurrentIndex(position)
                        .setSingleFling(true)
                        .setDrag(true)
                        .setType(GPreviewBuilder.IndicatorType.Number)
                        .start();
            }
        });

        stickScrollView.setOnScrollListener(new StickScrollView.OnScrollListener() {
            @Override
            public void onScroll(int l) {
                // The back-to-top button appears only at a scroll offset of 100 or more; the other
                // two branches both hide it, so for example 50 and 5 both give GONE.
                if (l >= 100) {
                    groupStick.setVisibility(View.VISIBLE);
                } else if (l <= 10) {
                    groupStick.setVisibility(View.GONE);
                } else {
                    groupStick.setVisibility(View.GONE);
                }
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_group_seckillreusedetails;
    }

    @Override
    public PGroup_SeckillReuseDetailsA newP() {
        return new PGroup_SeckillReuseDetailsA();
    }

    @Override
    protected void onDestroy() {
        // The Timer ticks on its own thread and posts to the handler; cancelling stops new ticks
        // and clearing the handler drops ticks already queued, so nothing updates the text view
        // after destroy.
        if (countTimeViewHolder != null && countTimeViewHolder.mTimer != null) {
            countTimeViewHolder.mTimer.cancel();
            countTimeViewHolder.mHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @OnClick({R.id.group_share, R.id.group_productDetails_stick, R.id.groupSeckill_reuseDetailsPhone, R.id.groupSeckill_reuseDetailsKefu,
            R.id.groupSeckill_reuseDetailsShop, R.id.groupSeckill_reuseDetailsGet, R.id.groupSeckill_reuseDetailsCollect, R.id.groupSeckill_reuseDetailsAddress, R.id.back, R.id.tv_group_update, R.id.tv_look_number})
    public void onViewClicked(View view) {

        switch (view.getId()) {

            case R.id.back:
                Router.pop(context);
                break;

            case R.id.groupSeckill_reuseDetailsAddress:
                String address = groupSeckillReuseDetailsAddressTv.getText().toString();
                // Both coordinates must be present before the map chooser opens, and they arrive
                // as strings, so they are parsed here.
                if (latitude != null && longitude != null) {
                    OpenMapUtil.openMapPopupWindow(context, view, address, Double.parseDouble(latitude), Double.parseDouble(longitude));
                }
                break;

            case R.id.groupSeckill_reuseDetailsCollect:
                // The request only goes out here; the star icon and collection change when the
                // presenter calls getCollectDatas or getCollectCancelDatas.
                if (collection.equals("0")) {           //  0=收藏   1=取消收藏
                    getP().getCollectData(idHim, useId);
                } else if (collection.equals("1")) {
                    getP().getCollectCancelData(idHim, useId);
                }
                break;

            case R.id.groupSeckill_reuseDetailsGet:
                // Both listing types open the same subscription screen with type "0"; only the
                // started flag and the type value decide whether anything opens.
                if (ifStart.equals("1")) {          //todo 1 活动已经开始   0 未开始
                    if (type.equals("0")) {         //secKil
                        Router.newIntent(context)
                                .putString("id", idHim)
                                .putString("type", "0")
                                .to(Group_SubscriptionActivity.class)
                                .launch();
                    } else if (type.equals("2")) {  //group
                        Router.newIntent(context)
                                .putString("id", idHim)
                                .putString("type", "0")
                                .to(Group_SubscriptionActivity.class)
                                .launch();
                    }
                } else {
                    Toast.makeText(context, "还未到开始时间", Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.groupSeckill_reuseDetailsShop:
                // uid "1" marks the official account, which has its own home page; every other
                // seller opens the user home page with the poster's icon URL.
                if (uid.equals("1")) {           //todo uid=1 为官方账号
                    Router.newIntent(context)             //1为平台自售   加跳转官方主页
                            .to(OfficialHomeActivity.class)
                            .launch();
                } else {
                    Router.newIntent(context)
                            .putString("followId", uid)
                            .putString("userType", userUrl)
                            .to(MyHomePageActivity.class)
                            .launch();
                }
                break;

            case R.id.groupSeckill_reuseDetailsKefu:
                // The seller of the listing cannot message themselves, so the chat is only opened
                // for other users.
                if (useId.equals(uid)) {          //todo 我不能给自己发信息
                    Toast.makeText(context, "自己不可以给自己发消息哦！", Toast.LENGTH_SHORT).show();
                    return;
                }
                ResumeMessageUtils.conversionProduct(context, data);                 //产品
                break;

            case R.id.groupSeckill_reuseDetailsPhone:
                // The number is written before the empty check, so the dialog always shows the
                // current number; an empty number shows a toast instead of the dialog.
                telePhone.setText(phone);
                if (TextUtils.isEmpty(phone)) {
                    Toast.makeText(context, "该用户暂未设置电话号码", Toast.LENGTH_SHORT).show();
                } else {
                    information_latestHeadDialog.show();
                }
                break;

            case R.id.tv_look_number:      //查看参团人数
                Router.newIntent(context)
                        .putString("id", id)
                        .to(GroupLookNumberActivity.class)
                        .launch();
                break;

            case R.id.tv_group_update:
                // Edit button: sends every cached listing field with state "1" to the seckill or
                // group-purchase form chosen by type.
                if (type.equals("0")) {             //秒杀
                    Router.newIntent(context)
                            .putString("state", "1")
                            .putString("id", id)
                            .putString("theme", theme)
                            .putString("model", model)
                            .putString("genre", genre)
                            .putString("name", name)
                            .putString("factory", factory)
                            .putString("present", present)
                            .putString("price", price)
                            .putString("unit", unit)
                            .putString("num", nums)
                            .putString("stime", stime)
                            .putString("etime", etime)
                            .putString("desc", description)
                            .putString("image", images)
                            .to(Share_SeckillActivity.class)
                            .launch();
                } else if (type.equals("2")) {           //团购
                    Router.newIntent(context)
                            .putString("state", "1")
                            .putString("id", id)
                            .putString("theme", theme)
                            .putString("model", model)
                            .putString("genre", genre)
                            .putString("name", name)
                            .putString("factory", factory)
                            .putString("present", present)
                            .putString("price", price)
                            .putString("unit", unit)
                            .putString("num", nums)
                            .putString("stime", stime)
                            .putString("etime", etime)
                            .putString("desc", description)
                            .putString("image", images)
                            .to(Share_GrouppurchaseActivity.class)
                            .launch();
                }
                break;

            case R.id.group_share:
                // The popup is created once and reused; the item listener below is set again on
                // every open, replacing the previous one.
                if (sharePop == null) {
                    sharePop = new SharePop(this);
                    sharePop.setMaskViewBackColor(0x6F000000);
                }
                /*底部弹出*/
                sharePop.setAnimationStyle(android.R.style.Animation_Toast);
                sharePop.showBottom();
                sharePop.setOnItemClickListener(new SharePop.OnItemClickListener() {
                    @Override
                    public void onItemHaoyou(View view) {
                        types = "1";
                        // Both share targets need the WeChat app, so each checks for it before
                        // starting the share thread.
                        if (Utils.isWeixinAvilible(Group_SeckillReuseDetailsActivity.this)) {
                            getShare(types);
                        } else {
                            Toast.makeText(Group_SeckillReuseDetailsActivity.this, "未安装微信，请先安装微信", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onItemPengyouquan(View view) {
                        types = "2";
                        if (Utils.isWeixinAvilible(Group_SeckillReuseDetailsActivity.this)) {
                            getShare(types);
                        } else {
                            Toast.makeText(Group_SeckillReuseDetailsActivity.this, "未安装微信，请先安装微信", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                break;

            case R.id.group_productDetails_stick:
                // Two nested posts delay the jump to the top by two turns of the main thread
                // queue, so it runs after work already queued there; the button is hidden at once
                // instead of waiting for the scroll listener.
                stickScrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        stickScrollView.post(new Runnable() {
                            @Override
                            public void run() {
                                stickScrollView.fullScroll(View.FOCUS_UP);
                                groupStick.setVisibility(View.GONE);
                            }
                        });
                    }
                });
                break;
        }
    }


    private void initDiglogTelePhone() {
        // The null guard means the dialog and its listeners are built only once per activity.
        if (information_latestHeadDialog == null) {
            information_latestHeadDialog = new Information_LatestHeadDialog(context);
            TextView cancel = information_latestHeadDialog.getCancel();                       //取消
            TextView affirm = information_latestHeadDialog.getAffirm();                       //确定
            telePhone = information_latestHeadDialog.getTelePhone();

            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    information_latestHeadDialog.dismiss();
                }
            });

            affirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads back the number that the phone button wrote into the dialog.
                    String phoneNumber = telePhone.getText().toString();
                    call(phoneNumber);
                    information_latestHeadDialog.dismiss();
                }
            });
        }
    }

    //拨打电话
    private void call(String phoneNumber) {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
        // The new-task flag starts the dialer in its own task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }


    /**
     * Fills the screen from the detail response; nothing changes unless the bean reports success
     * and carries data.
     */
    public void getGroupSeckillReuseDetailsDatas(GroupSeckillReuseDetailsBean groupSeckillReuseDetailsBeans) {
        if (groupSeckillReuseDetailsBeans.isSuccess()) {
            if (groupSeckillReuseDetailsBeans.getData() != null) {
                lines.setVisibility(View.GONE);
                data = groupSeckillReuseDetailsBeans.getData();
                ifStart = data.getIfStart();
                // Review state: "0" shows the pending notice, "2" shows the failure reason from
                // getDetails, and every other value is treated as live.
                String audit = data.getAudit();             // 0 审核中  1 上架中  2 审核失败
                if (audit.equals("0")) {
                    tvGroupState.setVisibility(View.VISIBLE);
                    // While pending or rejected, the edit button is shown and the buy bar and
                    // look-number button are hidden.
                    tvGroupUpdate.setVisibility(View.VISIBLE);
                    lineGroup.setVisibility(View.GONE);
                    tvLookNumber.setVisibility(View.GONE);
                    tvGroupState.setText("审核中，请耐心等待");
                } else if (audit.equals("2")) {
                    tvGroupState.setVisibility(View.VISIBLE);
                    tvGroupUpdate.setVisibility(View.VISIBLE);
                    lineGroup.setVisibility(View.GONE);
                    tvLookNumber.setVisibility(View.GONE);
                    tvGroupState.setText("审核失败：" + groupSeckillReuseDetailsBeans.getData().getDetails());
                } else {
                    tvGroupState.setVisibility(View.GONE);
                    tvGroupUpdate.setVisibility(View.GONE);
                    // On a live listing the owner sees the look-number button, and everyone else
                    // sees the buy and contact bar.
                    if (data.getUid().equals(useId)) {
                        lineGroup.setVisibility(View.GONE);
                        tvLookNumber.setVisibility(View.VISIBLE);
                    } else {
                        lineGroup.setVisibility(View.VISIBLE);
                        tvLookNumber.setVisibility(View.GONE);
                    }
                }

                // The values cached from here on feed the click handlers and the extras passed to
                // the edit screens.
                type = data.getType();                      //todo 判断跳往那个页面
                uid = data.getUid();
                theme = data.getTheme();
                factory = data.getFactory();                //厂家
                model = data.getModel();                    //型号
                String num = data.getNum();                //剩余
                String address = data.getAddress();
                description = data.getDescription();
                userName = data.getUserName();
                // The present value is shown as the struck-through old price, while price and unit
                // go into separate views further down.
                oldPrice.setText("￥" + data.getPresent() + data.getUnit());
                // The OR keeps the paint's existing flags and adds the strike-through.
                oldPrice.getPaint().setFlags(oldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //加中划线
                userUrl = data.getUserUrl();
                idHim = data.getId();
                phone = data.getPhone();
                latitude = data.getLatitude();
                longitude = data.getLongitude();
                unit = data.getUnit();
                price = data.getPrice();
                etime = data.getEtime();
                stime = data.getStime();
                genre = data.getGenre();
                present = data.getPresent();
                nums = data.getNums();
                name = data.getName();

                tvDetails.setText(description);
                images = data.getImages();
                collection = data.getCollection();         //  0=收藏   1=取消收藏
                if (collection.equals("0")) {
                    groupSeckillReuseDetailsCollectIv.setImageResource(R.mipmap.star_black);
                } else if (collection.equals("1")) {
                    groupSeckillReuseDetailsCollectIv.setImageResource(R.mipmap.star_yellow);
                }

                groupSeckillReuseDetailsTitle.setText(theme);
                groupSeckillReuseDetailsFactory.setText(factory);
                groupSeckillReuseDetailsModel.setText(model);
                groupSeckillReuseDetailsSurplusNum.setText(num);
                groupSeckillReuseDetailsAddressTv.setText(address);

                tvGroupPraise.setText(price);
                tvGroupXianjia.setText(unit);

                //todo 展示要展示的图片
                if (!RxDataTool.isNullString(images)) {
                    // Clearing first makes a later response replace the adapter's images instead
                    // of appending to them.
                    strings.clear();
                    String[] split = images.split(",");
                    for (int i = 0; i < split.length; i++) {
                        String url = split[i];
                        strings.add(url);
                        stringList.add(new UserViewInfo(url));
                    }
                }
                informationSuccessItemImgsAdapter.notifyDataSetChanged();

                //倒计时
                countTimeViewHolder = new CountTimeViewHolder();
                countTimeViewHolder.times(data, tvGroupTimes);
            }
        }
    }

    /**
     * Static nested class, so it holds the time view and its own timer but no reference to the
     * activity.
     */
    public static class CountTimeViewHolder {

        private Timer mTimer;
        private TextView tvGroupTimes;

        /**
         * The no-argument Handler binds to the looper of the thread that builds the holder, so the
         * text update runs there and not on the Timer thread.
         */
        private Handler mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    // Tag 100 marks a countdown tick whose obj is the remaining time, formatted by
                    // TimeUtil.longToStringTime.
                    case 100:
                        String stringTime = TimeUtil.longToStringTime((Long) msg.obj);
                        tvGroupTimes.setText(stringTime);
                        break;
                }
            }
        };

        /**
         * Starts the repeating tick for one listing; the end time is read from the bean on each
         * tick, not copied once.
         */
        public void times(GroupSeckillReuseDetailsBean.DataBean countTimeInfo, TextView tvGroupTimes) {
            this.tvGroupTimes = tvGroupTimes;
            mTimer = new Timer();
            TimerTask timerTask = new TimerTask() {
                @Override
                public void run() {
                    Message msg = Message.obtain();
                    msg.what = 100;

                    String stopTime = countTimeInfo.getEtime();
                    // With no end time the tick returns before sending, so the view keeps its old
                    // text.
                    if (TextUtils.isEmpty(stopTime)) {
                        return;
                    }
                    long stopTimeStamp = 0;
                    try {
                        // If parsing fails the stamp stays 0, so the value sent becomes the
                        // negative of the current time.
                        stopTimeStamp = Utils.stringToLong(stopTime, "yyyy-MM-dd HH:mm:ss");
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // Remaining time is the end stamp minus the current time given by
                    // TimeUtil.getWebsiteDatetime; for example end 10000 and now 7000 gives 3000.
                    msg.obj = stopTimeStamp - TimeUtil.getWebsiteDatetime();
                    mHandler.sendMessage(msg);
                }
            };
            // First tick after 1 ms, then every 1000 ms until the timer is cancelled.
            mTimer.schedule(timerTask, 1, 1000);
        }
    }


    /**
     * Sets the local state to not collected and the star to black; the returned bean is not read.
     */
    public void getCollectCancelDatas(CollectCancelBean collectCancelBean) {
        collection = "0";
        groupSeckillReuseDetailsCollectIv.setImageResource(R.mipmap.star_black);

    }

    /**
     * Sets the local state to collected and the star to yellow; the returned bean is not read.
     */
    public void getCollectDatas(CollectBean collectBean) {
        collection = "1";
        groupSeckillReuseDetailsCollectIv.setImageResource(R.mipmap.star_yellow);
    }


    //分享计数
    public void getShareId(MyBeans myBeans) {
        myBeans.isSuccess();
    }


    //分享微信
    private void getShare(String types) {
        // URL.openStream does network I/O, which Android does not allow on the main thread, so the
        // whole share runs on a new thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    String url;
                    if (strings.size() > 0) {
                        url = strings.get(0);
                    } else {
                        url = null;
                    }
                    WXWebpageObject webPage = new WXWebpageObject();
                    // Every share links to the same fixed web page, whatever listing is open.
                    webPage.webpageUrl = "http://download.example:8081/down";

                    WXMediaMessage msg = new WXMediaMessage(webPage);
                    msg.title = theme;
                    msg.description = description;

                    // With no image the message goes out without a thumbnail.
                    if (TextUtils.isEmpty(url)) {
                        msg.setThumbImage(null);
                    } else {
                        //用第一张图片作为分享缩略图
                        InputStream in = new URL(url).openStream();
                        Bitmap thumbBmp;
                        try {
                            // The stream is closed in finally even if decoding throws.
                            thumbBmp = BitmapFactory.decodeStream(in);
                        } finally {
                            in.close();
                        }
                        // The thumbnail is forced to 150x150 whatever the source aspect ratio.
                        // Only the scaled copy is kept, so a separate full-size bitmap is freed at
                        // once.
                        Bitmap bmp = Bitmap.createScaledBitmap(thumbBmp, THUMB_SIZE, THUMB_SIZE, true);
                        if (bmp != thumbBmp) {
                            thumbBmp.recycle();
                        }
                        // Passing true recycles the scaled bitmap once its JPEG bytes are taken.
                        msg.thumbData = bmpToByteArray(bmp, true);
                    }

                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    // The current time in milliseconds serves as the request's transaction tag.
                    req.transaction = String.valueOf(System.currentTimeMillis());
                    req.message = msg;

                    // "1" targets a chat and "2" the Moments timeline; any other value leaves the
                    // scene field at its default.
                    if (types.equals("1")) {
                        req.scene = SendMessageToWX.Req.WXSceneSession;             //会话（聊天界面）
                    } else if (types.equals("2")) {
                        req.scene = SendMessageToWX.Req.WXSceneTimeline;            //朋友圈
                    }

                    MyApplication.api.sendReq(req);

                    // The share is counted as soon as the request is sent, whether or not the user
                    // finishes it in WeChat, and this call runs on the share thread.
                    getP().getShareId(id, useId);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    //压缩图片
    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        // Compresses the bitmap to JPEG at quality 100 and returns the bytes, optionally recycling
        // the bitmap.
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, output);
        // Recycling after compress is fine because the bytes are already in the output stream.
        if (needRecycle) {
            bmp.recycle();
        }

        byte[] result = output.toByteArray();
        try {
            // Closing a ByteArrayOutputStream has no effect, so the bytes taken just before stay
            // valid.
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }
}
