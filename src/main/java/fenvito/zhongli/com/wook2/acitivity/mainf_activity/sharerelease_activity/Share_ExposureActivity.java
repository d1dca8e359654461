/*
 * Presents a form screen with two text fields, an image, a container and a publish view, and uses
 * PShareExposureA as its presenter. initData styles the status bar and sets the title. Taps on
 * every bound view arrive in onViewClicked, where only the back view acts, by closing this screen.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity.sharerelease_activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import com.gyf.barlibrary.ImmersionBar;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.presenter.PShareExposureA;

public class Share_ExposureActivity extends XActivity<PShareExposureA> {


    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.share_exposure_ed1)
    EditText shareExposureEd1;
    @BindView(R.id.share_exposure_ed2)
    EditText shareExposureEd2;
    @BindView(R.id.front_share_exposure_img)
    ImageView frontShareExposureImg;
    @BindView(R.id.share_exposure_front)
    RelativeLayout shareExposureFront;
    @BindView(R.id.share_exposure_fabu)
    TextView shareExposureFabu;

    @Override
    public void initData(Bundle savedInstanceState) {
        // Dark status-bar icons are requested with 0.2 as the alpha fallback, keyboard adjustment
        // is turned off, and the view with getViewId serves as the status-bar spacer.
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .keyboardEnable(false)
                .statusBarView(findViewById(getViewId()))
                .init();
        title.setText("我要曝光");
    }


    /**
     * The title and both input fields are listed too, so taps on them also arrive here; each case
     * other than back leaves the switch without any effect.
     */
    @OnClick({R.id.back, R.id.title, R.id.share_exposure_ed1, R.id.share_exposure_ed2, R.id.front_share_exposure_img, R.id.share_exposure_front, R.id.share_exposure_fabu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                // Router.pop closes this activity and returns to the previous screen.
                Router.pop(context);
                break;
            case R.id.share_exposure_ed1:
                break;
            case R.id.share_exposure_ed2:
                break;
            case R.id.front_share_exposure_img:
                break;
            case R.id.share_exposure_front:
                break;
            case R.id.share_exposure_fabu:
                break;
        }
    }

    @Override
    public PShareExposureA newP() {
        return new PShareExposureA();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_share__exposure;
    }


}
