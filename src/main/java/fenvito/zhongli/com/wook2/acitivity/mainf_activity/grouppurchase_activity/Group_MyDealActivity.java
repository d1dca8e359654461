/*
 * Hosts a three-tab pager of deal lists. Tab titles and fragments are built as parallel lists, so
 * index i of one matches index i of the other. Both go to the adapter, and then the TabLayout
 * takes its tabs from the pager. Only the back button acts; a tap on the title is caught and
 * ignored.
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
import fenvito.zhongli.com.wook2.adapter.Group_MyDealAdapter;
import fenvito.zhongli.com.wook2.fragment.main_fragment.grouppurchase_fragment.mydeal_fragment.Group_MyDeal_AllFragment;
import fenvito.zhongli.com.wook2.fragment.main_fragment.grouppurchase_fragment.mydeal_fragment.Group_MyDeal_GroupFragment;
import fenvito.zhongli.com.wook2.fragment.main_fragment.grouppurchase_fragment.mydeal_fragment.Group_MyDeal_SeckillFragment;
import fenvito.zhongli.com.wook2.presenter.PGroupMyDealA;

/**
 * 我的成交界面
 */
public class Group_MyDealActivity extends XActivity<PGroupMyDealA> {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.group_mydeal_tab)
    TabLayout groupMydealTab;
    @BindView(R.id.group_mydeal_vp)
    ViewPager groupMydealVp;
    /**
     * strings and fragments must keep the same length and order, since each title labels the
     * fragment at its index.
     */
    private List<String> strings = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_group__my_deal;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        strings.add("全部");
        strings.add("单品秒杀");
        strings.add("团购");

        fragments.add(new Group_MyDeal_AllFragment());
        fragments.add(new Group_MyDeal_SeckillFragment());
        // The third tab is the only one built through newInstance, here with 0; the other two use
        // plain constructors.
        fragments.add(Group_MyDeal_GroupFragment.newInstance(0));

        Group_MyDealAdapter group_myDealAdapter = new Group_MyDealAdapter(getSupportFragmentManager(), strings, fragments);
        groupMydealVp.setAdapter(group_myDealAdapter);
        groupMydealTab.setupWithViewPager(groupMydealVp);

        // Three pages have at most two neighbours, so a limit of 3 keeps every fragment alive once
        // created, and switching tabs doesn't rebuild them.
        groupMydealVp.setOffscreenPageLimit(3);
    }

    @Override
    public PGroupMyDealA newP() {
        return new PGroupMyDealA();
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
}
