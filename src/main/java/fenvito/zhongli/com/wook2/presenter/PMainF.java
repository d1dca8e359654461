/*
 * Fetches the data behind the main fragment screen. Each public method builds a parameter map,
 * sends one request through Api.getRequestService() and runs the reply through the XApi response
 * transformer and scheduler. The parsed bean then goes to one MainFragment callback. The methods
 * share no state and need no call order. Each call starts its own request, so replies from several
 * calls can arrive in any order. A reply reaches the fragment only while getV() returns a view.
 * None of the onFail handlers here calls the fragment, so a failed request produces no callback at
 * all.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;
import java.util.Map;

import fenvito.zhongli.com.wook2.Constant;
import fenvito.zhongli.com.wook2.bean.EquipmentLeasingClassifyBean;
import fenvito.zhongli.com.wook2.bean.EquipmentRecommendBean;
import fenvito.zhongli.com.wook2.bean.HotAnswerBean;
import fenvito.zhongli.com.wook2.bean.InformationSuccessfulCaseBean;
import fenvito.zhongli.com.wook2.bean.LatestFrontBean;
import fenvito.zhongli.com.wook2.bean.MainBannerDataBean;
import fenvito.zhongli.com.wook2.bean.MyNIckNameBean;
import fenvito.zhongli.com.wook2.bean.mybean.IsLoginLabelBean;
import fenvito.zhongli.com.wook2.bean.mybean.MainWumeixiuListBean;
import fenvito.zhongli.com.wook2.bean.mybean.MyBeans;
import fenvito.zhongli.com.wook2.fragment.MainFragment;
import fenvito.zhongli.com.wook2.net.Api;

/**
 * Bound to MainFragment through XPresent, so getV() is typed as MainFragment and every callback
 * named below must exist on that fragment.
 */
public class PMainF extends XPresent<MainFragment> {

    /**
     * Asks for the first page of up to 30 entries for the given user. pageNum and pageSize are the
     * fixed strings "1" and "30", so calling this again fetches the same page rather than the next
     * one. The parsed InformationSuccessfulCaseBean goes to getCaseResult.
     */
    public void getcaseList(String uid){
        HashMap<String,String> map = new HashMap();
        map.put("uid",uid);//用户
        map.put("pageNum", "1");//页数
        map.put("pageSize", "30");//每页条数
        // getApiTransformer sends replies the library treats as errors to onFail instead of
        // onNext. getScheduler sets the threads for the request and its callbacks. The same
        // two-step chain is used by every request in these presenters.
        Api.getRequestService().getInformationSuccessfulCaseData(map)
                .compose(XApi.<InformationSuccessfulCaseBean>getApiTransformer())
                .compose(XApi.<InformationSuccessfulCaseBean>getScheduler())
                .subscribe(new ApiSubscriber<InformationSuccessfulCaseBean>() {
                    // On failure the fragment receives no call and the NetError is not used.
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(InformationSuccessfulCaseBean informationSuccessfulCaseBean) {
                        // The reply arrives asynchronously, so by then getV() can be null if the
                        // fragment is no longer attached to this presenter. The check skips the
                        // callback in that case instead of throwing.
                        if (getV()!=null){
                            getV().getCaseResult(informationSuccessfulCaseBean);
                        }
                    }
                });
    }

    /**
     * Uses the same fixed paging as getcaseList, page "1" with 30 per page, keyed by uid. The
     * LatestFrontBean goes to getLatestFront.
     */
    public void getLastFront(String uid){
        HashMap<String,String> map = new HashMap();
        map.put("uid", uid);//用户id
        map.put("pageNum", "1");//页数
        map.put("pageSize", "30");//每页显示条数
        Api.getRequestService().getLatestFront(map)
                .compose(XApi.<LatestFrontBean>getApiTransformer())
                .compose(XApi.<LatestFrontBean>getScheduler())
                .subscribe(new ApiSubscriber<LatestFrontBean>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(LatestFrontBean latestFrontBean) {
                        if (getV()!=null){
                            getV().getLatestFront(latestFrontBean);
                        }
                    }
                });
    }

    /**
     * Sends only the uid and passes the IsLoginLabelBean to isRealName. The map is
     * Map<String,Object> here but Map<String,String> in most siblings; each type has to match the
     * parameter type of the request service method it is passed to.
     */
    public void getIsRealname(String uid){
        Map<String,Object> map = new HashMap<>();
        map.put("uid",uid);
        Api.getRequestService().getIsRealname(map)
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
     * Posts the uid to the getHotList endpoint and delivers the HotAnswerBean to the fragment's
     * getMoreStick.
     */
    public void getMoreStick(String uid){
        Map<String,String> map = new HashMap<>();
        map.put("uid",uid);
        Api.getRequestService().getHotList(map)
                .compose(XApi.<HotAnswerBean>getApiTransformer())
                .compose(XApi.<HotAnswerBean>getScheduler())
                .subscribe(new ApiSubscriber<HotAnswerBean>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(HotAnswerBean hotAnswerBean) {
                        if (getV()!=null){
                            getV().getMoreStick(hotAnswerBean);
                        }
                    }
                });

    }

    /**
     * Takes no input. The empty map is passed through Constant.addSign before it is sent. This is
     * the only request in this class that goes through addSign; the others send their map exactly
     * as built.
     */
    public void getMainBannerDatas(){
        Map<String,String> map = new HashMap<>();
        Api.getRequestService().getMainBannerDatas(Constant.addSign(map))
                .compose(XApi.<MainBannerDataBean>getApiTransformer())
                .compose(XApi.<MainBannerDataBean>getScheduler())
                .subscribe(new ApiSubscriber<MainBannerDataBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        error.getMessage();
                    }

                    @Override
                    public void onNext(MainBannerDataBean bannerData) {
                        if (getV() != null) {
                            getV().getMainBannerDatas(bannerData);
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });
    }

    /**
     * Sends the uid to generate and passes the MyNIckNameBean reply to getGenerate.
     */
    public void generate(String uid){
        Map<String,String> map = new HashMap<>();
        map.put("uid",uid);
        Api.getRequestService().generate(map)
                .compose(XApi.<MyNIckNameBean>getApiTransformer())
                .compose(XApi.<MyNIckNameBean>getScheduler())
                .subscribe(new ApiSubscriber<MyNIckNameBean>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(MyNIckNameBean myNIckNameBean) {
                        if (getV()!=null){
                            getV().getGenerate(myNIckNameBean);
                        }
                    }
                });
    }

    /**
     * Forwards uid and city unchanged as two map entries. The generic MyBeans reply goes to
     * getSaveAddress.
     */
    public void getSaveAddress(String uid,String city){
        Map<String,String> map = new HashMap<>();
        map.put("uid",uid);
        map.put("city",city);
        Api.getRequestService().getSaveAddress(map)
                .compose(XApi.<MyBeans>getApiTransformer())
                .compose(XApi.<MyBeans>getScheduler())
                .subscribe(new ApiSubscriber<MyBeans>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(MyBeans myBeans) {
                        if (getV()!=null){
                            getV().getSaveAddress(myBeans);
                        }
                    }
                });
    }


    /**
     * rentMenu takes no parameters, so every call sends the same request. The
     * EquipmentLeasingClassifyBean goes to getEquipmentDatas.
     */
    public void getEquipmentData(){
        Api.getRequestService().rentMenu()
                .compose(XApi.<EquipmentLeasingClassifyBean>getApiTransformer())
                .compose(XApi.<EquipmentLeasingClassifyBean>getScheduler())
                .subscribe(new ApiSubscriber<EquipmentLeasingClassifyBean>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(EquipmentLeasingClassifyBean equipmentLeasingClassifyBean) {
                        if (getV()!=null){
                            getV().getEquipmentDatas(equipmentLeasingClassifyBean);
                        }
                    }
                });
    }

    /**
     * Unlike the fixed-page requests above, paging is chosen by the caller; both strings are
     * forwarded as given. The reply goes to getMainWumeixiuList.
     */
    public void getMainWumeixiuList(String pageNum,String pageSize){
        Map<String,String> map = new HashMap<>();
        map.put("pageNum",pageNum);
        map.put("pageSize",pageSize);
        Api.getRequestService().getMainWumeixiuList(map)
                .compose(XApi.<MainWumeixiuListBean>getApiTransformer())
                .compose(XApi.<MainWumeixiuListBean>getScheduler())
                .subscribe(new ApiSubscriber<MainWumeixiuListBean>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(MainWumeixiuListBean mainWumeixiuListBean) {
                        if (getV()!=null){
                            getV().getMainWumeixiuList(mainWumeixiuListBean);
                        }
                    }
                });
    }


    /**
     * pageNum comes in as an int and is turned into a string with pageNum+"", so 3 becomes "3".
     * pageSize is already a string and is sent as given. The EquipmentRecommendBean goes to
     * hotResult.
     */
    public void getHostList(String uid,int pageNum ,String pageSize){
        HashMap<String,String> map = new HashMap();
        map.put("uid",uid);//用户id
        map.put("pageNum", pageNum+"");//页数
        map.put("pageSize", pageSize);//每页条数
        Api.getRequestService().getEquipmentRecommendData(map)
                .compose(XApi.<EquipmentRecommendBean>getApiTransformer())
                .compose(XApi.<EquipmentRecommendBean>getScheduler())
                .subscribe(new ApiSubscriber<EquipmentRecommendBean>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(EquipmentRecommendBean equipmentRecommendData) {
                        if (getV()!=null){
                            getV().hotResult(equipmentRecommendData);
                        }
                    }
                });
    }

    /**
     * Sends the uid in a Map<String,Object> and passes the MyBeans reply to getIfMessage.
     */
    public void getIfMessage(String uid){
        Map<String,Object> map = new HashMap<>();
        map.put("uid",uid);
        Api.getRequestService().getIfMessage(map)
                .compose(XApi.<MyBeans>getApiTransformer())
                .compose(XApi.<MyBeans>getScheduler())
                .subscribe(new ApiSubscriber<MyBeans>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(MyBeans myBeans) {
                        if (getV()!=null){
                            getV().getIfMessage(myBeans);
                        }
                    }
                });
    }
}
