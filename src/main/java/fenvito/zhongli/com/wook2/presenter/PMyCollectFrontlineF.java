/*
 * Loads collected frontline entries page by page and cancels collections for
 * MyCollectFrontlineFragment. Each method builds a string parameter map, calls Api's request
 * service, and composes XApi's API transformer, which diverts answers the model flags as failed
 * into onFail, with its scheduler transformer for main-thread delivery. Success and failure end in
 * the same fragment method for each request kind. A failed page arrives as an empty MyCollectBean,
 * and a failed cancel as a CollectCancelBean holding just the error text. Results are dropped
 * whenever getV() is null, which happens after the fragment detaches.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;
import java.util.Map;

import fenvito.zhongli.com.wook2.bean.CollectCancelBean;
import fenvito.zhongli.com.wook2.bean.mybean.MyCollectBean;
import fenvito.zhongli.com.wook2.fragment.my_fragment.mycollectfragment.MyCollectFrontlineFragment;
import fenvito.zhongli.com.wook2.net.Api;

public class PMyCollectFrontlineF extends XPresent<MyCollectFrontlineFragment> {

    /**
     * Same endpoint and keys as the other collect lists; the type argument is the only value here
     * that separates this list from them.
     */
    public void getCollectFrontline(String uid, String type, String pageNum, String pageSize) {
        Map<String,String> params=new HashMap<>();
        params.put("uid", uid);
        params.put("type", type);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        Api.getRequestService().getMyCollect(params)
                .compose(XApi.<MyCollectBean>getApiTransformer())
                .compose(XApi.<MyCollectBean>getScheduler())
                .subscribe(new ApiSubscriber<MyCollectBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        // A failed page ends the fragment's spinners and keeps its list.
                        if (getV() != null) {
                            // An empty bean instead of null means the fragment's handler runs the
                            // same way whether or not the page loaded.
                            getV().getCollectFrontline(new MyCollectBean());
                        }
                    }

                    // Runs only for answers the API transformer passed on.
                    @Override
                    public void onNext(MyCollectBean myCollectBean) {
                        if (getV() != null) {
                            getV().getCollectFrontline(myCollectBean);
                        }
                    }
                });
    }

    /**
     * The cancel identifies the collection by orderId with the uid, and reports through
     * getCollectCancelDatas in either case.
     */
    public void getCollectCancelData(String orderId,String uid) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("orderId",orderId);
        hashMap.put("uid",uid);
        Api.getRequestService().getCollectCancelData(hashMap)
                .compose(XApi.<CollectCancelBean>getApiTransformer())
                .compose(XApi.<CollectCancelBean>getScheduler())
                .subscribe(new ApiSubscriber<CollectCancelBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        // A failed answer takes this cancel off the fragment's queue and keeps the
                        // row; the fragment shows its message.
                        if (getV() != null) {
                            CollectCancelBean failed = new CollectCancelBean();
                            // Only msg is filled, with the NetError's message; the rest of the
                            // bean keeps its default values.
                            failed.setMsg(error.getMessage());
                            getV().getCollectCancelDatas(failed);
                        }
                    }

                    @Override
                    public void onNext(CollectCancelBean collectCancelBean) {
                        if (getV() != null) {
                            getV().getCollectCancelDatas(collectCancelBean);
                        }
                    }
                });
    }

}
