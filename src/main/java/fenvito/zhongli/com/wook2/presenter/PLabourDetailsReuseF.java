/*
 * Presenter for LabourDetailsReuseFragment that loads one page of skill entries for a set of
 * labels and an address. It sends the request through the same service method as the newest-skill
 * lists, but with lables and address in place of type and status. The answer reaches the fragment
 * only while it is attached, and failures produce no callback.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;

import fenvito.zhongli.com.wook2.bean.TechSavvySkillHigherBean;
import fenvito.zhongli.com.wook2.fragment.main_fragment.labour_fragment.LabourDetailsReuseFragment;
import fenvito.zhongli.com.wook2.net.Api;

public class PLabourDetailsReuseF extends XPresent<LabourDetailsReuseFragment> {
    /**
     * 最新
     *
     * @param uid
     * @param lables
     * @param address
     * @param pageNum
     * @param pageSize
     */
    public void getLabourDetailsReuseData(String uid, String lables, String address, String pageNum, String pageSize) {
        // The keys here are uid, lables, address, pageNum and pageSize; no type or status is sent,
        // so any filtering the server does can rest only on the labels and the address.
        HashMap<String,String> query = new HashMap<>();
        query.put("uid",uid);
        query.put("lables",lables);
        query.put("address",address);
        query.put("pageNum",pageNum);
        query.put("pageSize",pageSize);
        Api.getRequestService().getTechSavvySkillHigherData(query)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<TechSavvySkillHigherBean>() {
                    @Override
                    public void onNext(TechSavvySkillHigherBean readBeen) {
                        if(null!=getV()){
                            getV().getLabourDetailsReuseDatas(readBeen);
                        }
                    }

                    // An error reaches no one, so the fragment gets neither a page nor a failure
                    // for this request.
                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }
}
