/*
 * Sends the network requests of Share_RentoutActivity: picture upload, publish, update and picture
 * delete. Each method fills a string map under fixed keys, calls the request of the same purpose
 * on Api.getRequestService(), applies XApi's two transformers and subscribes. A successful answer
 * goes to the attached screen. The class keeps no state between calls. Only the delete reports
 * failure back; the other requests end silently on error.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;
import java.util.Map;

import fenvito.zhongli.com.wook2.acitivity.mainf_activity.sharerelease_activity.Share_RentoutActivity;
import fenvito.zhongli.com.wook2.bean.ShareRentoutBean;
import fenvito.zhongli.com.wook2.bean.UploadPicturesBean;
import fenvito.zhongli.com.wook2.bean.mybean.MyBeans;
import fenvito.zhongli.com.wook2.net.Api;

import okhttp3.MultipartBody;

public class PShareRentoutA extends XPresent<Share_RentoutActivity> {

    /**
     * Sends one picture part together with the single field fID. Only a success reaches the
     * screen, through getUploadPicturesData.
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
                        // The answer is dropped if the screen has been detached in the meantime.
                        if (getV()!=null){
                            getV().getUploadPicturesData(uploadPicturesBean);
                        }
                    }
                    @Override
                    protected void onFail(NetError error) {
                    }
                });
    }

    //发布求租
    public void getShareRentoutData(String theme,String genre,String description,String factory,
                                    String model,String price,String num,String unit,String images,String uid){
        // Ten fields go out. Unlike the group-buy and seckill listings, there is no present,
        // stime, etime or type key here.
        HashMap<String,String> rentoutMap =new HashMap<>();
        rentoutMap.put("theme",theme);
        rentoutMap.put("genre",genre);
        rentoutMap.put("description",description);
        rentoutMap.put("factory",factory);
        rentoutMap.put("model",model);
        rentoutMap.put("price",price);
        rentoutMap.put("num",num);
        rentoutMap.put("unit",unit);
        rentoutMap.put("images",images);
        rentoutMap.put("uid",uid);
        // The answer is handed to getShareRentoutData on the screen; a failure produces no
        // callback.
        Api.getRequestService().getShareRentoutData(rentoutMap)
                .compose(XApi.<ShareRentoutBean>getApiTransformer())
                .compose(XApi.<ShareRentoutBean>getScheduler())
                .subscribe(new ApiSubscriber<ShareRentoutBean>() {
                    @Override
                    public void onNext(ShareRentoutBean shareRentoutBean) {
                        if (getV()!=null){
                            getV().getShareRentoutData(shareRentoutBean);
                        }
                    }
                    @Override
                    protected void onFail(NetError error) {
                    }
                });
    }
    //求租修改
    public void getRentouUpdate(String id, String theme, String genre, String description, String factory,
                                String model, String price, String num, String unit, String images,String uid){
        // Uses the same ten keys as the publish call plus id, so eleven entries. The caller must
        // pass id first, then the fields in the same order as getShareRentoutData.
        HashMap<String,String> updateMap=new HashMap<>();
        updateMap.put("id",id);
        updateMap.put("theme",theme);
        updateMap.put("genre",genre);
        updateMap.put("description",description);
        updateMap.put("factory",factory);
        updateMap.put("model",model);
        updateMap.put("price",price);
        updateMap.put("num",num);
        updateMap.put("unit",unit);
        updateMap.put("images",images);
        updateMap.put("uid",uid);
        Api.getRequestService().getRentouUpdate(updateMap)
                .compose(XApi.<MyBeans>getApiTransformer())
                .compose(XApi.<MyBeans>getScheduler())
                .subscribe(new ApiSubscriber<MyBeans>() {
                    @Override
                    public void onNext(MyBeans myBeans) {
                        // The request is named getRentouUpdate, but the screen method that
                        // receives the answer is getRentoutUpdate.
                        if (getV()!=null){
                            getV().getRentoutUpdate(myBeans);
                        }
                    }
                    @Override
                    protected void onFail(NetError error) {
                    }
                });
    }

    /**
     * Deletes an uploaded picture by fileName. Success and failure both end in the screen's
     * getDeletePicture, provided the screen is still attached.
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
                    // The error is not passed on. The screen receives an empty MyBeans, built with
                    // default field values, in place of a server reply.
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
