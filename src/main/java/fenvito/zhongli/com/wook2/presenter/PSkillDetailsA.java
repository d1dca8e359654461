/*
 * Runs two read requests for Skill_DetailsActivity: a skill listing and the user's default
 * delivery address. Each method builds a small string map, calls Api.getRequestService(), applies
 * XApi's two transformers and delivers a success to the attached screen. Both failure handlers are
 * empty, so an error produces no callback. The class holds no state.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;
import java.util.Map;

import fenvito.zhongli.com.wook2.acitivity.mainf_activity.techsavvy_activity.Skill_DetailsActivity;
import fenvito.zhongli.com.wook2.bean.TechSavvySkillBean;
import fenvito.zhongli.com.wook2.bean.mybean.MyBeans;
import fenvito.zhongli.com.wook2.net.Api;

public class PSkillDetailsA extends XPresent<Skill_DetailsActivity> {

    //详情界面
    public void getTechSavvySkillData(String sort,String mLable,String uid){
        // Sends the same three keys as PSkillF.getTechSavvySkillData, with "mLable" spelled as it
        // stands. The answer goes to getTechSavvySkillDatas on the screen.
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
                            // Delivered only while getV() still returns the attached screen.
                            getV().getTechSavvySkillDatas(techSavvySkillBean);
                        }
                    }
                    @Override
                    protected void onFail(NetError error) {
                    }
                });
    }

    //用户得到默认收货地址
    public void getAddress(String uid){
        // Only uid is sent, and the reply comes back as MyBeans through the screen's getAddress.
        Map<String,String> addreddMap =new HashMap<>();
        addreddMap.put("uid",uid);
        Api.getRequestService().getAddress(addreddMap)
                .compose(XApi.<MyBeans>getApiTransformer())
                .compose(XApi.<MyBeans>getScheduler())
                .subscribe(new ApiSubscriber<MyBeans>() {
                    @Override
                    public void onNext(MyBeans myBeans) {
                        if (getV()!=null){
                            // Skipped if the screen has gone; on failure the screen gets no call
                            // at all.
                            getV().getAddress(myBeans);
                        }
                    }
                    @Override
                    protected void onFail(NetError error) {
                    }
                });
    }
}
