/*
 * Presenter attached to Spell_UseCar_OrderSucceedActivity via XPresent; it has no request methods
 * and only holds the view.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import fenvito.zhongli.com.wook2.acitivity.mainf_activity.spellfreight_activity.Spell_UseCar_OrderSucceedActivity;

public class PSpellUseCarOrderSucceedA extends XPresent<Spell_UseCar_OrderSucceedActivity> {
}
