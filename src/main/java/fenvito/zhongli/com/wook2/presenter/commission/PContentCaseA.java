/*
 * Loads the case content of a user's home page for ContentCaseFragment. getMyHomePageCaseData
 * sends the uid through the request service and XApi's transformer and scheduler, and a successful
 * reply is handed to the fragment's getMyHomePageCaseDatas.
 */
package fenvito.zhongli.com.wook2.presenter.commission;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;

import fenvito.zhongli.com.wook2.bean.MyHomePageCaseBean;
import fenvito.zhongli.com.wook2.fragment.main_fragment.commission_Fragment.ContentCaseFragment;
import fenvito.zhongli.com.wook2.net.Api;

/**
 * description：案例  内容P
 */


public class PContentCaseA extends XPresent<ContentCaseFragment> {
    /**
     * The call is asynchronous and returns immediately; calling it twice sends two requests, and
     * the fragment receives each reply separately.
     */
    public void getMyHomePageCaseData(String uid) {
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", uid);
        Api.getRequestService()
                .getMyHomePageCaseData(map)
                .compose(XApi.<MyHomePageCaseBean>getApiTransformer())
                .compose(XApi.<MyHomePageCaseBean>getScheduler())
                .subscribe(new ApiSubscriber<MyHomePageCaseBean>() {
                    @Override
                    public void onNext(MyHomePageCaseBean myHomePageCaseBean) {
                        // A reply that arrives once getV() is null is dropped.
                        if (getV() != null) {
                            getV().getMyHomePageCaseDatas(myHomePageCaseBean);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });


    }

}
