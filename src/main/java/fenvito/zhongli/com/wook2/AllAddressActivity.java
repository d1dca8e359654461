/*
 * Lets the user pick a city and hands it back to the screen that opened this one. initData shows
 * the located city saved under "city", sets up the list and asks the presenter for cities with the
 * stored "useId". The presenter answers through getMainAddressCityDatas, which refills the shared
 * cities list, sorts it and refreshes the adapter. Tapping a row or the located-city text goes
 * through choose, which returns the name under "citys" with result code 2 and closes the screen.
 */
package fenvito.zhongli.com.wook2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import fenvito.zhongli.com.wook2.bean.MainAddressCityBean;
import fenvito.zhongli.com.wook2.presenter.PAllAddressA;
import fenvito.zhongli.com.wook2.utils.PinyinUtils;

/**
 * 选择城市：按拼音排序的城市列表，选中后以结果码2带回 "citys"
 */
public class AllAddressActivity extends XActivity<PAllAddressA> {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_current_city)
    TextView tvCurrentCity;
    @BindView(R.id.rec_city)
    RecyclerView recCity;

    /**
     * Backing list of the adapter; getMainAddressCityDatas clears and refills this same instance,
     * so reassigning the field would leave the adapter showing the old list.
     */
    private List<MainAddressCityBean.DataBean> cities = new ArrayList<>();
    private BaseQuickAdapter<MainAddressCityBean.DataBean, BaseViewHolder> adapter;

    @Override
    public void initData(Bundle savedInstanceState) {
        title.setText("选择城市");
        //定位到的城市
        tvCurrentCity.setText(SharedPref.getInstance().getString("city", ""));
        recCity.setLayoutManager(new LinearLayoutManager(context));
        adapter = new BaseQuickAdapter<MainAddressCityBean.DataBean, BaseViewHolder>(R.layout.item_all_address, cities) {
            @Override
            protected void convert(BaseViewHolder helper, MainAddressCityBean.DataBean item) {
                helper.setText(R.id.tv_city_name, item.getName());
            }
        };
        recCity.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter is built over cities, so the click position indexes the same list.
                choose(cities.get(position).getName());
            }
        });
        getP().getMainAddressCityData(SharedPref.getInstance().getString("useId", ""));
    }

    private void choose(String city) {
        Intent intent = new Intent();
        intent.putExtra("citys", city);
        // Result code 2, not RESULT_OK, is what the opening screen has to test for before reading
        // "citys".
        setResult(2, intent);
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_all_address;
    }

    @Override
    public PAllAddressA newP() {
        return new PAllAddressA();
    }

    @OnClick({R.id.back, R.id.tv_current_city})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                Router.pop(context);
                break;
            case R.id.tv_current_city:
                // With no saved city the text is empty (the preference default), and the tap is
                // ignored instead of returning an empty name.
                if (tvCurrentCity.getText().length() > 0) {
                    choose(tvCurrentCity.getText().toString());
                }
                break;
        }
    }

    public void getMainAddressCityDatas(MainAddressCityBean mainAddressCityBean) {
        // A failed response or null data leaves the current list as it is.
        if (mainAddressCityBean.isSuccess() && mainAddressCityBean.getData() != null) {
            cities.clear();
            cities.addAll(mainAddressCityBean.getData());
            // Ordering is String.compareTo on each name's PinyinUtils form, so it is character by
            // character and case-sensitive; every comparison converts both names again.
            Collections.sort(cities, new Comparator<MainAddressCityBean.DataBean>() {
                @Override
                public int compare(MainAddressCityBean.DataBean a, MainAddressCityBean.DataBean b) {
                    return PinyinUtils.getPingYin(a.getName()).compareTo(PinyinUtils.getPingYin(b.getName()));
                }
            });
            adapter.notifyDataSetChanged();
        }
    }
}
