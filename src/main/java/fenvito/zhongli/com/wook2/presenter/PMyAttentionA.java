/*
 * Loads a page of the user's followed list and sends unfollow requests for MyAttentionActivity.
 * Each method puts its string arguments into a map, calls the matching endpoint on Api's request
 * service, and hands the parsed bean to a callback on the activity. Both chains apply XApi's API
 * transformer, which routes answers the model marks as failed into onFail, and its scheduler
 * transformer, which delivers results on the Android main thread. Each callback is guarded by a
 * null check on getV(), since the activity can be detached while a request is still running.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;

import fenvito.zhongli.com.wook2.acitivity.myf_activity.MyAttentionActivity;
import fenvito.zhongli.com.wook2.presenter.MyAttentionSaveBean;
import fenvito.zhongli.com.wook2.bean.mybean.MyFansBean;
import fenvito.zhongli.com.wook2.net.Api;

public class PMyAttentionA extends XPresent<MyAttentionActivity> {

    /**
     * Arguments go into the map as given, with no checks, so paging and the meaning of type are
     * left to the caller and the server.
     */
    public void getMyAttentionData(String uid,String type,String pageNum,String pageSize) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("uid",uid);
        hashMap.put("type",type);
        hashMap.put("pageNum",pageNum);
        hashMap.put("pageSize",pageSize);
        Api.getRequestService().getMyAttentionData(hashMap)
                .compose(XApi.<MyFansBean>getApiTransformer())
                .compose(XApi.<MyFansBean>getScheduler())
                .subscribe(new ApiSubscriber<MyFansBean>() {
                    // A failure reaches no view callback, so the activity only hears about answers
                    // that pass the transformer.
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(MyFansBean myAttentionBean) {
                        if (getV() != null) {
                            getV().getMyAttentionDatas(myAttentionBean);
                        }
                    }
                });
    }

    /**
     * The unfollow request sends the record id together with the uid.
     */
    public void getMyAttentionCancelData(String id,String uid) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("id",id);
        hashMap.put("uid",uid);
        Api.getRequestService().getMyAttentionCancelData(hashMap)
                .compose(XApi.<MyAttentionSaveBean>getApiTransformer())
                .compose(XApi.<MyAttentionSaveBean>getScheduler())
                .subscribe(new ApiSubscriber<MyAttentionSaveBean>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(MyAttentionSaveBean myAttentionCancelBean) {
                        if (getV() != null) {
                            getV().getMyAttentionCancelDatas(myAttentionCancelBean);
                        }
                    }
                });
    }
}
