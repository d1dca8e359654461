/*
 * Presenter for a fragment that lists usage rules published by another user, one page at a time.
 * It sends the viewer's uid, the other user's otherUid, a genre filter and the page values, then
 * forwards the reply to the fragment. A failed page load calls nothing on the fragment.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;
import java.util.Map;

import fenvito.zhongli.com.wook2.bean.mybean.MyIssueUsedRuleBean;
import fenvito.zhongli.com.wook2.fragment.main_fragment.usedrule_fragment.HeUsedRuleListFragment;
import fenvito.zhongli.com.wook2.net.Api;

/**
 * 使用规则    他人使用规则列表查询
 */

public class PHeUsedRuleListF extends XPresent<HeUsedRuleListFragment> {


    /**
     * 使用规则   他人使用规则列表查询
     * @param uid
     * @param otherUid
     * @param genre
     * @param pageNum
     * @param pageSize
     */
    public void getHeUsedRuleList(String uid,String otherUid,String genre,String pageNum,String pageSize){
        // All five values are strings placed in a String-to-Object map, which is the type the
        // service method accepts. Paging values are passed through exactly as the caller gives
        // them.
        Map<String,Object> map = new HashMap<>();
        map.put("uid",uid);
        map.put("otherUid",otherUid);
        map.put("genre",genre);
        map.put("pageNum",pageNum);
        map.put("pageSize",pageSize);
        // The list is fetched through getMyIssueUsedRule, the same service call named for the
        // user's own rules, with otherUid added to the map. The reply is parsed as
        // MyIssueUsedRuleBean and goes to getHeUsedRuleList.
        Api.getRequestService().getMyIssueUsedRule(map)
                .compose(XApi.<MyIssueUsedRuleBean>getApiTransformer())
                .compose(XApi.<MyIssueUsedRuleBean>getScheduler())
                .subscribe(new ApiSubscriber<MyIssueUsedRuleBean>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(MyIssueUsedRuleBean myIssueUsedRuleBean) {
                        if (getV() != null)
                            getV().getHeUsedRuleList(myIssueUsedRuleBean);
                    }
                });
    }
}
