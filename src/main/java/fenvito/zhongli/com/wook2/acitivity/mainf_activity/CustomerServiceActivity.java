/*
 * Shows a customer service screen with a title, a back button and a telephone image. initData only
 * styles the status bar, and back clicks go to Router.pop.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import com.gyf.barlibrary.ImmersionBar;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.presenter.PCustomerServiceA;

public class CustomerServiceActivity extends XActivity<PCustomerServiceA> {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.telephone)
    ImageView telephone;


    @Override
    public PCustomerServiceA newP() {
        return new PCustomerServiceA();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Sets dark status-bar text and turns keyboard handling off. The view with id getViewId()
        // is used as the status-bar view.
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .keyboardEnable(false)
                .statusBarView(findViewById(getViewId()))
                .init();

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_customer_service;
    }

    @OnClick({R.id.back, R.id.telephone})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.back) {
            Router.pop(context);
        }
    }
}
