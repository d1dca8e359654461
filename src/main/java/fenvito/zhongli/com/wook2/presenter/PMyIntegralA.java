/*
 * Fetches one page of the signed-in user's integral records for IntegralActivity and passes it to
 * ListResult. The user id is read from SharedPref under useId instead of being taken from the
 * caller.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;

import fenvito.zhongli.com.wook2.acitivity.myf_activity.IntegralActivity;
import fenvito.zhongli.com.wook2.bean.IntegraBean;
import fenvito.zhongli.com.wook2.net.Api;

public class PMyIntegralA extends XPresent<IntegralActivity> {
    public void getList(int i) {
        // The map is a raw HashMap, so keys and values go unchecked by the compiler. Every value
        // put here is a String.
        HashMap map = new HashMap();
        // If no useId was ever stored, uid is sent as an empty string and is not omitted.
        map.put("uid", SharedPref.getInstance().getString("useId", ""));
        // Pages hold a fixed 10 rows. getList(3) sends pageNum "3" and pageSize "10", and the
        // caller keeps track of which page comes next.
        map.put("pageNum", i + "");
        map.put("pageSize", "10");
        Api.getRequestService()
                .sysIntegralList(map)
                .compose(XApi.<IntegraBean>getApiTransformer())
                .compose(XApi.<IntegraBean>getScheduler())
                .subscribe(new ApiSubscriber<IntegraBean>() {
                    @Override
                    protected void onFail(NetError error) {
                    }
                    @Override
                    public void onNext(IntegraBean integraBean) {
                       if(getV()!=null){
                           getV().ListResult(integraBean);
                       }
                    }
                });
    }
}
