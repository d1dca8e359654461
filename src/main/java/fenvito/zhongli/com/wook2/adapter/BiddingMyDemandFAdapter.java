/*
 * Supplies a ViewPager with a caller-owned list of fragments and their tab titles. Both lists are
 * kept by reference.
 */
package fenvito.zhongli.com.wook2.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 竞价大厅_我的 招标/投标 页面适配器。titles and fragments pair by index: title i is the tab of
 * fragment i.
 */
public class BiddingMyDemandFAdapter extends FragmentPagerAdapter {

    private List<String> titles;
    private List<Fragment> fragments;

    public BiddingMyDemandFAdapter(FragmentManager fm, List<String> titles, List<Fragment> fragments) {
        super(fm);
        this.titles = titles;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    /**
     * The page count comes from fragments, so titles needs at least as many entries, or this
     * lookup throws IndexOutOfBoundsException.
     */
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
