/*
 * Builds the user's personal page, which shows profile details, certification badges, counters and
 * a daily sign-in button, and routes taps on its rows to other screens. initData reads the stored
 * user id, name and real name from SharedPref and picks the logged-out or logged-in layout; in the
 * logged-in case it asks the PMyF presenter for the profile. The public methods that take response
 * beans apply the profile, sign-in, rename and real-name results to the views and fields. The
 * fields shared by the click handler and these methods are useId, name, userType, nowDay and
 * realData; userType, nowDay and name stay at their defaults until a profile response arrives, and
 * realData stays null until an isRealName response arrives.
 */
package fenvito.zhongli.com.wook2.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XFragment;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;
import cn.droidlover.xdroidmvp.router.Router;

import com.vondear.rxtool.RxDataTool;
import com.vondear.rxtool.view.RxToast;

import java.util.HashMap;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.acitivity.LoginActivity;
import fenvito.zhongli.com.wook2.acitivity.MyQuestionListActivity;
import fenvito.zhongli.com.wook2.acitivity.OfficialHomeActivity;
import fenvito.zhongli.com.wook2.acitivity.balance.BalanceActivity;
import fenvito.zhongli.com.wook2.acitivity.login_activity.CertificationActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.spellfreight_activity.MyRepariMentActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.spellfreight_activity.PublishRepariPersonListActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.warehouse_activity.ShipAddressActivity;
import fenvito.zhongli.com.wook2.acitivity.myf_activity.BookApplyActivity;
import fenvito.zhongli.com.wook2.acitivity.myf_activity.HomeMyFanActivity;
import fenvito.zhongli.com.wook2.acitivity.myf_activity.MyAttentionActivity;
import fenvito.zhongli.com.wook2.acitivity.myf_activity.MyCollectActivity;
import fenvito.zhongli.com.wook2.acitivity.myf_activity.MyEarnpointsActivity;
import fenvito.zhongli.com.wook2.acitivity.myf_activity.MyHomePageActivity;
import fenvito.zhongli.com.wook2.acitivity.myf_activity.MyProductlActivity;
import fenvito.zhongli.com.wook2.acitivity.myf_activity.MySettingActivity;
import fenvito.zhongli.com.wook2.acitivity.commission_activity.MyTaskActivity;
import fenvito.zhongli.com.wook2.acitivity.myf_activity.mysetting_acconut_activity.Account_LabelActivity;
import fenvito.zhongli.com.wook2.acitivity.myf_activity.mysetting_activity.MySetting_AccountActivity;
import fenvito.zhongli.com.wook2.bean.MyFragmentBean;
import fenvito.zhongli.com.wook2.bean.MyNIckNameBean;
import fenvito.zhongli.com.wook2.bean.mybean.IsLoginLabelBean;
import fenvito.zhongli.com.wook2.bean.mybean.SignInSubmitBean;
import fenvito.zhongli.com.wook2.net.Api;
import fenvito.zhongli.com.wook2.presenter.PMyF;
import fenvito.zhongli.com.wook2.utils.EditUserNameDiaolg;
import fenvito.zhongli.com.wook2.utils.ImageLoader;
import fenvito.zhongli.com.wook2.utils.RongyunUtils;
import fenvito.zhongli.com.wook2.utils.SharedPreSetUtil;
import fenvito.zhongli.com.wook2.utils.Utils;

/**
 * 个人界面
 */

public class MyFragment extends XFragment<PMyF> {


    /**
     * ButterKnife binds these views after the layout from getLayoutId is inflated, so they must
     * not be touched before initData runs.
     */
    @BindView(R.id.my_photoF)
    ImageView myPhotoF;//头像
    @BindView(R.id.my_signin_tv)
    TextView mySigninTv;
    @BindView(R.id.ll_member)
    LinearLayout llMember;
    @BindView(R.id.ll_no_login)
    LinearLayout llNoLogin;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.userNologin)
    TextView userNologin;
    @BindView(R.id.userNoregister)
    TextView userNoregister;
    @BindView(R.id.userName)
    TextView myuserName;
    @BindView(R.id.my_level)
    TextView myLevel;
    @BindView(R.id.fans)
    TextView fans;
    @BindView(R.id.attionNum)
    TextView attionNum;
    @BindView(R.id.collectNum)
    TextView collectNum;
    @BindView(R.id.ll_userName)
    LinearLayout lluserName;
    @BindView(R.id.status)
    ImageView status;
    @BindView(R.id.user_realName)
    LinearLayout userRealName;
    @BindView(R.id.Go_realName)
    TextView GoRealName;
    /**
     * Certification badges: getMyFragmentDatas chooses which of these are visible from userType
     * and the certification flags in the profile response.
     */
    @BindView(R.id.levelRl)
    LinearLayout levelRl;  //等级专区

    @BindView(R.id.gfrz)
    ImageView gfrz;  //官方认证
    @BindView(R.id.renter)
    ImageView renter; //租赁认证
    @BindView(R.id.labour)
    ImageView labour; //劳务认证
    @BindView(R.id.technology)
    ImageView technology; //技术认证
    @BindView(R.id.repari)
    ImageView repari; //养护认证

    @BindView(R.id.applyRl)
    TextView applyRl;
    @BindView(R.id.changeRl)
    TextView changeRl;

    private SharedPreSetUtil.UserName userInfo;
    /**
     * Logged-in user id, read once in initData. An empty value means nobody is logged in; onResume
     * and the guarded cases in onViewClicked test it.
     */
    private String useId;
    private String useName;
    private String realName;
    private String sintegral;
    /**
     * User name from the latest profile response, used to prefill the rename dialog; it is null
     * until the first response is applied.
     */
    private String name;

    /**
     * Reads the cached identity and chooses the layout. The name is shown from the cache straight
     * away, and getMyFragmentDatas later overwrites it with the server's value.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        userInfo = new SharedPreSetUtil.UserName();
        useId = SharedPref.getInstance().getString("useId", "");
        useName = SharedPref.getInstance().getString("useName", "");
        realName = SharedPref.getInstance().getString("realName", "");

        // Logged out: show the login row and the default avatar, and hide the name, real-name,
        // business-license and status views. No network request is made.
        if (TextUtils.isEmpty(useId)) {
            userRealName.setVisibility(View.GONE);
            myPhotoF.setImageResource(R.mipmap.userhead);
            llNoLogin.setVisibility(View.VISIBLE);//显示登录
            lluserName.setVisibility(View.GONE);
            userBusinessLicense.setVisibility(View.GONE);
            status.setVisibility(View.GONE);
        } else {
            // Requests the profile so the avatar, counters, badges and sign-in state can be filled
            // in. onResume requests it again, so a first show triggers two requests.
            getP().getMyFragmentData(useId);//首页个人信息，设置头像，昵称
            myuserName.setText(useName);
            lluserName.setVisibility(View.VISIBLE);
            llNoLogin.setVisibility(View.GONE);
            status.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public PMyF newP() {
        return new PMyF();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my;
    }

    /**
     * Handles every tappable row. Most guarded cases call Utils.initGoLoginDialog and return when
     * useId is empty. productRl, collectRl, attionRl, fansRl, numberRl, taskRl, questionRl,
     * gradeRl, repariRl, userName and the certification rows open without that check.
     */
    @OnClick({R.id.ll_no_login, R.id.myInfoRl, R.id.homeByC, R.id.attionRl, R.id.homeFavorite,
            R.id.numberRl, R.id.taskRl, R.id.systemRl, R.id.userName, R.id.fansRl, R.id.balanceRl, R.id.Go_businessLicense,
            R.id.my_signin_tv, R.id.gradeRl, R.id.questionRl, R.id.userNoregister, R.id.user_realName, R.id.serviceRl, R.id.my_photoF, R.id.collectRl, R.id.addressRl, R.id.productRl, R.id.applyRl, R.id.changeRl, R.id.repariRl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.changeRl:
                // A null or empty useId counts as logged out here: the login prompt is shown and
                // the method returns before any screen is launched.
                if (RxDataTool.isNullString(useId)) {
                    Utils.initGoLoginDialog(context);
                    return;
                } else {
                    Router.newIntent(context).to(Account_LabelActivity.class).launch();
                    break;
                }
            case R.id.applyRl:
                if (RxDataTool.isNullString(useId)) {
                    Utils.initGoLoginDialog(context);
                    return;
                } else {
                    Router.newIntent(context).to(BookApplyActivity.class).launch();
                    break;
                }
            case R.id.productRl:
                Router.newIntent(context).to(MyProductlActivity.class).launch();
                break;
            case R.id.addressRl:   //收货地址

                if (RxDataTool.isNullString(useId)) {
                    Utils.initGoLoginDialog(context);
                    return;
                } else {
                    Router.newIntent(context).to(ShipAddressActivity.class).launch();
                }
                break;
            case R.id.collectRl:   //我的收藏
                Router.newIntent(context).to(MyCollectActivity.class).launch();
                break;
            case R.id.my_photoF:
                if (RxDataTool.isNullString(useId)) {
                    Utils.initGoLoginDialog(context);
                    return;
                } else {
                    Router.newIntent(context).to(MySettingActivity.class).launch();
                    break;
                }
            case R.id.ll_no_login://登录
                Router.newIntent(context).to(LoginActivity.class).launch();
                break;
            case R.id.myInfoRl:  //我的资料

                if (RxDataTool.isNullString(useId)) {
                    Utils.initGoLoginDialog(context);
                    return;
                } else {
                    // The account with id "1" is the official service account, and its own profile
                    // row opens the official home page instead of the personal home page. The
                    // break below ends both branches.
                    if (useId.equals("1")) { //useId == 1是官方服务号
                        Router.newIntent(context).to(OfficialHomeActivity.class).launch();
                    } else {
                        Router.newIntent(context).to(MyHomePageActivity.class).launch();
                        break;
                    }
                }
                break;
            case R.id.attionRl:   //我的关注
                Router.newIntent(context).to(MyAttentionActivity.class).launch();
                break;
            case R.id.balanceRl: //我的余额
                if (RxDataTool.isNullString(useId)) {
                    Utils.initGoLoginDialog(context);
                    return;
                } else {
                    Router.newIntent(context).to(BalanceActivity.class).launch();
                    break;
                }
            case R.id.serviceRl:
                if (RxDataTool.isNullString(useId)) {
                    Utils.initGoLoginDialog(context);
                    return;
                } else {
                    // 取官方账号的资料后打开与其的会话
                    HashMap<String, String> map = new HashMap<>();
                    // Fetches the profile of account "1" directly through Api instead of the
                    // presenter, so the conversation can show that account's name and avatar. A
                    // failed request does nothing, since onFail is empty.
                    map.put("uid", "1");
                    Api.getRequestService().getMyFragmentData(map)
                            .compose(XApi.<MyFragmentBean>getApiTransformer())
                            .compose(XApi.<MyFragmentBean>getScheduler())
                            .subscribe(new ApiSubscriber<MyFragmentBean>() {
                                @Override
                                protected void onFail(NetError error) {

                                }

                                // Opens a conversation with account "1" only when the response
                                // reports success; otherwise the tap has no visible effect.
                                @Override
                                public void onNext(MyFragmentBean myFragmentBean) {
                                    if (myFragmentBean.isSuccess()) {
                                        RongyunUtils.getConversation(context, "1", myFragmentBean.getData().getUserName(), myFragmentBean.getData().getUserUrl());
                                    }
                                }
                            });
                    break;
                }
            case R.id.repariRl:  //我的养护管理
                // Only a userType of "0" can open the management screen. Before any profile
                // response userType is null, so the comparison is false and the publish list
                // opens. With type "0", a null realData or a maintenance value of 0 also opens the
                // publish list; any other maintenance value opens MyRepariMentActivity with
                // realData attached as the "data" extra.
                if ("0".equals(this.userType)) {
                    if (realData == null || realData.getMaintenance()==0) {
                        Router.newIntent(context).to(PublishRepariPersonListActivity.class).launch();
                    } else {
                        startActivity(new Intent(context, MyRepariMentActivity.class).putExtra("data",realData==null?null:realData));
                    }
                }else {
                    Router.newIntent(context).to(PublishRepariPersonListActivity.class).launch();
                }
                break;
            case R.id.userName://用户名点击

                // Passes the current useId, which the dialog callback later sends with the new
                // name.
                updataUserName(useId);
                break;
            case R.id.fansRl:  //我的粉丝

                Router.newIntent(context).to(HomeMyFanActivity.class).launch();
                break;
            case R.id.systemRl:
                if (RxDataTool.isNullString(useId)) {
                    Utils.initGoLoginDialog(context);
                    return;
                } else {

                    Router.newIntent(context).to(MySettingActivity.class).launch();
                    break;
                }

            case R.id.numberRl: //账户管理
                Router.newIntent(context).to(MySetting_AccountActivity.class).launch();
                break;
            case R.id.taskRl:   //我的任务
                Router.newIntent(context).to(MyTaskActivity.class).launch();
                break;
            case R.id.questionRl:  //我的问答
                Router.newIntent(context).to(MyQuestionListActivity.class).launch();
                break;
            // Opens the login screen and also sends a broadcast with action "com.wumeixiu.login"
            // and an "index" extra of "1" through the fragment's context.
            case R.id.userNoregister:  //个人没有登录
                Router.newIntent(context).to(LoginActivity.class).launch();
                Intent intent = new Intent("com.wumeixiu.login");
                intent.putExtra("index", "1");
                getContext().sendBroadcast(intent);
                break;
            case R.id.my_signin_tv://签到
                // nowDay is true when the latest profile says the user has not signed in today. In
                // that case the sign-in request is sent; otherwise a toast says the user has
                // already signed in. Before any profile arrives nowDay is false, so the toast is
                // shown.
                if (nowDay) {
                    getP().getSignInSubmit(useId, "10");
                } else {
                    Toast.makeText(context, "已签到，无需重复签到", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.gradeRl: //我的等级
                Router.newIntent(context).to(MyEarnpointsActivity.class).launch();
                break;
            case R.id.user_realName://实名认证
            case R.id.Go_businessLicense://商家认证
                // Both certification rows open the same screen with userType and uid as extras;
                // userType may still be null if no profile has been applied yet.
                Router.newIntent(context).putString("userType", userType).putString("uid", useId).to(CertificationActivity.class).launch();
                break;
        }
    }

    /**
     * Refreshes the profile and the real-name data each time the page becomes visible, but only if
     * initData found a user id. It uses the useId cached there and does not re-read SharedPref.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!TextUtils.isEmpty(useId)) {
            getP().getMyFragmentData(useId);
            getP().getIsRealname(useId);
        }
    }

    /**
     * True when today's sign-in is still open. It is set only from the profile response and drives
     * both the button's look and the click behaviour.
     */
    private boolean nowDay;
    /**
     * Account type string from the profile ("0" to "4" are handled). It is also saved to
     * SharedPref under "userType" for other screens.
     */
    private String userType;

    /**
     * Applies a profile response; nothing changes unless it reports success. It sets the row
     * visibility by account type, then the status icon and badges by the certification state, then
     * the avatar, name, level, counters and sign-in button.
     */
    public void getMyFragmentDatas(MyFragmentBean myFragmentBean) {
        if (myFragmentBean.isSuccess()) {
            // This local realName shadows the field of the same name and comes from the server,
            // not the cache.
            String realName = myFragmentBean.getData().getRealName();
            userType = myFragmentBean.getData().getUserType();
            SharedPref.getInstance().putString("userType", userType);


            // Type "1" and type "3" hide both certification rows. Types "2" and "4" show the
            // business-license row. Type "0" shows the real-name row only when the real name is
            // empty, so a type "0" user with an empty real name sees "Go real name".
            if (userType.equals("1")) {//用户类型为服务商
                userRealName.setVisibility(View.GONE);
                userBusinessLicense.setVisibility(View.GONE);
            } else if (userType.equals("2")) {//用户类型为商家 商家认证未通过
                userBusinessLicense.setVisibility(View.VISIBLE);
                userRealName.setVisibility(View.GONE);
            } else if (userType.equals("0")) { //普通用户
                userBusinessLicense.setVisibility(View.GONE);
                if (RxDataTool.isNullString(realName)) {
                    userRealName.setVisibility(View.VISIBLE);
                } else {
                    userRealName.setVisibility(View.GONE);
                }
            } else if (userType.equals("3")) {//官方号
                userBusinessLicense.setVisibility(View.GONE);
                userRealName.setVisibility(View.GONE);

            } else if (userType.equals("4")) { //商家认证通过
                userBusinessLicense.setVisibility(View.VISIBLE);
                userRealName.setVisibility(View.GONE);

            }

            // When certification is 1, each type gets its certified icon except type "2", which
            // keeps the uncertified provider icon. Other values take the else branch, where every
            // badge is hidden and only type "3" keeps a certified icon.
            if (myFragmentBean.getData().getIfCertification() == 1) { //实名认证通过

                if (myFragmentBean.getData().getUserType().equals("0")) { //普通用户，实名认证通过
                    status.setImageResource(R.mipmap.user_rz);
                } else if (myFragmentBean.getData().getUserType().equals("1")) {//普通商家，实名认证通过
                    status.setImageResource(R.mipmap.provider_rz);
                } else if (myFragmentBean.getData().getUserType().equals("2")) {//普通商家，营业执照未通过
                    status.setImageResource(R.mipmap.provider_unrz);
                } else if (myFragmentBean.getData().getUserType().equals("4")) {//商家，营业执照通过
                    status.setImageResource(R.mipmap.provider_rz);
                } else if (myFragmentBean.getData().getUserType().equals("3")) {//官方账号
                    status.setImageResource(R.mipmap.provider_rz);
                }

                // One badge per type: "3" shows only the official badge, "1" shows only the rental
                // badge, and "2" hides all of them. Type "4" matches no branch, so its badges keep
                // whatever visibility they already had.
                if (userType.equals("3")) {//官方
                    gfrz.setVisibility(View.VISIBLE);
                    renter.setVisibility(View.GONE);
                    labour.setVisibility(View.GONE);
                    technology.setVisibility(View.GONE);
                    repari.setVisibility(View.GONE);
                } else if (userType.equals("1")) { //租赁
                    renter.setVisibility(View.VISIBLE);
                    gfrz.setVisibility(View.GONE);
                    labour.setVisibility(View.GONE);
                    technology.setVisibility(View.GONE);
                    repari.setVisibility(View.GONE);
                } else if (userType.equals("0")) { //劳务，技术，养护
                    gfrz.setVisibility(View.GONE);
                    renter.setVisibility(View.GONE);
                    labour.setVisibility(View.GONE);
                    technology.setVisibility(View.GONE);
                    repari.setVisibility(View.GONE);

                    // For type "0", all badges are hidden first and then re-shown one by one. For
                    // example, ifLabor "1", ifTechnology "0" and maintenance "2" show the labour
                    // and upkeep badges and leave technology hidden.
                    if (myFragmentBean.getData().getIfLabor().equals("1")) { //劳务认证通过
                        labour.setVisibility(View.VISIBLE);
                    }
                    if (myFragmentBean.getData().getIfTechnology().equals("1")) {//技术认证通过
                        technology.setVisibility(View.VISIBLE);
                    }
                    if (myFragmentBean.getData().getMaintenance().equals("1") || myFragmentBean.getData().getMaintenance().equals("2")) { //养护审核中或审核通过
                        repari.setVisibility(View.VISIBLE);
                    }
                } else if (userType.equals("2")) { //商家
                    gfrz.setVisibility(View.GONE);
                    renter.setVisibility(View.GONE);
                    labour.setVisibility(View.GONE);
                    technology.setVisibility(View.GONE);
                    repari.setVisibility(View.GONE);
                }

            } else { //实名认证没有通过

                //普通用户
                if (myFragmentBean.getData().getUserType().equals("0")) {
                    status.setImageResource(R.mipmap.user_unrz);
                } else if (myFragmentBean.getData().getUserType().equals("1")) {
                    status.setImageResource(R.mipmap.provider_unrz);
                } else if (myFragmentBean.getData().getUserType().equals("2")) {
                    status.setImageResource(R.mipmap.provider_unrz);
                } else if (myFragmentBean.getData().getUserType().equals("4")) {
                    status.setImageResource(R.mipmap.provider_unrz);
                } else if (myFragmentBean.getData().getUserType().equals("3")) {
                    status.setImageResource(R.mipmap.provider_rz);
                }

                // With no real-name certification, every badge is hidden whatever the type.
                gfrz.setVisibility(View.GONE);
                renter.setVisibility(View.GONE);
                labour.setVisibility(View.GONE);
                technology.setVisibility(View.GONE);
                repari.setVisibility(View.GONE);
            }
            String userUrl = myFragmentBean.getData().getUserUrl();
            ImageLoader.loadCircular(context, userUrl, myPhotoF);
            // The name field is updated here so the rename dialog starts from the server's current
            // name.
            name = myFragmentBean.getData().getUserName();
            myuserName.setText(name);
            String level = myFragmentBean.getData().getLevel();
            myLevel.setText(level);
            fans.setText(myFragmentBean.getData().getFollows());
            myFragmentBean.getData().getBalance();
            attionNum.setText(myFragmentBean.getData().getMyFollows());
            collectNum.setText(myFragmentBean.getData().getMyCollections());
            // Updates nowDay and the button together: true shows a blue "签到", and false shows a
            // gray "已签". A successful sign-in re-requests the profile, and the new response
            // switches the button to gray.
            nowDay = myFragmentBean.getData().isNowDay();
            if (nowDay) {
                mySigninTv.setText("签到");
                mySigninTv.setBackgroundResource(R.drawable.blue_two_radius_12);
            } else {
                mySigninTv.setText("已签");
                mySigninTv.setBackgroundResource(R.drawable.gray_two_radius_12);
            }
        }
    }


    /**
     * On a successful sign-in, reloads the profile so nowDay, the button and any counters reflect
     * it, then shows the server's message. A failed sign-in gives no feedback here.
     */
    public void getSignInSubmit(SignInSubmitBean signInSubmitBean) {

        if (signInSubmitBean.isSuccess()) {
            getP().getMyFragmentData(useId);
            Toast.makeText(context, signInSubmitBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }


    @BindView(R.id.serviceRl)
    TextView serviceRl;
    @BindView(R.id.addressRl)
    TextView addressRl;
    @BindView(R.id.user_businessLicense)
    LinearLayout userBusinessLicense;
    @BindView(R.id.Go_businessLicense)
    TextView GoBusinessLicense;

    /**
     * Real-name data from the latest successful isRealName response; onViewClicked reads its
     * maintenance value for the upkeep row.
     */
    private IsLoginLabelBean.DataBean realData;
    private EditUserNameDiaolg editUserNameDiaolg;

    /**
     * Opens a new rename dialog prefilled with the current name each time the name is tapped. The
     * dialog stays open after a submit and is closed only by a successful rename response in
     * getMyNIckNameDatas.
     */
    private void updataUserName(String uid) {
        editUserNameDiaolg = new EditUserNameDiaolg(context);
        editUserNameDiaolg.show();
        editUserNameDiaolg.setType(name);
        editUserNameDiaolg.setBtnClickListener(new EditUserNameDiaolg.OnBtnClickListener() {
            @Override
            public void onBtnClickListener(String editUserName) {
                // Names shorter than two characters are rejected: "A" shows the too-few-characters
                // toast, while "AB" continues. A name containing the forbidden three-character
                // text is refused before any request is sent.
                if (editUserName.length() >= 2) {
                    if (editUserName.indexOf("舞美秀") != -1) {
                        RxToast.normal("名字不可包含舞美秀三个字");
                    } else {
                        getP().getMyNIckNameData(uid, editUserName);

                    }
                } else {
                    RxToast.normal("输入的字数太少了");
                }
            }
        });
    }

    /**
     * Applies a rename response. On success it reloads the profile and saves the new name under
     * "useName", the key initData reads, so the cached name shown on the next start matches. It
     * then closes the dialog if it is still showing and calls Utils.refreshUser. On failure the
     * dialog stays open for another try.
     */
    public void getMyNIckNameDatas(MyNIckNameBean myNIckNameBean) {

        if (myNIckNameBean.isSuccess()) {
            getP().getMyFragmentData(useId);
            SharedPref.getInstance().putString("useName", myNIckNameBean.getData());
            RxToast.normal("修改成功");
            // Checks null because this method can run without the dialog ever having been created
            // in this fragment.
            if (editUserNameDiaolg != null && editUserNameDiaolg.isShowing()) {
                editUserNameDiaolg.dismiss();
            }
            Utils.refreshUser(context);
        } else {
            RxToast.normal("修改失败");
        }
    }

    /**
     * Keeps the data only from a successful response, so a failure leaves the previous realData,
     * or null, in place.
     */
    public void isRealName(IsLoginLabelBean isLoginLabelBean) {
        if (isLoginLabelBean.isSuccess()) {
            realData = isLoginLabelBean.getData();
        }
    }
}
