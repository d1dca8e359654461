/*
 * Runs a paged equipment search for the search activity and hands each page to its
 * getSearchEquipment. Failures are ignored, so the activity gets no callback when a request fails.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;

import fenvito.zhongli.com.wook2.acitivity.search_activity.EquipmentSearchActivity;
import fenvito.zhongli.com.wook2.bean.EquipmentReuseDataBean;
import fenvito.zhongli.com.wook2.net.Api;

public class PSearchEquipmentA extends XPresent<EquipmentSearchActivity> {

    /**
     * Parameters are renamed on the wire: equipmentStatus goes as "type", searchString as "theme",
     * equipmentModel as "genre" and currentPage as "pageNum". uid and pageSize keep their names.
     * Every value is a string, so any paging numbers must be converted by the caller.
     */
    public void getSearchEquipment(String uid, String equipmentStatus, String searchString, String equipmentModel, String currentPage, String pageSize){
        HashMap<String,String> map = new HashMap<>();
        map.put("uid",uid);
        map.put("type",equipmentStatus);
        map.put("theme",searchString);
        map.put("genre",equipmentModel);
        map.put("pageNum",currentPage);
        map.put("pageSize",pageSize);
        Api.getRequestService()
                .getEquipmentReuseData(map)
                .compose(XApi.<EquipmentReuseDataBean>getApiTransformer())
                .compose(XApi.<EquipmentReuseDataBean>getScheduler())
                .subscribe(new ApiSubscriber<EquipmentReuseDataBean>() {
                    @Override
                    protected void onFail(NetError error) { }

                    @Override
                    public void onNext(EquipmentReuseDataBean bean) {
                        if (getV() != null)
                            getV().getSearchEquipment(bean);
                    }
                });
    }
}
