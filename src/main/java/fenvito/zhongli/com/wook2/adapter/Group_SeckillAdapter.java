/*
 * Drives a ViewPager of seckill label pages, giving one fragment per label and naming each tab
 * from the label at the same position.
 */
package fenvito.zhongli.com.wook2.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

import fenvito.zhongli.com.wook2.bean.GroupLabelBean;

/**
 * 秒杀页的标签页：每个标签一页，标题取标签名
 */
public class Group_SeckillAdapter extends FragmentPagerAdapter {
    private List<GroupLabelBean.DataBean> data;
    private List<Fragment> fragments;

    public Group_SeckillAdapter(FragmentManager fm, List<GroupLabelBean.DataBean> data, List<Fragment> fragments) {
        super(fm);
        this.data = data;
        this.fragments = fragments;
    }

    /**
     * Called once per position; after that the FragmentManager returns the fragment it already
     * holds.
     */
    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    /**
     * Only fragments sets the page count, so every index below its size must also be valid in
     * data.
     */
    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return data.get(position).getName();
    }
}
