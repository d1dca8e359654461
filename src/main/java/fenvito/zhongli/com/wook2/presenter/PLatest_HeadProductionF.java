/*
 * Drives the achievements list on a user's home page and the actions that can be taken on its
 * items: loading the list, collect and cancel-collect, praise and cancel-praise, and posting a
 * comment. Each method packs its string arguments into a fresh parameter map, sends one request
 * and passes the parsed bean to the Latest_HeadProductionFragment callback of the same purpose.
 * Nothing is stored between calls, so a toggle such as collect and its cancel are separate
 * requests whose order only the caller controls. The presenter never tracks whether an item is
 * currently collected or praised.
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
import fenvito.zhongli.com.wook2.bean.PraiseBean;
import fenvito.zhongli.com.wook2.bean.PraiseCancelBean;
import fenvito.zhongli.com.wook2.fragment.information_fragment.latest_fragment.Latest_HeadProductionFragment;
import fenvito.zhongli.com.wook2.net.Api;

public class PLatest_HeadProductionF extends XPresent<Latest_HeadProductionFragment> {

    /**
     * 获取我的主页的成果展示数据
     *
     * @param uid
     * @param myUid
     */
    public void getMyHomePageCaseData(String uid, String myUid) {
        HashMap<String, String> map = new HashMap<>();
        // uid and myUid go in as two separate keys with no checking, so a null argument becomes a
        // null map value, which HashMap accepts, and is passed on to the request layer unchanged.
        map.put("uid", uid);
        map.put("myUid", myUid);
        Api.getRequestService().getMyHomePageCaseData(map)
                .compose(XApi.<MyHomePageCaseBean>getApiTransformer())
                .compose(XApi.<MyHomePageCaseBean>getScheduler())
                .subscribe(new ApiSubscriber<MyHomePageCaseBean>() {
                    // onFail is empty, so the fragment gets no callback on failure and cannot tell
                    // a failed load from one still in flight.
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(MyHomePageCaseBean myHomePageCaseBean) {
                        // getV() returns null once the fragment has detached, so a late response
                        // is discarded rather than dereferencing a null view.
                        if (getV() != null) {
                            getV().getMyHomePageCaseDatas(myHomePageCaseBean);
                        }
                    }
                });
    }


    /**
     * <收藏>
     *
     * @param orderId
     * @param uid
     */
    public void getCollectData(String orderId, String uid) {
        HashMap<String, String> map = new HashMap<>();
        // Collect requests key the item as orderId while praise requests key it as id, so callers
        // must pass the identifier each endpoint expects under the right key.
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
     * <取消收藏>
     *
     * @param orderId
     * @param uid
     */
    public void getCollectCancelData(String orderId, String uid) {
        HashMap<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("uid", uid);
        // Mirrors getCollectData against the cancel endpoint. Nothing orders a collect and a
        // cancel that are both in flight, so rapid toggling can deliver the two callbacks in
        // either order.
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
     * <点赞>
     *
     * @param id
     * @param uid
     */
    public void getPraiseData(String id, String uid) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("uid", uid);
        // Sends id and uid to the praise endpoint. The result reaches getPraiseDatas only while
        // the fragment is still attached.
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
     * <取消点赞>
     */
    public void getPraiseCancelData(String id, String uid) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("uid", uid);
        // Same parameters as getPraiseData, sent to the cancel endpoint, with the result delivered
        // to getPraiseCancelDatas.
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
     * <提交评论>
     *
     * @param commentId
     * @param content
     * @param uid
     */
    public void getInformationSuccessDetailsUpCommentData(String commentId, String content, String uid) {
        HashMap<String, String> map = new HashMap<>();
        map.put("commentId", commentId);
        // content is sent exactly as given, with no trimming or empty check here, so any
        // validation of the comment text must happen before this call.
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
