/*
 * Presenter for QuestionActivity that sends six kinds of request through the shared
 * RequestService. Each method builds a map of string parameters and passes the returned observable
 * through XApi's API transformer and then its scheduler transformer. It then subscribes and hands
 * the reply bean to a matching callback on the activity. No state is kept between calls, so the
 * methods can be called in any order, and replies to overlapping calls may arrive in any order.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;
import java.util.Map;

import fenvito.zhongli.com.wook2.acitivity.QuestionActivity;
import fenvito.zhongli.com.wook2.bean.AnswerListBean;
import fenvito.zhongli.com.wook2.bean.CollectBean;
import fenvito.zhongli.com.wook2.bean.CollectCancelBean;
import fenvito.zhongli.com.wook2.bean.HotAnswerBean;
import fenvito.zhongli.com.wook2.bean.InformationSuccessDetailsUpCommentBean;
import fenvito.zhongli.com.wook2.bean.MyNIckNameBean;
import fenvito.zhongli.com.wook2.net.Api;

public class AnswerPresenter extends XPresent<QuestionActivity> {
    /**
     * Sends uid, pageNum and pageSize to questionList unchanged; all three are strings, so the
     * caller does any number formatting, e.g. page 2 of size 10 is sent as "2" and "10".
     */
    public void getList(String uid, String pageNum, String pageSize) {
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", uid);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        Api.getRequestService().questionList(map)
                .compose(XApi.<AnswerListBean>getApiTransformer())
                .compose(XApi.<AnswerListBean>getScheduler())
                .subscribe(new ApiSubscriber<AnswerListBean>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(AnswerListBean datas) {
                        // getV() may be null if the view was detached before the reply arrived;
                        // the reply is then dropped instead of touching the activity.
                        if (null != getV()) {
                            getV().getInformationSuccessfulCaseDatas(datas);
                        }
                    }
                });
    }

    /**
     * Only uid is sent, with no paging, and the whole HotAnswerBean is handed to the activity's
     * getMoreStick.
     */
    public void getMoreStick(String uid){
        Map<String ,String> map = new HashMap<>();
        map.put("uid", uid);
        Api.getRequestService().getHotList(map)
                .compose(XApi.<HotAnswerBean>getApiTransformer())
                .compose(XApi.<HotAnswerBean>getScheduler())
                .subscribe(new ApiSubscriber<HotAnswerBean>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(HotAnswerBean stickListBean) {
                        if (null != getV()) {
                            getV().getMoreStick(stickListBean);
                        }
                    }
                });
    }

    /**
     * Both orderId and uid come from the caller here, unlike doTask, which reads uid from
     * SharedPref.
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
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(CollectBean receiveCars) {
                        if (null != getV()) {
                            getV().getCollectDatas(receiveCars);
                        }
                    }
                });
    }

    /**
     * Takes the same parameters as getCollectData but calls getCollectCancelData and reports to
     * getCollectCancelDatas; the two requests are independent, so nothing stops both being in
     * flight at once.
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
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(CollectCancelBean receiveCars) {
                        if (null != getV()) {
                            getV().getCollectCancelDatas(receiveCars);
                        }
                    }
                });
    }

    /**
     * content is put into the map unchanged, so any trimming or emptiness check is up to the
     * caller.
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
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(InformationSuccessDetailsUpCommentBean receiveCars) {
                        if (null != getV()) {
                            getV().getInformationSuccessDetailsUpCommentDatas(receiveCars);
                        }
                    }
                });
    }

    /**
     * The argument order is taskId then commentId, the reverse of MyAnswerCollectPresenter.doTask,
     * although both use the same map keys.
     */
    public void doTask(String taskId, String commentId){
        HashMap<String ,String>map = new HashMap<>();
        map.put("commentId",commentId);
        map.put("taskId",taskId);
        // uid is read from the "useId" preference; if that was never saved, an empty string is
        // sent.
        map.put("uid",SharedPref.getInstance().getString("useId",""));
        Api.getRequestService().pushTask(map)
                .compose(XApi.<MyNIckNameBean>getApiTransformer())
                .compose(XApi.<MyNIckNameBean>getScheduler())
                .subscribe(new ApiSubscriber<MyNIckNameBean>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(MyNIckNameBean receiveCars) {
                        if (null != getV()) {
                            getV().doTaskResult(receiveCars);
                        }
                    }
                });
    }
}
