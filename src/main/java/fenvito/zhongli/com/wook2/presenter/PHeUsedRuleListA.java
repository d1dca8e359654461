/*
 * Presenter for the screen that shows another user's usage rules. It asks the server for that
 * user's region menu, keyed only by uid, and passes the reply to the activity. A failed request
 * reaches no callback, since onFail is empty.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;
import java.util.Map;

import fenvito.zhongli.com.wook2.acitivity.mainf_activity.usedrule_activity.HeUsedRuleListActivity;
import fenvito.zhongli.com.wook2.bean.mybean.UsedRuleMenuBean;
import fenvito.zhongli.com.wook2.net.Api;

/**
 * 使用规则  他人使用规则列表
 */

public class PHeUsedRuleListA extends XPresent<HeUsedRuleListActivity> {

    /**
     * 使用规则  他人  五大区域列表查询
     * @param uid
     */
    public void getUsedRuleMenu(String uid){
        // The map is typed String to Object because the service's getUsedRuleMenu accepts that
        // type. Only one string value goes in.
        Map<String,Object> map = new HashMap<>();
        map.put("uid",uid);
        Api.getRequestService().getUsedRuleMenu(map)
                .compose(XApi.<UsedRuleMenuBean>getApiTransformer())
                .compose(XApi.<UsedRuleMenuBean>getScheduler())
                .subscribe(new ApiSubscriber<UsedRuleMenuBean>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(UsedRuleMenuBean usedRuleMenuBean) {
                        // The menu bean is passed on as is. The call is skipped when getV()
                        // returns null.
                        if (getV() != null)
                            getV().getUsedRuleMenu(usedRuleMenuBean);
                    }
                });
    }
}
