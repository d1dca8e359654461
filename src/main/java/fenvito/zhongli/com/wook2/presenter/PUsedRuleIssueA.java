/*
 * Serves UsedRuleIssueFragment's paged list of published used-goods listings, plus delete and
 * status change for an entry. Each method builds a fresh map, sends it through the Api service and
 * XApi's transformer and scheduler, and forwards the bean if getV() is still set. No page counter
 * is kept here, so the caller tracks pageNum between calls.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;
import java.util.Map;

import fenvito.zhongli.com.wook2.bean.mybean.MyBeans;
import fenvito.zhongli.com.wook2.bean.mybean.MyIssueUsedRuleBean;
import fenvito.zhongli.com.wook2.fragment.main_fragment.usedrule_fragment.UsedRuleIssueFragment;
import fenvito.zhongli.com.wook2.net.Api;

public class PUsedRuleIssueA extends XPresent<UsedRuleIssueFragment> {

    /**
     * uid and otherUid are always sent together, with genre and the paging pair passed as given
     * strings and not validated here.
     */
    public void getUsedRuleIssue(String uid, String otherUid, String genre,
                                 String pageNum, String pageSize) {
        Map<String, Object> map = new HashMap<>();

        map.put("uid", uid);
        map.put("otherUid", otherUid);
        map.put("genre", genre);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);

        // The service method is getMyIssueUsedRule, and the answer goes to the fragment's
        // getUsedRuleIssue.
        Api.getRequestService().getMyIssueUsedRule(map)
                .compose(XApi.<MyIssueUsedRuleBean>getApiTransformer())
                .compose(XApi.<MyIssueUsedRuleBean>getScheduler())
                .subscribe(new ApiSubscriber<MyIssueUsedRuleBean>() {
                    @Override
                    public void onNext(MyIssueUsedRuleBean myLikeGoodsBean) {
                        if (getV() != null){
                            getV().getUsedRuleIssue(myLikeGoodsBean);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }

    /**
     * Sends the same request with the same keys as PUsedRuleDetailsMyA.getUsedRuleDelete, so
     * either screen can delete a listing through its own presenter.
     */
    public void getUsedRuleDelete(String id, String uid) {
        Map<String, Object> map = new HashMap<>();

        map.put("id", id);
        map.put("uid", uid);

        Api.getRequestService().getUsedRuleDelete(map)
                .compose(XApi.<MyBeans>getApiTransformer())
                .compose(XApi.<MyBeans>getScheduler())
                .subscribe(new ApiSubscriber<MyBeans>() {
                    @Override
                    public void onNext(MyBeans mChangeBeans) {
                        if (getV() != null){
                            getV().getUsedRuleDelete(mChangeBeans);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }

    /**
     * The status value is passed through unchanged, and the MyBeans answer goes to
     * getUsedRuleOpenClose.
     */
    public void getUsedRuleOpenClose(String id, String status) {
        Map<String, Object> map = new HashMap<>();

        map.put("id", id);
        map.put("status", status);

        Api.getRequestService().getUsedRuleOpenClose(map)
                .compose(XApi.<MyBeans>getApiTransformer())
                .compose(XApi.<MyBeans>getScheduler())
                .subscribe(new ApiSubscriber<MyBeans>() {
                    @Override
                    public void onNext(MyBeans mChangeBeans) {
                        if (getV() != null){
                            getV().getUsedRuleOpenClose(mChangeBeans);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }

}
