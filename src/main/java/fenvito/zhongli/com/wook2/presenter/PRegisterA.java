/*
 * Drives the two registration steps for the register fragment: first asking the server to send a
 * code to a phone number, then submitting phone, code and password. Each reply goes to the
 * fragment's matching callback. A failure shows the NetError message as a short toast. Both
 * failure handlers check the fragment and its host activity first, because the toast needs a
 * Context and a fragment that is not attached to an activity has none.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import android.widget.Toast;

import java.util.HashMap;

import fenvito.zhongli.com.wook2.bean.RegisterBean;
import fenvito.zhongli.com.wook2.bean.RegisterSendBean;
import fenvito.zhongli.com.wook2.fragment.RegisterFragment;
import fenvito.zhongli.com.wook2.net.Api;

public class PRegisterA extends XPresent<RegisterFragment> {

    /**
     * Only the phone number is sent; the reply is handed to getRegisterSendCode.
     */
    public void getRegisterSendData(String phone) {
        HashMap<String, String> map = new HashMap<>();
        map.put("phone", phone);
        Api.getRequestService()
                .getRegisterSendData(map)
                .compose(XApi.<RegisterSendBean>getApiTransformer())
                .compose(XApi.<RegisterSendBean>getScheduler())
                .subscribe(new ApiSubscriber<RegisterSendBean>() {
                    @Override
                    public void onNext(RegisterSendBean bean) {
                        if (getV() != null)
                            getV().getRegisterSendCode(bean);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // Both checks are needed: getV() guards against a detached presenter, and
                        // getActivity() guards against a fragment that is no longer hosted.
                        if (getV() != null && getV().getActivity() != null)
                            Toast.makeText(getV().getActivity(), error.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Besides phone, code and password, this sends the location stored under "lat" and "lng".
     * Either one is an empty string when it was never saved.
     */
    public void getRegisterData(String phone, String code, String password) {
        HashMap<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("code", code);
        map.put("password", password);
        map.put("latitude",SharedPref.getInstance().getString("lat", ""));
        map.put("longitude",SharedPref.getInstance().getString("lng", ""));
        Api.getRequestService()
                .getRegisterData(map)
                .compose(XApi.<RegisterBean>getApiTransformer())
                .compose(XApi.<RegisterBean>getScheduler())
                .subscribe(new ApiSubscriber<RegisterBean>() {
                    @Override
                    public void onNext(RegisterBean bean) {
                        if (getV() != null)
                            getV().getRegisterData(bean);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // Uses the same double guard as the code request, so a failure that
                        // arrives after the screen is left shows nothing.
                        if (getV() != null && getV().getActivity() != null)
                            Toast.makeText(getV().getActivity(), error.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }


}
