/*
 * Fetches one page of listings for SuperRule_Fragment, filtered by genre and city, with an orderBy
 * value and the user's position. The seven arguments go into a map as given, pass through the XApi
 * transformer and scheduler, and the SuperRuleBean reply reaches the fragment's getSuperRule while
 * a view is attached. Failures are ignored, so the fragment hears nothing when a page fails to
 * load.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;
import java.util.Map;

import fenvito.zhongli.com.wook2.bean.mybean.SuperRuleBean;
import fenvito.zhongli.com.wook2.fragment.main_fragment.usedrule_fragment.SuperRule_Fragment;
import fenvito.zhongli.com.wook2.net.Api;

public class PSuperRuleF extends XPresent<SuperRule_Fragment> {
    //    分页获取列表
    public void getSuperRule(String pageNum, String pageSize, String genre, String city, String orderBy, String longitude, String latitude) {
        // The map is typed Object, although every value here is a String. Position travels as
        // text, exactly as the caller formatted it.
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        map.put("genre", genre);
        map.put("city", city);
        map.put("orderBy", orderBy);
        map.put("longitude", longitude);
        map.put("latitude", latitude);
        Api.getRequestService().getSuperRule(map)
                .compose(XApi.<SuperRuleBean>getApiTransformer())
                .compose(XApi.<SuperRuleBean>getScheduler())
                .subscribe(new ApiSubscriber<SuperRuleBean>() {
                    @Override
                    public void onNext(SuperRuleBean superRuleBean) {
                        if (getV() != null) {
                            getV().getSuperRule(superRuleBean);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }
}
