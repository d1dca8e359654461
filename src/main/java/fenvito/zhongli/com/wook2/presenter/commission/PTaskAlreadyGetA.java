/*
 * Loads pages of claimed tasks for TaskAlreadyGetFragment and deletes single entries. Each method
 * makes one service call and passes the reply to the fragment callback of the same name. Both
 * requests go through getApiTransformer and getScheduler. Both onFail handlers are empty, so a
 * failed page load or delete leaves the fragment without any callback.
 */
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
     * uid, pageNum and pageSize all go out as strings.
     */
    public void getTaskAlreadGet(String uid,String toPageIndex,String pageNum,String pageSize){
        // Paging values are forwarded as given with no range check. For example, a pageSize of "0"
        // or a blank pageNum reaches the server unchanged.
        Map<String, String> map = new HashMap<>();
        map.put("uid", uid);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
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
                        // Each page's bean goes straight to the fragment's getTaskAlreadGet. No
                        // merging with earlier pages happens in this presenter.
                        if (getV() != null) {
                            getV().getTaskAlreadGet(myAttentionLabelBean);
                        }
                    }
                });
    }

    /**
     * id is the record to delete. It is sent as a String inside an Object map through
     * getTaskDeleteList.
     */
    public void getTaskDelete(String id){
        // The map holds only the id under key "id". The service method is getTaskDeleteList, not a
        // method named after getTaskDelete.
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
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
                            // The fragment's getTaskDelete is called only on success, with the
                            // server's MyBeans reply.
                            getV().getTaskDelete(myAttentionLabelBean);
                        }
                    }
                });
    }
}
