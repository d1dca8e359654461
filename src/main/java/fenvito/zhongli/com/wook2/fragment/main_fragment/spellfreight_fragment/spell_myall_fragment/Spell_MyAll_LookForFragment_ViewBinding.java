/*
 * Sets Spell_MyAll_LookForFragment's RecyclerView field from the layout when constructed; unbind
 * clears that field and the fragment reference, and it throws if called again.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.spellfreight_fragment.spell_myall_fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fenvito.zhongli.com.wook2.R;

/**
 * Spell_MyAll_LookForFragment 绑定类
 */

public class Spell_MyAll_LookForFragment_ViewBinding implements Unbinder {
    private Spell_MyAll_LookForFragment target;

    public Spell_MyAll_LookForFragment_ViewBinding(Spell_MyAll_LookForFragment target, View source) {
        this.target = target;

        // Throws through ButterKnife if myall_lookfor_rlv is not found under source or is not a
        // RecyclerView; the quoted field name appears in the message.
        target.myallLookforRlv = Utils.findRequiredViewAsType(source, R.id.myall_lookfor_rlv, "field 'myallLookforRlv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        Spell_MyAll_LookForFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.myallLookforRlv = null;
    }
}
