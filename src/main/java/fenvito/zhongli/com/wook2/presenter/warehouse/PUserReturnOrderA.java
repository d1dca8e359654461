package fenvito.zhongli.com.wook2.presenter.warehouse;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import fenvito.zhongli.com.wook2.acitivity.mainf_activity.warehouse_activity.UserReturnOrderActivity;

/**普通用户  退货申请页面P
 */
public class PUserReturnOrderA extends XPresent<UserReturnOrderActivity> {
}
