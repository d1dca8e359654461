/*
 * Runs the sign-up screen: it checks the phone number, SMS code and two password fields, and hands
 * a valid form to the PRegisterA presenter. Tapping the code button asks the presenter to send an
 * SMS and starts the countdown. The presenter calls back into getRegisterSendCode, which records
 * the code the server returned. The register click compares the typed code against that recorded
 * code before calling getRegisterData on the presenter. The presenter then reports the outcome
 * through this class's getRegisterData(RegisterBean).
 */
package fenvito.zhongli.com.wook2.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.mvp.XFragment;
import cn.droidlover.xdroidmvp.widget.CountDownButton;

import com.vondear.rxtool.RxDataTool;
import com.vondear.rxtool.view.RxToast;

import java.util.regex.Pattern;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.bean.RegisterBean;
import fenvito.zhongli.com.wook2.bean.RegisterSendBean;
import fenvito.zhongli.com.wook2.presenter.PRegisterA;

/**
 * 注册页：手机号、短信验证码、密码与确认密码；注册成功后回到登录页
 */
public class RegisterFragment extends XFragment<PRegisterA> {

    @BindView(R.id.register_phone)
    EditText registerPhone;
    @BindView(R.id.register_code)
    EditText registerCode;//验证码
    @BindView(R.id.forget_code)
    CountDownButton forgetCode;//计时器
    @BindView(R.id.register_pas)
    EditText registerPas;//密码
    @BindView(R.id.register_pasAgain)
    EditText registerPasAgain;
    @BindView(R.id.register)
    TextView register;

    /**
     * Only getRegisterSendCode writes this, after a successful send; the register click compares
     * the typed code against it.
     */
    private String duanCode = "";
    /**
     * Needs 6 to 20 ASCII letters or digits, and the lookaheads reject an all-digit or all-letter
     * string. For example, "abc123" passes, while "123456", "abcdef" and "abc12" (only five
     * characters) fail.
     */
    private String pasRegex = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,20}$";

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_register;
    }

    @Override
    public PRegisterA newP() {
        return new PRegisterA();
    }

    /**
     * Both ids share one handler, and the switch on view.getId() picks the branch.
     */
    @OnClick({R.id.register, R.id.forget_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.register:
                String phone = registerPhone.getText().toString();
                String code = registerCode.getText().toString();
                String password = registerPas.getText().toString();
                String passwordAgain = registerPasAgain.getText().toString();
                // The checks run in a fixed order and stop at the first failure, so only one
                // warning shows per tap. The password format is checked before the confirmation is
                // checked for emptiness, and the SMS code is compared before the two passwords are
                // compared.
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
                if (!Pattern.matches(pasRegex, password)) {
                    RxToast.warning("密码格式不对");
                    return;
                }
                if (RxDataTool.isNullString(passwordAgain)) {
                    RxToast.warning("确认密码不能为空");
                    return;
                }
                // The typed code must equal the one stored from the send response, or no register
                // request is made.
                if (!duanCode.equals(code)) {
                    RxToast.warning("短信内验证码错误");
                    return;
                }
                if (!password.equals(passwordAgain)) {
                    RxToast.warning("请确认两次密码一致");
                    return;
                }
                // Sent only after every local check has passed; the typed code goes to the server
                // along with the phone and password.
                getP().getRegisterData(phone, code, password);
                break;
            case R.id.forget_code:
                String number = registerPhone.getText().toString();
                if (RxDataTool.isNullString(number)) {
                    RxToast.warning("手机号不能为空");
                    return;
                }
                getP().getRegisterSendData(number);
                // The countdown starts as soon as the request is issued, before its result
                // arrives, so it runs even if sending fails.
                forgetCode.start();
                break;
        }
    }

    // 短信发送验证码的结果
    public void getRegisterSendCode(RegisterSendBean bean) {
        // Success is the string "true" in the response's code field; on any other value the stored
        // code stays unchanged.
        if ("true".equals(bean.getCode())) {
            duanCode = bean.getData().getCode();
        } else {
            RxToast.error("发送失败");
        }
    }

    // 注册的结果：成功后切到登录页，用新账号登录
    public void getRegisterData(RegisterBean bean) {
        String code = bean.getCode();
        // Maps the server code "1" to success and "0" to an already registered account; every
        // other value, null included, counts as a failure.
        if ("1".equals(code)) {
            RxToast.success("注册成功");
            // Success sends a broadcast through the fragment's context with the string extra index
            // set to "0".
            Intent intent = new Intent("com.wumeixiu.login");
            intent.putExtra("index", "0");
            context.sendBroadcast(intent);
        } else if ("0".equals(code)) {
            RxToast.error("账号已经注册");
        } else {
            RxToast.error("注册失败");
        }
    }
}
