/*
 * Serves CompanyPositionListActivity with two requests: sending a resume to a recruitment post,
 * and loading a list for a given uid and id. Both read the signed-in user's id from SharedPref
 * under useId. postResume sends that id as uid, and otherList sends it as myUid next to the uid
 * argument. A success goes to postResumeResult or otherListResult, and a failure is dropped.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;

import fenvito.zhongli.com.wook2.acitivity.mainf_activity.recruitment_activity.forjob_activity.CompanyPositionListActivity;
import fenvito.zhongli.com.wook2.bean.HomeResumeListBean;
import fenvito.zhongli.com.wook2.bean.MyNIckNameBean;
import fenvito.zhongli.com.wook2.net.Api;

public class PMyRecruitment_CollectCancelF extends XPresent<CompanyPositionListActivity> {

    /**
     * Three ids from the caller name the resume, the post and the post's owner. The sender is
     * added from SharedPref, so it always follows the stored login and never an argument.
     */
    public void postResume(String resumeId, String recruitmentId, String recruitmentUid) {
        HashMap<String, String> map = new HashMap<>();
        map.put("resumeId", resumeId);
        map.put("recruitmentId", recruitmentId);
        map.put("recruitmentUid", recruitmentUid);
        // Sends an empty string if useId was never stored.
        map.put("uid", SharedPref.getInstance().getString("useId", ""));
        Api.getRequestService()
                .postResume(map)
                .compose(XApi.<MyNIckNameBean>getApiTransformer())
                .compose(XApi.<MyNIckNameBean>getScheduler())
                .subscribe(new ApiSubscriber<MyNIckNameBean>() {
                    // The answer is parsed into MyNIckNameBean, the same type the nickname request
                    // uses.
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(MyNIckNameBean myNIckNameBean) {
                        if (getV() != null){
                            getV().postResumeResult(myNIckNameBean);
                        }
                    }
                });
    }

    /**
     * The caller's uid and the stored login go out as separate fields, uid and myUid, together
     * with id. Passing the stored id as uid makes the two fields equal.
     */
    public void otherList(String uid,String id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", uid);
        map.put("myUid", SharedPref.getInstance().getString("useId", ""));
        map.put("id", id);
        Api.getRequestService()
                .otherList(map)
                .compose(XApi.<HomeResumeListBean>getApiTransformer())
                .compose(XApi.<HomeResumeListBean>getScheduler())
                .subscribe(new ApiSubscriber<HomeResumeListBean>() {
                    @Override
                    protected void onFail(NetError error) {
                    }
                    @Override
                    public void onNext(HomeResumeListBean homeResumeListBean) {
                        if (getV() != null) {
                            getV().otherListResult(homeResumeListBean);
                        }
                    }
                });
    }
}
