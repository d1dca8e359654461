/*
 * Hosts three child fragments for bids in progress, cooperation reached and refused bids in a
 * pager whose swiping is turned off, so only the tab bar switches pages. initData builds the
 * fragment list and adapter once. It then rebuilds the tab entries from three parallel title and
 * icon arrays on every call and sends each tab selection to the matching pager page.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.biddingbook_fragment.bidding_myfragment.my_turnkeyfragment;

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
import fenvito.zhongli.com.wook2.fragment.main_fragment.biddingbook_fragment.bidding_myfragment.my_demandfragment.MyTurnkeyBidsBiddingFragment;
import fenvito.zhongli.com.wook2.presenter.PMyTurnkeyBidsF;

public class MyTurnkeyBidsFragment extends XFragment<PMyTurnkeyBidsF> {

    @BindView(R.id.bidding_myTurnkey_Bids_vp)
    NoScrollViewPager biddingMyTurnkeyBidsVp;
    @BindView(R.id.bidding_myTurnkey_Bids_tab)
    CommonTabLayout biddingMyTurnkeyBidsTab;

    /**
     * Tab titles: index i must line up with both icon arrays and with the fragment at position i
     * in fragments.
     */
    private String[] mTitles = {"投标中", "达成合作", "已拒绝"};
    private int[] mIconUnSelectIds = {
            R.mipmap.biddingcommunicate_no, R.mipmap.teamwork_no,
            R.mipmap.cancel_no};
    private int[] mIconSelectIds = {
            R.mipmap.biddingcommunicate_yes, R.mipmap.teamwork_yes,
            R.mipmap.cancel_yes};
    private List<Fragment> fragments = new ArrayList<>();
    private XFragmentAdapter adapter;
    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<CustomTabEntity>();

    @Override
    public void initData(Bundle savedInstanceState) {
        // This guard keeps a repeated initData on the same instance from adding the three pages
        // again.
        if (fragments.isEmpty()) {
            fragments.add(new MyTurnkeyBidsBiddingFragment());
            fragments.add(new MyTurnkeyBidsTeamworkFragment());
            fragments.add(new MyTurnkeyBidsRefuseFragment());
        }

        if (adapter == null) {
            adapter = new XFragmentAdapter(getChildFragmentManager(), fragments, null);
        }
        biddingMyTurnkeyBidsVp.setAdapter(adapter);
        biddingMyTurnkeyBidsVp.setNoScroll(true);
        // With three pages, a limit of 3 keeps every page alive, so switching tabs does not
        // destroy and rebuild a page's view.
        biddingMyTurnkeyBidsVp.setOffscreenPageLimit(3);

        // The list is cleared first so a repeated call does not append a second set of three tabs.
        tabEntities.clear();
        for (int i = 0; i < mTitles.length; i++) {
            tabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnSelectIds[i]));
        }
        biddingMyTurnkeyBidsTab.setTabData(tabEntities);
        biddingMyTurnkeyBidsTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                biddingMyTurnkeyBidsVp.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @Override
    public PMyTurnkeyBidsF newP() {
        return new PMyTurnkeyBidsF();
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_turnkey_bids;
    }


}
