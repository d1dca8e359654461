/*
 * Lets a user reset a forgotten password with an SMS code. Tapping the code button records the
 * phone in duanPhone, clears duanCode, asks the presenter to send a code, and starts the
 * countdown. The presenter calls getRegisterSendCode, which stores the code returned by the
 * server. Submitting checks, in order: the four fields are non-empty, the new password format,
 * that the typed code and phone match the stored pair, and that the two passwords are equal. Only
 * then does it ask the presenter to reset. getForgetPasWordDatas shows the server message and, on
 * success, finishes and opens LoginActivity.
 */
package fenvito.zhongli.com.wook2.acitivity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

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
import fenvito.zhongli.com.wook2.bean.ForgetPasWordBean;
import fenvito.zhongli.com.wook2.bean.RegisterSendBean;
import fenvito.zhongli.com.wook2.presenter.PForgetPasA;

public class ForgetPasswordActivity extends XActivity<PForgetPasA> {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.forgetPas_phone)
    EditText forgetPasPhone;
    @BindView(R.id.forgetPas_safety)
    EditText forgetPasSafety;
    @BindView(R.id.forget_code)
    CountDownButton forgetCode;
    @BindView(R.id.forgetPas_newPas)
    EditText forgetPasNewPas;
    @BindView(R.id.forgetPas_newPasAgain)
    EditText forgetPasNewPasAgain;
    @BindView(R.id.forgetPas_login)
    TextView forgetPasLogin;

    /**
     * Holds the code returned by the last successful send and the phone it was sent to. Because an
     * empty code field is rejected earlier, the initial "" never passes the comparison.
     */
    private String duanCode="";
    private String duanPhone="";

    @Override
    public void initData(Bundle bundle) {
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f)
                .keyboardEnable(false).statusBarView(findViewById(getViewId())).init();
        title.setText("找回密码");
    }

    @Override
    public PForgetPasA newP() {
        return new PForgetPasA();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_forget_password;
    }

    /**
     * The text fields are listed too, but their ids have no case below, so tapping them does
     * nothing.
     */
    @OnClick({R.id.back, R.id.forgetPas_phone, R.id.forgetPas_safety, R.id.forget_code, R.id.forgetPas_newPas, R.id.forgetPas_newPasAgain, R.id.forgetPas_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                Router.pop(context);
                break;
            case R.id.forget_code:
                String phone = forgetPasPhone.getText().toString();
                if (RxDataTool.isNullString(phone)) {
                    Toast.makeText(context, "手机号不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }else {
                    // The old code is cleared before the new request, so a code sent earlier
                    // cannot validate this send.
                    duanCode = "";
                    duanPhone = phone;
                    getP().getRegisterSendData(phone);
                    forgetCode.start();
                }
                break;

            case R.id.forgetPas_login:
                String phone1 = forgetPasPhone.getText().toString();
                String safety = forgetPasSafety.getText().toString();
                String newpas = forgetPasNewPas.getText().toString();
                String newpasagain = forgetPasNewPasAgain.getText().toString();

                if (RxDataTool.isNullString(phone1)) {
                    Toast.makeText(context, "手机号不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (RxDataTool.isNullString(safety)) {
                    Toast.makeText(context, "验证码不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (RxDataTool.isNullString(newpas)) {
                    Toast.makeText(context, "新密码不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (RxDataTool.isNullString(newpasagain)) {
                    Toast.makeText(context, "确认新密码不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (!isPassword(newpas)) {
                    Toast.makeText(context, "新密码格式为6-20数字英文组合", Toast.LENGTH_SHORT).show();
                    return;
                }

                // The phone is compared with the one captured at send time. If the user edits the
                // number after sending, the code is rejected.
                if (!duanCode.equals(safety) || !duanPhone.equals(phone1)) {
                    Toast.makeText(context, "短信验证码错误", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!newpas.equals(newpasagain)) {
                    Toast.makeText(context, "请确认两次密码一致", Toast.LENGTH_SHORT).show();
                    return;
                }else {
                    // The server's answer arrives through getForgetPasWordDatas.
                    getP().getForgetPasWordData(phone1,safety,newpas);
                }

                break;
        }
    }
    public boolean isPassword(String password) {
        // Accepts 6 to 20 ASCII letters or digits. The lookaheads reject strings made only of
        // digits or only of letters. For example, "abc123" passes, while "123456", "abcdef" and
        // "ab12" (too short) fail.
        Pattern pattern =
                Pattern.compile(
                        "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,20}$");

        Matcher matchers = pattern.matcher(password);
        return matchers.matches();
    }

    public void getRegisterSendCode(RegisterSendBean registerSendBean) {
        // Success is signalled by the string "true" in the code field. On failure duanCode stays
        // "", so submission will fail the code check.
        if ("true".equals(registerSendBean.getCode())) {
            duanCode = registerSendBean.getData().getCode();
        }
        else {
            RxToast.error("发送失败");
        }
    }

    public void getForgetPasWordDatas(ForgetPasWordBean forgetPasWordBean) {
        if (forgetPasWordBean.isSuccess() == true) {
            Toast.makeText(context, forgetPasWordBean.getMsg(), Toast.LENGTH_SHORT).show();
            // The screen finishes before LoginActivity opens, so back from login does not return
            // here.
            finish();
            Router.newIntent(context).to(LoginActivity.class).launch();
        }
        else {
            Toast.makeText(context, forgetPasWordBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }
}
