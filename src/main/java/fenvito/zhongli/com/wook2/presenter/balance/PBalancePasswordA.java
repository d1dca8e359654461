/*
 * Asks whether the user with the given uid has a pay password and hands the MyBeans answer to
 * BalancePasswordActivity.getIsPayPassExist. The request matches the one in PBalanceA; a failure
 * gives the screen no callback.
 */
package fenvito.zhongli.com.wook2.presenter.balance;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;
import java.util.Map;

import fenvito.zhongli.com.wook2.acitivity.balance.BalancePasswordActivity;
import fenvito.zhongli.com.wook2.bean.mybean.MyBeans;
import fenvito.zhongli.com.wook2.net.Api;

public class PBalancePasswordA extends XPresent<BalancePasswordActivity> {

    //查询是否设置提现密码
    public void getIsPayPassExist(String uid) {
        Map<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        Api.getRequestService().getIsPayPassExist(map)
                .compose(XApi.<MyBeans>getApiTransformer())
                .compose(XApi.<MyBeans>getScheduler())
                .subscribe(new ApiSubscriber<MyBeans>() {
                    @Override
                    public void onNext(MyBeans beans) {
                        // Dropped when no view is attached, so a closed screen is never called.
                        if (getV() != null)
                            getV().getIsPayPassExist(beans);
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }
}
