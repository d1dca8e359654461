/*
 * Handles the certification screen's uploads and identity checks. It sends a certification image
 * or a business licence as a multipart part together with the user id, asks whether the user is
 * real-name verified, and submits an identity type. Uploads carry the file in the Part the caller
 * builds, and the map holds only the identifying fields. getIsRealname reads the stored user id
 * itself, while the other methods expect the caller to pass it in. Each response goes to its own
 * view method if the view is still attached.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;
import java.util.Map;

import fenvito.zhongli.com.wook2.acitivity.login_activity.CertificationActivity;
import fenvito.zhongli.com.wook2.bean.BusinessLicenseBean;
import fenvito.zhongli.com.wook2.bean.CertificationBean;
import fenvito.zhongli.com.wook2.bean.mybean.IsLoginLabelBean;
import fenvito.zhongli.com.wook2.bean.mybean.MyBeans;
import fenvito.zhongli.com.wook2.net.Api;

import okhttp3.MultipartBody;

public class PCertificationA extends XPresent<CertificationActivity> {

    /**
     * 认证图片提交
     */
    public void getCertificationData(MultipartBody.Part body,int type,String uID) {
        // The map is a raw HashMap, so any value type compiles. The int type is turned into a
        // string by concatenation, so 2 becomes "2". The user id key is spelled uID here and in
        // the licence upload, unlike the uid used by the other calls.
        HashMap map = new HashMap();
        map.put("type", type+"");
        map.put("uID", uID);
        Api.getRequestService().getCertificationData(map,body).compose(XApi.<CertificationBean>getApiTransformer())
                .compose(XApi.<CertificationBean>getScheduler())
                .subscribe(new ApiSubscriber<CertificationBean>() {
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(CertificationBean certificationBean) {
                        if (getV() != null)
                            getV().getCertificationData(certificationBean);
                    }
                });
    }

    /**
     * 营业执照提交
     * uID
     */
    public void getBusinessLicenseData(MultipartBody.Part body,String  uid) {
        // Only the user id goes in the map; the licence image travels separately in body.
        HashMap<String, String> map = new HashMap();
        map.put("uID", uid);
        Api.getRequestService().getBusinessLicenseData(map, body)
                .compose(XApi.<BusinessLicenseBean>getApiTransformer())
                .compose(XApi.<BusinessLicenseBean>getScheduler())
                .subscribe(new ApiSubscriber<BusinessLicenseBean>() {
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(BusinessLicenseBean businessLicenseBean) {
                        if (getV() != null)
                            getV().getBusinessLicenseDatas(businessLicenseBean);
                    }
                });
    }

    /**
     * 是否实名认证
     */
    public void getIsRealname() {
        Map<String, Object> map = new HashMap<>();
        // The user id comes from shared preferences under the key useId. When nothing is stored,
        // the default empty string is sent as the uid.
        map.put("uid", SharedPref.getInstance().getString("useId",""));
        Api.getRequestService().getIsRealname(map)
                .compose(XApi.<IsLoginLabelBean>getApiTransformer())
                .compose(XApi.<IsLoginLabelBean>getScheduler())
                .subscribe(new ApiSubscriber<IsLoginLabelBean>() {
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(IsLoginLabelBean isLoginLabelBean) {
                        if (getV() != null)
                            getV().getIsRealname(isLoginLabelBean);
                    }
                });
    }

    /**
     * 提交身份
     */
    public void getSubmitRealName(String uid, String type) {
        // Here type already arrives as a string, unlike the int taken by the image upload, and it
        // is sent beside uid as given.
        Map<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("type", type);
        Api.getRequestService().getSubmitRealName(map)
                .compose(XApi.<MyBeans>getApiTransformer())
                .compose(XApi.<MyBeans>getScheduler())
                .subscribe(new ApiSubscriber<MyBeans>() {
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(MyBeans beans) {
                        if (getV() != null)
                            getV().getSubmitRealName(beans);
                    }
                });
    }

}
