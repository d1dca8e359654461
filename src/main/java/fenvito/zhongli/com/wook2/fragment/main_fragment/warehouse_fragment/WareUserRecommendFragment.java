/*
 * Shows recommended items in a two-column grid through WareRecommendAdapter, backed by a list of
 * strings. initData appends two empty entries and attaches the adapter, so the grid has two cells.
 * The empty-state container, its text and the refresh layout are bound to fields, but initData
 * does not change them.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.warehouse_fragment;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.mvp.XFragment;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.adapter.WareRecommendAdapter;
import fenvito.zhongli.com.wook2.presenter.warehouse.PWareUserRecommendA;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeRecyclerView;

public class WareUserRecommendFragment extends XFragment<PWareUserRecommendA> {
    @BindView(R.id.recycleview)
    SwipeRecyclerView recycleview;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.emptyRl)
    LinearLayout emptyRl;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private WareRecommendAdapter wareRecommendAdapter;
    /**
     * List shared with the adapter; initData appends to it and never clears it.
     */
    private List<String> dateBeans = new ArrayList<>();
    @Override
    public PWareUserRecommendA newP() {
        return new PWareUserRecommendA();
    }

    @Override
    public int getLayoutId() {
        // Inflates fragment_bidding_list, so each bound id must exist in that layout.
        return R.layout.fragment_bidding_list;
    }


    @Override
    public void initData(Bundle bundle) {
        dateBeans.add("");
        dateBeans.add("");


        // Two spans per row, so the two entries fill exactly one row.
        recycleview.setLayoutManager(new GridLayoutManager(context,2));
        wareRecommendAdapter = new WareRecommendAdapter(R.layout.item_wareuser_recommend, dateBeans);
        recycleview.setAdapter(wareRecommendAdapter);
    }
}
