/*
 * Runs two server requests for AfterSalesFragment: a paged list query and a delete by id. Each
 * request builds a parameter map, sends it through the shared request service, composes it with
 * XApi's transformer and scheduler, then subscribes. An answer reaches the view only while getV()
 * is non-null, so a fragment that has been detached gets nothing.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;
import java.util.Map;

import fenvito.zhongli.com.wook2.bean.AfterSalesBean;
import fenvito.zhongli.com.wook2.bean.MyNIckNameBean;
import fenvito.zhongli.com.wook2.fragment.main_fragment.biddingbook_fragment.bidding_myfragment.my_demandfragment.AfterSalesFragment;
import fenvito.zhongli.com.wook2.net.Api;

public class PAccount_PayA extends XPresent<AfterSalesFragment> {

    /**
     * Page size is fixed at 10 and only pageNum changes between calls. A failed request ends in
     * the empty onFail, so the view gets no list callback at all.
     */
    public void getList(String uid, String pageNum, int needDistance, String city){
        Map<String, Object> map = new HashMap<>();
        map.put("pageSize", "10");
        map.put("uid", uid);
        // Any non-zero needDistance adds distance as the Integer 1. Zero leaves the key out rather
        // than sending 0.
        if (needDistance!=0){
            map.put("distance", 1);
        }
        // Coordinates are read from the SharedPref keys lng and lat and fall back to an empty
        // string when nothing is stored, so both keys are always present in the map.
        map.put("longitude", SharedPref.getInstance().getString("lng",""));
        map.put("latitude", SharedPref.getInstance().getString("lat",""));
        map.put("pageNum", pageNum);
        // A null city leaves the key out of the map entirely.
        if (city!=null){
            map.put("city", city);
        }
        Api.getRequestService().afterSaleslist(map)
                .compose(XApi.<AfterSalesBean>getApiTransformer())
            .compose(XApi.<AfterSalesBean>getScheduler())
                .subscribe(new ApiSubscriber<AfterSalesBean>() {
                    @Override
                    protected void onFail(NetError error) {

                    }
                    @Override
                    public void onNext(AfterSalesBean returnBean) {
                        if (getV()!=null){
                            getV().getListResult(returnBean);
                        }
                    }
                });
    }

    public void delete(String id){
        Map<String,String> map=new HashMap<>();
        map.put("id",id);
        Api.getRequestService().afterSalesDelete(map)
                .compose(XApi.<MyNIckNameBean>getApiTransformer())
                .compose(XApi.<MyNIckNameBean>getScheduler())
                .subscribe(new ApiSubscriber<MyNIckNameBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        // A failed answer takes this delete off the screen's queue and keeps the row.
                        if (getV()!=null){
                            // The failure goes through getDeleteResult, the same callback as
                            // success, in a fresh bean whose message is set here from NetError.
                            // The view therefore has to judge the outcome from the bean's
                            // contents, not from which method ran.
                            MyNIckNameBean failed = new MyNIckNameBean();
                            failed.setMsg(error.getMessage());
                            getV().getDeleteResult(failed);
                        }
                    }

                    @Override
                    public void onNext(MyNIckNameBean bean) {
                        if (getV()!=null){
                            getV().getDeleteResult(bean);
                        }
                    }
                });
    }

}
