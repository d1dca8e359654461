/*
 * Serves a ViewPager from two parallel lists, with fragment i shown under title string i.
 */
package fenvito.zhongli.com.wook2.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;


/**
 * 我的成交的三页（全部、单品秒杀、团购），标题与页一一对应
 */
public class Group_MyDealAdapter extends FragmentPagerAdapter {
    private List<String> data;
    private List<Fragment> fragments;

    public Group_MyDealAdapter(FragmentManager fm, List<String> data, List<Fragment> fragments) {
        super(fm);
        this.data = data;
        this.fragments = fragments;
    }

    /**
     * The FragmentManager keeps each created page, so this is not called again for a position that
     * already has one.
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
     * A shorter data list than fragments makes this throw IndexOutOfBoundsException for the extra
     * pages.
     */
    @Override
    public CharSequence getPageTitle(int position) {
        return data.get(position);
    }
}
