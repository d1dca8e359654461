/*
 * Sends the three requests behind the open-demand list: one page of the user's demands, one page
 * of bids on a given demand, and the closing of an order. Each call builds a string map, passes
 * the request through XApi's response and scheduler transformers, and gives the parsed bean to the
 * fragment. Delivery is skipped when the fragment has detached. onFail does nothing, so a failure
 * gives the fragment no callback.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;
import java.util.Map;

import fenvito.zhongli.com.wook2.bean.BidListBean;
import fenvito.zhongli.com.wook2.bean.BiddingBookDetailsBean;
import fenvito.zhongli.com.wook2.bean.mybean.OrderDeleteBean;
import fenvito.zhongli.com.wook2.fragment.main_fragment.biddingbook_fragment.bidding_myfragment.my_demandfragment.MyDemandReleaseFragment;
import fenvito.zhongli.com.wook2.net.Api;

/**
 * 我的需求_招标中 P层（MyDemandReleaseFragment 的列表、投标列表与关闭订单）
 */
public class PMyDemandReleaseListF extends XPresent<MyDemandReleaseFragment> {

    /**
     * One page of the user's own demands, filtered by genre, status and type.
     */
    public void getBiddingBookDetailsData(String uid, String genre, String status, String type,
                                          String address, String pageNum, String pageSize) {
        // The seven parameters go into the map as they come. Filters and paging are neither
        // checked nor defaulted here.
        Map<String, String> map = new HashMap<>();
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
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(BiddingBookDetailsBean bean) {
                        if (getV() != null) {
                            // The getV check drops an answer that arrives after the fragment has
                            // detached.
                            getV().getBiddingBookDetailsData(bean);
                        }
                    }
                });
    }

    //投标列表
    public void getBidList(String biddingId, String pageNum, String pageSize) {
        Map<String, String> map = new HashMap<>();
        // Pages through the bids on the single demand named by biddingId.
        map.put("biddingId", biddingId);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        Api.getRequestService().getBidList(map)
                .compose(XApi.<BidListBean>getApiTransformer())
                .compose(XApi.<BidListBean>getScheduler())
                .subscribe(new ApiSubscriber<BidListBean>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(BidListBean bean) {
                        if (getV() != null) {
                            getV().getBidList(bean);
                        }
                    }
                });
    }

    //关闭订单
    public void getOrderClose(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        // A close answer uses the same bean type as a delete answer and goes to the fragment's
        // getOrderDelete. That one method therefore handles both kinds of answer and cannot tell
        // them apart by type.
        Api.getRequestService().getOrderClose(map)
                .compose(XApi.<OrderDeleteBean>getApiTransformer())
                .compose(XApi.<OrderDeleteBean>getScheduler())
                .subscribe(new ApiSubscriber<OrderDeleteBean>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(OrderDeleteBean bean) {
                        if (getV() != null) {
                            getV().getOrderDelete(bean);
                        }
                    }
                });
    }
}
