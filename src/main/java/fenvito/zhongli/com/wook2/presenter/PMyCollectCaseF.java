/*
 * Fetches the user's collected cases page by page and cancels collections for
 * MyCollectCaseFragment. Each public method turns its arguments into a parameter map, calls Api's
 * request service, and composes XApi's API transformer, which routes failed answers to onFail,
 * with its scheduler transformer, which brings results back on the main thread. Success and
 * failure report through one fragment method per request. A failed page sends an empty
 * MyCollectBean and a failed cancel sends a CollectCancelBean carrying only the error message.
 * When getV() is null, because the fragment has been detached, the result is dropped.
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
import fenvito.zhongli.com.wook2.fragment.my_fragment.mycollectfragment.MyCollectCaseFragment;
import fenvito.zhongli.com.wook2.net.Api;

public class PMyCollectCaseF extends XPresent<MyCollectCaseFragment> {
    /**
     * The parameters mirror the other collect presenters, and getMyCollect is the same endpoint,
     * so type is what picks the list returned.
     */
    public void getCollectCase(String uid, String type, String pageNum, String pageSize) {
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
                            // Passing a new, empty bean instead of null lets the fragment use one
                            // code path for loaded and failed pages.
                            getV().getCollectCase(new MyCollectBean());
                        }
                    }

                    // Only called for answers the transformer accepts; anything rejected goes to
                    // onFail.
                    @Override
                    public void onNext(MyCollectBean myCollectBean) {
                        if (getV() != null) {
                            getV().getCollectCase(myCollectBean);
                        }
                    }
                });
    }

    /**
     * The server identifies the collection by orderId, with uid alongside.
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
                            // msg comes from the NetError; the bean's other fields are left as the
                            // default constructor sets them.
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
