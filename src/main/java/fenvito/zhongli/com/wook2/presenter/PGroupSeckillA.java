/*
 * Presenter for Group_SeckillActivity that asks for GroupLabelBean data by type and uid, then
 * passes it to the activity's getGroupLabelDatas once the asynchronous response comes back.
 * PGroup_LabelA makes the same request for a different activity.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;

import fenvito.zhongli.com.wook2.acitivity.mainf_activity.grouppurchase_activity.Group_SeckillActivity;
import fenvito.zhongli.com.wook2.bean.GroupLabelBean;
import fenvito.zhongli.com.wook2.net.Api;

public class PGroupSeckillA extends XPresent<Group_SeckillActivity> {
    public void getGroupLabelData(String type,
                                  String uid) {


        HashMap<String, String> map = new HashMap<String, String>();

        map.put("type", type);
        map.put("uid", uid);


        Api.getRequestService().getGroupLabelData(map)
                .compose(XApi.<GroupLabelBean>getApiTransformer())
                .compose(XApi.<GroupLabelBean>getScheduler())
                .subscribe(new ApiSubscriber<GroupLabelBean>() {
                    // A failure is not reported to the activity.
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(GroupLabelBean comment) {
                        // Deliver the bean only while a view is attached; a late response is
                        // dropped.
                        if (getV() != null) {

                            getV().getGroupLabelDatas(comment);
                        }
                    }
                });

    }
}
