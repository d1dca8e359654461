/*
 * Shows two pages in a tabbed ViewPager, with the page to open passed as "index" and a search
 * button opening LabourSearchActivity. The presenter delivers three kinds of results to this
 * activity, and each callback forwards them to whichever page is displayed when the result
 * arrives, picking the method by the fragment's type. Both pages are kept alive so either can
 * receive data without being rebuilt.
 */
package fenvito.zhongli.com.wook2.acitivity;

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
import fenvito.zhongli.com.wook2.acitivity.search_activity.LabourSearchActivity;
import fenvito.zhongli.com.wook2.bean.TechSavvySkillBean;
import fenvito.zhongli.com.wook2.bean.TechSavvySkillHigherBean;
import fenvito.zhongli.com.wook2.bean.mybean.UsedRuleAdvertisingBean;
import fenvito.zhongli.com.wook2.fragment.main_fragment.techsavvy_fragment.Labour_Fragment;
import fenvito.zhongli.com.wook2.fragment.main_fragment.techsavvy_fragment.Skill_Fragment;
import fenvito.zhongli.com.wook2.presenter.PLabourA;

/**
 * 技术达人：技有专长、技佬两个分页，"index" 为打开时所在的分页（0 技有专长，1 技佬），右上角搜索技佬
 */
public class LabourActivity extends XActivity<PLabourA> {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.labour_search)
    ImageView labourSearch;
    @BindView(R.id.labour_tab)
    TabLayout labourTab;
    @BindView(R.id.labour_vp)
    ViewPager labourVp;

    /**
     * Order here is page order: index 0 is Skill_Fragment, 1 is Labour_Fragment, matching titles.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private String[] titles = {"技有专长", "技佬"};

    @Override
    public void initData(Bundle savedInstanceState) {
        title.setText("技术达人");
        fragments.add(new Skill_Fragment());
        fragments.add(new Labour_Fragment());
        labourVp.setAdapter(new XFragmentAdapter(getSupportFragmentManager(), fragments, titles));
        labourTab.setupWithViewPager(labourVp);
        // A limit equal to the page count keeps every page's fragment attached while the other is
        // shown.
        labourVp.setOffscreenPageLimit(fragments.size());
        // ViewPager clamps an out-of-range index to the nearest page, so a bad "index" extra still
        // opens a valid page.
        labourVp.setCurrentItem(getIntent().getIntExtra("index", 0));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_labour;
    }

    @Override
    public PLabourA newP() {
        return new PLabourA();
    }

    @OnClick({R.id.back, R.id.labour_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                Router.pop(context);
                break;
            case R.id.labour_search:
                Router.newIntent(context).to(LabourSearchActivity.class).launch();
                break;
        }
    }

    //最热：交给当前分页显示
    public void getTechSavvySkillDatas(TechSavvySkillBean techSavvySkillBean) {
        // The target is the page showing now, not the page that asked; a result landing after a
        // swipe goes to the newly shown page.
        Fragment fragment = fragments.get(labourVp.getCurrentItem());
        // Any fragment that is not a Skill_Fragment is cast to Labour_Fragment, so a third page of
        // another type would need its own branch or the cast fails.
        if (fragment instanceof Skill_Fragment) {
            ((Skill_Fragment) fragment).getTechSavvySkillDatas(techSavvySkillBean);
        } else {
            ((Labour_Fragment) fragment).getTechSavvySkillDatas(techSavvySkillBean);
        }
    }

    //最新：交给当前分页显示
    public void getTechSavvySkillHigherDatas(TechSavvySkillHigherBean techSavvySkillHigherBean) {
        // Same routing by current page as getTechSavvySkillDatas.
        Fragment fragment = fragments.get(labourVp.getCurrentItem());
        if (fragment instanceof Skill_Fragment) {
            ((Skill_Fragment) fragment).getTechSavvySkillHigherDatas(techSavvySkillHigherBean);
        } else {
            ((Labour_Fragment) fragment).getTechSavvySkillHigherDatas(techSavvySkillHigherBean);
        }
    }

    //轮播图：交给当前分页显示
    public void getUsedRuleAdvertising(UsedRuleAdvertisingBean usedRuleAdvertisingBean) {
        // Same dispatch by type as above for the banner data; both fragment classes expose a
        // method with this name.
        Fragment fragment = fragments.get(labourVp.getCurrentItem());
        if (fragment instanceof Skill_Fragment) {
            ((Skill_Fragment) fragment).getUsedRuleAdvertising(usedRuleAdvertisingBean);
        } else {
            ((Labour_Fragment) fragment).getUsedRuleAdvertising(usedRuleAdvertisingBean);
        }
    }
}
