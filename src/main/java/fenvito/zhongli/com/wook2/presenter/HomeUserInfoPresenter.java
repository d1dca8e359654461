/*
 * Presenter for HomeFragment that requests the current user's information using the "useId"
 * preference and passes the UserInfoBean reply to the fragment's selectUserInfoResult.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;
import java.util.Map;

import fenvito.zhongli.com.wook2.bean.UserInfoBean;
import fenvito.zhongli.com.wook2.fragment.main_fragment.recruitment_fragment.HomeFragment;
import fenvito.zhongli.com.wook2.net.Api;

public class HomeUserInfoPresenter extends XPresent<HomeFragment> {
    /**
     * Takes no arguments because uid always comes from SharedPref; the call must come after
     * "useId" is saved, or an empty uid is sent.
     */
    public void HomeUserInfo(){
        Map<String , String>map = new HashMap<>();
        map.put("uid", SharedPref.getInstance().getString("useId",""));
        Api.getRequestService().HomeUserInfo(map)
                .compose(XApi.<UserInfoBean>getApiTransformer())
                .compose(XApi.<UserInfoBean>getScheduler())
                .subscribe(new ApiSubscriber<UserInfoBean>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(UserInfoBean selectUserInfoBean) {
                        // The fragment may be detached by the time the reply arrives; getV() is
                        // then null and the reply is dropped.
                        if(null!= getV()){
                            getV().selectUserInfoResult(selectUserInfoBean);
                        }
                    }
                });
    }
}
