/*
 * Fetches an EquipmentLeasingClassifyBean for Group_ManufacturerActivity. getGroupManufacturer
 * sends only uid to the getEquipmentData endpoint and passes the result to the activity's
 * getGroupManufacturer when a view is attached.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;

import fenvito.zhongli.com.wook2.acitivity.mainf_activity.grouppurchase_activity.Group_ManufacturerActivity;
import fenvito.zhongli.com.wook2.bean.EquipmentLeasingClassifyBean;
import fenvito.zhongli.com.wook2.net.Api;

/**
 * 拼团_厂家直销、功能实现层
 */

public class PGroupManufacturerA extends XPresent<Group_ManufacturerActivity> {
    public void getGroupManufacturer(String uid) {
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", uid);
        // The request goes to getEquipmentData rather than an endpoint named after this screen, so
        // changes to that endpoint's parameters or bean also affect this activity.
        Api.getRequestService().getEquipmentData(map)
                .compose(XApi.<EquipmentLeasingClassifyBean>getApiTransformer())
                .compose(XApi.<EquipmentLeasingClassifyBean>getScheduler())
                .subscribe(new ApiSubscriber<EquipmentLeasingClassifyBean>() {
                    // Failures are dropped with no callback and no message.
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(EquipmentLeasingClassifyBean equipmentLeasingClassifyBean) {
                        if (getV()!=null){
                            getV().getGroupManufacturer(equipmentLeasingClassifyBean);
                        }
                    }

                });
    }
}
