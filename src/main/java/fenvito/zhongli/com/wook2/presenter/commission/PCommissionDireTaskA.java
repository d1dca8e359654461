/*
 * Drives CommissionDireTaskFragment with four unrelated requests: a getListId lookup for an id, a
 * paged commission task list of a given type, a getTaskGet request for a task, and a getShareId
 * request for an order id. Each method fills a string map and calls the matching request-service
 * method. It then applies XApi's transformer and scheduler, and on success passes the parsed bean
 * to the fragment callback of matching name. Only getIds reads the user id from SharedPref; the
 * others expect the caller to pass it. No state is kept between calls, so they may be made in any
 * order.
 */
package fenvito.zhongli.com.wook2.presenter.commission;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;
import java.util.Map;

import fenvito.zhongli.com.wook2.bean.MyNIckNameBean;
import fenvito.zhongli.com.wook2.bean.mybean.CommissionTaskBean;
import fenvito.zhongli.com.wook2.bean.mybean.MyBeans;
import fenvito.zhongli.com.wook2.fragment.main_fragment.commission_Fragment.CommissionDireTaskFragment;
import fenvito.zhongli.com.wook2.net.Api;

public class PCommissionDireTaskA extends XPresent<CommissionDireTaskFragment> {

    /**
     * The uid is read from the "useId" SharedPref entry, falling back to an empty string when none
     * is stored; only id comes from the caller. The reply goes to the fragment's getListId, not to
     * a method named after getIds.
     */
    public void getIds(String id) {
        Map<String,String> map = new HashMap<>();
        map.put("uid", SharedPref.getInstance().getString("useId",""));
        map.put("id",id);
        Api.getRequestService()
                .getListId(map)
                .compose(XApi.<MyNIckNameBean>getApiTransformer())
                .compose(XApi.<MyNIckNameBean>getScheduler())
                .subscribe(new ApiSubscriber<MyNIckNameBean>() {
                    @Override
                    public void onNext(MyNIckNameBean myNIckNameBean) {
                        if (getV() != null) {
                            getV().getListId(myNIckNameBean);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });

    }
    /**
     * type and the paging values are sent as the strings given; for example, pageNum "1" with
     * pageSize "20" yields a four-key map together with uid and type. The fragment receives that
     * page through getCommissionTask.
     */
    public void getCommissionTask(String uid, String type, String pageNum, String pageSize) {
        Map<String, String> map = new HashMap<>();
        map.put("uid", uid);
        map.put("type", type);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);

        Api.getRequestService()
                .getCommissionTask(map)
                .compose(XApi.<CommissionTaskBean>getApiTransformer())
                .compose(XApi.<CommissionTaskBean>getScheduler())
                .subscribe(new ApiSubscriber<CommissionTaskBean>() {
                    @Override
                    public void onNext(CommissionTaskBean commissionTaskBean) {
                        if (getV() != null) {
                            getV().getCommissionTask(commissionTaskBean);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }
    /**
     * Expects uid then taskId; the reply is forwarded to the fragment's getTaskGet only while
     * getV() is non-null.
     */
    public void getTaskGet(String uid, String taskId) {
        Map<String, String> map = new HashMap<>();
        map.put("uid", uid);
        map.put("taskId", taskId);
        Api.getRequestService()
                .getTaskGet(map)
                .compose(XApi.<MyBeans>getApiTransformer())
                .compose(XApi.<MyBeans>getScheduler())
                .subscribe(new ApiSubscriber<MyBeans>() {
                    @Override
                    public void onNext(MyBeans beans) {
                        if (getV() != null) {
                            getV().getTaskGet(beans);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }

    /**
     * The parameters come in orderId then uid order, the reverse of getTaskGet's uid then taskId.
     */
    public void getShareId(String orderId,String uid) {
        Map<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("uid",uid);
        Api.getRequestService()
                .getShareId(map)
                .compose(XApi.<MyBeans>getApiTransformer())
                .compose(XApi.<MyBeans>getScheduler())
                .subscribe(new ApiSubscriber<MyBeans>() {
                    @Override
                    public void onNext(MyBeans myBeans) {
                        if (getV() != null) {
                            getV().getShareId(myBeans);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }
}
