/*
 * Runs keyword searches for SearchResultActivity over seven separate libraries. Each method builds
 * the same four-entry map (uid, theme, pageSize, pageNum) from its arguments and calls its own
 * endpoint on the request service. Each passes the typed result to its own view callback. The
 * callback names do not follow the endpoint names, so check the pairing in each method. Failures
 * are not passed to the view, and the uid comes from the caller rather than from SharedPref.
 */
package fenvito.zhongli.com.wook2.presenter.warehouse;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;
import java.util.Map;

import fenvito.zhongli.com.wook2.acitivity.mainf_activity.warehouse_activity.SearchResultActivity;
import fenvito.zhongli.com.wook2.bean.BiddingBookBean;
import fenvito.zhongli.com.wook2.bean.EquipmentReuseDataBean;
import fenvito.zhongli.com.wook2.bean.GroupSeckillReuseBean;
import fenvito.zhongli.com.wook2.bean.InformationSuccessfulCaseBean;
import fenvito.zhongli.com.wook2.bean.mybean.CommissionTaskBean;
import fenvito.zhongli.com.wook2.bean.mybean.MyFansBean;
import fenvito.zhongli.com.wook2.bean.mybean.SuperRuleBean;
import fenvito.zhongli.com.wook2.net.Api;

public class PEnterpriseRefundSuccessA extends XPresent<SearchResultActivity> {

    /**
     * 需求库
     */
    public void getBidding(String uid, String theme, String pageSize, String pageNum) {
        // All values are strings and are put into the map unchanged. For example, uid "7", theme
        // "pump", pageSize "10" and pageNum "2" send exactly those four pairs.
        Map<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("theme", theme);
        map.put("pageSize", pageSize);
        map.put("pageNum", pageNum);

        // The API transformer is applied before the scheduler, the same order as in every other
        // request here.
        Api.getRequestService().getBidding(map)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BiddingBookBean>() {
                    // The body is empty, so on a failure the activity gets no callback and keeps
                    // whatever it showed before.
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(BiddingBookBean result) {
                        // A BiddingBookBean result from getBidding goes to getDemandResult.
                        if (getV() != null) {
                            getV().getDemandResult(result);
                        }
                    }
                });
    }

    /**
     * 产品库
     */
    public void getproduct(String uid, String theme, String pageSize, String pageNum) {
        Map<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("theme", theme);
        map.put("pageSize", pageSize);
        map.put("pageNum", pageNum);

        // The getproduct endpoint answers with a GroupSeckillReuseBean, which is forwarded to
        // getProductResult.
        Api.getRequestService().getproduct(map)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<GroupSeckillReuseBean>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(GroupSeckillReuseBean result) {
                        if (getV() != null) {
                            // The view is only called when getV() yields one. Failures go nowhere,
                            // just as in getBidding.
                            getV().getProductResult(result);
                        }
                    }
                });
    }

    /**
     * 设备库
     */
    public void getRent(String uid, String theme, String pageSize, String pageNum) {
        Map<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("theme", theme);
        map.put("pageSize", pageSize);
        map.put("pageNum", pageNum);

        // The getRent endpoint answers with an EquipmentReuseDataBean, which is forwarded to
        // getRentResult.
        Api.getRequestService().getRent(map)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<EquipmentReuseDataBean>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(EquipmentReuseDataBean result) {
                        if (getV() != null) {
                            getV().getRentResult(result);
                        }
                    }
                });
    }

    /**
     * 拼购库
     */
    public void getSecond(String uid, String theme, String pageSize, String pageNum) {
        Map<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("theme", theme);
        map.put("pageSize", pageSize);
        map.put("pageNum", pageNum);

        // The getSecond endpoint answers with a SuperRuleBean, which is forwarded to getPickResult
        // rather than to a method named after the endpoint.
        Api.getRequestService().getSecond(map)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<SuperRuleBean>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(SuperRuleBean result) {
                        if (getV() != null) {
                            getV().getPickResult(result);
                        }
                    }
                });
    }

    /**
     * 共享库
     */
    public void getTask(String uid, String theme, String pageSize, String pageNum) {
        Map<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("theme", theme);
        map.put("pageSize", pageSize);
        map.put("pageNum", pageNum);

        // The getTask endpoint answers with a CommissionTaskBean, which is forwarded to
        // getTaskResult.
        Api.getRequestService().getTask(map)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<CommissionTaskBean>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(CommissionTaskBean result) {
                        if (getV() != null) {
                            getV().getTaskResult(result);
                        }
                    }
                });
    }

    /**
     * 品牌库
     */
    public void getBrand(String uid, String theme, String pageSize, String pageNum) {
        Map<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("theme", theme);
        map.put("pageSize", pageSize);
        map.put("pageNum", pageNum);

        // The getBrand endpoint answers with an InformationSuccessfulCaseBean, which is forwarded
        // to getInfoResult.
        Api.getRequestService().getBrand(map)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<InformationSuccessfulCaseBean>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(InformationSuccessfulCaseBean result) {
                        if (getV() != null) {
                            getV().getInfoResult(result);
                        }
                    }
                });
    }

    // 专家库
    public void getUserSearch(String uid, String theme, String pageSize, String pageNum) {
        Map<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("theme", theme);
        map.put("pageSize", pageSize);
        map.put("pageNum", pageNum);

        // The getUserSearch endpoint answers with a MyFansBean, which is forwarded to
        // getUserResult.
        Api.getRequestService().getUserSearch(map)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<MyFansBean>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(MyFansBean result) {
                        if (getV() != null) {
                            // This is the last of the seven searches. As in all of them, a failure
                            // leaves the view without a callback.
                            getV().getUserResult(result);
                        }
                    }
                });
    }
}
