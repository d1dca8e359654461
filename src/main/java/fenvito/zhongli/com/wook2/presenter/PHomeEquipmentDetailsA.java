/*
 * Presenter for the equipment product detail screen. Its one request fetches a product by id for a
 * given user and hands the parsed bean to the activity. The failure handler is empty, so nothing
 * reaches the activity when the request fails.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;

import fenvito.zhongli.com.wook2.acitivity.mainf_activity.equipment_activity.HomeEquipmentDetailsActivity;
import fenvito.zhongli.com.wook2.bean.EquipmentProductDetailsBean;
import fenvito.zhongli.com.wook2.net.Api;

/**
 * 设备界面的详情
 */

public class PHomeEquipmentDetailsA extends XPresent<HomeEquipmentDetailsActivity> {


    /**
     * id names the product and uid the viewer. Both are sent as strings in a HashMap, and this is
     * the only request this presenter makes.
     */
    public void getEquipmentProductDetailsData(String id,String uid){
        HashMap<String,String> map = new HashMap<>();
        map.put("id",id);
        map.put("uid",uid);
        Api.getRequestService().getEquipmentProductDetailsData(map)
                .compose(XApi.<EquipmentProductDetailsBean>getApiTransformer())
                .compose(XApi.<EquipmentProductDetailsBean>getScheduler())
                .subscribe(new ApiSubscriber<EquipmentProductDetailsBean>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(EquipmentProductDetailsBean equipmentProductDetailsBean) {
                        // A reply that arrives while getV() returns null is dropped here rather
                        // than delivered.
                        if (getV() != null)
                        {
                            getV().getEquipmentProductDetailsDatas(equipmentProductDetailsBean);
                        }
                    }
                });
    }

}
