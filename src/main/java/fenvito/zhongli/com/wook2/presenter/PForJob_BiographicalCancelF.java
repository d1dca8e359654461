/*
 * Loads the signed-in user's interview invitations for HomeInterviewFragment, and deletes them or
 * changes their status. Each method builds a string map of request parameters and sends it through
 * Api.getRequestService(). The Rx result then passes through XApi's error transformer and
 * scheduler before the method subscribes. Answers go to one callback per method on the fragment,
 * behind a null check, because getV() is null once the fragment has been detached. Where a user id
 * is sent, it comes from the SharedPref key "useId".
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
import fenvito.zhongli.com.wook2.fragment.main_fragment.recruitment_fragment.HomeInterviewFragment;
import fenvito.zhongli.com.wook2.net.Api;

/*
 * Describe：面试邀约
 */
public class PForJob_BiographicalCancelF extends XPresent<HomeInterviewFragment> {

    public void getInterViewList(){
        Map<String,String> map = new HashMap<>();
        // An empty string is sent when no id has been saved, so the request still goes out, with
        // an empty uid.
        map.put("uid", SharedPref.getInstance().getString("useId",""));
        // getApiTransformer sends a response that the model marks as an error to onFail.
        // getScheduler runs the call off the main thread and delivers the result on it, so onNext
        // can touch the view directly.
        Api.getRequestService().getInterViewList(map).compose(XApi.<HomeResumeListBean>getApiTransformer())
                .compose(XApi.<HomeResumeListBean>getScheduler())
                .subscribe(new ApiSubscriber<HomeResumeListBean>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(HomeResumeListBean homeResumeListBean) {
                        if (getV() != null){
                            getV().InterViewResult(homeResumeListBean);
                        }
                    }
                });
    }

    /**
     * 删除邀约
     * @param id
     */
    public void deleteinterview(String id) {
        Map<String,String> params = new HashMap<>();
        params.put("id",id);
        Api.getRequestService().deleteinterview(params)
                .compose(XApi.<MyNIckNameBean>getApiTransformer())
                .compose(XApi.<MyNIckNameBean>getScheduler())
                .subscribe(new ApiSubscriber<MyNIckNameBean>() {

                    @Override
                    protected void onFail(NetError error) {
                        // A failed answer takes this delete off the screen's queue and keeps the row.
                        if (getV()!=null){
                            // Wraps the error text in a result bean so the fragment handles
                            // success and failure through the same deleteResult callback.
                            MyNIckNameBean failed = new MyNIckNameBean();
                            failed.setMsg(error.getMessage());
                            getV().deleteResult(failed);
                        }
                    }

                    @Override
                    public void onNext(MyNIckNameBean myNIckNameBean) {
                        if (getV()!=null){
                            getV().deleteResult(myNIckNameBean);
                        }
                    }
                });
    }

    /**
     * 更新邀约状态
     * @param id
     * @param status
     */
    public void updateInterview(String id, int status, String recruitmentId, String recruitmentUid){
        Map<String,String> params = new HashMap<>();
        params.put("id",id);
        // The int status is sent as its decimal text, so status 2 becomes "2".
        params.put("status",status+"");
        params.put("recruitmentId",recruitmentId);
        params.put("recruitmentUid",recruitmentUid);
        params.put("uid",SharedPref.getInstance().getString("useId",""));
        Api.getRequestService().updateInterview(params)
                .compose(XApi.<MyNIckNameBean>getApiTransformer())
                .compose(XApi.<MyNIckNameBean>getScheduler())
                .subscribe(new ApiSubscriber<MyNIckNameBean>() {
            @Override
            protected void onFail(NetError error) {

            }

            @Override
            public void onNext(MyNIckNameBean myNIckNameBean) {
                if (getV()!=null){
                    getV().getInterviewResult(myNIckNameBean);
                }
            }
        });
    }
}
