/*
 * Presenter attached to Spell_SpellDetailsActivity through XPresent; it adds no request methods of
 * its own.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import fenvito.zhongli.com.wook2.acitivity.mainf_activity.spellfreight_activity.Spell_SpellDetailsActivity;

public class PSpellSpellDetailsA extends XPresent<Spell_SpellDetailsActivity> {
}
