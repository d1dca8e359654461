package fenvito.zhongli.com.wook2.presenter.warehouse;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import fenvito.zhongli.com.wook2.acitivity.mainf_activity.warehouse_activity.WareCommentActivity;

/**普通用户  评价页面P
 */
public class PWareEvaluateA extends XPresent<WareCommentActivity> {
}
