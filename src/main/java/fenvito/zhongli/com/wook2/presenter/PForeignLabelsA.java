/*
 * Sends the user's chosen type for ForeignLabelsActivity. The server's answer goes back to that
 * activity's getIsLoginLabel, or the error text is shown as a toast when the request fails.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import android.widget.Toast;

import java.util.HashMap;
import java.util.Map;

import fenvito.zhongli.com.wook2.acitivity.login_activity.ForeignLabelsActivity;
import fenvito.zhongli.com.wook2.bean.MyNIckNameBean;
import fenvito.zhongli.com.wook2.net.Api;

public class PForeignLabelsA extends XPresent<ForeignLabelsActivity> {
    public void updateUserType(String useId, int bianjiLabelId) {
        // The map holds Objects, so the type goes out as an int rather than as text, unlike the
        // string maps the other presenters build.
        Map<String,Object> params = new HashMap<>();
        params.put("type",bianjiLabelId);
        params.put("uid",useId);
        Api.getRequestService()
                .updateUserType(params)
                .compose(XApi.<MyNIckNameBean>getApiTransformer())
                .compose(XApi.<MyNIckNameBean>getScheduler())
                .subscribe(new ApiSubscriber<MyNIckNameBean>() {
            @Override
            protected void onFail(NetError error) {
                if (getV() != null) {
                    // The view is an Activity, so it serves directly as the toast's Context.
                    Toast.makeText(getV(), error.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onNext(MyNIckNameBean myNIckNameBean) {
                if (getV() != null) {
                    getV().getIsLoginLabel(myNIckNameBean);
                }
            }
        });

    }
}
