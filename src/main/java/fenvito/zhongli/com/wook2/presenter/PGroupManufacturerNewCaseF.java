/*
 * Presenter for Group_Manufacturer_NewCase_Fragment that issues eight independent requests: a
 * paged case list, collect and its cancel, praise and its cancel, a comment post, and attention
 * save and its cancel. Each method builds a string map from its arguments and sends it through its
 * own Api.getRequestService() method. The response goes through XApi's API transformer and then
 * its scheduler transformer, and the parsed bean is forwarded to a matching get…Datas method on
 * the fragment. The presenter holds no fields, so calls share no state, and each call starts its
 * own request and subscription.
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
import fenvito.zhongli.com.wook2.bean.InformationSuccessfulCaseBean;
import fenvito.zhongli.com.wook2.presenter.MyAttentionSaveBean;
import fenvito.zhongli.com.wook2.bean.PraiseBean;
import fenvito.zhongli.com.wook2.bean.PraiseCancelBean;
import fenvito.zhongli.com.wook2.fragment.main_fragment.grouppurchase_fragment.manufacturer_fragment.Group_Manufacturer_NewCase_Fragment;
import fenvito.zhongli.com.wook2.net.Api;

public class PGroupManufacturerNewCaseF extends XPresent<Group_Manufacturer_NewCase_Fragment> {
    /**
     * pageNum and pageSize are passed exactly as the caller gives them; no parsing or range check
     * happens here, so the caller alone decides which page is asked for.
     */
    public void getInformationSuccessfulCaseData(String uid,
                                                 String pageNum, String pageSize) {


        HashMap<String, String> map = new HashMap<String, String>();

        map.put("uid", uid);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);


        Api.getRequestService().getInformationSuccessfulCaseData(map)
                .compose(XApi.<InformationSuccessfulCaseBean>getApiTransformer())
                .compose(XApi.<InformationSuccessfulCaseBean>getScheduler())
                .subscribe(new ApiSubscriber<InformationSuccessfulCaseBean>() {
                    // Failure invokes nothing on the fragment, so whatever it currently shows
                    // stays as it was.
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(InformationSuccessfulCaseBean comment) {
                        // Forward only while the fragment is still attached to this presenter.
                        if (getV() != null) {

                            getV().getInformationSuccessfulCaseDatas(comment);
                        }
                    }
                });


    }

    /**
     * Collect and its cancel send the item under the key orderId, whereas the praise and attention
     * methods send it under id.
     */
    public void getCollectData(String orderId,
                               String uid) {


        HashMap<String, String> map = new HashMap<String, String>();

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
                    public void onNext(CollectBean comment) {
                        if (getV() != null) {

                            getV().getCollectDatas(comment);
                        }
                    }
                });


    }

    /**
     * Same two keys as getCollectData, with a different service method and callback. Nothing here
     * orders the two requests, so a quick collect followed by a cancel can see the responses
     * arrive in either order.
     */
    public void getCollectCancelData(String orderId,
                                     String uid) {


        HashMap<String, String> map = new HashMap<String, String>();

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
                    public void onNext(CollectCancelBean comment) {
                        if (getV() != null) {

                            getV().getCollectCancelDatas(comment);
                        }
                    }
                });


    }

    public void getPraiseData(String id,
                              String uid) {


        HashMap<String, String> map = new HashMap<String, String>();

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
                    public void onNext(PraiseBean comment) {
                        if (getV() != null) {

                            getV().getPraiseDatas(comment);
                        }
                    }
                });


    }

    /**
     * Builds the same map as getPraiseData; only the service method and the fragment callback
     * differ. The fragment therefore tells the two outcomes apart by which method is called, not
     * by the bean.
     */
    public void getPraiseCancelData(String id,
                                    String uid) {


        HashMap<String, String> map = new HashMap<String, String>();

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
                    public void onNext(PraiseCancelBean comment) {
                        if (getV() != null) {

                            getV().getPraiseCancelDatas(comment);
                        }
                    }
                });


    }


    /**
     * content is sent exactly as given, with no trimming, empty check or length limit here; an
     * empty string still issues a request.
     */
    public void getInformationSuccessDetailsUpCommentData(String commentId,
                                                          String content,
                                                          String uid) {


        HashMap<String, String> map = new HashMap<String, String>();

        map.put("commentId", commentId);
        map.put("content", content);
        map.put("uid", uid);


        Api.getRequestService().getInformationSuccessDetailsUpCommentData(map)
                .compose(XApi.<InformationSuccessDetailsUpCommentBean>getApiTransformer())
                .compose(XApi.<InformationSuccessDetailsUpCommentBean>getScheduler())
                .subscribe(new ApiSubscriber<InformationSuccessDetailsUpCommentBean>() {
                    // As elsewhere in this presenter, a failed post produces no callback.
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(InformationSuccessDetailsUpCommentBean comment) {
                        if (getV() != null) {

                            getV().getInformationSuccessDetailsUpCommentDatas(comment);
                        }
                    }
                });


    }

    /**
     * Attention save and its cancel below take the same id and uid keys.
     */
    public void getMyAttentionSaveData(String id,
                                       String uid) {


        HashMap<String, String> map = new HashMap<String, String>();

        map.put("id", id);
        map.put("uid", uid);


        Api.getRequestService().getMyAttentionSaveData(map)
                .compose(XApi.<MyAttentionSaveBean>getApiTransformer())
                .compose(XApi.<MyAttentionSaveBean>getScheduler())
                .subscribe(new ApiSubscriber<MyAttentionSaveBean>() {
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(MyAttentionSaveBean comment) {
                        if (getV() != null) {

                            getV().getMyAttentionSaveDatas(comment);
                        }
                    }
                });


    }

    public void getMyAttentionCancelData(String id,
                                         String uid) {


        HashMap<String, String> map = new HashMap<String, String>();

        map.put("id", id);
        map.put("uid", uid);


        // The cancel response is parsed into the same MyAttentionSaveBean type as the save
        // response. Save and cancel therefore share one bean class and differ only in the fragment
        // method they reach.
        Api.getRequestService().getMyAttentionCancelData(map)
                .compose(XApi.<MyAttentionSaveBean>getApiTransformer())
                .compose(XApi.<MyAttentionSaveBean>getScheduler())
                .subscribe(new ApiSubscriber<MyAttentionSaveBean>() {
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(MyAttentionSaveBean comment) {
                        if (getV() != null) {

                            getV().getMyAttentionCancelDatas(comment);
                        }
                    }
                });

    }
}
