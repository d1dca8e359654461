/*
 * Holds no requests and only ties XPresent to FeedBackSucceedActivity as that screen's presenter
 * type.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import fenvito.zhongli.com.wook2.acitivity.myf_activity.mysetting_activity.FeedBackSucceedActivity;

public class PFeedBackSucceedA extends XPresent<FeedBackSucceedActivity> {
}
