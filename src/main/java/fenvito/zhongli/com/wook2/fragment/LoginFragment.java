/*
 * Drives the login screen, where a password login and a WeChat login both end in saveUser.
 * saveUser stores the account and asks the presenter for a token; getRongyun then picks the next
 * screen and closes the activity. Password login sends its request straight from the click
 * handler. WeChat login sends an authorization request, waits for the authlogin broadcast caught
 * by WXLoginReceiver, and only then passes the code to the presenter. The password, phone and
 * realName fields carry state between these steps, so getRongyun must follow saveUser.
 */
package fenvito.zhongli.com.wook2.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XFragment;
import cn.droidlover.xdroidmvp.router.Router;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxtool.view.RxToast;

import java.util.HashMap;
import java.util.Map;

import fenvito.zhongli.com.wook2.MainActivity;
import fenvito.zhongli.com.wook2.MyApplication;
import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.acitivity.ForgetPasswordActivity;
import fenvito.zhongli.com.wook2.acitivity.login_activity.BindingPhoneActivity;
import fenvito.zhongli.com.wook2.acitivity.login_activity.ForeignLabelsActivity;
import fenvito.zhongli.com.wook2.acitivity.login_activity.PhoneRegisterActivity;
import fenvito.zhongli.com.wook2.bean.LoginBean;
import fenvito.zhongli.com.wook2.bean.mybean.RongYunBean;
import fenvito.zhongli.com.wook2.presenter.PLoginA;
import fenvito.zhongli.com.wook2.utils.SharedPreferencesUtils;

/**
 * 登录页：手机号+密码登录、验证码登录入口、忘记密码、微信登录
 */
public class LoginFragment extends XFragment<PLoginA> {

    @BindView(R.id.login_phone)
    EditText loginPhone;
    @BindView(R.id.login_password)
    EditText loginPassword;
    @BindView(R.id.login_btn)
    TextView loginBtn;
    @BindView(R.id.login_wechat)
    ImageView loginWechat;

    /**
     * password holds the typed text from the last login tap, or the value from a successful WeChat
     * response, so saveUser can store it. phone and realName are filled by saveUser and read later
     * by getRongyun.
     */
    private String password;
    private String phone;
    private String realName;
    private WXLoginReceiver wxLoginReceiver;

    @Override
    public void initData(Bundle savedInstanceState) {
        //微信授权回来后，WXEntryActivity 保存code并发出 authlogin 广播
        wxLoginReceiver = new WXLoginReceiver();
        // Registration here is paired with unregistering in onDestroy. As an inner class, the
        // receiver holds a reference to the fragment, so leaving it registered would keep the
        // fragment alive.
        context.registerReceiver(wxLoginReceiver, new IntentFilter("authlogin"));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_login;
    }

    @Override
    public PLoginA newP() {
        return new PLoginA();
    }

    @OnClick({R.id.login_btn, R.id.login_forget, R.id.login_code, R.id.login_wechat})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login_btn:
                String number = loginPhone.getText().toString();
                password = loginPassword.getText().toString();
                // Both login paths check the stored isDeal flag first, defaulting to false, so a
                // user who never accepted the privacy agreement gets a toast and no request is
                // sent.
                if (!SharedPreferencesUtils.getBoolean(context, "isDeal", false)) {
                    Toast.makeText(context, "请同意用户隐私协议", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Each input is checked with RxDataTool.isNullString before any request; a failing
                // check shows a warning and returns.
                if (RxDataTool.isNullString(number)) {
                    RxToast.warning("手机号不能为空");
                    return;
                }
                if (RxDataTool.isNullString(password)) {
                    RxToast.warning("密码不能为空");
                    return;
                }
                Map<String, String> map = new HashMap<>();
                map.put("loginName", number);
                map.put("password", password);
                // uroryaId is the stored registrationID, falling back to an empty string when none
                // was saved, so the key is always present in the map.
                map.put("uroryaId", SharedPreferencesUtils.getString(context, "registrationID", ""));
                getP().getLogin(map);
                break;
            //忘记密码
            case R.id.login_forget:
                Router.newIntent(context).to(ForgetPasswordActivity.class).launch();
                break;
            //验证码登录
            case R.id.login_code:
                Router.newIntent(context).to(PhoneRegisterActivity.class).launch();
                break;
            //微信登录
            case R.id.login_wechat:
                if (!SharedPreferencesUtils.getBoolean(context, "isDeal", false)) {
                    Toast.makeText(context, "请同意用户隐私协议", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Checking isWXAppInstalled on the shared MyApplication.api handle first means no
                // request is sent when no client is installed to answer it.
                if (!MyApplication.api.isWXAppInstalled()) {
                    RxToast.warning("您还未安装微信客户端");
                    return;
                }
                // The request only starts authorization; the code comes back later through the
                // authlogin broadcast, not as a return value of sendReq.
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "wechat_login";
                MyApplication.api.sendReq(req);
                break;
        }
    }

    /**
     * 登录成功后保存用户信息，再取融云token
     */
    private void saveUser(LoginBean loginBean) {
        // Precondition: getData must be non-null, because it is read here without a check.
        String uid = loginBean.getData().getUid();
        String userName = loginBean.getData().getUserName();
        String userUrl = loginBean.getData().getUserUrl();
        realName = loginBean.getData().getRealName();
        phone = loginBean.getData().getPhone();
        SharedPref.getInstance().putString("useId", uid);
        SharedPref.getInstance().putString("useName", userName);
        // Stores the password field as it stands, so the WeChat path must assign it before calling
        // this method, or a stale typed value would be saved.
        SharedPref.getInstance().putString("password", password);
        SharedPref.getInstance().putString("realName", realName);
        SharedPref.getInstance().putString("message", loginBean.getData().getMessage());
        SharedPref.getInstance().putString("userType", loginBean.getData().getUserType());
        SharedPref.getInstance().putString("userUrl", userUrl);
        SharedPref.getInstance().putString("phone", phone);
        SharedPref.getInstance().putString("Logintoken", loginBean.getData().getToken());
        // Every value is written before the token request goes out, and phone and realName are
        // kept in fields because getRongyun reads them when the answer arrives.
        getP().getRongyun(uid, userName, userUrl);
    }

    /**
     * Any non-success result is reported as a wrong account or password, whatever the server's
     * actual reason was.
     */
    public void getLoginResult(LoginBean loginBean) {
        if (loginBean.isSuccess()) {
            saveUser(loginBean);
        } else {
            RxToast.warning("账号密码不正确，请重新输入");
        }
    }

    /**
     * 微信登录：已绑定手机号的直接登录；未绑定的记下微信昵称头像，去绑定手机号
     */
    public void getWXChat(LoginBean loginBean) {
        if (loginBean.isSuccess()) {
            // Replaces the typed password with the one from the response, so saveUser stores the
            // WeChat account's password rather than whatever was left in the field.
            password = loginBean.getData().getPassWord();
            saveUser(loginBean);
        } else if (loginBean.getData() != null) {
            SharedPref.getInstance().putString("nickname", loginBean.getData().getNickname());
            SharedPref.getInstance().putString("headimgurl", loginBean.getData().getHeadimgurl());
            Router.newIntent(context).putString("openid", loginBean.getData().getOpenid())
                    .to(BindingPhoneActivity.class).launch();
        } else {
            RxToast.error(loginBean.getMsg());
        }
    }

    //得到融云token
    public void getRongyun(RongYunBean rongYunBean) {
        // The token is saved before the code check, so it is stored on both branches. rongYunBean,
        // its data and its code must all be non-null, since each is dereferenced without a check.
        SharedPref.getInstance().putString("token", rongYunBean.getData().getToken());
        // Code "0" opens ForeignLabelsActivity with the phone and realName saved by saveUser. Any
        // other code opens MainActivity at index 0 and shows a success toast.
        if (rongYunBean.getCode().equals("0")) {
            Router.newIntent(context).putString("phone", phone).putString("realName", realName)
                    .to(ForeignLabelsActivity.class).launch();
        } else {
            Router.newIntent(context).putInt("index", 0).to(MainActivity.class).launch();
            Toast.makeText(context, "登录成功", Toast.LENGTH_SHORT).show();
        }
        // Finishing the host activity on both branches keeps the login screen off the back stack.
        getActivity().finish();
    }

    /**
     * 微信授权结果：取出code向后台换取登录信息
     */
    public class WXLoginReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Uses onReceive's own context parameter. The code is read from the WX_SP preferences,
            // defaulting to an empty string if none was saved, and is passed to the presenter as
            // is.
            String code = context.getSharedPreferences("WX_SP", Context.MODE_PRIVATE).getString("code", "");
            Map<String, String> map = new HashMap<>();
            map.put("code", code);
            map.put("uroryaId", SharedPreferencesUtils.getString(context, "registrationID", ""));
            getP().getWXChat(map);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check skips unregistering when initData never created the receiver.
        if (wxLoginReceiver != null) {
            context.unregisterReceiver(wxLoginReceiver);
        }
    }
}
