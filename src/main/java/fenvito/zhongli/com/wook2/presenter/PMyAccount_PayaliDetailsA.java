/*
 * Presenter bound to the account's Alipay details activity; it adds no requests and only holds its
 * view link.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import fenvito.zhongli.com.wook2.acitivity.myf_activity.mysetting_acconut_activity.Account_PayaliDetailsActivity;

public class PMyAccount_PayaliDetailsA extends XPresent<Account_PayaliDetailsActivity> {
    public PMyAccount_PayaliDetailsA(){

    }
}
