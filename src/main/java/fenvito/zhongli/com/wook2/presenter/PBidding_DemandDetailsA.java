/*
 * Backs the demand details screen with five independent requests: real-name status, the bid's
 * details, a share id, and adding or removing a favourite. Each builds a small map keyed by the
 * server's parameter names and subscribes through the shared transformer and scheduler. It then
 * forwards the parsed bean to a matching view method if the view is still attached. No fields are
 * held, so calls may be issued in any order, and responses arrive in whatever order the server
 * answers. None of these methods reports a failure to the view.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;
import java.util.Map;

import fenvito.zhongli.com.wook2.acitivity.mainf_activity.biddingbook_activity.Bidding_DemandDetailsActivity;
import fenvito.zhongli.com.wook2.bean.BidOneDetailsBean;
import fenvito.zhongli.com.wook2.bean.CollectBean;
import fenvito.zhongli.com.wook2.bean.CollectCancelBean;
import fenvito.zhongli.com.wook2.bean.mybean.IsLoginLabelBean;
import fenvito.zhongli.com.wook2.bean.mybean.MyBeans;
import fenvito.zhongli.com.wook2.net.Api;

public class PBidding_DemandDetailsA extends XPresent<Bidding_DemandDetailsActivity> {

    /**
     * 是否实名认证
     */
    public void getIsRealname(String uid) {
        // The map is typed String to Object here, unlike the String to String maps below, matching
        // the form getIsRealname takes; the certification presenter calls the same endpoint the
        // same way.
        Map<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        Api.getRequestService().getIsRealname(map)
                .compose(XApi.<IsLoginLabelBean>getApiTransformer())
                .compose(XApi.<IsLoginLabelBean>getScheduler())
                .subscribe(new ApiSubscriber<IsLoginLabelBean>() {
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(IsLoginLabelBean bean) {
                        if (getV() != null)
                            getV().getIsRealname(bean);
                    }
                });
    }

    /**
     * 获取竞标详情
     */
    public void getBiddingBookDetailsData(String id, String uid) {
        // Both the bid id and the viewer's uid are sent, and the parsed BidOneDetailsBean goes to
        // getBiddingBookDetailsData on the view.
        HashMap<String, String> map = new HashMap();
        map.put("id", id);
        map.put("uid", uid);
        Api.getRequestService().getBidOneDetailsBean(map)
                .compose(XApi.<BidOneDetailsBean>getApiTransformer())
                .compose(XApi.<BidOneDetailsBean>getScheduler())
                .subscribe(new ApiSubscriber<BidOneDetailsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(BidOneDetailsBean bidOneDetailsBean) {
                        if (getV() != null)
                            getV().getBiddingBookDetailsData(bidOneDetailsBean);
                    }
                });
    }

    /**
     * 获取分享的id
     */
    public void getShareId(String orderId, String uid) {
        // The share request keys the order as orderId, whereas the details request above uses id,
        // so each endpoint gets its own key name.
        Map<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("uid", uid);
        Api.getRequestService().getShareId(map)
                .compose(XApi.<MyBeans>getApiTransformer())
                .compose(XApi.<MyBeans>getScheduler())
                .subscribe(new ApiSubscriber<MyBeans>() {
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(MyBeans beans) {
                        if (getV() != null)
                            getV().getShareId(beans);
                    }
                });
    }

    /**
     * 收藏
     */
    public void getCollectData(String orderId, String uid) {
        // Adding and removing a favourite send identical orderId and uid maps. Only the endpoint
        // and the view callback differ: getCollectDatas here, getCollectCancelDatas below.
        HashMap<String, String> map = new HashMap();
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
                        if (getV() != null)
                            getV().getCollectDatas(collectBean);
                    }
                });
    }

    /**
     * 取消收藏
     */
    public void getCollectCancelData(String orderId, String uid) {
        HashMap<String, String> map = new HashMap();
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
                        // A cancel result reaches the view only while it is attached; otherwise it
                        // is dropped like every other response in this class.
                        if (getV() != null)
                            getV().getCollectCancelDatas(collectCancelBean);
                    }
                });
    }

}
