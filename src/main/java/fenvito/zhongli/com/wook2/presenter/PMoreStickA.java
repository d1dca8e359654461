/*
 * Loads a list for MoreStickActivity by sending an empty parameter map to getMoreStick, so every
 * call sends the same request. The parsed MoreStickBean goes to the activity's getMoreStick only
 * while getV() is non-null. Failed requests make no call on the activity.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;

import fenvito.zhongli.com.wook2.acitivity.informationf_activity.MoreStickActivity;
import fenvito.zhongli.com.wook2.bean.mybean.MoreStickBean;
import fenvito.zhongli.com.wook2.net.Api;

public class PMoreStickA extends XPresent<MoreStickActivity> {

    public void getMoreStick(){
        HashMap<String,String> map = new HashMap<>();
        Api.getRequestService().getMoreStick(map)
                .compose(XApi.<MoreStickBean>getApiTransformer())
                .compose(XApi.<MoreStickBean>getScheduler())
                .subscribe(new ApiSubscriber<MoreStickBean>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(MoreStickBean moreStickBean) {
                        if (getV()!=null){
                            getV().getMoreStick(moreStickBean);
                        }
                    }
                });
    }


}
