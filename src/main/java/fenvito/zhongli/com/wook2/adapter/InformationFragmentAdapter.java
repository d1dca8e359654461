/*
 * Hands a ViewPager its fragments by position and defines no page titles. getPageTitle keeps the
 * base behaviour.
 */
package fenvito.zhongli.com.wook2.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 分页适配器：每页一个fragment，标题由外部的指示器提供
 */
public class InformationFragmentAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;

    public InformationFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    /**
     * Called only for positions with no existing fragment; created pages are reused from the
     * FragmentManager.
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
}
