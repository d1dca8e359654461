/*
 * Drives the repair order progress screen. It loads an order's detail, checks a payment password,
 * and sends exception, cancel, status-change and finish requests for an order id. getIsPayPass,
 * toApply and finishOrdedr show the error's message in a short Toast on failure. The other three
 * give no failure feedback. confirmExceptional and toApply both answer through applyResult, while
 * updateOrderStatus and finishOrdedr answer through statusResult. The stored uid is added only to
 * the detail, password and exception requests.
 */
package fenvito.zhongli.com.wook2.presenter;

import android.widget.Toast;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;
import java.util.Map;

import fenvito.zhongli.com.wook2.acitivity.mainf_activity.spellfreight_activity.PublishRepairOrderSpeedActivity;
import fenvito.zhongli.com.wook2.bean.MyNIckNameBean;
import fenvito.zhongli.com.wook2.bean.RepairDetailBean;
import fenvito.zhongli.com.wook2.bean.mybean.MyBeans;
import fenvito.zhongli.com.wook2.net.Api;

/**
 * @description 经时求收
 */
public class PublishRepariOrderSpeedPresenter extends XPresent<PublishRepairOrderSpeedActivity> {
    //我的订单详情
    public void repariOrderDetail(String id) {
        // The detail needs both the order id and the stored uid; the reply goes to detailResult.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("id", id);
        hashMap.put("uid", SharedPref.getInstance().getString("useId", ""));
        Api.getRequestService().repariOrderDetail(hashMap)
                .compose(XApi.<RepairDetailBean>getApiTransformer())
                .compose(XApi.<RepairDetailBean>getScheduler())
                .subscribe(new ApiSubscriber<RepairDetailBean>() {

                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(RepairDetailBean bean) {
                        if (getV() != null) {
                            getV().detailResult(bean);
                        }
                    }
                });
    }

    //判断 支付密码


    public void getIsPayPass(String payPassword) {

        // The password goes into the map unchanged beside the stored uid; this presenter does no
        // checking itself and passes the server's answer to getIsPayPass.
        Map<String, Object> map = new HashMap<>();
        map.put("uid", SharedPref.getInstance().getString("useId", ""));
        map.put("payPassword", payPassword);
        Api.getRequestService().getIsPayPass(map)

                .compose(XApi.<MyBeans>getApiTransformer())
                .compose(XApi.<MyBeans>getScheduler())
                .subscribe(new ApiSubscriber<MyBeans>() {


                    // On failure getIsPayPass is not called. The activity serves as the Toast
                    // context, and the NetError's message is shown for a short time.
                    @Override
                    protected void onFail(NetError error) {
                        if (getV() != null) {
                            Toast.makeText(getV(), error.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onNext(MyBeans bean) {

                        if (getV() != null) {
                            getV().getIsPayPass(bean);
                        }
                    }


                });

    }

    //异常接口
    public void confirmExceptional(String id) {
        // Exception reports carry the order id and the stored uid, and they answer through
        // applyResult, the same callback as a cancel.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("id", id);
        hashMap.put("uid", SharedPref.getInstance().getString("useId", ""));
        Api.getRequestService().confirmExceptional(hashMap)
                .compose(XApi.<MyNIckNameBean>getApiTransformer())
                .compose(XApi.<MyNIckNameBean>getScheduler())
                .subscribe(new ApiSubscriber<MyNIckNameBean>() {

                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(MyNIckNameBean bean) {
                        if (getV() != null) {
                            getV().applyResult(bean);
                        }
                    }
                });
    }

    //取消订单
    public void toApply(String id, String applyReason, String cancel) {
        // Cancel sends the reason and the cancel string with the order id but no uid.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("applyReason", applyReason);
        hashMap.put("cancel", cancel);
        hashMap.put("id", id);
        Api.getRequestService().toApply(hashMap)
                .compose(XApi.<MyNIckNameBean>getApiTransformer())
                .compose(XApi.<MyNIckNameBean>getScheduler())
                .subscribe(new ApiSubscriber<MyNIckNameBean>() {

                    // Unlike confirmExceptional, a failed cancel shows the error message, so the
                    // user learns the cancel did not go through.
                    @Override
                    protected void onFail(NetError error) {
                        if (getV() != null) {
                            Toast.makeText(getV(), error.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onNext(MyNIckNameBean bean) {
                        if (getV() != null) {
                            getV().applyResult(bean);
                        }
                    }
                });
    }

    //我的订单 更改状态
    public void updateOrderStatus(String id, int status) {
        // The status int is sent as given. Failures are silent here, while the finish call below
        // shows a Toast.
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

    //完成订单
    public void finishOrdedr(String id) {
        // Finishing sends only the order id to the updateSend endpoint and shares statusResult
        // with updateOrderStatus.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("id", id);
        Api.getRequestService().updateSend(hashMap)
                .compose(XApi.<MyNIckNameBean>getApiTransformer())
                .compose(XApi.<MyNIckNameBean>getScheduler())
                .subscribe(new ApiSubscriber<MyNIckNameBean>() {

                    @Override
                    protected void onFail(NetError error) {
                        if (getV() != null) {
                            Toast.makeText(getV(), error.getMessage(), Toast.LENGTH_SHORT).show();
                        }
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
