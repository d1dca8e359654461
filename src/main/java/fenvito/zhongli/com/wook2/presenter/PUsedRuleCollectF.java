/*
 * Drives UsedRuleCollectFragment's list of collected used-goods listings. One call loads a page
 * near a given position, and the other cancels a collection. Both send a fresh map through the Api
 * service and XApi's transformer and scheduler, then forward the bean if getV() is not null. A
 * cancel does not reload the list here, so any refresh is left to the fragment.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;
import java.util.Map;

import fenvito.zhongli.com.wook2.bean.CollectCancelBean;
import fenvito.zhongli.com.wook2.bean.mybean.SuperRuleBean;
import fenvito.zhongli.com.wook2.fragment.main_fragment.usedrule_fragment.UsedRuleCollectFragment;
import fenvito.zhongli.com.wook2.net.Api;

public class PUsedRuleCollectF extends XPresent<UsedRuleCollectFragment> {

    /**
     * pageIndex goes as "pageNum". Paging values are strings and are not parsed.
     */
    public void getUsedRuleCollect(String pageIndex, String pageSize, String uid, String lon, String lat) {
        // lon and lat go out under the keys longitude and latitude, while pageSize and uid keep
        // their own names.
        Map<String, Object> map = new HashMap<>();

        map.put("pageNum", pageIndex);
        map.put("pageSize", pageSize);
        map.put("uid", uid);
        map.put("longitude", lon);
        map.put("latitude", lat);

        // The request is the service's getMyCollectUsedRule, and the fragment callback is
        // getUsedRuleCollect.
        Api.getRequestService().getMyCollectUsedRule(map)
                .compose(XApi.<SuperRuleBean>getApiTransformer())
                .compose(XApi.<SuperRuleBean>getScheduler())
                .subscribe(new ApiSubscriber<SuperRuleBean>() {
                    @Override
                    public void onNext(SuperRuleBean superRuleBean) {
                        if (getV() != null) {
                            getV().getUsedRuleCollect(superRuleBean);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }

    /**
     * Removes one collected entry by orderId for this uid. The answer goes to
     * getCollectCancelDatas, the same callback name and request that PUsedRuleDetailsMyA uses.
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
