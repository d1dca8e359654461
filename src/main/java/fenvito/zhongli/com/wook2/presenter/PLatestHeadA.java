/*
 * Handles profile editing for EditUserInfoActivity. updateMy sends the edited user fields,
 * getUploadPicturesData sends one image as a multipart part next to a string map, and
 * getDeletePicture asks the server to remove a file by name. Each request has its own result type
 * and view callback. getDeletePicture is the only method here whose failure path also calls the
 * view, so that screen hears back after either outcome.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;
import java.util.Map;

import fenvito.zhongli.com.wook2.acitivity.mainf_activity.EditUserInfoActivity;
import fenvito.zhongli.com.wook2.bean.MyNIckNameBean;
import fenvito.zhongli.com.wook2.bean.UploadPicturesBean;
import fenvito.zhongli.com.wook2.bean.mybean.MyBeans;
import fenvito.zhongli.com.wook2.net.Api;

import okhttp3.MultipartBody;

public class PLatestHeadA extends XPresent<EditUserInfoActivity> {

    /**
     * 我的——用户信息编辑
     */
    public void updateMy(String uid, String userName,String address,String personalProfile,String phone,String qualifications,String competence) {
        // phone is sent as iphone and competence as beGood.
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", uid);
        map.put("userName", userName);
        map.put("personalProfile", personalProfile);
        map.put("address", address);
        map.put("iphone", phone);
        map.put("qualifications", qualifications);
        map.put("beGood", competence);
        // The saved profile answer is a MyNIckNameBean passed to the activity's updateMy.
        Api.getRequestService().updateMy(map).compose(XApi.<MyNIckNameBean>getApiTransformer())
                .compose(XApi.<MyNIckNameBean>getScheduler())
                .subscribe(new ApiSubscriber<MyNIckNameBean>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(MyNIckNameBean body) {
                        // Skips delivery when the activity has detached.
                        if (getV() != null) {
                            getV().updateMy(body);
                        }
                    }
                });
    }


    /**
     * 上传图片
     */
    public void getUploadPicturesData(MultipartBody.Part file,String fId){
        HashMap<String, String> map = new HashMap<>();
        // The key is written fID while the parameter is fId.
        map.put("fID", fId);
        // The image travels as a separate MultipartBody.Part argument, not inside the map.
        Api.getRequestService().getUploadPicturesData(map,file).compose(XApi.<UploadPicturesBean>getApiTransformer()).compose(XApi.<UploadPicturesBean>getScheduler()).subscribe(new ApiSubscriber<UploadPicturesBean>() {
            @Override
            public void onNext(UploadPicturesBean bean) {
                // The upload answer reaches getUploadPicturesData only while the activity is
                // attached.
                if (getV()!=null){
                    getV().getUploadPicturesData(bean);
                }
            }

            @Override
            protected void onFail(NetError error) {

            }
        });
    }

    /**
     * 删除图片
     */
    public void getDeletePicture(String fileName){
        Map<String,String> map=new HashMap<>();
        // Only the file name is sent; no user id goes with the delete request.
        map.put("fileName",fileName);
        Api.getRequestService().getDeletePicture(map).compose(XApi.<MyBeans>getApiTransformer()).compose(XApi.<MyBeans>getScheduler()).subscribe(new ApiSubscriber<MyBeans>() {
            @Override
            public void onNext(MyBeans beans) {
                // A successful delete passes the server's MyBeans through unchanged.
                if(getV()!=null){
                    getV().getDeletePicture(beans);
                }
            }

            @Override
            protected void onFail(NetError error) {
                // A failed answer takes this delete off the screen's queue and keeps the picture.
                if (getV() != null) {
                    // The view receives a newly built MyBeans rather than a server answer, so it
                    // must judge the outcome from that object's contents.
                    getV().getDeletePicture(new MyBeans());
                }
            }
        });
    }
}
