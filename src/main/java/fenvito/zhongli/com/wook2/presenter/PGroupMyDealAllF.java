/*
 * Serves Group_MyDeal_AllFragment with two requests. getGroupMyDealAllData loads a filtered, paged
 * list, and getRecusal sends orderId, id, num and status. Both pass through XApi's transformer and
 * scheduler and reach the fragment only while a view is attached. On failure both show the error
 * message through showFail, and the list request also calls its success handler with a newly
 * constructed bean.
 */
package fenvito.zhongli.com.wook2.presenter;

import android.widget.Toast;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;
import java.util.Map;

import fenvito.zhongli.com.wook2.bean.GroupMyDealAllBean;
import fenvito.zhongli.com.wook2.bean.RecusalBean;
import fenvito.zhongli.com.wook2.fragment.main_fragment.grouppurchase_fragment.mydeal_fragment.Group_MyDeal_AllFragment;
import fenvito.zhongli.com.wook2.net.Api;

/**
 * 拼团_我的交易_总、功能实现层
 */

public class PGroupMyDealAllF extends XPresent<Group_MyDeal_AllFragment> {
    /**
     * Paging comes in as strings and no page state is kept here, so the caller decides whether a
     * response refreshes the list or extends it.
     */
    public void getGroupMyDealAllData(String uid,String genre,String type,String my,String pageNum,String pageSize) {
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", uid);
        map.put("genre", genre);
        map.put("type", type);
        map.put("my", my);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        Api.getRequestService().getGroupMyDealAllData(map)
                .compose(XApi.<GroupMyDealAllBean>getApiTransformer())
                .compose(XApi.<GroupMyDealAllBean>getScheduler())
                .subscribe(new ApiSubscriber<GroupMyDealAllBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        showFail(error);
                        // A failed answer ends the fragment's spinners and keeps its list.
                        if (getV()!=null){
                            // Success and failure share this handler, so code there can tell a
                            // failure apart only by the fields of this freshly built bean.
                            getV().getGroupMyDealAllDatas(new GroupMyDealAllBean());
                        }
                    }

                    @Override
                    public void onNext(GroupMyDealAllBean bean) {
                        if (getV()!=null){
                            getV().getGroupMyDealAllDatas(bean);
                        }
                    }

                });
    }

    /**
     * Passes the returned RecusalBean to the fragment's getRecusal; unlike the list request, a
     * failure here only shows the toast and makes no call to the view.
     */
    public void getRecusal(String orderId,String id,String num,String status) {
        Map<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("id", id);
        map.put("num", num);
        map.put("status", status);
        Api.getRequestService().getRecusal(map)
                .compose(XApi.<RecusalBean>getApiTransformer())
                .compose(XApi.<RecusalBean>getScheduler())
                .subscribe(new ApiSubscriber<RecusalBean>() {
                    @Override
                    public void onNext(RecusalBean bean) {

                        if (getV()!=null){
                            getV().getRecusal(bean);
                        }

                    }

                    @Override
                    protected void onFail(NetError error) {
                        showFail(error);
                    }
                });
    }

    /**
     * Shared by both requests. A Toast needs a Context, so the message shows only while the view
     * and its activity exist; otherwise it is dropped.
     */
    private void showFail(NetError error) {
        if (getV()!=null && getV().getActivity()!=null){
            Toast.makeText(getV().getActivity(), error.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }


}
