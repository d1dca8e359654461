/*
 * Presenter for the refused tab of the user's demands that loads pages of the user's bidding
 * orders and pages of bids on one order, and deletes an order by id. Each request reports to its
 * own fragment callback for both outcomes. On failure that callback gets a freshly built bean, and
 * for delete the bean carries the error message. The list, bid and delete calls do not depend on
 * each other, and their answers arrive in whatever order the server replies.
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
import fenvito.zhongli.com.wook2.fragment.main_fragment.biddingbook_fragment.bidding_myfragment.my_demandfragment.MyDemandRefuseFragment;
import fenvito.zhongli.com.wook2.net.Api;

public class PMyDemandRefuseF extends XPresent<MyDemandRefuseFragment> {

    public PMyDemandRefuseF(){

    }

    /**
     * The seven filter strings are sent unchanged, so a caller loading the second page of ten
     * passes pageNum "2" and pageSize "10".
     */
    public void getBiddingBookDetailsData(String uid, String genre, String status,String type,
                                          String address, String pageNum
            , String pageSize) {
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
                    @Override
                    protected void onFail(NetError error) {
                        // A failed page ends the fragment's spinners and keeps its list.
                        if (getV() != null){
                            // The substitute bean holds no page data, so the handler must treat
                            // its missing fields as an empty page.
                            getV().getBiddingBookDetailsData(new BiddingBookDetailsBean());
                        }
                    }

                    @Override
                    public void onNext(BiddingBookDetailsBean bean) {
                        if (getV() != null) {
                            getV().getBiddingBookDetailsData(bean);
                        }
                    }
                });

    }

    /**
     * Bids are requested by biddingId and paging only, without uid or status.
     */
    public void getBidList(String biddingId, String pageNum, String pageSize){
        HashMap<String, String> map = new HashMap<>();
        map.put("biddingId", biddingId);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        Api.getRequestService().getBidList(map)
                .compose(XApi.<BidListBean>getApiTransformer())
                .compose(XApi.<BidListBean>getScheduler())
                .subscribe(new ApiSubscriber<BidListBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        // A failed page ends the dialog's spinners and keeps its list.
                        if (getV() != null){
                            // This failure goes to the bid-list callback alone, leaving the order
                            // list untouched.
                            getV().getBidList(new BidListBean());
                        }
                    }

                    @Override
                    public void onNext(BidListBean bean) {
                        if (getV() != null){
                            getV().getBidList(bean);
                        }
                    }
                });

    }

    /**
     * Sends only the order id; the answer, or a substitute on failure, goes to getOrderDelete.
     */
    public void getOrderDelete(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("id",id);
        Api.getRequestService().getOrderDelete(map)
                .compose(XApi.<OrderDeleteBean>getApiTransformer())
                .compose(XApi.<OrderDeleteBean>getScheduler())
                .subscribe(new ApiSubscriber<OrderDeleteBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        // A failed answer is shown on the screen and keeps the row.
                        if (getV() != null) {
                            OrderDeleteBean failed = new OrderDeleteBean();
                            // The NetError message is copied into msg so the fragment can show it
                            // the same way as a server reply.
                            failed.setMsg(error.getMessage());
                            getV().getOrderDelete(failed);
                        }
                    }

                    @Override
                    public void onNext(OrderDeleteBean RefuseTimeoutRepublishBean) {
                        if (getV() != null) {
                            getV().getOrderDelete(RefuseTimeoutRepublishBean);
                        }
                    }
                });
    }


}
