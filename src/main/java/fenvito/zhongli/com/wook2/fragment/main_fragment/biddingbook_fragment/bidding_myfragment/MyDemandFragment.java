/*
 * Shows two child pages under tabs, my published demands and my bids, plus a status link that
 * opens a separate screen listing both by status. initData fills a title list and a page list in
 * the same order and hands both to the pager adapter. The pager is then linked to the tab bar. A
 * click on the status text goes through the Butter Knife click binding to onViewClicked, which
 * opens that screen.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.biddingbook_fragment.bidding_myfragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.mvp.XFragment;
import cn.droidlover.xdroidmvp.router.Router;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.biddingbook_activity.Bidding_MyActivity;
import fenvito.zhongli.com.wook2.adapter.BiddingMyDemandFAdapter;
import fenvito.zhongli.com.wook2.fragment.main_fragment.biddingbook_fragment.bidding_myfragment.my_demandfragment.BiddingFragment;
import fenvito.zhongli.com.wook2.fragment.main_fragment.biddingbook_fragment.bidding_myfragment.my_demandfragment.BidsFragment;
import fenvito.zhongli.com.wook2.presenter.PBiddingMyA;

/**
 * 订单发布_我的：my published demands (招标) and my bids (投标) in two tabs, and the way into the
 * by-status view of both.
 */
public class MyDemandFragment extends XFragment<PBiddingMyA> {

    @BindView(R.id.myDemand_tab)
    TabLayout myDemandTab;
    @BindView(R.id.myDemand_vp)
    ViewPager myDemandVp;
    @BindView(R.id.myDemand_status)
    TextView myDemandStatus;

    private List<String> strings = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * The arguments Bundle is empty; the fragment reads nothing from it.
     */
    public static MyDemandFragment newInstance() {
        MyDemandFragment fragment = new MyDemandFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Titles and fragments pair by index.
        strings.clear();
        // Both lists are cleared before filling, so a repeated initData call rebuilds two tabs
        // instead of appending a second pair.
        fragments.clear();
        strings.add("招标");
        strings.add("投标");
        fragments.add(BiddingFragment.newInstance());
        fragments.add(BidsFragment.newInstance());
        // The child fragment manager is used because the two pages live inside this fragment
        // rather than in the host activity.
        BiddingMyDemandFAdapter fAdapter = new BiddingMyDemandFAdapter(getChildFragmentManager(), strings, fragments);
        myDemandVp.setAdapter(fAdapter);
        // setupWithViewPager builds the tabs from the adapter's page titles and keeps tab
        // selection and paging in step.
        myDemandTab.setupWithViewPager(myDemandVp);
        // With only two pages, a limit of 2 keeps both pages attached, so switching tabs does not
        // recreate either one.
        myDemandVp.setOffscreenPageLimit(2);
    }

    @OnClick({R.id.myDemand_status})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //按状态查看我的招标与投标
            case R.id.myDemand_status:
                // Opens the status screen with no extras.
                Router.newIntent(getActivity()).to(Bidding_MyActivity.class).launch();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_demand;
    }

    @Override
    public PBiddingMyA newP() {
        return null;
    }
}
