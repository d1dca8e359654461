/*
 * Handles the report screen: submitting a report against another user, uploading a picture, and
 * deleting an uploaded picture. Requests go through Api's request service with XApi's transformer
 * and scheduler. Replies are passed to the activity's callbacks of the same names while the
 * activity is attached. Failures appear as a toast that uses the activity itself as the Context.
 * Delete differs from the other two: on failure it also calls getDeletePicture with an empty
 * MyBeans, so the activity hears back whichever way the request ends.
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

import fenvito.zhongli.com.wook2.acitivity.myf_activity.ReportActivity;
import fenvito.zhongli.com.wook2.bean.UploadPicturesBean;
import fenvito.zhongli.com.wook2.bean.mybean.MyBeans;
import fenvito.zhongli.com.wook2.net.Api;

import okhttp3.MultipartBody;

public class PReportA extends XPresent<ReportActivity> {


    /**
     * The reporter's id is read from "useId", and the reported user's id comes from toUid. image
     * is sent as one string value, exactly as the caller gives it.
     */
    public void report(String toUid, String theme, String description,String image) {
        Map<String, String> map = new HashMap<>();
        map.put("uid",  SharedPref.getInstance().getString("useId", ""));
        map.put("toUid", toUid);
        map.put("theme", theme);
        map.put("description", description);
        map.put("image", image);
        Api.getRequestService()
                .report(map)
                .compose(XApi.<MyBeans>getApiTransformer())
                .compose(XApi.<MyBeans>getScheduler())
                .subscribe(new ApiSubscriber<MyBeans>() {
                    @Override
                    public void onNext(MyBeans beans) {
                        // Skipped if the activity detached before the response; failures are
                        // shown on it as a toast.
                        if (getV() != null)
                            getV().report(beans);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // String.valueOf stops a null error message from reaching makeText; a null
                        // message is shown as the text "null".
                        if (getV() != null)
                            Toast.makeText(getV(), String.valueOf(error.getMessage()), Toast.LENGTH_SHORT).show();
                    }
                });
    }


    /**
     * The file is sent as a multipart part, with filed sent alongside it under the "fID" key.
     */
    public void getUploadPicturesData(MultipartBody.Part part, String filed) {
        HashMap<String, String> map = new HashMap<>();
        map.put("fID", filed);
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
                            Toast.makeText(getV(), String.valueOf(error.getMessage()), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Asks the server to delete the named file; a successful reply goes to getDeletePicture.
     */
    public void getDeletePicture(String fileName) {
        Map<String, String> map = new HashMap<>();
        map.put("fileName", fileName);
        Api.getRequestService()
                .getDeletePicture(map)
                .compose(XApi.<MyBeans>getApiTransformer())
                .compose(XApi.<MyBeans>getScheduler())
                .subscribe(new ApiSubscriber<MyBeans>() {
                    @Override
                    public void onNext(MyBeans bean) {
                        if (getV() != null)
                            getV().getDeletePicture(bean);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        if (getV() != null) {
                            Toast.makeText(getV(), String.valueOf(error.getMessage()), Toast.LENGTH_SHORT).show();
                            // A failed answer takes this delete off the screen's queue and keeps the picture.
                            getV().getDeletePicture(new MyBeans());
                        }
                    }
                });
    }

}
