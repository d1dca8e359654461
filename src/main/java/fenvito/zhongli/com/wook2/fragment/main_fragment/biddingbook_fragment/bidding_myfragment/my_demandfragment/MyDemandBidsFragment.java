/*
 * Hosts three tabbed child lists of the user's bids: still bidding, cooperation reached and
 * refused. initData builds the child fragments and the adapter only once. On every call it
 * connects the pager and rebuilds the tab entries, so tab i selects page i. Titles, selected icons
 * and unselected icons are read by the same index, so the three arrays must keep the same length
 * and order as the fragments.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.biddingbook_fragment.bidding_myfragment.my_demandfragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.base.XFragmentAdapter;
import cn.droidlover.xdroidmvp.mvp.XFragment;
import cn.droidlover.xdroidmvp.widget.NoScrollViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.adapter.TabEntity;
import fenvito.zhongli.com.wook2.presenter.PMyDemandBidsF;

/**
 * @备注 我的需求我的投标fragment
 */
public class MyDemandBidsFragment extends XFragment<PMyDemandBidsF> {

    @BindView(R.id.bidding_myDemand_Bids_tab)
    CommonTabLayout biddingMyDemandBidsTab;
    @BindView(R.id.bidding_myDemand_Bids_vp)
    NoScrollViewPager biddingMyDemandBidsVp;

    private XFragmentAdapter adapter;
    private String[] mTitles = {"投标中","达成合作","已拒绝"};
    private int[] mIconUnSelectIds = {
            R.mipmap.teamwork_no,R.mipmap.biddingcommunicate_no,
            R.mipmap.cancel_no};
    private int[] mIconSelectIds = {
            R.mipmap.teamwork_yes,R.mipmap.biddingcommunicate_yes,
            R.mipmap.cancel_yes};
    private List<Fragment> fragments = new ArrayList<>();
    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();

    @Override
    public void initData(Bundle savedInstanceState) {
        // The guards keep the same child fragments and adapter when initData runs again on this
        // instance, instead of adding three more pages.
        if (fragments.isEmpty()) {
            fragments.add(new MyDemandBidsBiddingFragment());//投标中
            fragments.add(new MyDemandBidsTeamworkFragment());//达成合作
            fragments.add(new MyDemandBidsRefuseFragment());//已拒绝
        }
        if (adapter == null){
            adapter = new XFragmentAdapter(getChildFragmentManager(),fragments,null);
        }
        biddingMyDemandBidsVp.setAdapter(adapter);
        // Swiping is turned off, so pages change only through the tab listener below.
        biddingMyDemandBidsVp.setNoScroll(true);
        // With a limit of 3 and three pages, every page stays alive, so each list keeps its rows
        // and page number when tabs change.
        biddingMyDemandBidsVp.setOffscreenPageLimit(3);
        // Cleared first so a repeated initData does not add a second set of tabs.
        tabEntities.clear();
        for (int i = 0; i < mTitles.length; i++) {
            tabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnSelectIds[i]));
        }
        biddingMyDemandBidsTab.setTabData(tabEntities);
        biddingMyDemandBidsTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                biddingMyDemandBidsVp.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    @Override
    public PMyDemandBidsF newP() {
        return new PMyDemandBidsF();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_demand_bids;
    }

}
