/*
 * Shows the user's bids on three swipeable pages with tabs: all, single demands and whole-project
 * packages. Page titles and fragments are paired by index and handed to a pager adapter; back
 * closes the screen.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity.biddingbook_activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.adapter.BiddingMyDemandFAdapter;
import fenvito.zhongli.com.wook2.fragment.main_fragment.biddingbook_fragment.bidding_myfragment.Bidding_MyAllFragment;
import fenvito.zhongli.com.wook2.fragment.main_fragment.biddingbook_fragment.bidding_myfragment.Bidding_MyDemandFragment;
import fenvito.zhongli.com.wook2.fragment.main_fragment.biddingbook_fragment.bidding_myfragment.Bidding_MyTurnkeyFragment;
import fenvito.zhongli.com.wook2.presenter.PBiddingMyA;

/**
 * 竞价大厅_我的：全部、单项需求、全案总包三页。
 */
public class Bidding_MyActivity extends XActivity<PBiddingMyA> {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.bidding_my_tab)
    TabLayout biddingMyTab;
    @BindView(R.id.bidding_my_vp)
    ViewPager biddingMyVp;

    private List<String> strings = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    public void initData(Bundle savedInstanceState) {
        title.setText("我的竞价");
        // Titles and fragments pair by index.
        strings.add("全部");
        strings.add("单项需求");
        strings.add("全案总包");
        fragments.add(new Bidding_MyAllFragment());
        fragments.add(new Bidding_MyDemandFragment());
        fragments.add(new Bidding_MyTurnkeyFragment());
        // The adapter gets both lists, so adding a title without a fragment, or the reverse,
        // breaks the index pairing.
        BiddingMyDemandFAdapter fAdapter = new BiddingMyDemandFAdapter(getSupportFragmentManager(), strings, fragments);
        biddingMyVp.setAdapter(fAdapter);
        // The tabs are built from the pager's adapter, so they follow its page count and titles.
        biddingMyTab.setupWithViewPager(biddingMyVp);
        // With three pages, at most two are ever offscreen, so this limit keeps every fragment
        // alive while the user swipes.
        biddingMyVp.setOffscreenPageLimit(3);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bidding_my;
    }

    @Override
    public PBiddingMyA newP() {
        return new PBiddingMyA();
    }

    @OnClick({R.id.back})
    public void onViewClicked(View view) {
        // Back is the only click handled.
        switch (view.getId()) {
            case R.id.back:
                Router.pop(context);
                break;
        }
    }
}
