/*
 * Sends the requests behind the user's own answers list and hands each parsed reply to
 * MyAnswerFragment. Each method builds a new parameter map and calls one endpoint on
 * Api.getRequestService(). The call then goes through XApi's response transformer, then its
 * scheduler transformer, and is subscribed once. No state is kept between calls. A failed request
 * reaches an empty onFail, so the fragment gets no callback for it.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;
import java.util.Map;

import fenvito.zhongli.com.wook2.bean.AnswerListBean;
import fenvito.zhongli.com.wook2.bean.CollectBean;
import fenvito.zhongli.com.wook2.bean.CollectCancelBean;
import fenvito.zhongli.com.wook2.bean.MyNIckNameBean;
import fenvito.zhongli.com.wook2.fragment.information_fragment.MyAnswerFragment;
import fenvito.zhongli.com.wook2.net.Api;

public class MyAnswerPresenter extends XPresent<MyAnswerFragment> {

    /**
     * Loads one page of the user's answers. The page number goes out as text, so page 3 is sent as
     * "3". The page size is fixed at 10, and the result reaches the fragment through
     * QuestionResult.
     */
    public void getList(int page){
        HashMap<String,String> map = new HashMap<>();
        // When nothing is stored under "useId", the default empty string is sent as uid. The
        // request is still made in that case.
        map.put("uid", SharedPref.getInstance().getString("useId",""));
        map.put("pageNum",page+"");
        map.put("pageSize","10");

        Api.getRequestService()
                .myAnswer(map)
                .compose(XApi.<AnswerListBean>getApiTransformer())
                .compose(XApi.<AnswerListBean>getScheduler())
                .subscribe(new ApiSubscriber<AnswerListBean>() {
                    @Override
                    protected void onFail(NetError error) {
                    }
                    @Override
                    public void onNext(AnswerListBean answerListBean) {
                        // getV() is null once the fragment has been detached from this presenter.
                        // Checking it drops a late reply instead of throwing a
                        // NullPointerException.
                        if (getV()!=null){
                            getV().QuestionResult(answerListBean);

                        }
                    }
                });

    }

    /**
     * Deletes one comment for the stored user. This map holds Object values, while getList's holds
     * only Strings. The reply is parsed as MyNIckNameBean and passed to deleteResult.
     */
    public void deleteComment(String id){
        Map<String,Object> map = new HashMap<>();
        map.put("uid", SharedPref.getInstance().getString("useId",""));
        map.put("id",id);
        Api.getRequestService()
                .deleteComment(map)
                .compose(XApi.<MyNIckNameBean>getApiTransformer())
                .compose(XApi.<MyNIckNameBean>getScheduler())
                .subscribe(new ApiSubscriber<MyNIckNameBean>() {
                    @Override
                    protected void onFail(NetError error) {
                    }
                    @Override
                    public void onNext(MyNIckNameBean bean) {
                        if (getV()!=null){
                            getV().deleteResult(bean);
                        }
                    }
                });
    }

    /**
     * Here uid comes from the caller rather than from SharedPref, so the caller chooses which user
     * the collect request is made for.
     */
    public void getCollectData(String orderId, String uid) {
        HashMap<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("uid", uid);
        Api.getRequestService()
                .getCollectData(map)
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
     * Same shape as getCollectData, but it calls the cancel endpoint and reports through
     * getCollectCancelDatas.
     */
    public void getCollectCancelData(String orderId, String uid) {
        HashMap<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("uid", uid);
        Api.getRequestService()
                .getCollectCancelData(map)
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
}
