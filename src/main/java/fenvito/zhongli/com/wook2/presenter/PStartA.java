/*
 * Builds the requests for posting and editing a repair reward order, checking the user's balance,
 * and uploading or deleting the order's pictures. Each one goes through the shared request
 * service. Every call runs the same pipeline: the XApi transformer, then the XApi scheduler, then
 * an ApiSubscriber that passes the parsed bean to a matching method on the attached
 * PublishReparimentActivity. The order and balance calls read the user id from SharedPref under
 * "useId" instead of taking it as an argument. Only the picture delete reports a failure back to
 * the screen; the other calls ignore failures.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;
import java.util.Map;

import fenvito.zhongli.com.wook2.acitivity.mainf_activity.spellfreight_activity.PublishReparimentActivity;
import fenvito.zhongli.com.wook2.bean.MyNIckNameBean;
import fenvito.zhongli.com.wook2.bean.UploadPicturesBean;
import fenvito.zhongli.com.wook2.bean.mybean.BalanceBean;
import fenvito.zhongli.com.wook2.bean.mybean.MyBeans;
import fenvito.zhongli.com.wook2.net.Api;

import okhttp3.MultipartBody;

/**
 * Presenter for the publish screen. Each public method starts one request and answers later
 * through a callback on that screen, so callers must not expect a return value.
 */
public class PStartA extends XPresent<PublishReparimentActivity> {
    //  提交悬赏信息
    public void insertRepairOrder(String theme, String maintenanceClass, int type, String province, String city, String area,
                                  String provinceCode, String cityCode, String areaCode, String address, String latitude,
                                  String longitude, int num, int money, String stime, String etime, String faultDescribe,
                                  String images, String contactName, String contactPhone, int mMoney) {

        // Values are typed Object because the map mixes strings with the int fields type, num and
        // money.
        HashMap<String, Object> map = new HashMap<>();

        // When no user id has been saved, the request goes out with an empty uid.
        String uid = SharedPref.getInstance().getString("useId", "");

        map.put("uid", uid);
        map.put("theme", theme);
        map.put("maintenanceClass", maintenanceClass);
        map.put("type", type);
        map.put("province", province);
        map.put("city", city);
        map.put("area", area);
        map.put("provinceCode", provinceCode);
        map.put("cityCode", cityCode);
        map.put("areaCode", areaCode);
        map.put("address", address);
        map.put("latitude", latitude);
        map.put("longitude", longitude);
        map.put("stime", stime);
        map.put("etime", etime);
        map.put("faultDescribe", faultDescribe);
        map.put("image", images);
        // type decides where num and money come from. With type 0, the caller's num and money are
        // sent, so num 3 and money 50 go out as 3 and 50. With any other type, num is forced to 1
        // and money comes from mMoney, and the num and money arguments are dropped.
        if (type == 0) {
            map.put("num", num);
            map.put("money", money);
        } else {
            map.put("num", 1);
            map.put("money", mMoney);
        }

        map.put("contactName", contactName);
        map.put("contactPhone", contactPhone);

        // The request is subscribed right here, so each call sends its own order. A second tap
        // sends a second request.
        Api.getRequestService().insertRepairOrder(map)
                .compose(XApi.<MyNIckNameBean>getApiTransformer())
                .compose(XApi.<MyNIckNameBean>getScheduler())
                .subscribe(new ApiSubscriber<MyNIckNameBean>() {
                    @Override
                    public void onNext(MyNIckNameBean myNIckNameBean) {
                        // The null check drops a reply that arrives while no view is attached.
                        if (getV() != null) {
                            getV().submitResult(myNIckNameBean);
                        }
                    }

                    // Failures are swallowed, so submitResult is never called when the request
                    // fails. Any waiting state on the screen is not cleared from here.
                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }

    //  修改悬赏信息
    public void updateRepairOrder(String theme, String maintenanceClass, int type, String province, String city, String area,
                                  String provinceCode, String cityCode, String areaCode, String address, String latitude,
                                  String longitude, int num, int money, String stime, String etime, String faultDescribe,
                                  String images, String contactName, String contactPhone, int mMoney, String id) {

        // Carries the same fields as insertRepairOrder, plus the order id.
        HashMap<String, Object> map = new HashMap<>();

        String uid = SharedPref.getInstance().getString("useId", "");

        map.put("uid", uid);
        map.put("theme", theme);
        map.put("maintenanceClass", maintenanceClass);
        map.put("type", type);
        map.put("province", province);
        map.put("city", city);
        map.put("area", area);
        map.put("provinceCode", provinceCode);
        map.put("cityCode", cityCode);
        map.put("areaCode", areaCode);
        map.put("address", address);
        map.put("latitude", latitude);
        map.put("longitude", longitude);
        map.put("stime", stime);
        map.put("etime", etime);
        map.put("faultDescribe", faultDescribe);
        map.put("image", images);
        // Unlike insertRepairOrder, a non-zero type sends no num key at all, only money. For
        // example, type 1 with mMoney 80 sends money 80 and no num.
        if (type == 0) {
            map.put("num", num);
            map.put("money", money);
        } else {
            map.put("money", mMoney);
        }

        map.put("contactName", contactName);
        map.put("contactPhone", contactPhone);

        // id is the only key this request adds to the insert fields.
        map.put("id", id);

        Api.getRequestService().updateRepairOrder(map)
                .compose(XApi.<MyNIckNameBean>getApiTransformer())
                .compose(XApi.<MyNIckNameBean>getScheduler())
                .subscribe(new ApiSubscriber<MyNIckNameBean>() {
                    @Override
                    public void onNext(MyNIckNameBean myNIckNameBean) {
                        // Edit replies reach the same submitResult as insert replies, so the
                        // callback alone does not tell the screen which request answered.
                        if (getV() != null) {
                            getV().submitResult(myNIckNameBean);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }

    //  余额判断
    public void getBalance() {

        // The balance request carries only the stored uid.
        Map<String, Object> map = new HashMap<>();

        String uid = SharedPref.getInstance().getString("useId", "");

        map.put("uid", uid);

        Api.getRequestService().getBalance(map)
                .compose(XApi.<BalanceBean>getApiTransformer())
                .compose(XApi.<BalanceBean>getScheduler())
                .subscribe(new ApiSubscriber<BalanceBean>() {
                    @Override
                    public void onNext(BalanceBean balanceBean) {
                        if (getV() != null) {
                            // The reply goes to the screen's getBalance, which shares its name
                            // with this presenter method.
                            getV().getBalance(balanceBean);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }

    // 图片上传
    public void getUploadPicturesData(MultipartBody.Part part, String fID) {
        // fID travels in a string map alongside the multipart file part, and both are sent in one
        // call.
        HashMap<String, String> map = new HashMap<>();
        map.put("fID", fID);
        Api.getRequestService().getUploadPicturesData(map, part)
                .compose(XApi.<UploadPicturesBean>getApiTransformer())
                .compose(XApi.<UploadPicturesBean>getScheduler())
                .subscribe(new ApiSubscriber<UploadPicturesBean>() {
                    @Override
                    public void onNext(UploadPicturesBean uploadPicturesBean) {
                        if (getV() != null) {
                            // The uploaded picture's result reaches the screen only on success. A
                            // failed upload produces no callback.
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
        // The picture to remove is named only by fileName. No uid is sent.
        Api.getRequestService().getDeletePicture(map)
                .compose(XApi.<MyBeans>getApiTransformer())
                .compose(XApi.<MyBeans>getScheduler())
                .subscribe(new ApiSubscriber<MyBeans>() {
                    @Override
                    public void onNext(MyBeans myBeans) {
                        if (getV() != null) {
                            // Success and failure both end in getDeletePicture. On failure the
                            // screen receives a freshly built MyBeans instead of a server reply.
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
