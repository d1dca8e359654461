/*
 * Presenter for the fragment that lists the user's own group-purchase deals. It sends a paged
 * query for those deals and a refund request built from order id, item id, count and status, and
 * it hands each parsed reply to a matching fragment method. Both requests go through the same two
 * steps: error replies are turned into failures, then the work runs off the main thread and
 * results come back on it. Either request that fails shows a short toast through showFail. Only
 * the deal query also gives the fragment a callback on failure.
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
import fenvito.zhongli.com.wook2.fragment.main_fragment.grouppurchase_fragment.mydeal_fragment.Group_MyDeal_GroupFragment;
import fenvito.zhongli.com.wook2.net.Api;

/**
 * 我的拼团
 */

public class PGroup_MyDeal_GroupF extends XPresent<Group_MyDeal_GroupFragment> {




    /**
     * 我的团购交易数据  所有
     * @param uid
     * @param genre
     * @param type
     * @param my
     * @param pageNum
     * @param pageSize
     */
    public void getGroupMyDealAllData(String uid,String genre,String type,String my,String pageNum,String pageSize){
        // Every parameter is sent as a string under a fixed key. pageNum and pageSize pass through
        // unchanged, so working out which page to ask for next is left to the caller.
        HashMap<String,String> map = new HashMap<>();
        map.put("uid",uid);
        map.put("genre",genre);
        map.put("type",type);
        map.put("my",my);
        map.put("pageNum",pageNum);
        map.put("pageSize",pageSize);
        Api.getRequestService().getGroupMyDealAllData(map)
                .compose(XApi.<GroupMyDealAllBean>getApiTransformer())
                .compose(XApi.<GroupMyDealAllBean>getScheduler())
                .subscribe(new ApiSubscriber<GroupMyDealAllBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        showFail(error);
                        // A failed answer ends the fragment's spinners and keeps its list.
                        if (getV()!=null){
                            getV().getGroupMyDealAllDatas(new GroupMyDealAllBean());
                        }
                    }

                    @Override
                    public void onNext(GroupMyDealAllBean groupMyDealAllBean) {
                        // The bean is passed on as received. If getV() returns null when the reply
                        // lands, the reply is dropped and the fragment gets no call.
                        if (getV()!=null){
                            getV().getGroupMyDealAllDatas(groupMyDealAllBean);
                        }
                    }
                });
    }

    /**
     * 退款
     * @param orderId
     * @param id
     * @param num
     * @param status
     */
    public void getRecusal(String orderId,String id,String num,String status){
        Map<String,String> map = new HashMap<>();
        map.put("orderId",orderId);
        map.put("id",id);
        map.put("num",num);
        map.put("status",status);
        Api.getRequestService().getRecusal(map)
                .compose(XApi.<RecusalBean>getApiTransformer())
                .compose(XApi.<RecusalBean>getScheduler())
                .subscribe(new ApiSubscriber<RecusalBean>() {
                    // Unlike the deal query, a failed refund shows only the toast and calls
                    // nothing on the fragment. The fragment hears about this request only through
                    // getRecusal on success.
                    @Override
                    protected void onFail(NetError error) {
                        showFail(error);
                    }

                    @Override
                    public void onNext(RecusalBean recusalBean) {
                        if (getV()!=null){
                            getV().getRecusal(recusalBean);
                        }
                    }
                });
    }

    /**
     * Shared by both requests. The toast needs the view and its host activity, so it is skipped
     * when the fragment is not attached to an activity at the time the reply arrives.
     */
    private void showFail(NetError error) {
        if (getV()!=null && getV().getActivity()!=null){
            Toast.makeText(getV().getActivity(), error.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
