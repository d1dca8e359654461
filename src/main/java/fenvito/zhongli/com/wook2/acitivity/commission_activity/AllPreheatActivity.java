/*
 * Shows preheat entries as date tabs. initData reads the stored user id and asks the presenter to
 * load the entries. getAllPreheat turns the returned bean into one AllPreheatFragment per entry
 * inside a tabbed ViewPager. tvState, viewXian and views form the empty-versus-filled state, which
 * getAllPreheat switches. Back pops the activity through the router.
 */
package fenvito.zhongli.com.wook2.acitivity.commission_activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import com.google.android.material.tabs.TabLayout;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.adapter.myadapter.AllPreheatAdapter;
import fenvito.zhongli.com.wook2.bean.mybean.AllPreheatBean;
import fenvito.zhongli.com.wook2.fragment.main_fragment.commission_Fragment.AllPreheatFragment;
import fenvito.zhongli.com.wook2.presenter.commission.PAllPreheatA;

// 全部预热
public class AllPreheatActivity extends XActivity<PAllPreheatA> {

    @BindView(R.id.tab_all_preheat)
    TabLayout tabAllPreheat;
    @BindView(R.id.vp_all_preheat)
    ViewPager vpAllPreheat;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.view_xian)
    View viewXian;
    @BindView(R.id.views)
    View views;
    /**
     * Pages for the ViewPager, one per data entry and in the same order. getAllPreheat appends to
     * it, and it is never cleared.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private String useId;

    @Override
    public void initData(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .keyboardEnable(false)
                .statusBarView(findViewById(getViewId()))
                .init();
        title.setText("预热");

        // A missing id reads as an empty string, and that string is still sent to the presenter.
        useId = SharedPref
                .getInstance()
                .getString("useId","");



        getP().getAllPreheat(useId);
    }

    @Override
    public PAllPreheatA newP() {
        return new PAllPreheatA();
    }

    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                Router.pop(this);
                break;

        }
    }

    /**
     * Does nothing when the bean reports failure, leaving the views as the layout set them. With
     * entries, each entry's dates value becomes a fragment argument. The same data list goes to
     * the adapter alongside fragments, so the two lists line up by index.
     */
    public void getAllPreheat(AllPreheatBean bean) {

        if (bean.isSuccess()) {
            List<AllPreheatBean.DataBean> data = bean.getData();
            if (data.size() != 0) {
                tvState.setVisibility(View.GONE);

                viewXian.setVisibility(View.VISIBLE);


                List<AllPreheatBean.DataBean> data1 = bean.getData();
                for (int i = 0; i < data1.size(); i++) {
                    String dates = data1.get(i).getDates();
                    fragments.add(AllPreheatFragment.newInstance(dates));
                }
                views.setVisibility(View.GONE);
                viewXian.setVisibility(View.VISIBLE);

                AllPreheatAdapter allPreheatAdapter = new AllPreheatAdapter(getSupportFragmentManager(), data, fragments);
                vpAllPreheat.setAdapter(allPreheatAdapter);
                tabAllPreheat.setupWithViewPager(vpAllPreheat);
                // The limit equals the page count, so all pages stay alive. With 3 entries the
                // limit is 3, and even from the first tab the other two are never destroyed.
                vpAllPreheat.setOffscreenPageLimit(data.size());
            } else {
                // An empty result shows tvState and views and hides viewXian, the reverse of the
                // filled branch.
                tvState.setVisibility(View.VISIBLE);
                viewXian.setVisibility(View.GONE);
                views.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_all_preheat;
    }
}
