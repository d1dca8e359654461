/*
 * Sends four independent requests for the UsedRuleReuse_DetailsActivity screen. The first looks up
 * a detail record by id. The second asks for a share id, the third adds a collect entry and the
 * fourth cancels one, each of these keyed by orderId. Every request also carries the caller's uid.
 * Each method builds a fresh parameter map and sends it through the shared request service. It
 * then hands the decoded bean to the matching view method. Nothing is kept between calls, so they
 * can run in any order; the attached view is the only shared state.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;
import java.util.Map;

import fenvito.zhongli.com.wook2.acitivity.mainf_activity.usedrule_activity.UsedRuleReuse_DetailsActivity;
import fenvito.zhongli.com.wook2.bean.CollectBean;
import fenvito.zhongli.com.wook2.bean.CollectCancelBean;
import fenvito.zhongli.com.wook2.bean.mybean.MyBeans;
import fenvito.zhongli.com.wook2.bean.mybean.UsedRuleDetailsBean;
import fenvito.zhongli.com.wook2.net.Api;

public class PUsedRule_LamplightA extends XPresent<UsedRuleReuse_DetailsActivity> {
    /*详情*/

    public void getUsedRuleDetails(String id,String uid) {


        // Both values go into the map exactly as the caller passed them; nothing here checks for
        // null or empty strings, so the server sees whatever arrives.
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("uid", uid);

        // The API transformer turns server and parse errors into NetError, and the scheduler
        // transformer runs the request off the main thread and delivers callbacks back on it, so
        // the view methods can touch widgets.
        Api.getRequestService().getUsedRuleDetails(map)

                .compose(XApi.<UsedRuleDetailsBean>getApiTransformer())
                .compose(XApi.<UsedRuleDetailsBean>getScheduler())
                .subscribe(new ApiSubscriber<UsedRuleDetailsBean>() {


                    // Failures give the view no callback at all, so a screen waiting on this
                    // detail keeps whatever it was showing.
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(UsedRuleDetailsBean bean) {

                        // getV() is null once the view has detached, so a reply that arrives after
                        // the screen is gone is dropped here rather than delivered.
                        if (getV() != null) {
                            getV().getUsedRuleDetails(bean);
                        }
                    }


                });
    }

    /*产品部分 产品部分分享的id*/

    public void getShareId(String orderId, String uid) {


        // The share id is keyed by orderId, not by the id used for the detail lookup, and the
        // reply goes to the view's getShareId.
        Map<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("uid", uid);
        Api.getRequestService().getShareId(map)

                .compose(XApi.<MyBeans>getApiTransformer())
                .compose(XApi.<MyBeans>getScheduler())
                .subscribe(new ApiSubscriber<MyBeans>() {


                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(MyBeans bean) {

                        if (getV() != null) {
                            getV().getShareId(bean);
                        }
                    }


                });
    }

    /*产品部分收藏*/

    public void getCollectData(String orderId, String uid) {


        // Collect and collect-cancel send identical orderId/uid maps; only the endpoint, bean type
        // and view callback differ, so the screen knows which action answered by which method it
        // receives.
        Map<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("uid", uid);
        Api.getRequestService().getCollectData(map)

                .compose(XApi.<CollectBean>getApiTransformer())
                .compose(XApi.<CollectBean>getScheduler())
                .subscribe(new ApiSubscriber<CollectBean>() {


                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(CollectBean bean) {

                        if (getV() != null) {
                            getV().getCollectDatas(bean);
                        }
                    }


                });
    }

    /*取消收藏*/


    public void getCollectCancelData(String orderId, String uid) {


        // On cancel, a failure again produces no callback, so the screen's collect state stays as
        // it was.
        Map<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("uid", uid);
        Api.getRequestService().getCollectCancelData(map)

                .compose(XApi.<CollectCancelBean>getApiTransformer())
                .compose(XApi.<CollectCancelBean>getScheduler())
                .subscribe(new ApiSubscriber<CollectCancelBean>() {


                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(CollectCancelBean bean) {

                        if (getV() != null) {
                            getV().getCollectCancelDatas(bean);
                        }
                    }


                });
    }


}
