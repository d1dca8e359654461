/*
 * Shows one stage category as a list. newInstance puts the category string into the fragment
 * arguments, and initData shows dateBeans through StageHigherFAdapter.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.techsavvy_fragment.stage_fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.mvp.XFragment;

import java.util.ArrayList;
import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.adapter.StageHigherFAdapter;
import fenvito.zhongli.com.wook2.bean.TechSavvySkillHigherBean;
import fenvito.zhongli.com.wook2.presenter.PStageReuseF;

/**
 * 技术达人--阶段--分类页：分类存于参数 "type"；它的 presenter 不发请求，列表不取数据
 */
public class StageReuseFragment extends XFragment<PStageReuseF> {

    @BindView(R.id.stage_reuse_rlv)
    RecyclerView stageReuseRlv;

    /**
     * Nothing in this class adds to this list, so the adapter set in initData gets no rows from
     * here.
     */
    private List<TechSavvySkillHigherBean.DataBean.ResultBean> dateBeans = new ArrayList<>();

    /**
     * Arguments are kept when the system recreates the fragment, which a constructor parameter
     * would not be. This class never reads "type" itself.
     */
    public static Fragment newInstance(String type) {
        StageReuseFragment fragment = new StageReuseFragment();
        Bundle b = new Bundle();
        b.putString("type", type);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        stageReuseRlv.setLayoutManager(new LinearLayoutManager(context));
        stageReuseRlv.setAdapter(new StageHigherFAdapter(R.layout.item_stage_higher, dateBeans));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_stage_reuse;
    }

    @Override
    public PStageReuseF newP() {
        return new PStageReuseF();
    }
}
