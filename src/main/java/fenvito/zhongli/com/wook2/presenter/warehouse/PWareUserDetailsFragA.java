package fenvito.zhongli.com.wook2.presenter.warehouse;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import fenvito.zhongli.com.wook2.fragment.main_fragment.warehouse_fragment.WareUserDetailsFragment;

/** 普通用户  详情页面P
 */
public class PWareUserDetailsFragA extends XPresent<WareUserDetailsFragment> {
}
