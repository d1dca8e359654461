/*
 * Gives a ViewPager one fragment per used-rental menu entry, taking each tab title from the menu
 * at the same index.
 */
package fenvito.zhongli.com.wook2.adapter.myadapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

import fenvito.zhongli.com.wook2.bean.mybean.UsedRuleMenuBean;

/**
 * <UsedRuleMenuAdapter>: <二手租赁菜单分页适配器，每个菜单一页，标题为菜单名>
 */
public class UsedRuleMenuAdapter extends FragmentPagerAdapter {
    private List<UsedRuleMenuBean.DataBean> menus;
    private List<Fragment> fragments;

    public UsedRuleMenuAdapter(FragmentManager fm, List<UsedRuleMenuBean.DataBean> menus, List<Fragment> fragments) {
        super(fm);
        this.menus = menus;
        this.fragments = fragments;
    }

    /**
     * FragmentPagerAdapter calls this only for positions without a fragment, so a later change to
     * fragments at a created position is not picked up.
     */
    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    /**
     * menus must have an entry for every fragment, in the same order, or this lookup throws
     * IndexOutOfBoundsException.
     */
    @Override
    public CharSequence getPageTitle(int position) {
        return menus.get(position).getName();
    }
}
