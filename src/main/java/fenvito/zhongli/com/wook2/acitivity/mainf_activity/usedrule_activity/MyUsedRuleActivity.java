/*
 * Shows four fragment pages in a view pager under a tab strip, with a back button and a search
 * icon that opens UsedRuleSearchActivity. initData fills a title list and a fragment list in the
 * same order and gives both to one MyCollectAdapter. It then links the tabs to the pager. Activity
 * results are passed to the page at index 1, so that page has to stay at that position.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity.usedrule_activity;

import android.content.Intent;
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
import fenvito.zhongli.com.wook2.adapter.MyCollectAdapter;
import fenvito.zhongli.com.wook2.fragment.main_fragment.usedrule_fragment.PickFragment;
import fenvito.zhongli.com.wook2.fragment.main_fragment.usedrule_fragment.PublishPickFragment;
import fenvito.zhongli.com.wook2.fragment.main_fragment.usedrule_fragment.UsedRuleCollectFragment;
import fenvito.zhongli.com.wook2.fragment.main_fragment.usedrule_fragment.UsedRuleIssueFragment;
import fenvito.zhongli.com.wook2.presenter.PMyUsedRuleA;

/**
 * 二手捡漏：捡漏、发布、我的发布、我的收藏四页，标题栏可进入二手搜索
 */
public class MyUsedRuleActivity extends XActivity<PMyUsedRuleA> {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.img_used_search)
    ImageView imgUsedSearch;
    @BindView(R.id.tab_my_used_rule)
    TabLayout tabMyUsedRule;
    @BindView(R.id.vp_my_used_rule)
    ViewPager vpMyUsedRule;

    /**
     * Tab titles. Entry i labels entry i of fragments, so the two lists must grow together.
     */
    private List<String> strings = new ArrayList<>();
    /**
     * Pages in tab order. The page at index 1 also receives this activity's onActivityResult
     * calls.
     */
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    public void initData(Bundle savedInstanceState) {
        title.setText("二手捡漏");
        // 标题与页面按下标对应
        strings.add("捡漏");
        strings.add("发布");
        strings.add("我的发布");
        strings.add("我的收藏");
        fragments.add(new PickFragment());
        fragments.add(new PublishPickFragment());
        fragments.add(new UsedRuleIssueFragment());
        fragments.add(new UsedRuleCollectFragment());
        // Titles and pages are passed as two parallel lists. To add a page, add its title at the
        // same index.
        vpMyUsedRule.setAdapter(new MyCollectAdapter(getSupportFragmentManager(), strings, fragments));
        // Creates one tab per adapter page and keeps the selected tab and the pager position in
        // step.
        tabMyUsedRule.setupWithViewPager(vpMyUsedRule);
        // The limit equals the page count, which is 4 here. Once created, every page stays alive
        // on either side, so switching tabs does not rebuild them.
        vpMyUsedRule.setOffscreenPageLimit(fragments.size());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_used_rule;
    }

    @Override
    public PMyUsedRuleA newP() {
        return new PMyUsedRuleA();
    }

    /**
     * 发布页用本页选图（PictureSelector.create(activity)），选图结果转给发布页
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The superclass gets the result first, and then the same three arguments are passed on
        // unchanged.
        super.onActivityResult(requestCode, resultCode, data);
        // Index 1 is the PublishPickFragment added in initData. It gets every result, whatever the
        // requestCode, so it must ignore the codes it did not ask for.
        fragments.get(1).onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.back, R.id.img_used_search})
    public void onViewClicked(View view) {
        // Only the two ids listed in @OnClick lead here, and the binding routes both to this one
        // method. Any other id does nothing.
        switch (view.getId()) {
            case R.id.back:
                Router.pop(context);
                break;
            case R.id.img_used_search:
                Router.newIntent(context).to(UsedRuleSearchActivity.class).launch();
                break;
        }
    }
}
