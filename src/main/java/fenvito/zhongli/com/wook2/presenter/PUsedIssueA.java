/*
 * Sends the used-goods publishing forms to the server and hands each parsed answer back to
 * UsedIssueActivity. Each method packs its arguments into a fresh map under fixed keys and calls
 * one Api request. The request passes through XApi's answer transformer and then its scheduler,
 * and onNext forwards the bean to a view method. No field is shared between calls, so requests can
 * overlap and run in any order. Whenever getV() returns null, the answer is dropped without
 * touching the view.
 */
package fenvito.zhongli.com.wook2.presenter;

import android.widget.Toast;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;
import java.util.Map;

import fenvito.zhongli.com.wook2.acitivity.mainf_activity.usedrule_activity.UsedIssueActivity;
import fenvito.zhongli.com.wook2.bean.UploadPicturesBean;
import fenvito.zhongli.com.wook2.bean.mybean.MyBeans;
import fenvito.zhongli.com.wook2.bean.mybean.UsedIssueBean;
import fenvito.zhongli.com.wook2.net.Api;

import okhttp3.MultipartBody;

/**
 * Presenter bound to UsedIssueActivity through XPresent, which supplies getV() for reaching the
 * attached view.
 */
public class PUsedIssueA extends XPresent<UsedIssueActivity> {

    /**
     * Publishes a new listing from fourteen string values, none of them checked here. A null
     * argument becomes a null map value, which HashMap accepts, so what happens to it is up to the
     * request layer.
     */
    public void getUsedIssue(String uid, String theme, String genre, String description,
                             String factory, String price, String present, String unit,
                             String images, String city, String address, String longitude,
                             String latitude, String houseNumber) {
        Map<String, Object> map = new HashMap<>();

        map.put("uid", uid);
        map.put("theme", theme);
        map.put("genre", genre);
        map.put("description", description);
        map.put("factory", factory);
        map.put("price", price);
        map.put("present", present);
        map.put("unit", unit);
        map.put("images", images);
        map.put("city", city);
        map.put("address", address);
        map.put("longitude", longitude);
        map.put("latitude", latitude);
        // The parameter houseNumber goes under the key "houseNum", the same key getUsedRuleUpdate
        // uses.
        map.put("houseNum", houseNumber);

        // The answer transformer is applied before the scheduler. onNext updates the view and
        // onFail shows a Toast, and both rely on getScheduler delivering on the UI thread.
        Api.getRequestService().getUsedIssue(map)
                .compose(XApi.<UsedIssueBean>getApiTransformer())
                .compose(XApi.<UsedIssueBean>getScheduler())
                .subscribe(new ApiSubscriber<UsedIssueBean>() {
                    @Override
                    public void onNext(UsedIssueBean usedIssueBean) {
                        // The answer can arrive after the activity has left this presenter, so the
                        // view is checked before each use.
                        if (getV() != null) {
                            getV().getUsedIssue(usedIssueBean);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        if (getV() != null) {
                            // This is the one request in this presenter whose onFail reaches the
                            // user. The activity serves as the Toast's Context, and the text is
                            // whatever message the NetError carries.
                            Toast.makeText(getV(), error.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Edits an existing listing. It sends the same fields as getUsedIssue under the same keys,
     * plus the listing id and a fixed status.
     */
    public void getUsedRuleUpdate(String id, String uid, String theme, String genre, String description,
                                  String factory, String price, String present, String unit,
                                  String images, String city, String address, String longitude, String latitude, String houseNum) {
        Map<String, Object> map = new HashMap<>();

        map.put("id", id);
        map.put("uid", uid);
        map.put("theme", theme);
        map.put("genre", genre);
        map.put("description", description);
        map.put("factory", factory);
        map.put("price", price);
        map.put("present", present);
        map.put("unit", unit);
        map.put("images", images);
        map.put("city", city);
        // The status is not a parameter, so every edit sends "0" whatever state the listing had.
        // getUsedRuleOpenClose in other presenters lets the caller choose the status instead.
        map.put("status", "0");
        map.put("address", address);
        map.put("longitude", longitude);
        map.put("latitude", latitude);
        map.put("houseNum", houseNum);

        Api.getRequestService().getUsedRuleUpdate(map)
                .compose(XApi.<MyBeans>getApiTransformer())
                .compose(XApi.<MyBeans>getScheduler())
                .subscribe(new ApiSubscriber<MyBeans>() {
                    @Override
                    public void onNext(MyBeans mChangeBeans) {
                        if (getV() != null){
                            // The answer goes to the view's getUsedIssueUpdate, not to a method
                            // named after this one.
                            getV().getUsedIssueUpdate(mChangeBeans);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });

    }

    /**
     * Uploads one picture as a multipart part, with fID carried in a separate string map beside
     * it. On success the view receives the UploadPicturesBean.
     */
    public void getUploadPicturesData(MultipartBody.Part multiBodyPart, String fID) {
        HashMap<String, String> map = new HashMap<>();
        map.put("fID", fID);

        Api.getRequestService().getUploadPicturesData(map, multiBodyPart)
                .compose(XApi.<UploadPicturesBean>getApiTransformer())
                .compose(XApi.<UploadPicturesBean>getScheduler())
                .subscribe(new ApiSubscriber<UploadPicturesBean>() {
                    @Override
                    public void onNext(UploadPicturesBean uploadPicturesBean) {
                        if (getV() != null) {
                            getV().getUploadPicturesData(uploadPicturesBean);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }

    /**
     * Asks the server to delete a stored picture by its file name alone, with no uid or listing
     * id.
     */
    public void getDeletePicture(String fileName) {
        Map<String, String> map = new HashMap<>();

        map.put("fileName", fileName);

        Api.getRequestService().getDeletePicture(map)
                .compose(XApi.<MyBeans>getApiTransformer())
                .compose(XApi.<MyBeans>getScheduler())
                .subscribe(new ApiSubscriber<MyBeans>() {
                    @Override
                    public void onNext(MyBeans myBeans) {
                        if (getV() != null) {
                            getV().getDeletePicture(myBeans);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // A failed answer takes this delete off the screen's queue and keeps the picture.
                        if (getV() != null) {
                            // Passes a MyBeans built with its no-argument constructor, so the
                            // view's getDeletePicture runs on success and on failure alike. The
                            // view has to tell the two outcomes apart by the bean's contents.
                            getV().getDeletePicture(new MyBeans());
                        }
                    }
                });
    }

}
