/*
 * Presenter for the registration success activity; it adds no methods to XPresent.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import fenvito.zhongli.com.wook2.acitivity.Registered_SuccessfullyActivity;

public class PRegisterSuccessA extends XPresent<Registered_SuccessfullyActivity> {
}
