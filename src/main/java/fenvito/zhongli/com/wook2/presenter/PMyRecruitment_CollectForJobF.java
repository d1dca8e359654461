/*
 * Runs a paged search for ReceiveResumeActivity: it sends a theme with the stored login id and a
 * page number, then passes the ResumeListBean it gets back to searchResult.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;

import fenvito.zhongli.com.wook2.acitivity.mainf_activity.recruitment_activity.myrecruitment_activity.ReceiveResumeActivity;
import fenvito.zhongli.com.wook2.bean.ResumeListBean;
import fenvito.zhongli.com.wook2.net.Api;

public class PMyRecruitment_CollectForJobF extends XPresent<ReceiveResumeActivity> {
    /**
     * Each call fetches a single page of 10 rows. For pageNum 2 the map holds pageNum "2" and
     * pageSize "10", and the caller chooses when a new theme starts again from its first page.
     */
    public void search(String theme,int pageNum ) {
        // The map is raw, but every value put into it is a String, including the page number
        // converted by string concatenation.
        HashMap map=new HashMap();
        map.put("uid",SharedPref.getInstance().getString("useId",""));
        map.put("theme",theme);
        map.put("pageNum",pageNum+"");
        map.put("pageSize","10");
        Api.getRequestService()
                .search(map)
                .compose(XApi.<ResumeListBean>getApiTransformer())
                .compose(XApi.<ResumeListBean>getScheduler())
                .subscribe(new ApiSubscriber<ResumeListBean>() {
                    @Override
                    protected void onFail(NetError error) {
                    }
                    @Override
                    public void onNext(ResumeListBean resumeListBean) {
                        // Without braces only the next statement is guarded, so any line added
                        // under this if needs braces to stay inside the null check.
                        if(getV()!=null)
                            getV().searchResult(resumeListBean);
                    }
                });
    }
}
