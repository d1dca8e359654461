/*
 * Loads paged recruitment and resume lists for ResumeListFragment. Both methods send a page number
 * with a fixed page size of 10. Both deliver the parsed ResumeListBean to the same
 * getResumeListResult callback, so the fragment receives both kinds of list through one entry
 * point. The view is called only while getV() is non-null.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;
import java.util.Map;

import fenvito.zhongli.com.wook2.bean.ResumeListBean;
import fenvito.zhongli.com.wook2.fragment.main_fragment.recruitment_fragment.ResumeListFragment;
import fenvito.zhongli.com.wook2.net.Api;

/*
 * Describe：简历投递
 */
public class PForJob_ResumeListPresenter extends XPresent<ResumeListFragment> {

    /**
     *
     * @param scope  范围  all(全部)    part（附带当前经纬度）
     */
    public void getRecruitList(String label1Id,String label1State,String label2State,String num,String scope){
        Map<String,String> map = new HashMap<>();
        map.put("id",label1Id);
        map.put("uid", SharedPref.getInstance().getString("useId",""));
        map.put("pageNum",num);
        map.put("position",label1State);
        map.put("positionLabel",label2State);
        map.put("pageSize","10");
        // Only "part" adds the stored coordinates; "all" or any other value sends none. A null
        // scope throws a NullPointerException here, before any request is made.
        if (scope.equals("part")){
            // Coordinates come from the SharedPref keys "lng" and "lat", and are sent as empty
            // strings if they were never saved.
            map.put("longitude",SharedPref.getInstance().getString("lng",""));
            map.put("latitude",SharedPref.getInstance().getString("lat",""));
        }

        Api.getRequestService().getRecruitList(map).compose(XApi.<ResumeListBean>getApiTransformer())
                .compose(XApi.<ResumeListBean>getScheduler()).subscribe(new ApiSubscriber<ResumeListBean>() {
            @Override
            protected void onFail(NetError error) {

            }

            @Override
            public void onNext(ResumeListBean resumeListBean) {
                if (getV() != null){
                    getV().getResumeListResult(resumeListBean);
                }
            }
        });
    }

    /**
     * 简历投递
     * @param id
     * @param num
     */
   public void getResumtList(String id,String num){
        // Unlike getRecruitList, this request sends no user id or location; it is keyed only by id
        // and page.
        Map<String,String> map = new HashMap<>();
        map.put("id",id);
        map.put("pageNum",num);
        map.put("pageSize","10");
        Api.getRequestService().getResumeList(map).compose(XApi.<ResumeListBean>getApiTransformer())
                .compose(XApi.<ResumeListBean>getScheduler()).subscribe(new ApiSubscriber<ResumeListBean>() {
            @Override
            protected void onFail(NetError error) {

            }

            @Override
            public void onNext(ResumeListBean resumeListBean) {
                if (getV() != null){
                    getV().getResumeListResult(resumeListBean);
                }
            }
        });
    }
}
