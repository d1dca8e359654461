/*
 * Sends the case requests behind MyHomePage_CaseFragment: loading the case list, deleting a case,
 * collecting and uncollecting, praising and unpraising, and posting a reply comment. Each public
 * method packs its arguments into a string map of form fields, passes the map to the matching Api
 * service call, runs the result through XApi's API and scheduler transformers, and hands a
 * successful bean to one fragment callback. The presenter holds no fields, so requests can be
 * fired in any order and can overlap, and their answers arrive independently. Every failure ends
 * in an empty onFail, so the fragment hears nothing when a request fails.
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
import fenvito.zhongli.com.wook2.bean.MyHomePageCaseBean;
import fenvito.zhongli.com.wook2.bean.MyHomePageCaseDeleteBean;
import fenvito.zhongli.com.wook2.bean.PraiseBean;
import fenvito.zhongli.com.wook2.bean.PraiseCancelBean;
import fenvito.zhongli.com.wook2.fragment.my_fragment.MyHomePage_CaseFragment;
import fenvito.zhongli.com.wook2.net.Api;

public class PMyHomePage_CaseF extends XPresent<MyHomePage_CaseFragment> {
    /**
     * uid and myUid travel as two separate form fields. HashMap accepts nulls, so a null argument
     * is stored as a null value and is not rejected here.
     */
    public void getMyHomePageCaseData(String uid, String myUid) {
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", uid);
        map.put("myUid", myUid);
        // The API transformer is composed before the scheduler. A response it rejects reaches
        // onFail as a NetError and never reaches onNext.
        Api.getRequestService().getMyHomePageCaseData(map)
                .compose(XApi.<MyHomePageCaseBean>getApiTransformer())
                .compose(XApi.<MyHomePageCaseBean>getScheduler())
                .subscribe(new ApiSubscriber<MyHomePageCaseBean>() {
                    // Errors stop here and nothing is forwarded, so the fragment keeps whatever it
                    // showed before the request.
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(MyHomePageCaseBean myHomePageCaseBean) {
                        // getV() returns null once the fragment has been detached from this
                        // presenter. Calling into it then would throw, so in that case the answer
                        // is dropped.
                        if (getV() != null) {
                            getV().getMyHomePageCaseDatas(myHomePageCaseBean);
                        }
                    }
                });
    }

    /**
     * Deletes one case by id for uid and passes the answer to getMyHomePageCaseDeleteDatas. This
     * method does not reload the list itself.
     */
    public void getMyHomePageCaseDeleteData(String uid, String id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", uid);
        map.put("id", id);
        Api.getRequestService().getMyHomePageCaseDeleteData(map)
                .compose(XApi.<MyHomePageCaseDeleteBean>getApiTransformer())
                .compose(XApi.<MyHomePageCaseDeleteBean>getScheduler())
                .subscribe(new ApiSubscriber<MyHomePageCaseDeleteBean>() {
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(MyHomePageCaseDeleteBean myHomePageCaseDeleteBean) {
                        if (getV() != null) {
                            getV().getMyHomePageCaseDeleteDatas(myHomePageCaseDeleteBean);
                        }
                    }
                });
    }

    /**
     * Collect and uncollect send the same two fields, orderId and uid, and differ only in the
     * service call and the callback. The fragment can tell the two answers apart only by which
     * callback fires.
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
                        if (getV() != null) {
                            getV().getCollectDatas(collectBean);
                        }
                    }
                });
    }

    /**
     * Mirror of getCollectData, with the answer going to getCollectCancelDatas.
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
                    public void onNext(CollectCancelBean collectCancelBean) {
                        if (getV() != null) {
                            getV().getCollectCancelDatas(collectCancelBean);
                        }
                    }
                });
    }

    /**
     * Praise and cancel-praise key the item by id, not orderId as the collect pair does. Passing
     * an order id here would target the wrong field.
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
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(PraiseBean praiseBean) {
                        if (getV() != null) {
                            getV().getPraiseDatas(praiseBean);
                        }
                    }
                });
    }

    /**
     * Mirror of getPraiseData, with the answer going to getPraiseCancelDatas.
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
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(PraiseCancelBean praiseCancelBean) {
                        if (getV() != null) {
                            getV().getPraiseCancelDatas(praiseCancelBean);
                        }
                    }
                });
    }

    /**
     * Posts a reply to the comment named by commentId. No check happens here, so content is sent
     * exactly as given and an empty string reaches the server.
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
                    public void onNext(InformationSuccessDetailsUpCommentBean informationSuccessDetailsUpCommentBean) {
                        if (getV() != null) {
                            getV().getInformationSuccessDetailsUpCommentDatas(informationSuccessDetailsUpCommentBean);
                        }
                    }
                });
    }

}
