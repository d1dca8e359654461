/*
 * Presenter attached to Spell_MyAllActivity via XPresent, with no request methods.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import fenvito.zhongli.com.wook2.acitivity.mainf_activity.spellfreight_activity.Spell_MyAllActivity;

public class PSpellMyAllA extends XPresent<Spell_MyAllActivity> {
}
