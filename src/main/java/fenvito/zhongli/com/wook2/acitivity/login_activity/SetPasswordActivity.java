/*
 * Handles the password step of a registration flow. initData reads the phone number and openid
 * from the launching Intent. The register click checks that both password fields are filled and
 * equal, then asks the presenter to set the password together with the stored nickname and head
 * image URL from SharedPref. getSetPassword takes the resulting bean and either moves on to
 * ForeignLabelsActivity with the phone number or shows the bean's message.
 */
package fenvito.zhongli.com.wook2.acitivity.login_activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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

import com.gyf.barlibrary.ImmersionBar;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.bean.mybean.MyBeans;
import fenvito.zhongli.com.wook2.presenter.PSetPasswordA;

public class SetPasswordActivity extends XActivity<PSetPasswordA> {
    @BindView(R.id.tv_forget_back)
    ImageView tvForgetBack;
    @BindView(R.id.edt_register_pas)
    EditText edtRegisterPas;
    @BindView(R.id.edt_register_pasAgain)
    EditText edtRegisterPasAgain;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    private String phone;
    private String openid;

    @Override
    public void initData(Bundle savedInstanceState) {
        // statusBarView takes the view found by getViewId() as the status-bar placeholder, so the
        // layout starts below the status bar.
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)//改变状态栏字体颜色
                .keyboardEnable(false)//软件盘弹起先布局被推上去问题
                .statusBarView(findViewById(getViewId()))
                .init();
        Intent intent = getIntent();
        // Either extra is null if the launching Intent did not carry it. Both are passed on to the
        // presenter unchanged.
        openid = intent.getStringExtra("openid");
        phone =intent.getStringExtra("phone");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_password;
    }

    @Override
    public PSetPasswordA newP() {
        return new PSetPasswordA();
    }

    /**
     * On success only the phone number goes to the next screen. On failure the bean's msg is shown
     * in a toast and the user stays on this screen.
     */
    public void getSetPassword(MyBeans myBeans) {
        if (myBeans.isSuccess()){
            Router
                    .newIntent(context)
                    .putString("phone",phone)
                    .to(ForeignLabelsActivity.class)
                    .launch();
        }else {
            Toast.makeText(context, myBeans.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }
    @OnClick({R.id.tv_forget_back, R.id.tv_register})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_forget_back:
                finish();
                break;
            case R.id.tv_register:

                // The checks run in this order: empty first field, empty second field, mismatch.
                // Each one shows a toast and returns. TextUtils.isEmpty tests only length, so a
                // password made of spaces passes.
                if (TextUtils.isEmpty(edtRegisterPas.getText().toString())) {
                    Toast.makeText(context, "请输入密码", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(edtRegisterPasAgain.getText().toString())) {
                    Toast.makeText(context, "请再次输入密码", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!edtRegisterPas.getText().toString().equals(edtRegisterPasAgain.getText().toString())) {
                    Toast.makeText(context, "两次输入的密码不一致", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The first field's text is sent. After the equality check it matches the second
                // field.
                getP().getSetPassword(phone,edtRegisterPas.getText().toString(),openid
                        , SharedPref.getInstance().getString("nickname", "")
                        , SharedPref.getInstance().getString("headimgurl", ""));
                break;
        }
    }
}
