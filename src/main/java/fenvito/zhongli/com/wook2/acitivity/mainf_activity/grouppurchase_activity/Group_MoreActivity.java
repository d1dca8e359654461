/*
 * Shows brand recommendation categories as tabs, one fragment per category name, after the
 * presenter returns them to getBrandRecommend. The pager starts on the tab whose index arrives in
 * the launch intent.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity.grouppurchase_activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.adapter.GroupMoreReuseFAdapter;
import fenvito.zhongli.com.wook2.bean.BrandRecommendBean;
import fenvito.zhongli.com.wook2.fragment.main_fragment.grouppurchase_fragment.GroupMoreFragment;
import fenvito.zhongli.com.wook2.presenter.PGroup_MoreA;

public class Group_MoreActivity extends XActivity<PGroup_MoreA> {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.search)
    ImageView search;
    @BindView(R.id.groupMore_tab)
    TabLayout groupMoreTab;
    @BindView(R.id.groupMore_vp)
    ViewPager groupMoreVp;
    private List<BrandRecommendBean.DataBean> brandRecommendBeans = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    public void initData(Bundle savedInstanceState) {
        // The search button in the shared layout is hidden on this screen.
        search.setVisibility(View.GONE);
        title.setText("品牌推荐");
        // No pages exist until the presenter answers through getBrandRecommend.
        getP().getBrandRecommend();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_group_more;
    }

    @Override
    public PGroup_MoreA newP() {
        return new PGroup_MoreA();
    }

    @OnClick({R.id.back, R.id.title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                Router.pop(context);
                break;
            case R.id.title:
                break;
        }
    }

    /**
     * Nothing is built when the response fails or has no data, so the pager stays empty.
     */
    public void getBrandRecommend(BrandRecommendBean brandRecommendBean) {
        if (brandRecommendBean.isSuccess() && brandRecommendBean.getData() != null) {
            List<BrandRecommendBean.DataBean> data = brandRecommendBean.getData();
            for (int i = 0; i < data.size(); i++) {
                // Fragment i gets category i's name, keeping fragments and categories aligned by
                // index for the adapter.
                fragments.add(GroupMoreFragment.newInstance(data.get(i).getName()));
            }
            GroupMoreReuseFAdapter groupMoreReuseFAdapter = new GroupMoreReuseFAdapter(getSupportFragmentManager(), data, fragments);
            groupMoreVp.setAdapter(groupMoreReuseFAdapter);
            groupMoreTab.setupWithViewPager(groupMoreVp);
            // With the limit set to the page count, every category fragment stays alive once
            // created.
            groupMoreVp.setOffscreenPageLimit(data.size());
            // A missing extra gives 0, the first tab.
            int intExtra = getIntent().getIntExtra("index", 0);
            // The value -1 leaves the pager on the page it already shows; any other value, such as
            // 2, selects that tab.
            if (intExtra != -1)
                groupMoreVp.setCurrentItem(intExtra);
        }
    }
}
