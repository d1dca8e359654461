/*
 * Gives a ViewPager one fragment per brand-recommendation category, with each tab titled from the
 * category at the same index.
 */
package fenvito.zhongli.com.wook2.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

import fenvito.zhongli.com.wook2.bean.BrandRecommendBean;

/**
 * 品牌推荐的分类页：每个分类一页，标题取分类名
 */
public class GroupMoreReuseFAdapter extends FragmentPagerAdapter {
    private List<BrandRecommendBean.DataBean> data;
    private List<Fragment> fragments;

    public GroupMoreReuseFAdapter(FragmentManager fm, List<BrandRecommendBean.DataBean> data, List<Fragment> fragments) {
        super(fm);
        this.data = data;
        this.fragments = fragments;
    }

    /**
     * Called only for positions the FragmentManager has not yet created, so fragments should be
     * complete before the pager first binds.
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
     * Indexed by the pager's position, so data needs at least as many entries as fragments, in
     * matching order.
     */
    @Override
    public CharSequence getPageTitle(int position) {
        return data.get(position).getName();
    }
}
