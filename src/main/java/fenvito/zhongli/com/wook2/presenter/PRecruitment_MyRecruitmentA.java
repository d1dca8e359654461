/*
 * Fetches a tab menu for one user and hands it to the recruitment fragment that owns this
 * presenter. The request map holds only "uid". The reply passes through XApi's API transformer and
 * scheduler before it reaches the fragment's getMenu. Failures are dropped silently, so the
 * fragment gets no callback on error.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;

import fenvito.zhongli.com.wook2.bean.EquipmentReuseTabBean;
import fenvito.zhongli.com.wook2.fragment.main_fragment.recruitment_fragment.RecruitFragment;
import fenvito.zhongli.com.wook2.net.Api;

public class PRecruitment_MyRecruitmentA  extends XPresent<RecruitFragment> {

    public void getGroup_ManufacturerTabs(String loginId){
        HashMap<String,String> map = new HashMap<>();
        map.put("uid",loginId);
        Api.getRequestService()
                .getMenu(map)
                .compose(XApi.<EquipmentReuseTabBean>getApiTransformer())
                .compose(XApi.<EquipmentReuseTabBean>getScheduler())
                .subscribe(new ApiSubscriber<EquipmentReuseTabBean>() {
                    @Override
                    protected void onFail(NetError error)
                    {
                    }
                    @Override
                    public void onNext(EquipmentReuseTabBean equipmentReuseTabBean)
                    {
                        // A null view means no fragment is attached, so a reply that arrives late
                        // is discarded rather than delivered.
                        if(getV() != null)
                        getV().getMenu(equipmentReuseTabBean);
                    }
                });
    }


}
