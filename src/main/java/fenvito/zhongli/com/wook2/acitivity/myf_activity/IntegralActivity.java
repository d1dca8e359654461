/*
 * Pages through the integral detail list. initData wires the adapter and the refresh and load-more
 * listener, then loads page 1. ListResult appends each successful page and records the total page
 * count. Refresh empties the list and restarts at page 1, and load-more asks for the next page
 * only while page is below totalPageCount.
 */
package fenvito.zhongli.com.wook2.acitivity.myf_activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.adapter.IntergralListAdapter;
import fenvito.zhongli.com.wook2.bean.IntegraBean;
import fenvito.zhongli.com.wook2.presenter.PMyIntegralA;

/**
 * 积分明细：每页十条，下拉刷新、上拉加载
 */
public class IntegralActivity extends XActivity<PMyIntegralA> {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.emptyRl)
    LinearLayout emptyRl;

    private int page = 1;
    /**
     * Stays 0 until the first success, so early load-more pulls only end the spinner.
     */
    private int totalPageCount;
    private List<IntegraBean.ResultDTO> list = new ArrayList<>();
    private IntergralListAdapter adapter;

    @Override
    public void initData(Bundle savedInstanceState) {
        title.setText("积分明细");
        recycleview.setLayoutManager(new LinearLayoutManager(context));
        // Built from item_integral_list over the list that ListResult fills.
        adapter = new IntergralListAdapter(R.layout.item_integral_list, list);
        recycleview.setAdapter(adapter);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (page < totalPageCount) {
                    page++;
                    getP().getList(page);
                } else {
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // ListResult appends, so the rows are cleared before page 1 is fetched again.
                list.clear();
                adapter.notifyDataSetChanged();
                page = 1;
                getP().getList(page);
            }
        });
        // Requested last, after the listener and the adapter are in place.
        getP().getList(page);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_integral;
    }

    @Override
    public PMyIntegralA newP() {
        return new PMyIntegralA();
    }

    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        Router.pop(context);
    }

    public void ListResult(IntegraBean bean) {
        // Both indicators stop on every response, whether or not it succeeded.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (bean.isSuccess()) {
            totalPageCount = bean.getData().getTotalPageCount();
            list.addAll(bean.getData().getResult());
            adapter.notifyDataSetChanged();
            // Decided from the whole list, so an empty later page keeps the empty view hidden
            // while earlier rows remain.
            emptyRl.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
        }
    }
}
