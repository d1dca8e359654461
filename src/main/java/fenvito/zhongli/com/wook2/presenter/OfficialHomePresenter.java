/*
 * Sends the home screen's network requests for an OfficialHomeActivity and hands each parsed reply
 * back to it. Every public method fills a map of form fields, passes it to one call on
 * Api.getRequestService(), chains XApi's API transformer and scheduler typed to the reply bean,
 * and subscribes an ApiSubscriber. Each onNext passes the bean to one view method, and only when
 * getV() returns a view. Each onFail is empty, so a failed request gives the view no callback. The
 * presenter keeps no state of its own, so its methods can be called in any order, and replies may
 * come back in a different order than the calls went out.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;
import java.util.Map;

import fenvito.zhongli.com.wook2.acitivity.OfficialHomeActivity;
import fenvito.zhongli.com.wook2.bean.CollectBean;
import fenvito.zhongli.com.wook2.bean.CollectCancelBean;
import fenvito.zhongli.com.wook2.bean.InformationSuccessDetailsUpCommentBean;
import fenvito.zhongli.com.wook2.bean.LatestFrontBean;
import fenvito.zhongli.com.wook2.bean.MyHomePageDataBean;
import fenvito.zhongli.com.wook2.bean.MyHomePageMyBean;
import fenvito.zhongli.com.wook2.bean.MyNIckNameBean;
import fenvito.zhongli.com.wook2.bean.PraiseBean;
import fenvito.zhongli.com.wook2.bean.PraiseCancelBean;
import fenvito.zhongli.com.wook2.bean.UploadPicturesBean;
import fenvito.zhongli.com.wook2.bean.mybean.MyBeans;
import fenvito.zhongli.com.wook2.net.Api;

import okhttp3.MultipartBody;

/**
 * Presenter bound to OfficialHomeActivity through XPresent, which supplies getV() for reaching the
 * attached view.
 */
public class OfficialHomePresenter extends XPresent<OfficialHomeActivity> {

    /**
     * Requests one page of announcements for uid. pageNum and pageSize are put in the map as the
     * strings given, with no range check, and the LatestFrontBean reply goes to the view's
     * getLatestFront.
     */
    public void getLastFront(String uid, String pageNum, String pageSize) {
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", uid);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        // The chain in every method here follows the same shape: the service call builds the
        // request, the two compose steps apply XApi's transformer and scheduler for this bean
        // type, and subscribe starts it.
        Api.getRequestService()
                .getAnnouncement(map)
                .compose(XApi.<LatestFrontBean>getApiTransformer())
                .compose(XApi.<LatestFrontBean>getScheduler())
                .subscribe(new ApiSubscriber<LatestFrontBean>() {
                    @Override
                    public void onNext(LatestFrontBean bean) {
                        // The reply is passed on only when getV() returns a view; otherwise it is
                        // dropped.
                        if (getV() != null) {
                            getV().getLatestFront(bean);
                        }
                    }

                    // Left empty, so neither a network error nor an error raised by the
                    // transformer reaches the view.
                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }

    /**
     * Uploads one image part with fID as the only text field.
     */
    public void getUploadPicturesData(MultipartBody.Part img, String fID) {
        HashMap<String, String> map = new HashMap<>();
        map.put("fID", fID);
        // The map and the multipart part go to the same upload call, so fID travels in the same
        // request as the image.
        Api.getRequestService()
                .getUploadPicturesData(map, img)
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

    /**
     * Sends uid, with nickName under the key userName, to the same getMyNIckNameData endpoint as
     * the next method. The reply goes to the view's getMyNIckNameData, which is the other method's
     * name.
     */
    public void getMyNIckNameDatas(String uid, String nickName) {
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", uid);
        map.put("userName", nickName);
        Api.getRequestService()
                .getMyNIckNameData(map)
                .compose(XApi.<MyNIckNameBean>getApiTransformer())
                .compose(XApi.<MyNIckNameBean>getScheduler())
                .subscribe(new ApiSubscriber<MyNIckNameBean>() {
                    @Override
                    public void onNext(MyNIckNameBean myNIckNameBean) {
                        if (getV() != null) {
                            getV().getMyNIckNameData(myNIckNameBean);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }

    /**
     * Uses the endpoint above but sends userUrl instead of userName, and reports to the view's
     * getMyNIckNameDatas. The view can therefore tell the two updates apart only by which callback
     * fires.
     */
    public void getMyNIckNameData(String uid, String userUrl) {
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", uid);
        map.put("userUrl", userUrl);
        Api.getRequestService()
                .getMyNIckNameData(map)
                .compose(XApi.<MyNIckNameBean>getApiTransformer())
                .compose(XApi.<MyNIckNameBean>getScheduler())
                .subscribe(new ApiSubscriber<MyNIckNameBean>() {
                    @Override
                    public void onNext(MyNIckNameBean myNIckNameBean) {
                        if (getV() != null) {
                            getV().getMyNIckNameDatas(myNIckNameBean);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }

    /**
     * uid, bgUrl and address all go out in one request. A null argument is still put into the map
     * as it is.
     */
    public void getMyHomePageDataData(String uid, String bgUrl, String address) {
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", uid);
        map.put("bgUrl", bgUrl);
        map.put("address", address);
        Api.getRequestService()
                .getMyHomePageDataData(map)
                .compose(XApi.<MyHomePageDataBean>getApiTransformer())
                .compose(XApi.<MyHomePageDataBean>getScheduler())
                .subscribe(new ApiSubscriber<MyHomePageDataBean>() {
                    @Override
                    public void onNext(MyHomePageDataBean myHomePageDataBean) {
                        if (getV() != null) {
                            getV().getMyHomePageDataDatas(myHomePageDataBean);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }

    /**
     * followId is not a parameter: 1+"" always puts the string "1" in the map, so every call sends
     * the same followId whatever uid is given.
     */
    public void getMyHomePageMyData(String uid) {
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", uid);
        map.put("followId", 1+"");
        Api.getRequestService()
                .getMyHomePageMyData(map)
                .compose(XApi.<MyHomePageMyBean>getApiTransformer())
                .compose(XApi.<MyHomePageMyBean>getScheduler())
                .subscribe(new ApiSubscriber<MyHomePageMyBean>() {
                    @Override
                    public void onNext(MyHomePageMyBean myHomePageMyBean) {
                        if (getV() != null) {
                            getV().getMyHomePageMyDatas(myHomePageMyBean);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }

    /**
     * The id argument is sent under the key orderId, and the MyBeans reply goes to the view's
     * getShareId.
     */
    public void getShareId(String id, String uid) {
        Map<String, String> map = new HashMap<>();
        map.put("orderId",id);
        map.put("uid",uid);
        Api.getRequestService()
                .getShareId(map)
                .compose(XApi.<MyBeans>getApiTransformer())
                .compose(XApi.<MyBeans>getScheduler())
                .subscribe(new ApiSubscriber<MyBeans>() {
                    @Override
                    public void onNext(MyBeans myBeans) {
                        if (getV() != null) {
                            getV().getShareId(myBeans);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }

    //    关注
    public void getMyAttentionSaveData(String id, String uid) {
        // Follow and unfollow build the same id and uid fields, read the same bean type and report
        // to the same view method, attionResult. The view must keep track of which request it made
        // in order to read the reply.
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("uid", uid);
        Api.getRequestService()
                .getMyAttentionSaveData(map)
                .compose(XApi.<MyAttentionSaveBean>getApiTransformer())
                .compose(XApi.<MyAttentionSaveBean>getScheduler())
                .subscribe(new ApiSubscriber<MyAttentionSaveBean>() {
                    @Override
                    public void onNext(MyAttentionSaveBean myAttentionSaveBean) {
                        if (getV() != null) {
                            getV().attionResult(myAttentionSaveBean);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }

//    取消关注
    public void getMyAttentionCancelData(String id, String uid) {
        // Matches the follow request above field for field; only the endpoint differs.
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("uid", uid);
        Api.getRequestService()
                .getMyAttentionCancelData(map)
                .compose(XApi.<MyAttentionSaveBean>getApiTransformer())
                .compose(XApi.<MyAttentionSaveBean>getScheduler())
                .subscribe(new ApiSubscriber<MyAttentionSaveBean>() {
                    @Override
                    public void onNext(MyAttentionSaveBean myAttentionSaveBean) {
                        if (getV() != null) {
                            getV().attionResult(myAttentionSaveBean);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }

//    删除公告
    public void deleteNotice(String id, String uid) {
        // The delete reply is read as a MyNIckNameBean and reaches the view through deleteResult.
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("uid", uid);
        Api.getRequestService()
                .deleteNotice(map)
                .compose(XApi.<MyNIckNameBean>getApiTransformer())
                .compose(XApi.<MyNIckNameBean>getScheduler())
                .subscribe(new ApiSubscriber<MyNIckNameBean>() {
                    @Override
                    public void onNext(MyNIckNameBean myNIckNameBean) {
                        if (getV() != null) {
                            getV().deleteResult(myNIckNameBean);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }

//    我的公告的点赞
    public void getCollectData(String id, String uid) {
        // The collect pair send the id under orderId, while the praise pair below send it under
        // id.
        HashMap<String, String> map = new HashMap<>();
        map.put("orderId", id);
        map.put("uid",uid);
        Api.getRequestService()
                .getCollectData(map)
                .compose(XApi.<CollectBean>getApiTransformer())
                .compose(XApi.<CollectBean>getScheduler())
                .subscribe(new ApiSubscriber<CollectBean>() {
                    @Override
                    public void onNext(CollectBean collectBean) {
                        if (getV() != null) {
                            getV().getCollectDatas(collectBean);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }

//    取消公告的点赞
    public void getCollectCancelData(String id, String uid) {
        HashMap<String, String> map = new HashMap<>();
        map.put("orderId", id);
        map.put("uid",uid);
        // Same fields as getCollectData; the CollectCancelBean reply goes to
        // getCollectCancelDatas.
        Api.getRequestService()
                .getCollectCancelData(map)
                .compose(XApi.<CollectCancelBean>getApiTransformer())
                .compose(XApi.<CollectCancelBean>getScheduler())
                .subscribe(new ApiSubscriber<CollectCancelBean>() {
                    @Override
                    public void onNext(CollectCancelBean collectCancelBean) {
                        if (getV() != null) {
                            getV().getCollectCancelDatas(collectCancelBean);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }

//     点赞
    public void getPraiseData(String id, String uid) {
        // Sends id and uid under those names, and the PraiseBean reply goes to getPraiseDatas.
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("uid", uid);
        Api.getRequestService()
                .getPraiseData(map)
                .compose(XApi.<PraiseBean>getApiTransformer())
                .compose(XApi.<PraiseBean>getScheduler())
                .subscribe(new ApiSubscriber<PraiseBean>() {
                    @Override
                    public void onNext(PraiseBean myAttentionSaveBean) {
                        if (getV() != null) {
                            getV().getPraiseDatas(myAttentionSaveBean);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }

    //    取消点赞
    public void getPraiseCancelData(String id, String uid) {
        // Same keys as getPraiseData; only the endpoint and the callback, getPraiseCancelDatas,
        // differ.
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("uid", uid);
        Api.getRequestService()
                .getPraiseCancelData(map)
                .compose(XApi.<PraiseCancelBean>getApiTransformer())
                .compose(XApi.<PraiseCancelBean>getScheduler())
                .subscribe(new ApiSubscriber<PraiseCancelBean>() {
                    @Override
                    public void onNext(PraiseCancelBean myAttentionSaveBean) {
                        if (getV() != null) {
                            getV().getPraiseCancelDatas(myAttentionSaveBean);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }

    //    信息公示详情页面的评论
    public void getInformationSuccessDetailsUpCommentData(String id, String content, String uid) {
        // The id argument goes out as commentId alongside content and uid. content is passed as
        // given, with no length or empty check here.
        HashMap<String, String> map = new HashMap<>();
        map.put("commentId", id);
        map.put("content", content);
        map.put("uid", uid);
        Api.getRequestService()
                .getInformationSuccessDetailsUpCommentData(map)
                .compose(XApi.<InformationSuccessDetailsUpCommentBean>getApiTransformer())
                .compose(XApi.<InformationSuccessDetailsUpCommentBean>getScheduler())
                .subscribe(new ApiSubscriber<InformationSuccessDetailsUpCommentBean>() {
                    @Override
                    public void onNext(InformationSuccessDetailsUpCommentBean informationSuccessDetailsUpCommentBean) {
                        if (getV() != null) {
                            getV().getInformationSuccessDetailsUpCommentDatas(informationSuccessDetailsUpCommentBean);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }
}
