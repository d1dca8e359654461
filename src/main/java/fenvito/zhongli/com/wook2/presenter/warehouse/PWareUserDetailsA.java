package fenvito.zhongli.com.wook2.presenter.warehouse;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import fenvito.zhongli.com.wook2.acitivity.mainf_activity.warehouse_activity.WareUserDetailsActivity;

/**普通用户  详情页面P
 */
public class PWareUserDetailsA extends XPresent<WareUserDetailsActivity> {
}
