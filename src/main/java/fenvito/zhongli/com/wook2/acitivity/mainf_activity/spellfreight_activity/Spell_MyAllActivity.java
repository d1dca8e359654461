/*
 * Shows the user's own car-pool freight orders as four swipeable pages under a tab strip: all,
 * published, looking for a car, and as driver. initData builds the page list and hands it, with
 * the matching titles, to an XFragmentAdapter. It then links the TabLayout to the ViewPager and
 * keeps every page alive. The back arrow closes the screen.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity.spellfreight_activity;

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
import fenvito.zhongli.com.wook2.fragment.main_fragment.spellfreight_fragment.spell_myall_fragment.Spell_MyAll_AllFragment;
import fenvito.zhongli.com.wook2.fragment.main_fragment.spellfreight_fragment.spell_myall_fragment.Spell_MyAll_DriverFragment;
import fenvito.zhongli.com.wook2.fragment.main_fragment.spellfreight_fragment.spell_myall_fragment.Spell_MyAll_IssueFragment;
import fenvito.zhongli.com.wook2.fragment.main_fragment.spellfreight_fragment.spell_myall_fragment.Spell_MyAll_LookForFragment;
import fenvito.zhongli.com.wook2.presenter.PSpellMyAllA;

/**
 * 拼车运费_我的：全部、我发布的、我找车的、我是司机 四个分页
 */
public class Spell_MyAllActivity extends XActivity<PSpellMyAllA> {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.spell_myall_tab)
    TabLayout spellMyallTab;
    @BindView(R.id.spell_myall_vp)
    ViewPager spellMyallVp;

    /**
     * Page order must match the order of titles, because the adapter pairs them by index: page 0
     * is "全部" and page 3 is "我是司机".
     */
    private List<Fragment> fragments = new ArrayList<>();
    private String[] titles = {"全部", "我发布的", "我找车的", "我是司机"};

    @Override
    public void initData(Bundle savedInstanceState) {
        title.setText("我的");
        fragments.add(new Spell_MyAll_AllFragment());
        fragments.add(new Spell_MyAll_IssueFragment());
        fragments.add(new Spell_MyAll_LookForFragment());
        fragments.add(new Spell_MyAll_DriverFragment());
        spellMyallVp.setAdapter(new XFragmentAdapter(getSupportFragmentManager(), fragments, titles));
        // setupWithViewPager builds one tab per adapter page and takes each tab's text from the
        // adapter's page titles, so it has to come after setAdapter.
        spellMyallTab.setupWithViewPager(spellMyallVp);
        // A limit of 4 with four pages keeps every fragment attached, so switching tabs does not
        // destroy and rebuild a page's views.
        spellMyallVp.setOffscreenPageLimit(fragments.size());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_spell_myall;
    }

    @Override
    public PSpellMyAllA newP() {
        return new PSpellMyAllA();
    }

    @OnClick({R.id.back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                // Router.pop closes this screen and returns to the one below it.
                Router.pop(context);
                break;
        }
    }
}
