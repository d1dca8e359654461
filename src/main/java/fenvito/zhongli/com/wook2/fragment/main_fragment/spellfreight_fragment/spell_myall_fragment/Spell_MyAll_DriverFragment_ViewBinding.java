/*
 * Assigns Spell_MyAll_DriverFragment's RecyclerView from the inflated layout in the constructor;
 * unbind clears that field and the fragment reference, and a second unbind throws.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.spellfreight_fragment.spell_myall_fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fenvito.zhongli.com.wook2.R;

/**
 * Spell_MyAll_DriverFragment 绑定类
 */

public class Spell_MyAll_DriverFragment_ViewBinding implements Unbinder {
    private Spell_MyAll_DriverFragment target;

    public Spell_MyAll_DriverFragment_ViewBinding(Spell_MyAll_DriverFragment target, View source) {
        this.target = target;

        // Looks up myall_driver_rlv under source and casts it; ButterKnife throws, naming this
        // field, if it is missing or not a RecyclerView.
        target.myallDriverRlv = Utils.findRequiredViewAsType(source, R.id.myall_driver_rlv, "field 'myallDriverRlv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        Spell_MyAll_DriverFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.myallDriverRlv = null;
    }
}
