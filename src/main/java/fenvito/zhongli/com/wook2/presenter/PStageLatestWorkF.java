/*
 * Presenter for Stage_LatestWorkFragment that makes the same set of requests as the higher-level
 * stage presenter, with the same parameter keys, endpoints and bean types. Each method builds a
 * HashMap from its string arguments, calls the request service, applies XApi's API transformer and
 * scheduler transformer, and passes the result to a matching "...Datas" callback on the fragment.
 * A result is delivered only while getV() is non-null. Errors end in empty onFail handlers, so the
 * fragment is not told about them. No fields are kept, so calls can be made in any order.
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
import fenvito.zhongli.com.wook2.fragment.main_fragment.techsavvy_fragment.stage_fragment.Stage_LatestWorkFragment;
import fenvito.zhongli.com.wook2.net.Api;

/**
 * Only the bound view type differs from PStageHigherF, so changes to request keys usually need
 * making in both classes.
 */
public class PStageLatestWorkF extends XPresent<Stage_LatestWorkFragment> {
    //最新   作品.

    public void getTechSavvySkillHigherData(String uid, String type, String status, String pageNum, final String pageSize) {
        // The list uses the same getTechSavvySkillHigherData endpoint as the higher presenter; the
        // caller's type and status values are the only thing that makes this fragment's list
        // differ.
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", uid);
        map.put("type", type);
        map.put("status", status);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        // The parsed bean goes unchanged to getTechSavvySkillHigherDatas on this fragment.
        Api.getRequestService().getTechSavvySkillHigherData(map)
                .compose(XApi.<TechSavvySkillHigherBean>getApiTransformer())
                .compose(XApi.<TechSavvySkillHigherBean>getScheduler())
                .subscribe(new ApiSubscriber<TechSavvySkillHigherBean>() {
                    @Override
                    public void onNext(TechSavvySkillHigherBean techSavvySkillHigherBean) {
                        // A response that arrives after the fragment detaches is dropped instead
                        // of causing a NullPointerException.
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
     * Collect identifies the work under "orderId" together with the user's "uid".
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
     * The same keys as collect, sent to the cancel endpoint, and the result goes to
     * getCollectCancelDatas.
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
     * Praise uses the key "id" rather than "orderId" for the same kind of item.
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
     * Undoes a praise with the same id/uid pair, and the result goes to getPraiseCancelDatas.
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
     * Sends reply text for the comment named by commentId, and the fragment receives the server's
     * bean through getInformationSuccessDetailsUpCommentDatas.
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
     * Follow requests send "id" and "uid", and the reply is read as a MyAttentionSaveBean.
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
     * Cancel shares the bean type with save, so only the callback name separates the two outcomes.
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
