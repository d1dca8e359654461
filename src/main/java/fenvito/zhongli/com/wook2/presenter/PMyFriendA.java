/*
 * Loads one page of the user's friends for MyFriendActivity by sending uid, type, pageNum and
 * pageSize to the getMyAttentionData call and passing the MyFansBean reply to getMyFriend.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;

import fenvito.zhongli.com.wook2.acitivity.social_activity.MyFriendActivity;
import fenvito.zhongli.com.wook2.bean.mybean.MyFansBean;
import fenvito.zhongli.com.wook2.net.Api;

//我的好友页面
public class PMyFriendA extends XPresent<MyFriendActivity>
{
    /**
     * All four arguments are forwarded unchanged as strings, so the activity keeps the page
     * numbering and chooses type.
     */
    public void getMyAttentionData(String uid,String type,String pageNum,String pageSize)
    {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("uid", uid);
        hashMap.put("type", type);
        hashMap.put("pageNum", pageNum);
        hashMap.put("pageSize", pageSize);
        Api.getRequestService().getMyAttentionData(hashMap)
                .compose(XApi.<MyFansBean>getApiTransformer())
                .compose(XApi.<MyFansBean>getScheduler())
                .subscribe(new ApiSubscriber<MyFansBean>()
                {
                    // Failed pages are not reported to the activity.
                    @Override
                    protected void onFail(NetError error)
                    {
                    }
                    @Override
                    public void onNext(MyFansBean myFansBean)
                    {
                        if(getV() != null)
                            getV().getMyFriend(myFansBean);
                    }
                });
    }

}
