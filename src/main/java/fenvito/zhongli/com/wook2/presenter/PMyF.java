/*
 * Backs the "my" menu fragment: it loads the menu info, submits a sign-in, updates the nickname
 * and checks real-name status. Each call maps its arguments by key and goes through
 * Api.getRequestService() with the XApi API and scheduler transformers. It forwards the bean to a
 * MyFragment method when a view is attached. Some fragment callbacks are named differently from
 * the presenter methods: getMyFragmentData feeds getMyFragmentDatas, getMyNIckNameData feeds
 * getMyNIckNameDatas, and getIsRealname feeds isRealName. Failures end in empty onFail handlers.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;
import java.util.Map;

import fenvito.zhongli.com.wook2.bean.MyFragmentBean;
import fenvito.zhongli.com.wook2.bean.MyNIckNameBean;
import fenvito.zhongli.com.wook2.bean.mybean.IsLoginLabelBean;
import fenvito.zhongli.com.wook2.bean.mybean.SignInSubmitBean;
import fenvito.zhongli.com.wook2.fragment.MyFragment;
import fenvito.zhongli.com.wook2.net.Api;

//我的menu
public class PMyF extends XPresent<MyFragment>
{
    //获取menuinfo
    public void getMyFragmentData(String uid)
    {
        // The menu info is requested by uid only.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("uid", uid);
        Api.getRequestService().getMyFragmentData(hashMap)
                .compose(XApi.<MyFragmentBean>getApiTransformer())
                .compose(XApi.<MyFragmentBean>getScheduler())
                .subscribe(new ApiSubscriber<MyFragmentBean>()
                {
                    @Override
                    protected void onFail(NetError error)
                    {
                    }
                    @Override
                    public void onNext(MyFragmentBean myFragmentBean)
                    {
                        // The reply goes to getMyFragmentDatas, with a trailing s, not to a method
                        // matching this one's name.
                        if(getV() != null)
                            getV().getMyFragmentDatas(myFragmentBean);
                    }
                });
    }
    //签到
    public void getSignInSubmit(String uid,String type)
    {
        // Sends uid and type as given; PMyEarnpointsA builds the same map for the same service
        // call.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("uid", uid);
        hashMap.put("type", type);
        Api.getRequestService().getSignInSubmit(hashMap)
                .compose(XApi.<SignInSubmitBean>getApiTransformer())
                .compose(XApi.<SignInSubmitBean>getScheduler())
                .subscribe(new ApiSubscriber<SignInSubmitBean>()
                {
                    @Override
                    protected void onFail(NetError error)
                    {
                    }
                    @Override
                    public void onNext(SignInSubmitBean signInSubmitBean)
                    {
                        if(getV() != null)
                            getV().getSignInSubmit(signInSubmitBean);
                    }
                });
    }

    //我的个人资料menu
    public void getMyNIckNameData(String uid, String userName)
    {
        // Sends uid and userName only. PMyHomePageA calls this same service method with userUrl in
        // place of userName.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("uid", uid);
        hashMap.put("userName", userName);
        Api.getRequestService().getMyNIckNameData(hashMap)
                .compose(XApi.<MyNIckNameBean>getApiTransformer())
                .compose(XApi.<MyNIckNameBean>getScheduler())
                .subscribe(new ApiSubscriber<MyNIckNameBean>()
                {
                    @Override
                    protected void onFail(NetError error)
                    {
                    }
                    @Override
                    public void onNext(MyNIckNameBean myNIckNameBean)
                    {
                        if(getV() != null)
                            getV().getMyNIckNameDatas(myNIckNameBean);
                    }
                });
    }
    //是否实名检测
    public void getIsRealname(String uid)
    {
        // Unlike the other maps in this class, this one is typed Map<String, Object>, though the
        // only value put is the uid string.
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("uid", uid);
        Api.getRequestService().getIsRealname(hashMap)
                .compose(XApi.<IsLoginLabelBean>getApiTransformer())
                .compose(XApi.<IsLoginLabelBean>getScheduler())
                .subscribe(new ApiSubscriber<IsLoginLabelBean>()
                {
                    @Override
                    protected void onFail(NetError error)
                    {

                    }
                    @Override
                    public void onNext(IsLoginLabelBean isLoginLabelBean)
                    {
                        // The real-name answer arrives as an IsLoginLabelBean and is passed to
                        // isRealName.
                        if(getV() != null)
                            getV().isRealName(isLoginLabelBean);
                    }
                });
    }
}
