/*
 * Serves the blacklist screen: getFriendBlockList loads the users on uid's blacklist, and
 * getCancelBlock removes one of them, each through its own service call. Replies go to the
 * matching MyFriendBlockActivity methods. The presenter does not reload the list after a cancel,
 * so the activity has to request the list again or drop the row itself to keep the screen in step.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;
import java.util.Map;

import fenvito.zhongli.com.wook2.acitivity.social_activity.MyFriendBlockActivity;
import fenvito.zhongli.com.wook2.bean.mybean.FriendBlockBean;
import fenvito.zhongli.com.wook2.bean.mybean.FriendBlockListBean;
import fenvito.zhongli.com.wook2.net.Api;

//我的黑名单
public class PMyFriendBlockA extends XPresent<MyFriendBlockActivity> {
    //获取黑名单列表
    public void getFriendBlockList(String uid)
    {
        // The whole list comes in one reply, and no paging keys are sent.
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("uid", uid);
        Api.getRequestService().getFriendBlockList(hashMap)
                .compose(XApi.<FriendBlockListBean>getApiTransformer())
                .compose(XApi.<FriendBlockListBean>getScheduler())
                .subscribe(new ApiSubscriber<FriendBlockListBean>()
                {
                    @Override
                    protected void onFail(NetError error)
                    {
                    }
                    @Override
                    public void onNext(FriendBlockListBean friendBlockListBean)
                    {
                        if(getV() != null)
                            getV().getFriendBlockList(friendBlockListBean);
                    }
                });
    }
    //取消黑名单
    public void getCancelBlock(String uid,String blackUid)
    {
        // Both keys are always put, uid for the list owner's id and blackUid for the other user,
        // and a null argument still goes in as a null value.
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("uid", uid);
        hashMap.put("blackUid", blackUid);
        // The service method is spelled getCancelBolck while the presenter and view use
        // getCancelBlock, so both spellings appear when tracing this call.
        Api.getRequestService().getCancelBolck(hashMap)
                .compose(XApi.<FriendBlockBean>getApiTransformer())
                .compose(XApi.<FriendBlockBean>getScheduler())
                .subscribe(new ApiSubscriber<FriendBlockBean>()
                {
                    // A failed cancel is silent, and the activity gets no getCancelBlock call.
                    @Override
                    protected void onFail(NetError error)
                    {
                    }
                    @Override
                    public void onNext(FriendBlockBean friendBlockBean)
                    {
                        if(getV() != null)
                            getV().getCancelBlock(friendBlockBean);
                    }
                });
    }
}
