/*
 * Presenter for GroupLookNumberActivity that sends a uid and an id through
 * Api.getRequestService().getGroupLookNumber and hands the resulting GroupLookNumberBean to the
 * activity's getGroupLookNumber. The request is asynchronous, and nothing is stored on the
 * presenter.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;
import java.util.Map;

import fenvito.zhongli.com.wook2.acitivity.myf_activity.GroupLookNumberActivity;
import fenvito.zhongli.com.wook2.bean.mybean.GroupLookNumberBean;
import fenvito.zhongli.com.wook2.net.Api;

public class PGroupLookNumberA extends XPresent<GroupLookNumberActivity> {


    public void getGroupLookNumber(String uid,String id) {


        Map<String, String> map = new HashMap<>();
        map.put("uid", uid);
        map.put("id", id);


        Api.getRequestService().getGroupLookNumber(map)
                .compose(XApi.<GroupLookNumberBean>getApiTransformer())
                .compose(XApi.<GroupLookNumberBean>getScheduler())
                .subscribe(new ApiSubscriber<GroupLookNumberBean>() {
                    // Failures are dropped without telling the activity.
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(GroupLookNumberBean comment) {
                        // Forward only when a view is still attached; a response that arrives
                        // after the view is gone is discarded.
                        if (getV() != null) {

                            getV().getGroupLookNumber(comment);
                        }
                    }
                });
    }
}
