/*
 * Drives the earn-points screen: it loads the points info, submits earned points, loads the
 * sign-in state and submits a sign-in. Each method builds a string map keyed by uid plus its own
 * fields and calls the matching service method. It applies the XApi transformers and hands the
 * parsed bean to the MyEarnpointsActivity method of the same name. Errors end in an empty onFail,
 * so the activity only hears of replies that arrive. Nothing chains the calls, so fresh sign-in
 * state after a submit needs a new getSignIn once the submit reply is in.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;

import fenvito.zhongli.com.wook2.acitivity.myf_activity.MyEarnpointsActivity;
import fenvito.zhongli.com.wook2.bean.MyEarnpointsBean;
import fenvito.zhongli.com.wook2.bean.mybean.SignInBean;
import fenvito.zhongli.com.wook2.bean.mybean.SignInSubmitBean;
import fenvito.zhongli.com.wook2.bean.mybean.SubmitIntegralBean;
import fenvito.zhongli.com.wook2.net.Api;

//赚积分
public class PMyEarnpointsA extends XPresent<MyEarnpointsActivity> {
    //获取赚取信息
    public void getIntegral(String uid)
    {
        // Only uid is sent, and the MyEarnpointsBean reply goes to the activity's getIntegral.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("uid", uid);
        Api.getRequestService().getIntegral(hashMap)
                .compose(XApi.<MyEarnpointsBean>getApiTransformer())
                .compose(XApi.<MyEarnpointsBean>getScheduler())
                .subscribe(new ApiSubscriber<MyEarnpointsBean>()
                {
                    @Override
                    protected void onFail(NetError error)
                    {
                    }
                    @Override
                    public void onNext(MyEarnpointsBean myEarnpointsBean)
                    {
                        if(getV() != null)
                            getV().getIntegral(myEarnpointsBean);
                    }
                });
    }

    //提交积分
    public void getSubmitIntegral(String uid,String inregrals,String id)
    {
        // The key is spelled inregrals, and that exact string is what the request sends. Changing
        // it changes the key the server receives.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("uid", uid);
        hashMap.put("inregrals", inregrals);
        hashMap.put("id", id);
        Api.getRequestService().getSubmitIntegral(hashMap)
                .compose(XApi.<SubmitIntegralBean>getApiTransformer())
                .compose(XApi.<SubmitIntegralBean>getScheduler())
                .subscribe(new ApiSubscriber<SubmitIntegralBean>()
                {
                    // A failed submit is not reported, so the activity cannot tell it from a reply
                    // still pending.
                    @Override
                    protected void onFail(NetError error)
                    {
                    }

                    @Override
                    public void onNext(SubmitIntegralBean submitIntegralBean)
                    {
                        if(getV() != null)
                            getV().getSubmitIntegral(submitIntegralBean);
                    }
                });
    }

    //签到信息
    public void getSignIn(String uid)
    {
        // Sign-in state is read by uid alone.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("uid", uid);
        Api.getRequestService().getSignIn(hashMap)
                .compose(XApi.<SignInBean>getApiTransformer())
                .compose(XApi.<SignInBean>getScheduler())
                .subscribe(new ApiSubscriber<SignInBean>()
                {
                    @Override
                    protected void onFail(NetError error)
                    {
                    }
                    @Override
                    public void onNext(SignInBean signInBean)
                    {
                        if(getV() != null)
                            getV().getSignIn(signInBean);
                    }
                });
    }
    //签到提交
    public void getSignInSubmit(String uid,String type)
    {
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
                        // This uses the same service call and key shape as PMyF.getSignInSubmit,
                        // but the reply goes to this activity instead of the menu fragment.
                        if(getV() != null)
                            getV().getSignInSubmit(signInSubmitBean);
                    }
                });
    }

}
