/*
 * Sends the login fragment's sign-in requests and the RongYun request, keeping no state of its
 * own. Nothing in this class chains the requests together, so calling getRongyun after a
 * successful login is up to the fragment. getLogin and getWXChat forward a map built entirely by
 * the caller, while getRongyun builds its own map from three arguments. The failure toasts show
 * the text from error.getMessage() as is.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import android.widget.Toast;

import java.util.HashMap;
import java.util.Map;

import fenvito.zhongli.com.wook2.bean.LoginBean;
import fenvito.zhongli.com.wook2.bean.mybean.RongYunBean;
import fenvito.zhongli.com.wook2.fragment.LoginFragment;
import fenvito.zhongli.com.wook2.net.Api;

/**
 * Presenter for LoginFragment. It handles password login, WeChat login and fetching RongYun data;
 * each result reaches the fragment through its callback, and a failed request shows a toast.
 */
public class PLoginA extends XPresent<LoginFragment> {

    /**
     * 登陆
     *
     * @param map
     */
    public void getLogin(Map<String, String> map) {
        // The caller's map goes to the request unchanged. The field names and values sent for
        // login are therefore chosen in LoginFragment, and this method adds nothing to them.
        Api.getRequestService().getLoginData(map)
                .compose(XApi.<LoginBean>getApiTransformer())
                .compose(XApi.<LoginBean>getScheduler())
                .subscribe(new ApiSubscriber<LoginBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        // The toast needs a Context, so both the view and its host activity are
                        // checked. A fragment can still be attached to the presenter while it has
                        // no activity, and Toast.makeText would then receive a null context.
                        if (getV() != null && getV().getActivity() != null)
                            Toast.makeText(getV().getActivity(), error.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(LoginBean loginBean) {
                        if (getV() != null) {
                            getV().getLoginResult(loginBean);
                        }
                    }
                });
    }


    /**
     * 微信登陆
     *
     * @param map
     */
    public void getWXChat(Map<String, String> map) {
        // Parses the same LoginBean as password login but reports through getWXChat, so the
        // fragment can handle the two sign-in routes separately.
        Api.getRequestService().getWXChat(map)
                .compose(XApi.<LoginBean>getApiTransformer())
                .compose(XApi.<LoginBean>getScheduler())
                .subscribe(new ApiSubscriber<LoginBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        if (getV() != null && getV().getActivity() != null)
                            Toast.makeText(getV().getActivity(), error.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(LoginBean loginBean) {
                        if (getV() != null) {
                            getV().getWXChat(loginBean);
                        }
                    }
                });
    }


    /**
     * 获取融云数据
     *
     * @param uid
     * @param userName
     * @param userUrl
     */
    public void getRongyun(String uid, String userName, String userUrl) {
        // Unlike the two login calls, this method fills its own map, so the keys uid, userName and
        // userUrl are fixed here rather than in the fragment.
        Map<String, String> map = new HashMap<>();
        map.put("uid", uid);
        map.put("userName", userName);
        map.put("userUrl", userUrl);
        Api.getRequestService().getRongyun(map)
                .compose(XApi.<RongYunBean>getApiTransformer())
                .compose(XApi.<RongYunBean>getScheduler())
                .subscribe(new ApiSubscriber<RongYunBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        if (getV() != null && getV().getActivity() != null)
                            Toast.makeText(getV().getActivity(), error.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(RongYunBean rongYunBean) {
                        if (getV() != null) {
                            getV().getRongyun(rongYunBean);
                        }
                    }
                });
    }

}
