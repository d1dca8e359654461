/*
 * Sends the requests behind a repair-resume editing screen: picture upload, the stored user's
 * profile and real-name check, creating or changing a resume, and loading one resume by id. Each
 * public method fills a key-value map and passes it to the matching method of
 * Api.getRequestService(). The reply then runs through XApi's API transformer and its scheduler,
 * and an ApiSubscriber receives it. A successful reply goes to one callback on the attached
 * PublishRepariResumeActivity. Methods that need the user read the id stored under "useId" in
 * SharedPref at call time, so they always use whoever is stored when the call is made. The methods
 * share no fields, so they can be called in any order.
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

import fenvito.zhongli.com.wook2.acitivity.mainf_activity.spellfreight_activity.PublishRepariResumeActivity;
import fenvito.zhongli.com.wook2.bean.MyNIckNameBean;
import fenvito.zhongli.com.wook2.bean.ResumeDetailBean;
import fenvito.zhongli.com.wook2.bean.UploadPicturesBean;
import fenvito.zhongli.com.wook2.bean.UserInfoBean;
import fenvito.zhongli.com.wook2.bean.mybean.IsLoginLabelBean;
import fenvito.zhongli.com.wook2.net.Api;

import okhttp3.MultipartBody;

/**
 * Presenter for PublishRepariResumeActivity. It uploads images, loads the stored user's info and
 * real-name state, and publishes, edits or loads a repair resume. Results reach the view only
 * through onNext; a failed request shows its error as a toast.
 */
public class PublishRepariResumePresenter extends XPresent<PublishRepariResumeActivity> {
    //上传图片
    public void getUploadPicturesData(MultipartBody.Part file, String fID){
        // The fID value goes through unchanged as the only map entry, while the picture itself
        // travels as the separate multipart part.
        HashMap<String, String> mHashMap = new HashMap<>();
        mHashMap.put("fID", fID);
        Api.getRequestService().getUploadPicturesData(mHashMap, file)
                .compose(XApi.<UploadPicturesBean>getApiTransformer())
                .compose(XApi.<UploadPicturesBean>getScheduler())
                .subscribe(new ApiSubscriber<UploadPicturesBean>() {
                    // Both callbacks check getV() because the view can be gone when the reply
                    // arrives. With no view, the toast is skipped and the error is dropped.
                    @Override
                    protected void onFail(NetError error) {
                        if (getV() != null) {
                            Toast.makeText(getV(), error.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onNext(UploadPicturesBean bean) {
                        if (getV() != null) {
                            getV().getUploadPicturesData(bean);
                        }
                    }
                });
    }

    //查询个人信息
    public void getRealUserInfo(){
        HashMap<String , String>parms = new HashMap<>();
        // The uid is read from SharedPref under "useId" on every call. If nothing is stored, the
        // default empty string is sent as uid; the request is not skipped.
        parms.put("uid", SharedPref.getInstance().getString("useId",""));
        Api.getRequestService().getRealUserInfo(parms)
                .compose(XApi.<UserInfoBean>getApiTransformer())
                .compose(XApi.<UserInfoBean>getScheduler())
                .subscribe(new ApiSubscriber<UserInfoBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        if (getV() != null) {
                            Toast.makeText(getV(), error.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onNext(UserInfoBean bean) {
                        if (getV() != null) {
                            // The bean goes to the view's getUserInfo, not to a method named after
                            // this request.
                            getV().getUserInfo(bean);
                        }

                    }
                });
    }

    //发布简历
    public void publishRepairResume(String phone, String name,String conTactPhone,String image,String age,String workingState,String selfIntroduction,String status
            ,String resumeWorks,String city,String cityCode,String gender){
        // Thirteen entries are sent: the stored uid plus the twelve arguments, each under its own
        // key. HashMap accepts null values, so a null argument does not fail at this point.
        HashMap<String ,String> mHashMap = new HashMap<>();
        mHashMap.put("uid",SharedPref.getInstance().getString("useId",""));
        mHashMap.put("phone", phone);
        mHashMap.put("name", name);
        mHashMap.put("conTactPhone",conTactPhone);
        mHashMap.put("image",image);
        mHashMap.put("age", age);
        mHashMap.put("workingState", workingState);
        mHashMap.put("selfIntroduction",selfIntroduction);
        mHashMap.put("status",status);
        mHashMap.put("resumeWorks",resumeWorks);
        mHashMap.put("city",city);
        mHashMap.put("cityCode",cityCode);
        mHashMap.put("gender",gender);

        // The reply is read as MyNIckNameBean, the same type updateRepairResume uses.
        Api.getRequestService().publishRepairResume(mHashMap)
                .compose(XApi.<MyNIckNameBean>getApiTransformer())
                .compose(XApi.<MyNIckNameBean>getScheduler())
                .subscribe(new ApiSubscriber<MyNIckNameBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        if (getV() != null) {
                            Toast.makeText(getV(), error.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onNext(MyNIckNameBean bean) {
                        if (getV() != null) {
                            // Creating and editing both report through getPublishResult, so the
                            // view gets the same callback for either request.
                            getV().getPublishResult(bean);
                        }
                    }
                });
    }

    //修改简历
    public void updateRepairResume(String phone ,String name,String conTactPhone,String image,String age,String workingState,String selfIntroduction,
                                   String status,String resumeWorks,String id ,String city, String cityCode,String gender){
        // Builds the same keys as publishRepairResume plus "id", which names the resume being
        // changed. That key and the endpoint are the only differences between an edit and a new
        // resume. In this signature, id comes between resumeWorks and city.
        HashMap<String ,String> mHashMap = new HashMap<>();
        mHashMap.put("uid",SharedPref.getInstance().getString("useId",""));
        mHashMap.put("name", name);
        mHashMap.put("phone", phone);
        mHashMap.put("conTactPhone",conTactPhone);
        mHashMap.put("image", image);
        mHashMap.put("age", age);
        mHashMap.put("workingState", workingState);
        mHashMap.put("selfIntroduction", selfIntroduction);
        mHashMap.put("status",status);
        mHashMap.put("resumeWorks",resumeWorks);
        mHashMap.put("id",id);
        mHashMap.put("city",city);
        mHashMap.put("cityCode",cityCode);
        mHashMap.put("gender",gender);

        Api.getRequestService().updateRepairResume(mHashMap)
                .compose(XApi.<MyNIckNameBean>getApiTransformer())
                .compose(XApi.<MyNIckNameBean>getScheduler())
                .subscribe(new ApiSubscriber<MyNIckNameBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        if (getV() != null) {
                            Toast.makeText(getV(), error.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onNext(MyNIckNameBean bean) {
                        if (getV() != null) {
                            getV().getPublishResult(bean);
                        }
                    }
                });
    }

    //简历详情
    public void repairResumeDetail(String id){
        // Only the resume id is sent. No uid is attached, unlike the profile, publish, edit and
        // real-name requests in this class.
        HashMap<String ,String>mHashMap = new HashMap<>();
        mHashMap.put("id",id);
        Api.getRequestService().repairResumeDetail(mHashMap)
                .compose(XApi.<ResumeDetailBean>getApiTransformer())
                .compose(XApi.<ResumeDetailBean>getScheduler())
                .subscribe(new ApiSubscriber<ResumeDetailBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        if (getV() != null) {
                            Toast.makeText(getV(), error.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onNext(ResumeDetailBean bean) {
                        if (getV() != null) {
                            getV().detailResult(bean);
                        }
                    }
                });
    }

    //判断是否实名认证
    public void getIsRealname( ){
        // Asks only about the user stored under "useId". The answer goes to the view's
        // getIsRealname, and a failure becomes a toast like the other requests here.
        Map<String,Object>mObjectMap = new HashMap<>();
        mObjectMap.put("uid",SharedPref.getInstance().getString("useId",""));
        Api.getRequestService().getIsRealname(mObjectMap)
                .compose(XApi.<IsLoginLabelBean>getApiTransformer())
                .compose(XApi.<IsLoginLabelBean>getScheduler())
                .subscribe(new ApiSubscriber<IsLoginLabelBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        if (getV() != null) {
                            Toast.makeText(getV(), error.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onNext(IsLoginLabelBean bean) {
                        if (getV() != null) {
                            getV().getIsRealname(bean);
                        }
                    }
                });
    }
}
