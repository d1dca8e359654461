/*
 * Presenter bound to Group_Subscription_SuccessActivity; it declares no requests and relies only
 * on what XPresent provides.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import fenvito.zhongli.com.wook2.acitivity.mainf_activity.grouppurchase_activity.Group_Subscription_SuccessActivity;

public class PGroupSubscriptionSuccessA extends XPresent<Group_Subscription_SuccessActivity> {
}
