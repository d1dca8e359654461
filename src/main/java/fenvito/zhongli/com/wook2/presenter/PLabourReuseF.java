package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;

import fenvito.zhongli.com.wook2.bean.TechSavvySkillHigherBean;
import fenvito.zhongli.com.wook2.fragment.main_fragment.techsavvy_fragment.labour_fragment.LabourReuseFragment;
import fenvito.zhongli.com.wook2.net.Api;

/**
 * Presenter for LabourReuseFragment. Each response is handed to the fragment only while the
 * fragment is still attached.
 */
public class PLabourReuseF extends XPresent<LabourReuseFragment> {

    /**
     * All five arguments go into the request map as strings. sort is sent under the key uid and
     * mLable under lables, so callers must pass the user id first.
     */
    public void getLabourReuseData(String sort, String mLable,String address,String pageNum,String pageSize) {
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", sort);
        map.put("lables", mLable);
        map.put("address", address);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        Api.getRequestService().getTechSavvySkillHigherData(map).compose(XApi.<TechSavvySkillHigherBean>getApiTransformer())
                .compose(XApi.<TechSavvySkillHigherBean>getScheduler())
                .subscribe(new ApiSubscriber<TechSavvySkillHigherBean>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(TechSavvySkillHigherBean body) {
                        // The view may detach before the response arrives, and the result is then
                        // dropped.
                        if (getV() != null) {
                            getV().getLabourReuseDatas(body);
                        }
                    }
                });
    }

}
