/*
 * Loads the equipment-leasing categories for user uid with one request and hands the parsed
 * EquipmentLeasingClassifyBean to the activity's getEquipmentDatas. The presenter holds no state,
 * so every call makes a new request.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;

import fenvito.zhongli.com.wook2.acitivity.Equipment_LeasingActivity;
import fenvito.zhongli.com.wook2.bean.EquipmentLeasingClassifyBean;
import fenvito.zhongli.com.wook2.net.Api;

public class PEquipmentA extends XPresent<Equipment_LeasingActivity> {
    public void getEquipmentData(String uid) {
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", uid);
        Api.getRequestService()
                .getEquipmentData(map)
                .compose(XApi.<EquipmentLeasingClassifyBean>getApiTransformer())
                .compose(XApi.<EquipmentLeasingClassifyBean>getScheduler())
                .subscribe(new ApiSubscriber<EquipmentLeasingClassifyBean>() {
                    @Override
                    public void onNext(EquipmentLeasingClassifyBean result) {
                        // The view is called only while attached, because the reply arrives later
                        // and getV() is null after detach.
                        if (getV() != null) {
                            getV().getEquipmentDatas(result);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }
}
