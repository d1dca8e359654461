/*
 * Loads home-page treasure data for ContentEquipmentFragment through the same
 * getMyHomePageTreasureData request that the group and single content presenters use. Only the
 * type value passed by the caller distinguishes what is requested. The parsed
 * MyHomePageTreasureBean goes to the fragment's getMyHomePageTreasureDatas.
 */
package fenvito.zhongli.com.wook2.presenter.commission;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;

import fenvito.zhongli.com.wook2.bean.MyHomePageTreasureBean;
import fenvito.zhongli.com.wook2.fragment.main_fragment.commission_Fragment.ContentEquipmentFragment;
import fenvito.zhongli.com.wook2.net.Api;

/**
 * description：装备  内容P
 */


public class PContentEquipmentA extends XPresent<ContentEquipmentFragment> {
    /**
     * Both arguments are sent as given, under the keys uid and type, and the method returns before
     * the reply arrives.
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
                        // Guarded by getV(), so a detached fragment is not called.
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
