/*
 * Presenter for the screen that publishes a bid call. It uploads pictures one request at a time
 * and then submits the bid call itself as text fields. Each method sends one request through the
 * shared request service and passes the decoded bean to the attached activity. Unlike the list
 * presenters, failures are shown to the user as a short toast containing the error's message.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;

import fenvito.zhongli.com.wook2.acitivity.mainf_activity.sharerelease_activity.Share_CallbidsActivity;
import fenvito.zhongli.com.wook2.bean.ShareCallBidsBean;
import fenvito.zhongli.com.wook2.bean.UploadPicturesBean;
import fenvito.zhongli.com.wook2.net.Api;

import android.widget.Toast;

import com.luck.picture.lib.entity.LocalMedia;

import okhttp3.MultipartBody;

/**
 * 分享发布招标：上传图片、发布招标（PShareCallBidsA 只为冻结资金列表服务）
 */
public class PShareCallBidsIssueA extends XPresent<Share_CallbidsActivity> {

    /**
     * 上传一张图片，fID 为文件名；media 是这张图片，随结果交回
     */
    public void getUploadPicturesData(MultipartBody.Part file, String fID, final LocalMedia media) {
        // The file part travels beside this map. fID is the only text field in the upload.
        HashMap<String, String> map = new HashMap<>();
        map.put("fID", fID);
        // getApiTransformer turns a reply that the model marks as an error into a NetError for
        // onFail. getScheduler runs the upload off the main thread and returns callbacks on it,
        // where a toast can be shown.
        Api.getRequestService().getUploadPicturesData(map, file)
                .compose(XApi.<UploadPicturesBean>getApiTransformer())
                .compose(XApi.<UploadPicturesBean>getScheduler())
                .subscribe(new ApiSubscriber<UploadPicturesBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        // The activity serves as the Context for the toast, so the toast is shown
                        // only while a view is attached.
                        if (getV() != null)
                            Toast.makeText(getV(), error.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(UploadPicturesBean bean) {
                        // media is captured per call through the final parameter. When several
                        // uploads overlap, each reply is still paired with the picture that
                        // produced it.
                        if (getV() != null)
                            getV().getUploadPicturesData(bean, media);
                    }
                });
    }

    /**
     * 发布招标：标题、内容、图片、招标类别、类别标签、公司、起止时间、邮箱、电话、地址、用户id
     */
    public void getShareCallBidsData(String theme, String note, String images, String genre, String labelId, String company,
                                     String dates, String edate, String email, String phone, String address, String uid) {
        // All twelve values go out as given, with no checks. images is a single string, so any
        // joining of several uploaded pictures happens before this call.
        HashMap<String, String> map = new HashMap<>();
        map.put("theme", theme);
        map.put("note", note);
        map.put("images", images);
        map.put("genre", genre);
        map.put("labelId", labelId);
        map.put("company", company);
        map.put("dates", dates);
        map.put("edate", edate);
        map.put("email", email);
        map.put("phone", phone);
        map.put("address", address);
        map.put("uid", uid);
        Api.getRequestService().getShareCallBidsData(map)
                .compose(XApi.<ShareCallBidsBean>getApiTransformer())
                .compose(XApi.<ShareCallBidsBean>getScheduler())
                .subscribe(new ApiSubscriber<ShareCallBidsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        // A failed publish shows the server or network message and gives the
                        // activity no callback.
                        if (getV() != null)
                            Toast.makeText(getV(), error.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(ShareCallBidsBean bean) {
                        // On success the bean goes to getShareCallBidsDatas, with a trailing s, if
                        // a view is attached.
                        if (getV() != null)
                            getV().getShareCallBidsDatas(bean);
                    }
                });
    }
}
