/*
 * Loads, deletes and sets as default the shipping addresses shown by ShipAddressActivity. Each
 * method sends a small parameter map through the request service, with the API transformer applied
 * before the scheduler. Each action hands its bean to a different view method: addressListResult,
 * delete or defaultAddress. Failures are not passed to the view.
 */
package fenvito.zhongli.com.wook2.presenter.warehouse;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;

import fenvito.zhongli.com.wook2.acitivity.mainf_activity.warehouse_activity.ShipAddressActivity;
import fenvito.zhongli.com.wook2.bean.AddressListBean;
import fenvito.zhongli.com.wook2.bean.MyNIckNameBean;
import fenvito.zhongli.com.wook2.net.Api;

public class PShipAddressA extends XPresent<ShipAddressActivity> {
    //获取数据
    public void getAddress(String uid) {
        HashMap<String, String> params = new HashMap<>();
        // Here the uid comes from the caller, while deleteAddress reads it from SharedPref.
        params.put("uid", uid);
        Api.getRequestService().getMyAddress(params).compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<AddressListBean>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(AddressListBean result) {
                        if (getV() != null) {
                            getV().addressListResult(result);
                        }
                    }
                });
    }

    //删除数据
    public void deleteAddress(String id) {
        HashMap<String, Object> params = new HashMap<>();
        // The uid is taken from SharedPref under "useId" and falls back to "" when nothing is
        // stored. The id names the address to remove.
        params.put("uid", SharedPref.getInstance().getString("useId",""));
        params.put("id", id);
        Api.getRequestService().deleteAddress(params).compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<MyNIckNameBean>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(MyNIckNameBean result) {
                        if (getV() != null) {
                            getV().delete(result);
                        }
                    }
                });
    }

    //设置为默认地址
    public void setDefaultAddress(String id) {
        HashMap<String, Object> params = new HashMap<>();
        // Only the address id is sent here. Unlike the other two requests, no uid is included.
        params.put("id", id);
        Api.getRequestService().setDefaultAddress(params).compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<MyNIckNameBean>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(MyNIckNameBean result) {
                        if (getV() != null) {
                            // After the default is set, the activity gets the MyNIckNameBean
                            // through defaultAddress. Any refresh of the list is up to the view.
                            getV().defaultAddress(result);
                        }
                    }
                });
    }
}
