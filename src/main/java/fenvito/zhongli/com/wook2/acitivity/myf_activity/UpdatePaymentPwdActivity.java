/*
 * Lets the user set or change a payment password, steered by two intent extras. A non-null
 * "setpwd" switches the title, hints and button text to the set-password wording. "type" picks the
 * check: "pwdUpdate" shows only the old-password row, and "codeUpdate" shows the phone and code
 * rows. Every click goes through onViewClicked. The update button validates the fields and calls
 * the presenter, which reports back through getIsPayPass, getSetPayPass and getRegisterSendCode.
 * Three boolean flags track whether each password field is shown or masked.
 */
package fenvito.zhongli.com.wook2.acitivity.myf_activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xdroidmvp.widget.CountDownButton;

import com.gyf.barlibrary.ImmersionBar;
import com.vondear.rxtool.view.RxToast;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.bean.RegisterSendBean;
import fenvito.zhongli.com.wook2.bean.mybean.MyBeans;
import fenvito.zhongli.com.wook2.presenter.UpdatePaymentPwdPresenter;

public class UpdatePaymentPwdActivity extends XActivity<UpdatePaymentPwdPresenter> {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.code)
    EditText code;
    @BindView(R.id.time_code)
    CountDownButton timeCode;
    @BindView(R.id.usedPwd)
    EditText usedPwd;
    @BindView(R.id.used_pwd_image)
    ImageView usedPwdImage;
    @BindView(R.id.userPwdRl)
    LinearLayout userPwdRl;
    @BindView(R.id.phoneRl)
    LinearLayout phoneRl;
    @BindView(R.id.codeRl)
    LinearLayout codeRl;
    @BindView(R.id.new_pwd)
    EditText newPwd;
    @BindView(R.id.new_pwd_image)
    ImageView newPwdImage;
    @BindView(R.id.new_pwd_again)
    EditText newPwdAgain;
    @BindView(R.id.new_pwd_again_image)
    ImageView newPwdAgainImage;
    @BindView(R.id.update)
    TextView update;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.view2)
    View view2;

    /**
     * Each flag starts false to match the masked input type 129 that initData sets on all three
     * fields; true means the field shows plain text.
     */
    private boolean isNewPwdShow = false;
    private boolean isNewPwdAgainShow = false;
    private boolean isUsedPwdShow = false;
    /**
     * codes stays null until getRegisterSendCode stores a server code, so submitting in the
     * phone/code path fails before any code arrives. setpwd and type are read once from the intent
     * in initData.
     */
    private String codes, setpwd, type;

    @Override
    public void initData(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .keyboardEnable(false)
                .statusBarView(findViewById(getViewId()))
                .init();
        // When type is null or matches neither value, both branches below are skipped and the
        // layout's own visibility stands. On submit, such a type also takes the phone/code path.
        type = getIntent().getStringExtra("type");
        setpwd = getIntent().getStringExtra("setpwd");
        // Only null-ness is tested, so any value, even an empty string, selects the set-password
        // wording.
        if (setpwd != null) {
            title.setText("设置交易密码");
            newPwd.setHint("请输入六位数密码");
            newPwdAgain.setHint("请输入六位数密码");
            update.setText("确认设置");

        } else {
            title.setText("修改交易密码");
        }
        if (type != null && type.equals("pwdUpdate")) {
            phoneRl.setVisibility(View.GONE);
            codeRl.setVisibility(View.GONE);
            userPwdRl.setVisibility(View.VISIBLE);
            view1.setVisibility(View.GONE);
            view2.setVisibility(View.GONE);

        } else if (type != null && type.equals("codeUpdate")) {
            phoneRl.setVisibility(View.VISIBLE);
            codeRl.setVisibility(View.VISIBLE);
            userPwdRl.setVisibility(View.GONE);
            view.setVisibility(View.GONE);
        }
        // 129 = text|textPassword (hidden), 144 = text|visiblePassword (shown)
        usedPwd.setInputType(129);
        newPwd.setInputType(129);
        newPwdAgain.setInputType(129);


    }

    @Override
    public UpdatePaymentPwdPresenter newP() {
        return new UpdatePaymentPwdPresenter();
    }

    /**
     * The presenter calls this with the result of the set request. The server message is shown
     * either way, but the screen closes only on success, so a failure leaves the form filled for
     * another try.
     */
    public void getSetPayPass(MyBeans data) {

        if (data.isSuccess()) {
            RxToast.normal(data.getMsg());
            finish();
        } else {
            RxToast.normal(data.getMsg());
        }

    }

    /**
     * This is the second step of the old-password path: once the server accepts the old password,
     * the new password is sent. On failure only the message is shown and nothing is sent.
     */
    public void getIsPayPass(MyBeans data) {
        if (data.isSuccess()) {
            getP().getSetPayPass(newPwd.getText().toString());
        } else {
            RxToast.normal(data.getMsg());
        }
    }

    /**
     * Success is the string "true" in the response's code field. The nested code is kept in codes
     * for the submit check; any other value leaves codes unchanged.
     */
    public void getRegisterSendCode(RegisterSendBean data) {
        if ("true".equals(data.getCode())) {
            codes = data.getData().getCode();
        } else {
            RxToast.normal("发送失败");
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bind runs after super.onCreate, which is where the layout is expected to be set; the
        // fields are null until then.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_update_payment_pwd;
    }


    @OnClick({R.id.back, R.id.time_code, R.id.used_pwd_image, R.id.new_pwd_image, R.id.new_pwd_again_image, R.id.update})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                Router.pop(context);
                break;
            case R.id.time_code:
                // An empty phone stops both the request and the countdown. Otherwise the countdown
                // starts as soon as the request is issued, before any reply.
                if (TextUtils.isEmpty(phone.getText().toString())) {
                    RxToast.warning("请输入手机号");
                } else {
                    getP().getRegisterSendData(phone.getText().toString());
                    timeCode.start();
                }
                break;
            case R.id.used_pwd_image:
                if (!isUsedPwdShow) {
                    usedPwd.setInputType(144);
                    usedPwdImage.setImageResource(R.mipmap.eyes_open);
                } else {
                    usedPwd.setInputType(129);
                    usedPwdImage.setImageResource(R.mipmap.eyes_close);
                }
                isUsedPwdShow = !isUsedPwdShow;
                // This puts the cursor back at the end of the text after the input type change.
                usedPwd.setSelection(usedPwd.getText().toString().length());
                break;
            case R.id.new_pwd_image:
                if (!isNewPwdShow) {
                    newPwd.setInputType(144);
                    newPwdImage.setImageResource(R.mipmap.eyes_open);
                } else {
                    newPwd.setInputType(129);
                    newPwdImage.setImageResource(R.mipmap.eyes_close);
                }
                isNewPwdShow = !isNewPwdShow;
                newPwd.setSelection(newPwd.getText().toString().length());
                break;
            case R.id.new_pwd_again_image:
                if (!isNewPwdAgainShow) {
                    newPwdAgain.setInputType(144);
                    newPwdAgainImage.setImageResource(R.mipmap.eyes_open);
                } else {
                    newPwdAgain.setInputType(129);
                    newPwdAgainImage.setImageResource(R.mipmap.eyes_close);
                }
                isNewPwdAgainShow = !isNewPwdAgainShow;
                newPwdAgain.setSelection(newPwdAgain.getText().toString().length());
                break;
            case R.id.update:

                // Checks run in a fixed order: the mode's own fields, then both new-password
                // fields, then the match. The first failure shows a toast and returns. The equals
                // call is null-safe, so a null type falls into the phone/code branch.
                if ("pwdUpdate".equals(type)) {
                    if (TextUtils.isEmpty(usedPwd.getText().toString())) {
                        RxToast.normal("请输入原支付密码");
                        return;
                    }
                } else {
                    if (TextUtils.isEmpty(phone.getText().toString())) {
                        RxToast.normal("请输入手机号");
                        return;
                    } else if ((TextUtils.isEmpty(code.getText().toString()))) {
                        RxToast.normal("请输入验证码");
                        return;
                    } else if (codes == null || !codes.equals(code.getText().toString().trim())) {
                        RxToast.normal("验证码错误");
                        return;
                    }

                }

                // setpwd only changes the prompt wording here; both branches make the same two
                // emptiness checks.
                if (setpwd != null) {
                    if (TextUtils.isEmpty(newPwd.getText().toString())) {
                        RxToast.normal("请输入六位数密码");
                        return;
                    } else if ((TextUtils.isEmpty(newPwdAgain.getText().toString()))) {
                        RxToast.normal("请再次输入六位数密码");
                        return;
                    }
                } else {
                    if (TextUtils.isEmpty(newPwd.getText().toString())) {
                        RxToast.normal("请输入六位数新密码");
                        return;
                    } else if ((TextUtils.isEmpty(newPwdAgain.getText().toString()))) {
                        RxToast.normal("请再次输入六位数新密码");
                        return;
                    }

                }

                // The comparison is exact, with no trimming, so "123456" and "123456 " count as
                // different.
                if (!newPwd.getText().toString().equals(newPwdAgain.getText().toString())) {
                    RxToast.normal("请保持密码一致");
                    return;
                }

                // In the old-password path only the old password goes out here, and getIsPayPass
                // sends the new one after it is verified. The other path sends the new password
                // directly.
                if ("pwdUpdate".equals(type)) {
                    getP().getIsPayPass(usedPwd.getText().toString());
                } else {
                    getP().getSetPayPass(newPwd.getText().toString());
                }
                break;
        }
    }



}
