/*
 * Backs MyRepariMentActivity: it checks real-name status, pages repair orders by status, loads the
 * employee card, and updates or deletes repair orders. It also fetches a user list. Each method
 * fills an Object-valued map, so numbers travel as boxed Integers, and calls one endpoint on
 * Api.getRequestService(). The reply passes through XApi's response transformer and then its
 * scheduler. A successful reply reaches the activity only while getV() is non-null. All failures
 * are ignored except employeeCard's, which is logged.
 */
package fenvito.zhongli.com.wook2.presenter;

import android.text.TextUtils;
import android.util.Log;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;
import java.util.Map;

import fenvito.zhongli.com.wook2.acitivity.mainf_activity.spellfreight_activity.MyRepariMentActivity;
import fenvito.zhongli.com.wook2.bean.MyNIckNameBean;
import fenvito.zhongli.com.wook2.bean.PhoneRegisterBean;
import fenvito.zhongli.com.wook2.bean.RepairDetailBean;
import fenvito.zhongli.com.wook2.bean.RepairListBean;
import fenvito.zhongli.com.wook2.bean.mybean.IsLoginLabelBean;
import fenvito.zhongli.com.wook2.net.Api;

public class MyRepariMentListPresenter extends XPresent<MyRepariMentActivity> {
    /**
     * The uid comes from the caller. The reply goes to isRealName as an IsLoginLabelBean.
     */
    public void getIsRealname(String uid){
        Map<String,Object> map = new HashMap<>();
        map.put("uid",uid);
        Api.getRequestService()
                .getIsRealname(map)
                .compose(XApi.<IsLoginLabelBean>getApiTransformer())
                .compose(XApi.<IsLoginLabelBean>getScheduler())
                .subscribe(new ApiSubscriber<IsLoginLabelBean>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(IsLoginLabelBean isLoginLabelBean) {
                        if (getV()!=null){
                            getV().isRealName(isLoginLabelBean);
                        }
                    }
                });
    }
    /**
     * Loads one page of repair orders filtered by status. The page size is fixed at 10.
     */
    public void maintenanceOrderList(int pageNum,int status){
        HashMap<String,Object> map = new HashMap<>();
        map.put("uid", SharedPref.getInstance().getString("useId",""));
        map.put("pageSize",10);
        // The page number is sent under the key "pagNum", while other presenters use "pageNum".
        // Whichever key the server expects decides which page comes back.
        map.put("pagNum",pageNum);
        map.put("status",status);
        Api.getRequestService()
                .maintenanceOrderList(map)
                .compose(XApi.<RepairListBean>getApiTransformer())
                .compose(XApi.<RepairListBean>getScheduler())
                .subscribe(new ApiSubscriber<RepairListBean>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(RepairListBean repairListBean) {
                        if (getV()!=null){
                            // pageNum and status are captured from this call's arguments. This
                            // lets listResult tell which page and status a reply belongs to, even
                            // when several lists are loading at once.
                            getV().listResult(repairListBean, pageNum, status);

                        }
                    }
                });
    }

    /**
     * Sends only the stored uid. The card data comes back as a RepairDetailBean and goes to
     * cardResult.
     */
    public void employeeCard(){
        HashMap<String,Object> map = new HashMap<>();
        map.put("uid", SharedPref.getInstance().getString("useId",""));
        Api.getRequestService()
                .employeeCard(map)
                .compose(XApi.<RepairDetailBean>getApiTransformer())
                .compose(XApi.<RepairDetailBean>getScheduler())
                .subscribe(new ApiSubscriber<RepairDetailBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        // This is the only failure path in this class that leaves a trace, as a
                        // log line with the error text. The activity still gets no callback.
                        Log.e("ddddddddddd", error.toString());
                    }

                    @Override
                    public void onNext(RepairDetailBean repairListBean) {
                        if (getV()!=null){
                            getV().cardResult(repairListBean);

                        }
                    }
                });
    }

    /**
     * Updates a repair order's status. It can also attach a results text and an image value.
     */
    public void updateStatusRepair(String id,int status,String results,String image){
        HashMap<String,Object> map = new HashMap<>();
        map.put("id",id);
        map.put("status",status);
        // TextUtils.isEmpty is true for null and for "", so in both cases the "results" key is
        // left out of the map. A value of " " (one space) is not empty and is sent.
        if (!TextUtils.isEmpty(results)){
            map.put("results",results);
        }
        // The same rule applies to image: a null or empty string omits the key entirely rather
        // than sending a blank value.
        if (!TextUtils.isEmpty(image)){
            map.put("image",image);
        }
        Api.getRequestService()
                .updateStatusRepair(map)
                .compose(XApi.<MyNIckNameBean>getApiTransformer())
                .compose(XApi.<MyNIckNameBean>getScheduler())
                .subscribe(new ApiSubscriber<MyNIckNameBean>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(MyNIckNameBean myNIckNameBean) {
                        if (getV()!=null){
                            getV().statusResult(myNIckNameBean);

                        }
                    }
                });
    }

    /**
     * Similar to updateStatusRepair but calls a different endpoint and sends only id and status.
     * Both report through statusResult, so the activity cannot tell from the callback which one
     * replied.
     */
    public void updateOrderStatus(String id,int status){
        HashMap<String,Object> map = new HashMap<>();
        map.put("id",id);
        map.put("status",status);
        Api.getRequestService()
                .updateStatusRepairOrder(map)
                .compose(XApi.<MyNIckNameBean>getApiTransformer())
                .compose(XApi.<MyNIckNameBean>getScheduler())
                .subscribe(new ApiSubscriber<MyNIckNameBean>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(MyNIckNameBean myNIckNameBean) {
                        if (getV()!=null){
                            getV().statusResult(myNIckNameBean);

                        }
                    }
                });
    }

    /**
     * Sends only the order id with no uid. The reply goes to deleteResult.
     */
    public void deleteRepairOrder(String id){
        HashMap<String,Object> map = new HashMap<>();
        map.put("id",id);
        Api.getRequestService()
                .deleteRepairList(map)
                .compose(XApi.<MyNIckNameBean>getApiTransformer())
                .compose(XApi.<MyNIckNameBean>getScheduler())
                .subscribe(new ApiSubscriber<MyNIckNameBean>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(MyNIckNameBean myNIckNameBean) {
                        if (getV()!=null){
                            getV().deleteResult(myNIckNameBean);

                        }
                    }
                });
    }

    /**
     * Fetches a list for the stored user, parsed as PhoneRegisterBean. It is passed to the
     * activity's myList method.
     */
    public void myList(){
        HashMap<String,Object> map = new HashMap<>();
        map.put("uid", SharedPref.getInstance().getString("useId",""));
        Api.getRequestService()
                .myList(map)
                .compose(XApi.<PhoneRegisterBean>getApiTransformer())
                .compose(XApi.<PhoneRegisterBean>getScheduler())
                .subscribe(new ApiSubscriber<PhoneRegisterBean>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(PhoneRegisterBean phoneRegisterBean) {
                        if (getV()!=null){
                            getV().myList(phoneRegisterBean);

                        }
                    }
                });
    }
}
