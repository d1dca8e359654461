/*
 * Presenter for CreateResumeActivity that loads one resume's details and sends edited or new
 * resume data. Unlike the other presenters in this package, each failure is shown as a short Toast
 * with the error's message, provided the view is still attached. editResume and SubmitResume both
 * report through the same submitResumeResult callback. The activity must therefore track which
 * request it sent if it needs to tell the replies apart.
 */
package fenvito.zhongli.com.wook2.presenter;

import android.widget.Toast;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;
import java.util.Map;

import fenvito.zhongli.com.wook2.acitivity.mainf_activity.recruitment_activity.CreateResumeActivity;
import fenvito.zhongli.com.wook2.bean.MyNIckNameBean;
import fenvito.zhongli.com.wook2.bean.ResumeDetailBean;
import fenvito.zhongli.com.wook2.net.Api;

public class CreateResumePresenter extends XPresent<CreateResumeActivity> {
    /**
     * The record id comes from the caller, and uid comes from the "useId" preference, empty if
     * none was saved.
     */
    public void ResumeDetails(String id){
        Map<String ,String >map = new HashMap<>();
        map.put("id",id);
        map.put("uid", SharedPref.getInstance().getString("useId",""));
        Api.getRequestService().resumeDetail(map)
                .compose(XApi.<ResumeDetailBean>getApiTransformer())
                .compose(XApi.<ResumeDetailBean>getScheduler())
                .subscribe(new ApiSubscriber<ResumeDetailBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        // getV() is also the Context for the Toast, so this check keeps
                        // Toast.makeText from being handed a null Context after the activity
                        // detaches.
                        if (null!=getV()){
                            Toast.makeText(getV(), error.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onNext(ResumeDetailBean receiveCars) {
                        if (null!= getV()){
                            getV().getResumeDetailResult(receiveCars);
                        }
                    }
                });
    }

    /**
     * Sends the caller's map to editResume as is; no uid or id is added here.
     */
    public void editResume(Map<String,String> map){
        Api.getRequestService().editResume(map)
                .compose(XApi.<MyNIckNameBean>getApiTransformer())
                .compose(XApi.<MyNIckNameBean>getScheduler())
                .subscribe(new ApiSubscriber<MyNIckNameBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        if (null!=getV()){
                            Toast.makeText(getV(), error.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onNext(MyNIckNameBean editResult) {
                        if (null!=getV()){
                            // This is the same callback that SubmitResume uses.
                            getV().submitResumeResult(editResult);
                        }
                    }
                });
    }

    /**
     * Mirrors editResume but posts to submitResume; its failure Toast and result callback are the
     * same.
     */
    public void SubmitResume( Map<String,String> map){
        Api.getRequestService().submitResume(map)
                .compose(XApi.<MyNIckNameBean>getApiTransformer())
                .compose(XApi.<MyNIckNameBean>getScheduler())
                .subscribe(new ApiSubscriber<MyNIckNameBean>(){
                    @Override
                    protected void onFail(NetError error) {
                        if (null!=getV()){
                            Toast.makeText(getV(), error.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onNext(MyNIckNameBean myNIckNameBean) {
                        if (null!=getV()){
                            getV().submitResumeResult(myNIckNameBean);
                        }
                    }
                });
    }
}
