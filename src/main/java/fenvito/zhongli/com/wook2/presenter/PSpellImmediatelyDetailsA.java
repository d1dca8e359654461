/*
 * Presenter bound to Spell_ImmediatelyDetailsActivity through XPresent; it defines no requests and
 * only supplies the view link.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import fenvito.zhongli.com.wook2.acitivity.mainf_activity.spellfreight_activity.Spell_ImmediatelyDetailsActivity;

public class PSpellImmediatelyDetailsA extends XPresent<Spell_ImmediatelyDetailsActivity> {
}
