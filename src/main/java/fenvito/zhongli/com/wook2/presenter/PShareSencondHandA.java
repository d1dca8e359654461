package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import fenvito.zhongli.com.wook2.acitivity.mainf_activity.sharerelease_activity.Share_SecondhandActivity;

/**
 * Attaches Share_SecondhandActivity to the XPresent base; it declares no requests, fields or
 * methods.
 */
public class PShareSencondHandA extends XPresent<Share_SecondhandActivity> {
}
