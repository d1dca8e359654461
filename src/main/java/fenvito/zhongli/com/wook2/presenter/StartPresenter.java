/*
 * Requests the start-up image data for StartActivity without any parameters and passes the MyBeans
 * reply to its startImage.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import fenvito.zhongli.com.wook2.StartActivity;
import fenvito.zhongli.com.wook2.bean.mybean.MyBeans;
import fenvito.zhongli.com.wook2.net.Api;

public class StartPresenter extends XPresent<StartActivity> {

    //启动图
    public void startImage(){
        Api.getRequestService().startImage()
                .compose(XApi.<MyBeans>getApiTransformer())
                .compose(XApi.<MyBeans>getScheduler())
                .subscribe(new ApiSubscriber<MyBeans>() {
                    // On failure nothing reaches StartActivity. The only callback fires on a
                    // successful reply while the view is still attached.
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(MyBeans beans) {
                        if (getV() != null) {
                            getV().startImage(beans);
                        }
                    }
                });
    }
}
