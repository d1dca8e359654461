/*
 * Serves the payment-password screen: saving a new payment password, checking one, and sending a
 * verification code to a phone number. Each method fills a map and calls its request-service
 * endpoint. XApi's transformer and scheduler are applied, and the reply goes to a matching method
 * on UpdatePaymentPwdActivity. Every failure is dropped without a callback, so the activity hears
 * only of successful replies. The three requests are independent, and this class enforces no order
 * between them.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;
import java.util.Map;

import fenvito.zhongli.com.wook2.acitivity.myf_activity.UpdatePaymentPwdActivity;
import fenvito.zhongli.com.wook2.bean.RegisterSendBean;
import fenvito.zhongli.com.wook2.bean.mybean.MyBeans;
import fenvito.zhongli.com.wook2.net.Api;

public class UpdatePaymentPwdPresenter extends XPresent<UpdatePaymentPwdActivity> {

    //设置支付密码
    public void getSetPayPass(String payPassword){
        // Setting and checking send the same two keys, the stored uid and the payPassword
        // argument. Only the endpoint and the view callback differ between them.
        Map<String,Object>mObjectMap = new HashMap<>();
        mObjectMap.put("uid", SharedPref.getInstance().getString("useId",""));
        mObjectMap.put("payPassword",payPassword);
        Api.getRequestService().getSetPayPass(mObjectMap)
                .compose(XApi.<MyBeans>getApiTransformer())
                .compose(XApi.<MyBeans>getScheduler())
                .subscribe(new ApiSubscriber<MyBeans>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(MyBeans beans) {
                        if (getV() != null){
                            getV().getSetPayPass(beans);
                        }
                    }
                });
    }

    //判断支付密码
    public void getIsPayPass(String payPassword){
        Map<String,Object>mObjectMap = new HashMap<>();
        mObjectMap.put("uid", SharedPref.getInstance().getString("useId",""));
        mObjectMap.put("payPassword",payPassword);
        Api.getRequestService().getIsPayPass(mObjectMap)
                .compose(XApi.<MyBeans>getApiTransformer())
                .compose(XApi.<MyBeans>getScheduler())
                .subscribe(new ApiSubscriber<MyBeans>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(MyBeans beans) {
                        if (getV() != null){
                            getV().getIsPayPass(beans);
                        }
                    }
                });
    }

    //发送验证码
    public void getRegisterSendData(String phone){
        // The code request sends only the phone number, with no uid, so it goes out the same
        // whether or not a user id is stored.
        HashMap<String, String> mHashMap = new HashMap<>();
        mHashMap.put("phone", phone);
        Api.getRequestService().getRegisterSendData(mHashMap)
                .compose(XApi.<RegisterSendBean>getApiTransformer())
                .compose(XApi.<RegisterSendBean>getScheduler())
                .subscribe(new ApiSubscriber<RegisterSendBean>() {
                    // A failed code request is dropped like the others, and the activity gets no
                    // getRegisterSendCode call.
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(RegisterSendBean registerSendBean) {
                        if (getV() != null) {
                            getV().getRegisterSendCode(registerSendBean);
                        }

                    }
                });
    }
}
