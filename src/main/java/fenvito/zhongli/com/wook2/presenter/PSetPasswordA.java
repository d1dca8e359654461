/*
 * Sets a password for an account tied to a phone number and an openid, on behalf of the set
 * password activity. The single request goes to the getWXSetPas endpoint. The reply goes to
 * getSetPassword, and a failure shows its message as a toast.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import android.widget.Toast;

import java.util.HashMap;

import fenvito.zhongli.com.wook2.acitivity.login_activity.SetPasswordActivity;
import fenvito.zhongli.com.wook2.bean.mybean.MyBeans;
import fenvito.zhongli.com.wook2.net.Api;

public class PSetPasswordA extends XPresent<SetPasswordActivity> {

    /**
     * All five values are sent as given, including userName and userUrl; none are read from
     * SharedPref here.
     */
    public void getSetPassword(String phone, String password, String openid, String userName, String userUrl){
        HashMap<String,String> map = new HashMap<>();
        map.put("phone",phone);
        map.put("password", password);
        map.put("openid",openid);
        map.put("userName",userName);
        map.put("userUrl",userUrl);
        Api.getRequestService()
                .getWXSetPas(map)
                .compose(XApi.<MyBeans>getApiTransformer())
                .compose(XApi.<MyBeans>getScheduler())
                .subscribe(new ApiSubscriber<MyBeans>() {
                    @Override
                    public void onNext(MyBeans bean) {
                        // Ignored if the activity has gone.
                        if(getV()!=null)
                            getV().getSetPassword(bean);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // The activity itself is the toast's Context, so the message appears only
                        // while one is attached.
                        if(getV()!=null)
                            Toast.makeText(getV(), error.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });

    }

}
