/*
 * Serves Labour_DetailsActivity with two independent requests, each answered through its own view
 * callback. getTechSavvySkillData sends sort, mLable and uid and returns a TechSavvySkillBean to
 * getTechSavvySkillDatas. getAddress sends only uid and returns a MyBeans to getAddress. The two
 * requests share no state, so they can be started in any order.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;
import java.util.Map;

import fenvito.zhongli.com.wook2.acitivity.mainf_activity.techsavvy_activity.Labour_DetailsActivity;
import fenvito.zhongli.com.wook2.bean.TechSavvySkillBean;
import fenvito.zhongli.com.wook2.bean.mybean.MyBeans;
import fenvito.zhongli.com.wook2.net.Api;

/**
 * 功能描述：科技达人/技术技能_详细页面
 */
public class PLabour_DetailsA extends XPresent<Labour_DetailsActivity> {

    /**
     * 请求技术技能_详细页面详细数据
     */
    public void getTechSavvySkillData(String sort, String mLable, String uid) {
        // The keys sort and mLable keep their parameter names.
        HashMap<String, String> map = new HashMap<>();
        map.put("sort", sort);
        map.put("mLable",mLable);
        map.put("uid", uid);
        // The transformer and scheduler are applied before subscribe; failures reach the empty
        // onFail, and the activity then hears nothing.
        Api.getRequestService().getTechSavvySkillData(map).compose(XApi.<TechSavvySkillBean>getApiTransformer())
                .compose(XApi.<TechSavvySkillBean>getScheduler())
                .subscribe(new ApiSubscriber<TechSavvySkillBean>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(TechSavvySkillBean body) {
                        // Guards against a response that arrives after the activity has detached.
                        if (getV() != null) {
                            getV().getTechSavvySkillDatas(body);
                        }
                    }
                });
    }


    /**
     * 获取用户地址
     */
    public void getAddress(String uid){
        Map<String,String> map=new HashMap<>();
        map.put("uid",uid);
        // This request runs apart from the skill-data request, and the two can complete in either
        // order, so the activity cannot rely on the address arriving first.
        Api.getRequestService().getAddress(map).compose(XApi.<MyBeans>getApiTransformer()).compose(XApi.<MyBeans>getScheduler()).subscribe(new ApiSubscriber<MyBeans>() {
            @Override
            public void onNext(MyBeans beans) {
                // The same detach guard as the detail request; the MyBeans result goes straight to
                // the view unchanged.
                if(getV()!=null){
                    getV().getAddress(beans);
                }
            }

            @Override
            protected void onFail(NetError error) {

            }
        });
    }
}
