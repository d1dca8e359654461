/*
 * Requests one user's home-page profile data and that user's labels, each keyed only by uid, and
 * hands each parsed response to the Latest_HeadDataFragment view through its own callback. The two
 * requests are independent and asynchronous, so the view may receive them in either order. A
 * failed request calls nothing on the view.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;

import fenvito.zhongli.com.wook2.bean.MyHomePageMyBean;
import fenvito.zhongli.com.wook2.bean.mybean.HomePageMyLabelBean;
import fenvito.zhongli.com.wook2.fragment.information_fragment.latest_fragment.Latest_HeadDataFragment;
import fenvito.zhongli.com.wook2.net.Api;

public class PLatest_HeadDataF extends XPresent<Latest_HeadDataFragment> {
    /**
     * 获取我的主页的数据
     *
     * @param uid
     */
    public void getMyHomePageMyData(String uid) {
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", uid);
        // The response passes through XApi's API transformer and then its scheduler before it is
        // subscribed. onNext forwards the bean, while onFail is empty, so after an error the view
        // keeps whatever it already showed.
        Api.getRequestService().getMyHomePageMyData(map)
                .compose(XApi.<MyHomePageMyBean>getApiTransformer())
                .compose(XApi.<MyHomePageMyBean>getScheduler())
                .subscribe(new ApiSubscriber<MyHomePageMyBean>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(MyHomePageMyBean myHomePageMyBean) {
                        // getV() returns null once the view has detached, so a response that
                        // arrives late is dropped instead of causing a NullPointerException.
                        if (getV() != null) {
                            getV().getMyHomePageMyDatas(myHomePageMyBean);
                        }
                    }
                });
    }


    /**
     * 获取个人标签
     *
     * @param uid
     */
    public void getHomePageMyLabel(String uid) {
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", uid);
        // Same flow as the profile request, sent to the label endpoint and delivered to the label
        // callback.
        Api.getRequestService().getHomePageMyLabel(map)
                .compose(XApi.<HomePageMyLabelBean>getApiTransformer())
                .compose(XApi.<HomePageMyLabelBean>getScheduler())
                .subscribe(new ApiSubscriber<HomePageMyLabelBean>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(HomePageMyLabelBean labelBean) {
                        if (getV() != null) {
                            getV().getHomePageMyLabel(labelBean);
                        }
                    }
                });
    }


}
