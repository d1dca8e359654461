/*
 * Fetches one page of the equipment-reuse list using the fragment's filters and sort order, then
 * passes the parsed EquipmentReuseDataBean to EquipmentReuseFragment. Each call is a single,
 * independent request that keeps no state.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;

import fenvito.zhongli.com.wook2.bean.EquipmentReuseDataBean;
import fenvito.zhongli.com.wook2.fragment.main_fragment.equipment_fragment.EquipmentReuseFragment;
import fenvito.zhongli.com.wook2.net.Api;

public class PEquipmentReuseF extends XPresent<EquipmentReuseFragment> {
    /**
     * Each argument becomes a form key of the same name, and nothing is dropped or given a default
     * here, so the caller decides how an unset filter is represented. The caller also advances
     * pageNum to load further pages.
     */
    public void getEquipmentReuseData(String id, String order, String address, String price, String frequency, String theme, String pageNum, String pageSize) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("order", order);
        map.put("address", address);
        map.put("price", price);
        map.put("frequency", frequency);
        map.put("theme", theme);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        Api.getRequestService()
                .getEquipmentList(map)
                .compose(XApi.<EquipmentReuseDataBean>getApiTransformer())
                .compose(XApi.<EquipmentReuseDataBean>getScheduler())
                .subscribe(new ApiSubscriber<EquipmentReuseDataBean>() {
                    // onNext runs on the main thread because of the scheduler step, and it
                    // forwards the page to the fragment only if the fragment is still attached.
                    @Override
                    public void onNext(EquipmentReuseDataBean result) {
                        if (getV() != null) {
                            getV().getEquipmentReuseDatas(result);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }
}
