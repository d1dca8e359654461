/*
 * Sends the requests of Recruitment_Forjob_DetailsActivity: a status update, a resume post, a
 * detail load, a share id request, and a pair of collection requests. Four of these read the
 * current uid from SharedPref under useId at call time, while getShareId takes its uid as an
 * argument. Each answer goes to a view method. collect and cancelCollect both report to
 * collectResult, so that callback alone does not say which request answered. The class holds no
 * state, so the view must remember what it asked for.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;
import java.util.Map;

import fenvito.zhongli.com.wook2.acitivity.mainf_activity.recruitment_activity.forjob_activity.Recruitment_Forjob_DetailsActivity;
import fenvito.zhongli.com.wook2.bean.MyNIckNameBean;
import fenvito.zhongli.com.wook2.bean.ResumeDetailBean;
import fenvito.zhongli.com.wook2.bean.mybean.MyBeans;
import fenvito.zhongli.com.wook2.net.Api;

public class PRecruitmentForjobDetailsA extends XPresent<Recruitment_Forjob_DetailsActivity> {

    //企业修改招聘状态
    public void updateRecruitStatus(String id, String status) {
        // Only id and status are sent, with no uid in the map. The MyNIckNameBean reply goes to
        // statusResult.
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("id", id);
        hashMap.put("status", status);
        Api.getRequestService().updateRecruitStatus(hashMap)
                .compose(XApi.<MyNIckNameBean>getApiTransformer())
                .compose(XApi.<MyNIckNameBean>getScheduler())
                .subscribe(new ApiSubscriber<MyNIckNameBean>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(MyNIckNameBean myNIckNameBean) {
                        if (getV() != null) {
                            getV().statusResult(myNIckNameBean);
                        }
                    }
                });
    }

    //发送简历
    public void postResume(String resumeId, String recruitmentId, String recruitmentUid) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("resumeId", resumeId);
        hashMap.put("recruitmentId", recruitmentId);
        hashMap.put("recruitmentUid", recruitmentUid);
        // The uid is read from SharedPref each time this runs, not when the presenter is created.
        // If nothing is stored under useId, the default given here is sent.
        hashMap.put("uid", SharedPref.getInstance().getString("useId",""));
        Api.getRequestService().postResume(hashMap)
                .compose(XApi.<MyNIckNameBean>getApiTransformer())
                .compose(XApi.<MyNIckNameBean>getScheduler())
                .subscribe(new ApiSubscriber<MyNIckNameBean>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(MyNIckNameBean myNIckNameBean) {
                        if (getV() != null) {
                            getV().postResumeResult(myNIckNameBean);
                        }
                    }
                });
    }

    //获取招聘详情
    public void recruitDetail(String id) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("id", id);
        // As in postResume, the uid comes from SharedPref at call time. The ResumeDetailBean reply
        // is passed to detailsResult.
        hashMap.put("uid", SharedPref.getInstance().getString("useId",""));
        Api.getRequestService().recruitDetail(hashMap)
                .compose(XApi.<ResumeDetailBean>getApiTransformer())
                .compose(XApi.<ResumeDetailBean>getScheduler())
                .subscribe(new ApiSubscriber<ResumeDetailBean>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(ResumeDetailBean resumeDetailBean) {
                        if (getV() != null) {
                            getV().detailsResult(resumeDetailBean);
                        }
                    }
                });
    }

    //获取分享 id
    public void getShareId(String orderId, String uid) {
        Map<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        // Unlike the other four requests here that send a uid, this one takes it as a parameter,
        // so the caller chooses which user the share id is requested for.
        map.put("uid", uid);
        Api.getRequestService().getShareId(map)
                .compose(XApi.<MyBeans>getApiTransformer())
                .compose(XApi.<MyBeans>getScheduler())
                .subscribe(new ApiSubscriber<MyBeans>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(MyBeans myBeans) {
                        if (getV() != null) {
                            getV().getShareId(myBeans);
                        }
                    }
                });
    }

    /**
     * The parameter recruitmentIdl is sent under the key recruitmentId, the same key cancelCollect
     * fills. Both requests therefore name the entry the same way.
     */
    public void collect(String recruitmentIdl) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("uid", SharedPref.getInstance().getString("useId",""));
        hashMap.put("recruitmentId", recruitmentIdl);
        Api.getRequestService().recruitmentCollection(hashMap)
                .compose(XApi.<MyNIckNameBean>getApiTransformer())
                .compose(XApi.<MyNIckNameBean>getScheduler())
                .subscribe(new ApiSubscriber<MyNIckNameBean>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(MyNIckNameBean myNIckNameBean) {
                        if (getV() != null) {
                            getV().collectResult(myNIckNameBean);
                        }
                    }
                });
    }

    //取消收藏

    public void cancelCollect(String eID) {
        // Sends the same two keys as collect, but to the cancelCollect request; the parameter eID
        // fills recruitmentId.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("uid", SharedPref.getInstance().getString("useId",""));
        hashMap.put("recruitmentId", eID);
        Api.getRequestService().cancelCollect(hashMap)
                .compose(XApi.<MyNIckNameBean>getApiTransformer())
                .compose(XApi.<MyNIckNameBean>getScheduler())
                .subscribe(new ApiSubscriber<MyNIckNameBean>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(MyNIckNameBean myNIckNameBean) {
                        if (getV() != null) {
                            // This reuses collectResult, the callback collect also uses. The view
                            // gets a MyNIckNameBean from either request through one method.
                            getV().collectResult(myNIckNameBean);
                        }
                    }
                });
    }

}
