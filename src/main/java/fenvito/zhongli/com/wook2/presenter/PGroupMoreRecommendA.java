/*
 * Presenter for GroupMoreFragment that requests one page of BrandRecommendTwoBean results for a
 * given name and hands it to the fragment's getBrandRecommendTwo. The same map layout and service
 * call appear in PGroup_BrandA; only the receiving view type differs.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;
import java.util.Map;

import fenvito.zhongli.com.wook2.bean.BrandRecommendTwoBean;
import fenvito.zhongli.com.wook2.fragment.main_fragment.grouppurchase_fragment.GroupMoreFragment;
import fenvito.zhongli.com.wook2.net.Api;

public class PGroupMoreRecommendA extends XPresent<GroupMoreFragment> {
    public void getBrandRecommendTwo(String name, String pageNum, String pageSize) {


        // HashMap allows null values, so a null name is still stored. What the request then does
        // with it depends on the service.
        Map<String,String> map = new HashMap<String,String>();

        map.put("name", name);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);


        Api.getRequestService().getBrandRecommendTwo(map)
                .compose(XApi.<BrandRecommendTwoBean>getApiTransformer())
                .compose(XApi.<BrandRecommendTwoBean>getScheduler())
                .subscribe(new ApiSubscriber<BrandRecommendTwoBean>() {
                    // Failures reach no view method.
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(BrandRecommendTwoBean comment) {
                        // Skip delivery when no view is attached at response time.
                        if (getV() != null) {

                            getV().getBrandRecommendTwo(comment);
                        }
                    }
                });


    }
}
