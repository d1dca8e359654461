/*
 * Drives the forgot-password flow of ForgetPasswordActivity. One request sends a verification code
 * to a phone number, and another submits the phone, code and new password. Both run through XApi's
 * error transformer and scheduler, and report to the activity only on success, while getV() is
 * non-null; failures have empty handlers. The two calls share no state here, so nothing in this
 * class checks that a code was sent before the reset is submitted.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;

import fenvito.zhongli.com.wook2.acitivity.ForgetPasswordActivity;
import fenvito.zhongli.com.wook2.bean.ForgetPasWordBean;
import fenvito.zhongli.com.wook2.bean.RegisterSendBean;
import fenvito.zhongli.com.wook2.net.Api;

public class PForgetPasA extends XPresent<ForgetPasswordActivity>{

    public void getRegisterSendData(String codephones) {
        HashMap<String,String> map=new HashMap<>();
        // The phone string is sent as given, with no format check.
        map.put("phone",codephones);
        Api.getRequestService().getRegisterSendData(map)
                .compose(XApi.<RegisterSendBean>getApiTransformer())
                .compose(XApi.<RegisterSendBean>getScheduler())
                .subscribe(new ApiSubscriber<RegisterSendBean>() {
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


    public void getForgetPasWordData(String isPhone, String isCode, String ispassword) {
        HashMap<String,String> map=new HashMap<>();
        map.put("phone",isPhone);
        map.put("code",isCode);
        // The password goes into the map as given; the presenter checks it against no rule or
        // confirmation.
        map.put("password",ispassword);
        Api.getRequestService().getForgetPasWordData(map)
                .compose(XApi.<ForgetPasWordBean>getApiTransformer())
                .compose(XApi.<ForgetPasWordBean>getScheduler())
                .subscribe(new ApiSubscriber<ForgetPasWordBean>() {
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(ForgetPasWordBean forgetPasWordBean) {
                        if (getV() != null) {
                            getV().getForgetPasWordDatas(forgetPasWordBean);

                        }
                    }
                });
    }
}
