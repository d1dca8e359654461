/*
 * Presenter behind the case detail screen. It loads a case's details and comment list, posts
 * comments and replies, requests share ids, and toggles brand follow, collection and likes for a
 * user. Every method follows the same shape: build a request map, run it through error mapping and
 * thread switching, and on success call the matching activity method if getV() returns one. Each
 * toggle pair is two separate requests with two separate callbacks, so the activity chooses which
 * one to fire from its own state. All onFail handlers are empty, so no failure is reported to the
 * activity.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;
import java.util.Map;

import fenvito.zhongli.com.wook2.acitivity.informationf_activity.Information_SuccessItemActivity;
import fenvito.zhongli.com.wook2.bean.CollectBean;
import fenvito.zhongli.com.wook2.bean.CollectCancelBean;
import fenvito.zhongli.com.wook2.bean.InformationSuccessDetailsBean;
import fenvito.zhongli.com.wook2.bean.InformationSuccessDetailsUpCommentBean;
import fenvito.zhongli.com.wook2.bean.MyNIckNameBean;
import fenvito.zhongli.com.wook2.bean.PraiseBean;
import fenvito.zhongli.com.wook2.bean.PraiseCancelBean;
import fenvito.zhongli.com.wook2.bean.mybean.CaseCommentBean;
import fenvito.zhongli.com.wook2.bean.mybean.CommentReplyBean;
import fenvito.zhongli.com.wook2.bean.mybean.MyBeans;
import fenvito.zhongli.com.wook2.net.Api;

/**
 * 这是  案例的 item详情
 */

public class PInformation_SuccessItemA extends XPresent<Information_SuccessItemActivity> {


    /**
     * type is sent together with id and uid. The case details come back as one bean to
     * getInformationSuccessDetailsDatas.
     */
    public void getInformationSuccessDetailsData(String id, String uid, String type) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("uid", uid);
        map.put("type", type);
        Api.getRequestService().getInformationSuccessDetailsData(map)
                .compose(XApi.<InformationSuccessDetailsBean>getApiTransformer())
                .compose(XApi.<InformationSuccessDetailsBean>getScheduler())
                .subscribe(new ApiSubscriber<InformationSuccessDetailsBean>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(InformationSuccessDetailsBean informationSuccessDetailsBean) {
                        if (getV() != null)
                        {
                            getV().getInformationSuccessDetailsDatas(informationSuccessDetailsBean);}
                    }
                });
    }


    /*
  * 品牌关注  关注这个成功案例的品牌
  * */
    public void updateStatus(String id, int stuts) {
        // Unlike the other methods here, the user id is read from shared preferences under the key
        // useId instead of being passed in. Brand follow also has a second path below,
        // getMyAttentionSaveData and getMyAttentionCancelData, which take uid as a parameter and
        // use different service calls.
        Map map = new HashMap();
        map.put("uid", SharedPref.getInstance().getString("useId", ""));
        map.put("id", id);
        // The int status is turned into text by string concatenation; for example, 1 becomes "1".
        map.put("status", stuts + "");
        // The reply is parsed as MyNIckNameBean and passed to updateBrand, so the activity reads
        // the outcome from that type.
        Api.getRequestService().updateBrand(map).compose(XApi.<MyNIckNameBean>getApiTransformer()).compose(XApi.<MyNIckNameBean>getScheduler())
                .subscribe(new ApiSubscriber<MyNIckNameBean>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(MyNIckNameBean myNIckNameBean) {
                        if (getV() != null)
                            getV().updateBrand(myNIckNameBean);
                    }
                });
    }


    //评论列表查询
    public void getCaseComment(String commentId, String uid) {
        // The comment list is queried by commentId together with the viewer's uid. The map is
        // String to Object to match the service method.
        Map<String, Object> map = new HashMap<>();
        map.put("commentId", commentId);
        map.put("uid", uid);
        Api.getRequestService().getCaseComment(map)
                .compose(XApi.<CaseCommentBean>getApiTransformer())
                .compose(XApi.<CaseCommentBean>getScheduler())
                .subscribe(new ApiSubscriber<CaseCommentBean>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(CaseCommentBean caseCommentBean) {
                        if (getV() != null)
                            getV().getCaseComment(caseCommentBean);
                    }
                });


    }


    //评论回复
    public void getCommentReply(String uid, String commentId, String content, String replyId, String replyuserId) {
        // A reply carries the viewer, the comment it belongs to, its text, and its target given by
        // replyId and replyuserId. None of these five values is checked here before sending.
        Map<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("commentId", commentId);
        map.put("content", content);
        map.put("replyId", replyId);
        map.put("replyuserId", replyuserId);
        Api.getRequestService().getCommentReply(map)
                .compose(XApi.<CommentReplyBean>getApiTransformer())
                .compose(XApi.<CommentReplyBean>getScheduler())
                .subscribe(new ApiSubscriber<CommentReplyBean>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(CommentReplyBean commentReplyBean) {
                        if (getV() != null)
                            getV().getCommentReply(commentReplyBean);
                    }
                });
    }

    //转发
    public void getShareId(String orderId, String uid) {
        // This is the same share-id request as on the seckill detail screen: orderId and uid, with
        // the MyBeans reply passed to getShareId.
        Map<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("uid", uid);
        Api.getRequestService().getShareId(map).compose(XApi
                .<MyBeans>
                        getApiTransformer()).compose(XApi.<MyBeans>getScheduler()).
                subscribe(new ApiSubscriber<MyBeans>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(MyBeans myBeans) {
                        if (getV() != null)
                            getV().getShareId(myBeans);
                    }
                });
    }


    /**
     * 获取商品详情页列表数据  发表评论之后  刷新评论
     *
     * @param commentId 评论id
     * @param content   评论内容
     * @param uid       用户id
     */
    public void getInformationSuccessDetailsUpCommentData(String commentId, String content, String uid) {
        // A new comment sends commentId, content and uid as strings. Its reply bean goes to
        // getInformationSuccessDetailsUpCommentDatas.
        HashMap<String, String> map = new HashMap<>();
        map.put("commentId", commentId);
        map.put("content", content);
        map.put("uid", uid);
        Api.getRequestService().getInformationSuccessDetailsUpCommentData(map)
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


    //品牌的关注收藏与取消收藏
    /**
     * 品牌关注
     * @param id  品牌id
     * @param uid 用户id
     */
    public void getMyAttentionSaveData(String id,String uid){
        // Follow and its cancel below share the id and uid keys and both parse into
        // MyAttentionSaveBean. They call different service methods and report to different
        // activity callbacks.
        HashMap<String,String> map = new HashMap<>();
        map.put("id",id);
        map.put("uid",uid);
        Api.getRequestService().getMyAttentionSaveData(map)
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
     * 品牌关注取消
     * @param id  品牌id
     * @param uid 用户id
     */
    public void getMyAttentionCancelData(String id,String uid){
        HashMap<String,String> map = new HashMap<>();
        map.put("id",id);
        map.put("uid",uid);
        // The cancel reply reuses MyAttentionSaveBean. Only the callback,
        // getMyAttentionCancelDatas, tells it apart from a follow.
        Api.getRequestService().getMyAttentionCancelData(map)
                .compose(XApi.<MyAttentionSaveBean>getApiTransformer())
                .compose(XApi.<MyAttentionSaveBean>getScheduler())
                .subscribe(new ApiSubscriber<MyAttentionSaveBean>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(MyAttentionSaveBean myAttentionCancelBean) {
                        if (getV()!=null){
                            getV().getMyAttentionCancelDatas(myAttentionCancelBean);
                        }
                    }
                });

    }



    //案例的收藏与取消收藏
    /**
     * 收藏
     * @param orderId 订单id
     * @param uid 用户id
     */
    public void getCollectData(String orderId,String uid){
        // This sends the same keys and uses the same service call and bean types as the collect
        // request on the seckill detail screen.
        HashMap<String,String> map = new HashMap<>();
        map.put("orderId",orderId);
        map.put("uid",uid);
        Api.getRequestService().getCollectData(map)
                .compose(XApi.<CollectBean>getApiTransformer())
                .compose(XApi.<CollectBean>getScheduler())
                .subscribe(new ApiSubscriber<CollectBean>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(CollectBean collectBean) {
                        if (getV()!=null){
                            getV().getCollectDatas(collectBean);
                        }
                    }
                });
    }

    /**
     * 收藏取消
     * @param orderId 订单id
     * @param uid 用户id
     */
    public void getCollectCancelData(String orderId,String uid){
        // Cancelling collection mirrors the collect call, differing only in service method, bean
        // type and callback. If both are sent together, their replies may arrive in either order.
        HashMap<String,String> map = new HashMap<>();
        map.put("orderId",orderId);
        map.put("uid",uid);
        Api.getRequestService().getCollectCancelData(map)
                .compose(XApi.<CollectCancelBean>getApiTransformer())
                .compose(XApi.<CollectCancelBean>getScheduler())
                .subscribe(new ApiSubscriber<CollectCancelBean>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(CollectCancelBean collectCancelBean) {
                        if (getV()!=null){
                            getV().getCollectCancelDatas(collectCancelBean);
                        }
                    }
                });
    }




    /**
     * 商品点赞
     * @param id
     * @param uid
     */
    public void getPraiseData(String id,String uid){
        // Praise and its cancel both send id and uid. If two quick taps fire both, each reply
        // lands in its own callback, in whatever order the replies arrive.
        HashMap<String,String> map = new HashMap<>();
        map.put("id",id);
        map.put("uid",uid);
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
     * 商品取消点赞
     * @param id
     * @param uid
     */
    public void getPraiseCancelData(String id,String uid){
        HashMap<String,String> map = new HashMap<>();
        map.put("id",id);
        map.put("uid",uid);
        // The cancel has its own service call and reply type, so a cancel reply is never mistaken
        // for a praise reply.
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

}
