/*
 * Loads one page of Group_ManufacturerReuseBean data for Group_Manufacturer_Recom_Fragment.
 * getGroup_ManufacturerReuse sends id with pageNum and pageSize and delivers a success to the
 * fragment's method of the same name. On failure it shows the error text as a short toast instead
 * of calling the fragment.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import android.widget.Toast;

import java.util.HashMap;

import fenvito.zhongli.com.wook2.bean.Group_ManufacturerReuseBean;
import fenvito.zhongli.com.wook2.fragment.main_fragment.grouppurchase_fragment.manufacturer_fragment.Group_Manufacturer_Recom_Fragment;
import fenvito.zhongli.com.wook2.net.Api;

/**
 * 拼团_厂家直销_推荐、功能实现层
 */

public class PGroupManufacturerRecomF extends XPresent<Group_Manufacturer_Recom_Fragment> {

    /**
     * Paging values arrive as strings and are sent as given; this presenter keeps no page counter,
     * so the caller must track which page comes next.
     */
    public void getGroup_ManufacturerReuse(String id,String pageNum,String pageSize) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        Api.getRequestService().getGroup_ManufacturerReuse(map)
                .compose(XApi.<Group_ManufacturerReuseBean>getApiTransformer())
                .compose(XApi.<Group_ManufacturerReuseBean>getScheduler())
                .subscribe(new ApiSubscriber<Group_ManufacturerReuseBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        // A Toast needs a Context, so both the view and its host activity must
                        // still exist; otherwise the error is dropped without notice.
                        if (getV()!=null && getV().getActivity()!=null){
                            Toast.makeText(getV().getActivity(), error.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onNext(Group_ManufacturerReuseBean group_ManufacturerReuseBean) {
                        if (getV()!=null){
                            getV().getGroup_ManufacturerReuse(group_ManufacturerReuseBean);
                        }
                    }

                });
    }
}
