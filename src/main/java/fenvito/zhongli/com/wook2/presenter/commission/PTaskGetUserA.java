/*
 * Fetches the users who claimed a task, and sends the pay-password check and the payment
 * confirmation, for TaskGetUserActivity. Each request goes through getApiTransformer and
 * getScheduler, and its reply is forwarded to the activity method of the same name. The three
 * methods keep no state and impose no call order. Every onFail is empty, so the activity hears
 * back only about replies that succeed.
 */
package fenvito.zhongli.com.wook2.presenter.commission;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;
import java.util.Map;

import fenvito.zhongli.com.wook2.acitivity.commission_activity.TaskGetUserActivity;
import fenvito.zhongli.com.wook2.bean.mybean.MyBeans;
import fenvito.zhongli.com.wook2.bean.mybean.TaskGetUserBean;
import fenvito.zhongli.com.wook2.net.Api;

/**
 * 指令被领取的用户
 */

public class PTaskGetUserA extends XPresent<TaskGetUserActivity> {
    /**
     * @param id
     */
    public void getTaskUser(String id){
        // id is the task whose claiming users are listed.
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        // Sends the single id field to getTaskUser and forwards the TaskGetUserBean reply
        // unchanged.
        Api.getRequestService()
                .getTaskUser(map)
                .compose(XApi.<TaskGetUserBean>getApiTransformer())
                .compose(XApi.<TaskGetUserBean>getScheduler())
                .subscribe(new ApiSubscriber<TaskGetUserBean>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(TaskGetUserBean myAttentionLabelBean) {
                        if (getV() != null) {
                            // Reached only while the activity is attached; a reply arriving after
                            // detachment is discarded.
                            getV().getTaskUser(myAttentionLabelBean);
                        }
                    }
                });

    }

    /**
     * The first argument is sent under the key uid and the second under payPassword. The MyBeans
     * reply goes to the view's getIsPayPass.
     */
    public void getIsPayPass(String fromPageIndex,String fromSize){
        Map<String, Object> map = new HashMap<>();
        map.put("uid", fromPageIndex);
        map.put("payPassword", fromSize);
        Api.getRequestService()
                .getIsPayPass(map)
                .compose(XApi.<MyBeans>getApiTransformer())
                .compose(XApi.<MyBeans>getScheduler())
                .subscribe(new ApiSubscriber<MyBeans>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(MyBeans myAttentionLabelBean) {
                        if (getV() != null) {
                            getV().getIsPayPass(myAttentionLabelBean);
                        }
                    }
                });
    }
    /**
     * The first argument is sent under the key id and the second under status, both as strings in
     * an Object map. The reply reaches the view's getAffirmPayment.
     */
    public void getAffirmPayment(String fromPageIndex,String fromSize){
        Map<String, Object> map = new HashMap<>();
        map.put("id", fromPageIndex);
        map.put("status", fromSize);
        Api.getRequestService()
                .getAffirmPayment(map)
                .compose(XApi.<MyBeans>getApiTransformer())
                .compose(XApi.<MyBeans>getScheduler())
                .subscribe(new ApiSubscriber<MyBeans>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(MyBeans myAttentionLabelBean) {
                        if (getV() != null) {
                            getV().getAffirmPayment(myAttentionLabelBean);
                        }
                    }
                });
    }
}
