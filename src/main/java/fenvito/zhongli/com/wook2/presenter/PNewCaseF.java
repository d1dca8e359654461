/*
 * Requests one page of Group_ManufacturerReuseBean results for an address on behalf of
 * NewCase_Fragment. Each returned page is handed to the fragment's getGroup_ManufacturerReuse.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;

import fenvito.zhongli.com.wook2.bean.Group_ManufacturerReuseBean;
import fenvito.zhongli.com.wook2.fragment.main_fragment.NewCase_Fragment;
import fenvito.zhongli.com.wook2.net.Api;

public class PNewCaseF extends XPresent<NewCase_Fragment> {

    public void getGroup_ManufacturerReuse(String address, String pageNum, String pageSize){
        // Page number and size arrive as strings and are sent unparsed, so a value such as "abc"
        // reaches the server unchanged. The fragment alone tracks which page to ask for next.
        HashMap<String, String> map = new HashMap<>();
        map.put("address",address);
        map.put("pageNum",pageNum);
        map.put("pageSize",pageSize);
        Api.getRequestService().getGroup_ManufacturerReuse(map)
                .compose(XApi.<Group_ManufacturerReuseBean>getApiTransformer())
                .compose(XApi.<Group_ManufacturerReuseBean>getScheduler())
                .subscribe(new ApiSubscriber<Group_ManufacturerReuseBean>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(Group_ManufacturerReuseBean Group_ManufacturerReuseBean) {
                        // The parameter shares its name with its type, so inside onNext that name
                        // refers to the received object, which is what is passed on.
                        if (getV()!=null){
                            getV().getGroup_ManufacturerReuse(Group_ManufacturerReuseBean);
                        }
                    }
                });

    }
}
