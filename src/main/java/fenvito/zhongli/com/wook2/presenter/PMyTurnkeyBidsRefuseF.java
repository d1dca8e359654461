/*
 * Presenter that fetches one page of the current user's bids and deletes an order. Each method
 * builds a map of its arguments, issues one request through the shared request service, and hands
 * the result bean to the attached fragment. The two methods share no state and may be called in
 * any order. Errors are swallowed, so only successful replies reach the view.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;
import java.util.Map;

import fenvito.zhongli.com.wook2.bean.BiddingBidsBean;
import fenvito.zhongli.com.wook2.bean.mybean.OrderDeleteBean;
import fenvito.zhongli.com.wook2.fragment.main_fragment.biddingbook_fragment.bidding_myfragment.my_turnkeyfragment.MyTurnkeyBidsRefuseFragment;
import fenvito.zhongli.com.wook2.net.Api;

/**
 * 全案总包_我的投标_已拒绝 P层
 */
public class PMyTurnkeyBidsRefuseF extends XPresent<MyTurnkeyBidsRefuseFragment> {

    /**
     * One page of the user's own bids, filtered by genre, status and type.
     */
    public void getBiddingBidsData(String uid, String genre, String status, String type,
                                   String address, String pageNum, String pageSize) {
        // Every argument is forwarded unchanged under its own key. The caller picks the page with
        // string values such as "1" and "10".
        Map<String, String> map = new HashMap<>();
        map.put("uid", uid);
        map.put("genre", genre);
        map.put("status", status);
        map.put("type", type);
        map.put("address", address);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        // Subscribing starts the request. getApiTransformer routes flagged replies to onFail, and
        // getScheduler keeps the network work off the main thread and delivers results on it.
        Api.getRequestService().getBiddingBidsData(map)
                .compose(XApi.<BiddingBidsBean>getApiTransformer())
                .compose(XApi.<BiddingBidsBean>getScheduler())
                .subscribe(new ApiSubscriber<BiddingBidsBean>() {
                    // Nothing happens on failure, so the fragment keeps its current contents.
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(BiddingBidsBean bean) {
                        // The view can be detached by the time the reply arrives. This guard drops
                        // the result instead of dereferencing null.
                        if (getV() != null) {
                            getV().getBiddingBidsDatas(bean);
                        }
                    }
                });
    }

    //删除
    public void getOrderDelete(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        // Deletion goes through getOrderDeletes, the plural endpoint that the other bid-side
        // presenters also use, and sends only the id.
        Api.getRequestService().getOrderDeletes(map)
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
