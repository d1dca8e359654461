/*
 * Serves MainActivity with three independent requests: one sends a uid and userName to the
 * nickname endpoint, one asks for the uid's real-name and label status, and one sends a version
 * string to the app-version endpoint. Each request builds its own parameter map, subscribes once
 * and hands the parsed bean to the activity only while getV() is non-null. None of the failure
 * handlers does anything, so after an error the activity gets no callback and keeps its current
 * state.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;
import java.util.Map;

import fenvito.zhongli.com.wook2.MainActivity;
import fenvito.zhongli.com.wook2.bean.MyNIckNameBean;
import fenvito.zhongli.com.wook2.bean.VersionBean;
import fenvito.zhongli.com.wook2.bean.mybean.IsLoginLabelBean;
import fenvito.zhongli.com.wook2.net.Api;

public class PMainA extends XPresent<MainActivity> {
    /**
     * 个人信息存储
     *
     * @param uid
     * @param userName
     */
    public void getMyNIckNameData(String uid, String userName) {
        // This map is Map<String, String> while the other two requests use Map<String, Object>.
        // Every value is a String either way, so the difference matters only for the parameter
        // type each service method accepts.
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", uid);
        map.put("userName", userName);

        Api.getRequestService().getMyNIckNameData(map)
                .compose(XApi.<MyNIckNameBean>getApiTransformer())
                .compose(XApi.<MyNIckNameBean>getScheduler())
                .subscribe(new ApiSubscriber<MyNIckNameBean>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(MyNIckNameBean myNIckNameBean) {
                        // A null getV() means the activity has detached, so the result is dropped
                        // rather than delivered to a view that is gone.
                        if (getV() != null) {
                            getV().getMyNIckNameDatas(myNIckNameBean);
                        }
                    }
                });
    }


    /**
     * 是否实名认证（所有标签）
     *
     * @param uid
     */
    public void getIsRealname(String uid) {
        Map<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        Api.getRequestService().getIsRealname(map)
                .compose(XApi.<IsLoginLabelBean>getApiTransformer())
                .compose(XApi.<IsLoginLabelBean>getScheduler())
                .subscribe(new ApiSubscriber<IsLoginLabelBean>() {
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(IsLoginLabelBean isLoginLabelBean) {
                        if (getV() != null) {
                            getV().getIsRealname(isLoginLabelBean);
                        }
                    }
                });
    }

    /**
     * 检查版本更新
     *
     * @param version
     */
    public void updateVersion(String version) {
        // The version string is sent exactly as given. Any comparison with a newer release happens
        // outside this presenter, on the server or in getVersionResult.
        Map<String, Object> map = new HashMap<>();
        map.put("version", version);
        Api.getRequestService().appVersion(map)
                .compose(XApi.<VersionBean>getApiTransformer())
                .compose(XApi.<VersionBean>getScheduler())
                .subscribe(new ApiSubscriber<VersionBean>() {
                    // A failed version check is silent: getVersionResult is never called, so the
                    // activity cannot tell a failed check from one still pending.
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(VersionBean versionBean) {
                        if (getV() != null) {
                            getV().getVersionResult(versionBean);
                        }
                    }
                });
    }

}
