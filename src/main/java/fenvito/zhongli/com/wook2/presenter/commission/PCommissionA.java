/*
 * Serves CommissionActivity with the recommended preheat data plus reminder and cancel actions for
 * preheat tasks. The recommendation request reads the user id itself from SharedPref, while the
 * reminder and cancel requests take it from the caller. Every request goes through the request
 * service and XApi's transformer and scheduler, then ends in a null-checked call on the activity.
 * The reminder and cancel replies both land in the activity's getPreheatRemind.
 */
package fenvito.zhongli.com.wook2.presenter.commission;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;
import java.util.Map;

import fenvito.zhongli.com.wook2.acitivity.CommissionActivity;
import fenvito.zhongli.com.wook2.bean.mybean.MyBeans;
import fenvito.zhongli.com.wook2.bean.mybean.PreheatRecommendBean;
import fenvito.zhongli.com.wook2.net.Api;

public class PCommissionA extends XPresent<CommissionActivity> {

    /**
     * Takes no arguments: the uid comes from the "useId" entry in SharedPref, and if nothing is
     * stored there the empty-string default is sent instead.
     */
    public void getPreheatRecommend() {
        Map<String, String> map = new HashMap<>();
            map.put("uid", SharedPref.getInstance().getString("useId",""));

        Api.getRequestService()
                .getPreheatRecommend(map)
                .compose(XApi.<PreheatRecommendBean>getApiTransformer())
                .compose(XApi.<PreheatRecommendBean>getScheduler())
                .subscribe(new ApiSubscriber<PreheatRecommendBean>() {
                    @Override
                    public void onNext(PreheatRecommendBean preheatRecommendBean) {
                        // Checking getV() keeps a late reply from reaching an activity that is no
                        // longer attached.
                        if (getV() != null) {
                            getV().getPreheatRecommend(preheatRecommendBean);
                        }

                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }
    /**
     * The call is asynchronous, so the MyBeans reply arrives later through the activity's
     * getPreheatRemind rather than as a return value.
     */
    public void getPreheatRemind(String uid, String taskId) {
        Map<String, String> map = new HashMap<>();
        map.put("uid", uid);
        map.put("taskId", taskId);
        Api.getRequestService()
                .getPreheatRemind(map)
                .compose(XApi.<MyBeans>getApiTransformer())
                .compose(XApi.<MyBeans>getScheduler())
                .subscribe(new ApiSubscriber<MyBeans>() {
                    @Override
                    public void onNext(MyBeans beans) {
                        if (getV() != null) {
                            getV().getPreheatRemind(beans);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }

    /**
     * The argument order is id then uid, the reverse of getPreheatRemind's uid then taskId;
     * swapping them sends each value under the other key.
     */
    public void getPreheatCancel(String id, String uid) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("uid", uid);
        Api.getRequestService()
                .getPreheatCancel(map)
                .compose(XApi.<MyBeans>getApiTransformer())
                .compose(XApi.<MyBeans>getScheduler())
                .subscribe(new ApiSubscriber<MyBeans>() {
                    @Override
                    public void onNext(MyBeans beans) {
                        if (getV() != null) {
                            getV().getPreheatRemind(beans);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });

    }
}
