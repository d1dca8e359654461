/*
 * Loads the three data sets shown by Group_PurchaseActivity: a banner, brand recommendations, and
 * a paged list of manufacturers for a city. The first two requests carry no parameters. Each
 * response passes through XApi's error transformer and scheduler, and goes to the activity method
 * of the same name while getV() is non-null. Failures have empty handlers, so the activity gets no
 * call for them.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;

import fenvito.zhongli.com.wook2.acitivity.Group_PurchaseActivity;
import fenvito.zhongli.com.wook2.bean.BrandRecommendBean;
import fenvito.zhongli.com.wook2.bean.Group_ManufacturerReuseBean;
import fenvito.zhongli.com.wook2.bean.mybean.GroupBannerBean;
import fenvito.zhongli.com.wook2.net.Api;

public class PGroupA extends XPresent<Group_PurchaseActivity> {
    public void getGroupBanner() {
        // The three loads are independent and may finish in any order, so the activity must not
        // assume the banner arrives first.
        Api.getRequestService().getGroupBanner()
                .compose(XApi.<GroupBannerBean>getApiTransformer())
                .compose(XApi.<GroupBannerBean>getScheduler())
                .subscribe(new ApiSubscriber<GroupBannerBean>() {
            @Override
            protected void onFail(NetError error) {
            }

            @Override
            public void onNext(GroupBannerBean banner) {
                if (getV() != null) {
                    getV().getGroupBanner(banner);
                }
            }
        });
    }


    public void getBrandRecommend() {
        Api.getRequestService().getBrandRecommend()
                .compose(XApi.<BrandRecommendBean>getApiTransformer())
                .compose(XApi.<BrandRecommendBean>getScheduler())
                .subscribe(new ApiSubscriber<BrandRecommendBean>() {
            @Override
            protected void onFail(NetError error) {
            }

            @Override
            public void onNext(BrandRecommendBean brandRecommendBean) {
                if (getV() != null) {
                    getV().getBrandRecommend(brandRecommendBean);
                }
            }
        });
    }

    /**
     * The three strings are sent as address, pageNum and pageSize in that order; for example,
     * arguments (city, "2", "10") request page "2" with size "10".
     */
    public void getGroup_ManufacturerReuse(String mCity,String i, String s) {
        HashMap<String,String>map=new HashMap<>();
        map.put("address",mCity);
        map.put("pageNum",i);
        map.put("pageSize",s);
        Api.getRequestService().getManufacturers(map)
                .compose(XApi.<Group_ManufacturerReuseBean>getApiTransformer())
                .compose(XApi.<Group_ManufacturerReuseBean>getScheduler())
                .subscribe(new ApiSubscriber<Group_ManufacturerReuseBean>() {
            @Override
            protected void onFail(NetError error) {
            }

            @Override
            public void onNext(Group_ManufacturerReuseBean group_manufacturerReuseBean) {
                if (getV() != null) {
                    getV().getGroup_ManufacturerReuse(group_manufacturerReuseBean);
                }
            }
        });
    }
}
