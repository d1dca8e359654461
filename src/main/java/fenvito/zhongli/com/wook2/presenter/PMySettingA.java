/*
 * Asks the server to clear the registration id for a user when MySettingActivity calls
 * getRegistrationIDClear, and hands the MyBeans answer back to the activity's method of the same
 * name.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;
import java.util.Map;

import fenvito.zhongli.com.wook2.acitivity.myf_activity.MySettingActivity;
import fenvito.zhongli.com.wook2.bean.mybean.MyBeans;
import fenvito.zhongli.com.wook2.net.Api;

public class PMySettingA extends XPresent<MySettingActivity> {
    public void getRegistrationIDClear(String uid) {
        // The map is typed Map<String, Object>, unlike the String maps in the other presenters, to
        // match the parameter of the service's getRegistrationIDClear.
        Map<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        Api.getRequestService()
                .getRegistrationIDClear(map)
                .compose(XApi.<MyBeans>getApiTransformer())
                .compose(XApi.<MyBeans>getScheduler())
                .subscribe(new ApiSubscriber<MyBeans>() {
                    // A failed clear is not reported, so the activity cannot tell it apart from a
                    // request that is still pending.
                    @Override
                    protected void onFail(NetError error) {
                    }
                    @Override
                    public void onNext(MyBeans myBeans) {
                        // Unbraced if, so only the next call is guarded by the null check.
                        if (null!=getV())
                            getV().getRegistrationIDClear(myBeans);
                    }
                });

    }
}
