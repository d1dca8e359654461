package fenvito.zhongli.com.wook2.presenter.warehouse;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import fenvito.zhongli.com.wook2.acitivity.mainf_activity.warehouse_activity.EnterpriseEquipmentActivity;

/** 企业端  产品设备页面P
 */
public class PEnterpriseEquipmentA extends XPresent<EnterpriseEquipmentActivity> {
}
