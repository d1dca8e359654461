/*
 * Shows a feedback-succeeded screen that counts down and then closes itself through Router.pop.
 * The back button closes it right away.
 */
package fenvito.zhongli.com.wook2.acitivity.myf_activity.mysetting_activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import com.gyf.barlibrary.ImmersionBar;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.presenter.PFeedBackSucceedA;

public class FeedBackSucceedActivity extends XActivity<PFeedBackSucceedA> {

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.tv_time)
    TextView tvTime;

    @Override
    public int getLayoutId() {
        return R.layout.activity_feed_back_succeed;
    }

    @Override
    public void initData(Bundle bundle) {
        // Sets a dark status-bar font and pads the status bar using the view from getViewId.
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).keyboardEnable(false).statusBarView(findViewById(getViewId())).init();
        this.title.setText("反馈");
        // Counts down and returns to the previous screen automatically
        new CountDownTimer(4000, 1000) {
            @Override
            public void onTick(long j) {
                // j is the number of milliseconds left, and integer division truncates it; for
                // example, 3998 ms shows "3s".
                FeedBackSucceedActivity.this.tvTime.setText((j / 1000) + "s后自动跳转");
            }

            @Override
            public void onFinish() {
                Router.pop(FeedBackSucceedActivity.this);
            }
        }.start();
    }

    @Override
    public PFeedBackSucceedA newP() {
        return new PFeedBackSucceedA();
    }

    @OnClick({R.id.back})
    public void onViewClicked(View view) {
        // Only the back ID is bound to this method, so this check is just a guard.
        if (view.getId() != R.id.back) {
            return;
        }
        Router.pop(this);
    }
}
