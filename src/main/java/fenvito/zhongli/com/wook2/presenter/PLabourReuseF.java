/*
 * Loads one page of labour listings for LabourReuseFragment. getLabourReuseData builds a string
 * map from its arguments and sends it through getTechSavvySkillHigherData. It then hands the
 * resulting TechSavvySkillHigherBean to the fragment's getLabourReuseDatas. The fragment is bound
 * through XPresent and is looked up with getV() only once the response arrives.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;

import fenvito.zhongli.com.wook2.bean.TechSavvySkillHigherBean;
import fenvito.zhongli.com.wook2.fragment.main_fragment.techsavvy_fragment.labour_fragment.LabourReuseFragment;
import fenvito.zhongli.com.wook2.net.Api;

public class PLabourReuseF extends XPresent<LabourReuseFragment> {

    /**
     * All five arguments go into the request map as strings.
     */
    public void getLabourReuseData(String uid, String lables,String address,String pageNum,String pageSize) {
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", uid);
        map.put("lables", lables);
        map.put("address", address);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        // The request is sent when subscribe is called, after XApi's response transformer and
        // thread scheduler have been applied to the stream.
        Api.getRequestService().getTechSavvySkillHigherData(map).compose(XApi.<TechSavvySkillHigherBean>getApiTransformer())
                .compose(XApi.<TechSavvySkillHigherBean>getScheduler())
                .subscribe(new ApiSubscriber<TechSavvySkillHigherBean>() {
                    // Failures end here with no view call, so the fragment gets no callback at all
                    // when this request fails.
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(TechSavvySkillHigherBean body) {
                        // getV() is null if the fragment was detached before the asynchronous
                        // response came back, and delivery is skipped then.
                        if (getV() != null) {
                            getV().getLabourReuseDatas(body);
                        }
                    }
                });
    }

}
