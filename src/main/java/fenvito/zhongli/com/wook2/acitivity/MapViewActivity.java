/*
 * Shows a target address on an AMap map, with a marker and the distance from the last location
 * saved by the login screen. initData reads the "Latitude", "Longitude" and "address" extras. A
 * latitude equal to the literal string "null" skips the camera move, the marker and the computed
 * distance. A "distance" extra supplied by the caller replaces the computed value. The goMap
 * button opens a MapViewDialog whose two callbacks start navigation in an installed map app.
 */
package fenvito.zhongli.com.wook2.acitivity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.presenter.PRecruitment_MyRecruitmentDetailsA;
import fenvito.zhongli.com.wook2.utils.MapUtil;
import fenvito.zhongli.com.wook2.utils.diglog.MapViewDialog;

/**
 * 地图位置显示
 */
public class MapViewActivity extends XActivity<PRecruitment_MyRecruitmentDetailsA>implements MapViewDialog.OnVideoBtnClickListener, MapViewDialog.OnPhotoBtnClickListener {
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.distance)
    TextView distance;
    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.goMap)
    TextView goMap;
    private String latitude;
    private String longitude;
    private String address1;
    private AMap mAMap;
    @Override
    public void initData(Bundle savedInstanceState) {
        // MapView must receive onCreate with the saved state before getMap is used; the later
        // overrides forward resume, pause and destroy.
        mapView.onCreate(savedInstanceState);
        AMap mAmap = mapView.getMap();
        UiSettings mUiSettings = mAmap.getUiSettings();
        mUiSettings.setLogoBottomMargin(-100);
        mUiSettings.setZoomControlsEnabled(false);
        latitude = getIntent().getStringExtra("Latitude");
        longitude = getIntent().getStringExtra("Longitude");
        address1 = getIntent().getStringExtra("address");
        address.setText(address1);
        initAMap();
        /**
         * 计算当前位置与目标地址的距离
         */
        String Distance = latitude.equals("null") || SharedPref.getInstance().getString("lat", "").isEmpty()
                || SharedPref.getInstance().getString("lng", "").isEmpty() ? "" : Distance(new LatLng(Double.valueOf(SharedPref.getInstance().getString("lat", "")), Double.valueOf(SharedPref.getInstance().getString("lng", ""))), new LatLng(Double.valueOf(latitude), Double.valueOf(longitude)));
        // The computed string is empty when the target is "null" or no "lat"/"lng" was saved. A
        // "distance" extra gets "km" appended, while the computed value already carries "m" or
        // "km".
        if (getIntent().getStringExtra("distance") != null) {
            distance.setText("距离当前位置" + getIntent().getStringExtra("distance") + "km");

        } else {
            distance.setText("距离当前位置" + Distance);

        }
    }
    /**
     * Great-circle distance by the spherical law of cosines with a 6371 km radius. Math.min caps
     * rounding that could push the cosine above 1 and make acos return NaN, as for identical
     * points. Under 1 km the result is truncated to whole metres (0.4567 km gives "456m");
     * otherwise it has two decimals (12.3456 gives "12.35km").
     */
    public String Distance(LatLng from, LatLng end) {
        double distance;
        double EARTH_RADIUS = 6371;  // 地球半径
        double lat1 = from.latitude * (Math.PI / 180);
        double lat2 = end.latitude * (Math.PI / 180);
        double lng1 = from.longitude * (Math.PI / 180);
        double lng2 = end.longitude * (Math.PI / 180);
        distance = Math.acos(Math.min(1.0, Math.sin(lat1) * Math.sin(lat2)
                + Math.cos(lat1) * Math.cos(lat2)
                * Math.cos(lng2 - lng1))) * EARTH_RADIUS;
        String distanceString = "";
        if (distance < 1) distanceString = (int) (distance * 1000) + "m";
        else distanceString = String.format("%.2f", distance) + "km";
        return distanceString;
    }
    private void initAMap() {
        mAMap = mapView.getMap();
        // Centres on the target at zoom 15, tilt 0 and bearing 30, then draws the marker.
        if (!latitude.equals("null")) {
            //设置当前地图显示为当前位置
            CameraUpdate mCameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(
                    new LatLng(Double.valueOf(latitude), Double.valueOf(longitude)), 15, 0, 30));
            mAMap.moveCamera(mCameraUpdate);
            UiSettings mUiSettings = mAMap.getUiSettings();
            mUiSettings.setLogoBottomMargin(-100);
            mUiSettings.setZoomControlsEnabled(false);
            mUiSettings.setScaleControlsEnabled(false);
            drawMarkers();
        }
    }
    /**
     * 绘制目标位置标记
     */
    public void drawMarkers() {
        // The marker cannot be dragged, and showInfoWindow opens its info window at once.
        MarkerOptions markerOption = new MarkerOptions()
                .position(new LatLng(Double.valueOf(latitude), Double.valueOf(longitude)))
                .icon(BitmapDescriptorFactory
                        .fromResource(R.mipmap.address))
                .draggable(false);
        Marker m = mAMap.addMarker(markerOption);
        m.showInfoWindow();
    }
    @OnClick({R.id.back, R.id.goMap})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.goMap:
                MapViewDialog mDialog = new MapViewDialog();
                mDialog.setOnPhotoBtnClickListener(this);
                mDialog.setOnVideoBtnClickListener(this);
                mDialog.show(getSupportFragmentManager());
                break;
        }
    }
    @Override
    public void onVideoBtnClick() {
        // This callback opens Baidu navigation and onPhotoBtnClickListener opens Gaode. Each
        // passes the target coordinates parsed from the extras and the address, or shows a toast
        // when the app is not installed.
        if (MapUtil.isBaiduMapInstalled(this)) {
            MapUtil.openBaiDuNavi(this, 0,0, null,  Double.valueOf(latitude), Double.valueOf(longitude), address1);
        } else {
            Toast.makeText(this, "尚未安装百度地图", Toast.LENGTH_SHORT).show();
        }
    }
    @Override
    public void onPhotoBtnClickListener() {
        if (MapUtil.isGdMapInstalled(this)) {
            MapUtil.openGaoDeNavi(this, 0,0, null,  Double.valueOf(latitude), Double.valueOf(longitude), address1);
        } else {
            Toast.makeText(context, "尚未安装高德地图", Toast.LENGTH_SHORT).show();
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }
    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }
    @Override
    protected void onDestroy() {
        // The MapView is destroyed before the activity's own teardown runs.
        mapView.onDestroy();
        super.onDestroy();
    }
    @Override
    public PRecruitment_MyRecruitmentDetailsA newP() {
        return new PRecruitment_MyRecruitmentDetailsA();
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_map_view;
    }
}
