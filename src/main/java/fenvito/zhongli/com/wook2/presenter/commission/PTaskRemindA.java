/*
 * Presenter for the reminder list fragment: it loads a paged list of reminders for a user and
 * cancels one reminder by id. Both calls go through the same error and scheduler transformers.
 * Each reports only successful results back to the fragment and skips the callback when the
 * fragment is gone.
 */
package fenvito.zhongli.com.wook2.presenter.commission;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;
import java.util.Map;

import fenvito.zhongli.com.wook2.bean.mybean.MyBeans;
import fenvito.zhongli.com.wook2.bean.mybean.TaskRemindBean;
import fenvito.zhongli.com.wook2.fragment.main_fragment.commission_Fragment.TaskRemindFragment;
import fenvito.zhongli.com.wook2.net.Api;

public class PTaskRemindA extends XPresent<TaskRemindFragment>{

    public void getTaskRemind(String uid,String pageNum,String pageSize){
        // uid, pageNum and pageSize are sent as given, with no paging arithmetic here, so the
        // caller owns the page counter.
        Map<String,String> map=new HashMap<>();
        map.put("uid",uid);
        map.put("pageNum",pageNum);
        map.put("pageSize",pageSize);
        Api.getRequestService().getTaskRemind(map)
                .compose(XApi.<TaskRemindBean>getApiTransformer())
                .compose(XApi.<TaskRemindBean>getScheduler())
                .subscribe(new ApiSubscriber<TaskRemindBean>() {
                    @Override
                    public void onNext(TaskRemindBean myBeans) {
                        // A response that arrives after the fragment detaches is dropped here
                        // rather than throwing.
                        if (getV() == null)return;
                        getV().getTaskRemind(myBeans);
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }
    public void getPreheatCancel(String id,String uid){
        // Cancelling needs both the reminder id and the user id. The fragment receives the generic
        // MyBeans and interprets it itself.
        Map<String,String> map=new HashMap<>();
        map.put("id",id);
        map.put("uid",uid);
        Api.getRequestService().getPreheatCancel(map)
                .compose(XApi.<MyBeans>getApiTransformer())
                .compose(XApi.<MyBeans>getScheduler())
                .subscribe(new ApiSubscriber<MyBeans>() {
                    @Override
                    public void onNext(MyBeans myBeans) {
                        if (getV() == null)return;
                        getV().getPreheatCancel(myBeans);
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }



}
