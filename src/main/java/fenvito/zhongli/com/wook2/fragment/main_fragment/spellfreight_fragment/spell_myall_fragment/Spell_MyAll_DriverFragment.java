/*
 * Shows a vertical list in the fragment_spell_myall_driver layout. initData fills strings with six
 * entries and passes them to an adapter on the bound RecyclerView, together with the
 * item_spell_myall_driver row layout. newP supplies the presenter type. getLayoutId names the
 * layout whose myall_driver_rlv the view binding looks up.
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
import fenvito.zhongli.com.wook2.adapter.Spell_MyAll_DriverFAdapter;
import fenvito.zhongli.com.wook2.presenter.PSpellMyAllDriverF;

/**
 * 我的主页_拼车运费_我的_司机界面
 */

public class Spell_MyAll_DriverFragment extends XFragment<PSpellMyAllDriverF>  {

    @BindView(R.id.myall_driver_rlv)
    RecyclerView myallDriverRlv;

    /**
     * Backs the adapter, so its size sets the number of rows: six after initData.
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

        // myallDriverRlv must already be bound here, or this call dereferences null.
        myallDriverRlv.setLayoutManager(new LinearLayoutManager(context));

        // The adapter gets this same list object, so later changes to strings change what it
        // holds.
        Spell_MyAll_DriverFAdapter adapter = new Spell_MyAll_DriverFAdapter(R.layout.item_spell_myall_driver,strings);
        myallDriverRlv.setAdapter(adapter);

    }

    @Override
    public PSpellMyAllDriverF newP() {
        return new PSpellMyAllDriverF();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_spell_myall_driver;
    }

}
