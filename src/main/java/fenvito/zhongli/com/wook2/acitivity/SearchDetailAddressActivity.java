/*
 * Lets the user pick a detailed address from AMap POI search results and returns it to the caller.
 * initData wires the list and adapter, starts a search with an empty keyword, and starts a new
 * asynchronous search on every text change. onPoiSearched turns the matching results into
 * AddressBean rows. OnLocationClick writes the chosen title and coordinates into the result and
 * finishes with RESULT_OK. mCurrentQuery is shared by doSearchQuery and onPoiSearched, and
 * responses to any other query are discarded.
 */
package fenvito.zhongli.com.wook2.acitivity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.adapter.LocateRecyclerAdapter;
import fenvito.zhongli.com.wook2.bean.AddressBean;
import fenvito.zhongli.com.wook2.presenter.PResumeUserInfoPresenter;

public class SearchDetailAddressActivity extends XActivity<PResumeUserInfoPresenter> implements LocateRecyclerAdapter.OnLocationItemClick, PoiSearch.OnPoiSearchListener {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.locate_recycler)
    RecyclerView mLocateRecycler;
    @BindView(R.id.et_keyword)
    EditText et_keyword;
    private LocateRecyclerAdapter mAdapter;
    private List<AddressBean> mList;
    private String city;
    private AMapLocationClientOption locationOption = new AMapLocationClientOption();
    /**
     * Holds the most recently started query; onPoiSearched compares each response against it.
     */
    private PoiSearch.Query mCurrentQuery;

    @Override
    public void OnLocationClick(View view, int postion, AddressBean info) {
        // The launching intent is reused as the result, so any extras the caller sent come back
        // together with the new ones.
        Intent intent = getIntent();
        String addressDetail = info.getTitle();
        //发过去的详细地址
        intent.putExtra("detailAddress", addressDetail);

        // The coordinates are sent twice: as strings under latitude and longitude, and as the
        // bean's raw values under lat and lng, so callers can read either form.
        intent.putExtra("latitude",""+info.getLatitude());
        intent.putExtra("longitude",""+info.getLongitude());

        intent.putExtra("lat", info.getLatitude());
        intent.putExtra("lng", info.getLongitude());
        setResult(RESULT_OK, intent);
        finish();

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarDarkFont(true,0.2f).keyboardEnable(false).statusBarView(findViewById(getViewId())).init();
        title.setText("选择详细地址");
        city = getIntent().getStringExtra("city");
        mList = new ArrayList<>();
        // The adapter starts with no data; rows reach it through setDatas in onPoiSearched.
        mAdapter = new LocateRecyclerAdapter(this,null);
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mLocateRecycler.setLayoutManager(manager);
        mLocateRecycler.setAdapter(mAdapter);
        mAdapter.setLocationItemClick(this);

        // This search runs before the user types anything, so the list can show results as soon as
        // the screen opens.
        doSearchQuery("", "");
        et_keyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String keyword = String.valueOf(s);
                // Every keystroke clears the list and starts a new async search. Only rows from
                // the latest search are put in this list.
                mList.clear();
                doSearchQuery(keyword, "");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    protected void doSearchQuery(String s, String mCurrentCityCode) {
        PoiSearch.Query query = new PoiSearch.Query(s, "", "");
        mCurrentQuery = query;
        // Only the first page is requested, so at most 20 rows appear for any keyword.
        query.setPageSize(20);
        PoiSearch mPoiSearch = new PoiSearch(this, query);

        // setCityLimit restricts results to the city set on the query.
        query.setCityLimit(true);//限制城市
        mPoiSearch.setOnPoiSearchListener(this);
        mPoiSearch.searchPOIAsyn();
    }
    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        // A response is dropped on an error code, on a null result, or when it belongs to an older
        // query. For example, if the user types "a" then "ab" and the "a" response arrives last,
        // mCurrentQuery is the "ab" query and the "a" rows are ignored.
        if (i != AMapException.CODE_AMAP_SUCCESS || poiResult == null || !mCurrentQuery.equals(poiResult.getQuery())) {
            return;
        }
        // The list is cleared here as well, because the initial search never passes through the
        // text watcher, so it holds only this response.
        mList.clear();
        ArrayList<PoiItem> poiItems = poiResult.getPois();
        for (PoiItem poiItem : poiItems) {
            String cityName = poiItem.getCityName();
            String address = poiItem.getSnippet();
            AddressBean bean = new AddressBean();
            bean.setText(address);
            bean.setTitle(poiItem.getTitle());
            LatLonPoint latLonPoint = poiItem.getLatLonPoint();
            bean.setLatitude(latLonPoint.getLatitude());
            bean.setLongitude(latLonPoint.getLongitude());
            mList.add(bean);
            // setDatas is handed the same list on every pass; the single notifyDataSetChanged
            // after the loop is what redraws the rows.
            mAdapter.setDatas(mList);
            Log.d("haha", "poi" + poiItem.getTitle() + "  " + poiItem.getSnippet() + poiItem.getLatLonPoint().getLatitude() + poiItem.getLatLonPoint().getLongitude());
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    @Override
    public PResumeUserInfoPresenter newP() {
        return new PResumeUserInfoPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_detail_address;
    }

    @OnClick(R.id.back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                // Finishing without setResult returns the activity's default canceled result to
                // the caller.
                finish();
                break;
        }
    }
}
