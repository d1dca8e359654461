/*
 * Loads and changes the state of one published instruction task for DireTaskDetailsActivity. Each
 * public method builds a string map from its arguments, sends it through Api.getRequestService()
 * and hands the decoded bean to the activity callback of the same or a matching name. The methods
 * share no state and need no call order, and each reply arrives later on its own subscriber. Every
 * onFail here is empty, so a failed request gives the screen no callback at all.
 */
package fenvito.zhongli.com.wook2.presenter.commission;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;
import java.util.Map;

import fenvito.zhongli.com.wook2.acitivity.commission_activity.DireTaskDetailsActivity;
import fenvito.zhongli.com.wook2.bean.MyNIckNameBean;
import fenvito.zhongli.com.wook2.bean.mybean.MyBeans;
import fenvito.zhongli.com.wook2.bean.mybean.TaskMySendDetailsBean;
import fenvito.zhongli.com.wook2.net.Api;

/**
 * 发布得任务状态，，，指令详情得业务层
 */

public class PDireTaskDetailsA extends XPresent<DireTaskDetailsActivity> {
    /**
     * Fetches the record for id on behalf of the stored user and passes the MyNIckNameBean to the
     * view's getListId. Unlike the other methods here, it reads uid from SharedPref instead of
     * taking it as an argument.
     */
    public void getIds(String id){
        Map<String, String> map = new HashMap<>();
        // If no useId has been saved, the default "" goes out as uid rather than null.
        map.put("uid", SharedPref.getInstance().getString("useId",""));
        map.put("id", id);
        // getApiTransformer turns a response that the API model marks as failed into a NetError,
        // which is routed to onFail. getScheduler runs the call off the main thread and delivers
        // the result on it, which is why onNext can call into the activity directly.
        Api.getRequestService()
                .getListId(map)
                .compose(XApi.<MyNIckNameBean>getApiTransformer())
                .compose(XApi.<MyNIckNameBean>getScheduler())
                .subscribe(new ApiSubscriber<MyNIckNameBean>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(MyNIckNameBean myOrderBean) {
                        // The view is null when the screen was detached before the reply came
                        // back. The check then drops the result instead of throwing.
                        if (getV() != null) {
                            getV().getListId(myOrderBean);
                        }
                    }
                });
    };

    /**
     * 获取指令详情方法
     * @param id
     * @param uid
     */
    public void getDireTaskDetails(String id,String uid){
        // Callers pass the record id first and the user id second.
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("uid", uid);
        // Sends id and uid to getTaskMySendDetails, and the reply bean is handed to the view's
        // getDireTaskDetails unchanged.
        Api.getRequestService()
                .getTaskMySendDetails(map)
                .compose(XApi.<TaskMySendDetailsBean>getApiTransformer())
                .compose(XApi.<TaskMySendDetailsBean>getScheduler())
                .subscribe(new ApiSubscriber<TaskMySendDetailsBean>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(TaskMySendDetailsBean myOrderBean) {
                        if (getV() != null) {
                            getV().getDireTaskDetails(myOrderBean);
                        }
                    }
                });
    }

    /**
     * 获取指令是否被领取
     *
     * @param uid
     * @param taskId
     */
    public void getTaskGet(String uid, String taskId) {
        // Asks whether the task has been claimed. HashMap accepts null values, so a null uid or
        // taskId is still put under its key.
        Map<String, String> map = new HashMap<>();
        map.put("uid", uid);
        map.put("taskId", taskId);
        Api.getRequestService()
                .getTaskGet(map)
                .compose(XApi.<MyBeans>getApiTransformer())
                .compose(XApi.<MyBeans>getScheduler())
                .subscribe(new ApiSubscriber<MyBeans>() {
                    @Override
                    protected void onFail(NetError error) {

                    }
                    @Override
                    public void onNext(MyBeans myBeans) {
                        if (getV() != null) {
                            getV().getTaskGet(myBeans);
                        }
                    }
                });
    }

    /**
     * 获取预热提醒方法
     *
     * @param uid
     * @param taskId
     */
    public void getPreheatRemind(String uid, String taskId) {
        Map<String, String> map = new HashMap<>();
        map.put("uid", uid);
        map.put("taskId", taskId);
        // Same request shape as getTaskGet but against getPreheatRemind, and the reply goes to the
        // view's getPreheatRemind.
        Api.getRequestService()
                .getPreheatRemind(map)
                .compose(XApi.<MyBeans>getApiTransformer())
                .compose(XApi.<MyBeans>getScheduler())
                .subscribe(new ApiSubscriber<MyBeans>() {
                    @Override
                    protected void onFail(NetError error) {

                    }
                    @Override
                    public void onNext(MyBeans myBeans) {
                        if (getV() != null) {
                            getV().getPreheatRemind(myBeans);
                        }
                    }
                });
    }
    /**
     * 取消预热方法
     *
     * @param id
     * @param uid
     */
    public void getPreheatCancel(String id, String uid) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("uid", uid);
        // This request is keyed by id, not by taskId as getPreheatRemind is, so callers pass a
        // different identifier here.
        Api.getRequestService()
                .getPreheatCancel(map)
                .compose(XApi.<MyBeans>getApiTransformer())
                .compose(XApi.<MyBeans>getScheduler())
                .subscribe(new ApiSubscriber<MyBeans>() {
                    @Override
                    protected void onFail(NetError error) {

                    }
                    @Override
                    public void onNext(MyBeans myBeans) {
                        if (getV() != null) {
                            getV().getPreheatRemind(myBeans);
                        }
                    }
                });
    }

    public void getShareId(String orderId, String uid) {
        Map<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("uid", uid);
        // Sends orderId and uid to getShareId and hands the MyBeans reply to the view's
        // getShareId.
        Api.getRequestService()
                .getShareId(map)
                .compose(XApi.<MyBeans>getApiTransformer())
                .compose(XApi.<MyBeans>getScheduler())
                .subscribe(new ApiSubscriber<MyBeans>() {
                    @Override
                    protected void onFail(NetError error) {

                    }
                    @Override
                    public void onNext(MyBeans myBeans) {
                        if (getV() != null) {
                            getV().getShareId(myBeans);
                        }
                    }
                });
    }

}
