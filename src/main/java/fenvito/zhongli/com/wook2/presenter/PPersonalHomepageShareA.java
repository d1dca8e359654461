/*
 * Sends the picture and question requests behind PublishAnswerActivity: an image file upload, a
 * publishQuestion call, an editQuestion call and a picture deletion by file name. Each bean goes
 * to a matching view method. Only getDeletePicture also calls the view when the request fails, so
 * that callback fires in both outcomes. The class keeps no state, so carrying an upload's result
 * into a later publish or edit, for example as the image string, is left to the view.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;
import java.util.Map;

import fenvito.zhongli.com.wook2.acitivity.informationf_activity.PublishAnswerActivity;
import fenvito.zhongli.com.wook2.bean.ShareShareBean;
import fenvito.zhongli.com.wook2.bean.UploadPicturesBean;
import fenvito.zhongli.com.wook2.bean.mybean.MyBeans;
import fenvito.zhongli.com.wook2.net.Api;

import okhttp3.MultipartBody;

public class PPersonalHomepageShareA extends XPresent<PublishAnswerActivity> {

    /**
     * Same request and keys as PMySetting_AccountA.getUploadPicturesData. The two copies are
     * separate, so a change to one does not reach the other.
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
                        if (getV() != null) {
                            getV().getUploadPicturesData(uploadPicturesBean);
                        }
                    }
                });
    }

    /**
     * Despite its name, this method calls publishQuestion. The image argument is a plain string,
     * not a file, and is sent with theme, description and uid exactly as given.
     */
    public void getShareShareData(String theme, String description, String image, String uid) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("theme", theme);
        hashMap.put("description", description);
        hashMap.put("image", image);
        hashMap.put("uid", uid);
        Api.getRequestService().publishQuestion(hashMap)
                .compose(XApi.<ShareShareBean>getApiTransformer())
                .compose(XApi.<ShareShareBean>getScheduler())
                .subscribe(new ApiSubscriber<ShareShareBean>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(ShareShareBean shareShareBean) {
                        if (getV() != null) {
                            getV().getShareShareDatas(shareShareBean);
                        }
                    }
                });
    }

    /**
     * Sends the same four fields as a publish plus id, but to editQuestion. The MyBeans reply goes
     * to getShareUpdate, not to getShareShareDatas.
     */
    public void getShareUpdate(String uid, String theme, String description, String image, String id) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("uid", uid);
        hashMap.put("theme", theme);
        hashMap.put("description", description);
        hashMap.put("image", image);
        hashMap.put("id", id);
        Api.getRequestService().editQuestion(hashMap)
                .compose(XApi.<MyBeans>getApiTransformer())
                .compose(XApi.<MyBeans>getScheduler())
                .subscribe(new ApiSubscriber<MyBeans>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(MyBeans myBeans) {
                        if (getV() != null) {
                            getV().getShareUpdate(myBeans);
                        }
                    }
                });
    }

    /**
     * The picture is identified only by the string sent under fileName, and no other key goes with
     * it.
     */
    public void getDeletePicture(String fileName) {
        Map<String, String> map = new HashMap<>();
        map.put("fileName", fileName);
        Api.getRequestService().getDeletePicture(map)
                .compose(XApi.<MyBeans>getApiTransformer())
                .compose(XApi.<MyBeans>getScheduler())
                .subscribe(new ApiSubscriber<MyBeans>() {
                    @Override
                    protected void onFail(NetError error) {
                        // A failed answer takes this delete off the screen's queue and keeps the picture.
                        if (getV() != null) {
                            // The MyBeans is built locally rather than read from a response, and
                            // it goes to the same getDeletePicture callback the success path uses.
                            getV().getDeletePicture(new MyBeans());
                        }
                    }

                    @Override
                    public void onNext(MyBeans myBeans) {
                        if (getV() != null) {
                            getV().getDeletePicture(myBeans);
                        }
                    }
                });
    }
}
