/*
 * Runs a paged user search for SearchUserActivity and passes the MyFansBean reply to its
 * getUserResult.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;
import java.util.Map;

import fenvito.zhongli.com.wook2.acitivity.SearchUserActivity;
import fenvito.zhongli.com.wook2.bean.mybean.MyFansBean;
import fenvito.zhongli.com.wook2.net.Api;

public class SearchUserPresenter extends XPresent<SearchUserActivity> {

    //搜索用户
    public void getUserSearch(String uid,String theme,String pageSize,String pageNum){
        // All four values are Strings placed in an Object map, so pageSize and pageNum go out as
        // text exactly as the caller formatted them. The uid is the caller's, not read from
        // SharedPref.
        Map<String,Object>mObjectMap = new HashMap<>();
        mObjectMap.put("uid",uid);
        mObjectMap.put("theme",theme);
        mObjectMap.put("pageSize",pageSize);
        mObjectMap.put("pageNum",pageNum);
        Api.getRequestService().getUserSearch(mObjectMap)
                .compose(XApi.<MyFansBean>getApiTransformer())
                .compose(XApi.<MyFansBean>getScheduler())
                .subscribe(new ApiSubscriber<MyFansBean>() {
                    // A failed search is ignored, so the activity gets no result callback for that
                    // page.
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(MyFansBean bean) {
                        if (getV() != null) {
                            getV().getUserResult(bean);
                        }

                    }
                });
    }
}
