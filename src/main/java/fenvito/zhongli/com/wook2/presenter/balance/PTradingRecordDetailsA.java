/*
 * Fetches one transaction's details by its id and passes the TradingRecordDetailsBean to
 * TradingRecordDetailsActivity. The request runs off the main thread through the shared Api
 * service. The answer is delivered only while a view is attached, and failures are dropped without
 * a callback.
 */
package fenvito.zhongli.com.wook2.presenter.balance;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;
import java.util.Map;

import fenvito.zhongli.com.wook2.acitivity.balance.TradingRecordDetailsActivity;
import fenvito.zhongli.com.wook2.bean.mybean.TradingRecordDetailsBean;
import fenvito.zhongli.com.wook2.net.Api;

public class PTradingRecordDetailsA  extends XPresent<TradingRecordDetailsActivity> {

    //交易详情
    public void getTradingRecordDetails(String id) {
        Map<String, Object> map = new HashMap<>();
        // The id is the only key sent; a null id would go out as a null map value.
        map.put("id", id);
        Api.getRequestService().getTradingRecordDetails(map)
                .compose(XApi.<TradingRecordDetailsBean>getApiTransformer())
                .compose(XApi.<TradingRecordDetailsBean>getScheduler())
                .subscribe(new ApiSubscriber<TradingRecordDetailsBean>() {
                    //操作成功
                    @Override
                    public void onNext(TradingRecordDetailsBean bean) {
                        if (getV() != null)
                            getV().getTradingRecordDetails(bean);
                    }

                    //操作失败
                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }
}
