/*
 * Drives MyQuestionFragment: it lists the user's questions a page at a time, deletes one, changes
 * a question's status, and collects or uncollects an order. Every method builds a String-to-String
 * map and calls a single endpoint on Api.getRequestService(). It then applies XApi's response and
 * scheduler transformers in that order. Only a successful reply is forwarded, and only while the
 * fragment is still attached. Failures end in an empty onFail, so the fragment hears nothing when
 * a request fails.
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
import fenvito.zhongli.com.wook2.bean.MyNIckNameBean;
import fenvito.zhongli.com.wook2.fragment.information_fragment.MyQuestionFragment;
import fenvito.zhongli.com.wook2.net.Api;

public class MyQuestionPresenter extends XPresent<MyQuestionFragment> {

    /**
     * Uses the same page scheme as the answers list: 10 rows per page, with the page number sent
     * as text. The result goes to QuestionResult, so both lists use the AnswerListBean shape.
     */
    public void getList(int page){
        HashMap<String,String> map = new HashMap<>();
        // A missing "useId" entry becomes an empty uid string rather than stopping the call.
        map.put("uid", SharedPref.getInstance().getString("useId",""));
        map.put("pageNum",page+"");
        map.put("pageSize","10");
        Api.getRequestService()
                .myQuestion(map)
                .compose(XApi.<AnswerListBean>getApiTransformer())
                .compose(XApi.<AnswerListBean>getScheduler())
                .subscribe(new ApiSubscriber<AnswerListBean>() {
                    @Override
                    protected void onFail(NetError error) {
                    }
                    @Override
                    public void onNext(AnswerListBean answerListBean) {
                        // A reply that arrives after the fragment is detached finds getV() null
                        // and is discarded.
                        if (getV()!=null){
                            getV().QuestionResult(answerListBean);

                        }
                    }
                });
    }

    /**
     * Only the question id is sent. Unlike getList and updateStatus, no uid is added to this map.
     */
    public void delete(String id){
        HashMap<String,String> map = new HashMap<>();
        map.put("id",id);
        Api.getRequestService()
                .deleteQuestion(map)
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
     * The status is converted to text before sending, so status 1 goes out as "1". The stored uid
     * is sent along with the question id. The reply goes to statusResult, which is a separate
     * callback from deleteResult, so the fragment can tell the two outcomes apart.
     */
    public void updateStatus(String id,int status){
        HashMap<String,String> map = new HashMap<>();
        map.put("uid",SharedPref.getInstance().getString("useId",""));
        map.put("id",id);
        map.put("status",status+"");
        Api.getRequestService()
                .updateStaus(map)
                .compose(XApi.<MyNIckNameBean>getApiTransformer())
                .compose(XApi.<MyNIckNameBean>getScheduler())
                .subscribe(new ApiSubscriber<MyNIckNameBean>() {
                    @Override
                    protected void onFail(NetError error) {
                    }
                    @Override
                    public void onNext(MyNIckNameBean bean) {
                        if (getV()!=null){
                            // This is only reached for a successful reply. A failed update leaves
                            // the fragment's displayed status unchanged because onFail does
                            // nothing.
                            getV().statusResult(bean);
                        }
                    }
                });
    }

    /**
     * The uid is passed in by the caller, not read from SharedPref, unlike the other methods in
     * this class.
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
     * Mirrors getCollectData against the cancel endpoint. Its reply goes to getCollectCancelDatas.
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
