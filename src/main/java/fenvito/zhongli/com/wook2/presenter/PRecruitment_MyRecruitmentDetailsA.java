/*
 * Sends the requests behind the recruitment details screen: changing a record's status, getting a
 * share id, loading resume details, and adding or removing a recruitment from the user's
 * collection. Each method builds a string map and calls one endpoint of Api's request service. It
 * then applies XApi's transformer and scheduler and forwards the reply to a matching callback on
 * the details activity, but only while that activity is attached. Three methods read the user id
 * saved under "useId" in SharedPref, which gives an empty string when nothing was stored. Every
 * onFail is empty, so the activity hears nothing when a request fails.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;
import java.util.Map;

import fenvito.zhongli.com.wook2.acitivity.mainf_activity.recruitment_activity.myrecruitment_activity.Recruitment_MyRecruitment_DetailsActivity;
import fenvito.zhongli.com.wook2.bean.MyNIckNameBean;
import fenvito.zhongli.com.wook2.bean.ResumeDetailBean;
import fenvito.zhongli.com.wook2.bean.mybean.MyBeans;
import fenvito.zhongli.com.wook2.net.Api;

public class PRecruitment_MyRecruitmentDetailsA extends XPresent<Recruitment_MyRecruitment_DetailsActivity> {

    /**
     * Sends the record id and the new status together; the reply is passed to statusResult.
     */
    public void updateStatus(String id, String status) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("status", status);

        Api.getRequestService()
                .updateStatus(map)
                .compose(XApi.<MyNIckNameBean>getApiTransformer())
                .compose(XApi.<MyNIckNameBean>getScheduler())
                .subscribe(new ApiSubscriber<MyNIckNameBean>() {
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(MyNIckNameBean bean) {
                        if (getV() != null)
                            getV().statusResult(bean);
                    }
                });
    }


    /**
     * Unlike the later methods, this one takes uid from the caller instead of reading it from
     * SharedPref.
     */
    public void getShareId(String orderId, String uid) {
        Map<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("uid", uid);


        Api.getRequestService()
                .getShareId(map)
                .compose(XApi.<MyBeans>getApiTransformer())
                .compose(XApi.<MyBeans>getScheduler())
                .subscribe(new ApiSubscriber<MyBeans>() {
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(MyBeans beans) {
                        if (getV() != null)
                            getV().getShareId(beans);
                    }
                });
    }


    /**
     * The resume id is paired with the saved user id; if "useId" was never set, uid goes out as an
     * empty string.
     */
    public void ResumeDetails(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("uid", SharedPref.getInstance().getString("useId", ""));
        Api.getRequestService()
                .resumeDetail(map)
                .compose(XApi.<ResumeDetailBean>getApiTransformer())
                .compose(XApi.<ResumeDetailBean>getScheduler())
                .subscribe(new ApiSubscriber<ResumeDetailBean>() {
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(ResumeDetailBean bean) {
                        if (getV() != null)
                            getV().getResumeDetailResult(bean);
                    }
                });
    }


    /**
     * collect and cancelCollect send the same two keys to different endpoints, and both report
     * through collectResult. The callback alone therefore does not show which of the two actions
     * produced the reply.
     */
    public void collect(String recruitmentId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", SharedPref.getInstance().getString("useId", ""));
        map.put("recruitmentId", recruitmentId);
        Api.getRequestService()
                .recruitmentCollection(map)
                .compose(XApi.<MyNIckNameBean>getApiTransformer())
                .compose(XApi.<MyNIckNameBean>getScheduler())
                .subscribe(new ApiSubscriber<MyNIckNameBean>() {
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(MyNIckNameBean bean) {
                        if (getV() != null)
                            getV().collectResult(bean);
                    }
                });
    }

    /**
     * Mirrors collect against the cancelCollect endpoint, with the same keys and the same empty
     * failure handling.
     */
    public void cancelCollect(String recruitmentId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", SharedPref.getInstance().getString("useId", ""));
        map.put("recruitmentId", recruitmentId);
        Api.getRequestService()
                .cancelCollect(map)
                .compose(XApi.<MyNIckNameBean>getApiTransformer())
                .compose(XApi.<MyNIckNameBean>getScheduler())
                .subscribe(new ApiSubscriber<MyNIckNameBean>() {
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(MyNIckNameBean bean) {
                        if (getV() != null)
                            getV().collectResult(bean);
                    }
                });
    }


}
