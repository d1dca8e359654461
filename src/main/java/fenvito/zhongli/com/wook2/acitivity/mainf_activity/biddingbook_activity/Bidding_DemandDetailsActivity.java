/*
 * Shows one bidding demand and lets the user place a bid, message the publisher, add or remove a
 * favourite, share to WeChat, reveal and dial the publisher's phone, view bids, or edit their own
 * demand. Each onResume clears the label list and asks the presenter for the details and the
 * real-name status. The presenter answers through getBiddingBookDetailsData and getIsRealname,
 * which fill the fields (data, id, ids, uid, collection, phone) that the click handlers read.
 * Favourite changes go through the presenter and come back in getCollectDatas or
 * getCollectCancelDatas, which flip the star. Sharing runs on a worker thread that fetches the
 * first label's image as the thumbnail.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity.biddingbook_activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.vondear.rxtool.RxDataTool;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import fenvito.zhongli.com.wook2.MyApplication;
import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.adapter.myadapter.BiddingDetailsLabelAdapter;
import fenvito.zhongli.com.wook2.bean.BidOneDetailsBean;
import fenvito.zhongli.com.wook2.bean.BiddingDemandBean;
import fenvito.zhongli.com.wook2.bean.CollectBean;
import fenvito.zhongli.com.wook2.bean.CollectCancelBean;
import fenvito.zhongli.com.wook2.bean.mybean.IsLoginLabelBean;
import fenvito.zhongli.com.wook2.bean.mybean.MyBeans;
import fenvito.zhongli.com.wook2.presenter.PBidding_DemandDetailsA;
import fenvito.zhongli.com.wook2.utils.ResumeMessageUtils;
import fenvito.zhongli.com.wook2.utils.Utils;
import fenvito.zhongli.com.wook2.utils.diglog.Information_fragment.Information_LatestHeadDialog;
import fenvito.zhongli.com.wook2.utils.pop.SharePop;

//单项投标详情
public class Bidding_DemandDetailsActivity extends XActivity<PBidding_DemandDetailsA> {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.biddingDetails_num)
    TextView biddingDetailsNum;
    @BindView(R.id.biddingDetails_unit)
    TextView biddingDetailsUnit;
    @BindView(R.id.rec_bidding_detail_label)
    RecyclerView recBiddingDetailLabel;
    @BindView(R.id.biddingDetails_theme)
    TextView biddingDetailsTheme;
    @BindView(R.id.biddingDetails_budget)
    TextView biddingDetailsBudget;
    @BindView(R.id.biddingDetails_time)
    TextView biddingDetailsTime;
    @BindView(R.id.biddingDetails_address)
    TextView biddingDetailsAddress;
    @BindView(R.id.biddingDetails_type)
    TextView biddingDetailsType;
    @BindView(R.id.demandDetails_bidNow)
    TextView demandDetailsBidNow;
    @BindView(R.id.demandDetails_communicate)
    TextView demandDetailsCommunicate;
    @BindView(R.id.demandDetails_securityDode)
    TextView demandDetailsSecurityDode;
    @BindView(R.id.demandDetails_collect)
    ImageView demandDetailsCollect;
    @BindView(R.id.demandDetails_share)
    ImageView demandDetailsShare;
    @BindView(R.id.line_visible)
    LinearLayout lineVisible;
    @BindView(R.id.auditStatus)
    TextView auditStatus;
    @BindView(R.id.goEdit)
    TextView goEdit;
    @BindView(R.id.line_num)
    LinearLayout lineNum;
    @BindView(R.id.unitRl)
    LinearLayout unitRl;
    @BindView(R.id.biddingDetails_look)
    TextView biddingDetailsLook;
    @BindView(R.id.line_look)
    LinearLayout lineLook;
    @BindView(R.id.tv_goutong)
    TextView tvGoutong;
    @BindView(R.id.lines)
    LinearLayout lines;
    @BindView(R.id.tv_dial)
    TextView tvDial;

    /**
     * Shares the strings list, so changing that list and then calling notifyDataSetChanged is what
     * redraws the labels.
     */
    private BiddingDetailsLabelAdapter biddingDetailsLabelAdapter;
    /**
     * Label entries of the loaded demand. The adapter, the quantity shown for a single item, and
     * the share thumbnail and description all read from this list.
     */
    private List<BiddingDemandBean> strings = new ArrayList<>();
    private static final int THUMB_SIZE = 150;
    private String theme;
    /**
     * "0" means not a favourite and "1" means a favourite. It picks the star icon and the action
     * the collect button takes.
     */
    private String collection;
    /**
     * Publisher's user id. Comparing it with useId tells whether the viewer owns this demand.
     */
    private String uid;
    private String id;
    private SharePop sharePop;
    /**
     * Share target, where "1" is a WeChat chat and "2" is the Moments timeline.
     */
    private String types;
    /**
     * Current user's id from SharedPref, reloaded on every resume. It is "" when nothing is
     * stored.
     */
    private String useId;
    private String ifReal;
    /**
     * Identifies the viewer's own bid; the bid-detail screen is opened with it.
     */
    private String ids;
    private String phone;
    private BidOneDetailsBean data;
    private String status;
    /**
     * The intent's "types" extra. Only the value "2" shows the audit status and edit views.
     */
    private String type;
    private String userName;
    private String userUrl;


    @Override
    public void initData(Bundle savedInstanceState) {
        // The lineVisible view stays shown until the details arrive; getBiddingBookDetailsData
        // hides it.
        lineVisible.setVisibility(View.VISIBLE);
        type = getIntent().getStringExtra("types");
        status = getIntent().getStringExtra("status");
        biddingDetailsLabelAdapter = new BiddingDetailsLabelAdapter(this, strings);
        recBiddingDetailLabel.setLayoutManager(new LinearLayoutManager(this));
        recBiddingDetailLabel.setAdapter(biddingDetailsLabelAdapter);
        // Nested scrolling is turned off so the label list scrolls along with its parent instead
        // of on its own.
        recBiddingDetailLabel.setNestedScrollingEnabled(false);
        // The dial dialog is built once here, before any click can call its show.
        initDiglogTelePhone();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bidding_demand_details;
    }

    @Override
    public PBidding_DemandDetailsA newP() {
        return new PBidding_DemandDetailsA();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // getBiddingBookDetailsData appends to this list, so clearing it first stops labels from
        // doubling each time the screen comes back to the front.
        strings.clear();
        String biddingId = getIntent().getStringExtra("id");
        useId = SharedPref.getInstance().getString("useId", "");
        getP().getBiddingBookDetailsData(biddingId, useId);
        getP().getIsRealname(useId);
    }

    @OnClick({R.id.back, R.id.demandDetails_bidNow, R.id.demandDetails_communicate, R.id.demandDetails_collect, R.id.demandDetails_share, R.id.tv_goutong, R.id.demandDetails_securityDode, R.id.tv_dial, R.id.biddingDetails_look, R.id.goEdit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                Router.pop(context);
                break;
            case R.id.demandDetails_bidNow://立即投标
                // id is filled only by the details callback, so this opens the bid screen for the
                // demand that was loaded.
                Router.newIntent(context).putString("biddingId", id).to(BidNowActivity.class).launch();
                break;
            case R.id.demandDetails_communicate://沟通
                // Stops the publisher from opening a chat with themselves. The tv_goutong case
                // below applies the same check.
                if (useId.equals(uid)) {
                    Toast.makeText(context, "自己不可以给自己发消息哦！", Toast.LENGTH_SHORT).show();
                    return;
                }
                ResumeMessageUtils.conversionOrder(context, data);
                break;
            case R.id.tv_goutong:
                if (useId.equals(uid)) {
                    Toast.makeText(context, "自己不可以给自己发消息哦！", Toast.LENGTH_SHORT).show();
                    return;
                }
                ResumeMessageUtils.conversionOrder(context, data);
                break;
            case R.id.demandDetails_collect://收藏
                // Only a request is sent here. The star and collection change only when the
                // presenter calls back, and any value other than "0" or "1" does nothing.
                if (collection.equals("0")) {
                    getP().getCollectData(id, useId);
                } else if (collection.equals("1")) {
                    getP().getCollectCancelData(id, useId);
                }
                break;
            case R.id.demandDetails_securityDode:
                if (TextUtils.isEmpty(phone)) {
                    Toast.makeText(context, "该用户暂未设置电话号码", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The first tap swaps the "点击获取" placeholder for the number and reveals the dial
                // button. Later taps leave the text as it is.
                if (demandDetailsSecurityDode.getText().toString().equals("点击获取")) {
                    demandDetailsSecurityDode.setText(phone);
                    tvDial.setVisibility(View.VISIBLE);
                }
                // The dialog's confirm button dials whatever text is in telePhone, so the number
                // is placed there before tv_dial can be tapped.
                telePhone.setText(phone);
                break;
            case R.id.tv_dial:
                information_latestHeadDialog.show();
                break;

            case R.id.demandDetails_share://分享
                // The popup is created once and reused. Its listener is set again on every tap,
                // which replaces the earlier one.
                if (sharePop == null) {
                    sharePop = new SharePop(this);
                    sharePop.setMaskViewBackColor(0x6f000000);
                }
                sharePop.setAnimationStyle(android.R.style.Animation_Toast);
                sharePop.showBottom();
                sharePop.setOnItemClickListener(new SharePop.OnItemClickListener() {

                    @Override
                    public void onItemHaoyou(View view) {
                        types = "1";
                        if (Utils.isWeixinAvilible(Bidding_DemandDetailsActivity.this)) {
                            getShare(types);
                        } else {
                            Toast.makeText(Bidding_DemandDetailsActivity.this, "未安装微信，请先安装微信", Toast.LENGTH_SHORT).show();
                        }


                    }

                    @Override
                    public void onItemPengyouquan(View view) {
                        types = "2";
                        if (Utils.isWeixinAvilible(Bidding_DemandDetailsActivity.this)) {
                            getShare(types);
                        } else {
                            Toast.makeText(Bidding_DemandDetailsActivity.this, "未安装微信，请先安装微信", Toast.LENGTH_SHORT).show();
                        }


                    }
                });
                break;

            case R.id.biddingDetails_look://查看投标
                // The publisher goes to the list of all bids. Anyone else goes to their own bid,
                // found by ids within demand id.
                if (uid != null && uid.equals(useId)) {
                    Router.newIntent(context).putString("biddingId", id).to(BidListActivity.class).launch();
                } else {
                    Router.newIntent(context).putString("biddingId", ids).putString("id", id).to(Bidding_DemandBidDetailsActivity.class).launch();
                }
                break;
            case R.id.goEdit://编辑
                Intent intent = new Intent(context, Bidding_DemandActivity.class);
                // putExtra with a bean compiles only if BidOneDetailsBean is Serializable or
                // Parcelable. The edit screen receives the whole loaded demand.
                intent.putExtra("data", data);
                startActivity(intent);
        }
    }

    //检测用户是否实名认证成功
    public void getIsRealname(IsLoginLabelBean data) {
        // ifReal is updated only on a successful response; a failed check keeps the earlier value.
        if (data.isSuccess()) {
            ifReal = data.getData().getIfReal();
        }
    }

    public void getBiddingBookDetailsData(BidOneDetailsBean data) {
        // A null response leaves every view and field unchanged, including the lineVisible view.
        if (data != null) {
            this.data = data;
            uid = data.getUid();
            lineVisible.setVisibility(View.GONE);
            id = data.getId();
            ids = this.data.getIds();
            theme = data.getTheme();
            userName = data.getUserName();
            userUrl = data.getUserUrl();
            String dates = data.getDates();
            String edate = data.getEdate();
            String address = data.getAddress();
            String budget = data.getBudget();
            String frequency = data.getFrequency();
            String description = data.getDescription();
            biddingDetailsUnit.setText(this.data.getUnit());
            collection = data.getCollection();
            if (collection.equals("0")) {
                demandDetailsCollect.setImageResource(R.mipmap.star_white);
            } else if (collection.equals("1")) {
                demandDetailsCollect.setImageResource(R.mipmap.star_yellow);
            }
            phone = data.getPhone();
            List<BiddingDemandBean> list = data.getList();
            // Audit codes when type is "2": 0 (pending) shows a waiting message and hides the bid
            // link, 1 (approved) hides both the status and the edit button, and 2 (rejected) shows
            // "审核失败：" followed by the reason. Any other code leaves the status text as the layout
            // set it.
            if (type != null && type.equals("2")) {
                auditStatus.setVisibility(View.VISIBLE);
                goEdit.setVisibility(View.VISIBLE);
                if (data.getAudit() == 0) {
                    auditStatus.setText("审核中，请耐心等待");
                    lineLook.setVisibility(View.GONE);
                } else if (data.getAudit() == 1) {
                    auditStatus.setVisibility(View.GONE);
                    goEdit.setVisibility(View.GONE);
                } else if (data.getAudit() == 2) {
                    auditStatus.setText("审核失败：" + data.getDetails());
                    lineLook.setVisibility(View.GONE);
                }
            } else {
                auditStatus.setVisibility(View.GONE);
                goEdit.setVisibility(View.GONE);
            }

            //判断投标类型
            if (data.getGenre().equals("0")) {
                biddingDetailsType.setText("单项需求");
                lineNum.setVisibility(View.VISIBLE);
                unitRl.setVisibility(View.VISIBLE);
                String num = "0";
                if (this.data.getList() != null) {
                    if (this.data.getList().size() > 0) {
                        num = this.data.getList().get(0).getNum() + "";
                    }
                }
                biddingDetailsNum.setText(num);
            } else if (data.getGenre().equals("1")) {
                biddingDetailsType.setText("全案总包");
                lineNum.setVisibility(View.GONE);
                unitRl.setVisibility(View.GONE);
            }
            // Three layouts are possible. The owner gets "查看所有投标" with no chat or bid row. A
            // viewer who has bid (ifSend 1) gets "查看我的投标" plus chat. Everyone else gets only the
            // row in lines.
            if (uid.equals(useId)) {
                biddingDetailsLook.setText("查看所有投标");
                lineLook.setVisibility(View.VISIBLE);
                tvGoutong.setVisibility(View.GONE);
                lines.setVisibility(View.GONE);
            } else {//不是自己发布的
                if (this.data.getIfSend() == 1) {//投过标
                    biddingDetailsLook.setText("查看我的投标");
                    lineLook.setVisibility(View.VISIBLE);
                    tvGoutong.setVisibility(View.VISIBLE);
                    lines.setVisibility(View.GONE);
                } else {
                    lineLook.setVisibility(View.GONE);
                    tvGoutong.setVisibility(View.GONE);
                    lines.setVisibility(View.VISIBLE);
                }
            }
            biddingDetailsBudget.setText(budget);
            // The two address parts are joined with no separator.
            biddingDetailsAddress.setText(address + data.getSendAddress());
            // Shown as "start-end", for example "2024.1.1-2024.2.1" if the server sends those two
            // strings.
            biddingDetailsTime.setText(dates + "-" + edate);
            biddingDetailsTheme.setText(theme);
            // list is appended rather than assigned, because the adapter holds the strings list
            // itself.
            if (list != null) {
                strings.addAll(list);
            }
            biddingDetailsLabelAdapter.notifyDataSetChanged();
        }
    }

    //收藏
    public void getCollectDatas(CollectBean data) {
        // The response body is not read. Reaching this callback is taken to mean the favourite was
        // added.
        collection = "1";
        demandDetailsCollect.setImageResource(R.mipmap.star_yellow);
    }

    //取消收藏
    public void getCollectCancelDatas(CollectCancelBean data) {
        collection = "0";
        demandDetailsCollect.setImageResource(R.mipmap.star_white);
    }

    //分享
    public void getShareId(MyBeans data) {
        if (data.isSuccess()) {
        }
    }

    private void getShare(String types) {
        // Opening a URL stream is not allowed on the main thread, so the download and the share
        // request run on a new thread.
        new Thread(new Runnable() {
            private String url;

            @Override
            public void run() {
                try {
                    // The first label's image becomes the thumbnail. With no labels there is no
                    // thumbnail.
                    if (strings.size() > 0) {
                        url = strings.get(0).getImage();
                    } else {
                        url = null;
                    }
                    WXWebpageObject webpage = new WXWebpageObject();
                    webpage.webpageUrl = "http://www.demo-app.example:8081/down";
                    WXMediaMessage msg = new WXMediaMessage(webpage);
                    msg.title = theme;
                    // Without a label entry (for instance while a reload has cleared them), the
                    // demand's own description is used.
                    msg.description = strings.size() > 0 ? strings.get(0).getDescription() : data.getDescription();
                    if (TextUtils.isEmpty(url)) {
                        msg.setThumbImage(null);
                    } else {
                        // The stream is closed in finally even if decoding throws. A failed
                        // download or decode falls into the catch below, and no share request is
                        // sent.
                        InputStream in = new URL(url).openStream();
                        Bitmap thumb;
                        try {
                            thumb = BitmapFactory.decodeStream(in);
                        } finally {
                            in.close();
                        }
                        // Scales to 150x150 whatever the source aspect ratio. The full-size bitmap
                        // is recycled as soon as a separate scaled copy exists.
                        Bitmap thumbBmp = Bitmap.createScaledBitmap(thumb, THUMB_SIZE, THUMB_SIZE, true);
                        // createScaledBitmap may return the source itself when it is already
                        // 150x150. Recycling only when the two differ keeps the thumbnail usable.
                        if (thumbBmp != thumb) {
                            thumb.recycle();
                        }
                        // bmpToByteArray also recycles thumbBmp, so the bitmap must not be used
                        // after this line.
                        msg.thumbData = bmpToByteArray(thumbBmp, true);
                    }

                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    // The current time in milliseconds gives each request a distinct transaction
                    // string.
                    req.transaction = String.valueOf(System.currentTimeMillis());
                    req.message = msg;
                    // Any value other than "1" or "2" leaves scene at the SDK's default.
                    if (types.equals("1")) {
                        req.scene = SendMessageToWX.Req.WXSceneSession;
                    } else if (types.equals("2")) {
                        req.scene = SendMessageToWX.Req.WXSceneTimeline;
                    }
                    MyApplication.api.sendReq(req);
                    // After the request is handed to WeChat, the presenter is told about the
                    // share; its answer arrives in getShareId.
                    getP().getShareId(id, useId);

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

        }).start();

    }

    /**
     * Compresses to JPEG at quality 100 and returns the bytes. With needRecycle true, bmp is
     * recycled here and the caller must not touch it again.
     */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }

        // The bytes are taken before close. Closing a ByteArrayOutputStream has no effect on data
        // already written.
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    //投标里面拨打电话
    private Information_LatestHeadDialog information_latestHeadDialog;
    private TextView telePhone;

    private void initDiglogTelePhone() {
        // The null check keeps the dialog and its listeners from being built twice.
        if (information_latestHeadDialog == null) {
            information_latestHeadDialog = new Information_LatestHeadDialog(context);
            TextView textView = information_latestHeadDialog.getCancel();
            TextView textView1 = information_latestHeadDialog.getAffirm();
            telePhone = information_latestHeadDialog.getTelePhone();
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    information_latestHeadDialog.dismiss();
                }
            });
            textView1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This is the number copied in by the demandDetails_securityDode click. An
                    // empty value only closes the dialog.
                    String telePhoneS = telePhone.getText().toString();
                    if (!RxDataTool.isNullString(telePhoneS)) {
                        call(telePhoneS);
                    }
                    Log.i("ly", telePhone.getText().toString());
                    information_latestHeadDialog.dismiss();
                }
            });
        }
    }

    /**
     * 打开拨号界面
     *
     * @param phoneNum 电话号码
     */
    private void call(String phoneNum) {
        // ACTION_DIAL opens the dialer with the number filled in and leaves the call to the user,
        // so no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNum));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
