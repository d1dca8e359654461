/*
 * Lists the user's resumes for HomeResumeFragment, deletes a resume and changes a resume's status.
 * Each request is a string map sent through Api.getRequestService() and XApi's error transformer
 * and scheduler. Answers arrive on the main thread and go to deleteResult, listResult or
 * statusResult while getV() is non-null. A failed delete is still reported through deleteResult,
 * carrying the error message; failed list and status requests have empty handlers.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;
import java.util.Map;

import fenvito.zhongli.com.wook2.bean.HomeResumeListBean;
import fenvito.zhongli.com.wook2.bean.MyNIckNameBean;
import fenvito.zhongli.com.wook2.fragment.main_fragment.recruitment_fragment.HomeResumeFragment;
import fenvito.zhongli.com.wook2.net.Api;

/*
 * Describe：个人简历
 */
public class PForjob_BiographicalAllF extends XPresent<HomeResumeFragment> {

    /**
     * 删除简历
     * @param id
     */
    public void deleteResume(String id){
        Map<String,String> params = new HashMap<>();
        params.put("id",id);
        Api.getRequestService().deleteResume(params)
                .compose(XApi.<MyNIckNameBean>getApiTransformer())
                .compose(XApi.<MyNIckNameBean>getScheduler())
                .subscribe(new ApiSubscriber<MyNIckNameBean>() {

                    @Override
                    protected void onFail(NetError error) {
                        // A failed answer takes this delete off the screen's queue and keeps the row.
                        if (getV() !=null){
                            // Wrapping the NetError message in a new bean lets the fragment handle
                            // both outcomes through one callback.
                            MyNIckNameBean failed = new MyNIckNameBean();
                            failed.setMsg(error.getMessage());
                            getV().deleteResult(failed);
                        }
                    }

                    @Override
                    public void onNext(MyNIckNameBean myNIckNameBean) {
                        if (getV() !=null){
                            getV().deleteResult(myNIckNameBean);
                        }
                    }
                });
    }

    public void getRecruitment(){
        Map<String,String> map = new HashMap<>();
        // The list is keyed by the saved "useId", which is an empty string if none was stored.
        map.put("uid",SharedPref.getInstance().getString("useId",""));
        Api.getRequestService().getRecruitment(map).compose(XApi.<HomeResumeListBean>getApiTransformer())
                .compose(XApi.<HomeResumeListBean>getScheduler())
                .subscribe(new ApiSubscriber<HomeResumeListBean>() {
            @Override
            protected void onFail(NetError error) {

            }

            @Override
            public void onNext(HomeResumeListBean homeResumeListBean) {
                if (getV() != null){
                    getV().listResult(homeResumeListBean);
                }
            }
        });
    }

    /**
     * 更新简历状态
     *
     */
    public void updateStatus(String resumeId, String status){
        // Only the resume id and status are sent; this request carries no user id.
        Map<String,String> map = new HashMap<>();
        map.put("id",resumeId);
        // The status string is sent unchanged, unlike updateInterview, which turns an int into
        // text.
        map.put("status",status);
        Api.getRequestService().updateStatus(map).compose(XApi.<MyNIckNameBean>getApiTransformer())
                .compose(XApi.<MyNIckNameBean>getScheduler()).subscribe(new ApiSubscriber<MyNIckNameBean>() {
            @Override
            protected void onFail(NetError error) {

            }

            @Override
            public void onNext(MyNIckNameBean myNIckNameBean) {
                if (getV() != null){
                    getV().statusResult(myNIckNameBean);
                }
            }
        });
    }
}
