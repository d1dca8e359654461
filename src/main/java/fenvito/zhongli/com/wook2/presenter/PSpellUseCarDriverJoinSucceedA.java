/*
 * Presenter bound to Spell_UseCar_DriverjoinSucceedActivity through XPresent; it adds no requests
 * and only supplies the view link.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import fenvito.zhongli.com.wook2.acitivity.mainf_activity.spellfreight_activity.Spell_UseCar_DriverjoinSucceedActivity;

public class PSpellUseCarDriverJoinSucceedA extends XPresent<Spell_UseCar_DriverjoinSucceedActivity> {
}
