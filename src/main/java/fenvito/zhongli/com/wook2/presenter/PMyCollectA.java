/*
 * Loads pages of collected items and sends cancel-collection requests for MyCollectFragment. Each
 * method builds a parameter map, calls Api's request service, runs the answer through XApi's API
 * and scheduler transformers, and reports to the fragment through one callback per request kind.
 * Success and failure share that callback. A failed page arrives as a new empty MyCollectBean, and
 * a failed cancel as a CollectCancelBean holding only the error message, so the fragment handles
 * both outcomes on one path. Every callback is skipped when getV() returns null, which is the case
 * once the fragment has been detached.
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
import fenvito.zhongli.com.wook2.fragment.my_fragment.mycollectfragment.MyCollectFragment;
import fenvito.zhongli.com.wook2.net.Api;

public class PMyCollectA extends XPresent<MyCollectFragment> {

    /**
     * The getMyCollect endpoint is shared with the other collect presenters, and the request has
     * no field beyond uid, type and paging, so the type passed in is what selects the list.
     */
    public void getCollectEquipment(String uid, String type, String pageNum, String pageSize) {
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
                            // A fresh bean is sent rather than null, so the fragment's callback
                            // receives an object on failure as well as on success.
                            getV().getCollectEquipment(new MyCollectBean());
                        }
                    }

                    // onNext only runs for answers the API transformer accepts; rejected ones go
                    // to onFail above.
                    @Override
                    public void onNext(MyCollectBean myCollectBean) {
                        if (getV() != null) {
                            getV().getCollectEquipment(myCollectBean);
                        }
                    }
                });
    }

    /**
     * The cancel request names the item by orderId rather than by an id, and sends the uid with
     * it.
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
                            // Only msg is set, from the NetError's message; every other field
                            // keeps whatever the no-argument constructor gives it.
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
