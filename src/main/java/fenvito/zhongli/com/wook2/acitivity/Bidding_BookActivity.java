/*
 * Hosts three pages (orders, publish and "mine") in a pager that can't be swiped, driven by a tab
 * layout. initData builds the fragments, the adapter and the tab entries from parallel title and
 * icon arrays. The tab listener moves the pager and toggles the search icon. The tab, fragment and
 * icon indexes must stay in the same order.
 */
package fenvito.zhongli.com.wook2.acitivity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.base.XFragmentAdapter;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.widget.NoScrollViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.adapter.TabEntity;
import fenvito.zhongli.com.wook2.fragment.main_fragment.biddingbook_fragment.bidding_myfragment.MainBiddingFragment;
import fenvito.zhongli.com.wook2.fragment.main_fragment.biddingbook_fragment.bidding_myfragment.MyDemandFragment;
import fenvito.zhongli.com.wook2.fragment.main_fragment.biddingbook_fragment.bidding_myfragment.my_demandfragment.PublishDemandFragment;
import fenvito.zhongli.com.wook2.presenter.PBiddingA;

/**
 * 订单发布
 */
public class Bidding_BookActivity extends XActivity<PBiddingA> {


    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.search)
    ImageView search;
    @BindView(R.id.titleRl)
    LinearLayout titleRl;

    @BindView(R.id.bidding_myDemand_callBids_tab)
    CommonTabLayout tablayout;
    @BindView(R.id.bidding_myDemand_callBids_vp)
    NoScrollViewPager viewPager;

    private XFragmentAdapter adapter;
    /**
     * The tab loop indexes both icon arrays by title index, so mTitles must be no longer than
     * either icon array. It must also match the fragment list, so each tab has a page.
     */
    private String[] mTitles = {"订单", "发布", "我的"};
    private String[] mTitles1 = {"订单", "我的"};


    private int[] mIconUnSelectIds = {
            R.mipmap.resume_black, R.mipmap.commission_edit,
            R.mipmap.home_black};
    private int[] mIconSelectIds = {
            R.mipmap.resume_red, R.mipmap.edit_red,
            R.mipmap.home_red};

    private List<Fragment> fragments = new ArrayList<>();
    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();


    @Override
    public void initData(Bundle savedInstanceState) {

        // Search starts hidden and is shown only once the first tab is picked through the
        // listener.
        search.setVisibility(View.GONE);
        title.setText("订单发布");
        fragments.add(new MainBiddingFragment());
        fragments.add(new PublishDemandFragment());
        fragments.add(MyDemandFragment.newInstance());

        //adapter
        if (adapter == null) {
            // Created only if absent. The fragment list has just been filled, so the adapter gets
            // all three pages.
            adapter = new XFragmentAdapter(getSupportFragmentManager(), fragments, null);
        }
        viewPager.setAdapter(adapter);
        // With swiping turned off, the tabs are the only way to change page.
        viewPager.setNoScroll(true);

        for (int i = 0; i < mTitles.length; i++) {
            tabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnSelectIds[i]));
        }
        // A limit of 3 keeps every page alive, so switching tabs never tears a fragment down.
        viewPager.setOffscreenPageLimit(3);
        tablayout.setTabData(tabEntities);
        tablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Only the orders tab shows the search icon.
                if (position == 0) {
                    search.setVisibility(View.VISIBLE);
                } else {
                    search.setVisibility(View.GONE);
                }
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });


    }

    @Override
    public PBiddingA newP() {
        return new PBiddingA();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        // This layout must contain every id bound in the binding class: back, title, search,
        // titleRl, the tab layout and the pager.
        return R.layout.fragment_pick_main;
    }

}
