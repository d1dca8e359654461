/*
 * Presenter tied to Spell_MyAll_AllFragment through XPresent; it declares no requests of its own.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import fenvito.zhongli.com.wook2.fragment.main_fragment.spellfreight_fragment.spell_myall_fragment.Spell_MyAll_AllFragment;

public class PSpellMyAllAllF extends XPresent<Spell_MyAll_AllFragment> {
}
