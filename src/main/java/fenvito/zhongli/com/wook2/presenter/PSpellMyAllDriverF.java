/*
 * Presenter bound to Spell_MyAll_DriverFragment through XPresent; it adds no request methods and
 * only holds the view.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import fenvito.zhongli.com.wook2.fragment.main_fragment.spellfreight_fragment.spell_myall_fragment.Spell_MyAll_DriverFragment;

public class PSpellMyAllDriverF extends XPresent<Spell_MyAll_DriverFragment> {
}
