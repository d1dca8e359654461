package fenvito.zhongli.com.wook2.presenter.warehouse;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import fenvito.zhongli.com.wook2.acitivity.mainf_activity.warehouse_activity.UserConsentReturnActivity;

/**普通用户  同意退货页面P
 */
public class PUserConsentReturnA extends XPresent<UserConsentReturnActivity> {
}
