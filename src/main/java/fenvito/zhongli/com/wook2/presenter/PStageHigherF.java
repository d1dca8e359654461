/*
 * Presenter for Stage_HigherFragment that loads a paged skill list and sends collect, praise,
 * reply and attention actions. Every method copies its string arguments into a HashMap under fixed
 * keys without checking them, calls the same-named service method, applies XApi's API transformer
 * and scheduler transformer, and forwards the result to a fragment callback. That callback is
 * named after the method with "Datas" in place of "Data". A result is delivered only while getV()
 * is non-null. Every onFail is empty, so the fragment gets no callback on error. The presenter
 * holds no fields, so its calls share no state and need no order.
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
import fenvito.zhongli.com.wook2.fragment.main_fragment.techsavvy_fragment.stage_fragment.Stage_HigherFragment;
import fenvito.zhongli.com.wook2.net.Api;

/**
 * Each public method is independent and can be called repeatedly; each call makes a new request
 * and a new subscriber.
 */
public class PStageHigherF extends XPresent<Stage_HigherFragment> {
    //高级   d达人.

    public void getTechSavvySkillHigherData(String uid, String type, String status, String pageNum, final String pageSize) {
        // All five values, including pageNum and pageSize, are sent as strings exactly as passed;
        // pageSize is final but is used only here.
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", uid);
        map.put("type", type);
        map.put("status", status);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        // The service returns a TechSavvySkillHigherBean, which goes unchanged to
        // getTechSavvySkillHigherDatas.
        Api.getRequestService().getTechSavvySkillHigherData(map)
                .compose(XApi.<TechSavvySkillHigherBean>getApiTransformer())
                .compose(XApi.<TechSavvySkillHigherBean>getScheduler())
                .subscribe(new ApiSubscriber<TechSavvySkillHigherBean>() {
                    @Override
                    public void onNext(TechSavvySkillHigherBean techSavvySkillHigherBean) {
                        // If the fragment has detached before the response arrives, getV() is null
                        // and the result is dropped.
                        if(getV()!=null){
                            getV().getTechSavvySkillHigherDatas(techSavvySkillHigherBean);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }
    /**
     * Collect and its cancel take the item under "orderId", not "id".
     */
    public void getCollectData(String orderId, String uid) {
        HashMap<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("uid", uid);
        Api.getRequestService().getCollectData(map)
                .compose(XApi.<CollectBean>getApiTransformer())
                .compose(XApi.<CollectBean>getScheduler())
                .subscribe(new ApiSubscriber<CollectBean>() {
                    @Override
                    public void onNext(CollectBean collectBean) {
                        if(getV()!=null){
                            getV().getCollectDatas(collectBean);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }

    /**
     * Uses the same two keys as getCollectData, so one orderId/uid pair can collect or uncollect
     * the same item.
     */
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
                        if(getV()!=null){
                            getV().getCollectCancelDatas(collectCancelBean);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }

    /**
     * Praise and praise-cancel identify the item under "id" together with the user's uid.
     */
    public void getPraiseData(String id, String uid) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("uid", uid);
        Api.getRequestService().getPraiseData(map)
                .compose(XApi.<PraiseBean>getApiTransformer())
                .compose(XApi.<PraiseBean>getScheduler())
                .subscribe(new ApiSubscriber<PraiseBean>() {
                    @Override
                    public void onNext(PraiseBean praiseBean) {
                        if(getV()!=null){
                            getV().getPraiseDatas(praiseBean);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }

    /**
     * Mirrors getPraiseData with the cancel endpoint, and the result goes to getPraiseCancelDatas.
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
                    public void onNext(PraiseCancelBean praiseCancelBean) {
                        if(getV()!=null){
                            getV().getPraiseCancelDatas(praiseCancelBean);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }

    /**
     * Posts a reply to a comment: "commentId" picks the comment, "content" is the text, and "uid"
     * is the author.
     */
    public void getInformationSuccessDetailsUpCommentData(String commentId, String content, String uid) {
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
                        if(getV()!=null){
                            getV().getInformationSuccessDetailsUpCommentDatas(informationSuccessDetailsUpCommentBean);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }

    /**
     * Attention save and cancel both read a MyAttentionSaveBean and differ only in the service
     * method and the fragment callback.
     */
    public void getMyAttentionSaveData(String id, String uid) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("uid", uid);
        Api.getRequestService().getMyAttentionSaveData(map)
                .compose(XApi.<MyAttentionSaveBean>getApiTransformer())
                .compose(XApi.<MyAttentionSaveBean>getScheduler())
                .subscribe(new ApiSubscriber<MyAttentionSaveBean>() {
                    @Override
                    public void onNext(MyAttentionSaveBean myAttentionSaveBean) {
                        if(getV()!=null){
                            getV().getMyAttentionSaveDatas(myAttentionSaveBean);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }

    /**
     * The result has the same bean type as save but goes to getMyAttentionCancelDatas, so the
     * fragment can tell the two apart.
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
                    public void onNext(MyAttentionSaveBean myAttentionSaveBean) {
                        if(getV()!=null){
                            getV().getMyAttentionCancelDatas(myAttentionSaveBean);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }
}
