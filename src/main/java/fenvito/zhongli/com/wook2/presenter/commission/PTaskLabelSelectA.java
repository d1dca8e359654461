/*
 * Loads the label list for TaskLabelSelectActivity with one request that carries no fields, and
 * passes the ForeignLabelsRangeBean reply to the activity's getTaskLabelSelect.
 */
package fenvito.zhongli.com.wook2.presenter.commission;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;

import fenvito.zhongli.com.wook2.acitivity.commission_activity.TaskLabelSelectActivity;
import fenvito.zhongli.com.wook2.bean.ForeignLabelsRangeBean;
import fenvito.zhongli.com.wook2.net.Api;

/**
 * 选择标签
 */

public class PTaskLabelSelectA extends XPresent<TaskLabelSelectActivity> {
    public void getTaskLabelSelect(){
        // The map stays empty because the service method still takes a map parameter, even though
        // this request has nothing to send.
        HashMap<String, String> map = new HashMap<>();
        Api.getRequestService()
                .getTaskLabelSelect(map)
                .compose(XApi.<ForeignLabelsRangeBean>getApiTransformer())
                .compose(XApi.<ForeignLabelsRangeBean>getScheduler())
                .subscribe(new ApiSubscriber<ForeignLabelsRangeBean>() {
                    // With this handler empty, a failed load leaves the activity without any
                    // callback or message.
                    @Override
                    protected void onFail(NetError error) {

                    }
                    @Override
                    public void onNext(ForeignLabelsRangeBean foreignLabelBeanAll) {
                        // The label bean is handed over only while the activity is still attached.
                        if (getV() != null) {
                            getV().getTaskLabelSelect(foreignLabelBeanAll);
                        }
                    }
                });
    }
    
}
