/*
 * Requests the group label data for Group_GroupsActivity, sending a type and a user id. The parsed
 * GroupLabelBean goes to the activity's getGroupLabelDatas while getV() is non-null.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;

import fenvito.zhongli.com.wook2.acitivity.mainf_activity.grouppurchase_activity.Group_GroupsActivity;
import fenvito.zhongli.com.wook2.bean.GroupLabelBean;
import fenvito.zhongli.com.wook2.net.Api;

public class PGroupGroupsA  extends XPresent<Group_GroupsActivity>{
    public void getGroupLabelData(String type, String uid) {
        HashMap<String,String> map=new HashMap<>();
        map.put("type",type);
        // Both values come from the caller rather than SharedPref, so the activity chooses which
        // user and type to query; on failure the activity gets no call.
        map.put("uid",uid);
        Api.getRequestService().getGroupLabelData(map)
                .compose(XApi.<GroupLabelBean>getApiTransformer())
                .compose(XApi.<GroupLabelBean>getScheduler())
                .subscribe(new ApiSubscriber<GroupLabelBean>() {
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(GroupLabelBean groupLabelBean) {
                        if (getV() != null) {
                            getV().getGroupLabelDatas(groupLabelBean);

                         }
                        }
                    });
    }

}
