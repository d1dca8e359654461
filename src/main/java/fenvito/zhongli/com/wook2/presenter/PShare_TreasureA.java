/*
 * Presenter for Share_TreasureActivity with two independent requests: one posts a ten-field share
 * form, and the other uploads one image part. Each runs the reply through XApi's API and scheduler
 * transformers and forwards the bean to the activity only while it is attached. Failures reach
 * empty onFail handlers and are not reported.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;
import java.util.Map;

import fenvito.zhongli.com.wook2.acitivity.mainf_activity.sharerelease_activity.Share_TreasureActivity;
import fenvito.zhongli.com.wook2.bean.ShareTreasureBean;
import fenvito.zhongli.com.wook2.bean.UploadPicturesBean;
import fenvito.zhongli.com.wook2.net.Api;

import okhttp3.MultipartBody;

public class PShare_TreasureA extends XPresent<Share_TreasureActivity> {
    /*分享宝   最上面模块分享宝的成功的数据*/
    public void getShareTreasureData(String theme, String model, String genre, String description,
                                     String factory, String price, String present, String images, String type, String uid) {
        // images travels here as a plain string field, not as multipart file data.
        Map<String, String> req = new HashMap<>();
        req.put("theme", theme);
        req.put("model", model);
        req.put("genre", genre);
        req.put("description", description);
        req.put("factory", factory);
        req.put("price", price);
        req.put("present", present);
        req.put("images", images);
        req.put("type", type);
        req.put("uid", uid);
        Api.getRequestService().getShareTreasureData(req)
                .compose(XApi.<ShareTreasureBean>getApiTransformer())
                .compose(XApi.<ShareTreasureBean>getScheduler())
                .subscribe(new ApiSubscriber<ShareTreasureBean>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(ShareTreasureBean datas) {
                        // Skips delivery if the activity was detached before the reply arrived.
                        if (getV() != null) {
                            getV().getShareTreasureDatas(datas);
                        }
                    }
                });

    }

    //上传多张图片
    public void getUploadPicturesData(MultipartBody.Part images, String fId) {
        // The map key is "fID" with that capitalization, so renaming it would change the field the
        // server receives.
        Map<String, String> req = new HashMap<>();
        req.put("fID", fId);
        // The form map and the single MultipartBody.Part are passed together, so uploading several
        // images takes one call per part.
        Api.getRequestService().getUploadPicturesData(req,images)
                .compose(XApi.<UploadPicturesBean>getApiTransformer())
                .compose(XApi.<UploadPicturesBean>getScheduler())
                .subscribe(new ApiSubscriber<UploadPicturesBean>() {
                    // An upload failure is dropped here, so the activity gets no callback at all.
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(UploadPicturesBean datas) {
                        if (getV() != null) {
                            getV().getUploadPicturesData(datas);
                        }
                    }
                });
    }
}
