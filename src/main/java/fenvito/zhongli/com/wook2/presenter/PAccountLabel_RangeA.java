/*
 * Loads the label range for AccountLabel_RangeActivity and saves the chosen labels. Both methods
 * build a string map, call Api.getRequestService() through XApi's transformer and scheduler, and
 * forward the reply to the view only when getV() returns it. Failed requests produce no callback.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;

import fenvito.zhongli.com.wook2.acitivity.myf_activity.mysetting_acconut_activity.label_activity.AccountLabel_RangeActivity;
import fenvito.zhongli.com.wook2.bean.MySaveLabelsBean;
import fenvito.zhongli.com.wook2.bean.MyUpDataLabelRangeBean;
import fenvito.zhongli.com.wook2.net.Api;

public class PAccountLabel_RangeA extends XPresent<AccountLabel_RangeActivity> {

    /**
     * Sends uid alone, and the MyUpDataLabelRangeBean reply goes to getMyUpDataLabelRangeDatas.
     */
    public void getMyUpDataLabelRangeData(String uid) {
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", uid);
        Api.getRequestService()
                .getMyUpDataLabelRangeData(map)
                .compose(XApi.<MyUpDataLabelRangeBean>getApiTransformer())
                .compose(XApi.<MyUpDataLabelRangeBean>getScheduler())
                .subscribe(new ApiSubscriber<MyUpDataLabelRangeBean>() {
                    @Override
                    public void onNext(MyUpDataLabelRangeBean myUpDataLabelRangeBean) {
                        if (getV() != null) {
                            getV().getMyUpDataLabelRangeDatas(myUpDataLabelRangeBean);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }

    /**
     * Builds the same uID, lableId and type fields, and calls the same endpoint, as
     * getMySaveLabelsData in PAccountLabel_LabelA. A change to the save request has to be made in
     * both presenters.
     */
    public void getMySaveLabelsData(String uid, String id, String type) {
        HashMap<String, String> map = new HashMap<>();
        map.put("uID", uid);
        map.put("lableId", id);
        map.put("type", type);
        Api.getRequestService()
                .getMySaveLabelsData(map)
                .compose(XApi.<MySaveLabelsBean>getApiTransformer())
                .compose(XApi.<MySaveLabelsBean>getScheduler())
                .subscribe(new ApiSubscriber<MySaveLabelsBean>() {
                    @Override
                    public void onNext(MySaveLabelsBean mySaveLabelsBean) {
                        if (getV() != null) {
                            getV().getMySaveLabelsDatas(mySaveLabelsBean);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }
}
