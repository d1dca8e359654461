/*
 * Presenter for the refused-bids tab of the user's demands that loads pages of bid data and
 * deletes an order by id. Both requests call the fragment back for success and for failure. On
 * failure they pass a freshly built bean instead of a server answer, so each fragment handler
 * processes both outcomes. The two requests are independent and may run at the same time.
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
import fenvito.zhongli.com.wook2.fragment.main_fragment.biddingbook_fragment.bidding_myfragment.my_demandfragment.MyDemandBidsRefuseFragment;
import fenvito.zhongli.com.wook2.net.Api;

public class PMyDemandBidsRefuseF extends XPresent<MyDemandBidsRefuseFragment> {

    public PMyDemandBidsRefuseF(){

    }
    /**
     * Seven filter strings go out unchanged; the presenter checks none of them, so an empty or
     * null value is sent as the caller gave it.
     */
    public void getBiddingBidsData(String uid, String genre, String status, String type,
                                   String address, String pageNum, String pageSize){
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", uid);
        map.put("genre", genre);
        map.put("status", status);
        map.put("type", type);
        map.put("address", address);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        Api.getRequestService().getBiddingBidsData(map)
                .compose(XApi.<BiddingBidsBean>getApiTransformer())
                .compose(XApi.<BiddingBidsBean>getScheduler())
                .subscribe(new ApiSubscriber<BiddingBidsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        // A failed page ends the fragment's spinners and keeps its list.
                        if (getV() != null){
                            // The substitute bean holds no page data, so the fragment's handler
                            // has to treat missing fields as an empty result rather than assume a
                            // filled page.
                            getV().getBiddingBidsDatas(new BiddingBidsBean());
                        }
                    }

                    @Override
                    public void onNext(BiddingBidsBean bean) {
                        if (getV() != null){
                            getV().getBiddingBidsDatas(bean);
                        }
                    }
                });

    }

    /**
     * Sends only the order id; the answer, or a substitute on failure, goes to the fragment's
     * getOrderDelete.
     */
    public void getOrderDelete(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("id",id);
        Api.getRequestService().getOrderDeletes(map)
                .compose(XApi.<OrderDeleteBean>getApiTransformer())
                .compose(XApi.<OrderDeleteBean>getScheduler())
                .subscribe(new ApiSubscriber<OrderDeleteBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        // A failed answer is shown on the screen and keeps the row.
                        if (getV() != null) {
                            OrderDeleteBean failed = new OrderDeleteBean();
                            // The NetError's message is copied into msg so the fragment can show
                            // it through the same path it uses for a server reply.
                            failed.setMsg(error.getMessage());
                            getV().getOrderDelete(failed);
                        }
                    }

                    @Override
                    public void onNext(OrderDeleteBean orderDeleteBean) {
                        // Called only while the fragment is attached.
                        if (getV() != null) {
                            getV().getOrderDelete(orderDeleteBean);
                        }
                    }
                });
    }

}
