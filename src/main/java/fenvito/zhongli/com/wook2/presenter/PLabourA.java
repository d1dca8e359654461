/*
 * Presenter for LabourActivity that fetches three kinds of data: a skill list in a caller-given
 * sort order, a paged skill list filtered by type and status, and the rules-and-advertising
 * content for a type. Each public method builds a new parameter map, sends one request through
 * XApi's API and scheduler transformers, and hands the parsed bean to the activity method of the
 * same purpose. No state is kept between calls, so they can be made in any order, and answers
 * arrive in whatever order the server returns them. Every failure ends in an empty onFail, so the
 * activity hears only of successes.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;
import java.util.Map;

import fenvito.zhongli.com.wook2.acitivity.LabourActivity;
import fenvito.zhongli.com.wook2.bean.TechSavvySkillBean;
import fenvito.zhongli.com.wook2.bean.TechSavvySkillHigherBean;
import fenvito.zhongli.com.wook2.bean.mybean.UsedRuleAdvertisingBean;
import fenvito.zhongli.com.wook2.net.Api;

public class PLabourA extends XPresent<LabourActivity> {

    /**
     * 最热
     *
     * @param sort
     * @param lable
     */
    public void getTechSavvySkillData(String sort, String lable, String uid) {
        // Parameters travel as a string map, and the label goes out under the key mLable, so the
        // server-side name differs from the argument name.
        HashMap<String, String> query = new HashMap<>();
        query.put("sort", sort);
        query.put("mLable", lable);
        query.put("uid", uid);
        Api.getRequestService().getTechSavvySkillData(query)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<TechSavvySkillBean>() {
                    @Override
                    public void onNext(TechSavvySkillBean readBeen) {
                        // getV() is checked because the answer can arrive after the activity has
                        // been detached from this presenter, and there is then no view to deliver
                        // to.
                        if (null != getV()) {
                            getV().getTechSavvySkillDatas(readBeen);
                        }
                    }

                    // Errors stop here with no callback, so the activity keeps whatever it showed
                    // before and gets no signal for this request.
                    @Override
                    protected void onFail(NetError error) {
                    }
                });
    }

    /**
     * 最新
     *
     * @param uid
     * @param type
     * @param status
     * @param pageNum
     * @param pageSize
     */
    public void getTechSavvySkillHigherData(String uid, String type, String status, String pageNum, String pageSize) {
        // Paging values are sent exactly as given: pageNum "1" and pageSize "10" go out as those
        // strings, and the presenter does no arithmetic on them.
        HashMap<String, String> query = new HashMap<>();
        query.put("uid", uid);
        query.put("type", type);
        query.put("status", status);
        query.put("pageNum", pageNum);
        query.put("pageSize", pageSize);
        Api.getRequestService().getTechSavvySkillHigherData(query)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<TechSavvySkillHigherBean>() {
                    @Override
                    public void onNext(TechSavvySkillHigherBean readBeen) {
                        if (null != getV()) {
                            getV().getTechSavvySkillHigherDatas(readBeen);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                    }
                });
    }

    /**
     * 用工规则和广告
     */
    public void getUsedRuleAdvertising(String type) {
        // This map is typed String to Object rather than String to String like the maps above,
        // matching what the service method for this call accepts.
        Map<String, Object> map = new HashMap();
        map.put("type", type);
        Api.getRequestService().getUsedRuleAdvertising(map)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<UsedRuleAdvertisingBean>() {
                    @Override
                    public void onNext(UsedRuleAdvertisingBean usedRuleAdvertisingBean) {
                        if (null != getV()) {
                            getV().getUsedRuleAdvertising(usedRuleAdvertisingBean);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                    }
                });
    }
}
