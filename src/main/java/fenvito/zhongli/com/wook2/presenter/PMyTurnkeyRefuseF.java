/*
 * Presenter that loads a page of the user's demands, loads a page of bids on one bidding, and
 * deletes an order by id. Each method copies its arguments into a map, sends one request through
 * the shared request service, and passes the result bean to the attached fragment's matching
 * callback. The three calls are independent and can overlap. Every onFail is empty, so only
 * successful replies reach the view.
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
import fenvito.zhongli.com.wook2.fragment.main_fragment.biddingbook_fragment.bidding_myfragment.my_turnkeyfragment.MyTurnkeyRefuseFragment;
import fenvito.zhongli.com.wook2.net.Api;

/**
 * 全案总包_我的招标_已拒绝 P层
 */
public class PMyTurnkeyRefuseF extends XPresent<MyTurnkeyRefuseFragment> {

    /**
     * One page of the user's own demands, filtered by genre, status and type.
     */
    public void getBiddingBookDetailsData(String uid, String genre, String status, String type,
                                          String address, String pageNum, String pageSize) {
        // The seven arguments are sent unchanged. Paging is the caller's job, for example pageNum
        // "1" with pageSize "10" for the first ten entries.
        Map<String, String> map = new HashMap<>();
        map.put("uid", uid);
        map.put("genre", genre);
        map.put("status", status);
        map.put("type", type);
        map.put("address", address);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        // getApiTransformer diverts model-level errors to onFail. getScheduler moves the request
        // off the main thread and delivers the reply back on it.
        Api.getRequestService().getBiddingBookDetailsData(map)
                .compose(XApi.<BiddingBookDetailsBean>getApiTransformer())
                .compose(XApi.<BiddingBookDetailsBean>getScheduler())
                .subscribe(new ApiSubscriber<BiddingBookDetailsBean>() {
                    // A failed load leaves the fragment untouched.
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(BiddingBookDetailsBean bean) {
                        // No view means the reply is thrown away rather than dereferencing null.
                        if (getV() != null) {
                            getV().getBiddingBookDetailsData(bean);
                        }
                    }
                });
    }

    //投标列表
    public void getBidList(String biddingId, String pageNum, String pageSize) {
        // Bids on a single bidding are requested by its id, paged with the caller's string values.
        Map<String, String> map = new HashMap<>();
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

    //删除
    public void getOrderDelete(String id) {
        // Only the order id is sent, through the getOrderDelete endpoint.
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        Api.getRequestService().getOrderDelete(map)
                .compose(XApi.<OrderDeleteBean>getApiTransformer())
                .compose(XApi.<OrderDeleteBean>getScheduler())
                .subscribe(new ApiSubscriber<OrderDeleteBean>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(OrderDeleteBean bean) {
                        // The delete result is handed over only while the fragment is attached.
                        if (getV() != null) {
                            getV().getOrderDelete(bean);
                        }
                    }
                });
    }
}
