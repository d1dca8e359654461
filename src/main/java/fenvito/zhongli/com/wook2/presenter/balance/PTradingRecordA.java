/*
 * Loads a user's transaction data for TradingRecordActivity. One call fetches a page of records
 * for a year and month, and the other fetches a BalanceBean summary for the same month. The two
 * requests are independent and may return in either order. Each result goes to the view method of
 * the same name only while a view is attached, and failures are not reported to the screen.
 */
package fenvito.zhongli.com.wook2.presenter.balance;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;
import java.util.Map;

import fenvito.zhongli.com.wook2.acitivity.balance.TradingRecordActivity;
import fenvito.zhongli.com.wook2.bean.mybean.BalanceBean;
import fenvito.zhongli.com.wook2.bean.mybean.TradingRecordBean;
import fenvito.zhongli.com.wook2.net.Api;

public class PTradingRecordA extends XPresent<TradingRecordActivity> {

        //交易记录
    public void getTradingRecord(String uid, String pageNum,String pageSize,String year,String month) {
        // Paging and date values are strings passed straight through, for example pageNum "2" with
        // pageSize "10"; how pages are counted is left to the server.
        Map<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        map.put("year", year);
        map.put("month", month);
        Api.getRequestService().getTradingRecord(map)
                .compose(XApi.<TradingRecordBean>getApiTransformer())
                .compose(XApi.<TradingRecordBean>getScheduler())
                .subscribe(new ApiSubscriber<TradingRecordBean>() {
                    //操作成功
                    @Override
                    public void onNext(TradingRecordBean bean) {
                        if (getV() != null)
                            getV().getTradingRecord(bean);
                    }

                    //操作失败
                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }
    /**
     * Uses the same uid, year and month keys as getTradingRecord but sends no paging keys.
     */
    public void listSummary(String uid, String year,String month) {
        Map<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("year", year);
        map.put("month", month);
        Api.getRequestService().listSummary(map)
                .compose(XApi.<BalanceBean>getApiTransformer())
                .compose(XApi.<BalanceBean>getScheduler())
                .subscribe(new ApiSubscriber<BalanceBean>() {
                    @Override
                    public void onNext(BalanceBean bean) {
                        //接口数据
                        if (getV() != null)
                            getV().listSummary(bean);
                    }
                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }
}
