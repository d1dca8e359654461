/*
 * Backs AnswerDetailsActivity, the detail screen for one answer. It loads the answer and a paged
 * comment list, and sends the screen's actions to the server: posting and replying to comments,
 * deleting comments or replies, share data, follow and unfollow, praise and cancel-praise, and a
 * task report. Every method builds a new parameter map, makes one asynchronous request through
 * Api.getRequestService(), and forwards the parsed bean to the activity method of matching purpose
 * while the activity is still attached. No state is kept between requests: page number, praise or
 * follow status and the user id come from the caller, except in doTask, which reads the user id
 * from SharedPref itself. Every onFail handler is empty, so a failure never reaches the activity.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;
import java.util.Map;

import fenvito.zhongli.com.wook2.acitivity.informationf_activity.AnswerDetailsActivity;
import fenvito.zhongli.com.wook2.bean.AnswerDetailBean;
import fenvito.zhongli.com.wook2.bean.InformationSuccessDetailsUpCommentBean;
import fenvito.zhongli.com.wook2.bean.MyNIckNameBean;
import fenvito.zhongli.com.wook2.bean.PraiseBean;
import fenvito.zhongli.com.wook2.bean.PraiseCancelBean;
import fenvito.zhongli.com.wook2.bean.QuestionCommentBean;
import fenvito.zhongli.com.wook2.bean.mybean.CommentReplyBean;
import fenvito.zhongli.com.wook2.bean.mybean.MyBeans;
import fenvito.zhongli.com.wook2.net.Api;

public class PLatest_HeadProduction_DetailsA extends XPresent<AnswerDetailsActivity> {


    /**
     * <获取回答详情数据>
     *
     * @param id
     * @param uid
     * @param s
     */
    public void getInformationSuccessDetailsData(String id, String uid, String s) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("uid", uid);

        // Calls the answerDetails endpoint, and the activity receives the resulting
        // AnswerDetailBean through getInformationSuccessDetailsDatas.
        Api.getRequestService().answerDetails(map)
                .compose(XApi.<AnswerDetailBean>getApiTransformer())
                .compose(XApi.<AnswerDetailBean>getScheduler())
                .subscribe(new ApiSubscriber<AnswerDetailBean>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(AnswerDetailBean answerDetailBean) {
                        // getV() is null after the activity detaches, so a response that arrives
                        // after the screen is gone is ignored instead of throwing.
                        if (getV() != null) {
                            getV().getInformationSuccessDetailsDatas(answerDetailBean);
                        }
                    }
                });
    }

    /**
     * <获取评论列表>
     *
     * @param commentId
     * @param uid
     * @param p
     */
    public void getCaseComment(String commentId, String uid, int p) {
        // The map is typed Map<String, Object> because pageNum goes in as a boxed Integer while
        // the other values are strings.
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", p);
        // pageSize is fixed at "10", so each call asks for one block of at most ten comments. The
        // presenter keeps no page counter, so the caller must advance p itself to load further
        // pages.
        map.put("pageSize", "10");
        map.put("commentId", commentId);
        map.put("uid", uid);
        Api.getRequestService().questionComment(map)
                .compose(XApi.<QuestionCommentBean>getApiTransformer())
                .compose(XApi.<QuestionCommentBean>getScheduler())
                .subscribe(new ApiSubscriber<QuestionCommentBean>() {
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(QuestionCommentBean answerCommentBean) {
                        if (getV() != null) {
                            // Each page arrives as a separate callback, so the activity decides
                            // whether to append it to its list or replace the list. This presenter
                            // never merges pages.
                            getV().getCaseComment(answerCommentBean);
                        }
                    }
                });
    }

    /**
     * <删除评论>
     *
     * @param id
     * @param uid
     */
    public void deleteComment(String id, String uid) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("uid", uid);
        // The response is parsed as MyNIckNameBean, the same type that deleteReplyComment and
        // doTask use.
        Api.getRequestService().deleteComment(map)
                .compose(XApi.<MyNIckNameBean>getApiTransformer())
                .compose(XApi.<MyNIckNameBean>getScheduler())
                .subscribe(new ApiSubscriber<MyNIckNameBean>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(MyNIckNameBean deleteCommentBean) {
                        if (getV() != null) {
                            getV().deleteCommentResult(deleteCommentBean);
                        }
                    }
                });
    }

    /**
     * <删除评论回复>
     *
     * @param id
     * @param uid
     */
    public void deleteReplyComment(String id, String uid) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("uid", uid);
        // Deleting a comment and deleting a reply send the same id and uid keys and parse the same
        // bean type, but they use different endpoints and callbacks. The activity therefore tells
        // the two results apart only by which callback fires.
        Api.getRequestService().deleteReplyComment(map)
                .compose(XApi.<MyNIckNameBean>getApiTransformer())
                .compose(XApi.<MyNIckNameBean>getScheduler())
                .subscribe(new ApiSubscriber<MyNIckNameBean>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(MyNIckNameBean meCommentReplyBean) {
                        if (getV() != null) {
                            getV().deleteReplyCommentResult(meCommentReplyBean);
                        }
                    }
                });
    }


    /**
     * <发表评论>
     *
     * @param uid
     * @param orderId
     * @param commentId
     * @param content
     * @param replyId
     * @param replyUserId
     */
    public void getCommentReply(String uid, String orderId, String commentId, String content, String replyId, String replyUserId) {
        // All six values are put in even when they are null, because HashMap accepts null values.
        // How a null replyId or replyUserId is handled is decided by the request layer and the
        // server, not here.
        Map<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("orderId", orderId);
        map.put("commentId", commentId);
        map.put("content", content);
        map.put("replyId", replyId);
        map.put("replyuserId", replyUserId);
        Api.getRequestService().getCommentReply(map)
                .compose(XApi.<CommentReplyBean>getApiTransformer())
                .compose(XApi.<CommentReplyBean>getScheduler())
                .subscribe(new ApiSubscriber<CommentReplyBean>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(CommentReplyBean commentReplyBean) {
                        if (getV() != null) {
                            getV().getCommentReply(commentReplyBean);
                        }
                    }
                });
    }


    /**
     * 《分享》
     */
    public void getShareId(String orderId, String uid) {
        Map<String, String> map1 = new HashMap<>();
        map1.put("orderId", orderId);
        map1.put("uid", uid);
        // Only fetches the share data for the order. Using the returned MyBeans to build or show a
        // share is left to the activity's getShareId callback.
        Api.getRequestService().getShareId(map1)
                .compose(XApi.<MyBeans>getApiTransformer())
                .compose(XApi.<MyBeans>getScheduler())
                .subscribe(new ApiSubscriber<MyBeans>() {
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(MyBeans myBeans) {
                        if (getV() != null) {
                            getV().getShareId(myBeans);
                        }
                    }
                });
    }

    /**
     * <提交评论>
     *
     * @param commentId
     * @param content
     * @param uid
     */
    public void getInformationSuccessDetailsUpCommentData(String commentId, String content, String uid) {
        HashMap<String, String> map = new HashMap<>();
        map.put("commentId", commentId);
        map.put("content", content);
        map.put("uid", uid);
        // Keys, endpoint and bean are the same as in the method of the same name in
        // PLatest_HeadProductionF; only the view that receives the result differs.
        Api.getRequestService().getInformationSuccessDetailsUpCommentData(map)
                .compose(XApi.<InformationSuccessDetailsUpCommentBean>getApiTransformer())
                .compose(XApi.<InformationSuccessDetailsUpCommentBean>getScheduler())
                .subscribe(new ApiSubscriber<InformationSuccessDetailsUpCommentBean>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(InformationSuccessDetailsUpCommentBean informationSuccessDetailsUpCommentBean) {
                        if (getV() != null) {
                            getV().getInformationSuccessDetailsUpCommentDatas(informationSuccessDetailsUpCommentBean);
                        }
                    }
                });
    }


    /**
     * <关注>
     *
     * @param id
     * @param uid
     */
    public void getMyAttentionSaveData(String id, String uid) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("uid", uid);
        // Follow and unfollow both parse the response into MyAttentionSaveBean and differ only in
        // endpoint and callback, so each result must be routed to its own view method.
        Api.getRequestService().getMyAttentionSaveData(map)
                .compose(XApi.<MyAttentionSaveBean>getApiTransformer())
                .compose(XApi.<MyAttentionSaveBean>getScheduler())
                .subscribe(new ApiSubscriber<MyAttentionSaveBean>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(MyAttentionSaveBean myAttentionSaveBean) {
                        if (getV() != null) {
                            getV().getMyAttentionSaveDatas(myAttentionSaveBean);
                        }
                    }
                });
    }


    /**
     * <取消关注>
     *
     * @param id
     * @param uid
     */
    public void getMyAttentionCancelData(String id, String uid) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("uid", uid);
        Api.getRequestService().getMyAttentionCancelData(map)
                .compose(XApi.<MyAttentionSaveBean>getApiTransformer())
                .compose(XApi.<MyAttentionSaveBean>getScheduler())
                .subscribe(new ApiSubscriber<MyAttentionSaveBean>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(MyAttentionSaveBean myAttentionSaveBean) {
                        if (getV() != null) {
                            getV().getMyAttentionCancelDatas(myAttentionSaveBean);
                        }
                    }
                });
    }


    /**
     * <点赞>
     *
     * @param id
     * @param uid
     */
    public void getPraiseData(String id, String uid) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("uid", uid);
        // Praise and cancel-praise send id and uid exactly as PLatest_HeadProductionF does, but
        // the results go to this activity.
        Api.getRequestService().getPraiseData(map)
                .compose(XApi.<PraiseBean>getApiTransformer())
                .compose(XApi.<PraiseBean>getScheduler())
                .subscribe(new ApiSubscriber<PraiseBean>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(PraiseBean praiseBean) {
                        if (getV() != null) {
                            getV().getPraiseDatas(praiseBean);
                        }
                    }
                });
    }

    /**
     * <取消点赞>
     */
    public void getPraiseCancelData(String id, String uid) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("uid", uid);
        Api.getRequestService().getPraiseCancelData(map)
                .compose(XApi.<PraiseCancelBean>getApiTransformer())
                .compose(XApi.<PraiseCancelBean>getScheduler())
                .subscribe(new ApiSubscriber<PraiseCancelBean>() {
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(PraiseCancelBean praiseCancelBean) {
                        if (getV() != null) {
                            getV().getPraiseCancelDatas(praiseCancelBean);
                        }
                    }
                });

    }



    /** <做任务>
     * @param taskId
     * @param commentId
     */
    public void doTask(String taskId, String commentId) {
        // Unlike every other method here, the uid is not a parameter: it is read from SharedPref
        // under the key "useId" at call time. That value must therefore be stored before a task is
        // reported, and the latest stored value is what gets sent.
        HashMap<String, String> map = new HashMap<>();
        map.put("commentId", commentId);
        map.put("taskId", taskId);
        map.put("uid", SharedPref.getInstance().getString("useId", ""));
        Api.getRequestService().pushTask(map)
                .compose(XApi.<MyNIckNameBean>getApiTransformer())
                .compose(XApi.<MyNIckNameBean>getScheduler())
                .subscribe(new ApiSubscriber<MyNIckNameBean>() {
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(MyNIckNameBean myNIckNameBean) {
                        // doTaskResult runs only when a response arrives. Because onFail is empty,
                        // a failed task report gives the activity no signal at all.
                        if (getV() != null) {
                            getV().doTaskResult(myNIckNameBean);
                        }
                    }
                });
    }

}
