/*
 * Presenter for Group_BrandActivity that requests BrandRecommendTwoBean data for a name and page
 * and hands it to the activity's getBrandRecommendTwo. It builds the same three-key map and calls
 * the same service method as PGroupMoreRecommendA, differing only in the view that receives the
 * result.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;
import java.util.Map;

import fenvito.zhongli.com.wook2.acitivity.mainf_activity.grouppurchase_activity.Group_BrandActivity;
import fenvito.zhongli.com.wook2.bean.BrandRecommendTwoBean;
import fenvito.zhongli.com.wook2.net.Api;

public class PGroup_BrandA extends XPresent<Group_BrandActivity> {
    public void getBrandRecommendTwo(String name, String pageNum, String pageSize) {


        // Values are stored as given, so an empty name or a non-numeric pageNum still produces a
        // request.
        Map<String,String> map = new HashMap<String,String>();

        map.put("name", name);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);


        Api.getRequestService().getBrandRecommendTwo(map)
                .compose(XApi.<BrandRecommendTwoBean>getApiTransformer())
                .compose(XApi.<BrandRecommendTwoBean>getScheduler())
                .subscribe(new ApiSubscriber<BrandRecommendTwoBean>() {
                    // Failures are dropped without notifying the activity.
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(BrandRecommendTwoBean comment) {
                        // Forward only if the activity is still attached.
                        if (getV() != null) {

                            getV().getBrandRecommendTwo(comment);
                        }
                    }
                });


    }
}
