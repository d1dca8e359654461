/*
 * Shows a vertical list in the fragment_spell_myall_issue layout. initData adds six entries to
 * strings and sets a LinearLayoutManager and an adapter, built on item_spell_myall_issue rows, on
 * the bound RecyclerView. newP creates the presenter, and getLayoutId gives the layout the binding
 * searches.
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
import fenvito.zhongli.com.wook2.adapter.Spell_MyAll_IssueFAdapter;
import fenvito.zhongli.com.wook2.presenter.PSpellMyAllIssueF;

/**
 * 我的主页_拼车运费_我的_发布界面
 */

public class Spell_MyAll_IssueFragment extends XFragment<PSpellMyAllIssueF> {

    @BindView(R.id.myall_issue_rlv)
    RecyclerView myallIssueRlv;

    /**
     * The adapter's data list; six entries after initData give six rows.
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

        // myallIssueRlv has to be bound before initData runs, since it is used without a null
        // check.
        myallIssueRlv.setLayoutManager(new LinearLayoutManager(context));

        // The adapter receives the list itself, so its row count follows the size of strings.
        Spell_MyAll_IssueFAdapter adapter = new Spell_MyAll_IssueFAdapter(R.layout.item_spell_myall_issue,strings);
        myallIssueRlv.setAdapter(adapter);

    }

    @Override
    public PSpellMyAllIssueF newP() {
        return new PSpellMyAllIssueF();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_spell_myall_issue;
    }
}
