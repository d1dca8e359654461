/*
 * Serves the user's own repair-order list screen. It sends five requests: a paged list fetch
 * filtered by status, delete by order id, status change by order id, an unread count, and a label
 * insertion. Where a uid is needed it comes from SharedPref under "useId". Delete and status
 * change both report through statusResult, so the view cannot tell them apart by callback. None of
 * the five requests gives the view a callback on failure.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;
import java.util.Map;

import fenvito.zhongli.com.wook2.acitivity.mainf_activity.spellfreight_activity.PublishRepariPersonListActivity;
import fenvito.zhongli.com.wook2.bean.MyNIckNameBean;
import fenvito.zhongli.com.wook2.bean.PhoneRegisterBean;
import fenvito.zhongli.com.wook2.bean.RepairListBean;
import fenvito.zhongli.com.wook2.net.Api;

/**
 * @description 经时求收我的
 */
public class PublishRepariMyListPresenter extends XPresent<PublishRepariPersonListActivity> {

    //我求收的订单
    public void repairOrderList(int pageNum, int status) {
        // The page size is fixed at 10. Callers vary only the page number, sent under the key
        // pagNum, and the status filter.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("uid", SharedPref.getInstance().getString("useId", ""));
        hashMap.put("pageSize", 10);
        hashMap.put("pagNum", pageNum);
        hashMap.put("status", status);
        // The list comes from the mySend endpoint, and its reply goes to listResult.
        Api.getRequestService().mySend(hashMap)
                .compose(XApi.<RepairListBean>getApiTransformer())
                .compose(XApi.<RepairListBean>getScheduler())
                .subscribe(new ApiSubscriber<RepairListBean>() {

                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(RepairListBean bean) {
                        if (getV() != null) {
                            getV().listResult(bean);
                        }
                    }
                });
    }

    //我的订单 删除
    public void deleteRepairOrder(String id) {
        // Delete sends only the order id, with no uid, and answers through statusResult.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("id", id);
        Api.getRequestService().deleteRepairOrder(hashMap)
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

    //我的订单 更改状态开始
    public void updateOrderStatus(String id, int status) {
        // The same endpoint and callback are used by updateOrderStatus in
        // PublishRepariOrderSpeedPresenter; the status int is sent unchanged.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("id", id);
        hashMap.put("status", status);
        Api.getRequestService().updateStatusRepairOrder(hashMap)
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

    //未读取 数量
    public void myListSend() {


        // The unread count needs only the stored uid; its reply is decoded as PhoneRegisterBean
        // and passed to numResult.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("uid", SharedPref.getInstance().getString("useId", ""));
        Api.getRequestService().myListSend(hashMap)
                .compose(XApi.<PhoneRegisterBean>getApiTransformer())
                .compose(XApi.<PhoneRegisterBean>getScheduler())
                .subscribe(new ApiSubscriber<PhoneRegisterBean>() {

                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(PhoneRegisterBean bean) {
                        if (getV() != null) {
                            getV().numResult(bean);
                        }
                    }
                });
    }

    //标签
    public void insetMaintenanceLabel() {
        // Only the stored uid is sent; no label text is part of this request.
        Map<String, String> map = new HashMap<>();
        map.put("uid", SharedPref.getInstance().getString("useId", ""));
        Api.getRequestService().insetMaintenanceLabel(map)
                .compose(XApi.<MyNIckNameBean>getApiTransformer())
                .compose(XApi.<MyNIckNameBean>getScheduler())
                .subscribe(new ApiSubscriber<MyNIckNameBean>() {

                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(MyNIckNameBean bean) {
                        if (getV() != null) {
                            getV().insetMaintenanceLabel(bean);
                        }
                    }


                });
    }
}
