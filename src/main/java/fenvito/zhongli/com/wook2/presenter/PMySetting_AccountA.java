/*
 * Sends three kinds of requests for MySetting_AccountActivity: a picture upload, a profile data
 * load by uid, and a request carrying a uid with a user URL. Each method packs its arguments into
 * a string map and makes one call on Api's request service. The result passes through XApi's API
 * and scheduler transformers, and a successful bean goes to a matching method on the attached
 * view. The methods share no state, so they can be called in any order, and each answer arrives
 * later on its own.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;

import fenvito.zhongli.com.wook2.acitivity.myf_activity.mysetting_activity.MySetting_AccountActivity;
import fenvito.zhongli.com.wook2.bean.MyFragmentBean;
import fenvito.zhongli.com.wook2.bean.MyNIckNameBean;
import fenvito.zhongli.com.wook2.bean.UploadPicturesBean;
import fenvito.zhongli.com.wook2.net.Api;

import okhttp3.MultipartBody;

public class PMySetting_AccountA extends XPresent<MySetting_AccountActivity> {

    /**
     * The multipart part carries the file itself, while fID travels in the separate string map
     * passed beside it.
     */
    public void getUploadPicturesData(MultipartBody.Part file, String fID) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("fID", fID);
        Api.getRequestService().getUploadPicturesData(hashMap, file)
                .compose(XApi.<UploadPicturesBean>getApiTransformer())
                .compose(XApi.<UploadPicturesBean>getScheduler())
                .subscribe(new ApiSubscriber<UploadPicturesBean>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(UploadPicturesBean uploadPicturesBean) {
                        // Delivery is skipped whenever getV() returns null, so an answer that
                        // arrives with no view attached is dropped.
                        if (getV() != null) {
                            getV().getUploadPicturesData(uploadPicturesBean);
                        }
                    }
                });
    }

    /**
     * Only the uid is sent, and the returned MyFragmentBean goes to getMyFragmentDatas, a view
     * method whose name differs from this one.
     */
    public void getMyFragmentData(String uid) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("uid", uid);
        Api.getRequestService().getMyFragmentData(hashMap)
                .compose(XApi.<MyFragmentBean>getApiTransformer())
                .compose(XApi.<MyFragmentBean>getScheduler())
                .subscribe(new ApiSubscriber<MyFragmentBean>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(MyFragmentBean myFragmentBean) {
                        if (getV() != null) {
                            getV().getMyFragmentDatas(myFragmentBean);
                        }
                    }
                });
    }

    public void getMyNIckNameData(String uid, String user_url) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("uid", uid);
        // The parameter user_url is sent under the key userUrl, so renaming that key changes what
        // the server receives.
        hashMap.put("userUrl", user_url);
        Api.getRequestService().getMyNIckNameData(hashMap)
                .compose(XApi.<MyNIckNameBean>getApiTransformer())
                .compose(XApi.<MyNIckNameBean>getScheduler())
                .subscribe(new ApiSubscriber<MyNIckNameBean>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(MyNIckNameBean myNIckNameBean) {
                        if (getV() != null) {
                            getV().getMyNIckNameDatas(myNIckNameBean);
                        }
                    }
                });
    }
}
