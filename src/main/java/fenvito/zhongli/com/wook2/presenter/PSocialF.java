/*
 * Requests the current user's group list and circle-friend count for SocialFragment and passes
 * each decoded bean to the fragment. Neither method takes arguments. Both read the user id from
 * shared preferences under "useId", so they only return that user's data after the key has been
 * written.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;

import fenvito.zhongli.com.wook2.bean.GroupBean;
import fenvito.zhongli.com.wook2.bean.MyNIckNameBean;
import fenvito.zhongli.com.wook2.fragment.SocialFragment;
import fenvito.zhongli.com.wook2.net.Api;

public class PSocialF extends XPresent<SocialFragment> {
    public void getGroupList() {
        HashMap<String, String> map = new HashMap<>();
        // The id is read on every call rather than cached here, so a newly stored id is used by
        // the next request.
        map.put("uid", SharedPref.getInstance().getString("useId", ""));
        Api.getRequestService().getGroupList(map)
                .compose(XApi.<GroupBean>getApiTransformer())
                .compose(XApi.<GroupBean>getScheduler())
                .subscribe(new ApiSubscriber<GroupBean>() {
                    @Override
                    protected void onFail(NetError e) {

                    }

                    @Override
                    public void onNext(GroupBean groupBean) {
                        // A detached fragment leaves getV() null, and the group answer is then
                        // dropped.
                        if (getV() != null)
                            getV().getGroupResult(groupBean);
                    }
                });
    }

    public void getCircleFriendsNums() {
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", SharedPref.getInstance().getString("useId", ""));
        // Sends the same single uid key. The answer is decoded as MyNIckNameBean and delivered to
        // the fragment's getCircleFriendsNums, which shares this method's name.
        Api.getRequestService().getCircleFriendsNums(map)
                .compose(XApi.<MyNIckNameBean>getApiTransformer())
                .compose(XApi.<MyNIckNameBean>getScheduler())
                .subscribe(new ApiSubscriber<MyNIckNameBean>() {
                    @Override
                    protected void onFail(NetError e) {

                    }

                    @Override
                    public void onNext(MyNIckNameBean myNIckNameBean) {
                        if (getV() != null)
                            getV().getCircleFriendsNums(myNIckNameBean);
                    }
                });
    }
}
