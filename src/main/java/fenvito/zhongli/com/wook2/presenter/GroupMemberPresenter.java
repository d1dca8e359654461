/*
 * Presenter for GroupMemberActivity that fetches one page of a group's members through
 * getGroupUser and passes the GroupMenberBean reply to getGroupResult while the view is attached.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;

import fenvito.zhongli.com.wook2.acitivity.social_activity.GroupMemberActivity;
import fenvito.zhongli.com.wook2.bean.GroupMenberBean;
import fenvito.zhongli.com.wook2.net.Api;

public class GroupMemberPresenter extends XPresent<GroupMemberActivity> {
    public void getGroupMenber(String id, int page){
        HashMap<String,String> map =new HashMap<>();
        map.put("id",id);
        // The page size is fixed here at 10; only the page number changes between calls.
        map.put("pageSize","10");
        // Concatenating with an empty string turns the int into its decimal text, e.g. page 2
        // becomes "2"; there is no range check, so 0 or a negative page is sent as is.
        map.put("pageNum",""+page);
        Api.getRequestService().getGroupUser(map)
                .compose(XApi.<GroupMenberBean>getApiTransformer())
                .compose(XApi.<GroupMenberBean>getScheduler())
                .subscribe(new ApiSubscriber<GroupMenberBean>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(GroupMenberBean groupMenberBean) {
                        if(null!=getV()){
                            getV().getGroupResult(groupMenberBean);
                        }
                    }
                });
    }
}
