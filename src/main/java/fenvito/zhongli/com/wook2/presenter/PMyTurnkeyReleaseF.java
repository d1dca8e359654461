/*
 * Presenter for MyTurnkeyReleaseFragment whose three methods each pack their string arguments into
 * a form map, call one request-service endpoint, pass the reply through XApi's API and scheduler
 * transformers, and hand the parsed bean to the matching view method. The only shared state is the
 * view that XPresent attaches, so the methods are independent and need no call order. Failures go
 * to an empty onFail, so the view hears nothing when a request fails.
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
import fenvito.zhongli.com.wook2.fragment.main_fragment.biddingbook_fragment.bidding_myfragment.my_turnkeyfragment.MyTurnkeyReleaseFragment;
import fenvito.zhongli.com.wook2.net.Api;

public class PMyTurnkeyReleaseF extends XPresent<MyTurnkeyReleaseFragment> {
    //获取出现表单数据
    public void getBiddingBookDetailsData(String uid, String genre, String status, String type, String address, String pageNum, String pageSize) {
        // Keys must match the server's form field names exactly; every value is sent as a string,
        // including the page number and page size.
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
                    // Errors end here and are not forwarded, so the view keeps whatever it showed
                    // before.
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(BiddingBookDetailsBean success) {
                        // The reply can arrive after the fragment is detached, when getV() returns
                        // null; the check stops the callback from running without a view.
                        if (getV() != null) {
                            getV().getBiddingBookDetailsData(success);
                        }
                    }
                });
    }

    //获取竞标列表数据
    public void getBidList(String biddingId, String pageNum, String pageSize){
        // Pages the bids for one bidding item, identified by biddingId.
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
                    public void onNext(BidListBean success) {
                        if (getV() != null) {
                            getV().getBidList(success);
                        }
                    }
                });
    }


    //关闭交易
    public void getOrderDelete(String id){
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        // The id goes to the order-close endpoint, and the result is delivered through the view's
        // getOrderDelete callback.
        Api.getRequestService().getOrderClose(map)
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
