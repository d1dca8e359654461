/*
 * Runs the read requests of Skill_Fragment: the skill listing, a paged listing and a
 * rule-advertising entry. Each method builds a map under fixed keys, calls the request of the same
 * purpose on Api.getRequestService(), applies XApi's two transformers and subscribes. A success
 * goes to the fragment's method of matching name. Every failure handler is empty, so errors reach
 * no callback. The class keeps no fields, so the three requests are independent and may overlap.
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
import fenvito.zhongli.com.wook2.fragment.main_fragment.techsavvy_fragment.Skill_Fragment;
import fenvito.zhongli.com.wook2.net.Api;

public class PSkillF extends XPresent<Skill_Fragment> {

    /**
     * Sends sort, mLable and uid, the same request PSkillDetailsA makes. Only a success reaches
     * getTechSavvySkillDatas.
     */
    public void getTechSavvySkillData(String sort,String mLable,String uid){
        HashMap<String, String> skillMap =new HashMap<>();
        skillMap.put("sort",sort);
        skillMap.put("mLable",mLable);
        skillMap.put("uid",uid);
        Api.getRequestService().getTechSavvySkillData(skillMap)
                .compose(XApi.<TechSavvySkillBean>getApiTransformer())
                .compose(XApi.<TechSavvySkillBean>getScheduler())
                .subscribe(new ApiSubscriber<TechSavvySkillBean>() {
                    @Override
                    public void onNext(TechSavvySkillBean techSavvySkillBean) {
                        if (getV()!=null){
                            getV().getTechSavvySkillDatas(techSavvySkillBean);
                        }
                    }
                    @Override
                    protected void onFail(NetError error) {
                    }
                });
    }

    /**
     * pageNum and pageSize are passed as strings and used nowhere else, so the caller works out
     * which page to ask for. For example, passing pageNum "2" and pageSize "10" sends exactly
     * those two values.
     */
    public void getTechSavvySkillHigherData(String uid, String type, String status, String pageNum, String pageSize){
        HashMap<String,String> higherMAp =new HashMap<>();
        higherMAp.put("uid",uid);
        higherMAp.put("type",type);
        higherMAp.put("status",status);
        higherMAp.put("pageNum",pageNum);
        higherMAp.put("pageSize",pageSize);
        Api.getRequestService().getTechSavvySkillHigherData(higherMAp)
                .compose(XApi.<TechSavvySkillHigherBean>getApiTransformer())
                .compose(XApi.<TechSavvySkillHigherBean>getScheduler())
                .subscribe(new ApiSubscriber<TechSavvySkillHigherBean>() {
                    @Override
                    public void onNext(TechSavvySkillHigherBean bean) {
                        if (getV()!=null){
                            // The paged answer goes to getTechSavvySkillHigherDatas only while the
                            // fragment is attached.
                            getV().getTechSavvySkillHigherDatas(bean);
                        }
                    }
                    @Override
                    protected void onFail(NetError error) {
                    }
                });
    }
    //使用规则广告
    public void getUsedRuleAdvertising(String type){
        // The map has one entry, type, and is declared with Object values, unlike the other two
        // maps in this class.
        Map<String,Object> advertisingMap =new HashMap<>();
        advertisingMap.put("type",type);
        Api.getRequestService().getUsedRuleAdvertising(advertisingMap)
                .compose(XApi.<UsedRuleAdvertisingBean>getApiTransformer())
                .compose(XApi.<UsedRuleAdvertisingBean>getScheduler())
                .subscribe(new ApiSubscriber<UsedRuleAdvertisingBean>() {
                    @Override
                    public void onNext(UsedRuleAdvertisingBean usedRuleAdvertisingBean) {
                        if (getV()!=null){
                            // The advertising answer is handed to getUsedRuleAdvertising; a failed
                            // request leaves the fragment without a callback.
                            getV().getUsedRuleAdvertising(usedRuleAdvertisingBean);
                        }
                    }
                    @Override
                    protected void onFail(NetError error) {
                    }
                });
    }
}
