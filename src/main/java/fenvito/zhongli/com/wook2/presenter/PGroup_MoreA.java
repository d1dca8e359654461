/*
 * Presenter for Group_MoreActivity that fetches BrandRecommendBean data with a parameterless
 * service call and forwards it to the activity's getBrandRecommend. Unlike the other presenters
 * here it builds no map, so every call sends the same request.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import fenvito.zhongli.com.wook2.acitivity.mainf_activity.grouppurchase_activity.Group_MoreActivity;
import fenvito.zhongli.com.wook2.bean.BrandRecommendBean;
import fenvito.zhongli.com.wook2.net.Api;

public class PGroup_MoreA extends XPresent<Group_MoreActivity> {
    public void getBrandRecommend() {


        Api.getRequestService().getBrandRecommend()
                .compose(XApi.<BrandRecommendBean>getApiTransformer())
                .compose(XApi.<BrandRecommendBean>getScheduler())
                .subscribe(new ApiSubscriber<BrandRecommendBean>() {
                    // A failure gives the activity no callback.
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(BrandRecommendBean comment) {
                        // Forward only while a view is attached; otherwise the result is
                        // discarded.
                        if (getV() != null) {

                            getV().getBrandRecommend(comment);
                        }
                    }
                });


    }
}
