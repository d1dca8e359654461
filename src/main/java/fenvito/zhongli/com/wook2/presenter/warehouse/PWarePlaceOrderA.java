package fenvito.zhongli.com.wook2.presenter.warehouse;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import fenvito.zhongli.com.wook2.acitivity.mainf_activity.warehouse_activity.WarePlaceOrderActivity;

/** 普通用户  我的下单页面P
 */
public class PWarePlaceOrderA extends XPresent<WarePlaceOrderActivity> {
}
