/*
 * Requests a page of EquipmentRecommendBean data for a uid and passes each reply to
 * Recommend_Fragment's getEquipmentRecommendDatas.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;

import fenvito.zhongli.com.wook2.bean.EquipmentRecommendBean;
import fenvito.zhongli.com.wook2.fragment.main_fragment.Recommend_Fragment;
import fenvito.zhongli.com.wook2.net.Api;

public class PRecommendF extends XPresent<Recommend_Fragment> {
    public void getEquipmentRecommendData(String uid, String pageNum, String pageSize){
        // uid, pageNum and pageSize all go as strings. This presenter keeps no page counter, so
        // two calls with the same pageNum send identical requests, and paging is driven entirely
        // by the fragment.
        HashMap<String, String> map = new HashMap<>();
        map.put("uid",uid);
        map.put("pageNum",pageNum);
        map.put("pageSize",pageSize);
        Api.getRequestService().getEquipmentRecommendData(map)
                .compose(XApi.<EquipmentRecommendBean>getApiTransformer())
                .compose(XApi.<EquipmentRecommendBean>getScheduler())
                .subscribe(new ApiSubscriber<EquipmentRecommendBean>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(EquipmentRecommendBean equipmentRecommendBean) {
                        // When getV() returns null, this page is dropped without notifying the
                        // fragment.
                        if (getV()!=null){
                            getV().getEquipmentRecommendDatas(equipmentRecommendBean);
                        }
                    }
                });

    }
}
