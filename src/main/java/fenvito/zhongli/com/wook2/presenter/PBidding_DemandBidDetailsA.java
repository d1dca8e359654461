/*
 * Loads the full details of one bid by its id and passes the result to the details screen through
 * getBiddingBidsDatas. One request gives one callback, and no state is kept between calls.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;

import fenvito.zhongli.com.wook2.acitivity.mainf_activity.biddingbook_activity.Bidding_DemandBidDetailsActivity;
import fenvito.zhongli.com.wook2.bean.BidAllDetailsBean;
import fenvito.zhongli.com.wook2.net.Api;

public class PBidding_DemandBidDetailsA extends XPresent<Bidding_DemandBidDetailsActivity> {

    /**
     * 获取竞标详情
     */
    public void getBiddingBidsData(String id) {
        HashMap<String, String> map = new HashMap();
        map.put("id", id);
        // The id is the only parameter sent. Because onFail is empty, a failed or error-marked
        // response produces no view callback, and the screen keeps whatever it showed before.
        Api.getRequestService().getBidAllDetailsBean(map)
                .compose(XApi.<BidAllDetailsBean>getApiTransformer())
                .compose(XApi.<BidAllDetailsBean>getScheduler())
                .subscribe(new ApiSubscriber<BidAllDetailsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(BidAllDetailsBean bidAllDetailsBean) {
                        if (getV() != null)
                            getV().getBiddingBidsDatas(bidAllDetailsBean);
                    }
                });
    }

}
