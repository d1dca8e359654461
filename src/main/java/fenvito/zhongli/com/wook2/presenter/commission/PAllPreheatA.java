/*
 * Fetches the all-preheat data for one user and hands it to AllPreheatActivity. getAllPreheat
 * sends the uid to the request service and runs the reply through XApi's transformer and then its
 * scheduler. On success it calls the activity's getAllPreheat with the parsed bean.
 */
package fenvito.zhongli.com.wook2.presenter.commission;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;
import java.util.Map;

import fenvito.zhongli.com.wook2.acitivity.commission_activity.AllPreheatActivity;
import fenvito.zhongli.com.wook2.bean.mybean.AllPreheatBean;
import fenvito.zhongli.com.wook2.net.Api;

public class PAllPreheatA extends XPresent<AllPreheatActivity> {
    /**
     * Returns at once; the result reaches the activity only later, through onNext.
     */
    public void getAllPreheat(String uid) {
        Map<String, String> map = new HashMap<>();
        map.put("uid", uid);
        Api.getRequestService()
                .getAllPreheat(map)
                .compose(XApi.<AllPreheatBean>getApiTransformer())
                .compose(XApi.<AllPreheatBean>getScheduler())
                .subscribe(new ApiSubscriber<AllPreheatBean>() {
                    @Override
                    public void onNext(AllPreheatBean allPreheatBean) {
                        // Skips delivery when getV() gives null, so a reply that arrives after the
                        // activity is gone does not call into it.
                        if (getV() != null) {
                            getV().getAllPreheat(allPreheatBean);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });

    }

}
