/*
 * Shows the resale details layout with a fixed title and a back button. initData sends no request,
 * so the content is only what the layout defines.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity.grouppurchase_activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.presenter.PGroup_ManufacturerReuseDetailsA;

/**
 * 转售详情。PGroup_ManufacturerReuseDetailsA 不发请求，页面只显示布局。
 */
public class Group_ManufacturerReuseDetailsActivity extends XActivity<PGroup_ManufacturerReuseDetailsA> {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;

    @Override
    public void initData(Bundle savedInstanceState) {
        title.setText("转售详情");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_group_manufacturer_reusedetails;
    }

    @Override
    public PGroup_ManufacturerReuseDetailsA newP() {
        return new PGroup_ManufacturerReuseDetailsA();
    }

    /**
     * The clicked view is not checked, so every view bound here pops the screen.
     */
    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        Router.pop(context);
    }
}
