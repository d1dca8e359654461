/*
 * Backs the repair-publishing fragment. It creates or edits a repair order from form fields, reads
 * the user's balance, and uploads or deletes pictures. Create and edit build the same parameter
 * map, with the uid read from SharedPref under "useId", and both report to the view's
 * submitResult. The int type decides which pricing fields are sent. Upload and delete are
 * independent calls, each answered through its own fragment method.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;
import java.util.Map;

import fenvito.zhongli.com.wook2.bean.MyNIckNameBean;
import fenvito.zhongli.com.wook2.bean.UploadPicturesBean;
import fenvito.zhongli.com.wook2.bean.mybean.BalanceBean;
import fenvito.zhongli.com.wook2.bean.mybean.MyBeans;
import fenvito.zhongli.com.wook2.fragment.main_fragment.repair_fragment.PublishRepareFragment;
import fenvito.zhongli.com.wook2.net.Api;

import okhttp3.MultipartBody;

/**
 * @description 经时求收
 */
public class PublishPairPresenter extends XPresent<PublishRepareFragment> {
    //发布
    public void insertRepairOrder(String theme, String maintenanceClass, int type,
                                  String province, String city, String area,
                                  String provinceCode, String cityCode, String areaCode,
                                  String address,
                                  String latitude, String longitude, int num, int money,
                                  String stime, String etime, String faultDescribe, String image,
                                  String contactName, String contactPhone, int fixedMoney) {
        // Object values let int fields such as type, num and money travel as numbers next to the
        // string fields.
        HashMap<String, Object> hashMap = new HashMap<>();
        // The uid is taken from stored preferences, not from the caller; with no stored "useId"
        // the empty string is sent.
        hashMap.put("uid", SharedPref.getInstance().getString("useId", ""));
        hashMap.put("theme", theme);
        hashMap.put("maintenanceClass", maintenanceClass);
        hashMap.put("type", type);
        hashMap.put("province", province);
        hashMap.put("city", city);
        hashMap.put("area", area);
        hashMap.put("provinceCode", provinceCode);
        hashMap.put("cityCode", cityCode);
        hashMap.put("areaCode", areaCode);
        hashMap.put("address", address);
        hashMap.put("latitude", latitude);
        hashMap.put("longitude", longitude);
        hashMap.put("stime", stime);
        hashMap.put("etime", etime);
        hashMap.put("faultDescribe", faultDescribe);
        hashMap.put("image", image);
        // Pricing depends on type. Type 0 sends num and money as given, so num 3 and money 50 send
        // 3 and 50. Any other type forces num to 1 and sends fixedMoney, ignoring the caller's num
        // and money.
        if (type == 0) {
            hashMap.put("num", num);
            hashMap.put("money", money);
        } else {
            hashMap.put("num", 1);
            hashMap.put("money", fixedMoney);
        }

        hashMap.put("contactName", contactName);
        hashMap.put("contactPhone", contactPhone);
        Api.getRequestService().insertRepairOrder(hashMap)
                .compose(XApi.<MyNIckNameBean>getApiTransformer())
                .compose(XApi.<MyNIckNameBean>getScheduler())
                .subscribe(new ApiSubscriber<MyNIckNameBean>() {


                    // Only a successful reply reaches submitResult; a failed publish gives the
                    // fragment no callback.
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(MyNIckNameBean bean) {
                        if (getV() != null) {
                            getV().submitResult(bean);

                        }
                    }


                });

    }

    //修改
    public void updateRepairOrder(String theme, String maintenanceClass, int type,
                                  String province, String city, String area,
                                  String provinceCode, String cityCode, String areaCode,
                                  String address,
                                  String latitude, String longitude, int num, int money,
                                  String stime, String etime, String faultDescribe, String image,
                                  String contactName, String contactPhone, int fixedMoney, int id) {
        // Same fields as insertRepairOrder, plus the order id, which selects the record to change.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("uid", SharedPref.getInstance().getString("useId", ""));
        hashMap.put("theme", theme);
        hashMap.put("maintenanceClass", maintenanceClass);
        hashMap.put("type", type);
        hashMap.put("province", province);
        hashMap.put("city", city);
        hashMap.put("area", area);
        hashMap.put("provinceCode", provinceCode);
        hashMap.put("cityCode", cityCode);
        hashMap.put("areaCode", areaCode);
        hashMap.put("address", address);
        hashMap.put("latitude", latitude);
        hashMap.put("longitude", longitude);
        hashMap.put("stime", stime);
        hashMap.put("etime", etime);
        hashMap.put("faultDescribe", faultDescribe);
        hashMap.put("image", image);
        // Unlike the create path, a non-zero type here sends fixedMoney as money and adds no num
        // key at all; the caller's num and money are left out.
        if (type == 0) {
            hashMap.put("num", num);
            hashMap.put("money", money);
        } else {
            hashMap.put("money", fixedMoney);
        }
        hashMap.put("contactName", contactName);
        hashMap.put("contactPhone", contactPhone);
        // The id is added after the other fields; as a map entry its position does not matter.
        hashMap.put("id", id);
        Api.getRequestService().updateRepairOrder(hashMap)
                .compose(XApi.<MyNIckNameBean>getApiTransformer())
                .compose(XApi.<MyNIckNameBean>getScheduler())
                .subscribe(new ApiSubscriber<MyNIckNameBean>() {


                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(MyNIckNameBean bean) {
                        if (getV() != null) {
                            getV().submitResult(bean);

                        }
                    }


                });

    }


    //余额
    public void getBalance() {
        // The balance request needs only the stored uid, with the same empty-string default as the
        // order calls.
        Map<String, Object> map = new HashMap<>();
        map.put("uid", SharedPref.getInstance().getString("useId", ""));
        Api.getRequestService().getBalance(map)

                .compose(XApi.<BalanceBean>getApiTransformer())
                .compose(XApi.<BalanceBean>getScheduler())
                .subscribe(new ApiSubscriber<BalanceBean>() {


                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(BalanceBean bean) {

                        if (getV() != null) {
                            getV().getBalance(bean);
                        }
                    }


                });
    }

    //上传图片
    public void getUploadPicturesData(MultipartBody.Part file, String fId) {
        // The fId argument is sent under the key fID, together with the multipart file part built
        // by the caller.
        HashMap<String, String> map = new HashMap<>();
        map.put("fID", fId);
        Api.getRequestService().getUploadPicturesData(map, file)
                .compose(XApi.<UploadPicturesBean>getApiTransformer())
                .compose(XApi.<UploadPicturesBean>getScheduler())
                .subscribe(new ApiSubscriber<UploadPicturesBean>() {
                    // A failed upload gives the fragment no callback, so it is not told the
                    // picture is missing.
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(UploadPicturesBean uploadPicturesData) {
                        if (getV() != null) {
                            getV().getUploadPicturesData(uploadPicturesData);
                        }
                    }


                });
    }
    //删除图片

    public void getDeletePicture(String fileName) {

        // The delete is keyed by file name alone; no uid is sent.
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
                            // The fragment still gets getDeletePicture on failure, with a freshly
                            // built MyBeans that carries no server fields. While the view is
                            // attached, every delete therefore gets exactly one answer, success or
                            // not.
                            getV().getDeletePicture(new MyBeans());
                        }
                    }

                    @Override
                    public void onNext(MyBeans bean) {

                        if (getV() != null) {
                            getV().getDeletePicture(bean);
                        }
                    }


                });
    }


}
