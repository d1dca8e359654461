/*
 * Loads a page of reuse-skill results for SkillReuseFragment through the same service method as
 * the higher-skill list, filtered by label and address. The decoded TechSavvySkillHigherBean goes
 * to getSkillReuseDatas.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;

import fenvito.zhongli.com.wook2.bean.TechSavvySkillHigherBean;
import fenvito.zhongli.com.wook2.fragment.main_fragment.techsavvy_fragment.skill_fragment.SkillReuseFragment;
import fenvito.zhongli.com.wook2.net.Api;

public class PSkillReuseF extends XPresent<SkillReuseFragment> {
    /**
     * This map carries "lables" and "address" in place of the type and status keys the other list
     * presenters send. Keys are sent exactly as written, so "lables" reaches the server with this
     * spelling.
     */
    public void getSkillReuseData(String uid, String lables, String address, String pageNum, String pageSize) {
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", uid);
        map.put("lables", lables);
        map.put("address", address);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        Api.getRequestService().getTechSavvySkillHigherData(map)
                .compose(XApi.<TechSavvySkillHigherBean>getApiTransformer())
                .compose(XApi.<TechSavvySkillHigherBean>getScheduler())
                .subscribe(new ApiSubscriber<TechSavvySkillHigherBean>() {
                    @Override
                    protected void onFail(NetError e) {

                    }

                    @Override
                    public void onNext(TechSavvySkillHigherBean techSavvySkillHigherBean) {
                        // Skips delivery when the fragment has already detached and getV() is
                        // null.
                        if (getV() != null)
                            getV().getSkillReuseDatas(techSavvySkillHigherBean);
                    }
                });
    }
}
