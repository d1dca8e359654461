/*
 * Fetches a "treasure" list for Latest_HeadServeFragment. getMyHomePageTreasureData sends uid and
 * type to getMyHomePageTreasureData. On success it hands the MyHomePageTreasureBean to the
 * fragment's getMyHomePageTreasureDatas.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;

import fenvito.zhongli.com.wook2.bean.MyHomePageTreasureBean;
import fenvito.zhongli.com.wook2.fragment.information_fragment.latest_fragment.Latest_HeadServeFragment;
import fenvito.zhongli.com.wook2.net.Api;

public class PLatestHeadServeF extends XPresent<Latest_HeadServeFragment> {

    /**
     * 我的——我的首页——管理——头客
     */
    public void getMyHomePageTreasureData(String uid, String type) {
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", uid);
        map.put("type", type);
        // The type argument is passed through untouched, so the fragment chooses which list it
        // gets.
        Api.getRequestService().getMyHomePageTreasureData(map).compose(XApi.<MyHomePageTreasureBean>getApiTransformer())
                .compose(XApi.<MyHomePageTreasureBean>getScheduler())
                .subscribe(new ApiSubscriber<MyHomePageTreasureBean>() {
                    // Failures stop here, and the fragment gets no callback for them.
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(MyHomePageTreasureBean body) {
                        // Skips delivery when the fragment detached before the answer arrived.
                        if (getV() != null) {
                            getV().getMyHomePageTreasureDatas(body);
                        }
                    }
                });
    }

}
