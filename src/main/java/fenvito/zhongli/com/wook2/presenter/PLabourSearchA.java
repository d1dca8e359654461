/*
 * Runs a labour search for LabourSearchActivity. getSearchLabour sends the user, address and
 * paging values as a string map to getLaboutSearch. It passes the TechSavvySkillHigherBean it
 * receives to the activity's getLabourSearch. Unlike the labour list request, no label value is
 * sent.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;

import fenvito.zhongli.com.wook2.acitivity.search_activity.LabourSearchActivity;
import fenvito.zhongli.com.wook2.bean.TechSavvySkillHigherBean;
import fenvito.zhongli.com.wook2.net.Api;

public class PLabourSearchA extends XPresent<LabourSearchActivity> {

    /**
     * The paging values are passed through unchanged.
     */
    public void getSearchLabour(String uid, String address,String pageNum, String pageSize) {
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", uid);
        map.put("address", address);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        // The search endpoint returns the same TechSavvySkillHigherBean type as the labour list
        // request, so both screens handle one result shape.
        Api.getRequestService().getLaboutSearch(map).compose(XApi.<TechSavvySkillHigherBean>getApiTransformer())
                .compose(XApi.<TechSavvySkillHigherBean>getScheduler())
                .subscribe(new ApiSubscriber<TechSavvySkillHigherBean>() {
                    // An empty onFail means a failed search leaves the activity without any
                    // callback.
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(TechSavvySkillHigherBean body) {
                        // Skips delivery when the activity has already been detached from this
                        // presenter.
                        if (getV() != null) {
                            getV().getLabourSearch(body);
                        }
                    }
                });
    }

}
