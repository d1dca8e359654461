/*
 * Fetches home-page treasure data of a given type for ContentSingleFragment, using the same
 * request and bean as the equipment and group presenters. The uid and type travel through the
 * request service and XApi's transformer and scheduler. A successful reply is passed to the
 * fragment's getMyHomePageTreasureDatas.
 */
package fenvito.zhongli.com.wook2.presenter.commission;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;

import fenvito.zhongli.com.wook2.bean.MyHomePageTreasureBean;
import fenvito.zhongli.com.wook2.fragment.main_fragment.commission_Fragment.ContentSingleFragment;
import fenvito.zhongli.com.wook2.net.Api;

/**
 * description：服务  内容P
 */


public class PContentSingleA extends XPresent<ContentSingleFragment> {
    /**
     * Asynchronous: the method returns at once, and the bean arrives later through the fragment
     * callback.
     */
    public void getMyHomePageTreasureData(String uid, String type) {
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", uid);
        map.put("type", type);
        Api.getRequestService()
                .getMyHomePageTreasureData(map)
                .compose(XApi.<MyHomePageTreasureBean>getApiTransformer())
                .compose(XApi.<MyHomePageTreasureBean>getScheduler())
                .subscribe(new ApiSubscriber<MyHomePageTreasureBean>() {
                    @Override
                    public void onNext(MyHomePageTreasureBean myHomePageTreasureBean) {
                        // Dropped if getV() returns null, so a fragment that is gone is not
                        // called.
                        if (getV() != null) {
                            getV().getMyHomePageTreasureDatas(myHomePageTreasureBean);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }

}
