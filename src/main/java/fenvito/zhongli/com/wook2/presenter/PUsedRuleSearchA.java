/*
 * Runs a paged search of used-goods listings for UsedRuleSearchActivity and hands back the
 * UsedRuleSearchBean if the activity is still attached. Each call builds a fresh map, and no state
 * is kept between searches, so the caller drives paging.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;
import java.util.Map;

import fenvito.zhongli.com.wook2.acitivity.mainf_activity.usedrule_activity.UsedRuleSearchActivity;
import fenvito.zhongli.com.wook2.bean.UsedRuleSearchBean;
import fenvito.zhongli.com.wook2.net.Api;

public class PUsedRuleSearchA extends XPresent<UsedRuleSearchActivity> {

    /**
     * theme is the only search term sent. lng and lat go under the keys longitude and latitude,
     * and pageNum and pageSize are strings passed through as given.
     */
    public void getUsedRuleSearch(String pageNum, String pageSize, String theme, String lng, String lat) {
        Map<String, Object> map = new HashMap<>();

        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        map.put("theme", theme);
        map.put("longitude", lng);
        map.put("latitude", lat);

        Api.getRequestService().getUsedRuleSearch(map)
                .compose(XApi.<UsedRuleSearchBean>getApiTransformer())
                .compose(XApi.<UsedRuleSearchBean>getScheduler())
                .subscribe(new ApiSubscriber<UsedRuleSearchBean>() {
                    @Override
                    public void onNext(UsedRuleSearchBean usedRuleSearchBean) {
                        if (getV() != null) {
                            // Results go to the activity's getUsedRuleSearch.
                            getV().getUsedRuleSearch(usedRuleSearchBean);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }

}
