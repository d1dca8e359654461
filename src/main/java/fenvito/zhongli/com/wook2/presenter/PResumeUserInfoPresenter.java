/*
 * Loads and saves the current user's profile for the resume user info screen, and uploads a
 * picture for it. Both the load and the update take the user id from SharedPref under "useId". The
 * upload sends only the file and its "fID" name. Each reply is forwarded to the activity if it is
 * still attached. Every failure shows the error message as a short toast, with the activity as the
 * Context. The methods share no state, so they can be called in any order.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import android.widget.Toast;

import java.util.HashMap;
import java.util.Map;

import fenvito.zhongli.com.wook2.acitivity.mainf_activity.recruitment_activity.ResumeUserInfoActivity;
import fenvito.zhongli.com.wook2.bean.MyNIckNameBean;
import fenvito.zhongli.com.wook2.bean.UploadPicturesBean;
import fenvito.zhongli.com.wook2.bean.UserInfoBean;
import fenvito.zhongli.com.wook2.net.Api;

import okhttp3.MultipartBody;

public class PResumeUserInfoPresenter extends XPresent<ResumeUserInfoActivity> {

    /**
     * Sends only the saved user id; if none was stored, uid is an empty string.
     */
    public void getUserInfo() {
        Map<String, String> map = new HashMap<>();
        map.put("uid", SharedPref.getInstance().getString("useId", ""));
        Api.getRequestService()
                .getUserInfo(map)
                .compose(XApi.<UserInfoBean>getApiTransformer())
                .compose(XApi.<UserInfoBean>getScheduler())
                .subscribe(new ApiSubscriber<UserInfoBean>() {
                    @Override
                    public void onNext(UserInfoBean bean) {
                        if (getV() != null)
                            getV().getUserInfoResult(bean);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // A failure produces a toast only; getUserInfoResult is not called, so the
                        // screen keeps whatever it showed before.
                        if (getV() != null)
                            Toast.makeText(getV(), error.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * All four keys are sent on every call; the method itself does no checking of name, phone or
     * imageUrl.
     */
    public void updateUserInfo(String name, String phone, String imageUrl) {
        Map<String, String> map = new HashMap<>();
        map.put("name", name);
        map.put("phone", phone);
        map.put("uid", SharedPref.getInstance().getString("useId", ""));
        map.put("image", imageUrl);
        Api.getRequestService()
                .updateUserInfo(map)
                .compose(XApi.<MyNIckNameBean>getApiTransformer())
                .compose(XApi.<MyNIckNameBean>getScheduler())
                .subscribe(new ApiSubscriber<MyNIckNameBean>() {
                    @Override
                    public void onNext(MyNIckNameBean bean) {
                        // Skipped when the activity has been detached; a failure is shown as a
                        // toast by onFail.
                        if (getV() != null)
                            getV().updateResult(bean);

                    }

                    @Override
                    protected void onFail(NetError error) {
                        if (getV() != null)
                            Toast.makeText(getV(), error.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * pathName travels under "fID" together with the multipart file; the reply goes to the
     * activity's getUploadPicturesData.
     */
    public void getUploadPicturesData(MultipartBody.Part part, String pathName) {
        HashMap<String, String> map = new HashMap<>();
        map.put("fID", pathName);
        Api.getRequestService()
                .getUploadPicturesData(map, part)
                .compose(XApi.<UploadPicturesBean>getApiTransformer())
                .compose(XApi.<UploadPicturesBean>getScheduler())
                .subscribe(new ApiSubscriber<UploadPicturesBean>() {
                    @Override
                    public void onNext(UploadPicturesBean bean) {
                        if (getV() != null)
                            getV().getUploadPicturesData(bean);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        if (getV() != null)
                            Toast.makeText(getV(), error.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
