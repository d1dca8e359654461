/*
 * Serves UpdateProviderLabelActivity with two independent requests. One sends a uid to
 * updateLeaseLabel and forwards the UpdateProLabelBean to getMyUpDataLabelRangeDatas. The other
 * saves a label choice with a type and forwards the MySaveLabelsBean to getMySaveLabelsDatas. They
 * share no state, so they can be called in either order.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;

import fenvito.zhongli.com.wook2.acitivity.myf_activity.UpdateProviderLabelActivity;
import fenvito.zhongli.com.wook2.bean.MySaveLabelsBean;
import fenvito.zhongli.com.wook2.bean.UpdateProLabelBean;
import fenvito.zhongli.com.wook2.net.Api;

public class PSpellSubscribeDetailsA extends XPresent<UpdateProviderLabelActivity> {
    public void getMyUpDataLabelRangeData(String uid) {
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", uid);
        // The service method here is updateLeaseLabel, and uid is its only input.
        Api.getRequestService().updateLeaseLabel(map)
                .compose(XApi.<UpdateProLabelBean>getApiTransformer())
                .compose(XApi.<UpdateProLabelBean>getScheduler())
                .subscribe(new ApiSubscriber<UpdateProLabelBean>() {
                    @Override
                    protected void onFail(NetError e) {

                    }

                    @Override
                    public void onNext(UpdateProLabelBean updateProLabelBean) {
                        // Drops the answer if the activity has detached and getV() is null.
                        if (getV() != null)
                            getV().getMyUpDataLabelRangeDatas(updateProLabelBean);
                    }
                });
    }

    public void getMySaveLabelsData(String uid,String lableId,String type) {
        HashMap<String, String> map = new HashMap<>();
        // HashMap keys are case-sensitive, so "uID" is sent as a different field name from the
        // "uid" used in getMyUpDataLabelRangeData.
        map.put("uID", uid);
        map.put("lableId",lableId);
        map.put("type",type);
        Api.getRequestService().getMySaveLabelsData(map)
                .compose(XApi.<MySaveLabelsBean>getApiTransformer())
                .compose(XApi.<MySaveLabelsBean>getScheduler())
                .subscribe(new ApiSubscriber<MySaveLabelsBean>() {
                    @Override
                    protected void onFail(NetError e) {

                    }

                    @Override
                    public void onNext(MySaveLabelsBean mySaveLabelsBean) {
                        // Same null guard, covering the case where the activity has gone before
                        // the save answer arrives.
                        if (getV() != null)
                            getV().getMySaveLabelsDatas(mySaveLabelsBean);
                    }
                });
    }
}
