/*
 * Checks real-name status and changes the user type for Account_LabelActivity, reading the user id
 * from SharedPref instead of taking it as an argument. Both methods call one
 * Api.getRequestService() endpoint through XApi's transformer and scheduler. Each passes the reply
 * to the view only when getV() returns one, and gives no callback on failure.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;
import java.util.Map;

import fenvito.zhongli.com.wook2.acitivity.myf_activity.mysetting_acconut_activity.Account_LabelActivity;
import fenvito.zhongli.com.wook2.bean.MyNIckNameBean;
import fenvito.zhongli.com.wook2.bean.mybean.IsLoginLabelBean;
import fenvito.zhongli.com.wook2.net.Api;

public class PAccount_LabelA extends XPresent<Account_LabelActivity> {
    public void getIsRealname() {
        Map<String,Object> map = new HashMap<>();
        // The id is read under the key useId each time the method runs. It falls back to an empty
        // string when nothing is stored there, so the value must be saved before this is called.
        map.put("uid",SharedPref.getInstance().getString("useId", ""));
        Api.getRequestService()
                .getIsRealname(map)
                .compose(XApi.<IsLoginLabelBean>getApiTransformer())
                .compose(XApi.<IsLoginLabelBean>getScheduler())
                .subscribe(new ApiSubscriber<IsLoginLabelBean>() {
                    @Override
                    public void onNext(IsLoginLabelBean isLoginLabelBean) {
                        if (getV() != null) {
                            getV().getIsRealname(isLoginLabelBean);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }

    public void updateUserType(int type) {
        Map<String,Object> map = new HashMap<>();
        // type is stored as an Integer, which is why the map holds Object values; uid comes from
        // the same useId entry as above.
        map.put("type",type);
        map.put("uid",SharedPref.getInstance().getString("useId", ""));
        Api.getRequestService()
                .updateUserType(map)
                .compose(XApi.<MyNIckNameBean>getApiTransformer())
                .compose(XApi.<MyNIckNameBean>getScheduler())
                .subscribe(new ApiSubscriber<MyNIckNameBean>() {
                    @Override
                    public void onNext(MyNIckNameBean myNIckNameBean) {
                        if (getV() != null) {
                            getV().updateUserType(myNIckNameBean);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }
}
