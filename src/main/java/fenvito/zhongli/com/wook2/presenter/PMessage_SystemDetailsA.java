/*
 * Loads the detail list of one message category for Message_SystemDetailsActivity. All four inputs
 * are sent as request parameters, and the parsed MainMessageDetailsBean goes to
 * getMainMessageDetails while the activity is attached.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;
import java.util.Map;

import fenvito.zhongli.com.wook2.acitivity.mainf_activity.Message_SystemDetailsActivity;
import fenvito.zhongli.com.wook2.bean.mybean.MainMessageDetailsBean;
import fenvito.zhongli.com.wook2.net.Api;

public class PMessage_SystemDetailsA extends XPresent<Message_SystemDetailsActivity> {

    /**
     * Paging and filtering are left to the caller. pageNum, pageSize, uid and classify are strings
     * forwarded unchanged, in that order, so passing pageSize first would swap the paging.
     * Failures make no call on the activity.
     */
    public void getMainMessageDetails(String pageNum,String pageSize,String uid,String classify){
        Map<String,Object> map = new HashMap<>();
        map.put("pageNum",pageNum);
        map.put("pageSize",pageSize);
        map.put("uid",uid);
        map.put("classify",classify);
        Api.getRequestService().getMainMessageDetails(map)
                .compose(XApi.<MainMessageDetailsBean>getApiTransformer())
                .compose(XApi.<MainMessageDetailsBean>getScheduler())
                .subscribe(new ApiSubscriber<MainMessageDetailsBean>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(MainMessageDetailsBean mainMessageDetailsBean) {
                        if (getV()!=null){
                            getV().getMainMessageDetails(mainMessageDetailsBean);
                        }
                    }
                });
    }
}
