package fenvito.zhongli.com.wook2.presenter.warehouse;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import fenvito.zhongli.com.wook2.fragment.main_fragment.warehouse_fragment.WarehouseMyFragment;

/** 首页  我的页面P
 */
public class PWarehouseMyA extends XPresent<WarehouseMyFragment> {
}
