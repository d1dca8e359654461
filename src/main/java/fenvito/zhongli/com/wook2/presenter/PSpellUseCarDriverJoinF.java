/*
 * Presenter for Spell_UseCar_DriverjoinFragment via XPresent; it declares no requests and only
 * holds the view.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import fenvito.zhongli.com.wook2.fragment.main_fragment.spellfreight_fragment.Spell_UseCar_DriverjoinFragment;

public class PSpellUseCarDriverJoinF extends XPresent<Spell_UseCar_DriverjoinFragment> {
}
