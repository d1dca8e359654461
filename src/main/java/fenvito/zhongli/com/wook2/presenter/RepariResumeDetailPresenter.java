/*
 * Loads one repair resume by id for RepariResumeDetailActivity and passes the ResumeDetailBean to
 * its detailResult.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;

import fenvito.zhongli.com.wook2.acitivity.mainf_activity.spellfreight_activity.RepariResumeDetailActivity;
import fenvito.zhongli.com.wook2.bean.ResumeDetailBean;
import fenvito.zhongli.com.wook2.net.Api;

public class RepariResumeDetailPresenter extends XPresent<RepariResumeDetailActivity> {
    //简历详情
    public void repairResumeDetail(String id){
        HashMap<String ,String>mHashMap = new HashMap<>();
        mHashMap.put("id",id);
        Api.getRequestService().repairResumeDetail(mHashMap)
                .compose(XApi.<ResumeDetailBean>getApiTransformer())
                .compose(XApi.<ResumeDetailBean>getScheduler())
                .subscribe(new ApiSubscriber<ResumeDetailBean>() {
                    // The request matches repairResumeDetail in PublishRepariResumePresenter.
                    // Here, though, a failure is ignored: there is no toast, no log and no
                    // callback.
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(ResumeDetailBean bean) {
                        if (getV() != null) {
                            getV().detailResult(bean);
                        }
                    }
                });
    }
}
