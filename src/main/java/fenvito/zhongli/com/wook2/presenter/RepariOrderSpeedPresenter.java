/*
 * Presenter for a repair worker's order progress screen. It loads the details of one repair order
 * and changes that order's repair status. Each method sends one request through the shared request
 * service and passes the bean to the attached activity. Detail failures are ignored, while status
 * failures show the error message in a toast.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import android.widget.Toast;

import java.util.HashMap;

import fenvito.zhongli.com.wook2.acitivity.mainf_activity.spellfreight_activity.RepariOrderSpeedActivity;
import fenvito.zhongli.com.wook2.bean.MyNIckNameBean;
import fenvito.zhongli.com.wook2.bean.RepairDetailBean;
import fenvito.zhongli.com.wook2.net.Api;

/**
 * 维修人员的订单进度：订单详情、更改自己的维修状态
 */
public class RepariOrderSpeedPresenter extends XPresent<RepariOrderSpeedActivity> {
    //订单详情
    public void repariOrderDetail(String id) {
        // The map holds Object values, so other calls can mix strings and ints.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("id", id);
        // The current user's id comes from shared preferences under "useId", defaulting to an
        // empty string. The caller supplies only the order id.
        hashMap.put("uid", SharedPref.getInstance().getString("useId", ""));
        Api.getRequestService().repariOrderDetail(hashMap)
                .compose(XApi.<RepairDetailBean>getApiTransformer())
                .compose(XApi.<RepairDetailBean>getScheduler())
                .subscribe(new ApiSubscriber<RepairDetailBean>() {
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(RepairDetailBean bean) {
                        if (getV() != null) {
                            getV().detailResult(bean);
                        }
                    }
                });
    }

    //更改维修状态（接单记录）
    public void updateStatusRepair(String id, int status) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("id", id);
        // status is sent as an int. The meaning of each value is not defined here.
        hashMap.put("status", status);
        Api.getRequestService().updateStatusRepair(hashMap)
                .compose(XApi.<MyNIckNameBean>getApiTransformer())
                .compose(XApi.<MyNIckNameBean>getScheduler())
                .subscribe(new ApiSubscriber<MyNIckNameBean>() {
                    // A failed status change shows the error's message and does not call
                    // statusResult.
                    @Override
                    protected void onFail(NetError error) {
                        if (getV() != null) {
                            Toast.makeText(getV(), error.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onNext(MyNIckNameBean bean) {
                        // The activity gets the status result only while attached, so a reply
                        // after it has gone is dropped.
                        if (getV() != null) {
                            getV().statusResult(bean);
                        }
                    }
                });
    }
}
