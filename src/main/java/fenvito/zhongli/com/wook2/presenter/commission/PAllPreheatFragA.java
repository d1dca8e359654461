/*
 * Backs AllPreheatFragment with three independent requests: a paged list of preheat entries for a
 * date, setting a reminder for a task, and cancelling one by id. Each method builds a string map,
 * calls the matching request-service method, applies XApi's transformer and scheduler, and on
 * success forwards the bean to the fragment. The reminder and cancel replies both arrive through
 * the fragment's getPreheatRemind, so that one callback receives MyBeans from either request. The
 * methods share no state and can be called in any order, and their replies may arrive in any order
 * too.
 */
package fenvito.zhongli.com.wook2.presenter.commission;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;
import java.util.Map;

import fenvito.zhongli.com.wook2.bean.mybean.AllPreheatListBean;
import fenvito.zhongli.com.wook2.bean.mybean.MyBeans;
import fenvito.zhongli.com.wook2.fragment.main_fragment.commission_Fragment.AllPreheatFragment;
import fenvito.zhongli.com.wook2.net.Api;

public class PAllPreheatFragA extends XPresent<AllPreheatFragment> {
    /**
     * The paging values are passed as strings exactly as given; for example, pageNum "2" with
     * pageSize "10" sends those two strings alongside uid and preheatDate.
     */
    public void getAllPreheatList(String uid, String preheatDate, String pageNum, String pageSize) {

        Map<String, String> map = new HashMap<>();
        map.put("uid", uid);
        map.put("preheatDate", preheatDate);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);


        Api.getRequestService()
                .getAllPreheatList(map)
                .compose(XApi.<AllPreheatListBean>getApiTransformer())
                .compose(XApi.<AllPreheatListBean>getScheduler())
                .subscribe(new ApiSubscriber<AllPreheatListBean>() {
                    @Override
                    public void onNext(AllPreheatListBean allPreheatListBean) {
                        // Delivery is skipped if getV() returns null, so a page that finishes
                        // loading after the fragment is gone is dropped.
                        if (getV() != null) {
                            getV().getAllPreheatList(allPreheatListBean);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }

    /**
     * Takes uid first and then taskId, unlike getPreheatCancel, which takes id first and then uid;
     * swapping them sends each value under the other key.
     */
    public void getPreheatRemind(String uid, String taskId) {
        Map<String, String> map = new HashMap<>();
        map.put("uid", uid);
        map.put("taskId", taskId);
        Api.getRequestService()
                .getPreheatRemind(map)
                .compose(XApi.<MyBeans>getApiTransformer())
                .compose(XApi.<MyBeans>getScheduler())
                .subscribe(new ApiSubscriber<MyBeans>() {
                    @Override
                    public void onNext(MyBeans beans) {
                        if (getV() != null) {
                            getV().getPreheatRemind(beans);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }

    public void getPreheatCancel(String id, String uid) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("uid", uid);
        Api.getRequestService()
                .getPreheatCancel(map)
                .compose(XApi.<MyBeans>getApiTransformer())
                .compose(XApi.<MyBeans>getScheduler())
                .subscribe(new ApiSubscriber<MyBeans>() {
                    @Override
                    public void onNext(MyBeans beans) {
                        if (getV() != null) {
                            getV().getPreheatRemind(beans);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });

    }

}
