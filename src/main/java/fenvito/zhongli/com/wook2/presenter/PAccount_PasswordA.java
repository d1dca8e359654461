/*
 * Handles the account password screen's requests for Account_PasswordActivity: clearing a
 * registration id, asking for a send to a phone number, and submitting uid, phone, code and
 * password. Each method builds a map, calls one Api.getRequestService() endpoint through XApi's
 * transformer and scheduler, and forwards the reply to the view only when getV() returns it, with
 * no callback on failure. The presenter keeps no state, so it does not enforce any order between
 * the send request and the update call; that is left to the caller.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;
import java.util.Map;

import fenvito.zhongli.com.wook2.acitivity.myf_activity.mysetting_acconut_activity.Account_PasswordActivity;
import fenvito.zhongli.com.wook2.bean.RegisterSendBean;
import fenvito.zhongli.com.wook2.bean.UpDatePasBean;
import fenvito.zhongli.com.wook2.bean.mybean.MyBeans;
import fenvito.zhongli.com.wook2.net.Api;

public class PAccount_PasswordA extends XPresent<Account_PasswordActivity> {

    /**
     * Sends only uid, and the MyBeans reply goes to the view's getRegistrationIDClear.
     */
    public void getRegistrationIDClear(String uid) {
        Map<String, Object> map = new HashMap<>();
        map.put("uid",uid);
        Api.getRequestService()
                .getRegistrationIDClear(map)
                .compose(XApi.<MyBeans>getApiTransformer())
                .compose(XApi.<MyBeans>getScheduler())
                .subscribe(new ApiSubscriber<MyBeans>() {
                    @Override
                    public void onNext(MyBeans myBeans) {
                        if (getV() != null) {
                            getV().getRegistrationIDClear(myBeans);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }

    /**
     * The phone number is put in the map as given, with no format check. The reply goes to
     * getRegisterSendCode rather than to a view method named after this one.
     */
    public void getRegisterSendData(String phone) {
        HashMap<String, String> map = new HashMap<>();
        map.put("phone", phone);
        Api.getRequestService()
                .getRegisterSendData(map)
                .compose(XApi.<RegisterSendBean>getApiTransformer())
                .compose(XApi.<RegisterSendBean>getScheduler())
                .subscribe(new ApiSubscriber<RegisterSendBean>() {
                    @Override
                    public void onNext(RegisterSendBean registerSendBean) {
                        if (getV() != null) {
                            getV().getRegisterSendCode(registerSendBean);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }

    /**
     * uid, phone, code and password are sent as given. No null or empty check happens here, and a
     * null value is kept in the map.
     */
    public void getUpDatePasData(String uid, String phone, String code, String password) {
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", uid);
        map.put("phone",phone);
        map.put("code",code);
        map.put("password",password);
        Api.getRequestService()
                .getUpDatePasData(map)
                .compose(XApi.<UpDatePasBean>getApiTransformer())
                .compose(XApi.<UpDatePasBean>getScheduler())
                .subscribe(new ApiSubscriber<UpDatePasBean>() {
                    @Override
                    public void onNext(UpDatePasBean upDatePasBean) {
                        if (getV() != null) {
                            getV().getUpDatePasData(upDatePasBean);
                        }
                    }

                    // Nothing reaches the view when this request fails, so the view only ever sees
                    // replies that made it through the transformer.
                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }
}
