/*
 * Shows two fixed pages in a tabbed pager, built entirely in initData from the titles array and
 * two fragments added in the same order. The page to open comes from the "index" extra, and back
 * is the only clickable view.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity.techsavvy_activity;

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
import fenvito.zhongli.com.wook2.fragment.main_fragment.techsavvy_fragment.stage_fragment.Stage_HigherFragment;
import fenvito.zhongli.com.wook2.fragment.main_fragment.techsavvy_fragment.stage_fragment.Stage_LatestWorkFragment;
import fenvito.zhongli.com.wook2.presenter.PStage_DetailsA;

/**
 * 技术达人--阶段：高阶、最新作品两个分页，"index" 为打开时所在的分页
 */
public class Stage_DetailsActivity extends XActivity<PStage_DetailsA> {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.techsavvy_tab)
    TabLayout techsavvyTab;
    @BindView(R.id.techsavvy_vp)
    ViewPager techsavvyVp;

    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Entries line up with the fragments added in initData, so the first title labels
     * Stage_HigherFragment and the second labels Stage_LatestWorkFragment.
     */
    private String[] titles = {"高阶", "最新作品"};

    @Override
    public void initData(Bundle savedInstanceState) {
        title.setText("阶段");
        fragments.add(new Stage_HigherFragment());
        fragments.add(new Stage_LatestWorkFragment());
        // The adapter is set only after both fragments are added, so it receives both pages.
        techsavvyVp.setAdapter(new XFragmentAdapter(getSupportFragmentManager(), fragments, titles));
        techsavvyTab.setupWithViewPager(techsavvyVp);
        // The index is not range-checked here; ViewPager clamps it to the valid range, so 5
        // selects the last page and -1 selects the first.
        techsavvyVp.setCurrentItem(getIntent().getIntExtra("index", 0));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_stage_details;
    }

    @Override
    public PStage_DetailsA newP() {
        return new PStage_DetailsA();
    }

    /**
     * Only back is bound, so the switch has a single case.
     */
    @OnClick({R.id.back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                Router.pop(context);
                break;
        }
    }
}
