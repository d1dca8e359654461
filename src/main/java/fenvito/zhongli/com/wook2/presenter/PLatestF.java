/*
 * Drives Latest_FrontFragment: getLastFront loads a paged feed, and the other methods act on
 * single feed items. Those actions are collect and uncollect by orderId, praise and unpraise by
 * id, and posting a reply under a comment. Each method is independent. It builds a string map,
 * sends it through the shared request service with XApi's transformer and scheduler, and forwards
 * a successful result to a matching fragment callback. Every onFail is empty, so a failed action
 * reports nothing back to the fragment.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;

import fenvito.zhongli.com.wook2.bean.CollectBean;
import fenvito.zhongli.com.wook2.bean.CollectCancelBean;
import fenvito.zhongli.com.wook2.bean.InformationSuccessDetailsUpCommentBean;
import fenvito.zhongli.com.wook2.bean.LatestFrontBean;
import fenvito.zhongli.com.wook2.bean.PraiseBean;
import fenvito.zhongli.com.wook2.bean.PraiseCancelBean;
import fenvito.zhongli.com.wook2.fragment.information_fragment.Latest_FrontFragment;
import fenvito.zhongli.com.wook2.net.Api;

public class PLatestF extends XPresent<Latest_FrontFragment> {

    /**
     * 获取前台信息
     */
    public void getLastFront(String uid, String pageNum ,String pageSize) {
        // pageNum and pageSize are passed through unchanged.
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", uid);
        map.put("pageNum",pageNum);
        map.put("pageSize",pageSize);
        // The feed page comes back as a LatestFrontBean and goes to the fragment's getLatestFront.
        Api.getRequestService().getLatestFront(map).compose(XApi.<LatestFrontBean>getApiTransformer())
                .compose(XApi.<LatestFrontBean>getScheduler())
                .subscribe(new ApiSubscriber<LatestFrontBean>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(LatestFrontBean body) {
                        // getV() is null when the fragment detached while the request was in
                        // flight; delivery is skipped then.
                        if (getV() != null) {
                            getV().getLatestFront(body);
                        }
                    }
                });
    }

    /**
     * 收藏——收藏接口
     */
    public void getCollectData(String orderId, String uid) {
        // Collect keys the item by orderId, while the praise requests below key it by id.
        HashMap<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("uid", uid);
        // A successful collect returns a CollectBean to getCollectDatas.
        Api.getRequestService().getCollectData(map).compose(XApi.<CollectBean>getApiTransformer())
                .compose(XApi.<CollectBean>getScheduler())
                .subscribe(new ApiSubscriber<CollectBean>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(CollectBean body) {
                        // Skips delivery when the fragment has detached.
                        if (getV() != null) {
                            getV().getCollectDatas(body);
                        }
                    }
                });
    }

    /**
     * 收藏——取消接口
     */
    public void getCollectCancelData(String orderId, String uid) {
        HashMap<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("uid", uid);
        // Uncollect has its own CollectCancelBean result type and its own callback,
        // getCollectCancelDatas.
        Api.getRequestService().getCollectCancelData(map).compose(XApi.<CollectCancelBean>getApiTransformer())
                .compose(XApi.<CollectCancelBean>getScheduler())
                .subscribe(new ApiSubscriber<CollectCancelBean>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(CollectCancelBean body) {
                        // Skips delivery when the fragment has detached.
                        if (getV() != null) {
                            getV().getCollectCancelDatas(body);
                        }
                    }
                });
    }


    /**
     * 点赞——点赞接口
     */
    public void getPraiseData(String id, String uid) {
        // Praise sends the item as id with the user id.
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("uid", uid);
        // A successful praise returns a PraiseBean to getPraiseDatas.
        Api.getRequestService().getPraiseData(map).compose(XApi.<PraiseBean>getApiTransformer())
                .compose(XApi.<PraiseBean>getScheduler())
                .subscribe(new ApiSubscriber<PraiseBean>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(PraiseBean body) {
                        // Skips delivery when the fragment has detached.
                        if (getV() != null) {
                            getV().getPraiseDatas(body);
                        }
                    }
                });
    }

    /**
     * 点赞——取消接口
     */
    public void getPraiseCancelData(String id, String uid) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("uid", uid);
        // Unpraise mirrors praise but uses PraiseCancelBean and getPraiseCancelDatas, so the two
        // answers stay distinct.
        Api.getRequestService().getPraiseCancelData(map).compose(XApi.<PraiseCancelBean>getApiTransformer())
                .compose(XApi.<PraiseCancelBean>getScheduler())
                .subscribe(new ApiSubscriber<PraiseCancelBean>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(PraiseCancelBean body) {
                        // Skips delivery when the fragment has detached.
                        if (getV() != null) {
                            getV().getPraiseCancelDatas(body);
                        }
                    }
                });
    }

    /**
     * 最新情况下面评论
     */
    public void getInformationSuccessDetailsUpCommentData(String commentId, String content, String uId) {
        // The reply targets an existing comment through commentId and carries its text as content.
        HashMap<String, String> map = new HashMap<>();
        map.put("commentId", commentId);
        map.put("content", content);
        // The parameter uId is sent under the lowercase key uid, like every other request in this
        // presenter.
        map.put("uid", uId);
        // The posted-comment answer is an InformationSuccessDetailsUpCommentBean, delivered
        // through getInformationSuccessDetailsUpCommentDatas.
        Api.getRequestService().getInformationSuccessDetailsUpCommentData(map).compose(XApi.<InformationSuccessDetailsUpCommentBean>getApiTransformer())
                .compose(XApi.<InformationSuccessDetailsUpCommentBean>getScheduler())
                .subscribe(new ApiSubscriber<InformationSuccessDetailsUpCommentBean>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(InformationSuccessDetailsUpCommentBean body) {
                        // Skips delivery when the fragment has detached.
                        if (getV() != null) {
                            getV().getInformationSuccessDetailsUpCommentDatas(body);
                        }
                    }
                });
    }
}
