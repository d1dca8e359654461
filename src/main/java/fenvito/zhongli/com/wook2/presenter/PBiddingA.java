/*
 * Serves MainBiddingFragment with two requests: a paged bidding list and a rule or advertising
 * lookup. Each builds a small map, goes through the shared request service with XApi's transformer
 * and scheduler, and passes its bean to a matching fragment method while getV() is non-null. Both
 * onFail bodies are empty, so on failure the fragment hears nothing and keeps whatever it already
 * shows.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;
import java.util.Map;

import fenvito.zhongli.com.wook2.bean.BiddingBookBean;
import fenvito.zhongli.com.wook2.bean.mybean.UsedRuleAdvertisingBean;
import fenvito.zhongli.com.wook2.fragment.main_fragment.biddingbook_fragment.bidding_myfragment.MainBiddingFragment;
import fenvito.zhongli.com.wook2.net.Api;

public class PBiddingA extends XPresent<MainBiddingFragment> {

    /**
     * Both paging values are forwarded as the caller's strings, with no defaults or checks applied
     * here.
     */
    public void getBiddingBookData(String pageNum, String pageSize) {
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);

        Api.getRequestService().getBiddingBookData(map)
                .compose(XApi.<BiddingBookBean>getApiTransformer())
                .compose(XApi.<BiddingBookBean>getScheduler())
                .subscribe(new ApiSubscriber<BiddingBookBean>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(BiddingBookBean biddingBookData) {
                        if (getV()!=null){
                            getV().getBiddingBookData(biddingBookData);
                        }
                    }
                });
    }

    public void getUsedRuleAdvertising(){
        Map<String,Object> map=new HashMap<>();
        // The only parameter is type, fixed at the Integer 4, which is why this map is typed
        // Map<String, Object> rather than String to String.
        map.put("type",4);

        Api.getRequestService().getUsedRuleAdvertising(map)
                .compose(XApi.<UsedRuleAdvertisingBean>getApiTransformer())
                .compose(XApi.<UsedRuleAdvertisingBean>getScheduler())
                .subscribe(new ApiSubscriber<UsedRuleAdvertisingBean>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(UsedRuleAdvertisingBean usedRuleAdvertisingBeans) {
                        if (getV()!=null){
                            getV().getUsedRuleAdvertising(usedRuleAdvertisingBeans);
                        }
                    }
                });
    }

}
