package fenvito.zhongli.com.wook2.presenter.warehouse;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import fenvito.zhongli.com.wook2.fragment.main_fragment.warehouse_fragment.WarehouseShopFragment;

/** 首页  商城页面P
 */
public class PWarehouseShopA extends XPresent<WarehouseShopFragment> {
}
