/*
 * Fetches the top advertisements for WarehouseMainFragment. It sends the requested type through
 * the request service and forwards the UsedRuleAdvertisingBean to the fragment. Nothing is
 * reported to the fragment on failure.
 */
package fenvito.zhongli.com.wook2.presenter.warehouse;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;
import java.util.Map;

import fenvito.zhongli.com.wook2.bean.mybean.UsedRuleAdvertisingBean;
import fenvito.zhongli.com.wook2.fragment.main_fragment.warehouse_fragment.WarehouseMainFragment;
import fenvito.zhongli.com.wook2.net.Api;

/** 首页  主页面P
 */
public class PWarehouseMainA extends XPresent<WarehouseMainFragment> {

    /**获取二手库顶部广告
     * type     广告类型
     * */
    public void getUsedRuleAdvertising(String type) {
        Map<String, Object> map = new HashMap<>();
        // The type string is sent unchanged as the only parameter.
        map.put("type", type);
        Api.getRequestService().getUsedRuleAdvertising(map)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<UsedRuleAdvertisingBean>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(UsedRuleAdvertisingBean result) {
                        if (getV() != null) {
                            // The view method has the same name as this presenter method, so the
                            // call goes to the fragment and does not recurse.
                            getV().getUsedRuleAdvertising(result);
                        }
                    }
                });
    }
}
