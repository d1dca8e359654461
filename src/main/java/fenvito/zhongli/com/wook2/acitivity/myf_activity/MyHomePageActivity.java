/*
 * Shows a profile page in one of two modes, fixed in initData by comparing the "followId" extra
 * with the stored user id. Your own page lets you change the background, avatar and nickname.
 * Another user's page lets you follow or unfollow and open a chat. Each mode builds three tabs and
 * requests the profile. The presenter reports back through the public callbacks, which fill the
 * header and keep userName, userUrl and ifFollow for later clicks. Picking an image runs through
 * showAlbum, then onActivityResult, then an upload, and current_choose decides whether the
 * uploaded URL becomes the background or the avatar.
 */
package fenvito.zhongli.com.wook2.acitivity.myf_activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xdroidmvp.util.ViewUtil;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxtool.view.RxToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.adapter.Latest_HeadAdapter;
import fenvito.zhongli.com.wook2.bean.MyHomePageDataBean;
import fenvito.zhongli.com.wook2.bean.MyHomePageMyBean;
import fenvito.zhongli.com.wook2.bean.MyNIckNameBean;
import fenvito.zhongli.com.wook2.bean.UploadPicturesBean;
import fenvito.zhongli.com.wook2.bean.mybean.HomePageMyLabelBean;
import fenvito.zhongli.com.wook2.bean.mybean.MyBeans;
import fenvito.zhongli.com.wook2.fragment.information_fragment.latest_fragment.Latest_HeadDataFragment;
import fenvito.zhongli.com.wook2.fragment.information_fragment.latest_fragment.Latest_HeadProductionFragment;
import fenvito.zhongli.com.wook2.fragment.my_fragment.MyHomePage_CaseFragment;
import fenvito.zhongli.com.wook2.fragment.my_fragment.MyHomePage_DataFragment;
import fenvito.zhongli.com.wook2.fragment.my_fragment.MyHomePage_TreasureFragment;
import fenvito.zhongli.com.wook2.presenter.MyAttentionSaveBean;
import fenvito.zhongli.com.wook2.presenter.PMyHomePageA;
import fenvito.zhongli.com.wook2.utils.EditUserNameDiaolg;
import fenvito.zhongli.com.wook2.utils.GlideEngine;
import fenvito.zhongli.com.wook2.utils.ImageLoader;
import fenvito.zhongli.com.wook2.utils.RongyunUtils;
import fenvito.zhongli.com.wook2.utils.diglog.main_fragment.AttentionCancelDialog;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 主页。"followId" 为空或是自己时是我的主页（可换背景、头像、昵称，分宝贝、案例、资料三页）；
 * 否则是他人的主页（可关注、聊天，分设备、案例、资料三页）
 */
public class MyHomePageActivity extends XActivity<PMyHomePageA> {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.my_backgroud)
    ImageView myBackgroud;
    @BindView(R.id.my_homePage_changeBg)
    TextView myHomePageChangeBg;
    @BindView(R.id.my_homepage_head)
    ImageView myHomepageHead;
    @BindView(R.id.my_homePage_name)
    TextView myHomePageName;
    @BindView(R.id.tv_my_level)
    TextView tvMyLevel;
    @BindView(R.id.tv_my_fans)
    TextView tvMyFans;
    @BindView(R.id.bottom)
    LinearLayout bottom;
    @BindView(R.id.tv_head_attention)
    TextView tvHeadAttention;
    @BindView(R.id.conversionRl)
    LinearLayout conversionRl;
    @BindView(R.id.tab_my_homepage)
    TabLayout tabMyHomepage;
    @BindView(R.id.vp_my_homepage)
    ViewPager vpMyHomepage;

    /**
     * Current user id from preferences, or an empty string when none is stored.
     */
    private String useId;
    /**
     * Null or empty when the activity is opened without a "followId" extra.
     */
    private String followId;
    /**
     * true 时是自己的主页
     */
    private boolean isMine;
    /**
     * userName, userUrl and ifFollow stay null until getMyHomePageMyDatas gets a successful reply.
     */
    private String userName;
    private String userUrl;
    /**
     * "0" means not following and "1" means following; while it is null, the follow button does
     * nothing.
     */
    private String ifFollow;
    /**
     * 0 换头像 1 换背景
     */
    private int current_choose;
    /**
     * Prefix of the upload name, which is this prefix, then useId, then six random characters; for
     * user id "42" the suffix might be "42k3z9qa".
     */
    private String string = "cdn.example/";
    /**
     * Tab titles and pages stay in step by index.
     */
    private List<String> strings = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private EditUserNameDiaolg editUserNameDiaolg;
    private AttentionCancelDialog attentionCancelDialog;

    @Override
    public void initData(Bundle savedInstanceState) {
        useId = SharedPref.getInstance().getString("useId", "");
        followId = getIntent().getStringExtra("followId");
        // A null or empty followId counts as your own page, so a missing extra never shows the
        // other-user controls.
        isMine = TextUtils.isEmpty(followId) || followId.equals(useId);
        if (isMine) {
            title.setText("我的主页");
            bottom.setVisibility(View.GONE);
            myHomePageChangeBg.setVisibility(View.VISIBLE);
            strings.add("宝贝");
            strings.add("案例");
            strings.add("资料");
            fragments.add(MyHomePage_TreasureFragment.newInstance(useId));
            fragments.add(new MyHomePage_CaseFragment());
            fragments.add(new MyHomePage_DataFragment());
            // An empty second argument asks for your own profile.
            getP().getMyHomePageMyData(useId, "");
        } else {
            title.setText("TA的主页");
            bottom.setVisibility(View.VISIBLE);
            myHomePageChangeBg.setVisibility(View.GONE);
            // 他人主页的案例、资料两页从 "followId" 读取要看的用户
            SharedPref.getInstance().putString("followId", followId);
            strings.add("设备");
            strings.add("案例");
            strings.add("资料");
            // The first tab is built with followId, so it lists the other user's items.
            fragments.add(MyHomePage_TreasureFragment.newInstance(followId));
            fragments.add(new Latest_HeadProductionFragment());
            fragments.add(new Latest_HeadDataFragment());
            getP().getMyHomePageMyData(useId, followId);
        }
        vpMyHomepage.setAdapter(new Latest_HeadAdapter(getSupportFragmentManager(), strings, fragments));
        tabMyHomepage.setupWithViewPager(vpMyHomepage);
        // A limit of 3 keeps all three pages alive.
        vpMyHomepage.setOffscreenPageLimit(fragments.size());
        // The unfollow dialog is built once and reused on each tap.
        initDialogAttentionCancel();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_home_page;
    }

    @Override
    public PMyHomePageA newP() {
        return new PMyHomePageA();
    }

    @OnClick({R.id.back, R.id.share, R.id.my_homePage_changeBg, R.id.my_homepage_head, R.id.my_homePage_name,
            R.id.tv_head_attention, R.id.conversionRl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                Router.pop(context);
                break;
            case R.id.share:
                // Shares the id of the user being shown, along with your own id.
                getP().getShareId(isMine ? useId : followId, useId);
                break;
            case R.id.my_homePage_changeBg://更换背景
                if (isMine) {
                    current_choose = 1;
                    showAlbum();
                }
                break;
            case R.id.my_homepage_head://头像
                if (isMine) {
                    current_choose = 0;
                    showAlbum();
                }
                break;
            case R.id.my_homePage_name:
                if (isMine) {
                    updataUserName(useId);
                }
                break;
            case R.id.tv_head_attention:
                // A tap is ignored until the profile has arrived; "0" follows at once, while "1"
                // first asks for confirmation.
                if (ifFollow != null) {
                    if (ifFollow.equals("0")) {
                        getP().getMyAttentionSaveData(followId, useId);
                    } else if (ifFollow.equals("1")) {
                        attentionCancelDialog.show();
                    }
                }
                break;
            case R.id.conversionRl://会话
                // Passes the name and avatar from the last profile reply, which are null if that
                // reply has not yet arrived.
                RongyunUtils.getConversation(context, followId, userName, userUrl);
                break;
        }
    }

    private void initDialogAttentionCancel() {
        attentionCancelDialog = new AttentionCancelDialog(context);
        attentionCancelDialog.getCancel().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                attentionCancelDialog.dismiss();
            }
        });
        // Confirming sends the unfollow request and closes the dialog without waiting; the result
        // comes back through attionResult.
        attentionCancelDialog.getAffirm().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //调后台取消关注
                getP().getMyAttentionCancelData(followId, useId);
                attentionCancelDialog.dismiss();
            }
        });
    }

    /**
     * 名字少于两个字、或含“舞美秀”时不提交；成功后关闭对话框
     */
    private void updataUserName(final String uid) {
        // A new dialog is made on each tap; the field keeps the latest one so getMyNIckNameData
        // can close it after success.
        editUserNameDiaolg = new EditUserNameDiaolg(context);
        editUserNameDiaolg.show();
        editUserNameDiaolg.setType(userName);
        editUserNameDiaolg.setBtnClickListener(new EditUserNameDiaolg.OnBtnClickListener() {
            @Override
            public void onBtnClickListener(String nickName) {
                // Counts UTF-16 units, so "A" is rejected and "AB" passes.
                if (nickName.length() < 2) {
                    RxToast.normal("输入的字数太少了");
                    return;
                }
                if (nickName.indexOf("舞美秀") != -1) {
                    RxToast.normal("名字不可包含舞美秀三个字");
                    return;
                }
                // The dialog stays open until a successful result closes it.
                getP().getMyNIckNameDatas(uid, nickName);
            }
        });
    }

    /**
     * Opens a single-image picker with the camera allowed; request code 11 must match the check in
     * onActivityResult.
     */
    private void showAlbum() {
        PictureSelector.create(context)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)
                .isCamera(true)
                .isZoomAnim(true)
                .compress(true)
                .glideOverride(70, 70)
                .forResult(11);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 11 && resultCode == RESULT_OK) {
            // This branch runs only for request code 11 with RESULT_OK, so a cancelled pick
            // uploads nothing.
            List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
            // Uses the compressed path of the first pick, since compression is turned on in
            // showAlbum.
            String frontPic = images.get(0).getCompressPath();
            if (!RxDataTool.isEmpty(frontPic)) {
                File fileFront = new File(frontPic);
                RequestBody requestFrontFile = RequestBody.create(MediaType.parse("multipart/from-data"), fileFront);
                MultipartBody.Part file = MultipartBody.Part.createFormData("file", fileFront.getName(), requestFrontFile);
                ViewUtil.showLoading(context, true);
                // The upload reply comes back through getUploadPicturesData.
                getP().getUploadPicturesData(file, string + useId + getRandomString(6));
            }
        }
    }

    /**
     * Each character is drawn from 26 lowercase letters and 10 digits; with length 6 that gives
     * 36^6, about 2.2 billion, possible suffixes.
     */
    public String getRandomString(int length) {
        Random random = new Random();
        StringBuffer buffer = new StringBuffer();
        String str = "abcdefghijklmnopqrstuvwxyz0123456789";
        for (int i = 0; i < length; i++) {
            buffer.append(str.charAt(random.nextInt(str.length())));
        }
        return buffer.toString();
    }

    /**
     * current_choose 为 1 时存为背景，为 0 时改头像
     */
    public void getUploadPicturesData(UploadPicturesBean bean) {
        String url = bean.getData();
        // A reply without a URL changes nothing on screen.
        if (url == null) {
            return;
        }
        // 1 saves the URL as the background; any other value, including the default 0, treats it
        // as the avatar.
        if (current_choose == 1) {
            getP().getMyHomePageDataData(useId, url, "");
            Glide.with(context).load(url).into(myBackgroud);
        } else {
            getP().getMyNIckNameData(useId, url);
            ImageLoader.loadCircular(context, url, myHomepageHead);
            // Stores the new avatar under "userUrl" in preferences.
            SharedPref.getInstance().putString("userUrl", url);
        }
    }

    public void getMyHomePageMyDatas(MyHomePageMyBean bean) {
        // Needs both success and data; otherwise the header keeps its current values.
        if (bean.isSuccess() && bean.getData() != null) {
            userName = bean.getData().getUserName();
            userUrl = bean.getData().getUserUrl();
            ifFollow = bean.getData().getIfFollow();
            myHomePageName.setText(userName);
            tvMyLevel.setText(bean.getData().getLevel());
            tvMyFans.setText("粉丝 " + bean.getData().getFollows());
            ImageLoader.loadCircular(context, userUrl, myHomepageHead);
            // An empty background URL leaves the current background image in place.
            if (!TextUtils.isEmpty(bean.getData().getBgUrl())) {
                Glide.with(context).load(bean.getData().getBgUrl()).into(myBackgroud);
            }
            showFollow();
        }
    }

    /**
     * Values other than "0" and "1" leave the button as it is.
     */
    private void showFollow() {
        if ("0".equals(ifFollow)) {
            tvHeadAttention.setText("+ 关注");
            tvHeadAttention.setBackgroundResource(R.drawable.blue_radius_12);
        } else if ("1".equals(ifFollow)) {
            tvHeadAttention.setText("取消关注");
            tvHeadAttention.setBackgroundResource(R.drawable.black_radius_qian_13);
        }
    }

    /**
     * 关注、取消关注成功后本地切换关注状态
     */
    public void attionResult(MyAttentionSaveBean bean) {
        if (bean.isSuccess()) {
            // Flips "0" to "1" and any other value to "0", then reloads the profile for the new
            // follower count.
            ifFollow = "0".equals(ifFollow) ? "1" : "0";
            showFollow();
            getP().getMyHomePageMyData(useId, followId);
        }
        // The server message is shown whether or not the request succeeded.
        RxToast.showToast(bean.getMsg());
    }

    /**
     * 改名结果
     */
    public void getMyNIckNameData(MyNIckNameBean bean) {
        if (bean.isSuccess()) {
            // Saves the returned name under "useName" and reloads your own profile, so the header
            // shows the name the server stored.
            SharedPref.getInstance().putString("useName", bean.getData());
            getP().getMyHomePageMyData(useId, "");
            RxToast.normal("修改成功");
            if (editUserNameDiaolg != null && editUserNameDiaolg.isShowing()) {
                editUserNameDiaolg.dismiss();
            }
        } else {
            RxToast.normal("修改失败");
        }
    }

    /**
     * 改头像结果
     */
    public void getMyNIckNameDatas(MyNIckNameBean bean) {
        // Reports only failures; on success the avatar was already updated locally in
        // getUploadPicturesData.
        if (!bean.isSuccess()) {
            RxToast.normal(bean.getMsg());
        }
    }

    public void getMyHomePageDataDatas(MyHomePageDataBean bean) {
        // Reports only failures; the background was already loaded locally when the upload
        // returned.
        if (!bean.isSuccess()) {
            RxToast.normal(bean.getMsg());
        }
    }

    public void getShareId(MyBeans bean) {
        bean.isSuccess();
    }

    public void getHomePageMyLabel(HomePageMyLabelBean bean) {

    }
}
