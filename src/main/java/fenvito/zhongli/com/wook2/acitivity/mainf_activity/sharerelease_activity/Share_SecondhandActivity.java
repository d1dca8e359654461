/*
 * Hosts the second-hand publish form: initData titles the page and places a PublishPickFragment in
 * the fl_share_secondhand container, and image-picker results that reach this activity are handed
 * to that fragment. The container id links adding the form to finding it again, so both places
 * must use the same id.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity.sharerelease_activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import androidx.fragment.app.Fragment;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.fragment.main_fragment.usedrule_fragment.PublishPickFragment;
import fenvito.zhongli.com.wook2.presenter.PShareSencondHandA;

/**
 * 发布二手：页面内容是二手发布表单（PublishPickFragment），发布成功后进入发布成功页
 */
public class Share_SecondhandActivity extends XActivity<PShareSencondHandA> {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;

    @Override
    public void initData(Bundle savedInstanceState) {
        title.setText("二手发布");
        // Only on a fresh start; after recreation the fragment manager restores the form itself,
        // and adding here too would stack a second form in the container.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_share_secondhand, new PublishPickFragment())
                    .commit();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_share_secondhand;
    }

    @Override
    public PShareSencondHandA newP() {
        return new PShareSencondHandA();
    }

    /**
     * 发布表单用本页选图（PictureSelector.create(activity)），选图结果转给表单
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Null when no fragment sits in the container, in which case the result is not forwarded.
        Fragment form = getSupportFragmentManager().findFragmentById(R.id.fl_share_secondhand);
        if (form != null) {
            form.onActivityResult(requestCode, resultCode, data);
        }
    }

    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        Router.pop(context);
    }
}
