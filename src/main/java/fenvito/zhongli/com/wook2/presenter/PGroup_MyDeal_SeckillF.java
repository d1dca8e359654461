/*
 * Presenter for the seckill tab of the user's deals that loads pages of deal data and sends a
 * status change for one order item, both through the shared Api service. Answers reach the
 * fragment on the main thread. When either request fails, showFail shows the error as a short
 * toast. A failed page load also hands the fragment an empty bean, while a failed status change
 * reaches the fragment only as that toast. Every callback first checks that the fragment is still
 * attached.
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
import fenvito.zhongli.com.wook2.fragment.main_fragment.grouppurchase_fragment.mydeal_fragment.Group_MyDeal_SeckillFragment;
import fenvito.zhongli.com.wook2.net.Api;

public class PGroup_MyDeal_SeckillF extends XPresent<Group_MyDeal_SeckillFragment> {

    public PGroup_MyDeal_SeckillF() {
    }

    /**
     * The values go out under keys that follow the argument order.
     */
    public void getGroupMyDealAllData(String uid,String genre,String type,String my,
                                      String pageNum,String pageSize){

        // All six values are strings, so a caller asking for the first page of twenty sends
        // pageNum "1" and pageSize "20".
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", uid);
        map.put("genre",genre);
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
                        // The toast comes first and the fragment callback second, so one failure
                        // triggers both.
                        showFail(error);
                        // A failed answer ends the fragment's spinners and keeps its list.
                        if (getV()!=null){
                            // The bean is freshly constructed, so the same handler that draws real
                            // pages must cope with a bean whose fields were never filled.
                            getV().getGroupMyDealAllDatas(new GroupMyDealAllBean());
                        }
                    }

                    @Override
                    public void onNext(GroupMyDealAllBean bean) {
                        if (getV() != null) {
                            getV().getGroupMyDealAllDatas(bean);
                        }
                    }
                });

    }

    /**
     * Sends orderId, id, num and status for one item. On success the bean goes to the fragment's
     * getRecusal; on failure only a toast appears and the fragment is not called back.
     */
    public void getRecusal(String orderId,String id,String num,String status){
        Map<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("id",id);
        map.put("num", num);
        map.put("status", status);
        Api.getRequestService().getRecusal(map)
                .compose(XApi.<RecusalBean>getApiTransformer())
                .compose(XApi.<RecusalBean>getScheduler())
                .subscribe(new ApiSubscriber<RecusalBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        // Unlike the page load, no substitute bean is passed here.
                        showFail(error);
                    }

                    @Override
                    public void onNext(RecusalBean bean) {
                        if (getV() != null) {
                            getV().getRecusal(bean);
                        }
                    }
                });
    }

    /**
     * A toast needs a context, so the message appears only while the fragment is attached and
     * still has an activity. A failure that arrives after the screen has closed shows nothing.
     */
    private void showFail(NetError error) {
        if (getV()!=null && getV().getActivity()!=null){
            Toast.makeText(getV().getActivity(), error.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }



}
