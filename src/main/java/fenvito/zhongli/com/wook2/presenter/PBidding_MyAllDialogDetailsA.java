/*
 * Requests one bidding response for Bidding_MyAllDialogDetailsActivity. The method puts biddingId,
 * id and uid into a string map and sends it through getBiddingResponseData. On success it hands
 * the BiddingResponseBean to the activity's getBiddingResponseDetailsDatas.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;

import fenvito.zhongli.com.wook2.acitivity.mainf_activity.biddingbook_activity.Bidding_MyAllDialogDetailsActivity;
import fenvito.zhongli.com.wook2.bean.BiddingResponseBean;
import fenvito.zhongli.com.wook2.net.Api;

/**
 * 竞价大厅_我的_随厂装界面_需求_详情_报价A层、功能实现层
 */

public class PBidding_MyAllDialogDetailsA extends XPresent<Bidding_MyAllDialogDetailsActivity> {

    public void getBiddingResponseDetailsData(String biddingId,String id,String uid) {
        HashMap<String, String> map = new HashMap<>();
        map.put("biddingId", biddingId);
        map.put("id", id);
        map.put("uid", uid);

        // PBidding_MyAllF calls this same endpoint with only biddingId and uid, while this request
        // also sends id.
        Api.getRequestService().getBiddingResponseData(map)
                .compose(XApi.<BiddingResponseBean>getApiTransformer())
                .compose(XApi.<BiddingResponseBean>getScheduler())
                .subscribe(new ApiSubscriber<BiddingResponseBean>() {
                    // On failure the activity gets no callback and keeps whatever it already
                    // shows.
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(BiddingResponseBean biddingResponseBean) {
                        // Delivery is skipped when no view is attached, so a result that arrives
                        // after the activity is gone goes nowhere.
                        if (getV()!=null){
                            getV().getBiddingResponseDetailsDatas(biddingResponseBean);
                        }
                    }

                });
    }
}
