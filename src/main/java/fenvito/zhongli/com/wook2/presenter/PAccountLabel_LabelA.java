/*
 * Loads and saves a user's labels and checks real-name status for AccountLabel_LabelActivity. Each
 * method fills a map, calls one Api.getRequestService() endpoint through XApi's transformer and
 * scheduler, and passes the reply to the view only when getV() returns one. A failed request
 * leaves onFail empty, so the view gets no callback.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;
import java.util.Map;

import fenvito.zhongli.com.wook2.acitivity.myf_activity.mysetting_acconut_activity.label_activity.AccountLabel_LabelActivity;
import fenvito.zhongli.com.wook2.bean.MySaveLabelsBean;
import fenvito.zhongli.com.wook2.bean.MyUpDataLabelBean;
import fenvito.zhongli.com.wook2.bean.mybean.IsLoginLabelBean;
import fenvito.zhongli.com.wook2.net.Api;

public class PAccountLabel_LabelA extends XPresent<AccountLabel_LabelActivity> {

    /**
     * Loads the labels for the given id, which is sent under the lower-case key uid.
     */
    public void getMyUpDataLabelData(String uID) {
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", uID);
        Api.getRequestService()
                .getMyUpDataLabelData(map)
                .compose(XApi.<MyUpDataLabelBean>getApiTransformer())
                .compose(XApi.<MyUpDataLabelBean>getScheduler())
                .subscribe(new ApiSubscriber<MyUpDataLabelBean>() {
                    @Override
                    public void onNext(MyUpDataLabelBean myUpDataLabelBean) {
                        if (getV() != null) {
                            getV().getMyUpDataLabelDatas(myUpDataLabelBean);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }

    /**
     * Unlike the load above, this uses the keys uID and lableId exactly as spelled, plus type. The
     * server receives these exact names, so renaming a key changes the request.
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

    //    判断实名制
    public void getIsRealname(String uid) {
        // The map is typed String to Object, as in PAccount_LabelA's call to the same endpoint.
        // Here uid comes from the argument rather than from SharedPref.
        Map<String,Object> map = new HashMap<>();
        map.put("uid",uid);
        Api.getRequestService()
                .getIsRealname(map)
                .compose(XApi.<IsLoginLabelBean>getApiTransformer())
                .compose(XApi.<IsLoginLabelBean>getScheduler())
                .subscribe(new ApiSubscriber<IsLoginLabelBean>() {
                    @Override
                    public void onNext(IsLoginLabelBean isLoginLabelBean) {
                        if (getV() != null) {
                            getV().getIsRealname(isLoginLabelBean);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }
}
