/*
 * Backs UsedRuleDetailsMyActivity for one listing. It covers loading details, deleting, changing
 * the status, getting a share id, and collecting or uncollecting. Each method fills a new map,
 * sends it through one Api request with XApi's transformer and scheduler, and passes the bean to
 * the activity if getV() is not null. Nothing is stored between calls, so the activity must supply
 * the id or orderId and the uid every time.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;
import java.util.Map;

import fenvito.zhongli.com.wook2.acitivity.mainf_activity.usedrule_activity.UsedRuleDetailsMyActivity;
import fenvito.zhongli.com.wook2.bean.CollectBean;
import fenvito.zhongli.com.wook2.bean.CollectCancelBean;
import fenvito.zhongli.com.wook2.bean.mybean.MyBeans;
import fenvito.zhongli.com.wook2.bean.mybean.UsedRuleDetailsBean;
import fenvito.zhongli.com.wook2.net.Api;

public class PUsedRuleDetailsMyA extends XPresent<UsedRuleDetailsMyActivity> {

    /**
     * Sends both the listing id and the uid, and the UsedRuleDetailsBean goes to the activity's
     * getUsedRuleDetails.
     */
    public void getUsedRuleDetails(String id, String uid) {
        Map<String, Object> map = new HashMap<>();

        map.put("id", id);
        map.put("uid", uid);

        Api.getRequestService().getUsedRuleDetails(map)
                .compose(XApi.<UsedRuleDetailsBean>getApiTransformer())
                .compose(XApi.<UsedRuleDetailsBean>getScheduler())
                .subscribe(new ApiSubscriber<UsedRuleDetailsBean>() {
                    @Override
                    public void onNext(UsedRuleDetailsBean usedRuleDetailsBean) {
                        if (getV() != null){
                            getV().getUsedRuleDetails(usedRuleDetailsBean);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }

    /**
     * Sends the same request as PUsedRuleIssueA.getUsedRuleDelete, with id and uid. Here the
     * answer goes to this activity's getUsedRuleDelete.
     */
    public void getUsedRuleDelete(String id, String uid) {
        Map<String, Object> map = new HashMap<>();

        map.put("id", id);
        map.put("uid", uid);

        Api.getRequestService().getUsedRuleDelete(map)
                .compose(XApi.<MyBeans>getApiTransformer())
                .compose(XApi.<MyBeans>getScheduler())
                .subscribe(new ApiSubscriber<MyBeans>() {
                    @Override
                    public void onNext(MyBeans mChangeBeans) {
                        if (getV() != null){
                            getV().getUsedRuleDelete(mChangeBeans);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }

    /**
     * The status is passed in by the caller. The edit in PUsedIssueA, by contrast, always sends
     * "0".
     */
    public void getUsedRuleOpenClose(String id, String status) {
        Map<String, Object> map = new HashMap<>();

        map.put("id", id);
        map.put("status", status);

        Api.getRequestService().getUsedRuleOpenClose(map)
                .compose(XApi.<MyBeans>getApiTransformer())
                .compose(XApi.<MyBeans>getScheduler())
                .subscribe(new ApiSubscriber<MyBeans>() {
                    @Override
                    public void onNext(MyBeans mChangeBeans) {
                        if (getV() != null){
                            getV().getUsedRuleOpenClose(mChangeBeans);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }

    /**
     * Keys the listing as "orderId" rather than "id", like the two collect calls below.
     */
    public void getShareId(String orderId, String uid) {
        Map<String,String> map = new HashMap<>();

        map.put("orderId", orderId);
        map.put("uid", uid);

        Api.getRequestService().getShareId(map)
                .compose(XApi.<MyBeans>getApiTransformer())
                .compose(XApi.<MyBeans>getScheduler())
                .subscribe(new ApiSubscriber<MyBeans>() {
                    @Override
                    public void onNext(MyBeans myBeans) {
                        if (getV() != null){
                            getV().getShareId(myBeans);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }

    /**
     * Collect and cancel send the same two keys and differ only in endpoint, bean type and
     * callback (getCollectDatas versus getCollectCancelDatas).
     */
    public void getCollectData(String orderId, String uid) {
        HashMap<String, String> map = new HashMap<>();

        map.put("orderId", orderId);
        map.put("uid", uid);

        Api.getRequestService().getCollectData(map)
                .compose(XApi.<CollectBean>getApiTransformer())
                .compose(XApi.<CollectBean>getScheduler())
                .subscribe(new ApiSubscriber<CollectBean>() {
                    @Override
                    public void onNext(CollectBean collectBean) {
                        if (getV() != null) {
                            getV().getCollectDatas(collectBean);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }

    /**
     * This matches PUsedRuleCollectF.getCollectCancelData key for key, but the answer goes to this
     * activity.
     */
    public void getCollectCancelData(String orderId, String uid) {
        HashMap<String, String> map = new HashMap<>();

        map.put("orderId", orderId);
        map.put("uid", uid);

        Api.getRequestService().getCollectCancelData(map)
                .compose(XApi.<CollectCancelBean>getApiTransformer())
                .compose(XApi.<CollectCancelBean>getScheduler())
                .subscribe(new ApiSubscriber<CollectCancelBean>() {
                    @Override
                    public void onNext(CollectCancelBean collectCancelBean) {
                        if (getV() != null) {
                            getV().getCollectCancelDatas(collectCancelBean);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }

}
