/*
 * Presenter bound to MyTaskActivity via XPresent; it adds no behaviour.
 */
package fenvito.zhongli.com.wook2.presenter.commission;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import fenvito.zhongli.com.wook2.acitivity.commission_activity.MyTaskActivity;

public class PMyTaskA  extends XPresent<MyTaskActivity> {
}
