/*
 * Sends the network requests of Share_SeckillActivity: picture upload, publish, update and picture
 * delete. Each method builds a map of fixed keys from its arguments, calls the request of the same
 * purpose on Api.getRequestService(), applies XApi's two transformers and subscribes. A successful
 * answer goes to a screen method of matching purpose. The class holds no fields. Only the delete
 * calls the screen on failure; the other requests simply stop.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;
import java.util.Map;

import fenvito.zhongli.com.wook2.acitivity.mainf_activity.sharerelease_activity.Share_SeckillActivity;
import fenvito.zhongli.com.wook2.bean.ShareTreasureBean;
import fenvito.zhongli.com.wook2.bean.UploadPicturesBean;
import fenvito.zhongli.com.wook2.bean.mybean.MyBeans;
import fenvito.zhongli.com.wook2.net.Api;

import okhttp3.MultipartBody;

public class PShareSeckillA extends XPresent<Share_SeckillActivity> {

    /**
     * Uploads a single picture part with fID as the one accompanying field. Only a success is
     * passed to the screen's getUploadPicturesData.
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
                        // Skipped when getV() is null, meaning the screen is no longer attached.
                        if (getV()!=null){
                            getV().getUploadPicturesData(uploadPicturesBean);
                        }
                    }
                    @Override
                    protected void onFail(NetError error) {
                    }
                });
    }

    //分享一元夺宝
    public void getShareSeckillData(String theme,String model,String genre,String description,String factory,
                                    String price,String present,String num,String images,String stime,String etime,String type,String uid,String unit){
        // Holds the same fourteen keys as PShareGroupPurchaseA's publish call and goes out through
        // the same getShareTreasureData request. What the server receives is therefore decided
        // entirely by these argument values.
        HashMap<String,String> seckillMap =new HashMap<>();
        seckillMap.put("theme",theme);
        seckillMap.put("model",model);
        seckillMap.put("genre",genre);
        seckillMap.put("description",description);
        seckillMap.put("factory",factory);
        seckillMap.put("price",price);
        seckillMap.put("present",present);
        seckillMap.put("num",num);
        seckillMap.put("images",images);
        seckillMap.put("stime",stime);
        seckillMap.put("etime",etime);
        seckillMap.put("type",type);
        seckillMap.put("uid",uid);
        seckillMap.put("unit",unit);
        // The screen reads the answer in getShareSeckillDatas; a failed request produces no
        // callback.
        Api.getRequestService().getShareTreasureData(seckillMap)
                .compose(XApi.<ShareTreasureBean>getApiTransformer())
                .compose(XApi.<ShareTreasureBean>getScheduler())
                .subscribe(new ApiSubscriber<ShareTreasureBean>() {
                    @Override
                    public void onNext(ShareTreasureBean treasureBean) {
                        if (getV()!=null){
                            getV().getShareSeckillDatas(treasureBean);
                        }
                    }
                    @Override
                    protected void onFail(NetError error) {
                    }
                });
    }
    //用户修改一元夺宝
    public void getSkillUpdate(String id,String theme,String model,String genre,String description,String factory,
                               String price,String present,String num,String images,String stime,String etime,String type,String uid,String unit){
        // Fifteen entries: id, which picks the record to change, plus the fourteen publish fields.
        // The map is declared with Object values although every argument is a String.
        Map<String, Object> updateMap =new HashMap<>();
        updateMap.put("id",id);
        updateMap.put("theme",theme);
        updateMap.put("model",model);
        updateMap.put("genre",genre);
        updateMap.put("description",description);
        updateMap.put("factory",factory);
        updateMap.put("price",price);
        updateMap.put("present",present);
        updateMap.put("num",num);
        updateMap.put("images",images);
        updateMap.put("stime",stime);
        updateMap.put("etime",etime);
        updateMap.put("type",type);
        updateMap.put("uid",uid);
        updateMap.put("unit",unit);
        Api.getRequestService().getSkillUpdate(updateMap)
                .compose(XApi.<MyBeans>getApiTransformer())
                .compose(XApi.<MyBeans>getScheduler())
                .subscribe(new ApiSubscriber<MyBeans>() {
                    @Override
                    public void onNext(MyBeans myBeans) {
                        // The update result is passed to getSkillUpdate on the screen, and only
                        // while the screen is attached.
                        if (getV()!=null){
                            getV().getSkillUpdate(myBeans);
                        }
                    }
                    @Override
                    protected void onFail(NetError error) {
                    }
                });
    }

    /**
     * Removes an uploaded picture by fileName. The screen's getDeletePicture runs after either
     * outcome, as long as the screen is attached.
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
                    // Instead of the NetError, the screen gets a new MyBeans whose fields hold
                    // their defaults, and it must judge the outcome from that bean.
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
