package fenvito.zhongli.com.wook2.presenter.warehouse;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import fenvito.zhongli.com.wook2.acitivity.mainf_activity.warehouse_activity.WarehouseActivity;

/** 首页主页面P
 */
public class PWarehouseA extends XPresent<WarehouseActivity> {
}
