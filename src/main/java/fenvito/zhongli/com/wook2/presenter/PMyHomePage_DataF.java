/*
 * Loads and edits the profile data shown by MyHomePage_DataFragment, and uploads or deletes its
 * pictures. Each method builds a map of form fields, calls one Api service method, applies XApi's
 * API and scheduler transformers, and forwards the bean to one fragment callback. Only
 * getDeletePicture reports a failure: its onFail passes an empty MyBeans to the same callback that
 * success uses, so the fragment sees one answer per delete either way. Failures of the other three
 * calls are dropped.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;
import java.util.Map;

import fenvito.zhongli.com.wook2.bean.MyHomePageMyBean;
import fenvito.zhongli.com.wook2.bean.MyHomePageUpdataDataBean;
import fenvito.zhongli.com.wook2.bean.UploadPicturesBean;
import fenvito.zhongli.com.wook2.bean.mybean.MyBeans;
import fenvito.zhongli.com.wook2.fragment.my_fragment.MyHomePage_DataFragment;
import fenvito.zhongli.com.wook2.net.Api;

import okhttp3.MultipartBody;

public class PMyHomePage_DataF extends XPresent<MyHomePage_DataFragment> {

    /**
     * Fetches the profile for uid. The answer goes to getMyHomePageMyDatas only when the fragment
     * is still attached.
     */
    public void getMyHomePageMyData(String uid) {
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", uid);
        Api.getRequestService().getMyHomePageMyData(map)
                .compose(XApi.<MyHomePageMyBean>getApiTransformer())
                .compose(XApi.<MyHomePageMyBean>getScheduler())
                .subscribe(new ApiSubscriber<MyHomePageMyBean>() {
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(MyHomePageMyBean myHomePageMyBean) {
                        if (getV() != null) {
                            getV().getMyHomePageMyDatas(myHomePageMyBean);
                        }
                    }
                });
    }

    /**
     * All seven fields go into one map and one request. None is checked or skipped, so a null
     * argument becomes a null map value.
     */
    public void getMyHomePageUpdataData(String uid, String address, String iphone, String bgUrl, String beGood, String qualifications,String code) {
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", uid);
        map.put("address", address);
        map.put("iphone", iphone);
        map.put("bgUrl", bgUrl);
        map.put("beGood", beGood);
        // HashMap keeps no insertion order, so putting code before qualifications has no effect on
        // the request.
        map.put("code", code);
        map.put("qualifications", qualifications);
        Api.getRequestService().getMyHomePageUpdataData(map)
                .compose(XApi.<MyHomePageUpdataDataBean>getApiTransformer())
                .compose(XApi.<MyHomePageUpdataDataBean>getScheduler())
                .subscribe(new ApiSubscriber<MyHomePageUpdataDataBean>() {
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(MyHomePageUpdataDataBean myHomePageUpdataDataBean) {
                        if (getV() != null) {
                            getV().getMyHomePageUpdataDatas(myHomePageUpdataDataBean);
                        }
                    }
                });
    }

    /**
     * The picture travels as a multipart part that the caller builds, next to a map holding only
     * the fId argument.
     */
    public void getUploadPicturesData(MultipartBody.Part file, String fId) {
        HashMap<String, String> map = new HashMap<>();
        // The key is spelled fID, with a capital D, although the parameter is fId.
        map.put("fID", fId);
        Api.getRequestService().getUploadPicturesData(map, file)
                .compose(XApi.<UploadPicturesBean>getApiTransformer())
                .compose(XApi.<UploadPicturesBean>getScheduler())
                .subscribe(new ApiSubscriber<UploadPicturesBean>() {
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(UploadPicturesBean uploadPicturesBean) {
                        if (getV() != null) {
                            getV().getUploadPicturesData(uploadPicturesBean);
                        }
                    }
                });
    }

    /**
     * Asks the server to delete a stored file by name. The url argument is sent as fileName
     * without being parsed or shortened.
     */
    public void getDeletePicture(String url) {
        Map<String, String> map =new HashMap<>();
        map.put("fileName",url);
        Api.getRequestService().getDeletePicture(map)
                .compose(XApi.<MyBeans>getApiTransformer())
                .compose(XApi.<MyBeans>getScheduler())
                .subscribe(new ApiSubscriber<MyBeans>() {
                    @Override
                    protected void onFail(NetError error) {
                        // A failed answer takes this delete off the screen's queue and keeps the picture.
                        if (getV() != null) {
                            getV().getDeletePicture(new MyBeans());
                        }
                    }

                    @Override
                    public void onNext(MyBeans myBeans) {
                        if (getV()!=null){
                            getV().getDeletePicture(myBeans);
                        }
                    }
                });
    }
}
