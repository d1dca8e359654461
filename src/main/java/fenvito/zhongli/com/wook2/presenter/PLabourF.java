/*
 * Presenter for Labour_Fragment that makes the same three requests with the same parameter keys as
 * PLabourA: a sorted skill list, a paged list filtered by type and status, and
 * rules-and-advertising content by type. Each method builds a new parameter map, sends one request
 * through XApi's API and scheduler transformers, and forwards the bean to the fragment's method of
 * the same name. Nothing is stored between calls, and every failure is dropped without notifying
 * the fragment.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;
import java.util.Map;

import fenvito.zhongli.com.wook2.bean.TechSavvySkillBean;
import fenvito.zhongli.com.wook2.bean.TechSavvySkillHigherBean;
import fenvito.zhongli.com.wook2.bean.mybean.UsedRuleAdvertisingBean;
import fenvito.zhongli.com.wook2.fragment.main_fragment.techsavvy_fragment.Labour_Fragment;
import fenvito.zhongli.com.wook2.net.Api;

public class PLabourF extends XPresent<Labour_Fragment> {

    /**
     * 最热
     *
     * @param sort
     * @param lable
     */
    public void getTechSavvySkillData(String sort, String lable, String uid) {
        // The label goes out under mLable; renaming that key would change what the server
        // receives.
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
                        // The fragment may already be detached when the answer lands, so getV() is
                        // checked before delivering.
                        if (null != getV()) {
                            getV().getTechSavvySkillDatas(readBeen);
                        }
                    }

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
        // pageNum and pageSize are passed through unchanged, so pageNum "2" with pageSize "10"
        // reaches the server as exactly those strings, and any page counting belongs to the
        // caller.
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

                    // With an empty onFail the fragment gets no callback on error, so any loading
                    // state it shows is not ended from here.
                    @Override
                    protected void onFail(NetError error) {
                    }
                });
    }

    /**
     * 用工规则和广告
     */
    public void getUsedRuleAdvertising(String type) {
        // Only type is sent, and the single UsedRuleAdvertisingBean that comes back carries the
        // whole answer for that type.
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
