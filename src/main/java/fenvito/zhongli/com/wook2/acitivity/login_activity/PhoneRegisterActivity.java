/*
 * Phone number and SMS code login screen. Tapping the code button requests a code and starts the
 * countdown. The response keeps the code in code1, and login compares the typed code against it
 * locally before calling the server. A successful login stores the profile in shared preferences
 * and then requests a chat token. Depending on the token response's code, the user goes to
 * ForeignLabelsActivity or MainActivity. A consent flag stored under "isDeal" must be set before
 * login proceeds.
 */
package fenvito.zhongli.com.wook2.acitivity.login_activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xdroidmvp.widget.CountDownButton;

import com.gyf.barlibrary.ImmersionBar;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxtool.view.RxToast;

import fenvito.zhongli.com.wook2.MainActivity;
import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.acitivity.UserPrivacyActitivy;
import fenvito.zhongli.com.wook2.bean.PhoneRegisterBean;
import fenvito.zhongli.com.wook2.bean.RegisterSendBean;
import fenvito.zhongli.com.wook2.bean.mybean.RongYunBean;
import fenvito.zhongli.com.wook2.presenter.PhoneRegisterP;
import fenvito.zhongli.com.wook2.utils.SharedPreferencesUtils;

public class PhoneRegisterActivity extends XActivity<PhoneRegisterP> {
    @BindView(R.id.forget_back)
    ImageView forgetBack;
    @BindView(R.id.phone_register_number)
    EditText phoneRegisterNumber;
    @BindView(R.id.img_xieyi)
    ImageView imgXieyi;
    @BindView(R.id.phone_register_verification)
    EditText phoneRegisterVerification;
    @BindView(R.id.forget_code)
    CountDownButton forgetCode;
    @BindView(R.id.phone_register_login)
    TextView phoneRegisterLogin;
    @BindView(R.id.login_protocol)
    TextView loginProtocol;
    /**
     * Starts empty. Login rejects an empty code first, so no typed code can match before a send
     * succeeds.
     */
    private String code1 = "";
    /**
     * Read from preferences in initData, with an empty default, and passed to the login request.
     */
    private String registrationID;
    private String phone;
    private String realName;

    @Override
    public void initData(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .keyboardEnable(false)
                .statusBarView(findViewById(getViewId())).
                init();
        registrationID = SharedPreferencesUtils.getString(this, "registrationID","");
        // The consent image reflects the persisted flag, so an earlier agreement stays shown on
        // the next visit.
        boolean isDeal = SharedPreferencesUtils.getBoolean(this, "isDeal", false);
        if (isDeal){
            imgXieyi.setBackgroundResource(R.mipmap.checked_black);
        }else {
            imgXieyi.setBackgroundResource(R.mipmap.uncheck_black);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_phone_register;

    }

    @Override
    public PhoneRegisterP newP() {
        return new PhoneRegisterP();
    }


    @OnClick({R.id.forget_back, R.id.phone_register_number, R.id.forget_code, R.id.line_xieyi, R.id.phone_register_login,R.id.phone_register_verification,R.id.login_protocol})
    public void onViewClicked(View view) {
        // Read once for both the code request and login.
        String number = phoneRegisterNumber.getText().toString();
        switch (view.getId()) {
            case R.id.forget_back:
                Router.pop(context);
                break;
            case R.id.forget_code:
                if (RxDataTool.isNullString(number)) {
                    RxToast.warning("手机号不能为空");
                    return;
                }
                getP().getRegisterSendData(number);
                // The countdown starts as soon as the request is sent, whether or not the send
                // later succeeds.
                forgetCode.start();
                break;
            case R.id.line_xieyi:
                // Toggles the stored flag and the image together, so they stay in step.
                Boolean isDeal = SharedPreferencesUtils.getBoolean(this, "isDeal", false);
                if( !isDeal){
                    SharedPreferencesUtils.saveBoolean(this,"isDeal",true);
                    imgXieyi.setBackgroundResource(R.mipmap.checked_black);
                }else {
                    SharedPreferencesUtils.saveBoolean(this,"isDeal",false);
                    imgXieyi.setBackgroundResource(R.mipmap.uncheck_black);
                }
                break;
            case R.id.phone_register_login:
                String verification = phoneRegisterVerification.getText().toString();
                // Rechecks the stored flag rather than the image. The checks then run in order:
                // consent, phone, code, then match, each stopping with its own warning.
                Boolean isDer = SharedPreferencesUtils.getBoolean(this, "isDeal", false);
                if( !isDer){
                    Toast.makeText(context, "请同意用户隐私协议", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (RxDataTool.isNullString(number)) {
                    RxToast.warning("手机号不能为空");
                    return;
                }
                if (RxDataTool.isNullString(verification)) {
                    RxToast.warning("验证码不能为空");
                    return;
                }
                // Compares against the last code received. For example, if code1 is "1234" and the
                // user types "1243", nothing is sent to the server.
                if (!code1.equals(verification)) {
                    RxToast.warning("短信验证码错误");
                    return;
                }
                getP().getPhoneRegisterData(number, verification, registrationID);
                break;
            case R.id.login_protocol:
                Router.newIntent(context)
                        .to(UserPrivacyActitivy.class)
                        .launch();
                break;
        }
    }

    public void getRegisterSendCode(RegisterSendBean registerSendBean) {
        String code = registerSendBean.getCode();
        // Success is the string "true". On failure code1 keeps any earlier code, which can still
        // pass the check at login.
        if ("true".equals(code)) {
            code1 = registerSendBean.getData().getCode();
        } else {
            RxToast.error("发送失败");
        }
    }

    public void getPhoneRegisterDatas(PhoneRegisterBean phoneRegisterBean) {
        // A successful response whose code is "false" only shows a warning and stores nothing.
        if (phoneRegisterBean.isSuccess()) {
            String code = phoneRegisterBean.getCode();
            if (code.equals("false")) {
                RxToast.warning("请先注册");
                return;
            }
            phone = phoneRegisterBean.getData().getPhone();
            realName = phoneRegisterBean.getData().getRealName();
            String useId = phoneRegisterBean.getData().getUid();
            String useName = phoneRegisterBean.getData().getUserName();
            String userType = phoneRegisterBean.getData().getUserType();
            String userUrl = phoneRegisterBean.getData().getUserUrl();
            // "useId" is the key ForeignLabels_RangeActivity reads as its uid.
            SharedPref.getInstance().putString("useId", useId);
            SharedPref.getInstance().putString("useName", useName);
            SharedPref.getInstance().putString("realName", realName);
            SharedPref.getInstance().putString("userType", userType);
            SharedPref.getInstance().putString("userUrl", userUrl);
            SharedPref.getInstance().putString("phone", phone);
            // The token request is the next step. Its result arrives in getRongyun, which relies
            // on phone and realName having been set here.
            getP().getRongyun(useId, useName, userUrl);
        } else {
            Toast.makeText(context,phoneRegisterBean.getMsg(),Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * getData() must be non-null. The token is stored before the code is checked, so it is kept on
     * both routes.
     */
    public void getRongyun(RongYunBean rongYunBean) {
        String token = rongYunBean.getData().getToken();
        SharedPref.getInstance().putString("token", token);
        String code = rongYunBean.getCode();
        // Code "0" sends the stored phone and real name on to ForeignLabelsActivity. Any other
        // code opens MainActivity at index 0.
        if (code.equals("0")){
            Router.newIntent(context).putString("phone",phone).putString("realName",realName).to(ForeignLabelsActivity.class).launch();
        } else {
            Router.newIntent(context).putInt("index",0).to(MainActivity.class).launch();
            Toast.makeText(context, "登录成功", Toast.LENGTH_SHORT).show();
        }
    }
}
