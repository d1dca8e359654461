/*
 * Fetches the blocks of data PickFragment shows: getSuperUsedRule, advertising, the "you want"
 * items, the menu and the user's city. Each method builds a fresh request map, calls one Api
 * endpoint through XApi's transformer and scheduler, and passes the bean to a fragment method.
 * That fragment method is skipped when getV() is null. Methods share no fields, so the fragment
 * may call them in any order and several may be in flight at once.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;
import java.util.Map;

import fenvito.zhongli.com.wook2.bean.MyNIckNameBean;
import fenvito.zhongli.com.wook2.bean.mybean.SuperUsedRuleBean;
import fenvito.zhongli.com.wook2.bean.mybean.UsedRuleAdvertisingBean;
import fenvito.zhongli.com.wook2.bean.mybean.UsedRuleMenuBean;
import fenvito.zhongli.com.wook2.bean.mybean.UsedRuleYouWantBean;
import fenvito.zhongli.com.wook2.fragment.main_fragment.usedrule_fragment.PickFragment;
import fenvito.zhongli.com.wook2.net.Api;

/**
 * Presenter for PickFragment; each answer reaches the fragment only through getV().
 */
public class PUsedRuleA extends XPresent<PickFragment> {

    /**
     * Sends only the uid, and the answer goes to the fragment's getSuperUsedRule.
     */
    public void getSuperUsedRule(String uid) {
        Map<String, Object> map = new HashMap<>();

        map.put("uid", uid);

        Api.getRequestService().getSuperUsedRule(map)
                .compose(XApi.<SuperUsedRuleBean>getApiTransformer())
                .compose(XApi.<SuperUsedRuleBean>getScheduler())
                .subscribe(new ApiSubscriber<SuperUsedRuleBean>() {
                    @Override
                    public void onNext(SuperUsedRuleBean superUsedRuleBean) {
                        if (getV() != null) {
                            getV().getSuperUsedRule(superUsedRuleBean);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }

    /**
     * The type argument is sent unchanged as the only parameter.
     */
    public void getUsedRuleAdvertising(String type) {
        Map<String, Object> map = new HashMap<>();

        map.put("type", type);

        Api.getRequestService().getUsedRuleAdvertising(map)
                .compose(XApi.<UsedRuleAdvertisingBean>getApiTransformer())
                .compose(XApi.<UsedRuleAdvertisingBean>getScheduler())
                .subscribe(new ApiSubscriber<UsedRuleAdvertisingBean>() {
                    @Override
                    public void onNext(UsedRuleAdvertisingBean usedRuleAdvertisingBean) {
                        if (getV() != null) {
                            getV().getUsedRuleAdvertising(usedRuleAdvertisingBean);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }

    /**
     * Shares its endpoint and map layout with getUsedRuleYouWants; only the view callback differs.
     */
    public void getUsedRuleYouWant(String type, String uid) {
        Map<String, Object> map = new HashMap<>();

        map.put("type", type);
        map.put("uid", uid);

        Api.getRequestService().getUsedRuleYouWant(map)
                .compose(XApi.<UsedRuleYouWantBean>getApiTransformer())
                .compose(XApi.<UsedRuleYouWantBean>getScheduler())
                .subscribe(new ApiSubscriber<UsedRuleYouWantBean>() {
                    @Override
                    public void onNext(UsedRuleYouWantBean usedRuleYouWantBean) {
                        if (getV() != null) {
                            getV().getUsedRuleYouWant(usedRuleYouWantBean);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }

    /**
     * Sends the same request as getUsedRuleYouWant, but the answer goes to getUsedRuleYouWants.
     * The fragment can therefore tell which of its two calls a result belongs to.
     */
    public void getUsedRuleYouWants(String type, String uid) {
        Map<String, Object> map = new HashMap<>();

        map.put("type", type);
        map.put("uid", uid);

        // Uses the service's getUsedRuleYouWant endpoint, the same one the method above uses.
        Api.getRequestService().getUsedRuleYouWant(map)
                .compose(XApi.<UsedRuleYouWantBean>getApiTransformer())
                .compose(XApi.<UsedRuleYouWantBean>getScheduler())
                .subscribe(new ApiSubscriber<UsedRuleYouWantBean>() {
                    @Override
                    public void onNext(UsedRuleYouWantBean usedRuleYouWantBeans) {
                        if (getV() != null) {
                            getV().getUsedRuleYouWants(usedRuleYouWantBeans);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }

    /**
     * Sends only the uid and forwards the UsedRuleMenuBean to the fragment's getUsedRuleMenu.
     */
    public void getUsedRuleMenu(String uid) {
        Map<String, Object> map = new HashMap<>();

        map.put("uid", uid);

        Api.getRequestService().getUsedRuleMenu(map)
                .compose(XApi.<UsedRuleMenuBean>getApiTransformer())
                .compose(XApi.<UsedRuleMenuBean>getScheduler())
                .subscribe(new ApiSubscriber<UsedRuleMenuBean>() {
                    @Override
                    public void onNext(UsedRuleMenuBean usedRuleMenuBean) {
                        if (getV() != null) {
                            getV().getUsedRuleMenu(usedRuleMenuBean);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }

    /**
     * Takes no argument and reads the uid from SharedPref under the key "useId". If that key is
     * absent, getString's supplied default goes out as the uid.
     */
    public void getCity() {
        // This map is String-to-String, unlike the Object-valued maps above, which matches the
        // type the service's getCity accepts.
        Map<String, String> map = new HashMap<>();

        map.put("uid", SharedPref.getInstance().getString("useId", ""));

        Api.getRequestService().getCity(map)
                .compose(XApi.<MyNIckNameBean>getApiTransformer())
                .compose(XApi.<MyNIckNameBean>getScheduler())
                .subscribe(new ApiSubscriber<MyNIckNameBean>() {
                    @Override
                    public void onNext(MyNIckNameBean cityBean) {
                        if (getV() != null) {
                            // The MyNIckNameBean answer is handed to getUserCityResult.
                            getV().getUserCityResult(cityBean);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }

}
