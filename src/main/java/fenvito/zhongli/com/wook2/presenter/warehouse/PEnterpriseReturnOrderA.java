package fenvito.zhongli.com.wook2.presenter.warehouse;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import fenvito.zhongli.com.wook2.acitivity.mainf_activity.warehouse_activity.EnterpriseReturnOrderActivity;

/** 企业端  退货页面P
 */
public class PEnterpriseReturnOrderA extends XPresent<EnterpriseReturnOrderActivity> {
}
