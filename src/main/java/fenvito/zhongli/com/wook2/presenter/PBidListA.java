/*
 * Requests the bid list for one biddingId and hands the BidListMoreBean to BidListActivity through
 * getBidListMore. The single-key map goes through the shared request service, XApi's transformer
 * and its scheduler. A failure is swallowed by the empty onFail, and a result is delivered only
 * while the activity is still attached.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;
import java.util.Map;

import fenvito.zhongli.com.wook2.acitivity.mainf_activity.biddingbook_activity.BidListActivity;
import fenvito.zhongli.com.wook2.bean.BidListMoreBean;
import fenvito.zhongli.com.wook2.net.Api;

public class PBidListA extends XPresent<BidListActivity> {

    public void getBidList(String biddingId) {
        Map<String, String> map = new HashMap<>();
        map.put("biddingId", biddingId);

        Api.getRequestService().getBidListMore(map)
                .compose(XApi.<BidListMoreBean>getApiTransformer())
                .compose(XApi.<BidListMoreBean>getScheduler())
                .subscribe(new ApiSubscriber<BidListMoreBean>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(BidListMoreBean bidListMoreBeans) {
                        if (getV() != null) {
                            getV().getBidListMore(bidListMoreBeans);
                        }
                    }
                });
    }
}
