/*
 * Presenter bound to Spell_UseCarActivity through XPresent, with no request methods.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import fenvito.zhongli.com.wook2.acitivity.mainf_activity.spellfreight_activity.Spell_UseCarActivity;

public class PSpellUseCarA extends XPresent<Spell_UseCarActivity> {
}
