/*
 * Backs PostedActivity by loading a resume bean by vendor id or by user id, and by sending an
 * interview update. getVender and getUser send the same id map to different endpoints but both
 * answer through getListResult. The screen therefore cannot tell which one replied, and if both
 * are called it sees two results in arrival order. updateInterview adds the stored user id from
 * SharedPref and reports through getInterviewResult. Failed requests reach no view method.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;
import java.util.Map;

import fenvito.zhongli.com.wook2.acitivity.mainf_activity.recruitment_activity.PostedActivity;
import fenvito.zhongli.com.wook2.bean.MyNIckNameBean;
import fenvito.zhongli.com.wook2.bean.PostResumeBean;
import fenvito.zhongli.com.wook2.net.Api;

public class postedPresenter extends XPresent<PostedActivity> {

    public void getVender(String mUId) {
        Map<String, String> map = new HashMap<>();
        map.put("id", mUId);
        Api.getRequestService().getVender(map)
                .compose(XApi.<PostResumeBean>getApiTransformer())
                .compose(XApi.<PostResumeBean>getScheduler())
                .subscribe(new ApiSubscriber<PostResumeBean>() {
                    @Override
                    public void onNext(PostResumeBean resumeBean) {
                        if (getV() != null)
                            getV().getListResult(resumeBean);
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }

    public void getUser(String mUId) {
        Map<String, String> map = new HashMap<>();
        map.put("id", mUId);
        Api.getRequestService().getUser(map)
                .compose(XApi.<PostResumeBean>getApiTransformer())
                .compose(XApi.<PostResumeBean>getScheduler())
                .subscribe(new ApiSubscriber<PostResumeBean>() {
                    @Override
                    public void onNext(PostResumeBean resumeBean) {
                        if (getV() != null)
                            getV().getListResult(resumeBean);
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }

    public void updateInterview(final String mId, final int mStatus, final String mInterviewDate, String recruitmentId,String recruitmentUid) {
        Map map = new HashMap();
        // mInterviewDate must not be null, because equals is called on it; an empty string leaves
        // the interviewDate key out of the request entirely.
        if(!mInterviewDate.equals("")) {
            map.put("interviewDate", mInterviewDate);
        }
        map.put("id", mId);
        // Concatenation turns the int into text, so status 3 is sent as "3".
        map.put("status", "" + mStatus);
        map.put("recruitmentId", recruitmentId);
        map.put("recruitmentUid", recruitmentUid);
        // The uid comes from the stored "useId" value, not from a parameter, and falls back to an
        // empty string when nothing is stored.
        map.put("uid", SharedPref.getInstance().getString("useId", ""));

        Api.getRequestService().updateInterview(map)
                .compose(XApi.<MyNIckNameBean>getApiTransformer())
                .compose(XApi.<MyNIckNameBean>getScheduler())
                .subscribe(new ApiSubscriber<MyNIckNameBean>() {
                    @Override
                    public void onNext(MyNIckNameBean nIckNameBean) {
                        if (getV() != null)
                            getV().getInterviewResult(nIckNameBean);
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }

}
