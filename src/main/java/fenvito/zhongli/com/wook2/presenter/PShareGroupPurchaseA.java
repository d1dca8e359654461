/*
 * Sends the network requests of Share_GrouppurchaseActivity and passes each answer back to it.
 * Each public method puts its arguments into a map under fixed keys, calls the request of the same
 * purpose on Api.getRequestService(), applies the two XApi transformers and subscribes. A
 * successful answer goes to a screen method with a matching name. The class has no fields, so
 * calls do not depend on each other and may overlap. Of all the requests, only the picture delete
 * calls the screen back when it fails.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;
import java.util.Map;

import fenvito.zhongli.com.wook2.acitivity.mainf_activity.sharerelease_activity.Share_GrouppurchaseActivity;
import fenvito.zhongli.com.wook2.bean.ShareTreasureBean;
import fenvito.zhongli.com.wook2.bean.UploadPicturesBean;
import fenvito.zhongli.com.wook2.bean.mybean.MyBeans;
import fenvito.zhongli.com.wook2.net.Api;

import okhttp3.MultipartBody;

public class PShareGroupPurchaseA extends XPresent<Share_GrouppurchaseActivity> {

    /**
     * Uploads one picture part, with fID as the only extra field sent alongside it. The answer
     * goes to the screen's getUploadPicturesData, and a failed upload calls nothing on the screen.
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
                        // The screen may be detached before the answer arrives, so the callback is
                        // skipped when getV() is null.
                        if (getV()!=null){
                            getV().getUploadPicturesData(uploadPicturesBean);
                        }
                    }
                    @Override
                    protected void onFail(NetError error) {
                    }
                });
    }

    //分享抢购
    public void getShareGroupData(String theme,String model,String genre,String description,String factory,
                                  String price,String present,String num,String images,String stime,String etime,String type,String uid,String unit){
        // All fourteen arguments are stored under fixed keys. HashMap also accepts null values, so
        // an empty form field still goes in as an entry. The request is the same
        // getShareTreasureData that PShareSeckillA sends; the two differ only in which screen
        // callback gets the answer.
        HashMap<String,String> groupMap =new HashMap<>();
        groupMap.put("theme",theme);
        groupMap.put("model",model);
        groupMap.put("genre",genre);
        groupMap.put("description",description);
        groupMap.put("factory",factory);
        groupMap.put("price",price);
        groupMap.put("present",present);
        groupMap.put("num",num);
        groupMap.put("images",images);
        groupMap.put("stime",stime);
        groupMap.put("etime",etime);
        groupMap.put("type",type);
        groupMap.put("uid",uid);
        groupMap.put("unit",unit);
        // The keys above are the names the request service receives, so renaming one changes what
        // is sent.
        Api.getRequestService().getShareTreasureData(groupMap)
                .compose(XApi.<ShareTreasureBean>getApiTransformer())
                .compose(XApi.<ShareTreasureBean>getScheduler())
                .subscribe(new ApiSubscriber<ShareTreasureBean>() {
                    @Override
                    public void onNext(ShareTreasureBean treasureBean) {
                        // A success reaches the screen only through getShareGroupDatas, and only
                        // while the screen is attached.
                        if (getV()!=null){
                            getV().getShareGroupDatas(treasureBean);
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
        // Holds the same fourteen fields as the publish call plus id, which picks the listing to
        // change, for fifteen entries in all. Unlike the other maps in this class, this one is
        // declared with Object values.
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
                        // The update answer is handed to the screen's getSkillUpdate; errors go to
                        // the empty onFail and reach no one.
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
     * Asks the server to remove an uploaded picture, named only by fileName. The screen's
     * getDeletePicture is called whether the request succeeds or fails, as long as the screen is
     * attached.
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
                    // On failure the screen does not receive the NetError. It gets a newly built
                    // MyBeans with default field values instead, so it has to tell success from
                    // failure by the bean's contents.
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
