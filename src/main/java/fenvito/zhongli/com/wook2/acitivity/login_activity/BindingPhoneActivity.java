/*
 * Binds a phone number to an account that arrived with an openid extra, then finishes the login.
 * The user first requests an SMS code, which the presenter returns through getRegisterSendCode and
 * the activity keeps in code. The bind button checks the typed code against that value before
 * asking the presenter to bind. getBindingPhone then either stores the account in SharedPref and
 * asks the presenter for a token, or sends the user to SetPasswordActivity. getRongyun stores the
 * token and picks the next screen, so the three callbacks run in that order, each started by the
 * presenter call made in the one before.
 */
package fenvito.zhongli.com.wook2.acitivity.login_activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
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
import fenvito.zhongli.com.wook2.bean.LoginBean;
import fenvito.zhongli.com.wook2.bean.RegisterSendBean;
import fenvito.zhongli.com.wook2.bean.mybean.RongYunBean;
import fenvito.zhongli.com.wook2.presenter.PBindingPhoneA;

/**
 * 描述：手机绑定activity
 */
public class BindingPhoneActivity extends XActivity<PBindingPhoneA> {
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.edt_code)
    EditText edtCode;
    @BindView(R.id.btn_forget_code)
    CountDownButton btnForgetCode;
    @BindView(R.id.btn_phone_binding)
    TextView btnPhoneBinding;
    /**
     * Identifier from the caller's intent; it is sent with the bind request and forwarded to
     * SetPasswordActivity when binding fails.
     */
    private String openid;
    /**
     * Verification code last returned by the server; stays null until a send succeeds, so a bind
     * attempt before that always fails the equality check in onViewClicked.
     */
    private String code;
    /**
     * Set only from a successful bind response and later passed to ForeignLabelsActivity.
     */
    private String phone;
    private String uid;
    private String userName;
    private String realName;
    private String password;
    private String userUrl;

    @Override
    public void initData(Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).keyboardEnable(false)
                .statusBarView(findViewById(getViewId())).init();
        openid = getIntent().getStringExtra("openid");
    }

    @Override
    public PBindingPhoneA newP() {
        return new PBindingPhoneA();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_binding_phone;
    }


    @OnClick({R.id.btn_forget_code, R.id.btn_phone_binding, R.id.img_forget_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_forget_code:
                // Local that shadows the phone field; the field is left unchanged here.
                String phone = edtPhone.getText().toString();
                if (RxDataTool.isNullString(phone)) {
                    RxToast.warning("手机号不能为空");
                    return;
                }
                getP().getRegisterSendData(phone);
                // The countdown starts as soon as the request is sent, whether or not the send
                // later succeeds.
                btnForgetCode.start();
                break;
            case R.id.btn_phone_binding:
                if (TextUtils.isEmpty(edtPhone.getText().toString())) {
                    Toast.makeText(context, "手机号不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(edtCode.getText().toString())) {
                    Toast.makeText(context, "验证码不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                // With code still null, equals returns false and the wrong-code warning is shown.
                if (!edtCode.getText().toString().equals(code)) {
                    RxToast.warning("验证码错误");
                    return;
                }
                getP().getBindingPhone(edtPhone.getText().toString(), edtCode.getText().toString(),openid);
                break;
            case R.id.img_forget_back:
                // Clears every SharedPref entry, not just the ones this screen writes, before
                // leaving.
                SharedPref.getInstance().clear();
                finish();
                break;
        }
    }


    //得到注册验证码
    public void getRegisterSendCode(RegisterSendBean bean) {
        // Success is signalled by the string "true" in the code field; only then is the returned
        // code kept for comparison.
        if ("true".equals(bean.getCode())) {
            code = bean.getData().getCode();
        } else {
            RxToast.error("发送失败");
        }
    }

    //得到手机绑定信息
    public void getBindingPhone(LoginBean bean) {
        if (bean.isSuccess()) {
            uid = bean.getData().getUid();
            userName = bean.getData().getUserName();
            realName = bean.getData().getRealName();
            password = bean.getData().getPassWord();
            phone = bean.getData().getPhone();
            String message = bean.getData().getMessage();
            String userType = bean.getData().getUserType();
            userUrl = bean.getData().getUserUrl();

            // Stores the account under keys such as "useId", which CertificationActivity later
            // reads as the user id.
            SharedPref.getInstance().putString("useId", uid);
            SharedPref.getInstance().putString("useName", userName);
            SharedPref.getInstance().putString("password", password);
            SharedPref.getInstance().putString("realName", realName);
            SharedPref.getInstance().putString("message", message);
            SharedPref.getInstance().putString("userType", userType);
            SharedPref.getInstance().putString("userUrl", userUrl);
            SharedPref.getInstance().putString("phone", phone);

            // The presenter answers through getRongyun, which reads the phone and realName fields
            // set above.
            getP().getRongyun(uid, userName, userUrl);
            Toast.makeText(context, bean.getMsg(), Toast.LENGTH_SHORT).show();
        }else if(!bean.isSuccess()){
            Router.newIntent(context).putString("openid",openid).putString("phone",edtPhone.getText().toString()).to(SetPasswordActivity.class).launch();
        }
    }
    //得到融云token
    public void getRongyun(RongYunBean bean) {
        // The token is saved before the code is checked, so it is stored in both branches.
        String token = bean.getData().getToken();
        SharedPref.getInstance().putString("token", token);
        // Code "0" leads to ForeignLabelsActivity with phone and realName from the bind step; any
        // other code opens MainActivity at index 0 and shows a success toast.
        if (bean.getCode().equals("0")) {
            Router.newIntent(context).putString("phone", phone).putString("realName", realName).to(ForeignLabelsActivity.class).launch();
        } else {
            Router.newIntent(context).putInt("index", 0).to(MainActivity.class).launch();
            Toast.makeText(context, "登录成功", Toast.LENGTH_SHORT).show();
        }

    }

}
