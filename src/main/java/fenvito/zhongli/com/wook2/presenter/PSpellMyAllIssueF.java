/*
 * Presenter for Spell_MyAll_IssueFragment via XPresent; it has no requests and only links the
 * view.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import fenvito.zhongli.com.wook2.fragment.main_fragment.spellfreight_fragment.spell_myall_fragment.Spell_MyAll_IssueFragment;

public class PSpellMyAllIssueF extends XPresent<Spell_MyAll_IssueFragment> {
}
