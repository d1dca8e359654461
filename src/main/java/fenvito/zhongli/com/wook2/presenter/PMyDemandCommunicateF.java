/*
 * Presenter for the communicate tab of the user's demands; it requests bidding order data filtered
 * by genre, uid and status and passes the answer to the fragment on the main thread.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;

import fenvito.zhongli.com.wook2.bean.BiddingBookDetailsBean;
import fenvito.zhongli.com.wook2.fragment.main_fragment.biddingbook_fragment.bidding_myfragment.my_demandfragment.MyDemandCommunicateFragment;
import fenvito.zhongli.com.wook2.net.Api;

public class PMyDemandCommunicateF extends XPresent<MyDemandCommunicateFragment> {

    public PMyDemandCommunicateF(){

    }
    /**
     * Only three keys are sent, with no type, address or paging values, so each call asks for one
     * unpaged result.
     */
    public void getBiddingBookDetailsData(String genre, String uid, String status){
        HashMap<String, String> map = new HashMap<>();
        map.put("genre", genre);
        map.put("uid", uid);
        map.put("status", status);
        Api.getRequestService().getBiddingBookDetailsData(map)
                .compose(XApi.<BiddingBookDetailsBean>getApiTransformer())
                .compose(XApi.<BiddingBookDetailsBean>getScheduler())
                .subscribe(new ApiSubscriber<BiddingBookDetailsBean>() {

                    // The fragment gets no callback when this request fails.
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(BiddingBookDetailsBean bean) {
                        if (getV() != null) {
                            getV().getBiddingBookDetailsData(bean);
                        }
                    }
                });

    }
}
