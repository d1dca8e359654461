/*
 * Shows the manufacturer product details layout with a fixed title and a back button. initData
 * issues no request, so the page shows only what the layout itself holds.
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
import fenvito.zhongli.com.wook2.presenter.PGroup_ManufacturerProductDetailsA;

/**
 * 厂家产品详情。PGroup_ManufacturerProductDetailsA 不发请求，页面只显示布局。
 */
public class Group_ManufacturerProductDetailsActivity extends XActivity<PGroup_ManufacturerProductDetailsA> {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;

    @Override
    public void initData(Bundle savedInstanceState) {
        title.setText("厂家产品详情");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_group_manufacturer_productdetails;
    }

    @Override
    public PGroup_ManufacturerProductDetailsA newP() {
        return new PGroup_ManufacturerProductDetailsA();
    }

    /**
     * The method ignores which view was clicked, so any view bound to it closes the screen.
     */
    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        Router.pop(context);
    }
}
