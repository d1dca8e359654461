/*
 * Sends a uid and a theme string to the getProblem request for MySetting_ProblemActivity, then
 * hands the returned MyBeans to the view's getProblem method.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;
import java.util.Map;

import fenvito.zhongli.com.wook2.acitivity.myf_activity.mysetting_activity.MySetting_ProblemActivity;
import fenvito.zhongli.com.wook2.bean.mybean.MyBeans;
import fenvito.zhongli.com.wook2.net.Api;

public class PMySetting_ProblemA extends XPresent<MySetting_ProblemActivity> {
    public void getProblem(String uid, String theme) {
        // The theme string is passed through unchanged under the key theme. Nothing here checks
        // its length or whether it is empty before sending.
        Map<String, String> map = new HashMap<>();
        map.put("uid", uid);
        map.put("theme", theme);
        Api.getRequestService().getProblem(map)
                .compose(XApi.<MyBeans>getApiTransformer())
                .compose(XApi.<MyBeans>getScheduler())
                .subscribe(new ApiSubscriber<MyBeans>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(MyBeans myBeans) {
                        if (getV() != null) {
                            getV().getProblem(myBeans);
                        }
                    }
                });
    }
}
