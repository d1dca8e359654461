/*
 * Sends a phone number and password to the getAddAccount request for MySetting_AddAccountActivity,
 * then passes the returned AddAccountBean to the view's getAddAccount.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;
import java.util.Map;

import fenvito.zhongli.com.wook2.acitivity.myf_activity.mysetting_activity.MySetting_AddAccountActivity;
import fenvito.zhongli.com.wook2.bean.mybean.AddAccountBean;
import fenvito.zhongli.com.wook2.net.Api;

public class PMySetting_AddAccountA extends XPresent<MySetting_AddAccountActivity> {
    public void getAddAccount(String phone,String password){
        // Both fields go under the fixed keys phone and password, and are sent as given with no
        // check here. A null argument is stored as a null value, since HashMap allows it.
        Map<String, Object> map = new HashMap<>();
        map.put("phone",phone);
        map.put("password",password);

        Api.getRequestService().getAddAccount(map)
                .compose(XApi.<AddAccountBean>getApiTransformer())
                .compose(XApi.<AddAccountBean>getScheduler())
                .subscribe(new ApiSubscriber<AddAccountBean>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(AddAccountBean addAccountBean) {
                        // When getV() returns null the bean is dropped, and no other path reports
                        // this result.
                        if (getV()!=null){
                            getV().getAddAccount(addAccountBean);
                        }
                    }
                });

    }
}
