/*
 * Loads one message-order record for MessageOrderActivity. The given id is the only request
 * parameter. The reply passes through the shared XApi chain, and the parsed MessageOrderBean goes
 * to getMessageOrder while the activity is still attached.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;
import java.util.Map;

import fenvito.zhongli.com.wook2.acitivity.mainf_activity.MessageOrderActivity;
import fenvito.zhongli.com.wook2.bean.mybean.MessageOrderBean;
import fenvito.zhongli.com.wook2.net.Api;

public class PMessageOrderA extends XPresent<MessageOrderActivity> {

    public void getMessageOrder(String id){
        Map<String,Object> map = new HashMap<>();
        map.put("id",id);
        Api.getRequestService().getMessageOrder(map)
                .compose(XApi.<MessageOrderBean>getApiTransformer())
                .compose(XApi.<MessageOrderBean>getScheduler())
                .subscribe(new ApiSubscriber<MessageOrderBean>() {
                    // A failed lookup makes no call on the activity.
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(MessageOrderBean messageOrderBean) {
                        if (getV()!=null){
                            getV().getMessageOrder(messageOrderBean);
                        }
                    }
                });
    }
}
