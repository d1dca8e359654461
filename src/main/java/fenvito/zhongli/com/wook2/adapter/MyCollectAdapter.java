/*
 * Feeds a ViewPager from caller-owned fragment and title lists, both stored by reference and read
 * by position.
 */
package fenvito.zhongli.com.wook2.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 带标题的分页适配器：标题与fragment按下标一一对应（我的收藏、内容选择、我的任务）
 */
public class MyCollectAdapter extends FragmentPagerAdapter {
    private List<String> titles;
    private List<Fragment> fragments;

    public MyCollectAdapter(FragmentManager fm, List<String> titles, List<Fragment> fragments) {
        super(fm);
        this.titles = titles;
        this.fragments = fragments;
    }

    /**
     * getItem runs only the first time a position is needed; afterwards the existing fragment is
     * reused.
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
     * Throws IndexOutOfBoundsException if titles is shorter than fragments, because the count
     * comes from fragments.
     */
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
