/*
 * Presenter for MyTurnkeyTeamworkFragment with three independent requests: each builds a string
 * form map, calls one request-service endpoint, runs the reply through XApi's API and scheduler
 * transformers, and passes the bean to the view method of the same name. Nothing is stored between
 * calls apart from the view that XPresent attaches, so calls may come in any order. Every onFail
 * is empty, which leaves the view without a failure callback.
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
import fenvito.zhongli.com.wook2.fragment.main_fragment.biddingbook_fragment.bidding_myfragment.my_turnkeyfragment.MyTurnkeyTeamworkFragment;
import fenvito.zhongli.com.wook2.net.Api;

public class PMyTurnkeyTeamworkF extends XPresent<MyTurnkeyTeamworkFragment> {

    //获取出现表单数据
    public void getBiddingBookDetailsData(String uid, String genre, String status, String type, String address, String pageNum, String pageSize) {
        // Seven filter and paging fields are sent under fixed keys that the server reads; pageNum
        // and pageSize travel as strings, not numbers.
        Map<String, String> req = new HashMap<>();
        req.put("uid", uid);
        req.put("genre", genre);
        req.put("status", status);
        req.put("type", type);
        req.put("address", address);
        req.put("pageNum", pageNum);
        req.put("pageSize", pageSize);
        Api.getRequestService().getBiddingBookDetailsData(req)
                .compose(XApi.<BiddingBookDetailsBean>getApiTransformer())
                .compose(XApi.<BiddingBookDetailsBean>getScheduler())
                .subscribe(new ApiSubscriber<BiddingBookDetailsBean>() {
                    // Network and API errors stop here without reaching the view.
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(BiddingBookDetailsBean success) {
                        // getV() is null once the view has been detached, so a late reply is
                        // dropped instead of calling into a missing fragment.
                        if (getV() != null) {
                            getV().getBiddingBookDetailsData(success);
                        }
                    }
                });
    }

    //竞标列表
    public void getBidList(String biddingId, String pageNum, String pageSize){
        // biddingId picks the bidding item whose bids are listed, one page at a time.
        Map<String, String> req = new HashMap<>();
        req.put("biddingId", biddingId);
        req.put("pageNum", pageNum);
        req.put("pageSize", pageSize);
        Api.getRequestService().getBidList(req)
                .compose(XApi.<BidListBean>getApiTransformer())
                .compose(XApi.<BidListBean>getScheduler())
                .subscribe(new ApiSubscriber<BidListBean>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(BidListBean success) {
                        if (getV() != null) {
                            getV().getBidList(success);
                        }
                    }
                });
    }

    //删除交易
    public void getOrderDelete(String id){
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        // Sends only the id to the order-delete endpoint; the reply comes back as an
        // OrderDeleteBean through the view's getOrderDelete.
        Api.getRequestService().getOrderDelete(map)
                .compose(XApi.<OrderDeleteBean>getApiTransformer())
                .compose(XApi.<OrderDeleteBean>getScheduler())
                .subscribe(new ApiSubscriber<OrderDeleteBean>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(OrderDeleteBean success) {
                        if (getV() != null) {
                            getV().getOrderDelete(success);
                        }
                    }
                });
    }
}
