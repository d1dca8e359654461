/*
 * Shows the manufacturer details screen: one pager tab per category returned by the server, plus a
 * city label. initData asks the presenter for the tab list and for the address; the presenter
 * answers through getGroup_ManufacturerTabs and getAddress. The tab callback builds one fragment
 * per category, selects the tab named by the "index" extra, and the address picker result
 * overwrites the city. The chosen city is stored under "city_manu" in SharedPref.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity.grouppurchase_activity;

import android.content.Intent;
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
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import fenvito.zhongli.com.wook2.AllAddressActivity;
import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.bean.EquipmentReuseTabBean;
import fenvito.zhongli.com.wook2.bean.GroupManufacturerDetailsAdapter;
import fenvito.zhongli.com.wook2.bean.mybean.MyBeans;
import fenvito.zhongli.com.wook2.presenter.PGroup_ManufacturerDetailsA;

/**
 * @chname 设备厂家详情
 */
public class Group_ManufacturerDetailsActivity extends XActivity<PGroup_ManufacturerDetailsA> {


    @BindView(R.id.group_manufacturerDetails_back)
    ImageView groupManufacturerDetailsBack;
    @BindView(R.id.tv_group_address)
    TextView tvGroupAddress;
    @BindView(R.id.group_manufacturerDetails_tab)
    TabLayout groupManufacturerDetailsTab;
    @BindView(R.id.group_manufacturerDetails_vp)
    ViewPager groupManufacturerDetailsVp;
    private GroupManufacturerDetailsAdapter groupManufacturerDetailsAdapter;
    /**
     * Unused tab-title list; titles come from the tab data handed to
     * GroupManufacturerDetailsAdapter.
     */
    private List<String> strings = new ArrayList<>();
    /**
     * Filled in getGroup_ManufacturerTabs with one fragment per tab, in server order.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private String useId;

    @Override
    public void initData(Bundle savedInstanceState) {
        useId = SharedPref.getInstance().getString("useId", "");
        ImmersionBar.with(this).statusBarDarkFont(true,0.2f)
                .keyboardEnable(false)
                .statusBarView(findViewById(getViewId()))
                .init();
        // Both requests use the same user id; their callbacks may arrive in either order.
        getP().getGroup_ManufacturerTabs(useId);
        getP().getAddress(useId);

    }

    @Override
    public PGroup_ManufacturerDetailsA newP() {
        return new PGroup_ManufacturerDetailsA();
    }

    @OnClick({R.id.group_manufacturerDetails_back, R.id.tv_group_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.group_manufacturerDetails_back:
                Router.pop(this);
                break;
            case R.id.tv_group_address:
                // Request code 0 is matched in onActivityResult, together with result code 2, to
                // read the picked city.
                startActivityForResult(new Intent(this,AllAddressActivity.class),0);
                break;

        }
    }

    public void getGroup_ManufacturerTabs(EquipmentReuseTabBean equipmentReuseTabBean) {
        if (equipmentReuseTabBean.isSuccess()) {
            List<EquipmentReuseTabBean.DataBean> data = equipmentReuseTabBean.getData();
            for (int i = 0; i < data.size(); i++) {
                // Each fragment is keyed by its category uid, so page i shows data for tab i.
                fragments.add(Group_ManufacturerReuseFragment.newInstance(data.get(i).getUid()));
            }
            groupManufacturerDetailsAdapter = new GroupManufacturerDetailsAdapter(getSupportFragmentManager(), data, fragments);
            groupManufacturerDetailsVp.setAdapter(groupManufacturerDetailsAdapter);
            groupManufacturerDetailsTab.setupWithViewPager(groupManufacturerDetailsVp);
            // Keeping every page alive means tabs are not rebuilt when swiped back to; memory
            // grows with the tab count.
            groupManufacturerDetailsVp.setOffscreenPageLimit(data.size());
            Intent intent = getIntent();
            // A missing extra defaults to the first tab; ViewPager clamps an index past the end,
            // so 5 with three tabs lands on the last tab.
            int index = intent.getIntExtra("index", 0);
            if (index!=-1){
                groupManufacturerDetailsVp.setCurrentItem(index);
            }

        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_group_manufacturerdetails;
    }

    /**
     * Shows the address from the server and saves it under "city_manu" for other screens to read.
     */
    public void getAddress(MyBeans myBeans) {
        String str_addres = myBeans.getData();
        tvGroupAddress.setText(str_addres);
        SharedPref.getInstance().putString("city_manu",str_addres);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 2 from the address picker is applied; any other result leaves the city
        // unchanged.
        if (requestCode==0&&resultCode==2){
            String citys = data.getStringExtra("citys");
            SharedPref.getInstance().putString("city_manu",citys);
            tvGroupAddress.setText(citys);
        }
    }
}
