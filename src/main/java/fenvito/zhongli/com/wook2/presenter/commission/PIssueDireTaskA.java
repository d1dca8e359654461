/*
 * Sends the publish, edit, payment, picture upload and picture delete requests of
 * IssueDireTaskActivity and returns each decoded reply to the activity callback of the same name.
 * Each method builds a fresh map from its arguments, pipes the request through getApiTransformer
 * and getScheduler, and subscribes once, so no state is kept between calls. Failures of publish,
 * edit, pay and upload show NetError's message as a short Toast. A failed delete instead calls the
 * view's getDeletePicture with a newly constructed bean. Every callback first checks that the view
 * is still attached.
 */
package fenvito.zhongli.com.wook2.presenter.commission;

import android.widget.Toast;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;
import java.util.Map;

import fenvito.zhongli.com.wook2.acitivity.commission_activity.IssueDireTaskActivity;
import fenvito.zhongli.com.wook2.bean.UploadPicturesBean;
import fenvito.zhongli.com.wook2.bean.mybean.MyBeans;
import fenvito.zhongli.com.wook2.bean.mybean.PayBean;
import fenvito.zhongli.com.wook2.net.Api;

import okhttp3.MultipartBody;

/**
 * 发布指令
 */

public class PIssueDireTaskA extends XPresent<IssueDireTaskActivity> {
    /**
     * 发布指令
     * @param uid
     * @param iforient
     * @param type
     * @param taskName
     * @param orderId
     * @param orderType
     * @param numPeople
     * @param brokerage
     * @param sendAsk
     * @param formatAsk
     * @param image
     * @param stime
     * @param etime
     * @param labelId
     */
    public void getTaskIssue(int uid,int iforient,int type,String taskName,String orderId,int orderType,int numPeople,String brokerage,String sendAsk,String formatAsk,String image,String stime,String etime,String labelId){
        // The map is typed Object, so int fields such as uid, type, orderType and numPeople go in
        // as boxed Integers while the text fields stay strings. No argument is checked, so null
        // strings pass through as map values.
        Map<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("iforient", iforient);
        map.put("type", type);
        map.put("taskName", taskName);
        map.put("orderId", orderId);
        map.put("orderType", orderType);
        map.put("numPeople", numPeople);
        map.put("brokerage", brokerage);
        map.put("sendAsk", sendAsk);
        map.put("formatAsk", formatAsk);
        map.put("image", image);
        // stime and etime are forwarded as strings, and nothing here checks their format or that
        // etime comes after stime.
        map.put("stime", stime);
        map.put("etime", etime);
        map.put("labelId", labelId);
        // getTaskIssue on the service receives this map, and the MyBeans reply is passed to the
        // view's getTaskIssue.
        Api.getRequestService()
                .getTaskIssue(map)
                .compose(XApi.<MyBeans>getApiTransformer())
                .compose(XApi.<MyBeans>getScheduler())
                .subscribe(new ApiSubscriber<MyBeans>() {
                    @Override
                    protected void onFail(NetError error) {
                        if (getV() != null) {
                            // The activity returned by getV() serves as the Context for the Toast.
                            // The text is whatever message NetError carries from the failed call.
                            Toast.makeText(getV(), error.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onNext(MyBeans myAttentionLabelBean) {
                        if (getV() != null) {
                            getV().getTaskIssue(myAttentionLabelBean);
                        }
                    }
                });
    }
    /**
     * 修改指令
     * @param id
     * @param uid
     * @param iforient
     * @param type
     * @param taskName
     * @param orderId
     * @param orderType
     * @param numPeople
     * @param brokerage
     * @param sendAsk
     * @param formatAsk
     * @param image
     * @param stime
     * @param etime
     * @param labelId
     * @param status
     */
    public void getTaskUpdate(int id,int uid,int iforient,int type,String taskName,String orderId,int orderType,int numPeople,String brokerage,String sendAsk,String formatAsk,String image,String stime,String etime,String labelId,int status){
        // Builds the same fields as getTaskIssue plus id and status. The two request maps differ
        // only in those two keys.
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("uid", uid);
        map.put("iforient", iforient);
        map.put("type", type);
        map.put("taskName", taskName);
        map.put("orderId", orderId);
        map.put("orderType", orderType);
        map.put("numPeople", numPeople);
        map.put("brokerage", brokerage);
        map.put("sendAsk", sendAsk);
        map.put("formatAsk", formatAsk);
        map.put("image", image);
        map.put("stime", stime);
        map.put("etime", etime);
        map.put("labelId", labelId);
        map.put("status", status);
        // The update goes to the service's getTaskUpdate, and its MyBeans reply reaches the view's
        // getTaskUpdate.
        Api.getRequestService()
                .getTaskUpdate(map)
                .compose(XApi.<MyBeans>getApiTransformer())
                .compose(XApi.<MyBeans>getScheduler())
                .subscribe(new ApiSubscriber<MyBeans>() {
                    @Override
                    protected void onFail(NetError error) {
                        if (getV() != null) {
                            Toast.makeText(getV(), error.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onNext(MyBeans myAttentionLabelBean) {
                        if (getV() != null) {
                            getV().getTaskUpdate(myAttentionLabelBean);
                        }
                    }
                });
    }
    /**
     * 支付方式
     * @param fromPayCode
     * @param toPayCodeObject
     * @param fromRealmoney
     */
    public void getPay(String fromPayCode, String toPayCodeObject, String fromRealmoney){
        // The three string arguments are sent, in order, under the keys payMoney, uid and amount.
        // The PayBean reply goes to the view's getPay.
        Map<String, Object> map = new HashMap<>();
        map.put("payMoney", fromPayCode);
        map.put("uid", toPayCodeObject);
        map.put("amount", fromRealmoney);
        Api.getRequestService()
                .getPay(map)
                .compose(XApi.<PayBean>getApiTransformer())
                .compose(XApi.<PayBean>getScheduler())
                .subscribe(new ApiSubscriber<PayBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        if (getV() != null) {
                            Toast.makeText(getV(), error.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onNext(PayBean myAttentionLabelBean) {
                        if (getV() != null) {
                            getV().getPay(myAttentionLabelBean);
                        }
                    }
                });
    }
    /**
     * 发送图片
     * @param parts
     * @param fID
     */
    public void getUploadPicturesData(MultipartBody.Part parts, String fID){
        // fID travels as a plain field in the map, and the picture itself travels as the multipart
        // part. The service call takes both.
        HashMap<String, String> map = new HashMap<>();
        map.put("fID", fID);
        Api.getRequestService()
                .getUploadPicturesData(map,parts)
                .compose(XApi.<UploadPicturesBean>getApiTransformer())
                .compose(XApi.<UploadPicturesBean>getScheduler())
                .subscribe(new ApiSubscriber<UploadPicturesBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        if (getV() != null) {
                            Toast.makeText(getV(), error.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onNext(UploadPicturesBean uploadPicturesBean) {
                        if (getV() != null) {
                            // The UploadPicturesBean is handed over exactly as decoded, and this
                            // presenter keeps nothing from it.
                            getV().getUploadPicturesData(uploadPicturesBean);
                        }
                    }
                });
    }
    /**
     * 删除图片
     * @param fileName
     */
    public void getDeletePicture(String fileName){
        // Asks the server to delete the file named by fileName, the only field sent.
        Map<String, String> map = new HashMap<>();
        map.put("fileName", fileName);
        Api.getRequestService()
                .getDeletePicture(map)
                .compose(XApi.<MyBeans>getApiTransformer())
                .compose(XApi.<MyBeans>getScheduler())
                .subscribe(new ApiSubscriber<MyBeans>() {
                    @Override
                    protected void onFail(NetError error) {
                        // A failed answer takes this delete off the screen's queue and keeps the picture.
                        if (getV() != null) {
                            // No Toast is shown here, unlike the other failures in this class. The
                            // view's getDeletePicture runs on both outcomes, receiving the server
                            // reply on success and a freshly built MyBeans on failure.
                            getV().getDeletePicture(new MyBeans());
                        }
                    }

                    @Override
                    public void onNext(MyBeans myAttentionLabelBean) {
                        if (getV() != null) {
                            // On success the server's own MyBeans goes to the same handler the
                            // failure path uses.
                            getV().getDeletePicture(myAttentionLabelBean);
                        }
                    }
                });
    }

}
