/*
 * Builds the warehouse home screen. Four fragments go into a list, an XFragmentAdapter pairs them
 * with tab titles for the ViewPager, and the TabLayout is linked to that pager so that tabs and
 * pages switch together. Header clicks go through one handler that either leaves the screen or
 * opens the issue or enterprise screen.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity.warehouse_activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.base.XFragmentAdapter;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.fragment.main_fragment.warehouse_fragment.WarehouseLabelFragment;
import fenvito.zhongli.com.wook2.fragment.main_fragment.warehouse_fragment.WarehouseMainFragment;
import fenvito.zhongli.com.wook2.fragment.main_fragment.warehouse_fragment.WarehouseMyFragment;
import fenvito.zhongli.com.wook2.fragment.main_fragment.warehouse_fragment.WarehouseShopFragment;
import fenvito.zhongli.com.wook2.presenter.warehouse.PWarehouseA;

/**
 * 仓库首页主页面：首页、分类、购物车、我的四页，以及发布和企业端的入口。
 */
public class WarehouseActivity extends XActivity<PWarehouseA> {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.issueTv)
    TextView issueTv;
    @BindView(R.id.enterpriseTv)
    TextView enterpriseTv;
    @BindView(R.id.warehouse_tab)
    TabLayout warehouseTab;
    @BindView(R.id.warehouse_vp)
    ViewPager warehouseVp;
    /**
     * Filled once in initData, and the order of the adds sets the page order.
     */
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    public void initData(Bundle savedInstanceState) {
        title.setText("仓库");
        fragments.add(new WarehouseMainFragment());
        fragments.add(new WarehouseLabelFragment());
        fragments.add(new WarehouseShopFragment());
        fragments.add(new WarehouseMyFragment());
        // Titles pair with fragments by index, so the array must keep the order of the four adds
        // above.
        warehouseVp.setAdapter(new XFragmentAdapter(getSupportFragmentManager(), fragments, new String[]{"首页", "分类", "购物车", "我的"}));
        // Creates one tab per adapter page, labelled from the adapter's titles, and keeps the
        // selected tab and the current page in step.
        warehouseTab.setupWithViewPager(warehouseVp);
        // A limit of 4 with four pages keeps every fragment alive, so switching tabs never
        // rebuilds one.
        warehouseVp.setOffscreenPageLimit(fragments.size());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_warehouse;
    }

    @Override
    public PWarehouseA newP() {
        return new PWarehouseA();
    }

    @OnClick({R.id.back, R.id.issueTv, R.id.enterpriseTv})
    public void onViewClicked(View view) {
        // Only the three ids in @OnClick arrive here, and any other id matches no case.
        switch (view.getId()) {
            case R.id.back:
                Router.pop(context);
                break;
            case R.id.issueTv:
                Router.newIntent(context).to(WarehouseIssueActivity.class).launch();
                break;
            case R.id.enterpriseTv:
                Router.newIntent(context).to(EnterpriseMainActivity.class).launch();
                break;
        }
    }
}
