/*
 * Runs the search requests for SearchActivity, one method per kind of result. All seven methods
 * put the same four values into a map: uid, theme, pageSize and pageNum. Each sends that map to
 * its own endpoint through the shared XApi transformer and scheduler chain. The parsed bean goes
 * to a different SearchActivity callback for each method. No state is kept between calls, so
 * several searches can be in flight at once, and their results arrive independently. Failed
 * requests produce no callback.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;
import java.util.Map;

import fenvito.zhongli.com.wook2.SearchActivity;
import fenvito.zhongli.com.wook2.bean.BiddingBookBean;
import fenvito.zhongli.com.wook2.bean.EquipmentReuseDataBean;
import fenvito.zhongli.com.wook2.bean.GroupSeckillReuseBean;
import fenvito.zhongli.com.wook2.bean.InformationSuccessfulCaseBean;
import fenvito.zhongli.com.wook2.bean.mybean.CommissionTaskBean;
import fenvito.zhongli.com.wook2.bean.mybean.MyFansBean;
import fenvito.zhongli.com.wook2.bean.mybean.SuperRuleBean;
import fenvito.zhongli.com.wook2.net.Api;

public class PMainSearchA extends XPresent<SearchActivity> {

    /**
     * Parameter order matters: pageSize comes before pageNum. So getBidding(uid, "pump", "10",
     * "2") asks for page "2" with "10" per page, while swapping the last two would request page
     * "10" instead. The BiddingBookBean goes to getDemandResult.
     */
    public void getBidding(String uid,String theme,String pageSize,String pageNum){
        Map<String,Object> map = new HashMap<>();
        map.put("uid",uid);
        map.put("theme",theme);
        map.put("pageSize",pageSize);
        map.put("pageNum",pageNum);
        Api.getRequestService().getBidding(map)
                .compose(XApi.<BiddingBookBean>getApiTransformer())
                .compose(XApi.<BiddingBookBean>getScheduler())
                .subscribe(new ApiSubscriber<BiddingBookBean>() {
                    // A failed search makes no call on the activity, and the error is not used.
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(BiddingBookBean biddingBookBean) {
                        // Skips delivery when the activity is no longer attached, since the reply
                        // can arrive after it has gone.
                        if (getV()!=null){
                            getV().getDemandResult(biddingBookBean);
                        }
                    }
                });
    }

    /**
     * Same four parameters, in the same order, as getBidding. The query goes to the getproduct
     * endpoint and the GroupSeckillReuseBean goes to getProductResult.
     */
    public void getproduct(String uid,String theme,String pageSize,String pageNum){
        Map<String,Object> map = new HashMap<>();
        map.put("uid",uid);
        map.put("theme",theme);
        map.put("pageSize",pageSize);
        map.put("pageNum",pageNum);
        Api.getRequestService().getproduct(map)
                .compose(XApi.<GroupSeckillReuseBean>getApiTransformer())
                .compose(XApi.<GroupSeckillReuseBean>getScheduler())
                .subscribe(new ApiSubscriber<GroupSeckillReuseBean>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(GroupSeckillReuseBean groupSeckillReuseBean) {
                        if (getV()!=null){
                            getV().getProductResult(groupSeckillReuseBean);
                        }
                    }
                });

    }
    /**
     * Sends the shared search map to getRent and hands the EquipmentReuseDataBean to
     * getRentResult.
     */
    public void getRent(String uid,String theme,String pageSize,String pageNum){
        Map<String,Object> map = new HashMap<>();
        map.put("uid",uid);
        map.put("theme",theme);
        map.put("pageSize",pageSize);
        map.put("pageNum",pageNum);
        Api.getRequestService().getRent(map)
                .compose(XApi.<EquipmentReuseDataBean>getApiTransformer())
                .compose(XApi.<EquipmentReuseDataBean>getScheduler())
                .subscribe(new ApiSubscriber<EquipmentReuseDataBean>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(EquipmentReuseDataBean equipmentReuseDataBean) {
                        if (getV()!=null){
                            getV().getRentResult(equipmentReuseDataBean);
                        }
                    }
                });
    }
    /**
     * Sends the shared search map to getSecond. The reply is parsed as SuperRuleBean and delivered
     * to getPickResult, so the endpoint, bean and callback names do not line up.
     */
    public void getSecond(String uid,String theme,String pageSize,String pageNum){
        Map<String,Object> map = new HashMap<>();
        map.put("uid",uid);
        map.put("theme",theme);
        map.put("pageSize",pageSize);
        map.put("pageNum",pageNum);
        Api.getRequestService().getSecond(map)
                .compose(XApi.<SuperRuleBean>getApiTransformer())
                .compose(XApi.<SuperRuleBean>getScheduler())
                .subscribe(new ApiSubscriber<SuperRuleBean>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(SuperRuleBean superRuleBean) {
                        if (getV()!=null){
                            getV().getPickResult(superRuleBean);
                        }
                    }
                });
    }

    /**
     * Sends the shared search map to getTask and passes the CommissionTaskBean to getTaskResult.
     */
    public void getTask(String uid,String theme,String pageSize,String pageNum){
        Map<String,Object> map = new HashMap<>();
        map.put("uid",uid);
        map.put("theme",theme);
        map.put("pageSize",pageSize);
        map.put("pageNum",pageNum);
        Api.getRequestService().getTask(map)
                .compose(XApi.<CommissionTaskBean>getApiTransformer())
                .compose(XApi.<CommissionTaskBean>getScheduler())
                .subscribe(new ApiSubscriber<CommissionTaskBean>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(CommissionTaskBean commissionTaskBean) {
                        if (getV()!=null){
                            getV().getTaskResult(commissionTaskBean);
                        }
                    }
                });
    }

    /**
     * Queries the getBrand endpoint but parses the reply as InformationSuccessfulCaseBean and
     * delivers it to getInfoResult. That bean type is also used by PMainF.getcaseList.
     */
    public void getBrand(String uid,String theme,String pageSize,String pageNum){
        Map<String,Object> map = new HashMap<>();
        map.put("uid",uid);
        map.put("theme",theme);
        map.put("pageSize",pageSize);
        map.put("pageNum",pageNum);
        Api.getRequestService().getBrand(map)
                .compose(XApi.<InformationSuccessfulCaseBean>getApiTransformer())
                .compose(XApi.<InformationSuccessfulCaseBean>getScheduler())
                .subscribe(new ApiSubscriber<InformationSuccessfulCaseBean>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(InformationSuccessfulCaseBean informationSuccessfulCaseBean) {
                        if (getV()!=null){
                            getV().getInfoResult(informationSuccessfulCaseBean);
                        }
                    }
                });
    }

    /**
     * Searches users with the same four parameters. The reply is parsed as MyFansBean and handed
     * to getUserResult.
     */
    public void getUserSearch(String uid,String theme,String pageSize,String pageNum){
        Map<String,Object> map = new HashMap<>();
        map.put("uid",uid);
        map.put("theme",theme);
        map.put("pageSize",pageSize);
        map.put("pageNum",pageNum);
        Api.getRequestService().getUserSearch(map)
                .compose(XApi.<MyFansBean>getApiTransformer())
                .compose(XApi.<MyFansBean>getScheduler())
                .subscribe(new ApiSubscriber<MyFansBean>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(MyFansBean myFansBean) {
                        if (getV()!=null){
                            getV().getUserResult(myFansBean);
                        }
                    }
                });
    }

}
