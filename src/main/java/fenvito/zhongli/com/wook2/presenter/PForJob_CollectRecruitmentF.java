/*
 * Fetches the user's collected recruitment posts for HomeCollectFragment, and removes posts or
 * collections. Requests are string maps sent via Api.getRequestService() and run through XApi's
 * error transformer and scheduler, with answers on the main thread. Successful answers go to
 * collectResult, deleteResult or cancelResult, and each is skipped when getV() is null because the
 * fragment has been detached. Failures differ by method: the list load has an empty onFail, a
 * failed post delete shows a toast, and a failed cancel is reported through cancelResult.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import android.widget.Toast;

import java.util.HashMap;
import java.util.Map;

import fenvito.zhongli.com.wook2.bean.HomeResumeListBean;
import fenvito.zhongli.com.wook2.bean.MyNIckNameBean;
import fenvito.zhongli.com.wook2.fragment.main_fragment.recruitment_fragment.HomeCollectFragment;
import fenvito.zhongli.com.wook2.net.Api;

/*
 * Describe：收藏招聘
 */
public class PForJob_CollectRecruitmentF extends XPresent<HomeCollectFragment> {

    public void getCollectList(){
        Map<String,String> map = new HashMap<>();
        map.put("uid",SharedPref.getInstance().getString("useId",""));
        // uid falls back to an empty string when "useId" was never stored.
        Api.getRequestService().getCollection(map).compose(XApi.<HomeResumeListBean>getApiTransformer())
                .compose(XApi.<HomeResumeListBean>getScheduler()).subscribe(new ApiSubscriber<HomeResumeListBean>() {
            @Override
            protected void onFail(NetError error) {

            }

            @Override
            public void onNext(HomeResumeListBean homeResumeListBean) {
                if (getV()!=null){
                    getV().collectResult(homeResumeListBean);
                }
            }
        });
    }

    /**
     * 删除招聘信息
     * @param id
     */
    public void deleteRecruit(String id) {
        Map<String,String> params = new HashMap<>();
        params.put("id",id);
        Api.getRequestService().deleteRecruit(params)
                .compose(XApi.<MyNIckNameBean>getApiTransformer())
                .compose(XApi.<MyNIckNameBean>getScheduler())
                .subscribe(new ApiSubscriber<MyNIckNameBean>() {

                    @Override
                    protected void onFail(NetError error) {
                        // getActivity() is null when the fragment is not attached to an activity,
                        // and Toast needs a non-null Context, so both checks guard the toast.
                        if (getV() != null && getV().getActivity() != null) {
                            Toast.makeText(getV().getActivity(), error.getMessage(), Toast.LENGTH_SHORT).show();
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
     * 删除收藏
     * @param id
     */
    public void cancelCollect(String id){
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", SharedPref.getInstance().getString("useId",""));
        // The argument is sent as recruitmentId, and together with uid it names the collection to
        // remove.
        map.put("recruitmentId",id);
        Api.getRequestService().cancelCollect(map).compose(XApi.<MyNIckNameBean>getApiTransformer())
                .compose(XApi.<MyNIckNameBean>getScheduler()).subscribe(new ApiSubscriber<MyNIckNameBean>() {
            @Override
            protected void onFail(NetError error) {
                // A failed answer takes this cancel off the screen's queue and keeps the row; the
                // screen shows its message.
                if (getV() != null) {
                    // Carrying the error message in a new bean lets the fragment use one callback
                    // for both outcomes.
                    MyNIckNameBean failed = new MyNIckNameBean();
                    failed.setMsg(error.getMessage());
                    getV().cancelResult(failed);
                }
            }

            @Override
            public void onNext(MyNIckNameBean myNIckNameBean) {
                if (getV() != null){
                    getV().cancelResult(myNIckNameBean);
                }
            }
        });
    }
}
