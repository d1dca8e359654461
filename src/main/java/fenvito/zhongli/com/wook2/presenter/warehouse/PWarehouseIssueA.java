package fenvito.zhongli.com.wook2.presenter.warehouse;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import fenvito.zhongli.com.wook2.acitivity.mainf_activity.warehouse_activity.WarehouseIssueActivity;

/**首页  发布页面P
 */
public class PWarehouseIssueA extends XPresent<WarehouseIssueActivity> {
}
