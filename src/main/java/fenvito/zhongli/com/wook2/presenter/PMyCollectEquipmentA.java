/*
 * Loads collected equipment and cancels collections for MyCollectEquipmentFragment, even though
 * its name ends like the activity presenters. Both request methods pack string parameters into a
 * map, call Api's request service, apply XApi's API transformer so that answers marked as failed
 * arrive in onFail, and apply its scheduler transformer so callbacks run on the main thread. The
 * fragment gets exactly one callback per request kind for both outcomes. A failed page is an empty
 * MyCollectBean, and a failed cancel is a CollectCancelBean with only msg set. Callbacks are
 * skipped while getV() returns null.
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
import fenvito.zhongli.com.wook2.fragment.my_fragment.mycollectfragment.MyCollectEquipmentFragment;
import fenvito.zhongli.com.wook2.net.Api;

public class PMyCollectEquipmentA extends XPresent<MyCollectEquipmentFragment> {

    /**
     * The request goes to the shared getMyCollect endpoint; with no other distinguishing field,
     * the type argument decides which collected list comes back.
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
                            // A new empty bean stands in for the failed page so the fragment is
                            // never handed null through this path.
                            getV().getCollectEquipment(new MyCollectBean());
                        }
                    }

                    // Entered only when the API transformer accepted the answer.
                    @Override
                    public void onNext(MyCollectBean myCollectBean) {
                        if (getV() != null) {
                            getV().getCollectEquipment(myCollectBean);
                        }
                    }
                });
    }

    /**
     * Takes orderId, not a generic id, plus the uid; the answer always returns through
     * getCollectCancelDatas.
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
                            // The error text from NetError becomes msg, and all other fields keep
                            // their constructor defaults.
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
