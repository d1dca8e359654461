/*
 * Sends one user id to the shared request service and passes the returned MainAddressCityBean to
 * AllAddressActivity through getMainAddressCityDatas. The request is composed with XApi's
 * transformer and scheduler. Because onFail is empty, a failure gives the activity no callback and
 * no message. A result that arrives after getV() has become null is dropped.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;
import java.util.Map;

import fenvito.zhongli.com.wook2.AllAddressActivity;
import fenvito.zhongli.com.wook2.bean.MainAddressCityBean;
import fenvito.zhongli.com.wook2.net.Api;

public class PAllAddressA extends XPresent<AllAddressActivity> {
    public void getMainAddressCityData(String uid) {
        Map<String, String> map = new HashMap<>();
        map.put("uid", uid);

        Api.getRequestService().getMainAddressCityData(map)
                .compose(XApi.<MainAddressCityBean>getApiTransformer())
                .compose(XApi.<MainAddressCityBean>getScheduler())
                .subscribe(new ApiSubscriber<MainAddressCityBean>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(MainAddressCityBean mainAddressCityBean) {
                        if (getV() != null) {
                            getV().getMainAddressCityDatas(mainAddressCityBean);
                        }
                    }
                });
    }
}
