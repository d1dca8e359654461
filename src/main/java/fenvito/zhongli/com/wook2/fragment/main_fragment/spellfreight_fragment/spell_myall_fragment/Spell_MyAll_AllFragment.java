/*
 * Shows a list in the carpool freight "mine" area and opens the carpool details screen when any
 * row is tapped. initData builds the list contents itself, and this class never calls the
 * presenter made by newP.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.spellfreight_fragment.spell_myall_fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.mvp.XFragment;
import cn.droidlover.xdroidmvp.router.Router;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.spellfreight_activity.Spell_SpellDetailsActivity;
import fenvito.zhongli.com.wook2.adapter.Spell_MyAll_IssueFAdapter;
import fenvito.zhongli.com.wook2.presenter.PSpellMyAllAllF;

/**
 * 我的主页_拼车运费_我的_全部界面
 */
public class Spell_MyAll_AllFragment extends XFragment<PSpellMyAllAllF> {

    @BindView(R.id.myall_all_rlv)
    RecyclerView myallAllRlv;

    private List<String> strings = new ArrayList<>();

    @Override
    public void initData(Bundle savedInstanceState) {

        // Six empty strings are added, so the adapter shows six rows. None of the row content
        // comes from the presenter.
        strings.add("");
        strings.add("");
        strings.add("");
        strings.add("");
        strings.add("");
        strings.add("");

        myallAllRlv.setLayoutManager(new LinearLayoutManager(context));

        Spell_MyAll_IssueFAdapter adapter = new Spell_MyAll_IssueFAdapter(R.layout.item_spell_myall_issue, strings);
        myallAllRlv.setAdapter(adapter);
        // Every row opens the same details screen. Neither the position nor the row data goes with
        // the intent.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //拼车详情
                Router.newIntent(context).to(Spell_SpellDetailsActivity.class).launch();
            }
        });
    }

    @Override
    public PSpellMyAllAllF newP() {
        return new PSpellMyAllAllF();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_spell_myall_all;
    }

}
