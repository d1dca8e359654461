/*
 * Shows the identity-certification success screen, sets its title text and shows or hides the
 * lines block according to the "isHave" intent extra. A click on back pops this screen. A click on
 * tvs opens MyEarnpointsActivity and closes this one.
 */
package fenvito.zhongli.com.wook2.acitivity.login_activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import com.gyf.barlibrary.ImmersionBar;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.acitivity.myf_activity.MyEarnpointsActivity;
import fenvito.zhongli.com.wook2.presenter.PCertificationSuccessA;

/**
 * 实名认证成功界面
 */
public class CertificationSuccessActivity extends XActivity<PCertificationSuccessA> {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tvs)
    TextView tvs;
    @BindView(R.id.lines)
    LinearLayout lines;

    @Override
    public PCertificationSuccessA newP() {
        return new PCertificationSuccessA();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Status-bar text is drawn dark, and the view found by getViewId serves as the status-bar
        // spacer.
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f)
                .keyboardEnable(false)
                .statusBarView(findViewById(this.getViewId()))
                .init();
        title.setText("实名认证成功");
        // Only the exact string "true" hides lines; a missing extra, "TRUE" or any other value
        // leaves it visible.
        String isHave = getIntent().getStringExtra("isHave");
        if (isHave != null && isHave.equals("true")) {
            lines.setVisibility(View.GONE);
        } else {
            lines.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_certification_success;
    }


    @OnClick({R.id.back, R.id.tvs})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                Router.pop(this);
                break;
            case R.id.tvs:
                Router.newIntent(context).to(MyEarnpointsActivity.class).launch();
                // Finishing after the launch means that going back from the earn-points screen
                // skips this one.
                finish();
                break;
        }
    }
}
