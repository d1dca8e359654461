/*
 * Shows whether the signed-in user has a payment password and makes the single action button
 * either change it or create it. Each onResume reads the user id from SharedPref and asks the
 * presenter to check. getIsPayPassExist(MyBeans) applies the result to isSetting and the labels. A
 * tap on the button then branches on isSetting: with a password it opens updatePaymentPwdDialog,
 * otherwise it launches UpdatePaymentPwdActivity.
 */
package fenvito.zhongli.com.wook2.acitivity.balance;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import com.gyf.barlibrary.ImmersionBar;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.acitivity.myf_activity.UpdatePaymentPwdActivity;
import fenvito.zhongli.com.wook2.bean.mybean.MyBeans;
import fenvito.zhongli.com.wook2.presenter.balance.PBalancePasswordA;
import fenvito.zhongli.com.wook2.utils.updatePaymentPwdDialog;

public class BalancePasswordActivity extends XActivity<PBalancePasswordA> {
    /**
     * Set to true only by a successful check whose data is "1". It starts false, so a tap before
     * any answer goes to the create-password screen.
     */
    private boolean isSetting;
    private String phone;
    private String useId;
    private updatePaymentPwdDialog updatePwdDialog;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_set_password)
    TextView tvSetPassword;

    @Override
    public void initData(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .keyboardEnable(false)
                .statusBarView(findViewById(getViewId()))
                .init();
        title.setText("支付密码");
        phone = SharedPref.getInstance().getString("phone", "");
    }

    @Override
    protected void onResume() {
        // The check runs on every resume rather than once in initData, so returning from the
        // set-password screen shows the new state.
        super.onResume();
        useId = SharedPref.getInstance().getString("useId", "");
        getP().getIsPayPassExist(useId);
    }

    @Override
    public PBalancePasswordA newP() {
        return new PBalancePasswordA();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_balance_password;
    }

    @OnClick({R.id.back, R.id.tv_set_password})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                Router.pop(this);
                break;
            case R.id.tv_set_password:
                if (isSetting) {
                    updatePwdDialog = new updatePaymentPwdDialog(context);
                    updatePwdDialog.show();
                } else {
                    Router.newIntent(context)
                            .putString("type", "codeUpdate")
                            .putString("setpwd", "setpwd")
                            .to(UpdatePaymentPwdActivity.class)
                            .launch();
                }
                break;

        }
    }

    /**
     * Data is a string flag. "0" shows the set-password label with a grey not-set state, and "1"
     * shows the change label with a dark set state. A failed response, or any other value, leaves
     * the views and isSetting unchanged.
     */
    public void getIsPayPassExist(MyBeans bean) {
        if (bean.isSuccess()) {
            if (bean.getData().equals("0")) {
                isSetting = false;
                tvSetPassword.setText("设置密码");
                tvState.setText("未设置");
                tvState.setTextColor(getResources().getColor(R.color.grey_66));
            } else if (bean.getData().equals("1")) {
                isSetting = true;
                tvSetPassword.setText("修改密码");
                tvState.setText("已设置");
                tvState.setTextColor(getResources().getColor(R.color.black_33));
            }
        }
    }
}
