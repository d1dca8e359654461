/*
 * Presenter for Group_Seckill_ReuseFragment that requests one page of GroupSeckillReuseBean data
 * and forwards it to the fragment's getGroupSeckillReuseDatas. The map keys and service call match
 * PGroupGroupsReuseF, so the two presenters differ only in which fragment receives the bean.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;

import fenvito.zhongli.com.wook2.bean.GroupSeckillReuseBean;
import fenvito.zhongli.com.wook2.fragment.main_fragment.grouppurchase_fragment.Group_Seckill_ReuseFragment;
import fenvito.zhongli.com.wook2.net.Api;

public class PGroupSeckillReuseF extends XPresent<Group_Seckill_ReuseFragment> {
    /**
     * All five values, including pageNum and pageSize, travel as strings with no check or
     * conversion here.
     */
    public void getGroupSeckillReuseData(String uid,
                              String genre,String type, String pageNum, String pageSize) {


        HashMap<String, String> map = new HashMap<String, String>();

        map.put("uid", uid);
        map.put("genre", genre);
        map.put("type", type);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);


        Api.getRequestService().getGroupSeckillReuseData(map)
                .compose(XApi.<GroupSeckillReuseBean>getApiTransformer())
                .compose(XApi.<GroupSeckillReuseBean>getScheduler())
                .subscribe(new ApiSubscriber<GroupSeckillReuseBean>() {
                    // Failures end silently, with no view callback.
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(GroupSeckillReuseBean comment) {
                        // Deliver only while a view is attached.
                        if (getV() != null) {

                            getV().getGroupSeckillReuseDatas(comment);
                        }
                    }
                });


    }
}
