package fenvito.zhongli.com.wook2.presenter.warehouse;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import fenvito.zhongli.com.wook2.acitivity.mainf_activity.warehouse_activity.WareConfirmOrderActivity;

/**普通用户  确认订单页面P
 */
public class PWareConfirmOrderA extends XPresent<WareConfirmOrderActivity> {
}
