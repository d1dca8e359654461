/*
 * Hosts a two-tab login and register screen. initData registers a broadcast receiver, checks
 * runtime permissions and starts a single location fix. It then builds a ViewPager holding a login
 * fragment and a register fragment, linked to a MagicIndicator tab strip. The location listener
 * writes province, city, district, latitude and longitude into SharedPref, where the map screen
 * later reads "lat" and "lng". A persisted "isDeal" flag drives the agreement checkbox icon, and
 * the agreement row is hidden while the register tab is shown; onDestroy releases both the
 * location client and the receiver.
 */
package fenvito.zhongli.com.wook2.acitivity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

import java.util.ArrayList;
import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.adapter.InformationFragmentAdapter;
import fenvito.zhongli.com.wook2.fragment.LoginFragment;
import fenvito.zhongli.com.wook2.fragment.RegisterFragment;
import fenvito.zhongli.com.wook2.presenter.PLoginA;
import fenvito.zhongli.com.wook2.utils.CustomInReddicator;
import fenvito.zhongli.com.wook2.utils.PermissionUtil;
import fenvito.zhongli.com.wook2.utils.SharedPreferencesUtils;
import fenvito.zhongli.com.wook2.utils.diglog.Information_fragment.Information_LatestHeadDialog;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * @package fenvito.zhongli.com.wook2.acitivity
 * 登录Activity
 */
public class LoginActivity extends XActivity<PLoginA> {


    /**
     * These views are filled in by LoginActivity_ViewBinding, which looks up each id and fails if
     * the layout lacks it.
     */
    @BindView(R.id.tabStrip)
    MagicIndicator tabStrip;
    @BindView(R.id.vp_warehouse)
    ViewPager vpWarehouse;
    @BindView(R.id.img_xieyi)
    ImageView imgXieyi;
    @BindView(R.id.login_protocol)
    TextView loginProtocol;
    @BindView(R.id.line_xieyi)
    LinearLayout lineXieyi;
    /**
     * Tab titles. Index i must match page i in fragemnts, because the title views and the pager
     * adapter both index by position.
     */
    private List<String> strings = new ArrayList<>();
    private List<Fragment> fragemnts = new ArrayList<>();
    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;
    //是否同意协议
    private boolean isDeals;
    /**
     * Created on the first showDialog call and reused on later calls.
     */
    private Information_LatestHeadDialog dialog;
    private boolean isRegister = false;
    /**
     * Registered in initData and unregistered in onDestroy; the null check there covers the case
     * where registration never ran.
     */
    private MessageStatusReceiver messageStatusReceiver;

    /**
     * Listens for the "com.wumeixiu.login" action so other components can switch between the login
     * and register tabs; MessageStatusReceiver does the switching.
     */
    private void intMessageReciver(Context context) {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.wumeixiu.login");
        messageStatusReceiver = new MessageStatusReceiver();
        context.registerReceiver(messageStatusReceiver, intentFilter);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        intMessageReciver(context);
        checkTakeMediaPermission();
        initLocation();
        registrationID = SharedPreferencesUtils.getString(this, "registrationID", "");
        Bundle bundle = getIntent().getExtras();
        // The dialog appears only when the "logout" extra is exactly "logout"; a missing bundle, a
        // missing key or any other value skips it.
        if (bundle != null) {
            String logout = bundle.getString("logout");
            if (logout != null) {
                if (logout.equals("logout")) {
                    showDialog();
                }
            }
        }
        // Restores the checkbox icon from the persisted flag, so an agreement accepted earlier
        // stays checked across launches.
        isDeals = SharedPreferencesUtils.getBoolean(this, "isDeal", false);
        if (isDeals) {
            imgXieyi.setBackgroundResource(R.mipmap.checked_black);

        } else {
            imgXieyi.setBackgroundResource(R.mipmap.uncheck_black);

        }
        // Index 0 is login and index 1 is register; the page-change listener below relies on this
        // order.
        strings.add("登录");
        strings.add("注册");
        fragemnts.add(new LoginFragment());
        fragemnts.add(new RegisterFragment());
        InformationFragmentAdapter adapter = new InformationFragmentAdapter(getSupportFragmentManager(), fragemnts);
        vpWarehouse.setAdapter(adapter);
        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // With the list created at declaration this returns 2; the null guard would make
                // it 0.
                return strings == null ? 0 : strings.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(strings.get(index));
                // Width is set in pixels, 400 per title, so the two titles span 800 px whatever
                // their text length.
                simplePagerTitleView.setWidth(400);
                simplePagerTitleView.setNormalColor(Color.parseColor("#C3C3C3"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#333333"));
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
                // Tapping a title moves the pager, and the indicator follows through the
                // ViewPagerHelper binding.
                simplePagerTitleView.setOnClickListener(view -> vpWarehouse.setCurrentItem(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                CustomInReddicator indicator = new CustomInReddicator(context);
                // MODE_EXACTLY draws the underline at the fixed 30dp set below rather than the
                // title width. It is 3dp high, lifted 5dp, with 2dp corners.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(UIUtil.dip2px(context, 30));
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setYOffset(UIUtil.dip2px(context, 5));
                indicator.setRoundRadius(UIUtil.dip2px(context, 2));
                return indicator;
            }
        });
        tabStrip.setNavigator(commonNavigator);
        commonNavigator.getTitleContainer().setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // Forwards pager scroll and selection events to the tab strip so the indicator tracks
        // swipes.
        ViewPagerHelper.bind(tabStrip, vpWarehouse);
        // With only two pages, a limit of 2 keeps both fragments alive, so switching tabs
        // recreates neither.
        vpWarehouse.setOffscreenPageLimit(2);
        vpWarehouse.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page 1 is the register tab, so the agreement row disappears there and returns on
                // the login tab.
                if (position == 1) {
                    lineXieyi.setVisibility(View.GONE);
                } else {
                    lineXieyi.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Tells the user the account was signed in elsewhere and must log in again. The dialog and its
     * listeners are built once; later calls show the same instance, and both buttons only dismiss
     * it.
     */
    public void showDialog() {
        if (dialog == null) {
            dialog = new Information_LatestHeadDialog(context);
            TextView cancel = dialog.getCancel();
            TextView affirm = dialog.getAffirm();
            dialog.setDatas("您的帐号在异地登录，请重新登录", "确认");
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            affirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else {
            dialog.show();
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public PLoginA newP() {
        return new PLoginA();
    }

    String openid, nickname, headimgurl;

    /**
     * Handles the three views wired to this method in LoginActivity_ViewBinding.
     */
    @OnClick({R.id.line_xieyi, R.id.login_protocol, R.id.login_user})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //同意协议
            case R.id.line_xieyi:
                /**
                 * 登录注册选择框
                 */
                isDeals = SharedPreferencesUtils.getBoolean(this, "isDeal", false);
                // The flag is re-read from storage before toggling, so the stored value decides
                // the new state. Stored false becomes true with the checked icon, and stored true
                // becomes false with the unchecked one.
                if (!isDeals) {
                    SharedPreferencesUtils.saveBoolean(this, "isDeal", true);
                    imgXieyi.setBackgroundResource(R.mipmap.checked_black);
                } else {
                    SharedPreferencesUtils.saveBoolean(this, "isDeal", false);
                    imgXieyi.setBackgroundResource(R.mipmap.uncheck_black);

                }
                break;
            //查看隐私
            case R.id.login_protocol:
                // With no "type" extra, UserPrivacyActitivy opens the privacy text; the
                // user-agreement case below passes "type" = "use".
                Router.newIntent(context)
                        .to(UserPrivacyActitivy.class)
                        .launch();
                break;
            //查看用户协议
            case R.id.login_user:
                Router.newIntent(context)
                        .putString("type", "use")
                        .to(UserPrivacyActitivy.class)
                        .launch();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views and the click handler through LoginActivity_ViewBinding right
        // after the base setup.
        ButterKnife.bind(this);

    }

    /**
     * 6.0以上 需要动态申请拍照权限
     */
    private void checkTakeMediaPermission() {
        // Checks eight runtime permissions. If any one is not granted, the request goes to
        // PermissionUtil.requestPermissionForCamera whichever way the rationale check turns out.
        int takePermission1 = ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA);
        int takePermission2 = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        int takePermission3 = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION);
        int takePermission4 = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
        int takePermission5 = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int takePermission6 = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE);
        int takePermission7 = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CALENDAR);
        int takePermission8 = ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE);
        if (takePermission1 != PackageManager.PERMISSION_GRANTED ||
                takePermission2 != PackageManager.PERMISSION_GRANTED ||
                takePermission8 != PackageManager.PERMISSION_GRANTED ||
                takePermission3 != PackageManager.PERMISSION_GRANTED ||
                takePermission4 != PackageManager.PERMISSION_GRANTED ||
                takePermission6 != PackageManager.PERMISSION_GRANTED ||
                takePermission5 != PackageManager.PERMISSION_GRANTED ||
                takePermission7 != PackageManager.PERMISSION_GRANTED
        ) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                PermissionUtil.requestPermissionForCamera(this);
            } else {
                PermissionUtil.requestPermissionForCamera(this);
            }
        }
    }

    /**
     * 定位
     */
    private void initLocation() {
        // The client first starts with a SignIn-purpose option. The later setLocationOption
        // replaces it with mLocationOption, so the final startLocation runs with the once-only,
        // latest-fix settings, and results arrive in mLocationListener.
        mLocationClient = new AMapLocationClient(context);
        mLocationClient.setLocationListener(mLocationListener);
        mLocationOption = new AMapLocationClientOption();
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        if (null != mLocationClient) {
            mLocationClient.setLocationOption(option);
            mLocationClient.stopLocation();
            mLocationClient.startLocation();
        }
        //获取一次定位结果
        mLocationOption.setOnceLocation(true);
        //获取最近精度最高的一次定位结果
        mLocationOption.setOnceLocationLatest(true);
        mLocationClient.setLocationOption(mLocationOption);

        //启动定位
        mLocationClient.startLocation();
    }

    /**
     * A fix counts as successful only when the error code is 0. Coordinates are then stored as
     * strings, e.g. 30.5 becomes "30.5", which MapViewActivity parses back with Double.valueOf. A
     * null result is ignored, and a nonzero code is only logged.
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            if (amapLocation != null) {
                if (amapLocation.getErrorCode() == 0) {
                    //可在其中解析amapLocation获取相应内容。
                    double latitude = amapLocation.getLatitude();//获取纬度
                    double longitude = amapLocation.getLongitude();//获取经度
                    String province = amapLocation.getProvince();
                    String city = amapLocation.getCity();
                    String district = amapLocation.getDistrict();
                    SharedPref.getInstance().putString("province", province);
                    SharedPref.getInstance().putString("city", city);
                    SharedPref.getInstance().putString("district", district);
                    SharedPref.getInstance().putString("lat", latitude + "");
                    SharedPref.getInstance().putString("lng", longitude + "");
                    Log.e("获取纬度", latitude + "");
                    Log.e("获取经度", longitude + "");
                    Log.e("省信息", amapLocation.getProvince() + "");
                    Log.e("城市信息", amapLocation.getCity() + "");
                    Log.e("城区信息", amapLocation.getDistrict() + "");

                } else {
                    //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息。
                    Log.e("AmapError", "location Error, ErrCode:"
                            + amapLocation.getErrorCode() + ", errInfo:"
                            + amapLocation.getErrorInfo());
                }
            }
        }
    };

    /**
     * Maps the "index" extra "0" to the login tab and "1" to the register tab, updating both the
     * tab strip and the pager; a missing value or any other value does nothing.
     */
    public class MessageStatusReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String index = intent.getStringExtra("index");
            if (index != null) {
                if (index.equals("0")) {
                    tabStrip.onPageSelected(0);
                    vpWarehouse.setCurrentItem(0);
                } else if (index.equals("1")) {
                    tabStrip.onPageSelected(1);
                    vpWarehouse.setCurrentItem(1);
                }
            }
        }
    }

    private String registrationID;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops and releases the location client so no further fixes reach the listener after the
        // activity is gone.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        if (messageStatusReceiver != null) {
            unregisterReceiver(messageStatusReceiver);
        }
    }
}
