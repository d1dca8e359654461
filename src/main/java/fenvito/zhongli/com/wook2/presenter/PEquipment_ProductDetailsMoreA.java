/*
 * Loads one page of same-style products for the expanded product-details screen and passes the
 * parsed EquipmentProductDetailsSameStyleBean to its activity. The caller's filter, sort and
 * paging arguments go into a single form map for one request, and the presenter keeps nothing
 * between calls.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;

import fenvito.zhongli.com.wook2.acitivity.mainf_activity.equipment_activity.Equipment_ProductDetails_MoreActivity;
import fenvito.zhongli.com.wook2.bean.EquipmentProductDetailsSameStyleBean;
import fenvito.zhongli.com.wook2.net.Api;

public class PEquipment_ProductDetailsMoreA extends XPresent<Equipment_ProductDetails_MoreActivity> {
    /**
     * Each of the eight arguments is put into the map unchanged, so the filters, the sort order
     * and the page size or number are all chosen by the activity.
     */
    public void getEquipmentProductDetailsSameStyleData(String id, String order, String model, String address, String price, String frequency, String pageNum, String pageSize) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("order", order);
        map.put("model", model);
        map.put("address", address);
        map.put("prcie", price);
        map.put("frequency", frequency);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);

        // The API transformer runs before the scheduler, so onNext arrives on the main thread with
        // the already-parsed bean.
        Api.getRequestService()
                .getEquipmentProductDetailsSameStyleData(map)
                .compose(XApi.<EquipmentProductDetailsSameStyleBean>getApiTransformer())
                .compose(XApi.<EquipmentProductDetailsSameStyleBean>getScheduler())
                .subscribe(new ApiSubscriber<EquipmentProductDetailsSameStyleBean>() {
                    @Override
                    public void onNext(EquipmentProductDetailsSameStyleBean result) {
                        // A detached activity makes getV() null, and the reply is then discarded.
                        if (getV() != null) {
                            getV().getEquipmentProductDetailsSameStyleDatas(result);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }
}
