/*
 * Loads the menu of collection categories for MyCollectActivity with one request keyed by uid. The
 * answer passes through XApi's API and scheduler transformers and, when accepted, is handed to the
 * activity's getMyCollectMenu if the activity is still attached.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;
import java.util.Map;

import fenvito.zhongli.com.wook2.acitivity.myf_activity.MyCollectActivity;
import fenvito.zhongli.com.wook2.bean.mybean.MyCollectMenuBean;
import fenvito.zhongli.com.wook2.net.Api;

public class PMyCollectF extends XPresent<MyCollectActivity> {

    /**
     * The parameter map is typed Map<String, Object>, unlike the String maps the other presenters
     * here build.
     */
    public void getMyCollectMenu(String uid) {
        Map<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        Api.getRequestService().getMyCollectMenu(map)
                .compose(XApi.<MyCollectMenuBean>getApiTransformer())
                .compose(XApi.<MyCollectMenuBean>getScheduler())
                .subscribe(new ApiSubscriber<MyCollectMenuBean>() {
                    // A failed request makes no view call, so the activity only ever receives an
                    // accepted menu.
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(MyCollectMenuBean myCollectMenuBean) {
                        if (getV() != null) {
                            getV().getMyCollectMenu(myCollectMenuBean);
                        }
                    }
                });
    }
}
