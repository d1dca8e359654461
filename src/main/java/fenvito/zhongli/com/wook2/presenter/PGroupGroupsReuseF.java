/*
 * Presenter for Group_Groups_ReuseFragment that requests one page of GroupSeckillReuseBean data
 * and forwards it to the fragment's getGroupSeckillReuseDatas. getGroupSeckillReuseData puts its
 * five string arguments into a map and sends it through Api.getRequestService(). The call is
 * asynchronous, so the method returns before the response arrives, and the presenter keeps no
 * state between calls.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;

import fenvito.zhongli.com.wook2.bean.GroupSeckillReuseBean;
import fenvito.zhongli.com.wook2.fragment.main_fragment.grouppurchase_fragment.Group_Groups_ReuseFragment;
import fenvito.zhongli.com.wook2.net.Api;

public class PGroupGroupsReuseF extends XPresent<Group_Groups_ReuseFragment> {
    public void getGroupSeckillReuseData(String uid, String genre,
                                         String type, String pageNum, String pageSize) {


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
                    // A NetError stops here, so on failure the fragment gets no callback at all.
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(GroupSeckillReuseBean comment) {
                        // The view can be gone by the time the response arrives; the bean is
                        // forwarded only while getV() returns a view, and is otherwise dropped.
                        if (getV() != null) {

                            getV().getGroupSeckillReuseDatas(comment);
                        }
                    }
                });


    }


}
