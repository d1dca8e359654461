/*
 * Runs the balance screen's server calls: top-up, balance lookup, withdrawal, pay-password check,
 * whether a pay password exists, and real-name status. Each public method packs its arguments into
 * a map and sends it through Api.getRequestService(). It then passes the decoded bean to the
 * BalanceActivity method of the same name. The calls share no state, so the screen may start them
 * in any order, and answers arrive in whatever order the server replies. Every onFail is empty, so
 * a failed request gives the screen no callback.
 */
package fenvito.zhongli.com.wook2.presenter.balance;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;
import java.util.Map;

import fenvito.zhongli.com.wook2.acitivity.balance.BalanceActivity;
import fenvito.zhongli.com.wook2.bean.mybean.BalanceBean;
import fenvito.zhongli.com.wook2.bean.mybean.IsLoginLabelBean;
import fenvito.zhongli.com.wook2.bean.mybean.MyBeans;
import fenvito.zhongli.com.wook2.bean.mybean.PayBean;
import fenvito.zhongli.com.wook2.net.Api;

public class PBalanceA extends XPresent<BalanceActivity> {

    //充值
    public void getPay(String payMoney, String uid, String amount) {
        // The three strings go to the server unchanged; nothing here parses or checks them, and a
        // null argument is stored as a null map value.
        Map<String, Object> map = new HashMap<>();
        map.put("payMoney", payMoney);
        map.put("uid", uid);
        map.put("amount", amount);
        // getApiTransformer turns an answer the library rejects into a NetError, so only accepted
        // beans reach onNext; getScheduler runs the request off the main thread and delivers
        // callbacks on it, which lets onNext touch the view.
        Api.getRequestService().getPay(map)
                .compose(XApi.<PayBean>getApiTransformer())
                .compose(XApi.<PayBean>getScheduler())
                .subscribe(new ApiSubscriber<PayBean>() {
                    //操作成功
                    @Override
                    public void onNext(PayBean bean) {
                        // getV() is null once no view is attached, and the result is then dropped
                        // instead of calling into a gone screen.
                        if (getV() != null)
                            getV().getPay(bean);
                    }

                    //操作失败
                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }

    //获取余额
    public void getBalance(String uid) {
        Map<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        Api.getRequestService().getBalance(map)
                .compose(XApi.<BalanceBean>getApiTransformer())
                .compose(XApi.<BalanceBean>getScheduler())
                .subscribe(new ApiSubscriber<BalanceBean>() {
                    @Override
                    public void onNext(BalanceBean bean) {
                        if (getV() != null)
                            getV().getBalance(bean);
                    }

                    // Failures stop here with nothing passed on, so the screen keeps whatever it
                    // showed before.
                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }

    //提现
    public void getPayWithdraw(String uid, String phone,String name,double money) {
        // money is stored as a boxed Double, unlike the String values around it; for example 100
        // goes in as 100.0.
        Map<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("phone", phone);
        map.put("name", name);
        map.put("money", money);
        Api.getRequestService().getPayWithdraw(map)
                .compose(XApi.<MyBeans>getApiTransformer())
                .compose(XApi.<MyBeans>getScheduler())
                .subscribe(new ApiSubscriber<MyBeans>() {
                    @Override
                    public void onNext(MyBeans beans) {
                        if (getV() != null)
                            getV().getPayWithdraw(beans);
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }
    //验证密码
    public void getIsPayPass(String uid, String payPassword) {
        // The password is sent as given alongside uid, and the view reads the outcome from the
        // returned MyBeans.
        Map<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("payPassword", payPassword);
        Api.getRequestService().getIsPayPass(map)
                .compose(XApi.<MyBeans>getApiTransformer())
                .compose(XApi.<MyBeans>getScheduler())
                .subscribe(new ApiSubscriber<MyBeans>() {
                    @Override
                    public void onNext(MyBeans beans) {
                        if (getV() != null)
                            getV().getIsPayPass(beans);
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }
    //查询是否设置提现密码
    public void getIsPayPassExist(String uid) {
        // Same endpoint and map as PBalancePasswordA.getIsPayPassExist; only the receiving view
        // differs.
        Map<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        Api.getRequestService().getIsPayPassExist(map)
                .compose(XApi.<MyBeans>getApiTransformer())
                .compose(XApi.<MyBeans>getScheduler())
                .subscribe(new ApiSubscriber<MyBeans>() {
                    @Override
                    public void onNext(MyBeans beans) {
                        if (getV() != null)
                            getV().getIsPayPassExist(beans);
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }

    /**
     * Asks for real-name status by uid; unlike the other calls, the answer is an IsLoginLabelBean
     * handed to getV().getIsRealname.
     */
    public void getIsRealname(String uid) {
        Map<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        Api.getRequestService().getIsRealname(map)
                .compose(XApi.<IsLoginLabelBean>getApiTransformer())
                .compose(XApi.<IsLoginLabelBean>getScheduler())
                .subscribe(new ApiSubscriber<IsLoginLabelBean>() {
                    @Override
                    public void onNext(IsLoginLabelBean bean) {
                        if (getV() != null)
                            getV().getIsRealname(bean);
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }
}
