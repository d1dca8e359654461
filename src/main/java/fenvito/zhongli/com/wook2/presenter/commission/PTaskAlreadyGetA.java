package fenvito.zhongli.com.wook2.presenter.commission;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;
import java.util.Map;

import fenvito.zhongli.com.wook2.bean.mybean.MyBeans;
import fenvito.zhongli.com.wook2.bean.mybean.TaskAlreadyGetBean;
import fenvito.zhongli.com.wook2.fragment.main_fragment.commission_Fragment.TaskAlreadyGetFragment;
import fenvito.zhongli.com.wook2.net.Api;

public class PTaskAlreadyGetA extends XPresent<TaskAlreadyGetFragment> {
    /**
     * fromPageIndex is sent as "uid", fromSize as "pageNum" and toSize as "pageSize". All of them
     * go out as strings.
     */
    public void getTaskAlreadGet(String fromPageIndex,String toPageIndex,String fromSize,String toSize){
        Map<String, String> map = new HashMap<>();
        map.put("uid", fromPageIndex);
        map.put("pageNum", fromSize);
        map.put("pageSize", toSize);
        Api.getRequestService()
                .getTaskAlreadGet(map)
                .compose(XApi.<TaskAlreadyGetBean>getApiTransformer())
                .compose(XApi.<TaskAlreadyGetBean>getScheduler())
                .subscribe(new ApiSubscriber<TaskAlreadyGetBean>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(TaskAlreadyGetBean myAttentionLabelBean) {
                        // The fragment may have detached before the page arrives. The result is
                        // then dropped.
                        if (getV() != null) {
                            getV().getTaskAlreadGet(myAttentionLabelBean);
                        }
                    }
                });
    }

    /**
     * fromPageIndex is the "id" of the record to delete. It is sent as a String inside an Object
     * map through getTaskDeleteList.
     */
    public void getTaskDelete(String fromPageIndex){
        Map<String, Object> map = new HashMap<>();
        map.put("id", fromPageIndex);
        Api.getRequestService()
                .getTaskDeleteList(map)
                .compose(XApi.<MyBeans>getApiTransformer())
                .compose(XApi.<MyBeans>getScheduler())
                .subscribe(new ApiSubscriber<MyBeans>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(MyBeans myAttentionLabelBean) {
                        if (getV() != null) {
                            getV().getTaskDelete(myAttentionLabelBean);
                        }
                    }
                });
    }
}
