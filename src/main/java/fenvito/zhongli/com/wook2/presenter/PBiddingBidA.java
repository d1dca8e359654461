/*
 * Serves Bidding_BidActivity with two requests: a filtered, paged bidding list and an address
 * lookup by user id. Each builds a string map, goes through the shared request service with XApi's
 * transformer and scheduler, and delivers its bean to a method on the activity while getV() is
 * non-null. Failures are swallowed by empty onFail bodies, so the activity gets no callback in
 * that case.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;
import java.util.Map;

import fenvito.zhongli.com.wook2.acitivity.mainf_activity.biddingbook_activity.Bidding_BidActivity;
import fenvito.zhongli.com.wook2.bean.BiddingBookBean;
import fenvito.zhongli.com.wook2.bean.mybean.MyBeans;
import fenvito.zhongli.com.wook2.net.Api;

public class PBiddingBidA extends XPresent<Bidding_BidActivity> {

    /**
     * The four filter and paging values are sent under keys of the same name. The service call is
     * getBiddingBookList, but the result arrives at the activity's getBiddingBookDetailsData.
     */
    public void getBiddingBookDetailsData(String genre, String address, String pageNum, String pageSize) {
        Map<String, String> map = new HashMap<>();
        map.put("genre", genre);
        map.put("address", address);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);

        Api.getRequestService().getBiddingBookList(map)
                .compose(XApi.<BiddingBookBean>getApiTransformer())
                .compose(XApi.<BiddingBookBean>getScheduler())
                .subscribe(new ApiSubscriber<BiddingBookBean>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(BiddingBookBean biddingBookData) {
                        if (getV()!=null){
                            getV().getBiddingBookDetailsData(biddingBookData);
                        }
                    }
                });
    }

    /**
     * Only uid is sent, and the generic MyBeans response goes straight to getAddress.
     */
    public void getAddress(String uid) {
        Map<String, String> map = new HashMap<>();
        map.put("uid", uid);

        Api.getRequestService().getAddress(map)
                .compose(XApi.<MyBeans>getApiTransformer())
                .compose(XApi.<MyBeans>getScheduler())
                .subscribe(new ApiSubscriber<MyBeans>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(MyBeans myBeans) {
                        if (getV()!=null){
                            getV().getAddress(myBeans);
                        }
                    }
                });
    }

}
