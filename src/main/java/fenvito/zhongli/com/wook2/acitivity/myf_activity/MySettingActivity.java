/*
 * Settings menu whose entries open the account, label, account switching and feedback screens.
 * Logging out takes two steps. The exit click asks the presenter to clear the device's push
 * registration for the stored user id. getRegistrationIDClear then wipes local preferences, signs
 * out of the RongIM chat service and returns to the main screen.
 */
package fenvito.zhongli.com.wook2.acitivity.myf_activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import io.rong.imkit.RongIM;

import fenvito.zhongli.com.wook2.MainActivity;
import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.acitivity.myf_activity.mysetting_acconut_activity.Account_LabelActivity;
import fenvito.zhongli.com.wook2.acitivity.myf_activity.mysetting_activity.MySetting_AccountActivity;
import fenvito.zhongli.com.wook2.acitivity.myf_activity.mysetting_activity.MySetting_ProblemActivity;
import fenvito.zhongli.com.wook2.acitivity.myf_activity.mysetting_activity.MySetting_SwitchAccountActivity;
import fenvito.zhongli.com.wook2.bean.mybean.MyBeans;
import fenvito.zhongli.com.wook2.presenter.PMySettingA;

/**
 * 设置：账号与安全、身份与标签、切换账号、问题反馈、退出登录
 */
public class MySettingActivity extends XActivity<PMySettingA> {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.setting_account)
    TextView settingAccount;
    @BindView(R.id.setting_label)
    TextView settingLabel;
    @BindView(R.id.setting_switch)
    TextView settingSwitch;
    @BindView(R.id.setting_problem)
    TextView settingProblem;
    @BindView(R.id.setting_exit)
    TextView settingExit;

    /**
     * Stored user id, read once in initData; it is empty if none is saved.
     */
    private String useId;

    @Override
    public void initData(Bundle savedInstanceState) {
        title.setText("设置");
        useId = SharedPref.getInstance().getString("useId", "");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_setting;
    }

    @Override
    public PMySettingA newP() {
        return new PMySettingA();
    }

    @OnClick({R.id.back, R.id.setting_account, R.id.setting_label, R.id.setting_switch, R.id.setting_problem, R.id.setting_exit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                Router.pop(context);
                break;
            case R.id.setting_account:
                Router.newIntent(context).to(MySetting_AccountActivity.class).launch();
                break;
            case R.id.setting_label:
                Router.newIntent(context).to(Account_LabelActivity.class).launch();
                break;
            case R.id.setting_switch:
                Router.newIntent(context).to(MySetting_SwitchAccountActivity.class).launch();
                break;
            case R.id.setting_problem:
                Router.newIntent(context).to(MySetting_ProblemActivity.class).launch();
                break;
            case R.id.setting_exit://退出登录：先解除本机推送的绑定
                getP().getRegistrationIDClear(useId);
                break;
        }
    }

    /**
     * 解绑后清掉本机保存的登录信息（首次引导的两个标记保留），退出融云，回到首页
     */
    public void getRegistrationIDClear(MyBeans myBeans) {
        // Only a successful unbinding response continues the logout. Otherwise the method does
        // nothing, leaving the user logged in with no message.
        if (myBeans.isSuccess()) {
            // Both flags are read before clear() wipes them, and they default to false when
            // missing.
            boolean isShowFirst = SharedPref.getInstance().getBoolean("isShowFirst", false);
            boolean isFirstRepari = SharedPref.getInstance().getBoolean("isFirstRepari", false);
            SharedPref.getInstance().clear();
            // Only true values are written back, since a missing key already reads as false.
            if (isShowFirst) {
                SharedPref.getInstance().putBoolean("isShowFirst", true);
            }
            if (isFirstRepari) {
                SharedPref.getInstance().putBoolean("isFirstRepari", true);
            }
            // Chat sign-out happens only after the local login data is gone.
            RongIM.getInstance().logout();
            Router.newIntent(context).putInt("index", 0).to(MainActivity.class).launch();
            Router.pop(context);
        }
    }
}
