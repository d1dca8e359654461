/*
 * Sends three independent requests for MySetting_SwitchAccountActivity. The first is a login built
 * from a map the caller supplies. The second sends a uid, user name and user URL and returns a
 * RongYunBean, and the third sends only a uid to getRegistrationIDClear. Each reports its bean to
 * a matching view method. The class holds no state linking the calls, so any ordering between
 * them, such as a login before the other two, is up to the view.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;
import java.util.Map;

import fenvito.zhongli.com.wook2.acitivity.myf_activity.mysetting_activity.MySetting_SwitchAccountActivity;
import fenvito.zhongli.com.wook2.bean.LoginBean;
import fenvito.zhongli.com.wook2.bean.mybean.MyBeans;
import fenvito.zhongli.com.wook2.bean.mybean.RongYunBean;
import fenvito.zhongli.com.wook2.net.Api;

public class PMySetting_SwitchAccountA extends XPresent<MySetting_SwitchAccountActivity> {
    /**
     * The caller builds the whole login map, so its keys and values are sent exactly as given;
     * this method adds no key and checks nothing.
     */
    public void getLogin(Map<String,String> map){
        Api.getRequestService().getLoginData(map)
                .compose(XApi.<LoginBean>getApiTransformer())
                .compose(XApi.<LoginBean>getScheduler())
                .subscribe(new ApiSubscriber<LoginBean>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(LoginBean loginBean) {
                        if (getV()!=null){
                            getV().getLoginResult(loginBean);
                        }
                    }
                });
    }
    /**
     * All three values are sent as strings under uid, userName and userUrl, and the RongYunBean
     * reply reaches the view's getRongyun.
     */
    public void getRongyun(String uid,String userName,String userUrl){
        Map<String, String> map = new HashMap<>();
        map.put("uid", uid);
        map.put("userName", userName);
        map.put("userUrl", userUrl);
        Api.getRequestService().getRongyun(map)
                .compose(XApi.<RongYunBean>getApiTransformer())
                .compose(XApi.<RongYunBean>getScheduler())
                .subscribe(new ApiSubscriber<RongYunBean>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(RongYunBean rongYunBean) {
                        if (getV() != null) {
                            getV().getRongyun(rongYunBean);
                        }
                    }
                });

    }
    public void getRegistrationIDClear(String uid){
        // Only the uid is sent. The reply is the same MyBeans type other requests return, so the
        // view's getRegistrationIDClear is the only thing that tells this answer apart.
        Map<String, Object> map = new HashMap<>();
        map.put("uid", uid);

        Api.getRequestService().getRegistrationIDClear(map)
                .compose(XApi.<MyBeans>getApiTransformer())
                .compose(XApi.<MyBeans>getScheduler())
                .subscribe(new ApiSubscriber<MyBeans>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(MyBeans myBeans) {
                        if (getV() != null) {
                            getV().getRegistrationIDClear(myBeans);
                        }
                    }
                });
    }
}
