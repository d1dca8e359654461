/*
 * Shows a splash image and moves on after a fixed delay. initData asks the presenter for the image
 * and, independently, schedules goNext on the main looper, so the screen advances after DELAY
 * whether or not the image has arrived. goNext opens the login screen when no "useId" is stored,
 * otherwise the main screen on tab 0, and finishes this one; onDestroy cancels the pending step.
 */
package fenvito.zhongli.com.wook2;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ImageView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import fenvito.zhongli.com.wook2.acitivity.LoginActivity;
import fenvito.zhongli.com.wook2.bean.mybean.MyBeans;
import fenvito.zhongli.com.wook2.presenter.StartPresenter;
import fenvito.zhongli.com.wook2.utils.ImageLoader;

/**
 * 启动页：显示后台配置的启动图，停留片刻后已登录进入首页，未登录进入登录页
 */
public class StartActivity extends XActivity<StartPresenter> {

    @BindView(R.id.start_img)
    ImageView startImg;

    /**
     * 启动图停留时间（毫秒）
     */
    private static final long DELAY = 2000;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            goNext();
        }
    };

    @Override
    public void initData(Bundle savedInstanceState) {
        getP().startImage();
        handler.postDelayed(next, DELAY);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_start;
    }

    @Override
    public StartPresenter newP() {
        return new StartPresenter();
    }

    //启动图
    public void startImage(MyBeans beans) {
        // Failure or empty data keeps whatever image the layout shows by default.
        if (beans.isSuccess() && !TextUtils.isEmpty(beans.getData())) {
            ImageLoader.load(context, beans.getData(), startImg);
        }
    }

    private void goNext() {
        String useId = SharedPref.getInstance().getString("useId", "");
        if (TextUtils.isEmpty(useId)) {
            Router.newIntent(context).to(LoginActivity.class).launch();
        } else {
            Router.newIntent(context).putInt("index", 0).to(MainActivity.class).launch();
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        // Without this, leaving early would still fire goNext later and launch the next screen
        // from a destroyed activity.
        handler.removeCallbacks(next);
        super.onDestroy();
    }
}
