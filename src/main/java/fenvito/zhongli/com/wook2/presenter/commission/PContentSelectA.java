/*
 * Attaches to ContentSelectActivity as its presenter but issues no requests of its own.
 */
package fenvito.zhongli.com.wook2.presenter.commission;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import fenvito.zhongli.com.wook2.acitivity.commission_activity.ContentSelectActivity;

public class PContentSelectA extends XPresent<ContentSelectActivity>{
}
