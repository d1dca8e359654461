/*
 * Builds a three-page screen where a CommonTabLayout with icon tabs drives a NoScrollViewPager of
 * fragments. initData loads the fragments and attaches them through an XFragmentAdapter. It then
 * builds one tab entry per title from the parallel title and icon arrays. The tab bar and pager
 * are linked only by the select listener, which sets the pager page. With swiping turned off, tab
 * taps are what change pages.
 */
package fenvito.zhongli.com.wook2.acitivity.informationf_activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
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
import fenvito.zhongli.com.wook2.fragment.information_fragment.MyAnswerCollectFragment;
import fenvito.zhongli.com.wook2.fragment.information_fragment.MyAnswerFragment;
import fenvito.zhongli.com.wook2.fragment.information_fragment.MyQuestionFragment;
import fenvito.zhongli.com.wook2.presenter.PBiddingMyDemandF;

public class MyAnswerActivity extends XActivity<PBiddingMyDemandF> {

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.bidding_myDemand_callBids_vp)
    NoScrollViewPager biddingMyDemandCallBidsVp;
    @BindView(R.id.bidding_myDemand_callBids_tab)
    CommonTabLayout biddingMyDemandCallBidsTab;


    private XFragmentAdapter adapter;

    /**
     * The titles and both icon arrays are parallel, so entry i of each forms tab i. Tab i shows
     * fragments[i], so the three arrays and the fragment list must keep the same order and length.
     */
    private String[] mTitles = {"我的提问", "我的解答", "收藏"};
    private int[] mIconUnSelectIds = {
            R.mipmap.myquestion_black, R.mipmap.myanswer_black, R.mipmap.mycollect_black};
    private int[] mIconSelectIds = {
            R.mipmap.myquestion_red, R.mipmap.myanswer_red, R.mipmap.mycollect_red};

    private List<Fragment> fragments = new ArrayList<>();
    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();

    @Override
    public PBiddingMyDemandF newP() {
        return new PBiddingMyDemandF();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        title.setText("我的");

        fragments.add(new MyQuestionFragment());
        fragments.add(new MyAnswerFragment());
        fragments.add(new MyAnswerCollectFragment());

        // Reuses an adapter that already exists. Titles are passed as null here, and tab labels
        // come from tabEntities instead.
        if (this.adapter == null) {
            this.adapter = new XFragmentAdapter(getSupportFragmentManager(), fragments, null);
        }
        biddingMyDemandCallBidsVp.setAdapter(adapter);
        biddingMyDemandCallBidsVp.setNoScroll(true);
        // A limit of 3 with three pages keeps every fragment alive, so switching tabs does not
        // rebuild one.
        biddingMyDemandCallBidsVp.setOffscreenPageLimit(3);


        // The loop bound is mTitles.length, so an icon array shorter than mTitles would throw an
        // index exception here.
        for (int i = 0; i < mTitles.length; i++) {
            tabEntities.add(new TabEntity(
                    mTitles[i], mIconSelectIds[i], mIconUnSelectIds[i]));
        }
        biddingMyDemandCallBidsTab.setTabData(tabEntities);
        biddingMyDemandCallBidsTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                biddingMyDemandCallBidsVp.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {


            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_bidding_bis;
    }

    @OnClick({R.id.back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.back) {
            // Back closes this screen directly with finish().
            finish();
        }
    }
}
