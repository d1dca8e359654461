/*
 * Presenter behind RepairmentActivity that sends repair-related requests and hands each parsed
 * result back to the activity. Every method follows the same path: build a parameter map, call the
 * matching method on Api.getRequestService(), apply XApi's API transformer and then its scheduler
 * transformer, and subscribe. A successful response reaches the activity only while getV() is
 * non-null. Failures reach no view callback, because every onFail body is empty. Several methods
 * read the user id stored in SharedPref under "useId", so that value is state they all share.
 */
package fenvito.zhongli.com.wook2.presenter;

import android.text.TextUtils;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.vondear.rxtool.view.RxToast;

import java.util.HashMap;
import java.util.Map;

import fenvito.zhongli.com.wook2.acitivity.mainf_activity.repairment_activity.RepairmentActivity;
import fenvito.zhongli.com.wook2.bean.MyNIckNameBean;
import fenvito.zhongli.com.wook2.bean.RepairListBean;
import fenvito.zhongli.com.wook2.bean.mybean.IsLoginLabelBean;
import fenvito.zhongli.com.wook2.net.Api;

public class PSpellUseCarLongAddressReuseF extends XPresent<RepairmentActivity>{


    /**
     * Builds a paged, filtered list request: "pageSize" is fixed at 10, the page number goes under
     * the key "pagNum", and each of the six filters is added only when TextUtils.isEmpty is false,
     * which also skips nulls. Example: type "", num "3" and the rest null give a map with userId,
     * pageSize, pagNum and num only.
     */
    public void repairOrderList(final int pageNum, String type, String num, String money, String proviceCode, String cityCode, String areaCode) {
        HashMap<String, Object> stringStringHashMap = new HashMap<>();
        // When nothing is stored under "useId", the default "" is sent as userId.
        stringStringHashMap.put("userId", SharedPref.getInstance().getString("useId", ""));
        stringStringHashMap.put("pageSize", 10);
        stringStringHashMap.put("pagNum", pageNum);
        if (!TextUtils.isEmpty(type)) {
            stringStringHashMap.put("type", type);
        }
        if (!TextUtils.isEmpty(num)) {
            stringStringHashMap.put("num", num);
        }
        if (!TextUtils.isEmpty(money)) {
            stringStringHashMap.put("money", money);
        }
        if (!TextUtils.isEmpty(proviceCode)) {
            stringStringHashMap.put("proviceCode", proviceCode);
        }
        if (!TextUtils.isEmpty(cityCode)) {
            stringStringHashMap.put("cityCode", cityCode);
        }
        if (!TextUtils.isEmpty(areaCode)) {
            stringStringHashMap.put("areaCode", areaCode);
        }
        // The API transformer is applied first and the scheduler transformer second, and the
        // subscriber below receives whatever both produce.
        Api.getRequestService().RepairOrderList(stringStringHashMap)
                .compose(XApi.<RepairListBean>getApiTransformer())
                .compose(XApi.<RepairListBean>getScheduler())
                .subscribe(new ApiSubscriber<RepairListBean>() {
                    @Override
                    public void onNext(RepairListBean repairListBean) {
                        // The response can arrive after the activity has detached, and then getV()
                        // returns null, so the check prevents a NullPointerException.
                        if(getV()!=null){
                            getV().listResult(repairListBean);
                        }
                    }

                    // Errors stop here, so listResult is called only for successful responses.
                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }

    /**
     * The argument is sent as "uid"; the result goes to isRealName.
     */
    public void getIsRealname(String uid) {
        Map<String, Object> stringStringHashMap = new HashMap<>();
        stringStringHashMap.put("uid", uid);
        // Unlike the other requests in this presenter, the uid comes from the caller and is not
        // read from SharedPref.
        Api.getRequestService().getIsRealname(stringStringHashMap)
                .compose(XApi.<IsLoginLabelBean>getApiTransformer())
                .compose(XApi.<IsLoginLabelBean>getScheduler())
                .subscribe(new ApiSubscriber<IsLoginLabelBean>() {
                    @Override
                    public void onNext(IsLoginLabelBean isRealNameBean) {
                        if(getV()!=null){
                            getV().isRealName(isRealNameBean);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }

    /**
     * Sends the caller's uid and orderId together with the stored "useId" value as
     * "maintenanceUid", and passes the response to updateStatus.
     */
    public void insertRepair(String orderId, String uid) {
        HashMap<String, Object> stringStringHashMap = new HashMap<>();
        stringStringHashMap.put("uid", uid);
        stringStringHashMap.put("orderId", orderId);
        stringStringHashMap.put("maintenanceUid", SharedPref.getInstance().getString("useId",""));
        Api.getRequestService().insertRepair(stringStringHashMap)
                .compose(XApi.<MyNIckNameBean>getApiTransformer())
                .compose(XApi.<MyNIckNameBean>getScheduler())
                .subscribe(new ApiSubscriber<MyNIckNameBean>() {
                    @Override
                    public void onNext(MyNIckNameBean myNIckNameBean) {
                        if(getV()!=null){
                            getV().updateStatus(myNIckNameBean);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }

    /**
     * Reads no arguments; the only parameter is the stored user id, and the result goes to
     * getUserCityResult.
     */
    public void getCity() {
        Map<String, String> stringStringHashMap = new HashMap<>();
        stringStringHashMap.put("uid",SharedPref.getInstance().getString("useId",""));
        Api.getRequestService().getCity(stringStringHashMap)
                .compose(XApi.<MyNIckNameBean>getApiTransformer())
                .compose(XApi.<MyNIckNameBean>getScheduler())
                .subscribe(new ApiSubscriber<MyNIckNameBean>() {
                    @Override
                    public void onNext(MyNIckNameBean myNIckNameBean) {
                        if(getV()!=null){
                            getV().getUserCityResult(myNIckNameBean);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }

    /**
     * Posts the stored user id and never forwards the response to the activity; its only visible
     * effect is a toast on an unsuccessful reply.
     */
    public void insetMaintenanceLabel() {
        Map<String, String> stringStringHashMap = new HashMap<>();
        stringStringHashMap.put("uid",SharedPref.getInstance().getString("useId",""));
        Api.getRequestService().insetMaintenanceLabel(stringStringHashMap)
                .compose(XApi.<MyNIckNameBean>getApiTransformer())
                .compose(XApi.<MyNIckNameBean>getScheduler())
                .subscribe(new ApiSubscriber<MyNIckNameBean>() {
                    @Override
                    public void onNext(MyNIckNameBean myNIckNameBean) {
                        // The toast does not use the view, but this check still suppresses it once
                        // the activity has detached.
                        if(getV()!=null){
                            // A successful reply is silent; only isSuccess() == false shows the
                            // server's message.
                            if (!myNIckNameBean.isSuccess()){
                                RxToast.showToast(myNIckNameBean.getMsg());
                            }
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }
}
