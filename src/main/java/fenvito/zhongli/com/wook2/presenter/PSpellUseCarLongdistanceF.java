/*
 * Presenter bound to Spell_UseCar_LongdistanceFragment through XPresent; it declares no requests
 * and only keeps the view link.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import fenvito.zhongli.com.wook2.fragment.main_fragment.spellfreight_fragment.Spell_UseCar_LongdistanceFragment;

public class PSpellUseCarLongdistanceF extends XPresent<Spell_UseCar_LongdistanceFragment> {
}
