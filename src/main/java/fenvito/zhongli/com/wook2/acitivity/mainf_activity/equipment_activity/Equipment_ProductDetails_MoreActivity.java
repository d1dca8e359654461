/*
 * Lists products of the same style as one equipment item in a three-column grid, fetched page by
 * page at fifteen items per request. The id and model come from the launching intent and go with
 * every request through the presenter. Results come back in
 * getEquipmentProductDetailsSameStyleDatas. Pull-to-refresh clears the list and starts again at
 * page 1. Load-more asks for the next page while page is below the last reported total. Tapping an
 * item opens its details screen.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity.equipment_activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.Equipment_ProductDetailsActivity;
import fenvito.zhongli.com.wook2.adapter.EquipmentProductDetailsAdapter;
import fenvito.zhongli.com.wook2.bean.EquipmentProductDetailsSameStyleBean;
import fenvito.zhongli.com.wook2.presenter.PEquipment_ProductDetailsMoreA;

public class Equipment_ProductDetails_MoreActivity extends XActivity<PEquipment_ProductDetailsMoreA> {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.more_rlv)
    RecyclerView moreRlv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.search)
    ImageView search;
    private String id;
    private String model;
    /**
     * page is 1-based and holds the last page requested, stepped back when a later page fails.
     * totalPageCount comes from each successful response and stays 0 until the first one arrives.
     */
    private int page = 1;
    private int totalPageCount;
    /**
     * The backing list is shared with the adapter: results are appended here and the adapter is
     * then told to redraw.
     */
    private List<EquipmentProductDetailsSameStyleBean.DataBean.ResultBean> date = new ArrayList<>();
    private EquipmentProductDetailsAdapter equipmentProductDetailsAdapter;
    @BindView(R.id.emptyRl)
    LinearLayout emptyRl;

    @Override
    public void initData(Bundle savedInstanceState) {
        search.setVisibility(View.GONE);
        title.setText("推荐设备");
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        model = intent.getStringExtra("model");
        //获取推荐设备
        getP().getEquipmentProductDetailsSameStyleData(id, "", model, "", "", "", "1", "15");
        //5.设置重新获取到的产品列表
        moreRlv.setLayoutManager(new GridLayoutManager(this, 3));
        equipmentProductDetailsAdapter = new EquipmentProductDetailsAdapter(R.layout.item_equipment_productdetailsmore, date);
        moreRlv.setAdapter(equipmentProductDetailsAdapter);

        equipmentProductDetailsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads uid and id from the adapter's data at the tapped position and passes them
                // as extras to the details screen.
                Router.newIntent(context)
                        .putString("uid",equipmentProductDetailsAdapter.getData().get(position).getUid())
                        .putString("id",equipmentProductDetailsAdapter.getData().get(position).getId())
                        .to(Equipment_ProductDetailsActivity.class).launch();
            }
        });




        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                // Example: with totalPageCount 3 and page 1, two load-more pulls request pages 2
                // and 3. A third pull finds 3 < 3 false and only stops the spinner. Before any
                // successful response totalPageCount is 0, so load-more stops at once.
                if (page < totalPageCount) {
                    page++;
                    //获取推荐设备
                    getP().getEquipmentProductDetailsSameStyleData(id, "", model, "", "", "", String.valueOf(page), "15");
                    Log.e("TAG", String.valueOf(page));
                } else {
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing before the request keeps the new page 1 rows from being appended after
                // the old ones.
                date.clear();
                equipmentProductDetailsAdapter.notifyDataSetChanged();
                page = 1;
                //获取推荐设备
                getP().getEquipmentProductDetailsSameStyleData(id, "", model, "", "", "", String.valueOf(page), "15");
            }
        });


    }


    @Override
    public PEquipment_ProductDetailsMoreA newP() {
        return new PEquipment_ProductDetailsMoreA();
    }

    /**
     * Only back does anything; a tap on the title is bound but takes no action.
     */
    @OnClick({R.id.back, R.id.title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                Router.pop(context);
                break;
            case R.id.title:
                break;
        }
    }

    /**
     * Receives every response. Both spinners are stopped first, whether the call succeeded or not,
     * so neither is left running.
     */
    public void getEquipmentProductDetailsSameStyleDatas(EquipmentProductDetailsSameStyleBean equipmentProductDetailsSameStyleBean) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (equipmentProductDetailsSameStyleBean.isSuccess()) {
            // The total is stored on each success, so the load-more check uses the latest count.
            totalPageCount = equipmentProductDetailsSameStyleBean.getData().getTotalPageCount();
            if (equipmentProductDetailsSameStyleBean.getData().getResult().size() > 0) {
                List<EquipmentProductDetailsSameStyleBean.DataBean.ResultBean> result = equipmentProductDetailsSameStyleBean.getData().getResult();
                // Pages are appended, so page 2 follows page 1 in the grid.
                date.addAll(result);
                emptyRl.setVisibility(View.GONE);
            } else {
                // A successful response with no results empties the list and shows the empty view.
                date.clear();
                emptyRl.setVisibility(View.VISIBLE);
            }
            equipmentProductDetailsAdapter.notifyDataSetChanged();
        } else if (page > 1) {
            // When a later page fails, the counter steps back, so the next load-more asks for the
            // same page again. A failed page 1 leaves page at 1.
            page--;
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_equipment_productdetails_more;
    }

}
