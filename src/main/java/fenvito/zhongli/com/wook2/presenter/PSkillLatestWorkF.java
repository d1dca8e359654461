/*
 * Runs the same network calls as the higher-skill presenter, but every per-item action here also
 * takes the list row it acts on. The anonymous subscriber captures that row and hands it back with
 * the answer. As a result, each answer reaches the row that started its request, even when other
 * requests finish first. A failed page load is reported through the same fragment method as a
 * successful one. The two attention calls take no row.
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
import fenvito.zhongli.com.wook2.presenter.MyAttentionSaveBean;
import fenvito.zhongli.com.wook2.bean.PraiseBean;
import fenvito.zhongli.com.wook2.bean.PraiseCancelBean;
import fenvito.zhongli.com.wook2.bean.TechSavvySkillHigherBean;
import fenvito.zhongli.com.wook2.fragment.main_fragment.techsavvy_fragment.skill_fragment.Skill_LatestWorkFragment;
import fenvito.zhongli.com.wook2.net.Api;

/**
 * Presenter for Skill_LatestWorkFragment. It sends the same requests as the higher-skill
 * presenter, under the same keys, and delivers each decoded bean to the matching method of this
 * fragment, a collect, praise or comment answer with the row it was sent for.
 */
public class PSkillLatestWorkF extends XPresent<Skill_LatestWorkFragment> {
    /**
     * Paging query using the same five keys. Both results and failures reach the fragment through
     * getTechSavvySkillHigherDatas.
     */
    public void getTechSavvySkillHigherData(String uid, String type, String status, String pageNum, String pageSize) {
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", uid);
        map.put("type", type);
        map.put("status", status);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        Api.getRequestService().getTechSavvySkillHigherData(map)
                .compose(XApi.<TechSavvySkillHigherBean>getApiTransformer())
                .compose(XApi.<TechSavvySkillHigherBean>getScheduler())
                .subscribe(new ApiSubscriber<TechSavvySkillHigherBean>() {
                    @Override
                    protected void onFail(NetError e) {
                        // A failed page ends the fragment's spinners and shows why.
                        if (getV() != null) {
                            // Only msg is set, and every other field stays as the bean's
                            // constructor leaves it. The fragment therefore gets a bean it has to
                            // tell apart from a real page by its contents.
                            TechSavvySkillHigherBean failed = new TechSavvySkillHigherBean();
                            failed.setMsg(e.getMessage());
                            getV().getTechSavvySkillHigherDatas(failed);
                        }
                    }

                    @Override
                    public void onNext(TechSavvySkillHigherBean techSavvySkillHigherBean) {
                        // Guards against a detached fragment, where getV() returns null and the
                        // answer is dropped.
                        if (getV() != null)
                            getV().getTechSavvySkillHigherDatas(techSavvySkillHigherBean);
                    }
                });
    }

    /**
     * row is final so the anonymous subscriber can capture it. Java passes the reference, so the
     * fragment receives the very object it passed in and can change it in place.
     */
    public void getCollectData(String orderId, String uid, final TechSavvySkillHigherBean.DataBean.ResultBean row) {
        HashMap<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("uid", uid);
        Api.getRequestService().getCollectData(map)
                .compose(XApi.<CollectBean>getApiTransformer())
                .compose(XApi.<CollectBean>getScheduler())
                .subscribe(new ApiSubscriber<CollectBean>() {
                    @Override
                    protected void onFail(NetError e) {

                    }

                    @Override
                    public void onNext(CollectBean collectBean) {
                        if (getV() != null) {
                            // Handing row back lets the fragment update that exact object without
                            // searching its list by orderId.
                            getV().getCollectDatas(collectBean, row);
                        }
                    }
                });
    }

    /**
     * Undo for collect, using the same keys and the same row hand-back.
     */
    public void getCollectCancelData(String orderId, String uid, final TechSavvySkillHigherBean.DataBean.ResultBean row) {
        HashMap<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("uid", uid);
        Api.getRequestService().getCollectCancelData(map)
                .compose(XApi.<CollectCancelBean>getApiTransformer())
                .compose(XApi.<CollectCancelBean>getScheduler())
                .subscribe(new ApiSubscriber<CollectCancelBean>() {
                    @Override
                    protected void onFail(NetError e) {

                    }

                    @Override
                    public void onNext(CollectCancelBean collectCancelBean) {
                        if (getV() != null)
                            getV().getCollectCancelDatas(collectCancelBean, row);
                    }
                });
    }

    /**
     * Praise is keyed by "id", and row comes back with the answer as in the collect calls.
     */
    public void getPraiseData(String id, String uid, final TechSavvySkillHigherBean.DataBean.ResultBean row) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("uid", uid);
        Api.getRequestService().getPraiseData(map)
                .compose(XApi.<PraiseBean>getApiTransformer())
                .compose(XApi.<PraiseBean>getScheduler())
                .subscribe(new ApiSubscriber<PraiseBean>() {
                    @Override
                    protected void onFail(NetError e) {

                    }

                    @Override
                    public void onNext(PraiseBean praiseBean) {
                        if (getV() != null)
                            getV().getPraiseDatas(praiseBean, row);
                    }
                });
    }

    /**
     * Cancel counterpart of getPraiseData, which also returns row.
     */
    public void getPraiseCancelData(String id, String uid, final TechSavvySkillHigherBean.DataBean.ResultBean row) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("uid", uid);
        Api.getRequestService().getPraiseCancelData(map)
                .compose(XApi.<PraiseCancelBean>getApiTransformer())
                .compose(XApi.<PraiseCancelBean>getScheduler())
                .subscribe(new ApiSubscriber<PraiseCancelBean>() {
                    @Override
                    protected void onFail(NetError e) {

                    }

                    @Override
                    public void onNext(PraiseCancelBean praiseCancelBean) {
                        if (getV() != null)
                            getV().getPraiseCancelDatas(praiseCancelBean, row);
                    }
                });
    }

    /**
     * Posts content as a reply to commentId, unchanged. row returns with the answer so the
     * fragment knows which entry the reply belongs to.
     */
    public void getInformationSuccessDetailsUpCommentData(String commentId, String content, String uid, final TechSavvySkillHigherBean.DataBean.ResultBean row) {
        HashMap<String, String> map = new HashMap<>();
        map.put("commentId", commentId);
        map.put("content", content);
        map.put("uid", uid);
        Api.getRequestService().getInformationSuccessDetailsUpCommentData(map)
                .compose(XApi.<InformationSuccessDetailsUpCommentBean>getApiTransformer())
                .compose(XApi.<InformationSuccessDetailsUpCommentBean>getScheduler())
                .subscribe(new ApiSubscriber<InformationSuccessDetailsUpCommentBean>() {
                    @Override
                    protected void onFail(NetError e) {

                    }

                    @Override
                    public void onNext(InformationSuccessDetailsUpCommentBean informationSuccessDetailsUpCommentBean) {
                        if (getV() != null)
                            getV().getInformationSuccessDetailsUpCommentDatas(informationSuccessDetailsUpCommentBean, row);
                    }
                });
    }

    /**
     * Unlike the other actions, the attention calls take no row, so their answers reach the
     * fragment without any link to a list entry.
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
                    protected void onFail(NetError e) {

                    }

                    @Override
                    public void onNext(MyAttentionSaveBean myAttentionSaveBean) {
                        if (getV() != null)
                            getV().getMyAttentionSaveDatas(myAttentionSaveBean);
                    }
                });
    }

    public void getMyAttentionCancelData(String id, String uid) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("uid", uid);
        // Decodes into MyAttentionSaveBean, the same type as the save call, and answers through
        // getMyAttentionCancelDatas.
        Api.getRequestService().getMyAttentionCancelData(map)
                .compose(XApi.<MyAttentionSaveBean>getApiTransformer())
                .compose(XApi.<MyAttentionSaveBean>getScheduler())
                .subscribe(new ApiSubscriber<MyAttentionSaveBean>() {
                    @Override
                    protected void onFail(NetError e) {

                    }

                    @Override
                    public void onNext(MyAttentionSaveBean myAttentionSaveBean) {
                        if (getV() != null)
                            getV().getMyAttentionCancelDatas(myAttentionSaveBean);
                    }
                });
    }
}
