/*
 * Drives PublishNoticeActivity: uploading a multipart file part, publishing a new entry, editing
 * an existing one, and deleting an uploaded file by name. Each method sends a map through
 * Api.getRequestService() and passes the answer to the view when one is attached. publishBrand and
 * updateBrand share the view callback getShareShareDatas and differ only by the id key, so the
 * screen gets the same kind of result for both. Upload, publish and edit failures give no
 * callback, while a failed delete still calls the view.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;
import java.util.Map;

import fenvito.zhongli.com.wook2.acitivity.PublishNoticeActivity;
import fenvito.zhongli.com.wook2.bean.MyNIckNameBean;
import fenvito.zhongli.com.wook2.bean.UploadPicturesBean;
import fenvito.zhongli.com.wook2.bean.mybean.MyBeans;
import fenvito.zhongli.com.wook2.net.Api;

import okhttp3.MultipartBody;

public class publishNoticePresenter extends XPresent<PublishNoticeActivity> {
    public void getUploadPicturesData(MultipartBody.Part part,String fId) {
        // fId goes under the key "fID", with different capitals, and the part travels as a
        // separate multipart argument, not inside the map.
        HashMap<String, String> map = new HashMap<>();
        map.put("fID",fId);
        Api.getRequestService().getUploadPicturesData(map,part)
                .compose(XApi.<UploadPicturesBean>getApiTransformer())
                .compose(XApi.<UploadPicturesBean>getScheduler())
                .subscribe(new ApiSubscriber<UploadPicturesBean>() {
                    @Override
                    public void onNext(UploadPicturesBean s) {
                        if (getV() != null)
                            getV().getUploadPicturesData(s);
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }
    /**
     * 动态发布
     */
    public void publishBrand(String theme, String description, String image, String uid) {
        HashMap<String, String> map = new HashMap<>();
        map.put("theme",theme);
        map.put("description",description);
        // image is sent as a plain string supplied by the caller, not as a file part.
        map.put("image",image);
        map.put("uid",uid);
        Api.getRequestService().publishBrand(map)
                .compose(XApi.<MyNIckNameBean>getApiTransformer())
                .compose(XApi.<MyNIckNameBean>getScheduler())
                .subscribe(new ApiSubscriber<MyNIckNameBean>() {
                    @Override
                    public void onNext(MyNIckNameBean s) {
                        if (getV() != null)
                            getV().getShareShareDatas(s);
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }

    /**
     * 动态编辑
     */
    public void updateBrand(String theme, String description, String image, String uid, String id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("theme",theme);
        map.put("description",description);
        map.put("image",image);
        map.put("uid",uid);
        // id is the only key updateBrand adds over publishBrand, and it picks the entry to change.
        map.put("id",id);
        Api.getRequestService().updateBrand(map)
                .compose(XApi.<MyNIckNameBean>getApiTransformer())
                .compose(XApi.<MyNIckNameBean>getScheduler())
                .subscribe(new ApiSubscriber<MyNIckNameBean>() {
                    @Override
                    public void onNext(MyNIckNameBean s) {
                        if (getV() != null)
                            getV().getShareShareDatas(s);
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }

    /**
     * Removes an uploaded picture by its file name. A failed request reaches the view as an
     * unsuccessful answer.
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
                        if(getV() != null)
                            getV().getDeletePicture(myBeans);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // A failed answer takes this delete off the screen's queue and keeps the picture.
                        if (getV() != null) {
                            // On failure the view still gets getDeletePicture, with a newly built
                            // MyBeans in place of a server answer. Its handler therefore runs on
                            // both paths and must cope with a bean holding only default field
                            // values.
                            getV().getDeletePicture(new MyBeans());
                        }
                    }
                });
    }
}
