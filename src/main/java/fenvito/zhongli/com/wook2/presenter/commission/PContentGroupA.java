/*
 * Requests home-page treasure data of the caller-chosen type for ContentGroupFragment and passes a
 * successful MyHomePageTreasureBean to its getMyHomePageTreasureDatas. The request path, endpoint
 * and callback are the same as in the equipment and single content presenters; only the view type
 * differs.
 */
package fenvito.zhongli.com.wook2.presenter.commission;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;

import fenvito.zhongli.com.wook2.bean.MyHomePageTreasureBean;
import fenvito.zhongli.com.wook2.fragment.main_fragment.commission_Fragment.ContentGroupFragment;
import fenvito.zhongli.com.wook2.net.Api;

/**
 * description：群组  内容P
 */


public class PContentGroupA extends XPresent<ContentGroupFragment> {
    /**
     * uid and type are placed in the map unchanged, and the result is delivered later through the
     * fragment rather than returned.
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
                        // Forwards the bean only while getV() is non-null.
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
