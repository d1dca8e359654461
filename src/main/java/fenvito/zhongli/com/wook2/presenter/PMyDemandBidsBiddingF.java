/*
 * Fetches bidding entries and deletes orders for BidsFragment. Each method places its arguments in
 * a string map, calls Api's request service, and composes XApi's API transformer, which sends
 * answers the model marks as failed to onFail, with its scheduler transformer, which delivers
 * callbacks on the main thread. The two requests treat failure differently. A failed list load
 * makes no fragment call. A failed delete still reaches getOrderDelete, as an OrderDeleteBean
 * carrying only the error message. Each fragment call is skipped while getV() is null.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;
import java.util.Map;

import fenvito.zhongli.com.wook2.bean.BiddingBookDetailsBean;
import fenvito.zhongli.com.wook2.bean.mybean.OrderDeleteBean;
import fenvito.zhongli.com.wook2.fragment.main_fragment.biddingbook_fragment.bidding_myfragment.my_demandfragment.BidsFragment;
import fenvito.zhongli.com.wook2.net.Api;

public class PMyDemandBidsBiddingF extends XPresent<BidsFragment> {

    /**
     * Unlike the collect lists, this request adds an address key, and it uses the
     * getBiddingBookDetailsData endpoint.
     */
    public void getBiddingBidsData(String uid,String type,String address,String pageNum,String pageSize) {

        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("uid",uid);
        hashMap.put("type",type);
        hashMap.put("address",address);
        hashMap.put("pageNum",pageNum);
        hashMap.put("pageSize",pageSize);
        Api.getRequestService().getBiddingBookDetailsData(hashMap)
                .compose(XApi.<BiddingBookDetailsBean>getApiTransformer())
                .compose(XApi.<BiddingBookDetailsBean>getScheduler())
                .subscribe(new ApiSubscriber<BiddingBookDetailsBean>() {
                    // On failure the fragment gets no callback, so it is only told about accepted
                    // answers.
                    @Override
                    protected void onFail(NetError error) {

                    }
                    @Override
                    public void onNext(BiddingBookDetailsBean biddingBookDetailsBean) {
                               if (getV() != null) {
                                   getV().getBiddingBidsDatas(biddingBookDetailsBean);
                                }
                    }
                });
    }
    /**
     * The delete is keyed by id alone, with no uid in the map.
     */
    public void getOrderDelete(String id) {
        Map<String, String> mapWhere = new HashMap<>();
        mapWhere.put("id",id);
        Api.getRequestService().getOrderDeletes(mapWhere)
                .compose(XApi.<OrderDeleteBean>getApiTransformer())
                .compose(XApi.<OrderDeleteBean>getScheduler())
                .subscribe(new ApiSubscriber<OrderDeleteBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        // A failed answer takes this delete off the screen's queue and keeps the row.
                        if (getV() != null) {
                            OrderDeleteBean failed = new OrderDeleteBean();
                            // The failure bean carries the NetError's message as msg, and its
                            // other fields keep their constructor defaults.
                            failed.setMsg(error.getMessage());
                            getV().getOrderDelete(failed);
                        }
                    }
                    @Override
                    public void onNext(OrderDeleteBean orderDelete) {
                        if (getV() != null) {
                            getV().getOrderDelete(orderDelete);
                        }
                    }
                });
    }
}
