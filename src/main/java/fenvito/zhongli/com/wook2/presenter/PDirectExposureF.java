/*
 * Sends the friend-circle screen's requests: a paged feed, collect and uncollect, like and unlike,
 * a reply to a comment, and a share-id lookup. Each public method builds a fresh map from its
 * arguments, calls one Api endpoint, runs the reply through XApi's transformer and scheduler, and
 * forwards the parsed bean to the matching method on MyFriendCricleActivity. Nothing is kept
 * between calls. Each on/off pair therefore has no client-side state, and the caller decides which
 * of the two calls to make.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;
import java.util.Map;

import fenvito.zhongli.com.wook2.acitivity.mainf_activity.warehouse_activity.MyFriendCricleActivity;
import fenvito.zhongli.com.wook2.bean.CollectBean;
import fenvito.zhongli.com.wook2.bean.CollectCancelBean;
import fenvito.zhongli.com.wook2.bean.InformationSuccessDetailsUpCommentBean;
import fenvito.zhongli.com.wook2.bean.PraiseBean;
import fenvito.zhongli.com.wook2.bean.PraiseCancelBean;
import fenvito.zhongli.com.wook2.bean.mybean.InformationFriendBean;
import fenvito.zhongli.com.wook2.bean.mybean.MyBeans;
import fenvito.zhongli.com.wook2.net.Api;

public class PDirectExposureF extends XPresent<MyFriendCricleActivity> {

    /**
     * pageNum and pageSize are passed through as text, so the caller does the paging, for example
     * "2" and "10" to ask for the second page of ten.
     */
    public void getInformationFriend(String uid, String pageNum, String pageSize) {
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", uid);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        // The scheduler step delivers onNext on the main thread, which is why the view method can
        // update the feed list directly.
        Api.getRequestService()
                .getInformationFriend(map)
                .compose(XApi.<InformationFriendBean>getApiTransformer())
                .compose(XApi.<InformationFriendBean>getScheduler())
                .subscribe(new ApiSubscriber<InformationFriendBean>() {
                    @Override
                    public void onNext(InformationFriendBean result) {
                        // getV() can be null if the activity has detached before the reply
                        // arrives, and the reply is then dropped instead of reaching a dead
                        // screen.
                        if (getV() != null) {
                            getV().getInformationFriend(result);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }

    /**
     * Collects item orderId for user uid, and getCollectCancelData undoes it with the same two
     * keys.
     */
    public void getCollectData(String orderId, String uid) {
        HashMap<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("uid", uid);
        Api.getRequestService()
                .getCollectData(map)
                .compose(XApi.<CollectBean>getApiTransformer())
                .compose(XApi.<CollectBean>getScheduler())
                .subscribe(new ApiSubscriber<CollectBean>() {
                    @Override
                    public void onNext(CollectBean result) {
                        if (getV() != null) {
                            getV().getCollectDatas(result);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }

    public void getCollectCancelData(String orderId, String uid) {
        HashMap<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("uid", uid);
        Api.getRequestService()
                .getCollectCancelData(map)
                .compose(XApi.<CollectCancelBean>getApiTransformer())
                .compose(XApi.<CollectCancelBean>getScheduler())
                .subscribe(new ApiSubscriber<CollectCancelBean>() {
                    @Override
                    public void onNext(CollectCancelBean result) {
                        if (getV() != null) {
                            getV().getCollectCancelDatas(result);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }


    /**
     * Liking keys the item by "id" while collecting keys it by "orderId", so the caller must pass
     * the matching identifier to each pair of calls.
     */
    public void getPraiseData(String id, String uid) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("uid", uid);
        Api.getRequestService()
                .getPraiseData(map)
                .compose(XApi.<PraiseBean>getApiTransformer())
                .compose(XApi.<PraiseBean>getScheduler())
                .subscribe(new ApiSubscriber<PraiseBean>() {
                    @Override
                    public void onNext(PraiseBean result) {
                        if (getV() != null) {
                            getV().getPraiseDatas(result);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }

    /**
     * Withdraws the like set by getPraiseData, using the same id and uid keys.
     */
    public void getPraiseCancelData(String id, String uid) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("uid", uid);
        Api.getRequestService()
                .getPraiseCancelData(map)
                .compose(XApi.<PraiseCancelBean>getApiTransformer())
                .compose(XApi.<PraiseCancelBean>getScheduler())
                .subscribe(new ApiSubscriber<PraiseCancelBean>() {
                    @Override
                    public void onNext(PraiseCancelBean result) {
                        if (getV() != null) {
                            getV().getPraiseCancelDatas(result);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }

    /**
     * Posts content as a reply to comment commentId from user uid. The text is sent as given, with
     * no trimming or length check here.
     */
    public void getInformationSuccessDetailsUpCommentData(String commentId, String content, String uid) {
        HashMap<String, String> map = new HashMap<>();
        map.put("commentId", commentId);
        map.put("content", content);
        map.put("uid", uid);
        Api.getRequestService()
                .getInformationSuccessDetailsUpCommentData(map)
                .compose(XApi.<InformationSuccessDetailsUpCommentBean>getApiTransformer())
                .compose(XApi.<InformationSuccessDetailsUpCommentBean>getScheduler())
                .subscribe(new ApiSubscriber<InformationSuccessDetailsUpCommentBean>() {
                    @Override
                    public void onNext(InformationSuccessDetailsUpCommentBean result) {
                        if (getV() != null) {
                            getV().getInformationSuccessDetailsUpCommentDatas(result);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }

    /**
     * Requests a share id for orderId and uid, and the view receives it as MyBeans through
     * getShareId.
     */
    public void getShareId(String orderId, String uid) {
        Map<String, String> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("uid", uid);
        Api.getRequestService()
                .getShareId(params)
                .compose(XApi.<MyBeans>getApiTransformer())
                .compose(XApi.<MyBeans>getScheduler())
                .subscribe(new ApiSubscriber<MyBeans>() {
                    @Override
                    public void onNext(MyBeans myBeans) {
                        if (getV()!=null){
                            getV().getShareId(myBeans);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }
}
