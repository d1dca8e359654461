/*
 * Loads paged skill entries for Labour_LatestWorkFragment and runs the per-row actions on them:
 * collect, praise, comment and follow. A failed page becomes a new TechSavvySkillHigherBean that
 * carries only the error message, sent through the same callback as a real page. A failed comment
 * shows a short Toast instead. The other actions do nothing on failure. The row arguments are
 * captured by the anonymous subscribers and returned unchanged with each answer, so the fragment
 * can update the right entry even while several requests are in flight.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import android.widget.Toast;

import java.util.HashMap;

import fenvito.zhongli.com.wook2.bean.CollectBean;
import fenvito.zhongli.com.wook2.bean.CollectCancelBean;
import fenvito.zhongli.com.wook2.bean.InformationSuccessDetailsUpCommentBean;
import fenvito.zhongli.com.wook2.bean.PraiseBean;
import fenvito.zhongli.com.wook2.bean.PraiseCancelBean;
import fenvito.zhongli.com.wook2.bean.TechSavvySkillHigherBean;
import fenvito.zhongli.com.wook2.fragment.main_fragment.techsavvy_fragment.labour_fragment.Labour_LatestWorkFragment;
import fenvito.zhongli.com.wook2.net.Api;

/**
 * Presenter for Labour_LatestWorkFragment. It has the same requests and keys as PLabourHigherF,
 * but delivers to this fragment, a collect, praise or comment answer with the row it was sent
 * for. Each method sends one request, keeps no state, and reports only success, except a failed
 * page, which reaches the fragment as a failed one.
 */
public class PLabourLatestWorkF extends XPresent<Labour_LatestWorkFragment> {
    /**
     * 最新
     * @param uid
     * @param type
     * @param status
     * @param pageNum
     * @param pageSize
     */
    public void getTechSavvySkillHigherData(String uid,String type,String status,String pageNum,String pageSize){
        // The keys match PLabourHigherF's list request; pageNum "3" and pageSize "20" go out as
        // exactly those strings.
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
                        // Attachment is checked because the fragment can be gone by the time the
                        // page arrives.
                        if(null!=getV()){
                            getV().getTechSavvySkillHigherDatas(readBeen);
                        }
                    }

                    // A failure reaches the fragment as a failed page, which ends its spinners
                    // and shows why.
                    @Override
                    protected void onFail(NetError error) {
                        if(null!=getV()){
                            // Only msg is set on this new bean, and every other field keeps its
                            // default, so the fragment's handler has to cope with that shape as
                            // well as with a real page.
                            TechSavvySkillHigherBean failed = new TechSavvySkillHigherBean();
                            failed.setMsg(error.getMessage());
                            getV().getTechSavvySkillHigherDatas(failed);
                        }
                    }
                });
    }
    /**
     * 收藏
     * @param orderId
     * @param uid
     */
    public void getCollectData(String orderId,String uid,final TechSavvySkillHigherBean.DataBean.ResultBean row){
        // row is captured by the subscriber below and passed back untouched with the answer, so
        // the fragment knows which entry the collect answered.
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
                            // The row is the same object reference the caller passed, not a copy,
                            // so changes the fragment makes to it affect that very object.
                            getV().getCollectDatas(readBeen, row);
                        }
                    }
                    // On failure the row is left unchanged and nothing is sent to the fragment.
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
    public void getCollectCancelData(String orderId,String uid,final TechSavvySkillHigherBean.DataBean.ResultBean row){
        // Uncollect sends the same orderId and uid as collect, and the row comes back with the
        // CollectCancelBean so the fragment knows which entry the cancel answered.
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
                            getV().getCollectCancelDatas(readBeen, row);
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
    public void getPraiseData(String id,String uid,final TechSavvySkillHigherBean.DataBean.ResultBean row){
        // Praise identifies the entry by id rather than orderId, and the row travels with the
        // request the same way as for collecting.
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
                            getV().getPraiseDatas(readBeen, row);
                        }
                    }
                    // Nothing happens on failure, so a failed praise gets no answer for its row.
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
    public void getPraiseCancelData(String id,String uid,final TechSavvySkillHigherBean.DataBean.ResultBean row){
        // These are the same keys as praise; only the service method and the fragment callback
        // differ.
        HashMap<String,String> query = new HashMap<>();
        query.put("id",id);
        query.put("uid",uid);
        Api.getRequestService().getPraiseCancelData(query)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<PraiseCancelBean>() {
                    @Override
                    public void onNext(PraiseCancelBean readBeen) {
                        if(null!=getV()){
                            getV().getPraiseCancelDatas(readBeen, row);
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
    public void getInformationSuccessDetailsUpCommentData(String commentId,String content,String uid,final TechSavvySkillHigherBean.DataBean.ResultBean row) {
        // content is sent exactly as passed, so an empty string is not filtered here and reaches
        // the server.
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
                            getV().getInformationSuccessDetailsUpCommentDatas(saveBeen, row);
                        }
                    }
                    // Among the row actions, only a comment failure is shown to the user: the
                    // NetError message goes into a short Toast. getActivity() is checked as well
                    // as getV(), because a fragment still attached to this presenter can have no
                    // activity, and Toast needs that context.
                    @Override
                    protected void onFail(NetError error) {
                        if(null!=getV() && null!=getV().getActivity()){
                            Toast.makeText(getV().getActivity(), error.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * 关注事件
     * @param id
     * @param uid
     */
    public void getMyAttentionSaveData(String id, String uid) {
        // Unlike the row actions above, follow and unfollow take no row, so their callbacks carry
        // only the bean.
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
                    // Follow errors are dropped without a message.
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
        // Unfollow parses into the same MyAttentionSaveBean as follow and reports through its own
        // callback.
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
