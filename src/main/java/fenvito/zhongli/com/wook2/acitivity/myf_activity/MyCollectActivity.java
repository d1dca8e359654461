/*
 * Builds the collections screen as a set of tabs that come from a server-provided menu. initData
 * sets the title and asks the presenter for the menu, using the stored user id. The presenter then
 * calls back into getMyCollectMenu. For each menu entry, that callback adds a tab title and a
 * fragment chosen by the entry's type, then attaches the pager and the tab bar.
 */
package fenvito.zhongli.com.wook2.acitivity.myf_activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.adapter.MyCollectAdapter;
import fenvito.zhongli.com.wook2.bean.mybean.MyCollectMenuBean;
import fenvito.zhongli.com.wook2.fragment.my_fragment.mycollectfragment.MyCollectBiddingFragment;
import fenvito.zhongli.com.wook2.fragment.my_fragment.mycollectfragment.MyCollectCaseFragment;
import fenvito.zhongli.com.wook2.fragment.my_fragment.mycollectfragment.MyCollectEquipmentFragment;
import fenvito.zhongli.com.wook2.fragment.my_fragment.mycollectfragment.MyCollectFragment;
import fenvito.zhongli.com.wook2.fragment.my_fragment.mycollectfragment.MyCollectFrontlineFragment;
import fenvito.zhongli.com.wook2.fragment.my_fragment.mycollectfragment.MyCollectGroupFragment;
import fenvito.zhongli.com.wook2.presenter.PMyCollectF;

/**
 * 我的收藏：按收藏菜单分页，每个菜单一种收藏（0设备 1团购 2订单 3资讯 4案例，其他类型用通用列表）
 */
public class MyCollectActivity extends XActivity<PMyCollectF> {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tab_my_collect)
    TabLayout tabMyCollect;
    @BindView(R.id.vp_my_collect)
    ViewPager vpMyCollect;

    /**
     * strings and fragments are kept in step: the tab title at index i belongs to the fragment at
     * index i.
     */
    private List<String> strings = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    public void initData(Bundle savedInstanceState) {
        title.setText("我的收藏");
        // Falls back to an empty user id when none is stored; the result arrives through
        // getMyCollectMenu.
        getP().getMyCollectMenu(SharedPref.getInstance().getString("useId", ""));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_collect;
    }

    @Override
    public PMyCollectF newP() {
        return new PMyCollectF();
    }

    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        Router.pop(context);
    }

    /**
     * Adds to the lists without clearing them, so each successful call places its menus after any
     * already there; a failed response leaves the pager without an adapter.
     */
    public void getMyCollectMenu(MyCollectMenuBean bean) {
        if (bean.isSuccess()) {
            for (MyCollectMenuBean.DataBean menu : bean.getData()) {
                strings.add(menu.getName());
                fragments.add(collectFragment(menu.getType()));
            }
            vpMyCollect.setAdapter(new MyCollectAdapter(getSupportFragmentManager(), strings, fragments));
            tabMyCollect.setupWithViewPager(vpMyCollect);
            // Keeps every page in memory, so switching tabs never recreates a fragment; for
            // example, 6 menus give a limit of 6.
            vpMyCollect.setOffscreenPageLimit(fragments.size());
        }
    }

    /**
     * Known types "0" to "4" get their own fragment; any other type, such as "7", gets the generic
     * list built with MyCollectFragment.newInstance("7").
     */
    private Fragment collectFragment(String type) {
        switch (type) {
            case "0":
                return new MyCollectEquipmentFragment();
            case "1":
                return new MyCollectGroupFragment();
            case "2":
                return new MyCollectBiddingFragment();
            case "3":
                return new MyCollectFrontlineFragment();
            case "4":
                return new MyCollectCaseFragment();
            default:
                return MyCollectFragment.newInstance(type);
        }
    }
}
