/*
 * Shows a paged list of second-hand items fetched through the presenter PSuperRuleF, filtered by
 * the type argument and by a city, and ordered by default or by distance. initData reads the user
 * id and coordinates from SharedPref, registers a broadcast receiver, requests page 1, builds a
 * two-level province/city picker from city.json, and wires the adapter and pull-to-refresh. Every
 * reload path clears dateBeans, resets page to 1 and calls getP().getSuperRule with the shared
 * fields type, cityCode, orderBy, lng and lat. getSuperRule(SuperRuleBean) appends results and
 * switches the empty-state layouts, repeating a city query nationwide when it returns nothing.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.usedrule_fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.usedrule_activity.UsedRuleDetailsMyActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.usedrule_activity.UsedRuleReuse_DetailsActivity;
import fenvito.zhongli.com.wook2.adapter.myadapter.SuperRuleAdapter;
import fenvito.zhongli.com.wook2.bean.CityBean;
import fenvito.zhongli.com.wook2.bean.mybean.SuperRuleBean;
import fenvito.zhongli.com.wook2.presenter.PSuperRuleF;
import fenvito.zhongli.com.wook2.utils.ReadJsonUtils;
import fenvito.zhongli.com.wook2.utils.ResumeMessageUtils;
import fenvito.zhongli.com.wook2.utils.Utils;

public class SuperRule_Fragment extends XFragment<PSuperRuleF> {
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.rec_super_rule)
    RecyclerView recSuperRule;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.emptyTv)
    TextView emptyTv;
    @BindView(R.id.tuiTv)
    TextView tuiTv;
    @BindView(R.id.emptyRl)
    LinearLayout emptyRl;
    @BindView(R.id.emptys)
    LinearLayout emptys;
    @BindView(R.id.tv_super_all)
    TextView tvSuperAll;
    @BindView(R.id.tv_super_distance)
    TextView tvSuperDistance;
    @BindView(R.id.tv_super_address)
    TextView tvSuperAddress;
    @BindView(R.id.line_super_address)
    LinearLayout lineSuperAddress;
    @BindView(R.id.img_close)
    ImageView imgClose;
    /**
     * Taken from each successful response; onLoadMore compares page against it, and while it is
     * still 0 load-more only stops its indicator.
     */
    private int totalPageCount;
    /**
     * Shared by reference with the adapter, so every change here is followed by
     * notifyDataSetChanged.
     */
    private List<SuperRuleBean.DataBean.ResultBean> dateBeans = new ArrayList<>();
    private boolean isFirstLoad = false;
    /**
     * One-based page number; every request asks for "10" items per page.
     */
    private int page = 1;
    /**
     * An empty cityCode means a nationwide query; getSuperRule sets it to "" when a city query
     * comes back empty.
     */
    private String type, cityCode, cityName, useId;
    private SuperRuleAdapter adapter;
    private OptionsPickerView cityPicker;
    /**
     * "" requests the default order and "1" distance order, set by the tv_super_all and
     * tv_super_distance clicks.
     */
    private String orderBy = "";
    private String lat, lng;
    /**
     * Last city name shown on the label; the sort buttons put it back on the label while a city
     * code is set.
     */
    private String tx1;
    private SuperRuleReceiver superRuleReceiver;
    private boolean isFirst = true;

    /**
     * The three arguments are read back in initData; type is passed unchanged to every request.
     */
    public static Fragment newInstance(String type, String cityCode, String cityName) {
        Fragment fragment = new SuperRule_Fragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("cityCode", cityCode);
        bundle.putString("cityName", cityName);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * On a "com.wumei.usedRule" broadcast the list is emptied but no new request is made; the
     * label is reset to 全国 only when no city is selected.
     */
    public class SuperRuleReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            dateBeans.clear();
            adapter.notifyDataSetChanged();
            if (TextUtils.isEmpty(cityCode)) {
                tvSuperAddress.setTextColor(getResources().getColor(R.color.grey_66));
                tvSuperAddress.setText("全国");
            }
        }
    }

    private void initSuperRuleReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.wumei.usedRule");
        superRuleReceiver = new SuperRuleReceiver();
        // Registered on context here and unregistered in onDestroy.
        context.registerReceiver(superRuleReceiver, intentFilter);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // An empty useId is treated as not logged in, so item clicks show the login dialog
        // instead.
        useId = SharedPref.getInstance().getString("useId", "");
        lat = SharedPref.getInstance().getString("lat", "");
        lng = SharedPref.getInstance().getString("lng", "");
        //注册广播接收器
        initSuperRuleReceiver();
        type = getArguments().getString("type");
        cityCode = getArguments().getString("cityCode");
        cityName = getArguments().getString("cityName");
        tx1 = cityName;
        // An empty name shows the nationwide label 全国; a null name is passed straight to setText.
        if (cityName != null) {
            if (cityName.equals("")) {
                tvSuperAddress.setText("全国");
            } else {
                tvSuperAddress.setText(cityName);
            }
        } else {
            tvSuperAddress.setText(cityName);
        }
        // The close icon that clears the city filter is shown only when the label holds something
        // other than 全国.
        if (tvSuperAddress.getText().toString().equals("全国")) {
            imgClose.setVisibility(View.GONE);
        } else {
            imgClose.setVisibility(View.VISIBLE);
        }
        getP().getSuperRule(String.valueOf(page), "10", type, cityCode, orderBy, lng, lat);
        // Builds cityPicker; until it exists, clicks on line_super_address do nothing.
        getCityListResult();

        emptyTv.setText("您当前定位城市没有二手捡漏信息");
        tuiTv.setText("为您推荐以下二手捡漏信息");
        text.setText("当前分类列表没有数据");
        recSuperRule.setLayoutManager(new LinearLayoutManager(context));
        adapter = new SuperRuleAdapter(context, dateBeans);
        recSuperRule.setAdapter(adapter);
        adapter.setOnItemClickListener(new SuperRuleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                if (TextUtils.isEmpty(useId)) {
                    Utils.initGoLoginDialog(context);
                } else {

                    // The user's own item opens UsedRuleDetailsMyActivity and anyone else's opens
                    // UsedRuleReuse_DetailsActivity; both receive the item id as "id".
                    if (useId.equals(dateBeans.get(position).getUid())) {
                        Router.newIntent(context).
                                putString("id", dateBeans.get(position).getId()).
                                to(UsedRuleDetailsMyActivity.class).launch();
                    } else {

                        Router.newIntent(context).
                                putString("id", dateBeans.get(position).getId()).
                                to(UsedRuleReuse_DetailsActivity.class).launch();
                    }


                }


            }

            @Override
            public void onLinkClick(View view, int position) {


                // The item's uid is compared as text with useId; a match shows a toast blocking a
                // chat with oneself, otherwise the item goes to ResumeMessageUtils.conversionPick.
                if (String.valueOf(dateBeans.get(position).getUid()).equals(useId)) {
                    Toast.makeText(context, "自己不能和自己聊天", Toast.LENGTH_SHORT).show();
                } else {
                    ResumeMessageUtils.conversionPick(context, dateBeans.get(position));
                }

            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with totalPageCount 3 and page 2, page 3 is requested; at page 3 no
                // request is sent and only the indicator is stopped.
                if (page < totalPageCount) {
                    page++;
                    getP().getSuperRule(String.valueOf(page), "10", type, cityCode, orderBy, lng, lat);
                } else {
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh keeps the current type, city and order and reloads from page 1.
                dateBeans.clear();
                adapter.notifyDataSetChanged();
                page = 1;
                getP().getSuperRule(String.valueOf(page), "10", type, cityCode, orderBy, lng, lat);

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_super_rule;
    }

    @Override
    public PSuperRuleF newP() {
        return new PSuperRuleF();
    }

    /**
     * One handler for four views, dispatched on the clicked view's id.
     */
    @OnClick({R.id.tv_super_all, R.id.tv_super_distance, R.id.line_super_address, R.id.img_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_close:
                // The label is set to 全国 just above, so the check below always takes the else
                // branch, hiding the icon and clearing cityCode before the reload.
                tvSuperAddress.setText("全国");
                tvSuperAddress.setTextColor(getResources().getColor(R.color.grey_66));
                if (!tvSuperAddress.getText().toString().equals("全国")) {
                    imgClose.setVisibility(View.VISIBLE);
                } else {
                    imgClose.setVisibility(View.INVISIBLE);
                    cityCode = "";

                }
                dateBeans.clear();
                adapter.notifyDataSetChanged();
                page = 1;
                getP().getSuperRule(String.valueOf(page), "10", type, cityCode, orderBy, lng, lat);

                break;
            case R.id.line_super_address:
                // Null until getCityListResult has built the picker.
                if (cityPicker != null) {
                    cityPicker.show();
                }
                break;
            case R.id.tv_super_all:
                //全部
                tvSuperAll.setTextColor(getResources().getColor(R.color.purple_706));
                tvSuperDistance.setTextColor(getResources().getColor(R.color.grey_66));


                dateBeans.clear();
                adapter.notifyDataSetChanged();
                page = 1;
                // "" selects the default order; when a city code is set, the label goes back to
                // that city name from tx1.
                orderBy = "";
                if (TextUtils.isEmpty(cityCode)) {
                    tvSuperAddress.setTextColor(getResources().getColor(R.color.grey_66));
                    tvSuperAddress.setText("全国");
                } else {
                    tvSuperAddress.setTextColor(getResources().getColor(R.color.purple_706));
                    tvSuperAddress.setText(tx1);
                }
                getP().getSuperRule(String.valueOf(page), "10", type, cityCode, orderBy, lng, lat);

                break;
            case R.id.tv_super_distance:
                //距离排序
                tvSuperAll.setTextColor(getResources().getColor(R.color.grey_66));
                tvSuperDistance.setTextColor(getResources().getColor(R.color.purple_706));
                // The label is set to 全国 here and then overwritten below with tx1 when a city code
                // is set.
                tvSuperAddress.setTextColor(getResources().getColor(R.color.grey_66));
                tvSuperAddress.setText("全国");

                dateBeans.clear();
                adapter.notifyDataSetChanged();
                page = 1;
                // "1" selects distance ordering, sent with the stored lng and lat.
                orderBy = "1";
                if (TextUtils.isEmpty(cityCode)) {
                    tvSuperAddress.setTextColor(getResources().getColor(R.color.grey_66));
                    tvSuperAddress.setText("全国");
                } else {
                    tvSuperAddress.setTextColor(getResources().getColor(R.color.purple_706));
                    tvSuperAddress.setText(tx1);
                }
                getP().getSuperRule(String.valueOf(page), "10", type, cityCode, orderBy, lng, lat);


                break;
        }
    }

    /**
     * Both indicators are stopped before anything else, so a failed response leaves the list
     * unchanged but still ends refresh and load-more.
     */
    public void getSuperRule(SuperRuleBean bean) {


        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();


        if (bean.isSuccess()) {
            totalPageCount = bean.getData().getTotalPageCount();
            // Nationwide branch: the recommendation layout emptys stays visible only while the
            // label still names a city, meaning this is the fallback after an empty city query.
            if (TextUtils.isEmpty(cityCode)) {

                if (bean.getData().getResult().size() > 0) {
                    emptyRl.setVisibility(View.GONE);
                    dateBeans.addAll(bean.getData().getResult());
                    if (tvSuperAddress.getText().toString().equals("全国")) {
                        emptys.setVisibility(View.GONE);
                    } else {
                        emptys.setVisibility(View.VISIBLE);
                    }
                    isFirst = false;

                } else {


                    // An empty first page hides emptys; on later pages it is left as it was.
                    if (page == 1) {
                        emptys.setVisibility(View.GONE);
                    }

                    emptyRl.setVisibility(View.VISIBLE);
                }
            } else {
                // City branch: results are shown directly and the recommendation notice is hidden.
                if (bean.getData().getResult().size() > 0) {
                    emptyRl.setVisibility(View.GONE);
                    dateBeans.addAll(bean.getData().getResult());
                    emptys.setVisibility(View.GONE);
                } else {

                    if (page == 1) {
                        emptys.setVisibility(View.VISIBLE);
                    }

                    emptyRl.setVisibility(View.VISIBLE);


                    // Fallback: cityCode is cleared and the same page is requested nationwide.
                    // Example: a city returns nothing for page 1, so emptys and emptyRl become
                    // visible and page 1 is requested again with ""; if that returns items,
                    // emptyRl hides and emptys stays up because the label still shows the city.
                    // cityCode then stays "", so later refreshes are nationwide.
                    cityCode = "";
                    getP().getSuperRule(String.valueOf(page), "10", type, cityCode, orderBy, lng, lat);
                }
            }

            adapter.notifyDataSetChanged();
        }
    }


    /**
     * Reads city.json into a CityBean and builds parallel name and code lists, province by
     * province and city by city, so a picker index pair maps directly to a code.
     */
    public void getCityListResult() {
        CityBean cityBean = ReadJsonUtils.getJson("city.json", context);
        List<String> provinceList = new ArrayList<>();
        List<List<String>> cityList = new ArrayList<>();
        List<String> provinceCodeList = new ArrayList<>();
        List<List<String>> cityCodeList = new ArrayList<>();
        for (int i = 0; i < cityBean.getData().size(); i++) {
            provinceList.add(i, cityBean.getData().get(i).getName());
            provinceCodeList.add(i, cityBean.getData().get(i).getCode());
        }

        // Each province gets its own city name list and code list at the same index, which the
        // picker's second wheel uses.
        for (int i = 0; i < provinceList.size(); i++) {
            List<String> list = new ArrayList<>();
            List<String> codeList = new ArrayList<>();
            List<String> areaList = new ArrayList<>();
            for (int j1 = 0; j1 < cityBean.getData().get(i).getChildren().size(); j1++) {
                list.add(cityBean.getData().get(i).getChildren().get(j1).getName());
                codeList.add(cityBean.getData().get(i).getChildren().get(j1).getCode());
            }
            cityList.add(list);
            cityCodeList.add(codeList);
        }

        // options1 is the province index and options2 the city index; example: options1 2 and
        // options2 0 picks the first city of the third province, stores its name in tx1 and its
        // code in cityCode, and reloads page 1 with the current order.
        cityPicker = new OptionsPickerBuilder(context, (options1, options2, options3, v) -> {

            if (provinceList.size() > 0 && provinceList != null) {
                String s = provinceList.get(options1);
                if (cityList.size() > 0 && cityList != null) {
                    tx1 = cityList.get(options1).get(options2);
                    cityCode = cityCodeList.get(options1).get(options2);
                    tvSuperAddress.setText(tx1);
                    tvSuperAddress.setTextColor(getResources().getColor(R.color.purple_706));
                    // A picked city never shows as 全国 unless the data names one that way, so the
                    // close icon is normally shown.
                    if (!tvSuperAddress.getText().toString().equals("全国")) {
                        imgClose.setVisibility(View.VISIBLE);
                    } else {
                        imgClose.setVisibility(View.INVISIBLE);
                    }
                    dateBeans.clear();
                    adapter.notifyDataSetChanged();
                    page = 1;

                    getP().getSuperRule(String.valueOf(page), "10", type, cityCode, orderBy, lng, lat);


                }

            }


        })
                .isCenterLabel(false)
                .setDividerColor(getResources().getColor(R.color.grey_e5))
                .setContentTextSize(16)
                .setLineSpacingMultiplier(4)
                .setOutSideCancelable(false)
                .setItemVisibleCount(3)
                .setTextColorCenter(getResources().getColor(R.color.black_33))
                .setTextColorOut(getResources().getColor(R.color.black_66))
                .setBgColor(getResources().getColor(R.color.white_ff))
                .setOutSideCancelable(true)
                .setSelectOptions(0)
                .build();
        // The second call sets both wheels, provinces and their cities, which is what the
        // selection handler indexes into.
        cityPicker.setPicker(provinceList);
        cityPicker.setPicker(provinceList, cityList);


    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null only if initData never ran, since that is where the receiver is created and
        // registered.
        if (superRuleReceiver != null) {
            context.unregisterReceiver(superRuleReceiver);
        }
    }
}
