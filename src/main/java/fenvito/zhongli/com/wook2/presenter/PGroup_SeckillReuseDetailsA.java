/*
 * Presenter for the seckill group-purchase detail screen. It loads an item's details for a user,
 * requests a share id for an order, and adds the order to or removes it from the user's
 * collection. Each method builds a string map, runs the call through the same error-mapping and
 * thread-switching steps, and forwards the parsed bean to its own activity callback. Nothing is
 * stored between calls, so the methods can be called in any order. Every onFail body is empty, so
 * a failed request produces no callback and no message.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;
import java.util.Map;

import fenvito.zhongli.com.wook2.acitivity.mainf_activity.grouppurchase_activity.Group_SeckillReuseDetailsActivity;
import fenvito.zhongli.com.wook2.bean.CollectBean;
import fenvito.zhongli.com.wook2.bean.CollectCancelBean;
import fenvito.zhongli.com.wook2.bean.GroupSeckillReuseDetailsBean;
import fenvito.zhongli.com.wook2.bean.mybean.MyBeans;
import fenvito.zhongli.com.wook2.net.Api;

/**
 * 这是  团购列表  item 详情  秒杀
 */

public class PGroup_SeckillReuseDetailsA extends XPresent<Group_SeckillReuseDetailsActivity> {


    /**
     * The detail query is keyed on the item id and the user id together. The whole reply arrives
     * as one bean.
     */
    public void getGroupSeckillReuseDetailsData(String id, String uid){
        HashMap<String,String> map = new HashMap<>();
        map.put("id",id);
        map.put("uid",uid);
        Api.getRequestService().getGroupSeckillReuseDetailsData(map)
                .compose(XApi.<GroupSeckillReuseDetailsBean>getApiTransformer())
                .compose(XApi.<GroupSeckillReuseDetailsBean>getScheduler())
                .subscribe(new ApiSubscriber<GroupSeckillReuseDetailsBean>() {
                    // Nothing here tells the activity that the detail load failed.
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(GroupSeckillReuseDetailsBean groupSeckillReuseDetailsBeans) {
                        // The activity is called only while getV() returns it, because the reply
                        // arrives after an asynchronous wait.
                        if (getV() != null)
                        {getV().getGroupSeckillReuseDetailsDatas(groupSeckillReuseDetailsBeans);}
                    }
                });
    }

    //转发
    public void getShareId(String orderId, String uid) {
        // The share id is requested for one order and user. The reply comes back as MyBeans to the
        // activity's getShareId, the same type and callback name the case detail presenter uses
        // for sharing.
        Map<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("uid", uid);
        Api.getRequestService().getShareId(map).compose(XApi
                .<MyBeans>
                        getApiTransformer()).compose(XApi.<MyBeans>getScheduler()).
                subscribe(new ApiSubscriber<MyBeans>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(MyBeans myBeans) {
                        if (getV() != null)
                            getV().getShareId(myBeans);
                    }
                });
    }

    /**
     * 收藏
     * @param orderId
     * @param uid
     */
    public void getCollectData(String orderId,String uid){
        // Collect and its cancel send the same orderId and uid keys. If both are fired close
        // together, their replies can arrive in either order, because each is a separate
        // asynchronous request.
        HashMap<String,String> map = new HashMap<>();
        map.put("orderId",orderId);
        map.put("uid",uid);
        Api.getRequestService().getCollectData(map)
                .compose(XApi.<CollectBean>getApiTransformer())
                .compose(XApi.<CollectBean>getScheduler())
                .subscribe(new ApiSubscriber<CollectBean>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(CollectBean collectBean) {
                        if (getV()!=null){
                            getV().getCollectDatas(collectBean);
                        }
                    }
                });
    }

    /**
     * 收藏取消
     * @param orderId
     * @param uid
     */
    public void getCollectCancelData(String orderId,String uid){
        // The cancel reply has its own bean type and its own callback, so the activity can tell
        // which of the two actions finished.
        HashMap<String,String> map = new HashMap<>();
        map.put("orderId",orderId);
        map.put("uid",uid);
        Api.getRequestService().getCollectCancelData(map)
                .compose(XApi.<CollectCancelBean>getApiTransformer())
                .compose(XApi.<CollectCancelBean>getScheduler())
                .subscribe(new ApiSubscriber<CollectCancelBean>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(CollectCancelBean collectCancelBean) {
                        if (getV()!=null){
                            getV().getCollectCancelDatas(collectCancelBean);
                        }
                    }
                });
    }
}
