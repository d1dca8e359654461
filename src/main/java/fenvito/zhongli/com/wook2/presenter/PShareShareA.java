/*
 * Sends the network requests of Share_ShareActivity: picture upload, publish, update and picture
 * delete. Each method fills a string map under fixed keys, calls the request of the same purpose
 * on Api.getRequestService(), applies XApi's two transformers and subscribes. A successful answer
 * goes to the attached screen. The class has no fields. Only the delete calls the screen back on
 * failure.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;
import java.util.Map;

import fenvito.zhongli.com.wook2.acitivity.mainf_activity.sharerelease_activity.Share_ShareActivity;
import fenvito.zhongli.com.wook2.bean.ShareShareBean;
import fenvito.zhongli.com.wook2.bean.UploadPicturesBean;
import fenvito.zhongli.com.wook2.bean.mybean.MyBeans;
import fenvito.zhongli.com.wook2.net.Api;

import okhttp3.MultipartBody;

public class PShareShareA extends XPresent<Share_ShareActivity> {

    /**
     * Uploads one picture part with the single field fID. Only a success reaches the screen's
     * getUploadPicturesData.
     */
    public void getUploadPicturesData(MultipartBody.Part part, String fID){
        HashMap<String, String> loadMap =new HashMap<>();
        loadMap.put("fID",fID);
        Api.getRequestService().getUploadPicturesData(loadMap,part)
                .compose(XApi.<UploadPicturesBean>getApiTransformer())
                .compose(XApi.<UploadPicturesBean>getScheduler())
                .subscribe(new ApiSubscriber<UploadPicturesBean>() {
                    @Override
                    public void onNext(UploadPicturesBean uploadPicturesBean) {
                        // The result is dropped once the screen has been detached.
                        if (getV()!=null){
                            getV().getUploadPicturesData(uploadPicturesBean);
                        }
                    }
                    @Override
                    protected void onFail(NetError error) {
                    }
                });
    }

    //发布分享
    public void getShareShareData(String theme,String description,String image,String uid){
        // Only four fields go out. The picture key here is "image", singular, while the other
        // publish calls in these presenters use "images".
        HashMap<String,String> shareMap =new HashMap<>();
        shareMap.put("theme",theme);
        shareMap.put("description",description);
        shareMap.put("image",image);
        shareMap.put("uid",uid);
        Api.getRequestService().getShareShareData(shareMap)
                .compose(XApi.<ShareShareBean>getApiTransformer())
                .compose(XApi.<ShareShareBean>getScheduler())
                .subscribe(new ApiSubscriber<ShareShareBean>() {
                    @Override
                    public void onNext(ShareShareBean shareShareBean) {
                        if (getV()!=null){
                            // The answer goes to getShareShareDatas; a failed publish stays
                            // silent.
                            getV().getShareShareDatas(shareShareBean);
                        }
                    }
                    @Override
                    protected void onFail(NetError error) {
                    }
                });
    }
    //用户修改分享发现
    public void getShareUpdate(String uid,String theme,String description,String image,String id){
        // The parameter order is uid, theme, description, image, id, with id last. This differs
        // from the other update methods, which take id first, so callers must follow this order
        // exactly.
        HashMap<String,String> shareUpdate =new HashMap<>();
        shareUpdate.put("uid",uid);
        shareUpdate.put("theme",theme);
        shareUpdate.put("description",description);
        shareUpdate.put("image",image);
        shareUpdate.put("id",id);
        Api.getRequestService().getShareUpdate(shareUpdate)
                .compose(XApi.<MyBeans>getApiTransformer())
                .compose(XApi.<MyBeans>getScheduler())
                .subscribe(new ApiSubscriber<MyBeans>() {
                    @Override
                    public void onNext(MyBeans myBeans) {
                        if (getV()!=null){
                            // The server's reply is passed to the screen's getShareUpdate while
                            // the screen is attached.
                            getV().getShareUpdate(myBeans);
                        }
                    }
                    @Override
                    protected void onFail(NetError error) {
                    }
                });
    }

    /**
     * Deletes an uploaded picture by fileName. The screen's getDeletePicture is called after
     * success and after failure alike, if the screen is attached.
     */
    public void getDeletePicture(String fileName){
        Map<String,String> deleteMap =new HashMap<>();
        deleteMap.put("fileName",fileName);
        Api.getRequestService().getDeletePicture(deleteMap)
                .compose(XApi.<MyBeans>getApiTransformer())
                .compose(XApi.<MyBeans>getScheduler())
                .subscribe(new ApiSubscriber<MyBeans>() {
                    @Override
                    public void onNext(MyBeans myBeans) {
                        if (getV()!=null){
                            getV().getDeletePicture(myBeans);
                        }
                    }
                    // The NetError is not handed on; the screen gets a default-valued MyBeans
                    // instead.
                    @Override
                    protected void onFail(NetError error) {
                        // A failed answer takes this delete off the screen's queue and keeps the picture.
                        if (getV() != null) {
                            getV().getDeletePicture(new MyBeans());
                        }
                    }
                });
    }
}
