/*
 * Shows a product's detail screen as three tabbed pages: details, reviews and recommendations. It
 * also offers buttons to place an order or to apply for after-sales service. initData reads the
 * product id from the "id" extra and builds the pager and tabs. The click handler passes that same
 * id on to the place-order and after-sales screens. The back button pops the screen through
 * Router.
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
import fenvito.zhongli.com.wook2.fragment.main_fragment.warehouse_fragment.WareUserDetailsFragment;
import fenvito.zhongli.com.wook2.fragment.main_fragment.warehouse_fragment.WareUserEvaluateFragment;
import fenvito.zhongli.com.wook2.fragment.main_fragment.warehouse_fragment.WareUserRecommendFragment;
import fenvito.zhongli.com.wook2.presenter.warehouse.PWareUserDetailsA;

/**
 * 普通用户  商品详情页面：详情、评价、推荐三页，可下单或申请售后。intent 里的 "id" 是商品id。
 */
public class WareUserDetailsActivity extends XActivity<PWareUserDetailsA> {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.ware_details_tab)
    TabLayout wareDetailsTab;
    @BindView(R.id.ware_details_vp)
    ViewPager wareDetailsVp;
    @BindView(R.id.placeOrderTv)
    TextView placeOrderTv;
    @BindView(R.id.applyTv)
    TextView applyTv;
    /**
     * Page fragments in tab order. The titles passed to the adapter match them by index.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Read once in initData and reused by both buttons. It is null when the screen was started
     * without an "id" extra.
     */
    private String id;

    @Override
    public void initData(Bundle savedInstanceState) {
        // The id has to be read before any click can happen, because onViewClicked uses the stored
        // field rather than the intent.
        id = getIntent().getStringExtra("id");
        title.setText("商品详情");
        fragments.add(new WareUserDetailsFragment());
        fragments.add(new WareUserEvaluateFragment());
        fragments.add(new WareUserRecommendFragment());
        // Titles pair with fragments by index (0 details, 1 reviews, 2 recommendations). Adding or
        // reordering a page means changing both the list and this array.
        wareDetailsVp.setAdapter(new XFragmentAdapter(getSupportFragmentManager(), fragments, new String[]{"详情", "评价", "推荐"}));
        // Linking the tab bar after the adapter is set lets it take its tab labels from the
        // adapter's titles.
        wareDetailsTab.setupWithViewPager(wareDetailsVp);
        // With the limit set to the page count (3 here), every page stays in memory, so switching
        // tabs does not recreate a fragment.
        wareDetailsVp.setOffscreenPageLimit(fragments.size());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ware_user_details;
    }

    @Override
    public PWareUserDetailsA newP() {
        return new PWareUserDetailsA();
    }

    @OnClick({R.id.back, R.id.placeOrderTv, R.id.applyTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                Router.pop(context);
                break;
            case R.id.placeOrderTv:
                // Both buttons pass the id read in initData, so the next screens get the same
                // product id this one received.
                Router.newIntent(context).putString("id", id).to(WarePlaceOrderActivity.class).launch();
                break;
            case R.id.applyTv:
                Router.newIntent(context).putString("id", id).to(WareApplyActivity.class).launch();
                break;
        }
    }
}
