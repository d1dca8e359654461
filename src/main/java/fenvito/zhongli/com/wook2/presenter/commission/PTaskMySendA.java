/*
 * Presenter for the task list fragment that sends four kinds of request: a paged task list, a
 * status change, a delete and a second delete-related call, all keyed by task or user id. Each
 * method packs its arguments into a map and sends it through the shared request service. It runs
 * the stream through the library's error and thread transformers and hands the parsed bean to the
 * fragment method of the same name. The methods share no state besides the attached view, so they
 * can be called in any order.
 */
package fenvito.zhongli.com.wook2.presenter.commission;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;
import java.util.Map;

import fenvito.zhongli.com.wook2.bean.mybean.MyBeans;
import fenvito.zhongli.com.wook2.bean.mybean.TaskMySendBean;
import fenvito.zhongli.com.wook2.fragment.main_fragment.commission_Fragment.TaskMySendFragment;
import fenvito.zhongli.com.wook2.net.Api;

public class PTaskMySendA extends XPresent<TaskMySendFragment>{
    /**
     * Paging values go into the map unchanged as strings, e.g. pageNum "2" and pageSize "10".
     */
    public void getTaskMySend(String uid,String isread,String pageNum ,String pageSize){
        Map<String,String> map=new HashMap<>();
        map.put("uid",uid);
        map.put("pageNum",pageNum);
        map.put("pageSize",pageSize);
        // getApiTransformer turns an error reported in the response into a failure. getScheduler
        // runs the request off the main thread and delivers results on it, so onNext may update
        // the fragment's views directly.
        Api.getRequestService().getTaskMySend(map)
                .compose(XApi.<TaskMySendBean>getApiTransformer())
                .compose(XApi.<TaskMySendBean>getScheduler())
                .subscribe(new ApiSubscriber<TaskMySendBean>() {
                    @Override
                    public void onNext(TaskMySendBean myBeans) {
                        // The fragment can be detached before the response arrives, which leaves
                        // getV() null. Returning here avoids a NullPointerException on a closed
                        // screen.
                        if (getV() == null)return;
                        getV().getTaskMySend(myBeans);
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });

    }


    public void getTaskClose(String taskId,int status){
        // The map is typed String to Object because status is put in as an int beside the string
        // id.
        Map<String,Object> map=new HashMap<>();
        map.put("id",taskId);
        map.put("status",status);
        Api.getRequestService().getTaskClose(map)
                .compose(XApi.<MyBeans>getApiTransformer())
                .compose(XApi.<MyBeans>getScheduler())
                .subscribe(new ApiSubscriber<MyBeans>() {
                    @Override
                    public void onNext(MyBeans myBeans) {
                        if (getV() == null)return;
                        getV().getTaskClose(myBeans);
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });

    }

    public void getTaskDelete(int taskId){
        Map<String,Object> map=new HashMap<>();
        // The id is an int here, unlike the String taskId taken by getTaskClose, so callers
        // convert before calling.
        map.put("id",taskId);
        Api.getRequestService().getTaskDelete(map)
                .compose(XApi.<MyBeans>getApiTransformer())
                .compose(XApi.<MyBeans>getScheduler())
                .subscribe(new ApiSubscriber<MyBeans>() {
                    @Override
                    public void onNext(MyBeans myBeans) {
                        if (getV() == null)return;
                        getV().getTaskDelete(myBeans);
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }

    public void getIsTaskDelete(int taskId){
        Map<String,Object> map=new HashMap<>();
        map.put("id",taskId);
        Api.getRequestService().getIsTaskDelete(map)
                .compose(XApi.<MyBeans>getApiTransformer())
                .compose(XApi.<MyBeans>getScheduler())
                .subscribe(new ApiSubscriber<MyBeans>() {
                    @Override
                    public void onNext(MyBeans myBeans) {
                        if (getV() == null)return;
                        getV().getIsTaskDelete(myBeans);
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }




}
