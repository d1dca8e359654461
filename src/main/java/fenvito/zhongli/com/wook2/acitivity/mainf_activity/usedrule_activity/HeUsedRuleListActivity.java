/*
 * Lists another user's second-hand items in one pager tab per menu, using the "uid" and "name"
 * extras read in initData. initData sets the title and asks the presenter for the menus for that
 * uid. getUsedRuleMenu then builds a page per menu and hands the menu data and the pages to
 * UsedRuleMenuAdapter.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity.usedrule_activity;

import android.os.Bundle;
import android.text.TextUtils;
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
import fenvito.zhongli.com.wook2.adapter.myadapter.UsedRuleMenuAdapter;
import fenvito.zhongli.com.wook2.bean.mybean.UsedRuleMenuBean;
import fenvito.zhongli.com.wook2.fragment.main_fragment.usedrule_fragment.HeUsedRuleListFragment;
import fenvito.zhongli.com.wook2.presenter.PHeUsedRuleListA;

/**
 * 他人（卖家）的二手列表：按租赁菜单分页。"uid" 为卖家id，"name" 为卖家昵称
 */
public class HeUsedRuleListActivity extends XActivity<PHeUsedRuleListA> {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tab_he_used_rule)
    TabLayout tabHeUsedRule;
    @BindView(R.id.vp_he_used_rule)
    ViewPager vpHeUsedRule;

    /**
     * Taken from the intent once in initData and reused in getUsedRuleMenu, so every page is
     * scoped to the same seller.
     */
    private String uid;
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    public void initData(Bundle savedInstanceState) {
        uid = getIntent().getStringExtra("uid");
        String name = getIntent().getStringExtra("name");
        // A null or empty name falls back to the generic title; otherwise the name is prefixed to
        // the same suffix.
        title.setText(TextUtils.isEmpty(name) ? "TA的二手" : name + "的二手");
        getP().getUsedRuleMenu(uid);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_he_used_rule_list;
    }

    @Override
    public PHeUsedRuleListA newP() {
        return new PHeUsedRuleListA();
    }

    /**
     * Only back is bound, so the handler pops without checking which view was clicked.
     */
    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        Router.pop(context);
    }

    /**
     * 每个菜单一页，页内列出卖家在该菜单下的二手
     */
    public void getUsedRuleMenu(UsedRuleMenuBean bean) {
        // On failure nothing is added and the pager stays empty.
        if (bean.isSuccess()) {
            List<UsedRuleMenuBean.DataBean> data = bean.getData();
            for (int i = 0; i < data.size(); i++) {
                // Each page gets two ids: the menu's own uid first, then the seller's uid.
                fragments.add(HeUsedRuleListFragment.newInstance(data.get(i).getUid(), uid));
            }
            vpHeUsedRule.setAdapter(new UsedRuleMenuAdapter(getSupportFragmentManager(), data, fragments));
            tabHeUsedRule.setupWithViewPager(vpHeUsedRule);
            // A limit equal to the number of menus keeps every page alive after creation; with 3
            // menus the limit is 3.
            vpHeUsedRule.setOffscreenPageLimit(data.size());
        }
    }
}
