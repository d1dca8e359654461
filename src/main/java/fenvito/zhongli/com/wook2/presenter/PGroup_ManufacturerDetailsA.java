/*
 * Presenter for the manufacturer details activity that requests its tab data and the user's
 * address. Each method puts the uid into a request map, sends it through the shared Api service
 * and, on success, hands the parsed bean to the activity. The two requests do not depend on each
 * other, so they can be called in any order, and their answers arrive in whatever order the server
 * replies.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;
import java.util.Map;

import fenvito.zhongli.com.wook2.acitivity.mainf_activity.grouppurchase_activity.Group_ManufacturerDetailsActivity;
import fenvito.zhongli.com.wook2.bean.EquipmentReuseTabBean;
import fenvito.zhongli.com.wook2.bean.mybean.MyBeans;
import fenvito.zhongli.com.wook2.net.Api;

public class PGroup_ManufacturerDetailsA extends XPresent<Group_ManufacturerDetailsActivity> {

    /**
     * 详情_TOP
     * @param uid
     */
    public  void getGroup_ManufacturerTabs(String uid){
        // The user id is the only field sent.
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", uid);
        // The api transformer routes an answer the library marks as an error into onFail. The
        // scheduler runs the call off the main thread and delivers onNext on it, so the activity
        // can update views directly.
        Api.getRequestService().getEquipmentReuseTabData(map)
                .compose(XApi.<EquipmentReuseTabBean>getApiTransformer())
                .compose(XApi.<EquipmentReuseTabBean>getScheduler())
                .subscribe(new ApiSubscriber<EquipmentReuseTabBean>() {
                    // The activity gets no callback when this request fails.
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(EquipmentReuseTabBean bean) {
                        // The view reference is empty once the activity has been detached, so a
                        // late answer is dropped instead of reaching a closed screen.
                        if (getV() != null) {
                            getV().getGroup_ManufacturerTabs(bean);
                        }
                    }
                });
    }

    /**
     * 地址
     * @param uid
     */
    public void getAddress(String uid) {
        Map<String, String> map = new HashMap<>();
        map.put("uid", uid);
        // Same pipeline as the tab request, but typed as MyBeans, and the answer goes to the
        // activity's getAddress.
        Api.getRequestService().getAddress(map)
                .compose(XApi.<MyBeans>getApiTransformer())
                .compose(XApi.<MyBeans>getScheduler())
                .subscribe(new ApiSubscriber<MyBeans>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(MyBeans myAddressBean) {
                        if (getV() != null) {
                            getV().getAddress(myAddressBean);
                        }
                    }
                });
    }
}
