/*
 * Presenter for the report success activity; it adds nothing to XPresent.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import fenvito.zhongli.com.wook2.acitivity.myf_activity.ReportSuccessActivity;

public class PReportSuccessA extends XPresent<ReportSuccessActivity> {
}
