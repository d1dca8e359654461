/*
 * Shows an AMap map with the device's location dot, reverse-geocodes each location fix, and runs a
 * keyword POI search around a fixed point. initData restores the MapView from the saved bundle,
 * takes its AMap, sets up the location layer in location(), then starts the search. Each fix is
 * stored in local and sent to a fresh GeocodeSearch, with this activity as its listener. Search
 * results come back through the listener callbacks at the bottom of the class. The lifecycle
 * overrides forward each Activity callback to mMapView, which the map view needs to create, pause,
 * resume, save and release itself.
 */
package fenvito.zhongli.com.wook2.acitivity;

import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.presenter.PAccount_LabelA;

public class ChooseDetailAddressActivity extends XActivity<PAccount_LabelA> implements PoiSearch.OnPoiSearchListener, GeocodeSearch.OnGeocodeSearchListener {
    public static final int RE_CODE = 1001;
    /**
     * Zoom level that location() applies to the camera before the location layer is turned on.
     */
    public static final float ZOOMTO = 16f;
    private AMap aMap;
    @BindView(R.id.rc_ext_amap)
    MapView mMapView;
    private GeocodeSearch geocoderSearch;
    /**
     * Latest fix passed to the location listener; each change overwrites it.
     */
    private Location local;
    private CameraPosition cameraBean;
    @Override
    public void initData(Bundle savedInstanceState) {
        // The MapView must get onCreate with the saved bundle before getMap, so the map can
        // restore its state.
        mMapView.onCreate(savedInstanceState);
        aMap = mMapView.getMap();
        init();

        // Searches for the keyword "33" within 800 m of these fixed coordinates; query() sends
        // results to onPoiSearched.
        query("33", 39.941711, 116.382248);
    }
    private void init() {
        location();
    }

    /**
     * 初始化定位蓝点样式类myLocationStyle
     */
    private void location() {
        MyLocationStyle myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类myLocationStyle
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
        myLocationStyle.interval(2000);//设置定位间隔，单位为毫秒。
        // Alpha 0 on both the fill here and the stroke below makes the accuracy circle around the
        // dot invisible.
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));//设置圆形的填充颜色
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));
//设置圆形的边框颜色
        myLocationStyle.showMyLocation(true);
        aMap.setMyLocationStyle(myLocationStyle);
        // The zoom is set before location is enabled, so the first fix appears at ZOOMTO.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(ZOOMTO));//设置默认显示的缩放值
        aMap.setMyLocationEnabled(true);//设置为true表示启动显示定位蓝点
        aMap.setOnMyLocationChangeListener(new AMap.OnMyLocationChangeListener() {
            @Override
            public void onMyLocationChange(Location location) {
                local = location;
                // A new GeocodeSearch is built on every fix, and each one reports to this
                // activity.
                geocoderSearch = new GeocodeSearch(context);
                geocoderSearch.setOnGeocodeSearchListener(ChooseDetailAddressActivity.this);
                LatLonPoint p = new LatLonPoint(local.getLatitude(), local.getLongitude());
                // Asks for addresses within 200 m of the fix, in AMap's own coordinate system.
                RegeocodeQuery query = new RegeocodeQuery(p, 200f, "autonavi");
                geocoderSearch.getFromLocationAsyn(query);
            }
        });
    }
    private void initAMap(double lat, double lon, float zoom) {
        LatLng position = new LatLng(lat, lon);
        // CameraPosition takes target, zoom, tilt and bearing, so the view has tilt 0 and bearing
        // 30 degrees before the marker is drawn.
        CameraUpdate update = CameraUpdateFactory.newCameraPosition(new CameraPosition(position, zoom, 0, 30));
        aMap.moveCamera(update);
        drawMarkers(lat, lon);
    }
    /**
     * 在地图上画marker
     */
    public void drawMarkers(double lat, double lon) {
        // Passing true clears every overlay but keeps the my-location layer, so only one marker
        // remains after the add below.
        aMap.clear(true);
        MarkerOptions markerOptions = new MarkerOptions().position(new LatLng(lat, lon)).draggable(true);
        aMap.addMarker(markerOptions).showInfoWindow();//设置默认显示一个infowinfow
    }
    private void query(String poiKey, double lat, double lon) {
        // Empty category and city leave the search unlimited by city; the bound set below limits
        // the area.
        PoiSearch.Query query = new PoiSearch.Query(poiKey, "", "");
        query.setPageSize(50);// 设置每页最多返回多少条poiitem
        // Page numbers start at 0, so this asks for the first page of up to 50 items.
        query.setPageNum(0);//设置查第一页
        PoiSearch poiSearch = new PoiSearch(context, query);
        poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(lat, lon), 800));//设置搜索参考原点
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }
    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
    }
    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {
    }
    @Override
    protected void onDestroy() {
        // Before super.onDestroy(), whose unbind clears mMapView.
        if (mMapView != null) {
            mMapView.onDestroy();
        }
        super.onDestroy();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Forwarded after super so the map resumes with the activity.
        mMapView.onResume();
    }
    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the map add its own state to the same bundle that initData later gets back.
        mMapView.onSaveInstanceState(outState);
    }
    @Override
    public PAccount_LabelA newP() {
        return new PAccount_LabelA();
    }
    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

    }
    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }
    @Override
    public int getLayoutId() {
        return R.layout.rc_plugin_location_activity;
    }
}
