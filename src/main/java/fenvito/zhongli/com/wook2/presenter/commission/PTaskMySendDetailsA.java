/*
 * Presenter for the task detail activity: one call loads a task's details by id and user id, the
 * other requests a share link for an order. Both build a string map and send it through the
 * request service with the library's error and thread transformers. Each passes the bean to the
 * activity only while it is still attached.
 */
package fenvito.zhongli.com.wook2.presenter.commission;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;
import java.util.Map;

import fenvito.zhongli.com.wook2.acitivity.commission_activity.TaskMySendDetailsActivity;
import fenvito.zhongli.com.wook2.bean.mybean.MyBeans;
import fenvito.zhongli.com.wook2.bean.mybean.TaskMySendDetailsBean;
import fenvito.zhongli.com.wook2.net.Api;

public class PTaskMySendDetailsA extends XPresent<TaskMySendDetailsActivity> {

    public void getTaskMySendDetails(String id,String uid){
        Map<String,String> map=new HashMap<>();
        map.put("id",id);
        map.put("uid",uid);
        // Results are delivered on the main thread through getScheduler, so the activity can
        // update its views inside its callback.
        Api.getRequestService().getTaskMySendDetails(map)
                .compose(XApi.<TaskMySendDetailsBean>getApiTransformer())
                .compose(XApi.<TaskMySendDetailsBean>getScheduler())
                .subscribe(new ApiSubscriber<TaskMySendDetailsBean>() {
                    @Override
                    public void onNext(TaskMySendDetailsBean myBeans) {
                        // The null check drops the response if the activity was closed before the
                        // request finished.
                        if (getV()==null)return;
                        getV().getTaskMySendDetails(myBeans);
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });

    }

    //获取分享链接
    public void getShareId(String orderId,String uid){
        // The order is sent under the key orderId, not id as in the detail request, so the two
        // maps are not interchangeable.
        Map<String,String> map=new HashMap<>();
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


}
