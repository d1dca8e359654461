/*
 * Drives a repair-order detail screen: fetching a share id for an order, letting the logged-in
 * repairer take an order, loading the order's details and changing its status. Each method builds
 * a parameter map and calls the matching request-service method. XApi's transformer and scheduler
 * are applied, and the parsed bean goes to one RepairmentDetailActivity callback. Every onFail
 * here has an empty body, so a failed request gives the screen no callback and no message. The
 * stored "useId" is read only in insertRepair, where it names the repairer, and in repairDetail.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;
import java.util.Map;

import fenvito.zhongli.com.wook2.acitivity.mainf_activity.spellfreight_activity.RepairmentDetailActivity;
import fenvito.zhongli.com.wook2.bean.MyNIckNameBean;
import fenvito.zhongli.com.wook2.bean.RepairDetailBean;
import fenvito.zhongli.com.wook2.bean.mybean.MyBeans;
import fenvito.zhongli.com.wook2.net.Api;

public class RepairmentDetailPresenter extends XPresent<RepairmentDetailActivity> {

    //获取分享id
    public void getShareId(String orderId,String uid){
        // Both ids come from the caller; nothing is read from SharedPref here.
        Map<String,String> mObjectMap = new HashMap<>();
        mObjectMap.put("orderId",orderId);
        mObjectMap.put("uid",uid);
        Api.getRequestService().getShareId(mObjectMap)
                .compose(XApi.<MyBeans>getApiTransformer())
                .compose(XApi.<MyBeans>getScheduler())
                .subscribe(new ApiSubscriber<MyBeans>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(MyBeans beans) {
                        if (getV() != null) {
                            getV().getShareId(beans);
                        }
                    }
                });
    }


    //维修端选择接单
    public void insertRepair(String id,String uid){
        // Three ids go out. The caller's uid goes under "uid", and the parameter named id goes
        // under "orderId". The logged-in user from SharedPref goes under "maintenanceUid". Both
        // parameters are Strings, so swapping them at a call site would still compile.
        HashMap<String ,Object>mHashMap = new HashMap<>();
        mHashMap.put("uid",uid);
        mHashMap.put("orderId", id);
        mHashMap.put("maintenanceUid",SharedPref.getInstance().getString("useId",""));
        Api.getRequestService().insertRepair(mHashMap)
                .compose(XApi.<MyNIckNameBean>getApiTransformer())
                .compose(XApi.<MyNIckNameBean>getScheduler())
                .subscribe(new ApiSubscriber<MyNIckNameBean>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(MyNIckNameBean bean) {
                        if (getV() != null) {
                            // Taking an order reports through updateStatus, a different callback
                            // from the statusResult that updateOrderStatus uses.
                            getV().updateStatus(bean);
                        }
                    }
                });
    }

    //维修详情
    public void repairDetail(String id){
        HashMap<String ,Object>mHashMap = new HashMap<>();
        mHashMap.put("id",id);
        mHashMap.put("uid",SharedPref.getInstance().getString("useId",""));
        Api.getRequestService().repairDetail(mHashMap)
                .compose(XApi.<RepairDetailBean>getApiTransformer())
                .compose(XApi.<RepairDetailBean>getScheduler())
                .subscribe(new ApiSubscriber<RepairDetailBean>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(RepairDetailBean bean) {
                        if (getV() != null) {
                            getV().repairDetail(bean);
                        }
                    }
                });
    }

    //修改订单状态
    public void updateOrderStatus(String id,int status){
        // status is boxed to an Integer in this Object map, unlike the String ids. No uid is
        // attached to this request.
        HashMap<String ,Object>mHashMap = new HashMap<>();
        mHashMap.put("id",id);
        mHashMap.put("status", status);
        Api.getRequestService().updateStatusRepairOrder(mHashMap)
                .compose(XApi.<MyNIckNameBean>getApiTransformer())
                .compose(XApi.<MyNIckNameBean>getScheduler())
                .subscribe(new ApiSubscriber<MyNIckNameBean>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(MyNIckNameBean bean) {
                        if (getV() != null) {
                            getV().statusResult(bean);
                        }
                    }
                });
    }

}
