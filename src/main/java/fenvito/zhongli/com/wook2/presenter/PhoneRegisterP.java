/*
 * Handles phone registration in three separate requests. The first asks the server to send a code
 * to a phone number, and the second submits the phone, the code and a uroryaId. The third posts
 * uid, user name and user picture URL to the Rong Yun endpoint. No call here depends on another or
 * keeps state. Each reply is passed to its own method on PhoneRegisterActivity, only while that
 * view is attached.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;
import java.util.Map;

import fenvito.zhongli.com.wook2.acitivity.login_activity.PhoneRegisterActivity;
import fenvito.zhongli.com.wook2.bean.PhoneRegisterBean;
import fenvito.zhongli.com.wook2.bean.RegisterSendBean;
import fenvito.zhongli.com.wook2.bean.mybean.RongYunBean;
import fenvito.zhongli.com.wook2.net.Api;

/**
 * description：注册
 */

public class PhoneRegisterP extends XPresent<PhoneRegisterActivity> {
    /**
     * Only the phone number is sent; the reply reaches getRegisterSendCode, and a failed send
     * gives the activity no callback.
     */
    public void getRegisterSendData(String phone) {
        HashMap<String, String> map = new HashMap<>();
        map.put("phone", phone);
        Api.getRequestService().getRegisterSendData(map)
                .compose(XApi.<RegisterSendBean>getApiTransformer())
                .compose(XApi.<RegisterSendBean>getScheduler())
                .subscribe(new ApiSubscriber<RegisterSendBean>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(RegisterSendBean registerSendBean) {
                        // The null check drops replies that arrive after the activity has
                        // detached.
                        if (getV() != null) {
                            getV().getRegisterSendCode(registerSendBean);
                        }
                    }


                });
    }


    /**
     * The code and uroryaId are sent under those exact keys beside the phone; the result goes to
     * getPhoneRegisterDatas.
     */
    public void getPhoneRegisterData(String phone, String code, String uroryaId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("code", code);
        map.put("uroryaId", uroryaId);
        Api.getRequestService().getPhoneRegisterData(map)
                .compose(XApi.<PhoneRegisterBean>getApiTransformer())
                .compose(XApi.<PhoneRegisterBean>getScheduler())
                .subscribe(new ApiSubscriber<PhoneRegisterBean>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(PhoneRegisterBean phoneRegisterBean) {
                        if (getV() != null) {
                            getV().getPhoneRegisterDatas(phoneRegisterBean);
                        }
                    }


                });
    }

    /*融云*/
    public void getRongyun(String uid, String userName, String userUrl) {

        // All three values are sent as given; an empty user name or picture URL is not filled in
        // or rejected here.
        Map<String, String> map = new HashMap<>();
        map.put("uid", uid);
        map.put("userName", userName);
        map.put("userUrl", userUrl);
        Api.getRequestService().getRongyun(map)

                .compose(XApi.<RongYunBean>getApiTransformer())
                .compose(XApi.<RongYunBean>getScheduler())
                .subscribe(new ApiSubscriber<RongYunBean>() {


                    // As with the other two requests, failure reaches the activity with no
                    // callback.
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(RongYunBean bean) {

                        if (getV() != null) {
                            getV().getRongyun(bean);
                        }
                    }


                });
    }


}
