/*
 * Requests one page of equipment vendors for the given id and hands the parsed EquipmentVenderBean
 * to EquipmentVenderFragment's getEquipmentVender. The presenter keeps no paging state, so the
 * fragment supplies pageNum and pageSize on each call.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;
import java.util.Map;

import fenvito.zhongli.com.wook2.bean.mybean.EquipmentVenderBean;
import fenvito.zhongli.com.wook2.fragment.main_fragment.equipment_fragment.EquipmentVenderFragment;
import fenvito.zhongli.com.wook2.net.Api;

public class PEquipmentVenderA extends XPresent<EquipmentVenderFragment> {
    public void getEquipmentVender(String id, String pageNum, String pageSize) {
        // The map is declared with Object values, unlike the other presenters, although each value
        // put here is a String.
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        Api.getRequestService()
                .getEquipmentVender(map)
                .compose(XApi.<EquipmentVenderBean>getApiTransformer())
                .compose(XApi.<EquipmentVenderBean>getScheduler())
                .subscribe(new ApiSubscriber<EquipmentVenderBean>() {
                    @Override
                    public void onNext(EquipmentVenderBean result) {
                        // The reply is forwarded only while the fragment is attached, since getV()
                        // returns null after it detaches.
                        if (getV() != null) {
                            getV().getEquipmentVender(result);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }
}
