/*
 * Serves BidListDetailsActivity with two independent requests: the full details for one id, and a
 * second call that sends id, type and biddingId. Each builds a string map, goes through the shared
 * request service with XApi's transformer and scheduler, and delivers its bean to a matching
 * method on the activity while getV() is non-null. Neither request reports failures, because both
 * onFail bodies are empty.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;
import java.util.Map;

import fenvito.zhongli.com.wook2.acitivity.mainf_activity.biddingbook_activity.BidListDetailsActivity;
import fenvito.zhongli.com.wook2.bean.BidAllDetailsBean;
import fenvito.zhongli.com.wook2.bean.BidCooperationBean;
import fenvito.zhongli.com.wook2.net.Api;

public class PBidListDetailsA extends XPresent<BidListDetailsActivity> {

    /**
     * Only the id key is sent, and the whole BidAllDetailsBean is passed on to getBidListDetails.
     */
    public void getBidListDetails(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);

        Api.getRequestService().getBidAllDetailsBean(map)
                .compose(XApi.<BidAllDetailsBean>getApiTransformer())
                .compose(XApi.<BidAllDetailsBean>getScheduler())
                .subscribe(new ApiSubscriber<BidAllDetailsBean>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(BidAllDetailsBean bidAllDetailsBeans) {
                        if (getV() != null) {
                            getV().getBidListDetails(bidAllDetailsBeans);
                        }
                    }
                });
    }

    /**
     * All three values go in as strings under keys of the same name. The answer reaches the
     * activity through getBidCooperation, and a failed call produces no callback.
     */
    public void getBidCooperation(String id, String type, String biddingId) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("type", type);
        map.put("biddingId", biddingId);

        Api.getRequestService().getBidCooperation(map)
                .compose(XApi.<BidCooperationBean>getApiTransformer())
                .compose(XApi.<BidCooperationBean>getScheduler())
                .subscribe(new ApiSubscriber<BidCooperationBean>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(BidCooperationBean bidCooperationBeans) {
                        if (getV() != null) {
                            getV().getBidCooperation(bidCooperationBeans);
                        }
                    }
                });
    }
}
