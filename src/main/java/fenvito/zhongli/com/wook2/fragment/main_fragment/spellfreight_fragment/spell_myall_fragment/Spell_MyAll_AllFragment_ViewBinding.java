/*
 * Fills the RecyclerView field of Spell_MyAll_AllFragment from its layout when constructed; unbind
 * nulls that field and the fragment reference, and it may run only once per binding.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.spellfreight_fragment.spell_myall_fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fenvito.zhongli.com.wook2.R;

/**
 * Spell_MyAll_AllFragment 绑定类
 */

public class Spell_MyAll_AllFragment_ViewBinding implements Unbinder {
    private Spell_MyAll_AllFragment target;

    public Spell_MyAll_AllFragment_ViewBinding(Spell_MyAll_AllFragment target, View source) {
        this.target = target;

        // ButterKnife throws if no view with this id exists under source or if that view is not a
        // RecyclerView.
        target.myallAllRlv = Utils.findRequiredViewAsType(source, R.id.myall_all_rlv, "field 'myallAllRlv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        Spell_MyAll_AllFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.myallAllRlv = null;
    }
}
