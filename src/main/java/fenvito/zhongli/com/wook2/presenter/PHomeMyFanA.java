/*
 * Presenter for the fan list screen. It fetches one page of the user's fans and passes it to the
 * activity. A failed request produces no callback.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;
import java.util.Map;

import fenvito.zhongli.com.wook2.acitivity.myf_activity.HomeMyFanActivity;
import fenvito.zhongli.com.wook2.bean.mybean.MyFansBean;
import fenvito.zhongli.com.wook2.net.Api;

/**
 * 我的粉丝
 */

public class PHomeMyFanA extends XPresent<HomeMyFanActivity> {


    /**
     * 粉丝信息 数据
     * @param uid
     * @param pageNum
     * @param pageSize
     */
    public void getHomeMyFan(String uid,String pageNum,String pageSize){
        // pageNum and pageSize are sent exactly as the caller gives them, so the activity keeps
        // track of which page comes next and how pages are merged.
        Map<String ,String> map = new HashMap<>();
        map.put("uid",uid);
        map.put("pageNum",pageNum);
        map.put("pageSize",pageSize);
        Api.getRequestService().getHomeMyFans(map)
                .compose(XApi.<MyFansBean>getApiTransformer())
                .compose(XApi.<MyFansBean>getScheduler())
                .subscribe(new ApiSubscriber<MyFansBean>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(MyFansBean myFansBean) {
                        // The fan bean goes to getHomeMyFans only while the activity is attached.
                        if (getV() != null)
                            getV().getHomeMyFans(myFansBean);
                    }
                });
    }

}
