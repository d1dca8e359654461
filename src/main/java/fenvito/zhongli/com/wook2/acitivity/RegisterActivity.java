/*
 * Runs phone-number registration: the user requests an SMS code, then submits a phone number, the
 * code and a password entered twice. onViewClicked handles the code request by passing it to the
 * presenter and starting the countdown button. On submit it validates the form and hands phone,
 * code and password to the presenter. The presenter reports back through getRegisterSendCode,
 * which stores the received code in duanCode. It also calls getRegisterData, which opens
 * ForeignLabelsActivity with the phone number on success. Because an empty code is rejected first,
 * the code check can only pass after a successful send has filled duanCode.
 */
package fenvito.zhongli.com.wook2.acitivity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xdroidmvp.widget.CountDownButton;

import com.gyf.barlibrary.ImmersionBar;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxtool.view.RxToast;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.acitivity.login_activity.ForeignLabelsActivity;
import fenvito.zhongli.com.wook2.bean.RegisterBean;
import fenvito.zhongli.com.wook2.bean.RegisterSendBean;
import fenvito.zhongli.com.wook2.presenter.PRegisterA;

public class RegisterActivity extends XActivity<PRegisterA> {

    @BindView(R.id.forget_back)
    ImageView forgetBack;
    @BindView(R.id.register)
    TextView register;
    @BindView(R.id.forget_code)
    CountDownButton forgetCode;//自定义计时器
    @BindView(R.id.register_phone)
    EditText registerPhone;
    @BindView(R.id.register_code)
    EditText registerCode;//验证码
    @BindView(R.id.register_pas)
    EditText registerPas;//密码
    @BindView(R.id.register_pasAgain)
    EditText registerPasAgain;


    /**
     * Holds the code from the most recent successful send and is overwritten by each later
     * success.
     */
    private String duanCode = "";
    /**
     * Accepts 6 to 20 ASCII letters and digits; the two lookaheads reject strings made only of
     * digits or only of letters. For example, "abc123" matches, "123456" and "abcdef" fail, and
     * "ab1" is too short.
     */
    private String pasRegex = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,20}$";
    private String TAG = "ly";


    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        //设置沉浸色彩
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .keyboardEnable(false)
                .statusBarView(findViewById(getViewId()))
                .init();


    }

    @Override
    public PRegisterA newP() {
        return new PRegisterA();
    }


    @OnClick({R.id.forget_back, R.id.register, R.id.forget_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.forget_back:
                finish();
                break;
            case R.id.register:

                String phone = registerPhone.getText().toString();// 注册的手机号
                String code = registerCode.getText().toString();// 注册的验证码
                String password = registerPas.getText().toString();// 注册的密码
                String passwordAgain = registerPasAgain.getText().toString();
                // Checks run in a fixed order and each one returns on its first failure with a
                // single warning, so the user sees only the earliest problem. The password format
                // is checked before the confirmation field is checked for emptiness.
                if (RxDataTool.isNullString(phone)) {
                    RxToast.warning("手机号不能为空");
                    return;
                }
                if (RxDataTool.isNullString(code)) {
                    RxToast.warning("验证码不能为空");
                    return;
                }
                if (RxDataTool.isNullString(password)) {
                    RxToast.warning("密码不能为空");
                    return;
                }

                if (!isPassword(password)) {//是否密码正则匹配
                    RxToast.warning("密码格式不对");
                    return;
                }
                if (RxDataTool.isNullString(passwordAgain)) {
                    RxToast.warning("确认密码不能为空");
                    return;
                }


                // The entered code is compared with duanCode held in this activity. A code from an
                // older send stops matching once a newer send succeeds.
                if (!duanCode.equals(code)) {//短信验证码错误
                    RxToast.warning("短信内验证码错误");
                    return;
                }

                if (!password.equals(passwordAgain)) {//两次密码是否一致
                    RxToast.warning("请确认两次密码一致");
                    return;
                }

                getP().getRegisterData(phone, code, password);

                break;
            case R.id.forget_code:
                // 根据手机号发送验证码
                String s = registerPhone.getText().toString();
                if (RxDataTool.isNullString(s)) {
                    RxToast.warning("手机号不能为空");
                    return;
                }
                getP().getRegisterSendData(s);
                // The countdown starts as soon as the request is handed to the presenter, not when
                // the send result arrives.
                forgetCode.start();
                break;
            default:
                break;
        }
    }

    /**
     * 是否是密码的正则
     */
    public boolean isPassword(String password) {
        // The pattern is compiled on every call, and matches() requires the whole password to fit
        // it, not just a substring.
        Pattern p = Pattern.compile(pasRegex);
        Matcher m = p.matcher(password);
        boolean matches = m.matches();
        Log.i(TAG, "isPassword: 是否密码正则匹配" + matches);
        return matches;
    }


    // 短信发送验证码的结果
    public void getRegisterSendCode(RegisterSendBean bean) {
        String code = bean.getCode();
        // Only a code of exactly "true" counts as success. Any other value, including null, shows
        // the error and leaves the previous duanCode in place.
        if ("true".equals(code)) {
            duanCode = bean.getData().getCode();
        } else {
            RxToast.error("发送失败");
        }

    }

    // 注册的结果
    public void getRegisterData(RegisterBean bean) {
       // The phone number passed to the next screen is read from the input field when the result
       // arrives, not taken from the bean.
       String  Phone = registerPhone.getText().toString();
       String dataPhone = bean.getPhone();
        Log.i(TAG, Phone);
        String code = bean.getCode();
        // "1" means registered and "0" means the account already exists; any other value shows a
        // generic failure.
        if (code.equals("1")) {
            Router.newIntent(context)
                    .putString("phone",Phone)
                    .to(ForeignLabelsActivity.class)
            .launch();
            RxToast.success("注册成功");
        } else if (code.equals("0")) {
            RxToast.error("账号已经注册");
        } else {
            RxToast.error("注册失败");
        }
    }


}
