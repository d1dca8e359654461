/*
 * Hosts three child list fragments in a pager whose swiping is turned off, so only tapping the tab
 * bar changes the page. Tab j is built from mTitles[j], mIconSelectIds[j] and mIconUnSelectIds[j],
 * and selecting it shows fragments.get(j), so the three arrays and the fragment list must stay in
 * the same order and have the same length. The fragment list and adapter are built once and reused
 * if initData runs again, while the tab entries are rebuilt every time.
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
import fenvito.zhongli.com.wook2.presenter.PMyDemandCallBidsF;

/**
 * 我发布的需求-招标
 */

public class MyDemandCallBidsFragment extends XFragment<PMyDemandCallBidsF> {
    @BindView(R.id.bidding_myDemand_callBids_vp)
    NoScrollViewPager biddingMyDemandCallBidsVp;
    @BindView(R.id.bidding_myDemand_callBids_tab)
    CommonTabLayout biddingMyDemandCallBidsTab;

    private XFragmentAdapter adapter;
    /**
     * Titles and the two icon arrays are read at the same index j, so all three must have three
     * entries, one per child fragment.
     */
    private String[] mTitles = {"招标中", "达成合作", "已关闭"};
    private int[] mIconUnSelectIds = {
            R.mipmap.biddingcommunicate_no, R.mipmap.teamwork_no,
            R.mipmap.callbids_no};
    private int[] mIconSelectIds = {
            R.mipmap.biddingcommunicate_yes, R.mipmap.teamwork_yes,
            R.mipmap.callbids_yes};
    private List<Fragment> fragments = new ArrayList<>();
    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();

    @Override
    public void initData(Bundle savedInstanceState) {


        // The guard keeps the same child instances when initData runs again on this fragment.
        if (fragments.isEmpty()) {
            fragments.add(new MyDemandReleaseFragment());
            fragments.add(new MyDemandTeamworkFragment());
            fragments.add(new MyDemandCancelFragment());
        }
        if (adapter == null){
            // The child fragment manager is used because the pages live inside this fragment.
            adapter = new XFragmentAdapter(getChildFragmentManager(), fragments, null);
        }
        biddingMyDemandCallBidsVp.setAdapter(adapter);
        biddingMyDemandCallBidsVp.setNoScroll(true);//vp 禁止滚动;
        // With three pages a limit of 3 keeps every page alive; from page 0, pages 1 and 2 both
        // fall inside it.
        biddingMyDemandCallBidsVp.setOffscreenPageLimit(3);//预加载

        // Clearing first keeps a repeated initData from adding a second set of tabs.
        tabEntities.clear();
        for (int j = 0; j < mTitles.length; j++) {
            tabEntities.add(new TabEntity(mTitles[j], mIconSelectIds[j], mIconUnSelectIds[j]));
        }

        biddingMyDemandCallBidsTab.setTabData(tabEntities);
        biddingMyDemandCallBidsTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // setNoScroll(true) blocks swiping, so this call is the only thing that changes
                // the page.
                biddingMyDemandCallBidsVp.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @Override
    public PMyDemandCallBidsF newP() {
        return new PMyDemandCallBidsF();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_demand_call_bids;
    }


}
