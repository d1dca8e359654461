/*
 * Sends a uid to the getMenus request and passes the EquipmentReuseTabBean it returns to
 * ResumeFragment's getGroup_ManufacturerTabs.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;

import fenvito.zhongli.com.wook2.bean.EquipmentReuseTabBean;
import fenvito.zhongli.com.wook2.fragment.main_fragment.recruitment_fragment.ResumeFragment;
import fenvito.zhongli.com.wook2.net.Api;

public class PRecruitment_ForjobCollectA extends XPresent<ResumeFragment> {
    public void getMenus(String uid) {
        HashMap<String, String> map = new HashMap<>();
        // Only the uid is sent. The reply bean is forwarded whole, without any of its fields being
        // read here.
        map.put("uid", uid);

        Api.getRequestService().getMenus(map)
                .compose(XApi.<EquipmentReuseTabBean>getApiTransformer())
                .compose(XApi.<EquipmentReuseTabBean>getScheduler())
                .subscribe(new ApiSubscriber<EquipmentReuseTabBean>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(EquipmentReuseTabBean equipmentReuseTabBean) {
                        if (getV() != null) {
                            // The view method is named getGroup_ManufacturerTabs rather than after
                            // getMenus. Search for that name when tracing where the menu data
                            // lands.
                            getV().getGroup_ManufacturerTabs(equipmentReuseTabBean);
                        }
                    }
                });


    }
}
