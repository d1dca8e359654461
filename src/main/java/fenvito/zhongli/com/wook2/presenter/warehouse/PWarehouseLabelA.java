package fenvito.zhongli.com.wook2.presenter.warehouse;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import fenvito.zhongli.com.wook2.fragment.main_fragment.warehouse_fragment.WarehouseLabelFragment;

/** 首页  标签页面P
 */
public class PWarehouseLabelA extends XPresent<WarehouseLabelFragment> {
}
