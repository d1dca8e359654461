/*
 * Sends a new or edited shipping address to the server for AddShipAddressActivity. Both methods
 * copy the form fields into a flat string map, add the stored user id, and pass the map to the
 * request service. The response goes through the library's API transformer and scheduler, and a
 * result reaches the view through submitResult. A failure shows its message in a short Toast. Add
 * and edit share one view callback, so the view cannot tell from the result alone which request
 * finished.
 */
package fenvito.zhongli.com.wook2.presenter.warehouse;

import android.widget.Toast;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;

import fenvito.zhongli.com.wook2.acitivity.mainf_activity.warehouse_activity.AddShipAddressActivity;
import fenvito.zhongli.com.wook2.bean.MyNIckNameBean;
import fenvito.zhongli.com.wook2.net.Api;

public class PAddShipAddressA extends XPresent<AddShipAddressActivity> {
    /**
     * 添加收货地址
     */
    public void addAddress(String contactName, String contactPhone, String address, String province, String city, String area, String provinceCode , String cityCode, String areaCode, String houseNum, String latitude, String longitude) {
        HashMap<String, String> map = new HashMap<String, String>();
        // The user id is read from SharedPref under the key "useId". If nothing is stored, the
        // request carries "" as uid.
        map.put("uid", SharedPref.getInstance().getString("useId",""));
        // Keys are sent exactly as spelled here, including the capital T in "conTactName" and
        // "conTactPhone".
        map.put("conTactName", contactName);
        map.put("conTactPhone", contactPhone);
        map.put("address", address);
        map.put("province", province);
        map.put("city", city);
        map.put("area", area);

        map.put("provinceCode", provinceCode);
        map.put("cityCode", cityCode);
        map.put("areaCode", areaCode);

        map.put("houseNum", houseNum);
        map.put("latitude", latitude);
        map.put("longitude", longitude);

        // The API transformer runs before the scheduler. Any request or response error arrives in
        // onFail as a NetError.
        Api.getRequestService().addAddress(map)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<MyNIckNameBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        // Only a view returned by getV() gets the Toast, and the error's own
                        // message is shown.
                        if (getV() != null) {
                            Toast.makeText(getV(), error.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onNext(MyNIckNameBean result) {
                        if (getV() != null) {
                            // A successful add is reported to the same submitResult that
                            // editAddress uses.
                            getV().submitResult(result);
                        }
                    }
                });
    }

    public void editAddress(String conTactName, String conTactPhone, String address, String province, String city, String area, String provinceCode , String cityCode, String areaCode, String houseNum, String latitude, String longitude, String id) {
        // Builds the same fields as addAddress in the same way, except that the map is typed
        // String to Object and "id" is added.
        HashMap<String, Object> map = new HashMap<String, Object>();

        map.put("uid", SharedPref.getInstance().getString("useId",""));
        map.put("conTactName", conTactName);
        map.put("conTactPhone", conTactPhone);
        map.put("address", address);
        map.put("province", province);
        map.put("city", city);
        map.put("area", area);

        map.put("provinceCode", provinceCode);
        map.put("cityCode", cityCode);
        map.put("areaCode", areaCode);

        map.put("houseNum", houseNum);
        map.put("latitude", latitude);
        map.put("longitude", longitude);
        // id picks which stored address updateAddress changes. Without it the map matches an add
        // request.
        map.put("id", id);

        Api.getRequestService().updateAddress(map)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<MyNIckNameBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        if (getV() != null) {
                            Toast.makeText(getV(), error.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onNext(MyNIckNameBean result) {
                        if (getV() != null) {
                            getV().submitResult(result);
                        }
                    }
                });
    }
}
