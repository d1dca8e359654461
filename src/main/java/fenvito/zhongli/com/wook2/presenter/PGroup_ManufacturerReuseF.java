/*
 * Presenter for the manufacturer reuse list fragment; it sends one paged request and hands each
 * parsed page to the fragment on the main thread.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;

import fenvito.zhongli.com.wook2.acitivity.mainf_activity.grouppurchase_activity.Group_ManufacturerReuseFragment;
import fenvito.zhongli.com.wook2.bean.Group_ManufacturerReuseBean;
import fenvito.zhongli.com.wook2.net.Api;

public class PGroup_ManufacturerReuseF extends XPresent<Group_ManufacturerReuseFragment> {

    public PGroup_ManufacturerReuseF(){

    }

    /**
     * Builds the query from four strings and passes each page to the fragment's
     * getGroup_ManufacturerReuse. Paging values stay strings, so page 2 of 10 items goes out as
     * pageNum "2" and pageSize "10".
     */
    public void getGroup_ManufacturerReuse(String id,String addressid,String pageNum,String pageSize){

        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        // The address id is sent under the key address, not addressid.
        map.put("address",addressid);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);

        Api.getRequestService().getGroup_ManufacturerReuse(map)
                .compose(XApi.<Group_ManufacturerReuseBean>getApiTransformer())
                .compose(XApi.<Group_ManufacturerReuseBean>getScheduler())
                .subscribe(new ApiSubscriber<Group_ManufacturerReuseBean>() {
                    // The fragment gets no callback when this request fails.
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(Group_ManufacturerReuseBean bean) {
                        // Skips the update when the fragment is no longer attached.
                        if (getV() != null) {
                            getV().getGroup_ManufacturerReuse(bean);
                        }
                    }
                });
    }

}
