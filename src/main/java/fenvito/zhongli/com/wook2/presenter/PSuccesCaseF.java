/*
 * Sends the requests behind a success-case list screen. These cover paging the list, loading
 * pinned items, getting a share id, toggling collect, praise and follow, and posting a comment.
 * Each method copies its arguments into a string map, runs the XApi transformer and scheduler, and
 * passes the parsed bean to a matching callback on the attached Successful_CaseFragment. Every
 * method except getMoreStick takes uid from its caller rather than from storage. Each onFail is
 * empty, so the fragment gets no callback when a request fails.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;
import java.util.Map;

import fenvito.zhongli.com.wook2.bean.CollectBean;
import fenvito.zhongli.com.wook2.bean.CollectCancelBean;
import fenvito.zhongli.com.wook2.bean.InformationSuccessDetailsUpCommentBean;
import fenvito.zhongli.com.wook2.bean.InformationSuccessfulCaseBean;
import fenvito.zhongli.com.wook2.bean.PraiseBean;
import fenvito.zhongli.com.wook2.bean.PraiseCancelBean;
import fenvito.zhongli.com.wook2.bean.mybean.MoreStickBean;
import fenvito.zhongli.com.wook2.bean.mybean.MyBeans;
import fenvito.zhongli.com.wook2.fragment.information_fragment.Successful_CaseFragment;
import fenvito.zhongli.com.wook2.net.Api;

public class PSuccesCaseF extends XPresent<Successful_CaseFragment> {
    /**
     * pageNum and pageSize pass through unchanged as strings. No paging arithmetic happens here,
     * so the caller chooses the page.
     */
    public void getInformationSuccessfulCaseData(String uid, String pageNum, String pageSize) {
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", uid);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        Api.getRequestService().getInformationSuccessfulCaseData(map)
                .compose(XApi.<InformationSuccessfulCaseBean>getApiTransformer())
                .compose(XApi.<InformationSuccessfulCaseBean>getScheduler())
                .subscribe(new ApiSubscriber<InformationSuccessfulCaseBean>() {
                    @Override
                    public void onNext(InformationSuccessfulCaseBean informationSuccessfulCaseBean) {
                        if (getV() != null) {
                            // The list reply goes to getInformationSuccessfulCaseDatas, whose name
                            // ends in an extra "s".
                            getV().getInformationSuccessfulCaseDatas(informationSuccessfulCaseBean);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }


    //    获取置顶数据
    public void getMoreStick() {
        // The map stays empty because pinned data is fetched with no parameters, but the service
        // method still takes a map.
        HashMap<String, String> map = new HashMap<>();
        Api.getRequestService().getMoreStick(map)
                .compose(XApi.<MoreStickBean>getApiTransformer())
                .compose(XApi.<MoreStickBean>getScheduler())
                .subscribe(new ApiSubscriber<MoreStickBean>() {
                    @Override
                    public void onNext(MoreStickBean moreStickBean) {
                        if (getV() != null) {
                            getV().getMoreStick(moreStickBean);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }

    //    获取分享ID
    public void getShareId(String orderId, String uid) {
        // The share id request sends the same orderId and uid pair as collect, through a different
        // endpoint.
        Map<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("uid", uid);
        Api.getRequestService().getShareId(map)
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

    //    收藏
    public void getCollectData(String orderId, String uid) {
        // Collect and cancel collect send identical keys and differ only in endpoint and callback.
        // The fragment has to remember which state it asked for.
        HashMap<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("uid", uid);
        Api.getRequestService().getCollectData(map)
                .compose(XApi.<CollectBean>getApiTransformer())
                .compose(XApi.<CollectBean>getScheduler())
                .subscribe(new ApiSubscriber<CollectBean>() {
                    @Override
                    public void onNext(CollectBean collectBean) {
                        if (getV() != null) {
                            getV().getCollectDatas(collectBean);
                        }
                    }

                    // A failed collect gives the fragment no answer, so a toggle it has already
                    // shown stays as it is.
                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }

    // 取消收藏
    public void getCollectCancelData(String orderId, String uid) {
        HashMap<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("uid", uid);
        Api.getRequestService().getCollectCancelData(map)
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

    //    点赞
    public void getPraiseData(String id, String uid) {
        // Praise is keyed by id rather than orderId, unlike collect.
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("uid", uid);
        Api.getRequestService().getPraiseData(map)
                .compose(XApi.<PraiseBean>getApiTransformer())
                .compose(XApi.<PraiseBean>getScheduler())
                .subscribe(new ApiSubscriber<PraiseBean>() {
                    @Override
                    public void onNext(PraiseBean praiseBean) {
                        if (getV() != null) {
                            getV().getPraiseDatas(praiseBean);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }

    // 取消点赞
    public void getPraiseCancelData(String id, String uid) {
        // Cancelling a praise sends the same id and uid as praising and reports to its own
        // callback.
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("uid", uid);
        Api.getRequestService().getPraiseCancelData(map)
                .compose(XApi.<PraiseCancelBean>getApiTransformer())
                .compose(XApi.<PraiseCancelBean>getScheduler())
                .subscribe(new ApiSubscriber<PraiseCancelBean>() {
                    @Override
                    public void onNext(PraiseCancelBean praiseCancelBean) {
                        if (getV() != null) {
                            getV().getPraiseCancelDatas(praiseCancelBean);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }

    //    提交评论
    public void getInformationSuccessDetailsUpCommentData(String commentId, String content, String uid) {
        // A comment is sent as commentId, content and uid. The text is passed as given, with no
        // trimming or empty check here.
        HashMap<String, String> map = new HashMap<>();
        map.put("commentId", commentId);
        map.put("content", content);
        map.put("uid", uid);
        Api.getRequestService().getInformationSuccessDetailsUpCommentData(map)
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

    //   关注
    public void getMyAttentionSaveData(String id,String uid) {
        // Follow and unfollow both parse into MyAttentionSaveBean, but they report to separate
        // callbacks.
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("uid", uid);
        Api.getRequestService().getMyAttentionSaveData(map)
                .compose(XApi.<MyAttentionSaveBean>getApiTransformer())
                .compose(XApi.<MyAttentionSaveBean>getScheduler())
                .subscribe(new ApiSubscriber<MyAttentionSaveBean>() {
                    @Override
                    public void onNext(MyAttentionSaveBean myAttentionSaveBean) {
                        if (getV() != null) {
                            getV().getMyAttentionSaveDatas(myAttentionSaveBean);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }

    //   取消关注
    public void getMyAttentionCancelData(String id,String uid) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("uid",uid);
        // Unfollow sends the same id and uid as follow. Only the endpoint and the
        // getMyAttentionCancelDatas callback differ.
        Api.getRequestService().getMyAttentionCancelData(map)
                .compose(XApi.<MyAttentionSaveBean>getApiTransformer())
                .compose(XApi.<MyAttentionSaveBean>getScheduler())
                .subscribe(new ApiSubscriber<MyAttentionSaveBean>() {
                    @Override
                    public void onNext(MyAttentionSaveBean myAttentionSaveBean) {
                        if (getV() != null) {
                            getV().getMyAttentionCancelDatas(myAttentionSaveBean);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }
}
