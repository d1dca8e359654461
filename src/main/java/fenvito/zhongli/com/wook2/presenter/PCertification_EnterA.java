/*
 * Submits or edits an after-sales outlet record for the add-outlets screen, sending the map the
 * caller built to either the add or the update endpoint. Both methods share one success path,
 * submitResult, so the view cannot tell from the callback which one ran. Failures are shown to the
 * user as a short toast carrying the error's message.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import android.widget.Toast;

import java.util.Map;

import fenvito.zhongli.com.wook2.acitivity.AddOutletsActivity;
import fenvito.zhongli.com.wook2.bean.MyNIckNameBean;
import fenvito.zhongli.com.wook2.net.Api;

public class PCertification_EnterA extends XPresent<AddOutletsActivity> {

    /**
     * 提交
     */
    public void submit(Map<String, Object> map) {
        // The caller's map is passed through unchanged; the presenter adds no keys and checks
        // none.
        Api.getRequestService().addAfterSales(map)
                .compose(XApi.<MyNIckNameBean>getApiTransformer())
                .compose(XApi.<MyNIckNameBean>getScheduler())
                .subscribe(new ApiSubscriber<MyNIckNameBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        // The attached activity doubles as the Context for the toast, so the null
                        // check also prevents a toast from being made without a Context once the
                        // view has been detached.
                        if (getV() != null)
                            Toast.makeText(getV(), error.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(MyNIckNameBean bean) {
                        if (getV() != null)
                            getV().submitResult(bean);
                    }
                });

    }

    /**
     * 编辑
     */
    public void edit(Map<String, Object> map) {
        // Editing differs from submitting only in calling updateAfterSales; the map contents and
        // both callbacks are the same.
        Api.getRequestService().updateAfterSales(map)
                .compose(XApi.<MyNIckNameBean>getApiTransformer())
                .compose(XApi.<MyNIckNameBean>getScheduler())
                .subscribe(new ApiSubscriber<MyNIckNameBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        if (getV() != null)
                            Toast.makeText(getV(), error.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(MyNIckNameBean bean) {
                        if (getV() != null)
                            getV().submitResult(bean);
                    }
                });
    }

}
