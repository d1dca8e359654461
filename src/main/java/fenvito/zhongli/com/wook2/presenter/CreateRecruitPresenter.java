/*
 * Presenter for CreateRecruitActivity. recruitDetail loads an existing record by id, while
 * editRecruit and SubmitRecruit send a caller-built map to the edit or submit endpoint. Every call
 * goes through XApi's API and scheduler transformers. Each reply is handed to its own activity
 * callback, but only while the view is attached.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;
import java.util.Map;

import fenvito.zhongli.com.wook2.acitivity.mainf_activity.recruitment_activity.CreateRecruitActivity;
import fenvito.zhongli.com.wook2.bean.MyNIckNameBean;
import fenvito.zhongli.com.wook2.bean.ResumeDetailBean;
import fenvito.zhongli.com.wook2.net.Api;

public class CreateRecruitPresenter extends XPresent<CreateRecruitActivity> {
    /**
     * uid is not a parameter: it is read from the "useId" preference and falls back to an empty
     * string. The reply is parsed as a ResumeDetailBean and goes to detailsResult.
     */
    public void recruitDetail(String id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("uid", SharedPref.getInstance().getString("useId", ""));
        Api.getRequestService().recruitDetail(map)
                .compose(XApi.<ResumeDetailBean>getApiTransformer())
                .compose(XApi.<ResumeDetailBean>getScheduler())
                .subscribe(new ApiSubscriber<ResumeDetailBean>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(ResumeDetailBean receiveCars) {
                        if (null != getV()) {
                            getV().detailsResult(receiveCars);
                        }
                    }
                });
    }

    /**
     * The map is passed on untouched and nothing is added, uid included, so the caller must fill
     * every field the request needs.
     */
    public void editRecruit(Map<String, String> map) {
        Api.getRequestService().editRecruit(map)
                .compose(XApi.<MyNIckNameBean>getApiTransformer())
                .compose(XApi.<MyNIckNameBean>getScheduler())
                .subscribe(new ApiSubscriber<MyNIckNameBean>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(MyNIckNameBean receiveCars) {
                        if (null != getV()) {
                            getV().editResult(receiveCars);
                        }
                    }
                });
    }

    /**
     * Has the same shape as editRecruit, but posts to submitRecruit and reports through the
     * activity's submitRecruit callback; which endpoint is hit depends only on which of the two
     * methods the caller picks.
     */
    public void SubmitRecruit(Map<String, String> map) {
        Api.getRequestService().submitRecruit(map)
                .compose(XApi.<MyNIckNameBean>getApiTransformer())
                .compose(XApi.<MyNIckNameBean>getScheduler())
                .subscribe(new ApiSubscriber<MyNIckNameBean>()
                    {
                        @Override
                        protected void onFail(NetError error) {

                        }

                        @Override
                        public void onNext(MyNIckNameBean receiveCars) {
                            if (null != getV()) {
                                getV().submitRecruit(receiveCars);
                            }
                        }
                    });
    }
}
