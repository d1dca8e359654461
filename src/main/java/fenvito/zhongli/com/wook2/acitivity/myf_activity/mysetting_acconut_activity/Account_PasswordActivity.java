/*
 * Changes the login password behind an SMS check and then signs the user out. initData fills the
 * phone field from the saved "phone" value and reads the saved "useId". The code button asks the
 * presenter to send an SMS, and getRegisterSendCode keeps the code from that response in duanCode.
 * Submit validates the fields and sends the change; on success getUpDatePasData asks the presenter
 * to clear the registration id, and getRegistrationIDClear then wipes the saved preferences, logs
 * out of RongIM and opens the login screen.
 */
package fenvito.zhongli.com.wook2.acitivity.myf_activity.mysetting_acconut_activity;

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

import io.rong.imkit.RongIM;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.acitivity.LoginActivity;
import fenvito.zhongli.com.wook2.bean.RegisterSendBean;
import fenvito.zhongli.com.wook2.bean.UpDatePasBean;
import fenvito.zhongli.com.wook2.bean.mybean.MyBeans;
import fenvito.zhongli.com.wook2.presenter.PAccount_PasswordA;

/**
 * 账号与安全->修改登录密码：短信验证后设新密码，成功后解绑推送、退出登录，回到登录页
 */
public class Account_PasswordActivity extends XActivity<PAccount_PasswordA> {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.accountPas_phone)
    EditText accountPasPhone;
    @BindView(R.id.accountPas_safety)
    EditText accountPasSafety;
    @BindView(R.id.accountPas_code)
    CountDownButton accountPasCode;
    @BindView(R.id.accountPas_newPas)
    EditText accountPasNewPas;
    @BindView(R.id.accountPas_newPasAgain)
    EditText accountPasNewPasAgain;
    @BindView(R.id.accountPas_submit)
    TextView accountPasSubmit;

    private String useId;
    /**
     * Starts empty, so the code check on submit fails until a send succeeds, because an empty
     * typed code is already rejected earlier.
     */
    private String duanCode = "";

    @Override
    public void initData(Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f)
                .keyboardEnable(false).statusBarView(findViewById(getViewId())).init();
        title.setText("修改密码");
        useId = SharedPref.getInstance().getString("useId", "");
        accountPasPhone.setText(SharedPref.getInstance().getString("phone", ""));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_password;
    }

    @Override
    public PAccount_PasswordA newP() {
        return new PAccount_PasswordA();
    }

    @OnClick({R.id.back, R.id.accountPas_code, R.id.accountPas_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                Router.pop(context);
                break;
            case R.id.accountPas_code:
                String phone = accountPasPhone.getText().toString();
                if (RxDataTool.isNullString(phone)) {
                    Toast.makeText(context, "手机号不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                getP().getRegisterSendData(phone);
                // The countdown starts as soon as the request is issued and does not wait for the
                // response.
                accountPasCode.start();
                break;
            case R.id.accountPas_submit:
                String phone1 = accountPasPhone.getText().toString();
                String safety = accountPasSafety.getText().toString();
                String newpas = accountPasNewPas.getText().toString();
                String newpasagain = accountPasNewPasAgain.getText().toString();
                // The checks run in a fixed order and stop at the first failure, so each tap shows
                // at most one toast: empty fields, password format, SMS code match, then whether
                // the two passwords agree.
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
                // Compares against the code kept from the latest successful send; each new send
                // replaces it.
                if (!duanCode.equals(safety)) {
                    Toast.makeText(context, "短信验证码错误", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!newpas.equals(newpasagain)) {
                    Toast.makeText(context, "请确认两次密码一致", Toast.LENGTH_SHORT).show();
                    return;
                }
                getP().getUpDatePasData(useId, phone1, safety, newpas);
                break;
        }
    }

    public boolean isPassword(String password) {
        // Allows only letters and digits, 6 to 20 of them, and the two lookaheads reject input
        // that is all digits or all letters: "abc123" passes, "123456" and "abcdef" fail, and
        // "ab12" fails on length.
        Pattern pattern = Pattern.compile("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,20}$");
        Matcher matchers = pattern.matcher(password);
        return matchers.matches();
    }

    public void getRegisterSendCode(RegisterSendBean registerSendBean) {
        // The response's code field is compared with the string "true".
        if ("true".equals(registerSendBean.getCode())) {
            duanCode = registerSendBean.getData().getCode();
        } else {
            RxToast.error("发送失败");
        }
    }

    /**
     * 改密成功后用新密码重新登录
     */
    public void getUpDatePasData(UpDatePasBean bean) {
        // The server message is shown whether or not the update succeeded.
        Toast.makeText(context, bean.getMsg(), Toast.LENGTH_SHORT).show();
        if (bean.isSuccess()) {
            getP().getRegistrationIDClear(useId);
        }
    }

    public void getRegistrationIDClear(MyBeans myBeans) {
        // Clears every saved preference, not only the login keys.
        SharedPref.getInstance().clear();
        RongIM.getInstance().logout();
        // The login screen is launched before this activity is popped, so the user lands on it
        // once this screen closes.
        Router.newIntent(context).to(LoginActivity.class).launch();
        Router.pop(context);
    }
}
