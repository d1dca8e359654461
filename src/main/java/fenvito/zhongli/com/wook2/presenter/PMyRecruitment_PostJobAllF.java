/*
 * Lists, deletes and switches the status of the signed-in user's recruitment posts for
 * HomeRecruitFragment. getRecruitment reads the login id from SharedPref. deleteRecruit and
 * updateRecruitStatus send only the post id and values they are given, so those two never send a
 * user id. The presenter holds no fields, so the three calls are independent and can overlap.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;
import java.util.Map;

import fenvito.zhongli.com.wook2.bean.HomeResumeListBean;
import fenvito.zhongli.com.wook2.bean.MyNIckNameBean;
import fenvito.zhongli.com.wook2.fragment.main_fragment.recruitment_fragment.recruitment_myrecruitment_fragment.HomeRecruitFragment;
import fenvito.zhongli.com.wook2.net.Api;

/**
 * Presenter for HomeRecruitFragment. Each action reports through its own callback, and failures
 * end in an empty onFail, except a failed delete, which reaches deleteResult.
 */
public class PMyRecruitment_PostJobAllF extends XPresent<HomeRecruitFragment> {
    /**
     * Takes no arguments, so the list is always for the stored login, with an empty uid if none
     * was saved.
     */
    public void getRecruitment() {
        Map<String, String> map =new HashMap<>();
        map.put("uid", SharedPref.getInstance().getString("useId",""));
        Api.getRequestService()
                .getRecruitment(map)
                .compose(XApi.<HomeResumeListBean>getApiTransformer())
                .compose(XApi.<HomeResumeListBean>getScheduler())
                .subscribe(new ApiSubscriber<HomeResumeListBean>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(HomeResumeListBean homeResumeListBean) {
                        if (getV()!=null){
                            getV().listResult(homeResumeListBean);
                        }

                    }
                });
    }

    /**
     * Only the post id is sent, and its answer goes to deleteResult.
     */
    public void deleteRecruit(String id) {
        Map<String, String> map =new HashMap<>();
        map.put("id", id);
        Api.getRequestService()
                .deleteRecruit(map)
                .compose(XApi.<MyNIckNameBean>getApiTransformer())
                .compose(XApi.<MyNIckNameBean>getScheduler())
                .subscribe(new ApiSubscriber<MyNIckNameBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        // A failed answer takes this delete off the screen's queue and keeps the row.
                        if (getV()!=null){
                            // Building a bean here lets a failure take the same deleteResult path
                            // as a success. Only its msg is set, and every other field keeps the
                            // value the no-argument constructor gives it.
                            MyNIckNameBean failed = new MyNIckNameBean();
                            // NetError is a Throwable, so getMessage() can return null, and msg is
                            // then null too.
                            failed.setMsg(error.getMessage());
                            getV().deleteResult(failed);
                        }
                    }

                    @Override
                    public void onNext(MyNIckNameBean myNIckNameBean) {
                        if (getV()!=null){
                            getV().deleteResult(myNIckNameBean);
                        }

                    }
                });
    }

    /**
     * status is sent as the given string with no check against allowed values, and statusResult
     * receives the answer.
     */
    public void updateRecruitStatus(String id,String status) {
        Map<String, String> map =new HashMap<>();
        map.put("id", id);
        map.put("status", status);
        Api.getRequestService()
                .updateRecruitStatus(map)
                .compose(XApi.<MyNIckNameBean>getApiTransformer())
                .compose(XApi.<MyNIckNameBean>getScheduler())
                .subscribe(new ApiSubscriber<MyNIckNameBean>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(MyNIckNameBean myNIckNameBean) {
                        if (getV()!=null){
                            getV().statusResult(myNIckNameBean);
                        }

                    }
                });
    }
}
