/*
 * Backs the screen where a repair result is reported: uploading pictures, deleting an uploaded
 * picture by file name, and sending the order's new status with optional text and image. Each
 * method builds its map and calls the request service. XApi's transformer and scheduler are
 * applied, and the reply goes to UpdateRepariResultActivity. Upload and status failures are
 * dropped without a callback. A delete always produces a getDeletePicture call: with the reply on
 * success, or with a fresh MyBeans on failure.
 */
package fenvito.zhongli.com.wook2.presenter;

import android.text.TextUtils;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;
import java.util.Map;

import fenvito.zhongli.com.wook2.acitivity.mainf_activity.spellfreight_activity.UpdateRepariResultActivity;
import fenvito.zhongli.com.wook2.bean.MyNIckNameBean;
import fenvito.zhongli.com.wook2.bean.UploadPicturesBean;
import fenvito.zhongli.com.wook2.bean.mybean.MyBeans;
import fenvito.zhongli.com.wook2.net.Api;

import okhttp3.MultipartBody;

public class UpdateRepariResultPresenter extends XPresent<UpdateRepariResultActivity> {
    //上传图片
    public void getUploadPicturesData(MultipartBody.Part file, String fID){
        HashMap<String, String> mHashMap = new HashMap<>();
        // This is the same upload request as in PublishRepariResumePresenter, but here a failure
        // gives no toast and no callback.
        mHashMap.put("fID", fID);
        Api.getRequestService().getUploadPicturesData(mHashMap, file)
                .compose(XApi.<UploadPicturesBean>getApiTransformer())
                .compose(XApi.<UploadPicturesBean>getScheduler())
                .subscribe(new ApiSubscriber<UploadPicturesBean>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(UploadPicturesBean bean) {
                        if (getV() != null) {
                            getV().getUploadPicturesData(bean);
                        }
                    }
                });
    }

    //上传维修结果
    public void updateStatusRepair(String id ,int status,String results,String image){
        HashMap<String ,Object>mHashMap = new HashMap<>();
        mHashMap.put("id",id);
        mHashMap.put("status", status);
        // TextUtils.isEmpty is true for both null and "", so a missing value leaves its key out of
        // the map instead of sending it blank. For example, results "" with image "a.jpg" sends
        // only id, status and image.
        if (!TextUtils.isEmpty(results)){
            mHashMap.put("results",results);
        }
        if (!TextUtils.isEmpty(image)){
            mHashMap.put("image", image);
        }

        // The reply goes to statusResult whether or not the optional keys were included.
        Api.getRequestService().updateStatusRepair(mHashMap)
                .compose(XApi.<MyNIckNameBean>getApiTransformer())
                .compose(XApi.<MyNIckNameBean>getScheduler())
                .subscribe(new ApiSubscriber<MyNIckNameBean>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(MyNIckNameBean bean) {
                        if (getV() != null) {
                            getV().statusResult(bean);
                        }
                    }
                });
    }

    //删除图片
    public void getDeletePicture(String fileName){
        Map<String,String> mObjectMap = new HashMap<>();
        // Only the file name is sent; no order id or uid goes with the delete.
        mObjectMap.put("fileName",fileName);
        Api.getRequestService().getDeletePicture(mObjectMap)
                .compose(XApi.<MyBeans>getApiTransformer())
                .compose(XApi.<MyBeans>getScheduler())
                .subscribe(new ApiSubscriber<MyBeans>() {
                    // The view gets a getDeletePicture call on both paths. On failure, the
                    // argument is a newly constructed MyBeans rather than a server reply, so only
                    // the bean's contents tell the two cases apart.
                    @Override
                    protected void onFail(NetError error) {
                        // A failed answer takes this delete off the screen's queue and keeps the picture.
                        if (getV() != null) {
                            getV().getDeletePicture(new MyBeans());
                        }
                    }

                    @Override
                    public void onNext(MyBeans beans) {
                        if (getV() != null) {
                            getV().getDeletePicture(beans);
                        }
                    }
                });
    }
}
