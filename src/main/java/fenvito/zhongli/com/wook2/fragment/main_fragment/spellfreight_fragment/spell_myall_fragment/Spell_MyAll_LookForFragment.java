/*
 * Shows a vertical list in the fragment_spell_myall_lookfor layout. initData puts six entries into
 * strings, gives the bound RecyclerView a LinearLayoutManager, and gives it an adapter built with
 * the item_spell_myall_lookfor row layout. newP and getLayoutId supply the presenter and the
 * layout the view binding reads.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.spellfreight_fragment.spell_myall_fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.mvp.XFragment;

import java.util.ArrayList;
import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.adapter.Spell_MyAll_LookForFAdapter;
import fenvito.zhongli.com.wook2.presenter.PSpellMyAllLookForF;

/**
 * 我的主页_拼车运费_我的_寻找界面
 */

public class Spell_MyAll_LookForFragment extends XFragment<PSpellMyAllLookForF> {

    @BindView(R.id.myall_lookfor_rlv)
    RecyclerView myallLookforRlv;

    /**
     * Holds the adapter's items; with six entries after initData the list shows six rows.
     */
    private List<String> strings = new ArrayList<>();

    @Override
    public void initData(Bundle savedInstanceState) {

        strings.add("");
        strings.add("");
        strings.add("");
        strings.add("");
        strings.add("");
        strings.add("");

        // Needs myallLookforRlv already bound, because it is dereferenced directly.
        myallLookforRlv.setLayoutManager(new LinearLayoutManager(context));

        // The adapter is given this list object, so it shows as many rows as strings holds.
        Spell_MyAll_LookForFAdapter adapter = new Spell_MyAll_LookForFAdapter(R.layout.item_spell_myall_lookfor,strings);
        myallLookforRlv.setAdapter(adapter);

    }

    @Override
    public PSpellMyAllLookForF newP() {
        return new PSpellMyAllLookForF();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_spell_myall_lookfor;
    }

}
