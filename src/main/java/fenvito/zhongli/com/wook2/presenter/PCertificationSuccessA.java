/*
 * Empty presenter for the certification success screen; it makes no requests.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import fenvito.zhongli.com.wook2.acitivity.login_activity.CertificationSuccessActivity;

public class PCertificationSuccessA extends XPresent<CertificationSuccessActivity> {
}
