package fenvito.zhongli.com.wook2.presenter.warehouse;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import fenvito.zhongli.com.wook2.acitivity.mainf_activity.warehouse_activity.WareApplyActivity;

/**普通用户  申请售后页面P
 */
public class PWareApplyA extends XPresent<WareApplyActivity> {
}
