/*
 * Drives phone binding after a WeChat login. It requests a verification code for a phone number,
 * binds that phone to the WeChat openid, and fetches the Rongyun id and token for a user. Each
 * call sends its own map and delivers to a view method. Any sequencing between the three calls is
 * left to the activity.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;
import java.util.Map;

import fenvito.zhongli.com.wook2.acitivity.login_activity.BindingPhoneActivity;
import fenvito.zhongli.com.wook2.bean.LoginBean;
import fenvito.zhongli.com.wook2.bean.RegisterSendBean;
import fenvito.zhongli.com.wook2.bean.mybean.RongYunBean;
import fenvito.zhongli.com.wook2.net.Api;

public class PBindingPhoneA extends XPresent<BindingPhoneActivity> {

    /**
     * 注册获取验证码
     */
    public void getRegisterSendData(String phone) {
        // Only the phone number is sent. The returned bean goes to getRegisterSendCode rather than
        // to a method named after this one.
        HashMap<String, String> map = new HashMap();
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
                        if (getV() != null)
                            getV().getRegisterSendCode(registerSendBean);
                    }
                });

    }

    /**
     * 微信登录_绑定手机
     */
    public void getBindingPhone(String phone, String code, String openid) {
        // The code and openid travel with the phone in one map. The response is parsed as a
        // LoginBean and handed to getBindingPhone.
        HashMap<String, String> map = new HashMap();
        map.put("phone", phone);
        map.put("code", code);
        map.put("openid", openid);
        Api.getRequestService().getWXBindingPhone(map)
                .compose(XApi.<LoginBean>getApiTransformer())
                .compose(XApi.<LoginBean>getScheduler())
                .subscribe(new ApiSubscriber<LoginBean>() {
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(LoginBean loginBean) {
                        if (getV() != null)
                            getV().getBindingPhone(loginBean);
                    }
                });

    }
    /**
     * 获取融云的id和token
     * uid 用户的id
     * userName 用户的名称
     * userUrl  用户的头像url
     */
    public void getRongyun(String uid,String userName,String userUrl){
        // The user id, name and avatar URL go together in one map. The returned RongYunBean
        // carries the id and token, and it is passed to getRongyun on the view.
        Map<String,String> map = new HashMap<>();
        map.put("uid",uid);
        map.put("userName",userName);
        map.put("userUrl",userUrl);
        Api.getRequestService().getRongyun(map)
                .compose(XApi.<RongYunBean>getApiTransformer())
                .compose(XApi.<RongYunBean>getScheduler())
                .subscribe(new ApiSubscriber<RongYunBean>() {
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(RongYunBean rongYunBean) {
                        if (getV() != null)
                            getV().getRongyun(rongYunBean);
                    }
                });
    }
}
