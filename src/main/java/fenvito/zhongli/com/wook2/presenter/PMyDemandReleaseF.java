/*
 * Sends the requests behind the my-demand list screen: it pages the released demands and the bids
 * on one demand, and deletes, closes or republishes an order. Each method packs its arguments into
 * a string map and hands it to the matching call on Api.getRequestService(). It then composes the
 * XApi API and scheduler transformers and subscribes. Replies go back to the attached
 * BiddingFragment through getV(), and the three order actions all report through its
 * getOrderDelete callback, on success and on failure alike. No state is kept between calls, so
 * requests can overlap and their replies come back in whatever order the server answers.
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
import fenvito.zhongli.com.wook2.fragment.main_fragment.biddingbook_fragment.bidding_myfragment.my_demandfragment.BiddingFragment;
import fenvito.zhongli.com.wook2.net.Api;

//我的需求发布列表  P层
public class PMyDemandReleaseF extends XPresent<BiddingFragment>
{
    /**
     * Fetches one page of demands. pageNum and pageSize travel as strings, so the caller keeps the
     * page count. A null argument is still put into the map as a null value, since HashMap allows
     * it.
     */
    public void getBiddingBookDetailsData(String uid, String type, String address, String pageNum, String pageSize)
    {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("uid", uid);
        hashMap.put("type", type);
        hashMap.put("address", address);
        hashMap.put("pageNum", pageNum);
        hashMap.put("pageSize", pageSize);
        Api.getRequestService().getBiddingBookDetailsData(hashMap)
                .compose(XApi.<BiddingBookDetailsBean>getApiTransformer())
                .compose(XApi.<BiddingBookDetailsBean>getScheduler())
                .subscribe(new ApiSubscriber<BiddingBookDetailsBean>()
                {
                    // Failures stop here and the fragment gets no callback, so a page that fails
                    // leaves the list as it was.
                    @Override
                    protected void onFail(NetError error)
                    {
                    }
                    @Override
                    public void onNext(BiddingBookDetailsBean biddingBookDetailsBean)
                    {
                        // getV() can be null when the reply lands with no fragment attached, and
                        // the check drops the reply in that case.
                        if(getV() != null)
                            getV().getBiddingBookDetailsData(biddingBookDetailsBean);
                    }
                });
    }
    /**
     * Pages the bids on one demand, picked by biddingId. Paging works the same way as in
     * getBiddingBookDetailsData.
     */
    public void getBidList(String biddingId,String pageNum,String pageSize)
    {
        HashMap<String,String> hashMap = new HashMap<>();
        hashMap.put("biddingId",biddingId);
        hashMap.put("pageNum",pageNum);
        hashMap.put("pageSize",pageSize);
        Api.getRequestService().getBidList(hashMap)
                .compose(XApi.<BidListBean>getApiTransformer())
                .compose(XApi.<BidListBean>getScheduler())
                .subscribe(new ApiSubscriber<BidListBean>()
                {
                    // As with the demand list, a failed bid page is not passed on.
                    @Override
                    protected void onFail(NetError error)
                    {

                    }

                    @Override
                    public void onNext(BidListBean bidListBean)
                    {
                        if(getV() != null)
                            getV().getBidList(bidListBean);
                    }
                });
    }
    //删除订单
    public void getOrderDelete(String id)
    {
        // The id is the only key sent for a delete.
        Map<String,String> map = new HashMap<>();
        map.put("id",id);
        Api.getRequestService().getOrderDelete(map)
                .compose(XApi.<OrderDeleteBean>getApiTransformer())
                .compose(XApi.<OrderDeleteBean>getScheduler())
                .subscribe(new ApiSubscriber<OrderDeleteBean>()
                {
                    @Override
                    protected void onFail(NetError error)
                    {
                        // A failed answer takes this request off the screen's queue and keeps the row.
                        if(getV() != null)
                        {
                            // A fresh OrderDeleteBean carries only the error message, so the
                            // fragment receives the same type it gets on success. Every field
                            // other than msg keeps its default.
                            OrderDeleteBean failed = new OrderDeleteBean();
                            failed.setMsg(error.getMessage());
                            getV().getOrderDelete(failed);
                        }
                    }

                    @Override
                    public void onNext(OrderDeleteBean orderDeleteBean)
                    {
                        if(getV() != null)
                            getV().getOrderDelete(orderDeleteBean);
                    }
                });
    }
    //关闭订单
    public void getOrderClose(String id)
    {
        // Closing uses the same map shape and result type as deleting; only the service call
        // differs.
        Map<String,String> map = new HashMap<>();
        map.put("id",id);
        Api.getRequestService().getOrderClose(map)
                .compose(XApi.<OrderDeleteBean>getApiTransformer())
                .compose(XApi.<OrderDeleteBean>getScheduler())
                .subscribe(new ApiSubscriber<OrderDeleteBean>()
                {
                    @Override
                    protected void onFail(NetError error)
                    {
                        // A failed answer takes this request off the screen's queue and keeps the row.
                        if(getV() != null)
                        {
                            OrderDeleteBean failed = new OrderDeleteBean();
                            failed.setMsg(error.getMessage());
                            // The close outcome also goes to getOrderDelete, so that one fragment
                            // handler serves delete, close and republish.
                            getV().getOrderDelete(failed);
                        }
                    }

                    @Override
                    public void onNext(OrderDeleteBean orderDeleteBean)
                    {
                        if(getV() != null)
                            getV().getOrderDelete(orderDeleteBean);
                    }
                });
    }
    //重新发布
    public void getRepublishOrder(String id,String dates,String edate)
    {
        // Republishing sends exactly four keys: id, dates and edate as given, plus status fixed at
        // "0" whatever the order held before.
        Map<String,String> map = new HashMap<>();
        map.put("id",id);
        map.put("dates",dates);
        map.put("edate",edate);
        map.put("status","0");
        Api.getRequestService().getRepublishOrder(map)
                .compose(XApi.<OrderDeleteBean>getApiTransformer())
                .compose(XApi.<OrderDeleteBean>getScheduler())
                .subscribe(new ApiSubscriber<OrderDeleteBean>()
                {
                    @Override
                    protected void onFail(NetError error)
                    {
                        // A failed answer takes this request off the screen's queue and keeps the row.
                        if(getV() != null)
                        {
                            OrderDeleteBean failed = new OrderDeleteBean();
                            failed.setMsg(error.getMessage());
                            getV().getOrderDelete(failed);
                        }
                    }

                    @Override
                    public void onNext(OrderDeleteBean orderDeleteBean)
                    {
                        // Success lands in the same getOrderDelete callback that delete and close
                        // use.
                        if(getV() != null)
                            getV().getOrderDelete(orderDeleteBean);
                    }
                });
    }

}
