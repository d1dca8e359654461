/*
 * Runs the requests of the personal home page: uploading a background image, renaming, changing
 * the avatar, following and unfollowing, saving page data, loading the page, fetching a share id
 * and loading labels. Each method builds a key map, calls the service and composes the XApi
 * transformers. It then passes the bean to a MyHomePageActivity callback when getV() is non-null.
 * Two methods send to the same getMyNIckNameData service call with different keys, and follow and
 * unfollow both report through attionResult. Nothing chains the calls; for example, an uploaded
 * image's result is only handed to the activity, which sends any follow-up request itself.
 */
package fenvito.zhongli.com.wook2.presenter;

import android.text.TextUtils;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;
import java.util.Map;

import fenvito.zhongli.com.wook2.acitivity.myf_activity.MyHomePageActivity;
import fenvito.zhongli.com.wook2.bean.MyHomePageDataBean;
import fenvito.zhongli.com.wook2.bean.MyHomePageMyBean;
import fenvito.zhongli.com.wook2.bean.MyNIckNameBean;
import fenvito.zhongli.com.wook2.bean.UploadPicturesBean;
import fenvito.zhongli.com.wook2.bean.mybean.HomePageMyLabelBean;
import fenvito.zhongli.com.wook2.bean.mybean.MyBeans;
import fenvito.zhongli.com.wook2.net.Api;

import okhttp3.MultipartBody;

//我的主页
public class PMyHomePageA extends XPresent<MyHomePageActivity>
{

    //上传背景图片
    public void getUploadPicturesData(MultipartBody.Part file,String fID)
    {
        // fID is sent in the map next to the multipart file part, which the caller builds.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("fID", fID);
        Api.getRequestService().getUploadPicturesData(hashMap,file)
                .compose(XApi.<UploadPicturesBean>getApiTransformer())
                .compose(XApi.<UploadPicturesBean>getScheduler())
                .subscribe(new ApiSubscriber<UploadPicturesBean>()
                {
                    // An upload that fails is dropped here, so getUploadPicturesData is only
                    // called with a reply that arrived.
                    @Override
                    protected void onFail(NetError error)
                    {
                    }

                    @Override
                    public void onNext(UploadPicturesBean picturesBean)
                    {
                        if(getV() != null)
                            getV().getUploadPicturesData(picturesBean);
                    }
                });
    }

    //我的个人资料修改名字不需要上传url
    public void getMyNIckNameDatas(String uid, String userName)
    {
        // Only uid and userName are sent, so userUrl is left out of this request.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("uid", uid);
        hashMap.put("userName", userName);
        Api.getRequestService().getMyNIckNameData(hashMap)
                .compose(XApi.<MyNIckNameBean>getApiTransformer())
                .compose(XApi.<MyNIckNameBean>getScheduler())
                .subscribe(new ApiSubscriber<MyNIckNameBean>()
                {
                    @Override
                    protected void onFail(NetError error)
                    {
                    }
                    @Override
                    public void onNext(MyNIckNameBean myNIckNameBean)
                    {
                        // The names cross here: this presenter method replies to the view's
                        // getMyNIckNameData, while the presenter's getMyNIckNameData replies to
                        // getMyNIckNameDatas.
                        if(getV() != null)
                            getV().getMyNIckNameData(myNIckNameBean);
                    }
                });
    }
    //我的个人资料menu修改头像不需要上传名字
    public void getMyNIckNameData(String uid, String userUrl)
    {
        // This is the same service call as the rename, keyed userUrl instead of userName, so only
        // the avatar field goes up.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("uid", uid);
        hashMap.put("userUrl", userUrl);
        Api.getRequestService().getMyNIckNameData(hashMap)
                .compose(XApi.<MyNIckNameBean>getApiTransformer())
                .compose(XApi.<MyNIckNameBean>getScheduler())
                .subscribe(new ApiSubscriber<MyNIckNameBean>()
                {
                    @Override
                    protected void onFail(NetError error)
                    {
                    }
                    @Override
                    public void onNext(MyNIckNameBean myNIckNameBean)
                    {
                        if(getV() != null)
                            getV().getMyNIckNameDatas(myNIckNameBean);
                    }
                });
    }
    //关注
    public void getMyAttentionSaveData(String id,String uid)
    {
        // The two arguments go out under the keys id and uid exactly as passed, so swapping them
        // at the call site sends each value under the other key.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("id", id);
        hashMap.put("uid", uid);
        Api.getRequestService().getMyAttentionSaveData(hashMap)
                .compose(XApi.<MyAttentionSaveBean>getApiTransformer())
                .compose(XApi.<MyAttentionSaveBean>getScheduler())
                .subscribe(new ApiSubscriber<MyAttentionSaveBean>()
                {
                    @Override
                    protected void onFail(NetError error)
                    {
                    }
                    @Override
                    public void onNext(MyAttentionSaveBean myAttentionSaveBean)
                    {
                        // Follow and unfollow both end in attionResult, so the callback alone does
                        // not say which request was sent.
                        if(getV() != null)
                            getV().attionResult(myAttentionSaveBean);
                    }
                });
    }
    //取消关注
    public void getMyAttentionCancelData(String id,String uid)
    {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("id", id);
        hashMap.put("uid", uid);
        // Mirrors getMyAttentionSaveData against the cancel call, with the same keys and result
        // type.
        Api.getRequestService().getMyAttentionCancelData(hashMap)
                .compose(XApi.<MyAttentionSaveBean>getApiTransformer())
                .compose(XApi.<MyAttentionSaveBean>getScheduler())
                .subscribe(new ApiSubscriber<MyAttentionSaveBean>()
                {
                    @Override
                    protected void onFail(NetError error)
                    {
                    }
                    @Override
                    public void onNext(MyAttentionSaveBean myAttentionSaveBean)
                    {
                        if(getV() != null)
                            getV().attionResult(myAttentionSaveBean);
                    }
                });
    }
    //我的主页资料
    public void getMyHomePageDataData(String uid,String bgUrl,String address)
    {
        // bgUrl and address are sent together with uid, and a null in either still goes into the
        // map as a null value.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("uid", uid);
        hashMap.put("bgUrl", bgUrl);
        hashMap.put("address", address);
        Api.getRequestService().getMyHomePageDataData(hashMap)
                .compose(XApi.<MyHomePageDataBean>getApiTransformer())
                .compose(XApi.<MyHomePageDataBean>getScheduler())
                .subscribe(new ApiSubscriber<MyHomePageDataBean>()
                {
                    @Override
                    protected void onFail(NetError error)
                    {
                    }
                    @Override
                    public void onNext(MyHomePageDataBean myHomePageDataBean)
                    {
                        if(getV() != null)
                            getV().getMyHomePageDataDatas(myHomePageDataBean);
                    }
                });
    }
    //我的我的主页资料
    public void getMyHomePageMyData(String uid,String followId)
    {
        // uid is always sent, and followId only when TextUtils.isEmpty finds it neither null nor
        // empty. For example, followId "" yields a map with just uid, while "7" adds followId=7.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("uid", uid);
        if(!TextUtils.isEmpty(followId))
            hashMap.put("followId", followId);
        Api.getRequestService().getMyHomePageMyData(hashMap)
                .compose(XApi.<MyHomePageMyBean>getApiTransformer())
                .compose(XApi.<MyHomePageMyBean>getScheduler())
                .subscribe(new ApiSubscriber<MyHomePageMyBean>()
                {
                    @Override
                    protected void onFail(NetError error)
                    {
                    }
                    @Override
                    public void onNext(MyHomePageMyBean myHomePageMyBean)
                    {
                        if(getV() != null)
                            getV().getMyHomePageMyDatas(myHomePageMyBean);
                    }
                });
    }
    //获取分享id，uid用户ID
    public void getShareId(String orderId,String uid)
    {
        // The orderId and uid pair is sent as given, and the reply comes back as MyBeans for
        // getShareId.
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("orderId", orderId);
        hashMap.put("uid", uid);
        Api.getRequestService().getShareId(hashMap)
                .compose(XApi.<MyBeans>getApiTransformer())
                .compose(XApi.<MyBeans>getScheduler())
                .subscribe(new ApiSubscriber<MyBeans>()
                {
                    @Override
                    protected void onFail(NetError error)
                    {
                    }
                    @Override
                    public void onNext(MyBeans myBeans)
                    {
                        if(getV() != null)
                            getV().getShareId(myBeans);
                    }
                });
    }
    //我的主页标签
    public void getHomePageMyLabel(String uid)
    {
        // Labels are fetched by uid alone, and the reply goes to getHomePageMyLabel.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("uid", uid);
        Api.getRequestService().getHomePageMyLabel(hashMap)
                .compose(XApi.<HomePageMyLabelBean>getApiTransformer())
                .compose(XApi.<HomePageMyLabelBean>getScheduler())
                .subscribe(new ApiSubscriber<HomePageMyLabelBean>()
                {
                    @Override
                    protected void onFail(NetError error)
                    {
                    }
                    @Override
                    public void onNext(HomePageMyLabelBean homePageMyLabelBean)
                    {
                        if(getV() != null)
                            getV().getHomePageMyLabel(homePageMyLabelBean);
                    }
                });
    }
}
