/*
 * Displays a saved payment account without editing: the title, then the account and the holder
 * name read from the "account" and "name" intent extras. The back icon leaves the screen.
 */
package fenvito.zhongli.com.wook2.acitivity.myf_activity.mysetting_acconut_activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.presenter.PMyAccount_PaywechatDetailsA;

/**
 * 微信账户详情："account" 为账号，"name" 为户名
 */
public class Account_PaywechatDetailsActivity extends XActivity<PMyAccount_PaywechatDetailsA> {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_pay_account)
    TextView tvPayAccount;
    @BindView(R.id.tv_pay_name)
    TextView tvPayName;

    @Override
    public void initData(Bundle savedInstanceState) {
        title.setText("微信账户");
        // If either extra is missing, setText gets null and the TextView shows nothing.
        tvPayAccount.setText(getIntent().getStringExtra("account"));
        tvPayName.setText(getIntent().getStringExtra("name"));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_paywechat_details;
    }

    @Override
    public PMyAccount_PaywechatDetailsA newP() {
        return new PMyAccount_PaywechatDetailsA();
    }

    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        // This handler is bound to back alone, so it always pops the current screen.
        Router.pop(context);
    }
}
