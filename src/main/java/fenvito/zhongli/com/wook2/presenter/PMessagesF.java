/*
 * Fetches a group list for MyGroupActivity. The uid is not passed in by the caller; it is read
 * from SharedPref. The GroupBean reply is delivered through getGroupResult.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;

import fenvito.zhongli.com.wook2.acitivity.social_activity.MyGroupActivity;
import fenvito.zhongli.com.wook2.bean.GroupBean;
import fenvito.zhongli.com.wook2.net.Api;

public class PMessagesF extends XPresent<MyGroupActivity> {
    public void getGroupList(){
        HashMap<String,String> map = new HashMap<>();
        // The uid is read under the key "useId" each time this method runs. If nothing is stored
        // under that key, the default empty string is sent as the uid.
        map.put("uid", SharedPref.getInstance().getString("useId",""));
        Api.getRequestService().getGroupList(map)
                .compose(XApi.<GroupBean>getApiTransformer())
                .compose(XApi.<GroupBean>getScheduler())
                .subscribe(new ApiSubscriber<GroupBean>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(GroupBean groupBean) {
                        // Delivers only while the activity is attached; a failed request makes no
                        // call.
                        if (getV()!=null){
                            getV().getGroupResult(groupBean);
                        }
                    }
                });

    }
}
