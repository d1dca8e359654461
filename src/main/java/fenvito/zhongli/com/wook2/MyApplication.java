/*
 * Runs once when the process starts: creates the WeChat API object kept in the static api field
 * for the rest of the app, starts push and saves its registration ID to preferences, initialises
 * RongIM and registers three custom message templates, then sets up screen adaptation.
 */
package fenvito.zhongli.com.wook2;

import android.app.Application;

import cn.jpush.android.api.JPushInterface;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import fenvito.zhongli.com.wook2.provider.RepariProvider;
import fenvito.zhongli.com.wook2.provider.ResumeNullBgProvider;
import fenvito.zhongli.com.wook2.provider.ResumeProvider;
import fenvito.zhongli.com.wook2.utils.SharedPreferencesUtils;

import io.rong.imkit.RongIM;

/**
 * 应用入口：注册微信、初始化推送、融云与屏幕适配
 */
public class MyApplication extends Application {

    /**
     * 微信接口，登录授权与分享都经由它发出，WXEntryActivity 用它解析微信的回调
     */
    public static IWXAPI api;

    @Override
    public void onCreate() {
        super.onCreate();
        //注册到微信
        api = WXAPIFactory.createWXAPI(this, Constant.WX_APP_ID, true);
        api.registerApp(Constant.WX_APP_ID);
        //极光推送，登录时把注册ID（uroryaId）发给后台
        JPushInterface.init(this);
        SharedPreferencesUtils.saveString(this, "registrationID", JPushInterface.getRegistrationID(this));
        //融云
        RongIM.init(this);
        //自定义消息（简历、维修单）的展示
        RongIM.registerMessageTemplate(new ResumeProvider());
        // Templates are registered after RongIM.init so the IM library is set up when they are
        // added.
        RongIM.registerMessageTemplate(new ResumeNullBgProvider());
        RongIM.registerMessageTemplate(new RepariProvider());
        //屏幕适配
        ScreenAdapterTools.init(this);
    }
}
