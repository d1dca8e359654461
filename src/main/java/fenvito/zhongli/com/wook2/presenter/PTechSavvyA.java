/*
 * Drives publishing and editing a listing from PublishPickFragment, along with the picture upload
 * and delete those forms use. Publish sends fourteen fields; edit sends the same fields plus id,
 * and each reports to its own fragment callback. The upload and delete calls mirror the picture
 * calls of the repair order presenter. On failure, publish shows the error message as a Toast,
 * delete reports an empty MyBeans, and edit and upload do nothing.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import android.widget.Toast;

import java.util.HashMap;
import java.util.Map;

import fenvito.zhongli.com.wook2.bean.UploadPicturesBean;
import fenvito.zhongli.com.wook2.bean.mybean.MyBeans;
import fenvito.zhongli.com.wook2.bean.mybean.UsedIssueBean;
import fenvito.zhongli.com.wook2.fragment.main_fragment.usedrule_fragment.PublishPickFragment;
import fenvito.zhongli.com.wook2.net.Api;

import okhttp3.MultipartBody;

public class PTechSavvyA extends XPresent<PublishPickFragment> {
    //    发布提交
    public void getUsedIssue(String uid, String theme, String genre, String description, String factory, String price,
                             String present, String unit, String images, String city, String address, String longitude, String latitude,
                             String houseNum) {
        // The caller passes uid here, unlike the repair order presenter, which reads it from
        // SharedPref.
        Map<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("theme", theme);
        map.put("genre", genre);
        map.put("description", description);
        map.put("factory", factory);
        map.put("price", price);
        map.put("present", present);
        map.put("unit", unit);
        // Pictures go under the key "images" here, while the repair order sends them under
        // "image".
        map.put("images", images);
        map.put("city", city);
        map.put("address", address);
        map.put("longitude", longitude);
        map.put("latitude", latitude);
        map.put("houseNum", houseNum);

        Api.getRequestService().getUsedIssue(map)
                .compose(XApi.<UsedIssueBean>getApiTransformer())
                .compose(XApi.<UsedIssueBean>getScheduler())
                .subscribe(new ApiSubscriber<UsedIssueBean>() {
                    @Override
                    public void onNext(UsedIssueBean usedIssueBean) {
                        if (getV() != null) {
                            getV().getUsedIssue(usedIssueBean);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // Both the fragment and its activity are checked, because a Toast needs a
                        // context and getActivity() returns null while the fragment is not
                        // attached.
                        if (getV() != null && getV().getActivity() != null) {
                            Toast.makeText(getV().getActivity(), error.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    //    发布修改
    public void getUsedRuleUpdate(String id, String uid, String theme, String genre, String description, String factory, String price, String present, String unit, String images, String city, String address, String longitude, String latitude, String houseNum) {
        // Edit sends id first, followed by the same fields as publish.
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
        map.put("address", address);
        map.put("longitude", longitude);
        map.put("latitude", latitude);
        map.put("houseNum", houseNum);

        Api.getRequestService().getUsedRuleUpdate(map)
                .compose(XApi.<MyBeans>getApiTransformer())
                .compose(XApi.<MyBeans>getScheduler())
                .subscribe(new ApiSubscriber<MyBeans>() {
                    @Override
                    public void onNext(MyBeans myBeans) {
                        if (getV() != null) {
                            // The edit reply goes to getUsedIssueUpdate, whose name differs from
                            // this method's name.
                            getV().getUsedIssueUpdate(myBeans);
                        }
                    }

                    // A failed edit shows no Toast and sends no callback, unlike a failed publish.
                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }

    // 图片上传
    public void getUploadPicturesData(MultipartBody.Part part, String fID) {
        HashMap<String, String> map = new HashMap<>();
        map.put("fID", fID);
        // Upload sends fID as a string map beside the file part, the same as the repair order
        // screen's upload.
        Api.getRequestService().getUploadPicturesData(map, part)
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

    //  图片删除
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
                            // Success and failure both reach getDeletePicture. On failure the
                            // fragment receives a new, empty MyBeans.
                            getV().getDeletePicture(myBeans);
                        }
                    }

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
