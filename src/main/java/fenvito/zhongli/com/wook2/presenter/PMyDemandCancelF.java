/*
 * Presenter for the cancelled tab of the user's demands. It loads pages of the user's bidding
 * orders and pages of bids on one order, and it sends delete and republish actions for an order.
 * Each request has one fragment callback for both outcomes. On failure that callback gets a
 * freshly built bean, and for delete and republish the bean carries the error message. Delete and
 * republish share OrderDeleteBean as their answer type but go to different callbacks, so the
 * fragment can tell which action a reply belongs to.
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
import fenvito.zhongli.com.wook2.fragment.main_fragment.biddingbook_fragment.bidding_myfragment.my_demandfragment.MyDemandCancelFragment;
import fenvito.zhongli.com.wook2.net.Api;

public class PMyDemandCancelF extends XPresent<MyDemandCancelFragment> {

    public PMyDemandCancelF(){

    }
    /**
     * @param uid
     * @param genre
     * @param status
     * @param type
     * @param address
     * @param pageNum
     * @param pageSize
     */
    public void getBiddingBookDetailsData(String uid, String genre, String status, String type,
                                          String address, String pageNum, String pageSize){
        // Seven filter strings go into the map unchanged, with no checks, so empty or null values
        // are passed on as given.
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
                    public void onNext(BiddingBookDetailsBean biddingBookDetailsBean) {
                        if (getV() != null){
                            getV().getBiddingBookDetailsData(biddingBookDetailsBean);
                        }
                    }
                });

    }

    /**
     * 出价列表数据
     * @param biddingId
     * @param pageNum
     * @param pageSize
     */
    public void getBidList(String biddingId, String pageNum,String pageSize){
        // Bids are requested by biddingId and paging alone; neither uid nor status is sent here.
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
                            // This failure goes to the bid-list callback, not to the order-page
                            // one, so a failed bid page never disturbs the order list.
                            getV().getBidList(new BidListBean());
                        }
                    }

                    @Override
                    public void onNext(BidListBean bidListBean) {
                        if (getV() != null){
                            getV().getBidList(bidListBean);
                        }
                    }
                });

    }

    /**
     * 删除
     * @param id
     */
    public void getOrderDelete(String id) {
        // Sends only the order id; the answer goes to getOrderDelete.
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
                            // The NetError message is copied into msg so the fragment can display
                            // it the same way as a server reply.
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

    /**
     * 重新发布
     * @param id
     * @param dates
     * @param edate
     */
    public void getRepublishOrder(String id, String dates, String edate) {
        // dates and edate go out exactly as passed; the presenter neither parses nor orders them,
        // so their format and range are left to the caller and the server.
        Map<String, String> map = new HashMap<>();
        map.put("id",id);
        map.put("dates", dates);
        map.put("edate", edate);
        Api.getRequestService().getRepublishOrder(map)
                .compose(XApi.<OrderDeleteBean>getApiTransformer())
                .compose(XApi.<OrderDeleteBean>getScheduler())
                .subscribe(new ApiSubscriber<OrderDeleteBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        // A failed answer is shown on the screen and keeps the row.
                        if (getV() != null) {
                            // The failure is routed to getRepublishOrder, not getOrderDelete, even
                            // though the bean type is the same, so a failed republish is reported
                            // as a republish.
                            OrderDeleteBean failed = new OrderDeleteBean();
                            failed.setMsg(error.getMessage());
                            getV().getRepublishOrder(failed);
                        }
                    }

                    @Override
                    public void onNext(OrderDeleteBean RefuseTimeoutRepublishBean) {
                        if (getV() != null) {
                            // Called only while the fragment is still attached.
                            getV().getRepublishOrder(RefuseTimeoutRepublishBean);
                        }
                    }
                });
    }



}
