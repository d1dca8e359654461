/*
 * Loads one page of the user's transaction freeze list for the money list activity, using the id
 * saved under "useId". Results go to listResult, and failures are ignored.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;
import java.util.Map;

import fenvito.zhongli.com.wook2.acitivity.mainf_activity.sharerelease_activity.MoneyListActivity;
import fenvito.zhongli.com.wook2.net.Api;
import fenvito.zhongli.com.wook2.net.ForzenBean;

public class PShareCallBidsA extends XPresent<MoneyListActivity> {
    /**
     * The map holds Objects, so pageNum and the fixed pageSize of 10 are sent as integers. pageNum
     * is used exactly as passed, with no check for zero or negative values.
     */
    public void list(int pageNum) {
        Map<String, Object> map = new HashMap<>();
        map.put("uid", SharedPref.getInstance().getString("useId", ""));

        map.put("pageNum", pageNum);
        map.put("pageSize", 10);
        Api.getRequestService()
                .transactionFreezeList(map)
                .compose(XApi.<ForzenBean>getApiTransformer())
                .compose(XApi.<ForzenBean>getScheduler())
                .subscribe(new ApiSubscriber<ForzenBean>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(ForzenBean bean) {
                        if (getV() != null)
                            getV().listResult(bean);

                    }
                });
    }
}
