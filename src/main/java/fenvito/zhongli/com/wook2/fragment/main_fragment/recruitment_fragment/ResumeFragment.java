/*
 * Hosts a tabbed pager of ResumeListFragment pages. initData registers a broadcast receiver, asks
 * the presenter for the tab menu with the stored user id, fills the location label from stored
 * preferences and restyles whichever tab is selected. getGroup_ManufacturerTabs takes a tab result
 * and either builds one list page per tab entry, tying the TabLayout to the ViewPager, or shows
 * the empty view. A broadcast with the listened action closes the hosting activity, and onDestroy
 * unregisters the receiver that initData registered.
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
import fenvito.zhongli.com.wook2.presenter.PRecruitment_ForjobCollectA;

public class ResumeFragment extends XFragment<PRecruitment_ForjobCollectA> {

    @BindView(R.id.group_manufacturerDetails_tab)
    TabLayout groupManufacturerDetailsTab;
    @BindView(R.id.group_manufacturerDetails_vp)
    ViewPager groupManufacturerDetailsVp;
    @BindView(R.id.location)
    TextView location;
    @BindView(R.id.emptyRl)
    LinearLayout emptyRl;


    private List<BrandRecommendBean.DataBean> brandBeans = new ArrayList<>();
    /**
     * Holds one page per tab, in the same order as data; the pager adapter receives both lists
     * together.
     */
    private List<Fragment> fragments = new ArrayList<>();

    private List<EquipmentReuseTabBean.DataBean> data;
    private ResumeFragmentListAdapter groupManufacturerDetailsAdapter;

    private GroupPurchaseOneAdapter groupPurchaseOneAdapter;


    /**
     * Read from shared preferences in initData, with an empty string when a key is absent; only
     * district is displayed, in the location label.
     */
    private String district, lat, lng;

    /**
     * Created and registered in initData and unregistered in onDestroy; the null check there
     * covers destruction before initData ran.
     */
    private MessageStatusReceiver messageStatusReceiver;




    @Override
    public int getLayoutId() {
        return R.layout.fragment_resumelist;
    }

    @Override
    public PRecruitment_ForjobCollectA newP() {
        return new PRecruitment_ForjobCollectA();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        intMessageReciver();



        // Asks the presenter for the tab list; getGroup_ManufacturerTabs is the method that
        // consumes such a result.
        getP().getMenus(SharedPref.getInstance().getString("useId", ""));

        district = SharedPref.getInstance().getString("district", "");
        lat = SharedPref.getInstance().getString("lat", "");
        lng = SharedPref.getInstance().getString("lng", "");
        location.setText(district);


        // A transparent ripple color hides the touch ripple on the tabs.
        groupManufacturerDetailsTab.setTabRippleColor(ColorStateList.valueOf(context.getResources().getColor(R.color.transparent)));
        groupManufacturerDetailsTab.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The selected tab gets a fresh 17sp, bold, white, centered TextView as its custom
                // view; onTabUnselected removes it so the tab goes back to its default look.
                TextView textView = new TextView(getActivity());
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                textView.setGravity(Gravity.CENTER);

                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                textView.setTextColor(getResources().getColor(R.color.white));
                textView.setText(tab.getText());
                tab.setCustomView(textView);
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
        // Registered on the fragment's context, so onDestroy must unregister it from the same
        // context.
        context.registerReceiver(messageStatusReceiver, intentFilter);

    }


    //    tab招聘
    public void getGroup_ManufacturerTabs(EquipmentReuseTabBean result) {
        // A failed result changes nothing, leaving the pager and the empty view as they were.
        if (result.isSuccess()) {
            data = result.getData();
            if (data != null && data.size() > 0) {
                for (int i = 0; i < data.size(); i++) {
                    // Each tab's bean travels into its page through the arguments that newInstance
                    // sets.
                    fragments.add(ResumeListFragment.newInstance(data.get(i)));
                }
                groupManufacturerDetailsAdapter = new ResumeFragmentListAdapter(getChildFragmentManager(), data, fragments);
                groupManufacturerDetailsVp.setAdapter(groupManufacturerDetailsAdapter);
                groupManufacturerDetailsTab.setupWithViewPager(groupManufacturerDetailsVp);
                // Setting the limit to the tab count keeps every page alive once it is created;
                // with 4 tabs, switching between them never destroys a page or its loaded list.
                groupManufacturerDetailsVp.setOffscreenPageLimit(data.size());

                emptyRl.setVisibility(View.GONE);
            } else {
                // A success with a null or empty tab list shows the empty view, and the pager gets
                // no adapter.
                emptyRl.setVisibility(View.VISIBLE);
            }
        }
    }


    @OnClick({R.id.back, R.id.search})
    public void onViewClicked(View view) {
        // Back pops the current screen through Router; search opens ReceiveResumeActivity.
        switch (view.getId()) {
            case R.id.back:
                Router.pop(context);
                break;
            case R.id.search:
                Router.newIntent(context).to(ReceiveResumeActivity.class).launch();
                break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (messageStatusReceiver != null) {
            context.unregisterReceiver(messageStatusReceiver);
        }
    }

    public class MessageStatusReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Any broadcast carrying the registered action finishes the whole hosting activity,
            // not only this fragment.
            getActivity().finish();
        }
    }

}
