/*
 * Provides a ViewPager with its fragments and a parallel list of plain title strings, matched by
 * position.
 */
package fenvito.zhongli.com.wook2.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;


/**
 * 厂家页的两页（厂家推荐、最新案例），标题与页一一对应
 */
public class Group_ManufacturerAdapter extends FragmentPagerAdapter {
    private List<String> data;
    private List<Fragment> fragments;

    public Group_ManufacturerAdapter(FragmentManager fm, List<String> data, List<Fragment> fragments) {
        super(fm);
        this.data = data;
        this.fragments = fragments;
    }

    /**
     * Invoked only the first time a position is needed; the FragmentManager keeps the fragment
     * afterwards.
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
     * data and fragments must be the same length and order, or a tab gets the wrong title or the
     * lookup throws.
     */
    @Override
    public CharSequence getPageTitle(int position) {
        return data.get(position);
    }
}
