/*
 * Presenter for Group_SubscriptionActivity that runs three independent asynchronous requests: a
 * subscription built from eight string fields, a details lookup by id and uid, and getIsRealname
 * by uid. Each result is forwarded to the matching activity method (getGroupSubscriptionDatas,
 * getGroupSeckillReuseDetailsDatas or getIsRealname), but only while a view is attached. The
 * presenter keeps no state, so nothing here orders the three calls. If the activity needs one
 * result before sending another request, it has to wait for that callback itself.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;
import java.util.Map;

import fenvito.zhongli.com.wook2.acitivity.mainf_activity.grouppurchase_activity.Group_SubscriptionActivity;
import fenvito.zhongli.com.wook2.bean.GroupSeckillReuseDetailsBean;
import fenvito.zhongli.com.wook2.bean.GroupSubscriptionBean;
import fenvito.zhongli.com.wook2.bean.mybean.IsLoginLabelBean;
import fenvito.zhongli.com.wook2.net.Api;

public class PGroupSubscriptionA extends XPresent<Group_SubscriptionActivity> {
    /**
     * All eight values, including num and price, are passed as strings with no parsing or
     * validation here. A price typed as "1.50", for example, reaches the service exactly as given.
     */
    public void getGroupSubscriptionData(String uid,
                                         String orderId,
                                         String num,
                                         String genre,
                                         String status,
                                         String price,
                                         String type,
                                         String unit) {


        HashMap<String,String> map = new HashMap<String,String>();

        map.put("uid", uid);
        map.put("orderId", orderId);
        map.put("num", num);
        map.put("genre", genre);
        map.put("status", status);
        map.put("price", price);
        map.put("type", type);
        map.put("unit", unit);


        Api.getRequestService().getGroupSubscriptionData(map)
                .compose(XApi.<GroupSubscriptionBean>getApiTransformer())
                .compose(XApi.<GroupSubscriptionBean>getScheduler())
                .subscribe(new ApiSubscriber<GroupSubscriptionBean>() {
                    // A failed submission reaches no activity method, so the activity cannot learn
                    // of it from this presenter.
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(GroupSubscriptionBean comment) {
                        if (getV() != null) {

                            getV().getGroupSubscriptionDatas(comment);
                        }
                    }
                });


    }


    /**
     * This details request is independent of the submission above and may complete before or after
     * it.
     */
    public void getGroupSeckillReuseDetailsData(String id,
                              String uid) {


        HashMap<String,String> map = new HashMap<String,String>();

        map.put("id", id);
        map.put("uid", uid);


        Api.getRequestService().getGroupSeckillReuseDetailsData(map)
                .compose(XApi.<GroupSeckillReuseDetailsBean>getApiTransformer())
                .compose(XApi.<GroupSeckillReuseDetailsBean>getScheduler())
                .subscribe(new ApiSubscriber<GroupSeckillReuseDetailsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(GroupSeckillReuseDetailsBean comment) {
                        if (getV() != null) {

                            getV().getGroupSeckillReuseDetailsDatas(comment);
                        }
                    }
                });


    }

    public void getIsRealname(String uid) {


        // Unlike the other maps here, this one is typed Map<String, Object>, as the service's
        // getIsRealname parameter allows; only the uid entry is set.
        Map<String, Object> map = new HashMap<>();
        map.put("uid", uid);


        Api.getRequestService().getIsRealname(map)
                .compose(XApi.<IsLoginLabelBean>getApiTransformer())
                .compose(XApi.<IsLoginLabelBean>getScheduler())
                .subscribe(new ApiSubscriber<IsLoginLabelBean>() {
                    // Failures are dropped here too.
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(IsLoginLabelBean comment) {
                        // The result is parsed as IsLoginLabelBean and goes to the activity's
                        // getIsRealname, which shares its name with this presenter method.
                        if (getV() != null) {

                            getV().getIsRealname(comment);
                        }
                    }
                });

    }

}
