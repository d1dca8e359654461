/*
 * Presenter bound to MyTaskActivity that declares no requests of its own.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import fenvito.zhongli.com.wook2.acitivity.commission_activity.MyTaskActivity;

public class PMyBalanceA extends XPresent<MyTaskActivity> {

}
