/*
 * Sends a nickname change for MyNicknameActivity: it posts uid and userName and, on success,
 * passes the answer to getMyNIckNameDatas.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;

import fenvito.zhongli.com.wook2.acitivity.myf_activity.MyNicknameActivity;
import fenvito.zhongli.com.wook2.bean.MyNIckNameBean;
import fenvito.zhongli.com.wook2.net.Api;

public class PMyNicknameA extends XPresent<MyNicknameActivity> {
    /**
     * No length or blank check happens here, so an empty name is sent as an empty field and a null
     * one as a null map value.
     */
    public void getMyNIckNameData(String uid, String userName) {
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", uid);
        map.put("userName", userName);
        Api.getRequestService().getMyNIckNameData(map)
                .compose(XApi.<MyNIckNameBean>getApiTransformer())
                .compose(XApi.<MyNIckNameBean>getScheduler())
                .subscribe(new ApiSubscriber<MyNIckNameBean>() {
                    // On failure the activity gets no call, so any waiting state it set before the
                    // request is not cleared from here.
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(MyNIckNameBean myNIckNameBean) {
                        if (getV() != null) {
                            getV().getMyNIckNameDatas(myNIckNameBean);
                        }
                    }
                });
    }
}
