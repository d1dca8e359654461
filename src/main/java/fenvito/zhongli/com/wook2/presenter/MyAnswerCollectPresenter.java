/*
 * Presenter for MyAnswerCollectFragment that pages through a list via myFollow and sends collect,
 * cancel-collect, comment and task requests. Apart from the list request, these match
 * AnswerPresenter's methods but deliver to a fragment. Each method builds a string map and sends
 * it through the shared RequestService with XApi's API and scheduler transformers. It passes the
 * reply bean to a fragment callback only if the view is still attached. No fields are kept, so
 * calls are independent and their replies may come back in any order.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;

import fenvito.zhongli.com.wook2.bean.AnswerListBean;
import fenvito.zhongli.com.wook2.bean.CollectBean;
import fenvito.zhongli.com.wook2.bean.CollectCancelBean;
import fenvito.zhongli.com.wook2.bean.InformationSuccessDetailsUpCommentBean;
import fenvito.zhongli.com.wook2.bean.MyNIckNameBean;
import fenvito.zhongli.com.wook2.fragment.information_fragment.MyAnswerCollectFragment;
import fenvito.zhongli.com.wook2.net.Api;

public class MyAnswerCollectPresenter extends XPresent<MyAnswerCollectFragment> {

    /**
     * Takes an int page with a fixed page size of 10, unlike AnswerPresenter.getList, which takes
     * both as strings; uid is read from the "useId" preference rather than passed in.
     */
    public void  getList(int page){
        HashMap<String,String > map = new HashMap<>();
        map.put("uid",SharedPref.getInstance().getString("useId",""));
        map.put("pageNum",""+page);
        map.put("pageSize","10");
        // Replies use AnswerListBean, the same type as the question list, and go to
        // QuestionResult.
        Api.getRequestService().myFollow(map)
                .compose(XApi.<AnswerListBean>getApiTransformer())
                .compose(XApi.<AnswerListBean>getScheduler())
                .subscribe(new ApiSubscriber<AnswerListBean>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(AnswerListBean answerListBean) {
                        if (null!=getV()){
                            getV().QuestionResult(answerListBean);
                        }
                    }
                });
    }
    /**
     * Sends the same request as AnswerPresenter.getCollectData; only the receiving view differs,
     * so a change to this request has to be made in both places.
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
                    public void onNext(CollectBean collectBean) {
                        if (null != getV()) {
                            getV().getCollectDatas(collectBean);
                        }
                    }
                });
    }

    /**
     * orderId and uid are both supplied by the caller, and the reply goes to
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
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(CollectCancelBean collectBean) {
                        if (null != getV()) {
                            getV().getCollectCancelDatas(collectBean);
                        }
                    }
                });
    }

    /**
     * Sends the same three fields as AnswerPresenter.getInformationSuccessDetailsUpCommentData;
     * the parameter is spelled commentID, but it is stored under the key "commentId".
     */
    public void comment(String commentID,String content,String uid){
        HashMap<String,String> map = new HashMap<>();
        map.put("commentId",commentID);
        map.put("content",content);
        map.put("uid",uid);
        Api.getRequestService().getInformationSuccessDetailsUpCommentData(map)
                .compose(XApi.<InformationSuccessDetailsUpCommentBean>getApiTransformer())
                .compose(XApi.<InformationSuccessDetailsUpCommentBean>getScheduler())
                .subscribe(new ApiSubscriber<InformationSuccessDetailsUpCommentBean>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(InformationSuccessDetailsUpCommentBean InformationSuccessDetailsUpCommentBean) {
                        if(null!=getV()){
                            getV().getInformationSuccessDetailsUpCommentDatas(InformationSuccessDetailsUpCommentBean);
                        }
                    }
                });
    }
    /**
     * The parameters are commentId then taskId, the opposite order from AnswerPresenter.doTask,
     * while the map keys are the same; swapping the arguments at a call site would send each value
     * under the wrong key.
     */
    public void doTask(String commentId,String taskId){
        HashMap<String ,String >map = new HashMap<>();
        map.put("commentId",commentId);
        map.put("taskId",taskId);
        // uid comes from the "useId" preference and is sent as an empty string if it was never
        // saved.
        map.put("uid", SharedPref.getInstance().getString("useId",""));
        Api.getRequestService().pushTask(map)
                .compose(XApi.<MyNIckNameBean>getApiTransformer())
                .compose(XApi.<MyNIckNameBean>getScheduler())
                .subscribe(new ApiSubscriber<MyNIckNameBean>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(MyNIckNameBean myNIckNameBean) {
                        if (null!=getV()){
                            getV().doTaskResult(myNIckNameBean);
                        }
                    }
                });
    }
}
