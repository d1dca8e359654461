/*
 * Shows another user's profile page: a collapsing header with avatar, background, fan count, level
 * and certification badges, and below it a tab strip whose pages depend on the user's type.
 * initData binds the header and prepares the dialogs; the presenter later delivers the profile
 * through getMyHomePageMyDatas, which fills the header and builds the tabs, and delivers follow
 * results through the two attention callbacks. Header buttons offer messaging through Rong IM,
 * dialling a stored phone number, unfollowing through a confirm dialog, and sharing to WeChat. The
 * fields userName, userUrl, iphone, level and ifCertification are set by the profile callback and
 * read later by click handlers, sharing and the scroll listener.
 */
package fenvito.zhongli.com.wook2.acitivity.informationf_activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.gyf.barlibrary.ImmersionBar;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.vondear.rxtool.view.RxToast;

import io.rong.eventbus.EventBus;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imlib.model.UserInfo;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import fenvito.zhongli.com.wook2.MyApplication;
import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.adapter.Latest_HeadAdapter;
import fenvito.zhongli.com.wook2.bean.MyHomePageMyBean;
import fenvito.zhongli.com.wook2.bean.mybean.MyBeans;
import fenvito.zhongli.com.wook2.fragment.information_fragment.latest_fragment.Latest_HeadDataFragment;
import fenvito.zhongli.com.wook2.fragment.information_fragment.latest_fragment.Latest_HeadProductionFragment;
import fenvito.zhongli.com.wook2.fragment.main_fragment.biddingbook_fragment.bidding_myfragment.my_demandfragment.AfterSalesFragment;
import fenvito.zhongli.com.wook2.fragment.my_fragment.MyHomePage_TreasureFragment;
import fenvito.zhongli.com.wook2.fragment.my_fragment.RepariWorkCardFragment;
import fenvito.zhongli.com.wook2.presenter.MyAttentionSaveBean;
import fenvito.zhongli.com.wook2.presenter.PLatestHeadA;
import fenvito.zhongli.com.wook2.utils.ImageLoader;
import fenvito.zhongli.com.wook2.utils.RongyunUtils;
import fenvito.zhongli.com.wook2.utils.ToastUtils;
import fenvito.zhongli.com.wook2.utils.Utils;
import fenvito.zhongli.com.wook2.utils.diglog.Information_fragment.Information_LatestHeadDialog;
import fenvito.zhongli.com.wook2.utils.diglog.main_fragment.AttentionCancelDialog;
import fenvito.zhongli.com.wook2.utils.pop.SharePop;

/**
 * Views are bound by ButterKnife in onCreate; the presenter type PLatestHeadA is supplied through
 * newP.
 */
public class Information_Latest_HeadActivity extends XActivity<PLatestHeadA> {


    /**
     * Side length in pixels of the square thumbnail attached to a WeChat share.
     */
    private static final int THUMB_SIZE = 150;
    @BindView(R.id.scrollview)
    CoordinatorLayout scrollview;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.id_appbarlayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.collapsing_tool_bar_test_ctl)
    CollapsingToolbarLayout collapsingToolBarTestCtl;

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.titleRl)
    LinearLayout titleRl;
    @BindView(R.id.title)
    TextView myHomePageClear;
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.line_visible)
    LinearLayout lineVisible;
    @BindView(R.id.information_head_attention)
    LinearLayout informationHeadAttention;
    @BindView(R.id.img_head_attention)
    ImageView imgHeadAttention;
    @BindView(R.id.tv_head_attention)
    TextView tv_head_attention;
    @BindView(R.id.information_head)
    ImageView informationHead;
    @BindView(R.id.tv_follow_name)
    TextView tvFollowName;
    @BindView(R.id.tv_follow_fans)
    TextView tvFollowFans;
    @BindView(R.id.tv_follow_class)
    TextView tvFollowClass;
    /**
     * Phone confirm dialog, built once in initDiglogTelePhone; telePhone is its number field,
     * cached so the click handler can fill it and the confirm button can read it back.
     */
    private Information_LatestHeadDialog information_latestHeadDialog;
    private TextView telePhone;
    @BindView(R.id.information_head_telephone)
    LinearLayout informationHeadTelephone;
    @BindView(R.id.information_head_kefu)
    LinearLayout informationHeadKefu;
    @BindView(R.id.img_bound)
    ImageView imgBound;
    @BindView(R.id.img_backgroud)
    ImageView imgBackgroud;
    @BindView(R.id.technology)
    ImageView technology;
    @BindView(R.id.labour)
    ImageView labour;
    @BindView(R.id.gfrz)
    ImageView gfrz;
    @BindView(R.id.renter)
    ImageView renter;
    @BindView(R.id.repair)
    ImageView repair;
    @BindView(R.id.line)
    RelativeLayout line;
    @BindView(R.id.state)
    TextView state;
    private SharePop sharePop;
    @BindView(R.id.latest_head_vp)
    ViewPager latestHeadVp;
    @BindView(R.id.latest_head_tab)
    TabLayout latestHeadTab;
    /**
     * Share target chosen in the share popup, "1" for a chat session and "2" for the timeline,
     * passed on to getShare.
     */
    private String types;
    /**
     * Filled from the intent extra keyed "useId", while useId below comes from shared preferences
     * under the same key; the follow and message checks compare followId with the stored useId.
     */
    private String uid;

    /**
     * Tab pages, kept in the same order as the tab titles in strings; getMyHomePageMyDatas appends
     * to both.
     */
    private List<Fragment> fragments = new ArrayList<>();


    /**
     * True while the title bar is in its solid white style; the scroll listener uses it so each
     * style switch runs only once per crossing of the threshold.
     */
    private boolean isbar;
    @BindView(R.id.status)
    ImageView status;

    @BindView(R.id.statusType)
    TextView statusType;

    @BindView(R.id.bottom)
    LinearLayout bottom;
    private List<String> strings=new ArrayList<>();
    /**
     * Id of the profile being viewed, taken from the intent and handed to the tab fragments.
     */
    private String followId;
    private String iphone;
    /**
     * Certification flag from the profile; 1 means certified, which hides the warning text in both
     * the profile callback and the scroll listener.
     */
    private int ifCertification;
    private AttentionCancelDialog attentionCancelDialog;
    private String useId;
    private String userName;
    private String userUrl;
    private String uids;
    private String level;


    @Override
    public void initData(Bundle savedInstanceState) {
        initTitleBar();
        uid=getIntent().getStringExtra("useId");
        // The viewer's own id, compared with followId to block following or messaging oneself.
        useId = SharedPref.getInstance().getString("useId", "");
        lineVisible.setVisibility(View.VISIBLE);
        followId = getIntent().getStringExtra("followId");
        share.setVisibility(View.VISIBLE);
        // The viewed id is also written to shared preferences under "followId", where other code
        // can read it without the intent.
        SharedPref.getInstance().putString("followId",followId);
        // Both dialogs are built here so that telePhone and attentionCancelDialog are non-null
        // before any click handler uses them.
        initDiglogTelePhone();
        initDialogAttentionCancel();
    }

    @Override
    public PLatestHeadA newP() {
        return new PLatestHeadA();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handlers to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_information__latest__head;
    }





    @OnClick({R.id.back, R.id.share, R.id.information_head_attention, R.id.tv_follow_class, R.id.tv_follow_fans,
            R.id.information_head, R.id.information_head_telephone, R.id.information_head_kefu
    })
    public void onViewClicked(View view) {
        // followId is compared without a null check in the follow and message cases, so the intent
        // is expected to carry "followId".
        switch (view.getId()) {
            case R.id.back:
                Router.pop(context);
                break;
            case R.id.information_head_attention:
                if (followId.equals(useId)) {
                    ToastUtils.showShortToast(context, "自己不可以关注自己");
                }else{
                    // The branch is picked by the current label text, which the profile and follow
                    // callbacks keep in step with the follow state; only the unfollow label opens
                    // the confirm dialog.
                    if(tv_head_attention.getText().toString().equals("关注Ta")){
                        // nothing to do for follow here
                    }else if(tv_head_attention.getText().toString().equals("取消关注")){
                        attentionCancelDialog.show();
                    }

                    }

                break;
            case R.id.information_head_kefu:
                if (followId.equals(useId)) {
                    Toast.makeText(context, "自己不可以给自己发消息哦", Toast.LENGTH_SHORT).show();

                    return;
                }
                RongyunUtils.getConversation(context,followId,userName,userUrl);
                break;
            case R.id.information_head_telephone:
                // The number is written into the dialog before the empty check; the dialog opens
                // only when a number exists, and its confirm button dials whatever text the field
                // then holds.
                telePhone.setText(iphone);
                if(TextUtils.isEmpty(iphone)){
                    Toast.makeText(context, "该用户暂未设置电话号码", Toast.LENGTH_SHORT).show();
                    return;
                }
                information_latestHeadDialog.show();
                break;
            case R.id.share:
                // The popup is created lazily on the first share click and reused afterwards; the
                // item listener is set again on every click.
                if(sharePop==null){
                    sharePop = new SharePop(this);
                    sharePop.setMaskViewBackColor(0x6F000000);
                }

                sharePop.setAnimationStyle(android.R.style.Animation_Toast);
                sharePop.showBottom();
                sharePop.setOnItemClickListener(new SharePop.OnItemClickListener() {

                    @Override
                    public void onItemHaoyou(View view) {
                        types = "1";
                        // Sharing goes ahead only if WeChat is installed; otherwise a toast asks
                        // the user to install it.
                        if(Utils.isWeixinAvilible(Information_Latest_HeadActivity.this)){
                            getShare(types);
                        }else{
                            Toast.makeText(Information_Latest_HeadActivity.this, "未安装微信，请先安装微信", Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onItemPengyouquan(View view) {
                        types = "2";
                        if(Utils.isWeixinAvilible(Information_Latest_HeadActivity.this)){
                            getShare(types);
                        }else{
                            Toast.makeText(Information_Latest_HeadActivity.this, "未安装微信，请先安装微信", Toast.LENGTH_SHORT).show();
                        }
                    }

                });
                break;

            case R.id.tv_follow_class:
                RxToast.normal("当前等级为" + level);
                break;

        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cancels any toast shown through ToastUtils so it does not stay on screen after leaving
        // the page.
        ToastUtils.cancelToast(this);

    }

    private void call(String s) {
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call
        // itself.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + s));

        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    private void initTitleBar() {
        // Initial transparent-style bar: a gray_change background and a white back arrow, matching
        // the expanded header.
        titleRl.setBackground(getResources().getDrawable(R.drawable.gray_change));

        back.setImageDrawable(getResources().getDrawable(R.mipmap.back_white));
        titleRl.post(new Runnable() {
            @Override
            public void run() {
                // After the first layout pass, the bar's measured height is written back into its
                // layout params as a fixed pixel value.
                titleRl.getLayoutParams().height = titleRl.getHeight();
            }
        });

        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

                // Scroll range is taken as the background image height; for example, a 600 px
                // image with verticalOffset -240 gives 240 / 600 = 0.4, above 0.3, so the bar
                // turns solid.
                float maxScroll = imgBackgroud.getHeight();
                // fraction of the header that has been scrolled away
                float alpha = Math.min(Math.abs(verticalOffset), maxScroll) / maxScroll;

                // An alpha of exactly 0.3 matches neither branch and keeps the current style; with
                // a zero image height the ratio is NaN, so both comparisons fail and nothing
                // changes.
                if (alpha > 0.3 && !isbar) {
                    titleRl.setBackgroundColor(getResources().getColor(R.color.white));
                    isbar = true;
                    back.setImageDrawable(getResources().getDrawable(R.mipmap.back_black));
                    share.setImageDrawable(getResources().getDrawable(R.mipmap.share_black));
                    myHomePageClear.setText("主页");
                    myHomePageClear.setVisibility(View.VISIBLE);
                    statusType.setVisibility(View.GONE);
                    // The status bar switches to dark icons to stay visible on the white bar.
                    ImmersionBar.with(context)
                            .statusBarDarkFont(true, 0.2f)
                            .keyboardEnable(false)
                            .statusBarView(findViewById(getViewId()))
                            .init();
                } else if (alpha < 0.3 && isbar) {

                    titleRl.setBackground(getResources().getDrawable(R.drawable.gray_change));

                    isbar = false;
                    back.setImageDrawable(getResources().getDrawable(R.mipmap.back_white));
                    share.setImageDrawable(getResources().getDrawable(R.mipmap.share_whites));
                    myHomePageClear.setText("主页");
                    myHomePageClear.setVisibility(View.GONE);
                    // When the bar turns transparent again, the uncertified warning comes back, so
                    // the page looks as it did before scrolling.
                    if(ifCertification==1){
                        statusType.setVisibility(View.GONE);

                    }else{
                        statusType.setVisibility(View.VISIBLE);

                    }
                    // Light status bar icons again, for the image behind the transparent bar.
                    ImmersionBar.with(context)
                            .statusBarDarkFont(false, 0.2f)
                            .keyboardEnable(false)
                            .statusBarView(findViewById(getViewId()))
                            .init();

                }

            }
        });

    }


    /**
     * Presenter callback with the profile; it fills the header and builds the tabs, and it is
     * meant to run once per screen because strings and fragments are appended to and never
     * cleared.
     */
    public void getMyHomePageMyDatas(MyHomePageMyBean myHomePageMyBean) {
        lineVisible.setVisibility(View.GONE);
        if(myHomePageMyBean.getData()!=null){
            // This uid is posted on the default event bus for any subscriber and later registered
            // with Rong IM as the user's id.
            uids = myHomePageMyBean.getData().getUid();


            EventBus.getDefault().post(uids);

            String bgUrl = myHomePageMyBean.getData().getBgUrl();
            userName = myHomePageMyBean.getData().getUserName();
            userUrl = myHomePageMyBean.getData().getUserUrl();

            String follows = myHomePageMyBean.getData().getFollows();
            String ifFollow = myHomePageMyBean.getData().getIfFollow();
            level = myHomePageMyBean.getData().getLevel();
            iphone = myHomePageMyBean.getData().getIphone();
            ifCertification = myHomePageMyBean.getData().getIfCertification();
            String type = myHomePageMyBean.getData().getUserType();

            // Three tabs are always present; an after-sales tab is added for a non-null type other
            // than "0", and a fifth tab titled by getTab4 is added when that value is non-null.
            strings.add("设备");
            strings.add("案例");
            strings.add("资料");
            if(type!=null){
                if(!type.equals("0")){
                    strings.add("全国售后");
                }
            }
            if(myHomePageMyBean.getData().getTab4()!=null){
                strings.add(myHomePageMyBean.getData().getTab4());
            }

            // Pages are added under the same conditions and in the same order as the titles above,
            // so the adapter pairs each title with its page by index.
            fragments.add(MyHomePage_TreasureFragment.newInstance(followId));
            fragments.add(new Latest_HeadProductionFragment());
            fragments.add(new Latest_HeadDataFragment());
            if(type!=null){
                if(!type.equals("0")){
                    fragments.add(AfterSalesFragment.newInstance(followId));
                }
            }
            if(myHomePageMyBean.getData().getTab4()!=null){
                fragments.add(RepariWorkCardFragment.newInstance(followId, userUrl));
            }

            Latest_HeadAdapter latest_HeadAdapter = new Latest_HeadAdapter(getSupportFragmentManager(),strings,fragments);
            latestHeadVp.setAdapter(latest_HeadAdapter);
            latestHeadTab.setupWithViewPager(latestHeadVp);
            // Keeps every page alive offscreen; for example, type "1" with a tab4 title gives 3 +
            // 1 + 1 = 5 pages and a limit of 5, while type "0" without tab4 gives the base 3.
            if(type!=null&&!type.equals("0")&&myHomePageMyBean.getData().getTab4()!=null){
                latestHeadVp.setOffscreenPageLimit(5);
            }else  if(type!=null&&!type.equals("0")&&myHomePageMyBean.getData().getTab4()==null){
                latestHeadVp.setOffscreenPageLimit(4);

            }else if(type!=null&&type.equals("0")&&myHomePageMyBean.getData().getTab4()!=null){
                latestHeadVp.setOffscreenPageLimit(4);

            }else{
                latestHeadVp.setOffscreenPageLimit(3);

            }

            // Certified users get a badge picked by type and no warning text; types "1", "3" and
            // "4" share the provider_rz badge and "2" uses provider_unrz.
            if(ifCertification==1){
                statusType.setVisibility(View.GONE);
                if("0".equals(type)){
                    status.setImageResource(R.mipmap.user_rz);
                }else if("1".equals(type)){
                    status.setImageResource(R.mipmap.provider_rz);

                }else if("2".equals(type)){
                    status.setImageResource(R.mipmap.provider_unrz);

                }else if("3".equals(type)){
                    status.setImageResource(R.mipmap.provider_rz);

                }
                else if("4".equals(type)){
                    status.setImageResource(R.mipmap.provider_rz);

                }


                // Extra marks: type "3" shows gfrz, type "1" shows renter, and type "0" shows
                // labour, technology or repair according to its flags, where maintenance "1" or
                // "2" counts for repair.
                if ("3".equals(type)) {
                    gfrz.setVisibility(View.VISIBLE);
                } else if ("1".equals(type)) {
                    renter.setVisibility(View.VISIBLE);

                } else if ("0".equals(type)) {

                    // These flag getters are compared without null checks, so a certified type "0"
                    // profile is expected to carry all three values.
                    if (myHomePageMyBean.getData().getIfLabor().equals("1")) {
                        labour.setVisibility(View.VISIBLE);
                    }
                    if (myHomePageMyBean.getData().getIfTechnology().equals("1")) {
                        technology.setVisibility(View.VISIBLE);
                    }
                    if (myHomePageMyBean.getData().getMaintenance().equals("2") || myHomePageMyBean.getData().getMaintenance().equals("1")) {
                        repair.setVisibility(View.VISIBLE);
                    }
                }

            }else{
                // Uncertified users see a warning line whose text is chosen by type; type "3" only
                // changes the badge and leaves the text as it was.
                statusType.setVisibility(View.VISIBLE);
                if("0".equals(type)){
                    status.setImageResource(R.mipmap.user_unrz);
                    statusType.setText("该个人用户还未进行实名认证，请谨慎交易");
                }else if("1".equals(type)){
                    status.setImageResource(R.mipmap.provider_unrz);
                    statusType.setText("该租赁商用户还未进行实名认证，请谨慎交易");

                }else if("2".equals(type)){
                    status.setImageResource(R.mipmap.provider_unrz);
                    statusType.setText("该租赁商用户还未进行实名认证，请谨慎交易");

                }else if("3".equals(type)){
                    status.setImageResource(R.mipmap.provider_rz);

                }
                else if("4".equals(type)){
                    status.setImageResource(R.mipmap.provider_unrz);
                    statusType.setText("该厂家用户还未进行实名认证，请谨慎交易");

                }


            }

            // The follow label is set from ifFollow, which must be non-null; this text later
            // decides what the follow button does.
            if(ifFollow.equals("0")){
                tv_head_attention.setText("关注Ta");
                tv_head_attention.setTextColor(getResources().getColor(R.color.black_33));

            }else if(ifFollow.equals("1")){
                tv_head_attention.setText("取消关注");
                tv_head_attention.setTextColor(getResources().getColor(R.color.purple_706));
            }
            ImageLoader.loadCircular(context, userUrl, imgBound);
            ImageLoader.loadCircular(context, userUrl, informationHead);
            Glide.with(context).load(bgUrl).into(imgBackgroud);
            tvFollowName.setText(userName);
            // An empty or missing fan count is shown as "0".
            if(TextUtils.isEmpty(follows)){
                tvFollowFans.setText("0");

            }else{
                tvFollowFans.setText(follows + "");

            }
            tvFollowClass.setText(level + "");
            // Registers the profile's name and avatar with Rong IM under uids so chat screens can
            // show them; a null avatar URL is parsed as an empty string.
            UserInfo userInfo = new UserInfo( uids,userName, Uri.parse(userUrl == null ? "" : userUrl));
            RongUserInfoManager.getInstance().setUserInfo(userInfo);



        }


    }

    /**
     * Follow result: on success the label switches to the unfollow state; a failed result changes
     * nothing and shows no message.
     */
    public void getMyAttentionSaveDatas(MyAttentionSaveBean myAttentionSaveBean) {
        if (myAttentionSaveBean.isSuccess()) {
            Toast.makeText(context, myAttentionSaveBean.getMsg(), Toast.LENGTH_SHORT).show();
            tv_head_attention.setText("取消关注");
            tv_head_attention.setTextColor(getResources().getColor(R.color.purple_706));
        }
    }

    /**
     * Unfollow result: on success the label goes back to the follow state in its darker colour.
     */
    public void getMyAttentionCancelDatas(MyAttentionSaveBean myAttentionSaveBean) {
        if (myAttentionSaveBean.isSuccess()) {
            tv_head_attention.setText("关注Ta");
            Toast.makeText(context, myAttentionSaveBean.getMsg(), Toast.LENGTH_SHORT).show();
            tv_head_attention.setTextColor(getResources().getColor(R.color.black_33));

        }

    }



    public void getShareId(MyBeans myBeans) {
        myBeans.isSuccess();
    }

    private void getShare(final String type) {
        // Runs on a worker thread because the avatar is downloaded with URL.openStream, which
        // Android does not allow on the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {

                // Any failure, such as a null or bad avatar URL or an image that decodes to null,
                // is caught and printed, and no share request is sent.
                try {
                    String imgurl = userUrl;

                    WXWebpageObject webpage = new WXWebpageObject();
                    webpage.webpageUrl = "http://www.app-download.example:8081/down";
                    WXMediaMessage msg = new WXMediaMessage(webpage);
                    // The page title shown in WeChat is the profile owner's name.
                    msg.title = userName;

                    Bitmap bmp;
                    try (InputStream in = new URL(imgurl).openStream()) {
                        bmp = BitmapFactory.decodeStream(in);
                    }
                    // The avatar is scaled to a fixed THUMB_SIZE square for the share thumbnail.
                    // A separate full bitmap is recycled right after, since only the scaled copy
                    // is used.
                    Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true);
                    if (thumbBmp != bmp) {
                        bmp.recycle();
                    }
                    msg.thumbData = bmpToByteArray(thumbBmp, true);

                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    // The current time in milliseconds gives each request a distinct transaction
                    // string.
                    req.transaction = String.valueOf(System.currentTimeMillis());
                    req.message = msg;
                    // "1" targets a chat session and "2" the timeline; any other value leaves the
                    // scene at its default.
                    if (type.equals("1")) {
                        req.scene = SendMessageToWX.Req.WXSceneSession;
                    } else if (type.equals("2")) {
                        req.scene = SendMessageToWX.Req.WXSceneTimeline;
                    }

                    // Sends through the WeChat API instance held by MyApplication.
                    MyApplication.api.sendReq(req);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Encodes the bitmap as JPEG at full quality and returns the bytes; with needRecycle true the
     * bitmap is recycled, so the caller must not use it afterwards.
     */
    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }

        byte[] result = output.toByteArray();
        try {
            // Closing a ByteArrayOutputStream has no effect; the bytes were already copied out by
            // toByteArray.
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }


    /**
     * Builds the unfollow confirm dialog once; later calls do nothing because the dialog field is
     * already set.
     */
    private void initDialogAttentionCancel() {
        if (attentionCancelDialog == null) {
            attentionCancelDialog = new AttentionCancelDialog(context);
            TextView cancel = attentionCancelDialog.getCancel();
            TextView affirm = attentionCancelDialog.getAffirm();
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    attentionCancelDialog.dismiss();
                }
            });
            affirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The confirm button only closes the dialog here; the follow label is changed
                    // only by getMyAttentionCancelDatas.
                    attentionCancelDialog.dismiss();

                }
            });
        }
    }







    /**
     * Builds the phone dialog once and caches its number field in telePhone, which the phone click
     * handler writes to.
     */
    private void initDiglogTelePhone() {
        if (information_latestHeadDialog == null) {
            information_latestHeadDialog = new Information_LatestHeadDialog(context);
            TextView cancel = information_latestHeadDialog.getCancel();
            TextView affirm = information_latestHeadDialog.getAffirm();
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
                    // Dials the number shown in the dialog, then closes it.
                    call(telePhone.getText().toString());
                    information_latestHeadDialog.dismiss();
                }
            });
        }
    }
    /**
     * Scales only the alpha channel of an ARGB colour; for example, alpha 255 with fraction 0.5
     * gives (int) 127.5 = 127, while red, green and blue stay unchanged.
     */
    public int changeAlpha(int color, float fraction) {
        int alpha = (int) (Color.alpha(color) * fraction);
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        return Color.argb(alpha, red, green, blue);
    }

}
