/*
 * Presenter for DeviceListActivity with one paged request. startingToday sends uid, pageNum and
 * pageSize as strings and passes the reply through XApi's API and scheduler transformers. It then
 * delivers the EquipmentBean to the activity's startingToday callback.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;

import fenvito.zhongli.com.wook2.acitivity.mainf_activity.DeviceListActivity;
import fenvito.zhongli.com.wook2.bean.EquipmentBean;
import fenvito.zhongli.com.wook2.net.Api;

public class DeviceLiistPresenter extends XPresent<DeviceListActivity> {

    /**
     * The paging values are strings chosen by the caller, so converting a page counter, e.g. 3 to
     * "3", must happen before this call.
     */
    public void startingToday(String uid ,String pageNum ,String pageSize){
        HashMap<String, String> map = new HashMap<>();
        map.put("uid",uid);
        map.put("pageNum",pageNum);
        map.put("pageSize",pageSize);
        Api.getRequestService().startingToday(map)
                .compose(XApi.<EquipmentBean>getApiTransformer())
                .compose(XApi.<EquipmentBean>getScheduler())
                .subscribe(new ApiSubscriber<EquipmentBean>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(EquipmentBean login) {
                        // Delivery is skipped when the activity has already been detached from
                        // this presenter.
                        if (null != getV()) {
                            getV().startingToday(login);
                        }
                    }
                });
    }
}
