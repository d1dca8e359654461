/*
 * Shows a vertical list of warehouse items under a row of header views and offers a two-level
 * province and city picker. initData fills the list with three empty strings, builds the picker
 * from the bundled city.json file, then sets the adapter callbacks. Both callbacks check for a
 * stored user id: without one they show a login dialog, and onItemClick otherwise launches
 * WareUserDetailsActivity with the item id. Confirming the picker writes the chosen city name into
 * cityTv and keeps its code in cityCode. The picker only exists after getCityListResult has run,
 * so onViewClicked depends on initData having run first.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.warehouse_fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XFragment;
import cn.droidlover.xdroidmvp.router.Router;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.warehouse_activity.WareUserDetailsActivity;
import fenvito.zhongli.com.wook2.adapter.WareListAdapter;
import fenvito.zhongli.com.wook2.bean.CityBean;
import fenvito.zhongli.com.wook2.presenter.warehouse.PEnterpriseMyA;
import fenvito.zhongli.com.wook2.utils.ReadJsonUtils;
import fenvito.zhongli.com.wook2.utils.Utils;

public class WareListFragment extends XFragment<PEnterpriseMyA> {
    @BindView(R.id.all)
    TextView all;
    @BindView(R.id.timeImg)
    ImageView timeImg;
    @BindView(R.id.timeRl)
    LinearLayout timeRl;
    @BindView(R.id.numImg)
    ImageView numImg;
    @BindView(R.id.numRl)
    LinearLayout numRl;
    @BindView(R.id.priceImg)
    ImageView priceImg;
    @BindView(R.id.cityTv)
    TextView cityTv;
    @BindView(R.id.priceRl)
    LinearLayout priceRl;
    @BindView(R.id.cityRl)
    LinearLayout cityRl;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private WareListAdapter wareListAdapter;
    /**
     * Created by getCityListResult and null until then; onViewClicked calls show() on it without a
     * check.
     */
    private OptionsPickerView cityPicker;
    /**
     * Backing list handed to the adapter; the three entries added in initData give the list three
     * rows.
     */
    private List<String> dataBeans = new ArrayList<>();
    /**
     * Name of the last city confirmed in the picker; null until the user confirms once.
     */
    private String tx1;
    /**
     * Code of the same city as tx1, read from the parallel code lists at the same indexes.
     */
    private String cityCode;

    /**
     * WarehouseMainFragment creates one instance per tab title and passes the tab index as the
     * "position" argument.
     */
    public static Fragment newInstance(int position) {
        WareListFragment fragment = new WareListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void initData(Bundle bundle) {
        dataBeans.add("");
        dataBeans.add("");
        dataBeans.add("");
        // Runs before the adapter is wired, so cityPicker is set before any header click can reach
        // onViewClicked.
        getCityListResult();
        wareListAdapter = new WareListAdapter(R.layout.item_warehouse_list, dataBeans);
        recycle.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        recycle.setAdapter(wareListAdapter);

        wareListAdapter.setOnItemClickListener(new WareListAdapter.OnItemClickListener() {
            @Override
            public void addShopCart(int position, int id) {
                // Login is judged only by a non-empty "useId" in shared preferences; an empty or
                // missing value opens the login dialog.
                String useId = SharedPref.getInstance().getString("useId", "");
                if (TextUtils.isEmpty(useId)) {
                    Utils.initGoLoginDialog(context);
                }

            }

            @Override
            public void onItemClick(int position, int id) {
                String useId = SharedPref.getInstance().getString("useId", "");
                if (TextUtils.isEmpty(useId)) {
                    Utils.initGoLoginDialog(context);
                } else {
                    // The numeric id is turned into a string with id + "" and passed under the
                    // "id" extra key.
                    Router.newIntent(context)
                            .putString("id", id + "")
                            .to(WareUserDetailsActivity.class)
                            .launch();
                }


            }
        });

    }

    /**
     * All five header ids are routed here, but the switch only has a case for cityRl; clicks on
     * the other four leave it without any action.
     */
    @OnClick({R.id.all, R.id.timeRl, R.id.numRl, R.id.priceRl, R.id.cityRl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cityRl:
                cityPicker.show();
                break;
        }
    }
    /**
     * 获取所有地区信息
     */
    public void getCityListResult() {
        // The loops below call getData() and each entry's getChildren() directly, so the parsed
        // file must provide both.
        CityBean cityBean = ReadJsonUtils.getJson("city.json", context);
        List<String> options1Items = new ArrayList<>();//省
        List<List<String>> options2Items = new ArrayList<>();//市
        List<String> options1Code = new ArrayList<>();//省
        List<List<String>> options2Code = new ArrayList<>();//市
        //省
        for (int i = 0; i < cityBean.getData().size(); i++) {
            options1Items.add(i, cityBean.getData().get(i).getName());
            options1Code.add(i, cityBean.getData().get(i).getCode());
        }
        //市
        for (int j = 0; j < options1Items.size(); j++) {
            List<String> strings = new ArrayList<>();
            List<String> strings_code = new ArrayList<>();
            List<List<String>> lists = new ArrayList<>();
            for (int k = 0; k < cityBean.getData().get(j).getChildren().size(); k++) {
                strings.add(cityBean.getData().get(j).getChildren().get(k).getName());
                strings_code.add(cityBean.getData().get(j).getChildren().get(k).getCode());
            }
            options2Items.add(strings);
            options2Code.add(strings_code);
        }
        // options1 and options2 are the province and city wheel indexes at the moment of
        // confirmation.
        cityPicker = new OptionsPickerBuilder(context, (options1, options2, options3, v) -> {

                    if (options1Items.size() > 0) {
                        if (!(options1Items == null)) {
                            String tx = options1Items.get(options1);
                            if (options2Items.size() > 0) {
                                if (!(options2Items == null)) {
                                    // Name and code come from the parallel lists at the same
                                    // indexes: picking province 1, city 2 reads
                                    // options2Items.get(1).get(2) and options2Code.get(1).get(2).
                                    tx1 = options2Items.get(options1).get(options2);
                                    cityCode=options2Code.get(options1).get(options2);
                                    cityTv.setText(tx1);
                                    cityTv.setTextColor(getResources().getColor(R.color.purple_706));
                                }
                            }
                        }
                    }

                })

                .isCenterLabel(false)
                .setContentTextSize(16)
                .setLineSpacingMultiplier(4f)
                .setOutSideCancelable(false)
                .setItemVisibleCount(3)
                .setTextColorCenter(getResources().getColor(R.color.black_33))
                .setTextColorOut(getResources().getColor(R.color.black_66))
                .setBgColor(getResources().getColor(R.color.white_ff))
                .setOutSideCancelable(true)

                .setSelectOptions(0)
                .build();
        cityPicker.setPicker(options1Items);//一级选择器
        // This second call replaces the one-level data with linked two-level data, so the city
        // wheel follows the chosen province.
        cityPicker.setPicker(options1Items, options2Items);//二级选择器

    }

    @Override
    public PEnterpriseMyA newP() {
        return new PEnterpriseMyA();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_ware_list;
    }
}
