/*
 * Shows a paged list of manufacturer recommendations in a pull-to-refresh list, five entries per
 * request. initData sends the request for the first page through the presenter, connects the
 * RecyclerView to an adapter over dateBeans, and installs the click and refresh handlers. The
 * presenter answers through getGroup_ManufacturerReuse, which appends each returned page to
 * dateBeans and redraws the list. The load-more handler and that callback share page and
 * totalPageCount: the callback records the page count from the server, and load-more asks for the
 * next page only while page is below it. A refresh empties the list and starts again from page 1,
 * so the appended results then make up the whole list.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.grouppurchase_fragment.manufacturer_fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.Unbinder;

import cn.droidlover.xdroidmvp.mvp.XFragment;
import cn.droidlover.xdroidmvp.router.Router;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.acitivity.informationf_activity.Information_Latest_HeadActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.CustomerServiceActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.grouppurchase_activity.Group_ManufacturerProductDetailsActivity;
import fenvito.zhongli.com.wook2.adapter.Group_ManufacturerRecomFAdapter;
import fenvito.zhongli.com.wook2.bean.Group_ManufacturerReuseBean;
import fenvito.zhongli.com.wook2.presenter.PGroupManufacturerRecomF;

public class Group_Manufacturer_Recom_Fragment extends XFragment<PGroupManufacturerRecomF> {

    Unbinder unbinder;
    @BindView(R.id.group_manufacturer_remcom_rlc)
    RecyclerView groupManufacturerRemcomRlc;
    /**
     * Backing list of the adapter: the callback appends rows to it, a refresh clears it, and click
     * positions index into it.
     */
    private List<Group_ManufacturerReuseBean.DataBean.ResultBean> dateBeans = new ArrayList<>();
    private Group_ManufacturerRecomFAdapter groupManufacturerRecomFAdapter;

    /**
     * 页码  从1开始
     */
    private int page = 1;

    /**
     * Page count from the last successful response; it stays 0 until one arrives, so a load-more
     * before that only ends the spinner.
     */
    private int totalPageCount;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @Override
    public void initData(Bundle bundle) {

        getP().getGroup_ManufacturerReuse("", String.valueOf(page), "5");
        groupManufacturerRemcomRlc.setLayoutManager(new LinearLayoutManager(context));
        groupManufacturerRecomFAdapter = new Group_ManufacturerRecomFAdapter(R.layout.item_group_manufa_recom, dateBeans);

        groupManufacturerRemcomRlc.setAdapter(groupManufacturerRecomFAdapter);
        groupManufacturerRecomFAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the product details screen without passing anything about the tapped row.
                Router.newIntent(context).to(Group_ManufacturerProductDetailsActivity.class).launch();

            }
        });
        groupManufacturerRecomFAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                switch (view.getId()) {
                    case R.id.line_head:
                        // The head area and the look button open the same screen, each passing the
                        // tapped row's uid as followId.
                        Router.newIntent(context)
                                .putString("followId", dateBeans.get(position).getUid())
                                .to(Information_Latest_HeadActivity.class)
                                .launch();
                        break;
                    /**
                     * 拼团厂家推荐频道页的查看按钮
                     */
                    case R.id.group_manufacturerRemcom_look:
                        Router.newIntent(context)
                                .putString("followId", dateBeans.get(position).getUid())
                                .to(Information_Latest_HeadActivity.class)
                                .launch();

                        break;
                    /**
                     * 拼团厂家推荐频道页的立即咨询按钮
                     */
                    case R.id.group_manufacturerRemcom_promptly:
                        Router.newIntent(context)
                                .to(CustomerServiceActivity.class)
                                .launch();
                        break;
                    default:
                        break;
                }
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: with totalPageCount 3, successive pulls request pages 2 and 3; once
                // page reaches 3, later pulls only end the loading indicator, because no request
                // is sent and so no callback will end it.
                if (page < totalPageCount) {
                    page++;
                    getP().getGroup_ManufacturerReuse("", String.valueOf(page), "5");
                } else {
                    refreshlayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The callback appends, so the list must be emptied before page 1 is requested
                // again or stale rows would stay ahead of it.
                dateBeans.clear();
                groupManufacturerRecomFAdapter.notifyDataSetChanged();
                page = 1;
                getP().getGroup_ManufacturerReuse("", String.valueOf(page), "5");

            }
        });


    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_group__manufacturer__recom_;
    }

    @Override
    public PGroupManufacturerRecomF newP() {
        return new PGroupManufacturerRecomF();
    }

/********************************************************************
 * 以下是厂家推荐的接口数据回调
 *******************************************************************/

    public void getGroup_ManufacturerReuse(Group_ManufacturerReuseBean bean) {
        // Both indicators stop first, whether or not the request succeeded, because either a
        // refresh or a load-more may have triggered it.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (bean.isSuccess()) {
            totalPageCount = bean.getData().getTotalPageCount();
            // A null result leaves the list unchanged, although the page count has already been
            // updated.
            if (bean.getData().getResult() != null) {
                List<Group_ManufacturerReuseBean.DataBean.ResultBean> result = bean.getData().getResult();
                dateBeans.addAll(result);
                groupManufacturerRecomFAdapter.notifyDataSetChanged();
            }
        }
    }
}
