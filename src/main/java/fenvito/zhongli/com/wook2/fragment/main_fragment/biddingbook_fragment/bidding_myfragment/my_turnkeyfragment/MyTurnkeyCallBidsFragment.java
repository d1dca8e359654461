/*
 * Hosts three child fragments in a pager that cannot be swiped and is switched only by a three-tab
 * bar. initData builds the fragments and the adapter once and reuses them if it runs again, while
 * the tab entries are rebuilt each time from three parallel arrays. Tab index i selects pager page
 * i, so the titles, both icon arrays and the fragment list must stay in the same order and length.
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
import fenvito.zhongli.com.wook2.presenter.PMyTurnkeyCallBidsF;

public class MyTurnkeyCallBidsFragment extends XFragment<PMyTurnkeyCallBidsF>{


    @BindView(R.id.bidding_myTurnkey_callBids_vp)
    NoScrollViewPager biddingMyTurnkeyCallBidsVp;
    @BindView(R.id.bidding_myTurnkey_callBids_tab)
    CommonTabLayout biddingMyTurnkeyCallBidsTab;

    /**
     * Entries at index i of mTitles, mIconSelectIds and mIconUnSelectIds together make tab i. The
     * loop reads all three up to mTitles.length, so a shorter icon array throws.
     */
    private String[] mTitles = {"招标中", "达成合作", "已关闭"};
    private int[] mIconUnSelectIds = {
            R.mipmap.biddingcommunicate_no,  R.mipmap.teamwork_no,
             R.mipmap.callbids_no,};
    private int[] mIconSelectIds = {
            R.mipmap.biddingcommunicate_yes,  R.mipmap.teamwork_yes,
             R.mipmap.callbids_yes, };
    private List<Fragment> fragments =new ArrayList<>();
    private XFragmentAdapter adapter;
    private ArrayList<CustomTabEntity> tabEntities =new ArrayList<>();
    @Override
    public void initData(Bundle savedInstanceState) {
        // Guarded so that a second initData on the same instance does not add three more
        // fragments.
        if (fragments.isEmpty()) {
            fragments.add(new MyTurnkeyReleaseFragment());
            fragments.add(new MyTurnkeyTeamworkFragment());
            fragments.add(new MyTurnkeyCancelFragment());
        }


        if (adapter == null) {
            adapter = new XFragmentAdapter(getChildFragmentManager(), fragments,null);
        }
        biddingMyTurnkeyCallBidsVp.setAdapter(adapter);
        //设置滑动否
        biddingMyTurnkeyCallBidsVp.setNoScroll(true);
        //设置页面缓存数
        biddingMyTurnkeyCallBidsVp.setOffscreenPageLimit(4);
        // Cleared first so that rebuilding the tabs does not append to entries from an earlier
        // call.
        tabEntities.clear();
        for (int i = 0; i < mTitles.length; i++) {
            tabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnSelectIds[i]));
        }
        biddingMyTurnkeyCallBidsTab.setTabData(tabEntities);

        biddingMyTurnkeyCallBidsTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // With swiping off, this is the only way the page changes, so the tab bar and the
                // pager stay in step.
                biddingMyTurnkeyCallBidsVp.setCurrentItem(position);

            }

            @Override
            public void onTabReselect(int position) {


            }
        });
    }

    @Override
    public PMyTurnkeyCallBidsF newP() {
        return new PMyTurnkeyCallBidsF();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_turnkey_call_bids;
    }
}
