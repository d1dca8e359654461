/*
 * Hosts the resume category tabs. It requests the tab list for the stored user id and shows the
 * stored district. getMenu then builds one ResumeListFragment per category into a ViewPager that
 * is linked to the TabLayout. A receiver for "com.wumei.resumelist" is registered in initData and
 * unregistered in onDestroy. When that broadcast arrives, the receiver finishes the hosting
 * activity; HomeResumeFragment.statusResult sends it after a status change.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.recruitment_fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XFragment;
import cn.droidlover.xdroidmvp.router.Router;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.recruitment_activity.myrecruitment_activity.ReceiveResumeActivity;
import fenvito.zhongli.com.wook2.adapter.GroupPurchaseOneAdapter;
import fenvito.zhongli.com.wook2.adapter.ResumeFragmentListAdapter;
import fenvito.zhongli.com.wook2.bean.BrandRecommendBean;
import fenvito.zhongli.com.wook2.bean.EquipmentReuseTabBean;
import fenvito.zhongli.com.wook2.presenter.PRecruitment_MyRecruitmentA;

/*
 *首页人才模块
 * */
public class RecruitFragment extends XFragment<PRecruitment_MyRecruitmentA> {
    /**
     * Shown when the tab request fails or returns no categories, and hidden once the pages are
     * built.
     */
    @BindView(R.id.emptyRl)
    LinearLayout emptyRl;

    @BindView(R.id.group_manufacturerDetails_tab)
    TabLayout groupManufacturerDetailsTab;
    @BindView(R.id.group_manufacturerDetails_vp)
    ViewPager groupManufacturerDetailsVp;
    private ResumeFragmentListAdapter groupManufacturerDetailsAdapter;
    private GroupPurchaseOneAdapter groupPurchaseOneAdapter;
    private MessageStatusReceiver messageStatusReceiver;
    private List<BrandRecommendBean.DataBean> brandBeans = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    @BindView(R.id.location)
    TextView location;
    private String district;
    private String lng;
    private String lat;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_resumelist;
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        intMessageReciver();
        // When the "district" key is missing, the default "" leaves the location text blank.
        district = SharedPref.getInstance().getString("district", "");
        location.setText(district);
        // The user id is read from the "useId" key; when it is missing, "" is sent.
        getP().getGroup_ManufacturerTabs(SharedPref.getInstance().getString("useId", ""));
        // A transparent ripple removes the touch highlight on the tabs.
        groupManufacturerDetailsTab
                .setTabRippleColor(ColorStateList.valueOf(context.getResources().getColor(R.color.transparent)));
        groupManufacturerDetailsTab.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The selected tab gets a bold white centred label, and onTabUnselected removes it
                // so the tab falls back to its default look.
                TextView tv = new TextView(getActivity());
                // applyDimension with COMPLEX_UNIT_PX returns 17 unchanged, so the label is set to
                // 17sp.
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP,
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 17, getResources().getDisplayMetrics()));
                tv.setGravity(Gravity.CENTER);
                tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tv.setTextColor(getResources().getColor(R.color.white));
                tv.setText(tab.getText());
                tab.setCustomView(tv);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.setCustomView(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    private void intMessageReciver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.wumei.resumelist");
        messageStatusReceiver = new MessageStatusReceiver();

        // Registered on context and paired with unregisterReceiver in onDestroy.
        context.registerReceiver(messageStatusReceiver, intentFilter);
    }

    /*
     * 获取菜单
     *
     * */
    public void getMenu(EquipmentReuseTabBean bean) {


        List<EquipmentReuseTabBean.DataBean> data = bean.getData();
        // Pages are built only for a successful answer with at least one category; anything else
        // shows emptyRl.
        if (bean.isSuccess() && data != null && data.size() > 0) {

            for (int i = 0; i < data.size(); i++) {
                fragments.add(ResumeListFragment.newInstance(data.get(i)));
            }
            groupManufacturerDetailsAdapter =
                    new ResumeFragmentListAdapter(getChildFragmentManager(),
                            data, fragments);
            groupManufacturerDetailsVp.setAdapter(groupManufacturerDetailsAdapter);
            // setupWithViewPager builds the tabs from the pager adapter's page titles.
            groupManufacturerDetailsTab.setupWithViewPager(groupManufacturerDetailsVp);
            // The offscreen limit equals the tab count, so with 4 categories all 4 pages stay
            // created while the user swipes.
            groupManufacturerDetailsVp.setOffscreenPageLimit(data.size());
            emptyRl.setVisibility(View.GONE);

        } else {
            emptyRl.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public PRecruitment_MyRecruitmentA newP() {
        return new PRecruitment_MyRecruitmentA();
    }


    @OnClick({R.id.back, R.id.search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                // back pops the current screen through Router; search opens ReceiveResumeActivity.
                Router.pop(context);
                break;
            case R.id.search:
                Router.newIntent(context)
                        .to(ReceiveResumeActivity.class)
                        .launch();

                break;
        }
    }

    public class MessageStatusReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Closes the activity hosting this fragment when a "com.wumei.resumelist" broadcast
            // arrives.
            getActivity().finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The receiver is set only in initData, so the check avoids unregistering one that was
        // never registered.
        if (messageStatusReceiver != null) {
            context.unregisterReceiver(messageStatusReceiver);
        }

    }
}
