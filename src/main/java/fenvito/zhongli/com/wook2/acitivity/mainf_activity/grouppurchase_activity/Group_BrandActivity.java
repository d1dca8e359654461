/*
 * Shows a paged, pull-to-refresh list of recommended brands for one name passed in the launching
 * intent. The presenter fetches pages of ten, and getBrandRecommendTwo receives each response,
 * appends its rows to the list the adapter shows and records the total page count. Load-more asks
 * for the next page only while the current page is below that count; refresh clears the list and
 * starts again at page one. Tapping a row opens either the official home screen or a user's home
 * page, depending on the row's uid.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity.grouppurchase_activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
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
import fenvito.zhongli.com.wook2.acitivity.OfficialHomeActivity;
import fenvito.zhongli.com.wook2.acitivity.myf_activity.MyHomePageActivity;
import fenvito.zhongli.com.wook2.adapter.Group_BrandAdapter;
import fenvito.zhongli.com.wook2.bean.BrandRecommendTwoBean;
import fenvito.zhongli.com.wook2.presenter.PGroup_BrandA;

public class Group_BrandActivity extends XActivity<PGroup_BrandA> {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.group_brand_rlv)
    RecyclerView group_brand_rlv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * The same list instance is handed to the adapter, so changes here show up after
     * notifyDataSetChanged.
     */
    private List<BrandRecommendTwoBean.DataBean.ResultBean> brandRecommendTwoBeans = new ArrayList<>();
    private Group_BrandAdapter group_brandAdapter;
    private String name;
    /**
     * One-based page number of the last page requested.
     */
    private int page = 1;
    /**
     * Zero until the first successful response, so load-more before then only stops the spinner.
     */
    private int totalPageCount;

    @Override
    public void initData(Bundle savedInstanceState) {
        title.setText("品牌推荐");
        name = getIntent().getStringExtra("name");
        // The first page is requested before the adapter exists; the response handler assumes the
        // adapter is set by the time it runs.
        getP().getBrandRecommendTwo(name, String.valueOf(page), "10");
        group_brand_rlv.setLayoutManager(new LinearLayoutManager(context));
        group_brandAdapter = new Group_BrandAdapter(R.layout.item_group_brand, brandRecommendTwoBeans);
        group_brand_rlv.setAdapter(group_brandAdapter);
        group_brandAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A row whose uid equals "1" opens the official home screen; any other uid is
                // passed on as followId to the user's home page.
                if (group_brandAdapter.getData().get(position).getUid().equals("1")) {
                    Router.newIntent(context).to(OfficialHomeActivity.class).launch();
                } else {
                    Router.newIntent(context).putString("followId", group_brandAdapter.getData().get(position).getUid()).to(MyHomePageActivity.class).launch();
                }
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with totalPageCount 3, load-more moves page from 1 to 2, then 2 to 3;
                // at page 3 nothing is requested and the spinner just stops.
                if (page < totalPageCount) {
                    page++;
                    getP().getBrandRecommendTwo(name, String.valueOf(page), "10");
                } else {
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Cleared before the request so the first page's rows are not appended after the
                // old ones.
                brandRecommendTwoBeans.clear();
                group_brandAdapter.notifyDataSetChanged();
                page = 1;
                getP().getBrandRecommendTwo(name, String.valueOf(page), "10");
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_group_brand;
    }

    @Override
    public PGroup_BrandA newP() {
        return new PGroup_BrandA();
    }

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
     * Called with each page's response; rows are appended, so page order in the list follows
     * request order.
     */
    public void getBrandRecommendTwo(BrandRecommendTwoBean brandRecommendTwoBean) {
        // Both indicators are stopped whatever the outcome, so a failed response never leaves a
        // spinner running.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (brandRecommendTwoBean.isSuccess() && brandRecommendTwoBean.getData() != null) {
            totalPageCount = brandRecommendTwoBean.getData().getTotalPageCount();
            List<BrandRecommendTwoBean.DataBean.ResultBean> result = brandRecommendTwoBean.getData().getResult();
            brandRecommendTwoBeans.addAll(result);
            group_brandAdapter.notifyDataSetChanged();
        }
    }
}
