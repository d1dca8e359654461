/*
 * Backs the equipment-reuse details activity with two independent lookups keyed by the user id:
 * tab data and address. Each builds a one-key map, calls its endpoint, runs the reply through
 * XApi's transformer and scheduler, and forwards the bean to the like-named view method. The two
 * replies can arrive in either order, so the activity must not rely on one arriving before the
 * other.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;
import java.util.Map;

import fenvito.zhongli.com.wook2.acitivity.mainf_activity.EquipmentReuse_DetailsActivity;
import fenvito.zhongli.com.wook2.bean.EquipmentReuseTabBean;
import fenvito.zhongli.com.wook2.bean.mybean.MyBeans;
import fenvito.zhongli.com.wook2.net.Api;

public class PEquipmentReuse_DetailsA extends XPresent<EquipmentReuse_DetailsActivity> {
    /**
     * Loads the tab definitions for uid and passes them to getEquipmentReuseTabDatas.
     */
    public void getEquipmentReuseTabData(String uid) {
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", uid);
        Api.getRequestService()
                .getEquipmentReuseTabData(map)
                .compose(XApi.<EquipmentReuseTabBean>getApiTransformer())
                .compose(XApi.<EquipmentReuseTabBean>getScheduler())
                .subscribe(new ApiSubscriber<EquipmentReuseTabBean>() {
                    @Override
                    public void onNext(EquipmentReuseTabBean result) {
                        if (getV() != null) {
                            getV().getEquipmentReuseTabDatas(result);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }

    /**
     * Loads the address for uid. The result type is the generic MyBeans rather than a dedicated
     * bean.
     */
    public void getAddress(String uid) {
        Map<String, String> map = new HashMap<>();
        map.put("uid", uid);
        Api.getRequestService()
                .getAddress(map)
                .compose(XApi.<MyBeans>getApiTransformer())
                .compose(XApi.<MyBeans>getScheduler())
                .subscribe(new ApiSubscriber<MyBeans>() {
                    @Override
                    public void onNext(MyBeans myBeans) {
                        // The check on getV() skips the callback when the activity has already
                        // gone.
                        if (getV() != null) {
                            getV().getAddress(myBeans);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }
}
