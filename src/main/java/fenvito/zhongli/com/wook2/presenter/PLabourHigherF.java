/*
 * Presenter for Labour_HigherFragment that loads paged skill entries and sends the per-entry
 * actions: collect and uncollect by order id, praise and unpraise by id, posting a comment, and
 * follow and unfollow by id. Each method builds its own parameter map that includes the user id,
 * sends one request through XApi's API and scheduler transformers, and passes the resulting bean
 * to the fragment method for the same action. The presenter holds no state, and the fragment
 * receives only the bean, not the row or id the action was sent for. Every failure ends in an
 * empty onFail, so the fragment hears only of successes.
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
import fenvito.zhongli.com.wook2.bean.PraiseBean;
import fenvito.zhongli.com.wook2.bean.PraiseCancelBean;
import fenvito.zhongli.com.wook2.bean.TechSavvySkillHigherBean;
import fenvito.zhongli.com.wook2.fragment.main_fragment.techsavvy_fragment.labour_fragment.Labour_HigherFragment;
import fenvito.zhongli.com.wook2.net.Api;

public class PLabourHigherF extends XPresent<Labour_HigherFragment> {
    /**
     * 最新
     * @param uid
     * @param type
     * @param status
     * @param pageNum
     * @param pageSize
     */
    public void getTechSavvySkillHigherData(String uid,String type,String status,String pageNum,String pageSize){
        // The list is filtered by type and status and paged by pageNum and pageSize, all sent as
        // strings exactly as passed.
        HashMap<String,String> query = new HashMap<>();
        query.put("uid",uid);
        query.put("type",type);
        query.put("status",status);
        query.put("pageNum",pageNum);
        query.put("pageSize",pageSize);
        Api.getRequestService().getTechSavvySkillHigherData(query)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<TechSavvySkillHigherBean>() {
                    @Override
                    public void onNext(TechSavvySkillHigherBean readBeen) {
                        // getV() is null once the fragment is detached, so a late answer is
                        // dropped rather than delivered.
                        if(null!=getV()){
                            getV().getTechSavvySkillHigherDatas(readBeen);
                        }
                    }

                    // No failed page is delivered, so the fragment gets no callback of any kind
                    // when this request errors.
                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }
    /**
     * 收藏
     * @param orderId
     * @param uid
     */
    public void getCollectData(String orderId,String uid){
        // Collect and uncollect identify the entry by orderId, while praise and follow below use
        // id, so the caller has to pass the identifier each call expects.
        HashMap<String,String> query = new HashMap<>();
        query.put("orderId",orderId);
        query.put("uid",uid);
        Api.getRequestService().getCollectData(query)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<CollectBean>() {
                    @Override
                    public void onNext(CollectBean readBeen) {
                        if(null!=getV()){
                            // Only the CollectBean reaches the fragment, with no reference to the
                            // entry that was collected.
                            getV().getCollectDatas(readBeen);
                        }
                    }
                    @Override
                    protected void onFail(NetError error) {
                    }
                });
    }
    /**
     * 取消收藏
     * @param orderId
     * @param uid
     */
    public void getCollectCancelData(String orderId,String uid){
        // This sends the same keys as collecting, so the cancel uses the same orderId that
        // collected the entry.
        HashMap<String,String> query = new HashMap<>();
        query.put("orderId",orderId);
        query.put("uid",uid);
        Api.getRequestService().getCollectCancelData(query)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<CollectCancelBean>() {
                    @Override
                    public void onNext(CollectCancelBean readBeen) {
                        if(null!=getV()){
                            getV().getCollectCancelDatas(readBeen);
                        }
                    }
                    @Override
                    protected void onFail(NetError error) {
                    }
                });
    }
    /**
     * 点赞功能
     * @param id
     * @param uid
     */
    public void getPraiseData(String id,String uid){
        // Praise sends id instead of orderId, together with uid.
        HashMap<String,String> query = new HashMap<>();
        query.put("id",id);
        query.put("uid",uid);
        Api.getRequestService().getPraiseData(query)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<PraiseBean>() {
                    @Override
                    public void onNext(PraiseBean readBeen) {
                        if(null!=getV()){
                            getV().getPraiseDatas(readBeen);
                        }
                    }
                    @Override
                    protected void onFail(NetError error) {
                    }
                });
    }
    /**
     * 取消点赞功能
     * @param id
     * @param uid
     */
    public void getPraiseCancelData(String id,String uid){
        HashMap<String,String> query = new HashMap<>();
        query.put("id",id);
        query.put("uid",uid);
        // Cancelling a praise sends the same two keys as praising, through a separate service
        // method and callback.
        Api.getRequestService().getPraiseCancelData(query)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<PraiseCancelBean>() {
                    @Override
                    public void onNext(PraiseCancelBean readBeen) {
                        if(null!=getV()){
                            getV().getPraiseCancelDatas(readBeen);
                        }
                    }
                    @Override
                    protected void onFail(NetError error) {
                    }
                });
    }

    /**
     * 写评论
     * @param commentId
     * @param content
     * @param uid
     */
    public void getInformationSuccessDetailsUpCommentData(String commentId,String content,String uid) {
        // The comment text goes out as content next to commentId and uid; it is not checked here,
        // so an empty string is sent as is.
        HashMap<String,String> query = new HashMap<>();
        query.put("commentId",commentId);
        query.put("content",content);
        query.put("uid",uid);
        Api.getRequestService().getInformationSuccessDetailsUpCommentData(query)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<InformationSuccessDetailsUpCommentBean>() {
                    @Override
                    public void onNext(InformationSuccessDetailsUpCommentBean saveBeen) {
                        if(null!=getV()){
                            getV().getInformationSuccessDetailsUpCommentDatas(saveBeen);
                        }
                    }
                    // A failed comment produces no message from this presenter.
                    @Override
                    protected void onFail(NetError error) {
                    }
                });
    }

    /**
     * 关注事件
     * @param id
     * @param uid
     */
    public void getMyAttentionSaveData(String id, String uid) {
        // Follow and unfollow use the same keys and the same bean type; only the service method
        // and the fragment callback differ.
        HashMap<String,String> query = new HashMap<>();
        query.put("id",id);
        query.put("uid",uid);
        Api.getRequestService().getMyAttentionSaveData(query)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<MyAttentionSaveBean>() {
                    @Override
                    public void onNext(MyAttentionSaveBean saveBeen) {
                        if(null!=getV()){
                            getV().getMyAttentionSaveDatas(saveBeen);
                        }
                    }
                    @Override
                    protected void onFail(NetError error) {
                    }
                });
    }
    /**
     * 取消事件
     * @param id
     * @param uid
     */
    public void getMyAttentionCancelData(String id,String uid) {
        HashMap<String,String> query = new HashMap<>();
        query.put("id",id);
        query.put("uid",uid);
        // Unlike the other cancel calls, this one parses into the same MyAttentionSaveBean type
        // that following uses.
        Api.getRequestService().getMyAttentionCancelData(query)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<MyAttentionSaveBean>() {
                    @Override
                    public void onNext(MyAttentionSaveBean saveBeen) {
                        if(null!=getV()){
                            getV().getMyAttentionCancelDatas(saveBeen);
                        }
                    }
                    @Override
                    protected void onFail(NetError error) {
                    }
                });
    }

}
