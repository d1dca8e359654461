/*
 * Binds MyUsedRuleActivity to XPresent without adding requests or state.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import fenvito.zhongli.com.wook2.acitivity.mainf_activity.usedrule_activity.MyUsedRuleActivity;

public class PMyUsedRuleA extends XPresent<MyUsedRuleActivity> {
}
