/*
 * Loads a list of treasure items for MyHomePage_TreasureFragment and deletes single entries from
 * it. getMyHomePageTreasureData passes a type filter along with both user ids.
 * getMyHomePageCaseDeleteData shares its name and bean type with the case presenter's delete, but
 * it calls getMyHomePageDelete on the service and answers through the fragment's
 * getMyHomePageDelete callback. Failures of both calls are dropped in empty onFail handlers.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;

import fenvito.zhongli.com.wook2.bean.MyHomePageCaseDeleteBean;
import fenvito.zhongli.com.wook2.bean.MyHomePageTreasureBean;
import fenvito.zhongli.com.wook2.fragment.my_fragment.MyHomePage_TreasureFragment;
import fenvito.zhongli.com.wook2.net.Api;

public class PMyHomePage_TreasureF extends XPresent<MyHomePage_TreasureFragment> {
    /**
     * type is passed through unchanged as its own form field, alongside uid and myUid, in a single
     * request.
     */
    public void getMyHomePageTreasureData(String uid, String type, String myUid) {
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", uid);
        map.put("type", type);
        map.put("myUid", myUid);
        Api.getRequestService().getMyHomePageTreasureData(map)
                .compose(XApi.<MyHomePageTreasureBean>getApiTransformer())
                .compose(XApi.<MyHomePageTreasureBean>getScheduler())
                .subscribe(new ApiSubscriber<MyHomePageTreasureBean>() {
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(MyHomePageTreasureBean myHomePageTreasureBean) {
                        if (getV() != null) {
                            getV().getMyHomePageTreasureDatas(myHomePageTreasureBean);
                        }
                    }
                });
    }

    /**
     * Sends the same uid and id fields as the case delete, but to a different endpoint.
     */
    public void getMyHomePageCaseDeleteData(String uid, String id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", uid);
        map.put("id", id);
        // Both deletes parse into MyHomePageCaseDeleteBean, so any change to that bean affects
        // this screen and the case screen alike.
        Api.getRequestService().getMyHomePageDelete(map)
                .compose(XApi.<MyHomePageCaseDeleteBean>getApiTransformer())
                .compose(XApi.<MyHomePageCaseDeleteBean>getScheduler())
                .subscribe(new ApiSubscriber<MyHomePageCaseDeleteBean>() {
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(MyHomePageCaseDeleteBean myHomePageCaseDeleteBean) {
                        if (getV() != null) {
                            getV().getMyHomePageDelete(myHomePageCaseDeleteBean);
                        }
                    }
                });
    }

}
