/*
 * Presenter for LabourDetailsActivity that loads the sorted skill list and the user's saved
 * address records. Each method sends one request built from the given values and passes the bean
 * to the activity only while a view is attached. Errors produce no callback. The two calls share
 * no state and can run in either order.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;
import java.util.Map;

import fenvito.zhongli.com.wook2.acitivity.mainf_activity.labour_activity.LabourDetailsActivity;
import fenvito.zhongli.com.wook2.bean.TechSavvySkillBean;
import fenvito.zhongli.com.wook2.bean.mybean.MyBeans;
import fenvito.zhongli.com.wook2.net.Api;

public class PLabourDetailsA extends XPresent<LabourDetailsActivity> {

    /**
     * 最热
     * @param sort
     * @param lable
     */
    public void getTechSavvySkillData(String sort,String lable,String uid) {
        // These are the same keys and the same service method as the sorted-list requests in the
        // other labour presenters, including mLable for the label; only the receiving view
        // differs.
        HashMap<String,String> query = new HashMap<>();
        query.put("sort",sort);
        query.put("mLable",lable);
        query.put("uid",uid);
        Api.getRequestService().getTechSavvySkillData(query)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<TechSavvySkillBean>() {
                    @Override
                    public void onNext(TechSavvySkillBean readBeen) {
                        if(null!=getV()){
                            getV().getTechSavvySkillDatas(readBeen);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }
    /**
     * 查询用户添加地址的信息
     */
    public void getAddress(String uid) {
        Map<String, String> map = new HashMap();
        map.put("uid", uid);
        // Only the user id is sent, and the MyBeans answer goes to the activity unchanged.
        Api.getRequestService().getAddress(map)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<MyBeans>() {
                    @Override
                    public void onNext(MyBeans myBeans) {
                        if (null != getV()) {
                            getV().getAddress(myBeans);
                        }
                    }

                    // A failed lookup leaves the activity with no address data and no notice.
                    @Override
                    protected void onFail(NetError error) {
                    }
                });
    }

}
