/*
 * Binds Spell_MyAll_IssueFragment's list field from its view on construction; unbind nulls that
 * field and the stored fragment, so calling unbind twice throws.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.spellfreight_fragment.spell_myall_fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fenvito.zhongli.com.wook2.R;

/**
 * Spell_MyAll_IssueFragment 绑定类
 */

public class Spell_MyAll_IssueFragment_ViewBinding implements Unbinder {
    private Spell_MyAll_IssueFragment target;

    public Spell_MyAll_IssueFragment_ViewBinding(Spell_MyAll_IssueFragment target, View source) {
        this.target = target;

        // ButterKnife's required lookup throws if myall_issue_rlv is absent from source or is not
        // a RecyclerView.
        target.myallIssueRlv = Utils.findRequiredViewAsType(source, R.id.myall_issue_rlv, "field 'myallIssueRlv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        Spell_MyAll_IssueFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.myallIssueRlv = null;
    }
}
