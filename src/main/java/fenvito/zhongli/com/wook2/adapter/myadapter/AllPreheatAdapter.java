/*
 * Feeds a ViewPager one fragment per preheat entry, labelling each tab with the getDates value at
 * the same index.
 */
package fenvito.zhongli.com.wook2.adapter.myadapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

import fenvito.zhongli.com.wook2.bean.mybean.AllPreheatBean;

/**
 * 全部预热 页面适配器: one page per preheat date, the tab showing that date.
 */
public class AllPreheatAdapter extends FragmentPagerAdapter {

    private List<AllPreheatBean.DataBean> data;
    private List<Fragment> fragments;

    public AllPreheatAdapter(FragmentManager fm, List<AllPreheatBean.DataBean> data, List<Fragment> fragments) {
        super(fm);
        this.data = data;
        this.fragments = fragments;
    }

    /**
     * Called once per position; the FragmentManager then keeps that fragment for later visits.
     */
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    /**
     * data must be at least as long as fragments, in the same order, or this lookup throws.
     */
    @Override
    public CharSequence getPageTitle(int position) {
        return data.get(position).getDates();
    }
}
