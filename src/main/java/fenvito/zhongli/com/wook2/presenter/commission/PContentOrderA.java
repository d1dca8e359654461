/*
 * Loads the order content for one user and gives it to ContentOrderFragment. The uid goes to the
 * getTaskContentOrder request, the reply passes through XApi's transformer and scheduler, and a
 * successful TaskContentOrderBean is handed to the fragment's getTaskContentOrder.
 */
package fenvito.zhongli.com.wook2.presenter.commission;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;
import java.util.Map;

import fenvito.zhongli.com.wook2.bean.mybean.TaskContentOrderBean;
import fenvito.zhongli.com.wook2.fragment.main_fragment.commission_Fragment.ContentOrderFragment;
import fenvito.zhongli.com.wook2.net.Api;

/**
 * description：全部订单 内容P
 */


public class PContentOrderA extends XPresent<ContentOrderFragment> {
    /**
     * No paging parameters are sent: the single request carries only uid, and the method returns
     * before the reply arrives.
     */
    public void getTaskContentOrder(String uid) {

        Map<String, String> map = new HashMap<>();
        map.put("uid", uid);
        Api.getRequestService()
                .getTaskContentOrder(map)
                .compose(XApi.<TaskContentOrderBean>getApiTransformer())
                .compose(XApi.<TaskContentOrderBean>getScheduler())
                .subscribe(new ApiSubscriber<TaskContentOrderBean>() {
                    @Override
                    public void onNext(TaskContentOrderBean taskContentOrderBean) {
                        // Skips the callback when getV() is null.
                        if (getV() != null) {
                            getV().getTaskContentOrder(taskContentOrderBean);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });

    }

}
