/*
 * Sends the conversation screen's network requests and hands each parsed reply to a matching
 * method on ConversationActivity. Each public method builds a string map of form fields, calls one
 * endpoint on Api.getRequestService(), passes the result through XApi's API transformer and
 * scheduler, and subscribes with an ApiSubscriber whose onNext forwards to the view. The class
 * holds no fields. The only shared state read is the logged-in user's id, stored in SharedPref
 * under "useId", which updateInterview and postResume use. Calls are independent and can overlap,
 * so replies may reach the view in any order.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;
import java.util.Map;

import fenvito.zhongli.com.wook2.acitivity.ConversationActivity;
import fenvito.zhongli.com.wook2.bean.GroupMenberBean;
import fenvito.zhongli.com.wook2.bean.MyHomePageMyBean;
import fenvito.zhongli.com.wook2.bean.MyNIckNameBean;
import fenvito.zhongli.com.wook2.bean.mybean.FriendBlockBean;
import fenvito.zhongli.com.wook2.bean.mybean.MyBeans;
import fenvito.zhongli.com.wook2.net.Api;

public class PConversationA extends XPresent<ConversationActivity> {

    /**
     * Creates or updates an interview invitation, and which fields are sent depends on whether id
     * is empty. status is sent as its decimal text, so 2 becomes "2".
     */
    public void updateInterview(String id, int status, String interviewDate, String uid, String resumeId, String recruitmentId) {
        Map<String, String> map = new HashMap<>();

        // An empty id means no invitation exists yet, so the candidate, resume, post and recruiter
        // ids are added. With id "15" only id, status and interviewDate are sent: three keys
        // instead of up to seven.
        if (id.equals("")) {
            map.put("uid", uid);
            // When resumeId is null the key is left out of the map entirely, not sent as an empty
            // value.
            if (resumeId != null) {
                map.put("resumeId", resumeId);//简历id
            }
            map.put("recruitmentId", recruitmentId);//岗位id
            // The recruiter is the logged-in user read from SharedPref, and an unset "useId" gives
            // the default empty string.
            map.put("recruitmentUid", SharedPref.getInstance().getString("useId", ""));//招聘用户id
        }

        map.put("id", id);//邀请id
        map.put("status", status + "");//状态
        map.put("interviewDate", interviewDate);//面试时间

        // The transformer step comes before the scheduler step, so the library's reply handling
        // runs first and onNext is then delivered on the Android main thread, where the view can
        // touch its widgets.
        Api.getRequestService()
                .updateInterview(map)
                .compose(XApi.<MyNIckNameBean>getApiTransformer())
                .compose(XApi.<MyNIckNameBean>getScheduler())
                .subscribe(new ApiSubscriber<MyNIckNameBean>() {
                    @Override
                    public void onNext(MyNIckNameBean myBeans) {
                        // The reply arrives asynchronously and getV() can be null once the
                        // activity has detached, so the view is called only while it is still
                        // attached.
                        if (getV() != null)
                            getV().getInterviewResult(myBeans);
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }

    /**
     * Sends a resume from the logged-in user, taken from SharedPref, to recruiter recruitmentUid
     * for post recruitmentId. This is the reverse of updateInterview, where the logged-in user is
     * the recruiter.
     */
    public void postResume(String resumeId, String recruitmentId, String recruitmentUid) {//发送简历

        HashMap<String, String> map = new HashMap<>();
        map.put("resumeId", resumeId);
        map.put("recruitmentId", recruitmentId);
        map.put("recruitmentUid", recruitmentUid);
        map.put("uid", SharedPref.getInstance().getString("useId", ""));

        Api.getRequestService()
                .postResume(map)
                .compose(XApi.<MyNIckNameBean>getApiTransformer())
                .compose(XApi.<MyNIckNameBean>getScheduler())
                .subscribe(new ApiSubscriber<MyNIckNameBean>() {
                    @Override
                    public void onNext(MyNIckNameBean myBeans) {
                        if (getV() != null)
                            getV().postResumeResult(myBeans);
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }

    /**
     * Blocks blackUid on behalf of uid. getIsBolck and getCancelBlock send the same two keys, uid
     * first, to their own endpoints.
     */
    public void getFriendBlock(String uid, String blackUid) {//拉黑

        Map<String, String> map = new HashMap<>();
        map.put("uid", uid);
        map.put("blackUid", blackUid);

        Api.getRequestService()
                .getFriendBolck(map)
                .compose(XApi.<FriendBlockBean>getApiTransformer())
                .compose(XApi.<FriendBlockBean>getScheduler())
                .subscribe(new ApiSubscriber<FriendBlockBean>() {
                    @Override
                    public void onNext(FriendBlockBean friendBlockBean) {
                        if (getV() != null)
                            getV().getFriendBlock(friendBlockBean);
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }

    /**
     * Asks whether uid has blocked blackUid, and the answer reaches the view as MyBeans through
     * getIsBlock.
     */
    public void getIsBolck(String uid, String blackUid) {//是否拉黑

        Map<String, String> map = new HashMap<>();
        map.put("uid", uid);
        map.put("blackUid", blackUid);

        Api.getRequestService()
                .getIsBlock(map)
                .compose(XApi.<MyBeans>getApiTransformer())
                .compose(XApi.<MyBeans>getScheduler())
                .subscribe(new ApiSubscriber<MyBeans>() {
                    @Override
                    public void onNext(MyBeans myBeans) {
                        if (getV() != null)
                            getV().getIsBlock(myBeans);
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }

    /**
     * Undoes getFriendBlock for the same pair and reports through getCancelBlock with the same
     * FriendBlockBean type.
     */
    public void getCancelBlock(String uid, String blackUid) {//解除拉黑

        Map<String, String> map = new HashMap<>();
        map.put("uid", uid);
        map.put("blackUid", blackUid);

        Api.getRequestService()
                .getCancelBolck(map)
                .compose(XApi.<FriendBlockBean>getApiTransformer())
                .compose(XApi.<FriendBlockBean>getScheduler())
                .subscribe(new ApiSubscriber<FriendBlockBean>() {
                    @Override
                    public void onNext(FriendBlockBean friendBlockBean) {
                        if (getV() != null)
                            getV().getCancelBlock(friendBlockBean);
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }

    /**
     * Loads the other party's profile by reusing the home-page data endpoint with their uid
     * instead of the logged-in user's.
     */
    public void getUserInfo(String uid) {//获取对方基本信息

        HashMap<String, String> map = new HashMap<>();
        map.put("uid", uid);
        Api.getRequestService()
                .getMyHomePageMyData(map)
                .compose(XApi.<MyHomePageMyBean>getApiTransformer())
                .compose(XApi.<MyHomePageMyBean>getScheduler())
                .subscribe(new ApiSubscriber<MyHomePageMyBean>() {
                    @Override
                    public void onNext(MyHomePageMyBean myHomePageMyBean) {
                        if (getV() != null) {
                            getV().getUserInfo(myHomePageMyBean);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }

    /**
     * Only the first page of at most 10 members of group id is requested, so members beyond the
     * tenth need a further call with a later pageNum.
     */
    public void getGroupMenber(String id, int type) {

        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("pageSize", "10");
        map.put("pageNum", "1");

        Api.getRequestService()
                .getGroupUser(map)
                .compose(XApi.<GroupMenberBean>getApiTransformer())
                .compose(XApi.<GroupMenberBean>getScheduler())
                .subscribe(new ApiSubscriber<GroupMenberBean>() {
                    @Override
                    public void onNext(GroupMenberBean groupMenberBean) {
                        if (getV() != null) {
                            getV().getGroupResult(groupMenberBean);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }

    /**
     * The id field is fixed at "1", and ids is passed through unchanged as a single string.
     */
    public void sendMessage(String ids) {

        HashMap<String, String> params = new HashMap<>();

        params.put("id", "1");
        params.put("ids", ids);

        Api.getRequestService()
                .sendMessage(params)
                .compose(XApi.<MyNIckNameBean>getApiTransformer())
                .compose(XApi.<MyNIckNameBean>getScheduler())
                .subscribe(new ApiSubscriber<MyNIckNameBean>() {
                    @Override
                    public void onNext(MyNIckNameBean myNIckNameBean) {
                        if (getV() != null) {
                            getV().getMessageResult(myNIckNameBean);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }


}
