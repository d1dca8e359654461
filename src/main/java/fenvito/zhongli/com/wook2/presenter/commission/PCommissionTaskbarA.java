/*
 * Supports CommissionTaskbarFragment with the same four requests as the direct-task presenter: a
 * paged commission task list, a getListId lookup, a getTaskGet request for a task, and a
 * getShareId request for an order. Each call assembles a map of strings, hands it to the request
 * service and composes XApi's transformer and scheduler. It then passes a successful reply to the
 * fragment's callback of matching name. The presenter keeps no fields, so the calls are
 * independent and their replies can return in any order. Each reply reaches the fragment only
 * while getV() is non-null.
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
import fenvito.zhongli.com.wook2.fragment.main_fragment.commission_Fragment.CommissionTaskbarFragment;
import fenvito.zhongli.com.wook2.net.Api;

public class PCommissionTaskbarA extends XPresent<CommissionTaskbarFragment> {
    /**
     * Nothing here tracks which page was last requested; the caller supplies pageNum and pageSize
     * each time, and values such as "3" and "10" are sent unchanged as those strings.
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
     * Unlike the other methods, this one takes the uid from SharedPref under "useId" and sends an
     * empty string when no value is saved. The reply arrives through the fragment's getListId.
     */
    public void getIds(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("uid", SharedPref.getInstance().getString("useId", ""));
        map.put("id", id);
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
     * Expects uid then taskId; passing them swapped sends each under the other's key.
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
     * Here the order is orderId first and uid second, unlike getTaskGet.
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
