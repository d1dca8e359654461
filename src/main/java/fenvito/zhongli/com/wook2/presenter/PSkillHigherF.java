/*
 * Sends the higher-skill list query and the per-item actions (collect, praise, their cancels, a
 * comment reply, attention save and cancel) to the request service, and hands each decoded bean
 * back to Skill_HigherFragment. Every method has the same shape. It puts its arguments into a
 * fresh string map under fixed keys and calls the matching service method. It then passes the
 * stream through the XApi transformer and scheduler, and in onNext forwards the bean to the
 * fragment method whose name ends in "Datas". No state is kept between calls, so several requests
 * can be in flight at once and their answers arrive in whatever order the server replies.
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
import fenvito.zhongli.com.wook2.fragment.main_fragment.techsavvy_fragment.skill_fragment.Skill_HigherFragment;
import fenvito.zhongli.com.wook2.net.Api;

public class PSkillHigherF extends XPresent<Skill_HigherFragment> {
    /**
     * Fetches one page of the list. All five values travel as strings, so pageNum and pageSize
     * must already be formatted numbers, for example "1" and "10" for the first ten rows.
     */
    public void getTechSavvySkillHigherData(String uid, String type, String status, String pageNum, String pageSize) {
        // Each call builds its own map, so requests stay independent. The keys are the field names
        // the server reads, so renaming a key changes the request itself, not just this code.
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", uid);
        map.put("type", type);
        map.put("status", status);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        // getApiTransformer routes responses the library treats as errors to onFail rather than
        // onNext. getScheduler runs the call off the main thread and delivers onNext on the
        // Android main thread, which is why onNext can touch the fragment directly.
        Api.getRequestService().getTechSavvySkillHigherData(map)
                .compose(XApi.<TechSavvySkillHigherBean>getApiTransformer())
                .compose(XApi.<TechSavvySkillHigherBean>getScheduler())
                .subscribe(new ApiSubscriber<TechSavvySkillHigherBean>() {
                    @Override
                    protected void onFail(NetError e) {

                    }

                    @Override
                    public void onNext(TechSavvySkillHigherBean techSavvySkillHigherBean) {
                        // The fragment can be detached while the request is in flight, which
                        // leaves getV() null. This check drops the late answer instead of
                        // throwing.
                        if (getV() != null)
                            getV().getTechSavvySkillHigherDatas(techSavvySkillHigherBean);
                    }
                });
    }

    /**
     * Collects an order for this user. The answer reaches the fragment without any reference to
     * the list row that was tapped.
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
                    protected void onFail(NetError e) {

                    }

                    @Override
                    public void onNext(CollectBean collectBean) {
                        if (getV() != null) {
                            getV().getCollectDatas(collectBean);
                        }
                    }
                });
    }

    /**
     * Reverses getCollectData using the same orderId and uid keys, and answers through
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
                    protected void onFail(NetError e) {

                    }

                    @Override
                    public void onNext(CollectCancelBean collectCancelBean) {
                        if (getV() != null)
                            getV().getCollectCancelDatas(collectCancelBean);
                    }
                });
    }

    /**
     * Praise is keyed by "id", not "orderId", so the server reads this value under a different
     * field name from the collect calls.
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
                    protected void onFail(NetError e) {

                    }

                    @Override
                    public void onNext(PraiseBean praiseBean) {
                        if (getV() != null)
                            getV().getPraiseDatas(praiseBean);
                    }
                });
    }

    /**
     * Cancel counterpart of getPraiseData, using the same two keys.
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
                    protected void onFail(NetError e) {

                    }

                    @Override
                    public void onNext(PraiseCancelBean praiseCancelBean) {
                        if (getV() != null)
                            getV().getPraiseCancelDatas(praiseCancelBean);
                    }
                });
    }

    /**
     * Posts a reply to commentId. content goes into the map unchanged, so any trimming or
     * empty-text check has to happen before this call.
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
                    protected void onFail(NetError e) {

                    }

                    @Override
                    public void onNext(InformationSuccessDetailsUpCommentBean informationSuccessDetailsUpCommentBean) {
                        if (getV() != null)
                            getV().getInformationSuccessDetailsUpCommentDatas(informationSuccessDetailsUpCommentBean);
                    }
                });
    }

    /**
     * Saves an attention entry for id and uid. The answer is decoded as MyAttentionSaveBean.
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
        // The cancel request also decodes into MyAttentionSaveBean, so both attention answers
        // share one bean type and differ only in which fragment method receives them.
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
