/*
 * Shows one pager tab per category, with a city label that the user can change through
 * AllAddressActivity. initData reads the stored user id and asks the presenter for the city and
 * for the category list, passing "0" and "M500" as they stand. getAddress and
 * getTechSavvySkillDatas apply the results to the label and the pager. The city reaches shared
 * preferences both from getAddress and from the picker's answer in onActivityResult, and the later
 * write wins.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity.techsavvy_activity;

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
import cn.droidlover.xdroidmvp.base.XFragmentAdapter;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import fenvito.zhongli.com.wook2.AllAddressActivity;
import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.bean.TechSavvySkillBean;
import fenvito.zhongli.com.wook2.bean.mybean.MyBeans;
import fenvito.zhongli.com.wook2.fragment.main_fragment.techsavvy_fragment.labour_fragment.LabourReuseFragment;
import fenvito.zhongli.com.wook2.presenter.PLabour_DetailsA;

/**
 * 技佬_分类详情：每个分类一页（LabourReuseFragment），"index" 为打开时所在的分类；城市存于 "city_labours"，各分页按它查询
 */
public class Labour_DetailsActivity extends XActivity<PLabour_DetailsA> {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.techsavvy_tab)
    TabLayout techsavvyTab;
    @BindView(R.id.techsavvy_vp)
    ViewPager techsavvyVp;

    /**
     * getTechSavvySkillDatas appends to this list without clearing it, so building the pages
     * relies on that method running once per activity.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private String useId;

    @Override
    public void initData(Bundle savedInstanceState) {
        // An empty string is used when no user id has been stored, and it is passed to both
        // requests unchanged.
        useId = SharedPref.getInstance().getString("useId", "");
        title.setText("技佬");
        getP().getAddress(useId);
        getP().getTechSavvySkillData("0", "M500", useId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_labour_details;
    }

    @Override
    public PLabour_DetailsA newP() {
        return new PLabour_DetailsA();
    }

    @OnClick({R.id.back, R.id.tv_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                Router.pop(context);
                break;
            case R.id.tv_address:
                // Request code 0 is what onActivityResult matches to recognise the answer from the
                // city picker.
                startActivityForResult(new Intent(context, AllAddressActivity.class), 0);
                break;
        }
    }

    /**
     * 分类：每个分类按名称建一页，标题取分类名
     */
    public void getTechSavvySkillDatas(TechSavvySkillBean techSavvySkillBean) {
        // If the request failed or returned no list, no adapter is set and the pager shows no
        // tabs.
        if (techSavvySkillBean.isSuccess() && techSavvySkillBean.getData() != null) {
            final List<TechSavvySkillBean.DataBean> data = techSavvySkillBean.getData();
            String[] titles = new String[data.size()];
            // titles and fragments are filled at the same index, so tab i is labelled with the
            // name of the category whose page sits at position i.
            for (int i = 0; i < data.size(); i++) {
                titles[i] = data.get(i).getLablename();
                fragments.add(LabourReuseFragment.newInstance(data.get(i).getLablename()));
            }
            techsavvyVp.setAdapter(new XFragmentAdapter(getSupportFragmentManager(), fragments, titles));
            techsavvyTab.setupWithViewPager(techsavvyVp);
            // A limit equal to the page count keeps every category page alive once it has been
            // created; with 6 categories the limit is 6, so switching tabs does not recreate any
            // page.
            techsavvyVp.setOffscreenPageLimit(data.size());
            // The index defaults to 0; a value outside the list, such as -1 or 7 with 5
            // categories, is ignored and the first page stays selected.
            int index = getIntent().getIntExtra("index", 0);
            if (index >= 0 && index < data.size()) {
                techsavvyVp.setCurrentItem(index);
            }
        }
    }

    //获取城市
    public void getAddress(MyBeans myBeans) {
        if (myBeans.isSuccess()) {
            String d = myBeans.getData();
            // A null or empty city shows the fallback label, but d itself is what gets stored, so
            // the preference may hold null or an empty string rather than that label.
            if (d == null || d.equals("")) {
                tvAddress.setText("全国");
            } else {
                tvAddress.setText(d);
            }
            SharedPref.getInstance().putString("city_labours", d);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 2 from request 0 is used; any other code, including a cancel, leaves
        // the city unchanged, and data is expected to be non-null in that case.
        if (requestCode == 0 && resultCode == 2) {
            String city = data.getStringExtra("citys");
            SharedPref.getInstance().putString("city_labours", city);
            tvAddress.setText(city);
        }
    }
}
