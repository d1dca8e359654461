/*
 * Shows flash-sale group-purchase items with one tab per label. initData reads the stored user id
 * and asks the presenter for label data with the argument "1". getGroupLabelDatas takes the
 * returned labels, makes one Group_Seckill_ReuseFragment per label and connects the pager adapter
 * and tab strip. The fragments list is never cleared, so calling getGroupLabelDatas a second time
 * adds another full set of pages.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity.grouppurchase_activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.adapter.Group_SeckillAdapter;
import fenvito.zhongli.com.wook2.bean.GroupLabelBean;
import fenvito.zhongli.com.wook2.fragment.main_fragment.grouppurchase_fragment.Group_Seckill_ReuseFragment;
import fenvito.zhongli.com.wook2.presenter.PGroupSeckillA;

public class Group_SeckillActivity extends XActivity<PGroupSeckillA> {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.group_seckill_tab)
    TabLayout groupSeckillTab;
    @BindView(R.id.group_seckill_vp)
    ViewPager groupSeckillVp;
    private Group_SeckillAdapter group_seckillAdapter;
    private List<String> strings = new ArrayList<>();
    /**
     * This list has one fragment per label, in the same order as the label data given to the
     * adapter, so page positions match.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private String useId;


    @Override
    public void initData(Bundle savedInstanceState) {
        // The id is read from shared preferences, and a default is used when no id has been saved.
        useId = SharedPref.getInstance().getString("useId", "");

        getP().getGroupLabelData("1", useId);

    }

    @Override
    public PGroupSeckillA newP() {
        return new PGroupSeckillA();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_group__seckill;
    }


    @OnClick({R.id.back, R.id.title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                // Back closes this screen through the router.
                Router.pop(context);
                break;
            // The title is part of the shared click handler but does nothing when tapped.
            case R.id.title:
                break;
        }
    }

    public void getGroupLabelDatas(GroupLabelBean groupLabelBean) {

        final List<GroupLabelBean.DataBean> data = groupLabelBean.getData();

        // If data is empty, no pages are built. If getData returns null, this line throws.
        for (int i = 0; i < data.size(); i++) {

            fragments.add(Group_Seckill_ReuseFragment.newInstance(data.get(i).getUid()));
        }

        // The adapter gets the label data and the fragments together, so both lists must have the
        // same length and order.
        group_seckillAdapter = new Group_SeckillAdapter(getSupportFragmentManager(), data, fragments);
        groupSeckillVp.setAdapter(group_seckillAdapter);

        // setupWithViewPager builds the tabs from the adapter's pages and keeps tab selection in
        // step with swiping.
        groupSeckillTab.setupWithViewPager(groupSeckillVp);

        // Setting the limit to the label count keeps every page alive. For example, 4 labels give
        // a limit of 4, so no fragment is destroyed while swiping. With 0 labels, ViewPager raises
        // the limit to 1.
        groupSeckillVp.setOffscreenPageLimit(data.size());

    }
}
