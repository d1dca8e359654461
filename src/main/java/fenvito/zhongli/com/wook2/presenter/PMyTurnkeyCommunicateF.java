/*
 * Presenter that loads the current user's demands for a given genre and status and passes the
 * result bean to the attached fragment. It makes a single request with no paging, and failures are
 * dropped.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;
import java.util.Map;

import fenvito.zhongli.com.wook2.bean.BiddingBookDetailsBean;
import fenvito.zhongli.com.wook2.fragment.main_fragment.biddingbook_fragment.bidding_myfragment.my_turnkeyfragment.MyTurnkeyCommunicateFragment;
import fenvito.zhongli.com.wook2.net.Api;

/**
 * 全案总包_我的招标_沟通中 P层
 */
public class PMyTurnkeyCommunicateF extends XPresent<MyTurnkeyCommunicateFragment> {

    /**
     * Only genre, uid and status are sent, with no paging.
     */
    public void getBiddingBookDetailsData(String genre, String uid, String status) {
        // Only three keys are sent, with no type, address, pageNum or pageSize, unlike the paged
        // presenters that call the same endpoint. Note that genre comes before uid in this
        // method's parameters.
        Map<String, String> map = new HashMap<>();
        map.put("genre", genre);
        map.put("uid", uid);
        map.put("status", status);
        Api.getRequestService().getBiddingBookDetailsData(map)
                .compose(XApi.<BiddingBookDetailsBean>getApiTransformer())
                .compose(XApi.<BiddingBookDetailsBean>getScheduler())
                .subscribe(new ApiSubscriber<BiddingBookDetailsBean>() {
                    // On error the fragment gets no callback.
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(BiddingBookDetailsBean bean) {
                        // The bean is delivered only while a view is attached.
                        if (getV() != null) {
                            getV().getBiddingBookDetailsData(bean);
                        }
                    }
                });
    }
}
