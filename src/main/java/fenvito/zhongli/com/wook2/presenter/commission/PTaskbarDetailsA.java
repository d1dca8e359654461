/*
 * Presenter for the detail activity reached from the task bar, bundling six requests: ids for the
 * stored user, task details, a task-get call, a share link, and adding or cancelling a preheat.
 * Each builds a string map, sends it through the shared request service and applies the library's
 * error and thread transformers. It calls back into the activity only on success and only while
 * the activity is attached. getIds reads the user id itself from shared preferences, while every
 * other method takes it from the caller.
 */
package fenvito.zhongli.com.wook2.presenter.commission;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;
import java.util.Map;

import fenvito.zhongli.com.wook2.acitivity.commission_activity.TaskbarDetailsActivity;
import fenvito.zhongli.com.wook2.bean.MyNIckNameBean;
import fenvito.zhongli.com.wook2.bean.mybean.MyBeans;
import fenvito.zhongli.com.wook2.bean.mybean.TaskMySendDetailsBean;
import fenvito.zhongli.com.wook2.net.Api;

public class PTaskbarDetailsA extends XPresent<TaskbarDetailsActivity> {

    public void getIds(String id){
        Map<String,String> map=new HashMap<>();
        // The user id comes from the stored preference "useId". If nothing was saved it falls back
        // to an empty string, which is still sent.
        map.put("uid",SharedPref.getInstance().getString("useId",""));
        map.put("id",id);
        Api.getRequestService().getListId(map)
                .compose(XApi.<MyNIckNameBean>getApiTransformer())
                .compose(XApi.<MyNIckNameBean>getScheduler())
                .subscribe(new ApiSubscriber<MyNIckNameBean>() {
                    @Override
                    public void onNext(MyNIckNameBean myBeans) {
                        // getListId receives the MyNIckNameBean only if the activity is still
                        // attached when the response arrives.
                        if (getV()==null)return;
                        getV().getListId(myBeans);
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });

    }

    public void getTaskbarDetails(String id,String uid){
        Map<String,String> map=new HashMap<>();
        map.put("id",id);
        map.put("uid",uid);
        // This uses the same endpoint and the same id and uid keys as the detail load in
        // PTaskMySendDetailsA, but delivers the bean to getTaskbarDetails.
        Api.getRequestService().getTaskMySendDetails(map)
                .compose(XApi.<TaskMySendDetailsBean>getApiTransformer())
                .compose(XApi.<TaskMySendDetailsBean>getScheduler())
                .subscribe(new ApiSubscriber<TaskMySendDetailsBean>() {
                    @Override
                    public void onNext(TaskMySendDetailsBean myBeans) {
                        if (getV()==null)return;
                        getV().getTaskbarDetails(myBeans);
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });

    }

    public void getTaskGet(String uid,String taskId){
        Map<String,String> map=new HashMap<>();
        map.put("uid",uid);
        // This endpoint takes the task under the key taskId rather than id.
        map.put("taskId",taskId);
        Api.getRequestService().getTaskGet(map)
                .compose(XApi.<MyBeans>getApiTransformer())
                .compose(XApi.<MyBeans>getScheduler())
                .subscribe(new ApiSubscriber<MyBeans>() {
                    @Override
                    public void onNext(MyBeans myBeans) {
                        // As elsewhere, a response that arrives after the activity closes is
                        // dropped instead of throwing.
                        if (getV() == null)return;
                        getV().getTaskGet(myBeans);
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }

    //获取分享链接
    public void getShareId(String orderId,String uid){
        Map<String,String> map=new HashMap<>();
        // The order is keyed as orderId, matching the share request in PTaskMySendDetailsA.
        map.put("orderId",orderId);
        map.put("uid",uid);
        Api.getRequestService().getShareId(map)
                .compose(XApi.<MyBeans>getApiTransformer())
                .compose(XApi.<MyBeans>getScheduler())
                .subscribe(new ApiSubscriber<MyBeans>() {
                    @Override
                    public void onNext(MyBeans myBeans) {
                        if (getV() == null)return;
                            getV().getShareId(myBeans);
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });

    }

    //加入预热
    //uid	当前用户id
    //taskId	所预热的存客宝id
    public void getPreheatRemind(String uid,String taskId){
        // Adding is keyed by taskId while cancelling below is keyed by id, so the activity must
        // keep the preheat's own id to undo this call.
        Map<String,String> map=new HashMap<>();
        map.put("uid",uid);
        map.put("taskId",taskId);
        Api.getRequestService().getPreheatRemind(map)
                .compose(XApi.<MyBeans>getApiTransformer())
                .compose(XApi.<MyBeans>getScheduler())
                .subscribe(new ApiSubscriber<MyBeans>() {
                    @Override
                    public void onNext(MyBeans myBeans) {
                        if (getV() == null)return;
                        getV().getPreheatRemind(myBeans);
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }
    //取消预热
    //uid	当前用户id
    //id	当前预热id
    public void getPreheatCancel(String id,String uid){
        Map<String,String> map=new HashMap<>();
        map.put("id",id);
        map.put("uid",uid);
        Api.getRequestService().getPreheatCancel(map)
                .compose(XApi.<MyBeans>getApiTransformer())
                .compose(XApi.<MyBeans>getScheduler())
                .subscribe(new ApiSubscriber<MyBeans>() {
                    @Override
                    public void onNext(MyBeans myBeans) {
                        // The callback runs on the main thread and is skipped if the activity has
                        // already been detached.
                        if (getV() == null)return;
                        getV().getPreheatRemind(myBeans);
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }

}
