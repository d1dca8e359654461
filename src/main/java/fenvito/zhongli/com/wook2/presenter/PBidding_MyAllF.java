/*
 * Loads data for Bidding_MyAllFragment through two independent requests. getBiddingBookDetailsData
 * sends a paged, filtered query. getBiddingResponseData asks for the responses to one bidding.
 * Each method builds a string map and runs it through XApi's transformer and scheduler. On success
 * it passes the bean to the fragment's matching method if a view is attached; a failure produces
 * no call to the fragment.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;

import fenvito.zhongli.com.wook2.bean.BiddingBookDetailsBean;
import fenvito.zhongli.com.wook2.bean.BiddingResponseBean;
import fenvito.zhongli.com.wook2.fragment.main_fragment.biddingbook_fragment.bidding_myfragment.Bidding_MyAllFragment;
import fenvito.zhongli.com.wook2.net.Api;

/**
 * 竞价大厅_我的_随厂装界面_总、功能实现层
 */

public class PBidding_MyAllF extends XPresent<Bidding_MyAllFragment> {

    /**
     * Each of the seven arguments goes into the map as a string under its own key, pageNum and
     * pageSize included, so callers convert numbers first; a null argument is stored in the map as
     * null.
     */
    public void getBiddingBookDetailsData(String uid,String genre,String status,String type,String address,String pageNum,String pageSize) {
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", uid);
        map.put("genre", genre);
        map.put("status", status);
        map.put("type", type);
        map.put("address", address);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        Api.getRequestService().getBiddingBookDetailsData(map)
                .compose(XApi.<BiddingBookDetailsBean>getApiTransformer())
                .compose(XApi.<BiddingBookDetailsBean>getScheduler())
                .subscribe(new ApiSubscriber<BiddingBookDetailsBean>() {
                    // Failures are dropped, so the fragment receives no call and cannot react to
                    // them.
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(BiddingBookDetailsBean biddingBookDetailsBean) {
                        if (getV()!=null){
                            getV().getBiddingBookDetailsData(biddingBookDetailsBean);
                        }
                    }

                });
    }

    /**
     * Sends only biddingId and uid to the endpoint that the details presenter calls with an extra
     * id key, and reports to getBiddingResponseDatas.
     */
    public void getBiddingResponseData(String biddingId,String uid) {
        HashMap<String, String> map = new HashMap<>();
        map.put("biddingId", biddingId);
        map.put("uid", uid);

        Api.getRequestService().getBiddingResponseData(map)
                .compose(XApi.<BiddingResponseBean>getApiTransformer())
                .compose(XApi.<BiddingResponseBean>getScheduler())
                .subscribe(new ApiSubscriber<BiddingResponseBean>() {
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(BiddingResponseBean biddingResponseBean) {
                        if (getV()!=null){
                            getV().getBiddingResponseDatas(biddingResponseBean);
                        }
                    }

                });
    }
}
