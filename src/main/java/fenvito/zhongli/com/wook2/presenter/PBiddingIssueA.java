/*
 * Fetches paged bid listings filtered by genre and address, and the user's address data, for the
 * bidding issue screen. Each method packs its arguments into a string map, hands it to the shared
 * request service and subscribes. The result comes back to the view through a method of the same
 * purpose. The two calls share no state and can run in any order, each delivering independently.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;
import java.util.Map;

import fenvito.zhongli.com.wook2.acitivity.mainf_activity.biddingbook_activity.Bidding_IssueActivity;
import fenvito.zhongli.com.wook2.bean.BiddingBookBean;
import fenvito.zhongli.com.wook2.bean.mybean.MyBeans;
import fenvito.zhongli.com.wook2.net.Api;

public class PBiddingIssueA extends XPresent<Bidding_IssueActivity> {


    /**
     * 获取竞标列表
     * genre  类型标签
     * address  地址
     * pageNum  页码
     * pageSize   一页的条数
     */

    public void getBiddingBookDetailsData(String genre, String address, String pageNum, String pageSize) {
        // All four values go in as strings, so the caller must format paging numbers, for example
        // pageNum "1" and pageSize "10"; a null argument is stored as a null value under its key.
        HashMap<String, String> map = new HashMap();
        map.put("genre", genre);
        map.put("address", address);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        // The API transformer turns a response that the model marks as an error into a NetError,
        // and the scheduler runs the call off the main thread and delivers the result on the main
        // thread.
        Api.getRequestService().getBiddingBookList(map)
                .compose(XApi.<BiddingBookBean>getApiTransformer())
                .compose(XApi.<BiddingBookBean>getScheduler())
                .subscribe(new ApiSubscriber<BiddingBookBean>() {
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(BiddingBookBean biddingBookLsitBean) {
                        // getV() returns null once the view has been detached, so a response that
                        // arrives after the screen closes is dropped rather than delivered.
                        if (getV() != null)
                            getV().getBiddingBookDetailsData(biddingBookLsitBean);
                    }
                });
    }

    /**
     * 地址获取页面接口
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
                    public void onNext(MyBeans beans) {
                        if (getV() != null)
                            getV().getAddress(beans);
                    }
                });
    }
}
