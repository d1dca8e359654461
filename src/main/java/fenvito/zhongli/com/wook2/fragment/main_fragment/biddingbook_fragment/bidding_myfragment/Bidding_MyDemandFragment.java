/*
 * Shows two tabs over a ViewPager, one child fragment per tab, for the user's demand items.
 * initData fills the title and fragment lists in matching order and hands them, with the child
 * fragment manager, to BiddingMyDemandFAdapter. It then links the TabLayout to the pager so that
 * the tabs follow the pages.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.biddingbook_fragment.bidding_myfragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.mvp.XFragment;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.adapter.BiddingMyDemandFAdapter;
import fenvito.zhongli.com.wook2.fragment.main_fragment.biddingbook_fragment.bidding_myfragment.my_demandfragment.MyDemandBidsFragment;
import fenvito.zhongli.com.wook2.fragment.main_fragment.biddingbook_fragment.bidding_myfragment.my_demandfragment.MyDemandCallBidsFragment;
import fenvito.zhongli.com.wook2.presenter.PBiddingMyDemandF;

public class Bidding_MyDemandFragment extends XFragment<PBiddingMyDemandF> {


    @BindView(R.id.bidding_myDemand_tab)
    TabLayout biddingMyDemandTab;
    @BindView(R.id.bidding_myDemand_vp)
    ViewPager biddingMyDemandVp;

    /**
     * Tab titles, kept in the same order as fragments.
     */
    private List<String> strings = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    public void initData(Bundle savedInstanceState) {
        // Clearing both lists first keeps a repeated initData from adding a second pair of titles
        // and fragments.
        strings.clear();
        fragments.clear();
        strings.add("招标");
        strings.add("投标");

        fragments.add(new MyDemandCallBidsFragment());
        fragments.add(new MyDemandBidsFragment());
        // The child fragment manager nests both pages under this fragment's lifecycle.
        BiddingMyDemandFAdapter fAdapter = new BiddingMyDemandFAdapter(getChildFragmentManager(), strings, fragments);
        biddingMyDemandVp.setAdapter(fAdapter);
        biddingMyDemandTab.setupWithViewPager(biddingMyDemandVp);
        // With only two pages, a limit of 2 keeps both pages alive while the user switches tabs.
        biddingMyDemandVp.setOffscreenPageLimit(2);

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bidding_mydemand;
    }

    @Override
    public PBiddingMyDemandF newP() {
        return new PBiddingMyDemandF();
    }


}
