/*
 * Presenter for Group_LabelActivity that requests GroupLabelBean data for a type and uid and
 * passes the parsed bean to the activity's getGroupLabelDatas. The request matches the one in
 * PGroupSeckillA but is aimed at a different activity.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;

import fenvito.zhongli.com.wook2.acitivity.mainf_activity.sharerelease_activity.category_selection.Group_LabelActivity;
import fenvito.zhongli.com.wook2.bean.GroupLabelBean;
import fenvito.zhongli.com.wook2.net.Api;

public class PGroup_LabelA extends XPresent<Group_LabelActivity> {
    public void getGroupLabelData(String type,
                                  String uid) {


        // type and uid are the only parameters; which type values are accepted is decided by the
        // service, not here.
        HashMap<String, String> map = new HashMap<String, String>();

        map.put("type", type);
        map.put("uid", uid);


        Api.getRequestService().getGroupLabelData(map)
                .compose(XApi.<GroupLabelBean>getApiTransformer())
                .compose(XApi.<GroupLabelBean>getScheduler())
                .subscribe(new ApiSubscriber<GroupLabelBean>() {
                    // A failed request gives the activity no callback.
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(GroupLabelBean comment) {
                        // Deliver only if the activity is still attached.
                        if (getV() != null) {

                            getV().getGroupLabelDatas(comment);
                        }
                    }
                });

    }
}
