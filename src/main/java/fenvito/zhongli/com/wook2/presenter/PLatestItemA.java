/*
 * Loads the detail of one item from the latest feed for Information_LatestItemActivity.
 * getLastFrontDetails sends the item id and user id to getLatestFrontDetails. It forwards the
 * LatestFrontDetailsBean to the activity's getLatestFrontDetails.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;

import fenvito.zhongli.com.wook2.acitivity.informationf_activity.Information_LatestItemActivity;
import fenvito.zhongli.com.wook2.bean.mybean.LatestFrontDetailsBean;
import fenvito.zhongli.com.wook2.net.Api;

public class PLatestItemA extends XPresent<Information_LatestItemActivity> {

    /**
     * 最新情况下面Fragment Item详细页面
     */
    public void getLastFrontDetails(String id, String uid) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("uid", uid);
        // The transformer and scheduler are composed before subscribe, and any failure ends in the
        // empty onFail with no view call.
        Api.getRequestService().getLatestFrontDetails(map).compose(XApi.<LatestFrontDetailsBean>getApiTransformer())
                .compose(XApi.<LatestFrontDetailsBean>getScheduler())
                .subscribe(new ApiSubscriber<LatestFrontDetailsBean>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(LatestFrontDetailsBean body) {
                        // Skips delivery when the activity has closed or detached before the
                        // response came back.
                        if (getV() != null) {
                            getV().getLatestFrontDetails(body);
                        }
                    }
                });
    }
}
