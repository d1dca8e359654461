/*
 * Serves BidNowActivity with three requests: submitting a bid's text fields, uploading one
 * picture, and deleting a picture by file name. Each one sends a string map through the shared
 * request service, composed with XApi's transformer and scheduler, and delivers its bean to a
 * same-purpose method on the activity while getV() is non-null. Failures of the first two show the
 * NetError message as a toast. A failed delete is instead reported through its normal callback.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;
import java.util.Map;

import fenvito.zhongli.com.wook2.acitivity.mainf_activity.biddingbook_activity.BidNowActivity;
import fenvito.zhongli.com.wook2.bean.BiddingNowBean;
import fenvito.zhongli.com.wook2.bean.UploadPicturesBean;
import fenvito.zhongli.com.wook2.bean.mybean.MyBeans;
import fenvito.zhongli.com.wook2.net.Api;

import android.widget.Toast;

import okhttp3.MultipartBody;

public class PBidNowA extends XPresent<BidNowActivity> {

    /**
     * All seven arguments are stored under keys of the same name. The image is sent as a plain
     * string here, not as a file part.
     */
    public void getBiddingNow(String theme, String description, String image, String price, String phone, String biddingId, String uid) {
        Map<String, String> map = new HashMap<>();
        map.put("theme", theme);
        map.put("description", description);
        map.put("image", image);
        map.put("price", price);
        map.put("phone", phone);
        map.put("biddingId", biddingId);
        map.put("uid", uid);

        Api.getRequestService().getBiddingNowData(map)
                .compose(XApi.<BiddingNowBean>getApiTransformer())
                .compose(XApi.<BiddingNowBean>getScheduler())
                .subscribe(new ApiSubscriber<BiddingNowBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        if (getV()!=null){
                            // Since the view is an Activity, getV() itself serves as the toast's
                            // Context, with no getActivity() step as in the fragment-based
                            // presenters.
                            Toast.makeText(getV(), error.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onNext(BiddingNowBean biddingNowBeans) {
                        if (getV()!=null){
                            getV().getBiddingNowData(biddingNowBeans);
                        }
                    }
                });
    }

    /**
     * Sends exactly one part, unlike the list-based upload in the demand presenters, and uses the
     * service's getUploadPicturesData with an UploadPicturesBean result.
     */
    public void getUploadPicturesData(MultipartBody.Part file, String fID) {
        Map<String, String> map = new HashMap<>();
        map.put("fID", fID);

        Api.getRequestService().getUploadPicturesData(map, file)
                .compose(XApi.<UploadPicturesBean>getApiTransformer())
                .compose(XApi.<UploadPicturesBean>getScheduler())
                .subscribe(new ApiSubscriber<UploadPicturesBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        if (getV()!=null){
                            Toast.makeText(getV(), error.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onNext(UploadPicturesBean uploadPicturesBeans) {
                        if (getV()!=null){
                            getV().getUploadPicturesData(uploadPicturesBeans);
                        }
                    }
                });
    }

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
                        if (getV()!=null){
                            // The view receives a newly constructed MyBeans with nothing from the
                            // response filled in. So success and failure share getDeletePicture,
                            // and the activity has to tell them apart from the bean's contents.
                            getV().getDeletePicture(new MyBeans());
                        }
                    }

                    @Override
                    public void onNext(MyBeans myBean) {
                        if (getV()!=null){
                            getV().getDeletePicture(myBean);
                        }
                    }
                });
    }

}
