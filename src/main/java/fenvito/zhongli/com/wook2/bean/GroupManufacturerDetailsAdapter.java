/*
 * Feeds a pager with prebuilt fragments, one per page, and titles each page with the name of the
 * category at the same index in the data list.
 */
package fenvito.zhongli.com.wook2.bean;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;


/**
 * 厂家详情的分类页：每个分类一页，标题取分类名（Group_ManufacturerDetailsActivity 从 bean 包引用它）
 */
public class GroupManufacturerDetailsAdapter extends FragmentPagerAdapter {
    private List<EquipmentReuseTabBean.DataBean> data;
    private List<Fragment> fragments;

    public GroupManufacturerDetailsAdapter(FragmentManager fm, List<EquipmentReuseTabBean.DataBean> data, List<Fragment> fragments) {
        super(fm);
        this.data = data;
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The page count comes from fragments alone, so a data list shorter than fragments throws
        // IndexOutOfBoundsException here.
        return data.get(position).getName();
    }
}
