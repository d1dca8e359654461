/*
 * Serves NoticeDetailActivity. It loads an answer's detail and its paged comments, and posts
 * replies and comments. It also deletes comments or replies, fetches a share id, toggles attention
 * and praise, and reports a task. Every method builds its own parameter map, calls one endpoint on
 * Api.getRequestService(), and applies XApi's response transformer before its scheduler
 * transformer. Each success is forwarded to exactly one activity callback, and only while getV()
 * is non-null. Every onFail here is empty, so a failed request leaves the screen unchanged with no
 * callback. The methods take uid from the caller; only doTask reads it from SharedPref.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;
import java.util.Map;

import fenvito.zhongli.com.wook2.acitivity.mainf_activity.spellfreight_activity.NoticeDetailActivity;
import fenvito.zhongli.com.wook2.bean.AnswerDetailBean;
import fenvito.zhongli.com.wook2.bean.InformationSuccessDetailsUpCommentBean;
import fenvito.zhongli.com.wook2.bean.MyNIckNameBean;
import fenvito.zhongli.com.wook2.bean.PraiseBean;
import fenvito.zhongli.com.wook2.bean.PraiseCancelBean;
import fenvito.zhongli.com.wook2.bean.QuestionCommentBean;
import fenvito.zhongli.com.wook2.bean.mybean.CommentReplyBean;
import fenvito.zhongli.com.wook2.bean.mybean.MyBeans;
import fenvito.zhongli.com.wook2.net.Api;

/**
 * Paired calls, such as save and cancel attention or praise and cancel praise, report through
 * separate callbacks. The activity therefore learns which action completed.
 */
public class NoticeDetailPresenter extends XPresent<NoticeDetailActivity> {

    /**
     * Only id and uid go into the map; the token argument is not added to the request. The reply
     * is parsed as AnswerDetailBean.
     */
    public void getInformationSuccessDetailsData(String id, String uid,String token) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("uid", uid);
        Api.getRequestService()
                .answerDetails(map)
                .compose(XApi.<AnswerDetailBean>getApiTransformer())
                .compose(XApi.<AnswerDetailBean>getScheduler())
                .subscribe(new ApiSubscriber<AnswerDetailBean>() {
                    @Override
                    protected void onFail(NetError error) {
                    }
                    @Override
                    public void onNext(AnswerDetailBean answerDetailBean) {
                        if (getV()!=null){
                            getV().getInformationSuccessDetailsDatas(answerDetailBean);

                        }
                    }
                });

    }

    /**
     * The map holds mixed value types: pageNum is a boxed Integer, while pageSize is the String
     * "10". Page 2 therefore sends the number 2 together with the text "10".
     */
    public void getCaseComment(String commentId,String uid,int pageNum) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum",pageNum);
        map.put("pageSize","10");
        map.put("commentId", commentId);
        map.put("uid", uid);
        Api.getRequestService()
                .questionComment(map)
                .compose(XApi.<QuestionCommentBean>getApiTransformer())
                .compose(XApi.<QuestionCommentBean>getScheduler())
                .subscribe(new ApiSubscriber<QuestionCommentBean>() {
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(QuestionCommentBean caseCommentBean) {
                        if (getV() != null) {
                            // The comment page reaches the activity through getCaseComment, whose
                            // name differs from this presenter method's.
                            getV().getCaseComment(caseCommentBean);

                        }
                    }
                });

    }

    /**
     * Deletes a top-level comment by id for the given uid. The reply goes to deleteCommentResult.
     */
    public void deleteComment(String id, String uid) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("uid", uid);
        Api.getRequestService()
                .deleteComment(map)
                .compose(XApi.<MyNIckNameBean>getApiTransformer())
                .compose(XApi.<MyNIckNameBean>getScheduler())
                .subscribe(new ApiSubscriber<MyNIckNameBean>() {
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(MyNIckNameBean deleteComment) {
                        if (getV() != null) {
                            getV().deleteCommentResult(deleteComment);

                        }
                    }
                });
    }


    /**
     * Same request shape as deleteComment but aimed at the reply endpoint. It reports through
     * deleteReplyCommentResult, so the activity can refresh the right list.
     */
    public void deleteReplyComment(String id, String uid) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("uid", uid);
        Api.getRequestService()
                .deleteReplyComment(map)
                .compose(XApi.<MyNIckNameBean>getApiTransformer())
                .compose(XApi.<MyNIckNameBean>getScheduler())
                .subscribe(new ApiSubscriber<MyNIckNameBean>() {
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(MyNIckNameBean deleteComment) {
                        if (getV() != null) {
                            getV().deleteReplyCommentResult(deleteComment);

                        }
                    }
                });
    }



    /**
     * Posts a reply under a comment. All six arguments are put in the map as given, including null
     * values, which a HashMap accepts.
     */
    public void getCommentReply(String uid,String orderId,String commentId,
                                String content, String replyId,
                                String replyUserId){
        Map<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("orderId", orderId);
        map.put("commentId", commentId);
        map.put("content", content);
        map.put("replyId", replyId);
        // The replying-to user goes out under the lower-case key "replyuserId", not under the
        // parameter's own spelling.
        map.put("replyuserId", replyUserId);

        Api.getRequestService()
                .getCommentReply(map)
                .compose(XApi.<CommentReplyBean>getApiTransformer())
                .compose(XApi.<CommentReplyBean>getScheduler())
                .subscribe(new ApiSubscriber<CommentReplyBean>() {
                    @Override
                    protected void onFail(NetError error) {
                    }
                    @Override
                    public void onNext(CommentReplyBean myBeanLabelBean) {
                        if (getV()!=null){
                            getV().getCommentReply(myBeanLabelBean);

                        }
                    }
                });
    }

    /**
     * Asks the server for a share id for the order and user. The reply, parsed as MyBeans, goes to
     * getShareId on the activity.
     */
    public void getShareId(String orderId,String uid){
        Map<String,String> map = new HashMap<>();
        map.put("orderId",orderId);
        map.put("uid",uid);
        Api.getRequestService()
                .getShareId(map)
                .compose(XApi.<MyBeans>getApiTransformer())
                .compose(XApi.<MyBeans>getScheduler())
                .subscribe(new ApiSubscriber<MyBeans>() {
                    @Override
                    protected void onFail(NetError error) {
                    }
                    @Override
                    public void onNext(MyBeans myQuestionCollectBean) {
                        if (getV()!=null){
                            getV().getShareId(myQuestionCollectBean);

                        }
                    }
                });
    }

    /**
     * Posts a new comment with its text under commentId for the given uid. The result goes to
     * getInformationSuccessDetailsUpCommentDatas.
     */
    public void getInformationSuccessDetailsUpCommentData(String commentId,String content,String uid) {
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
                    protected void onFail(NetError error) {
                    }
                    @Override
                    public void onNext(InformationSuccessDetailsUpCommentBean informationSuccessDetailsUpCommentBean) {
                        if (getV()!=null){
                            getV().getInformationSuccessDetailsUpCommentDatas(informationSuccessDetailsUpCommentBean);

                        }
                    }
                });

    }


    //收藏和删除收藏
    public void getMyAttentionSaveData(String id,String uid) {
        // Both attention calls parse their reply into the same MyAttentionSaveBean type. Only the
        // endpoint and the activity callback differ between save and cancel.
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("uid",uid);
        Api.getRequestService()
                .getMyAttentionSaveData(map)
                .compose(XApi.<MyAttentionSaveBean>getApiTransformer())
                .compose(XApi.<MyAttentionSaveBean>getScheduler())
                .subscribe(new ApiSubscriber<MyAttentionSaveBean>() {
                    @Override
                    protected void onFail(NetError error) {
                    }
                    @Override
                    public void onNext(MyAttentionSaveBean myAttentionSaveBean) {
                        if (getV()!=null){
                            getV().getMyAttentionSaveDatas(myAttentionSaveBean);

                        }
                    }
                });

    }
    /**
     * The cancel counterpart of the save call above. It uses the same id and uid parameters and
     * reports through getMyAttentionCancelDatas.
     */
    public void getMyAttentionCancelData(String id,String uid) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("uid",uid);
        Api.getRequestService()
                .getMyAttentionCancelData(map)
                .compose(XApi.<MyAttentionSaveBean>getApiTransformer())
                .compose(XApi.<MyAttentionSaveBean>getScheduler())
                .subscribe(new ApiSubscriber<MyAttentionSaveBean>() {
                    @Override
                    protected void onFail(NetError error) {
                    }
                    @Override
                    public void onNext(MyAttentionSaveBean myAttentionSaveBean) {
                        if (getV()!=null){
                            getV().getMyAttentionCancelDatas(myAttentionSaveBean);

                        }
                    }
                });

    }



//点赞
    public void getPraiseData(String id,String uid){
        // The praise request sends only the target id and uid. The reply goes to getPraiseDatas as
        // a PraiseBean.
        HashMap<String,String> map = new HashMap<>();
        map.put("id",id);
        map.put("uid",uid);
        Api.getRequestService()
                .getPraiseData(map)
                .compose(XApi.<PraiseBean>getApiTransformer())
                .compose(XApi.<PraiseBean>getScheduler())
                .subscribe(new ApiSubscriber<PraiseBean>() {
                    @Override
                    protected void onFail(NetError error) {
                    }
                    @Override
                    public void onNext(PraiseBean praiseBean) {
                        if (getV()!=null){
                            getV().getPraiseDatas(praiseBean);

                        }
                    }
                });

    }


    //取消点赞
    public void getPraiseCancelData(String id,String uid) {
        // Undoes a praise with the same two parameters. It reports through getPraiseCancelDatas
        // with a PraiseCancelBean.
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("uid",uid);
        Api.getRequestService()
                .getPraiseCancelData(map)
                .compose(XApi.<PraiseCancelBean>getApiTransformer())
                .compose(XApi.<PraiseCancelBean>getScheduler())
                .subscribe(new ApiSubscriber<PraiseCancelBean>() {
                    @Override
                    protected void onFail(NetError error) {
                    }
                    @Override
                    public void onNext(PraiseCancelBean praiseCancelBean) {
                        if (getV()!=null){
                            getV().getPraiseCancelDatas(praiseCancelBean);

                        }
                    }
                });

    }

    /**
     * Reports a task against a comment. Unlike the rest of this class, uid comes from SharedPref,
     * so an unset "useId" sends an empty string.
     */
    public void doTask(String taskId,String commentId){
        HashMap<String,String> map = new HashMap<>();
        map.put("commentId",commentId);
        map.put("taskId",taskId);
        map.put("uid", SharedPref.getInstance().getString("useId",""));
        Api.getRequestService()
                .pushTask(map)
                .compose(XApi.<MyNIckNameBean>getApiTransformer())
                .compose(XApi.<MyNIckNameBean>getScheduler())
                .subscribe(new ApiSubscriber<MyNIckNameBean>() {
                    @Override
                    protected void onFail(NetError error) {
                    }
                    @Override
                    public void onNext(MyNIckNameBean bean) {
                        if (getV() != null) {
                            // A successful reply goes to doTaskResult. A failure produces no call,
                            // so the activity cannot tell a failed request from one still pending.
                            getV().doTaskResult(bean);
                        }
                    }
                });
    }
}
