/*
 * Shows two tabs over a ViewPager, each backed by a child fragment, for the user's turnkey items.
 * initData fills the titles and fragments in matching order and passes them, with the child
 * fragment manager, to BiddingMyDemandFAdapter. It then ties the TabLayout to the pager, so that
 * selecting a tab switches the page and swiping updates the tab.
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
import fenvito.zhongli.com.wook2.fragment.main_fragment.biddingbook_fragment.bidding_myfragment.my_turnkeyfragment.MyTurnkeyBidsFragment;
import fenvito.zhongli.com.wook2.fragment.main_fragment.biddingbook_fragment.bidding_myfragment.my_turnkeyfragment.MyTurnkeyCallBidsFragment;
import fenvito.zhongli.com.wook2.presenter.PBiddingMyTurnkeyF;

public class Bidding_MyTurnkeyFragment extends XFragment<PBiddingMyTurnkeyF> {


    @BindView(R.id.bidding_myTurnkey_tab)
    TabLayout biddingMyTurnkeyTab;
    @BindView(R.id.bidding_myTurnkey_vp)
    ViewPager biddingMyTurnkeyVp;

    /**
     * Titles for the tabs, in the same order as fragments.
     */
    private List<String> strings= new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    @Override
    public void initData(Bundle savedInstanceState) {
        // Emptying both lists first keeps a second initData call from producing four tabs.
        strings.clear();
        fragments.clear();
        strings.add("招标");
        strings.add("投标");

        fragments.add(new MyTurnkeyCallBidsFragment());
        fragments.add(new MyTurnkeyBidsFragment());
        // The child fragment manager keeps both pages nested under this fragment.
        BiddingMyDemandFAdapter fAdapter = new BiddingMyDemandFAdapter(getChildFragmentManager(), strings, fragments);
        biddingMyTurnkeyVp.setAdapter(fAdapter);
        biddingMyTurnkeyTab.setupWithViewPager(biddingMyTurnkeyVp);
        // A limit of 2 with two pages means neither page is destroyed when the user switches tabs.
        biddingMyTurnkeyVp.setOffscreenPageLimit(2);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bidding_myturnkey;
    }

    @Override
    public PBiddingMyTurnkeyF newP() {
        return new PBiddingMyTurnkeyF();
    }
}
