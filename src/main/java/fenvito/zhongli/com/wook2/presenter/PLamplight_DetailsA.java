/*
 * Backs Equipment_ProductDetailsActivity with one network call per user action. The actions are
 * loading the product detail, loading recommended same-style items, fetching a share id, following
 * and unfollowing, and collecting and uncollecting. Every method builds a fresh string map, sends
 * it through the shared request service with XApi's transformer and scheduler, and forwards a
 * successful result to a view callback named after it. No state is kept between calls, and each
 * onFail is empty, so a failed action produces no callback. The paired actions are separate
 * methods, and the screen decides which one to call.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;
import java.util.Map;

import fenvito.zhongli.com.wook2.acitivity.mainf_activity.Equipment_ProductDetailsActivity;
import fenvito.zhongli.com.wook2.bean.CollectBean;
import fenvito.zhongli.com.wook2.bean.CollectCancelBean;
import fenvito.zhongli.com.wook2.bean.EquipmentProductDetailsBean;
import fenvito.zhongli.com.wook2.bean.EquipmentProductDetailsSameStyleBean;
import fenvito.zhongli.com.wook2.bean.mybean.MyBeans;
import fenvito.zhongli.com.wook2.net.Api;

public class PLamplight_DetailsA extends XPresent<Equipment_ProductDetailsActivity> {

    /**
     * 设备/商品_详情页面
     */
    public void getEquipmentProductDetailsData(String id, String uid) {
        // The product is sent under the key id here, while the share and collect requests send it
        // as orderId.
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("uid", uid);
        // The detail result goes to getEquipmentProductDetailsDatas once the transformer has
        // passed it through.
        Api.getRequestService().getEquipmentProductDetailsData(map).compose(XApi.<EquipmentProductDetailsBean>getApiTransformer())
                .compose(XApi.<EquipmentProductDetailsBean>getScheduler())
                .subscribe(new ApiSubscriber<EquipmentProductDetailsBean>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(EquipmentProductDetailsBean body) {
                        // Skips delivery when the activity detached before the response came back.
                        if (getV() != null) {
                            getV().getEquipmentProductDetailsDatas(body);
                        }
                    }
                });
    }

    /**
     * 推荐同款
     */
    public void getEquipmentProductDetailsSameStyleData(String id, String order, String model, String address,String price,String frequency,String pgaeNum, String pageSize) {
        // Each of the eight arguments is put under its own key; the parameter pgaeNum is sent
        // under the key pageNum.
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("order", order);
        map.put("model",model);
        map.put("address", address);
        map.put("prcie", price);
        map.put("frequency", frequency);
        map.put("pageNum",pgaeNum);
        map.put("pageSize",pageSize);
        // Same-style results arrive independently of the detail request, so the two view callbacks
        // can fire in either order.
        Api.getRequestService().getEquipmentProductDetailsSameStyleData(map).compose(XApi.<EquipmentProductDetailsSameStyleBean>getApiTransformer())
                .compose(XApi.<EquipmentProductDetailsSameStyleBean>getScheduler())
                .subscribe(new ApiSubscriber<EquipmentProductDetailsSameStyleBean>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(EquipmentProductDetailsSameStyleBean body) {
                        // The detach guard keeps a late recommendation page from reaching a closed
                        // screen.
                        if (getV() != null) {
                            getV().getEquipmentProductDetailsSameStyleDatas(body);
                        }
                    }
                });
    }

    /**
     * 获取分享id
     */
    public void getShareId(String orderId,String uid){
        // The share id request identifies the item by orderId together with the user id.
        Map<String ,String > map=new HashMap<>();
        map.put("orderId",orderId);
        map.put("uid",uid);
        // The MyBeans result is handed to the activity's getShareId without being inspected here.
        Api.getRequestService().getShareId(map).compose(XApi.<MyBeans>getApiTransformer()).compose(XApi.<MyBeans>getScheduler()).subscribe(new ApiSubscriber<MyBeans>() {
            @Override
            public void onNext(MyBeans beans) {
                if(getV()!=null){
                    getV().getShareId(beans);
                }
            }

            @Override
            protected void onFail(NetError error) {

            }
        });
    }

    /**
     * 关注
     */
    public void getMyAttentionSaveData(String id, String uid) {
        // Follow and unfollow send identical id and uid maps; only the endpoint called differs.
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("uid", uid);
        // A successful follow is reported through getMyAttentionSaveDatas.
        Api.getRequestService().getMyAttentionSaveData(map).compose(XApi.<MyAttentionSaveBean>getApiTransformer())
                .compose(XApi.<MyAttentionSaveBean>getScheduler())
                .subscribe(new ApiSubscriber<MyAttentionSaveBean>() {
                    @Override
                    protected void onFail(NetError error) {
                    }
                    @Override
                    public void onNext(MyAttentionSaveBean body) {
                        // Skips delivery when the activity has detached.
                        if (getV() != null) {
                            getV().getMyAttentionSaveDatas(body);
                        }
                    }
                });
    }

    /**
     * 关注取消
     */
    public void getMyAttentionCancelData(String id, String uid) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("uid", uid);
        // Unfollow uses the same MyAttentionSaveBean result type as follow, so the view tells the
        // two answers apart only by which callback is invoked.
        Api.getRequestService().getMyAttentionCancelData(map).compose(XApi.<MyAttentionSaveBean>getApiTransformer())
                .compose(XApi.<MyAttentionSaveBean>getScheduler())
                .subscribe(new ApiSubscriber<MyAttentionSaveBean>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(MyAttentionSaveBean body) {
                        // The detach guard is repeated for the unfollow answer.
                        if (getV() != null) {
                            getV().getMyAttentionCancelDatas(body);
                        }
                    }
                });
    }

    /**
     * 收藏——收藏接口
     */
    public void getCollectData(String orderId, String uid) {
        // Collect and uncollect both key the item by orderId rather than id.
        HashMap<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("uid", uid);
        // A successful collect returns a CollectBean to getCollectDatas.
        Api.getRequestService().getCollectData(map).compose(XApi.<CollectBean>getApiTransformer())
                .compose(XApi.<CollectBean>getScheduler())
                .subscribe(new ApiSubscriber<CollectBean>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(CollectBean body) {
                        if (getV() != null) {
                            getV().getCollectDatas(body);
                        }
                    }
                });
    }

    /**
     * 收藏——取消接口
     */
    public void getCollectCancelData(String orderId, String uid) {
        HashMap<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("uid", uid);
        // Uncollect returns its own CollectCancelBean type rather than reusing CollectBean.
        Api.getRequestService().getCollectCancelData(map).compose(XApi.<CollectCancelBean>getApiTransformer())
                .compose(XApi.<CollectCancelBean>getScheduler())
                .subscribe(new ApiSubscriber<CollectCancelBean>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(CollectCancelBean body) {
                        // Skips delivery when the activity has already detached.
                        if (getV() != null) {
                            getV().getCollectCancelDatas(body);
                        }
                    }
                });
    }

}
