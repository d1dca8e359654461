/*
 * Lists the single-item flash-sale products of one tag in pages of ten, with pull-to-refresh and
 * load-more. initData reads the stored useId and the genre argument, wires the row and subscribe
 * callbacks and the refresh listener, then asks the presenter for page 1.
 * getGroupSeckillReuseDatas applies each page response, appending rows to dateBeans, the list the
 * adapter is built with. Every request carries useId, genre, the fixed "0", the page and page size
 * "10"; page and totalPageCount tie the refresh listener to the response handler.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.grouppurchase_fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XFragment;
import cn.droidlover.xdroidmvp.router.Router;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.grouppurchase_activity.Group_SeckillReuseDetailsActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.grouppurchase_activity.Group_SubscriptionActivity;
import fenvito.zhongli.com.wook2.adapter.myadapter.GroupSeckillReuseFAdapter;
import fenvito.zhongli.com.wook2.bean.GroupSeckillReuseBean;
import fenvito.zhongli.com.wook2.presenter.PGroupSeckillReuseF;
import fenvito.zhongli.com.wook2.utils.Utils;

/**
 * 单品秒杀某一标签下的产品列表，下拉刷新、上拉加载
 */
public class Group_Seckill_ReuseFragment extends XFragment<PGroupSeckillReuseF> {

    @BindView(R.id.group_seckill_reuse_rlv)
    RecyclerView groupSeckillReuseRlv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.emptyRl)
    LinearLayout emptyRl;
    /**
     * Rows the adapter is built with; each change is followed by notifyDataSetChanged.
     */
    private List<GroupSeckillReuseBean.DataBean.ResultBean> dateBeans = new ArrayList<>();
    private GroupSeckillReuseFAdapter adapter;
    /**
     * Tag value from the arguments, passed as genre in every request.
     */
    private String genre;
    /**
     * Stored user id or "" without login; sent with every request and required by the subscribe
     * button.
     */
    private String useId;
    /**
     * 1-based page last requested, advanced before a load-more request is sent.
     */
    private int page = 1;
    /**
     * Page count from the latest successful response; while it is 0, load-more only stops the
     * spinner.
     */
    private int totalPageCount;

    /**
     * 标签uid，请求时作为genre
     */
    public static Fragment newInstance(String genre) {
        Group_Seckill_ReuseFragment fragment = new Group_Seckill_ReuseFragment();
        Bundle bundle = new Bundle();
        bundle.putString("genre", genre);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_group_seckill_reuse;
    }

    @Override
    public PGroupSeckillReuseF newP() {
        return new PGroupSeckillReuseF();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Read once, so the subscribe check keeps the login state from when initData ran.
        useId = SharedPref.getInstance().getString("useId", "");
        genre = getArguments().getString("genre");
        groupSeckillReuseRlv.setLayoutManager(new LinearLayoutManager(context));
        adapter = new GroupSeckillReuseFAdapter(context, dateBeans);
        groupSeckillReuseRlv.setAdapter(adapter);
        adapter.setOnItemClickListener(new GroupSeckillReuseFAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The details page opens without any login check, given only the product id.
                Router.newIntent(context).putString("id", dateBeans.get(position).getId()).to(Group_SeckillReuseDetailsActivity.class).launch();
            }

            @Override
            public void onItemRengou(View view, int position) {
                //立即认购
                if (TextUtils.isEmpty(useId)) {
                    // Without a stored user id, subscribing shows the login dialog and opens
                    // nothing.
                    Utils.initGoLoginDialog(context);
                } else {
                    // Opens the subscription page for this product with type fixed at "0".
                    Router.newIntent(context)
                            .putString("id", dateBeans.get(position).getId())
                            .putString("type", "0")
                            .to(Group_SubscriptionActivity.class)
                            .launch();
                }
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with totalPageCount 2, load-more at page 1 requests page 2; the next
                // load-more only finishes the spinner.
                if (page < totalPageCount) {
                    page++;
                    getP().getGroupSeckillReuseData(useId, genre, "0", String.valueOf(page), "10");
                } else {
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The list is cleared before the page-1 request, so it stays empty until a
                // successful response is applied.
                dateBeans.clear();
                adapter.notifyDataSetChanged();
                page = 1;
                getP().getGroupSeckillReuseData(useId, genre, "0", String.valueOf(page), "10");
            }
        });
        getP().getGroupSeckillReuseData(useId, genre, "0", String.valueOf(page), "10");
    }

    /**
     * Both spinners are stopped before the bean is checked; an unsuccessful bean changes no rows
     * and no page count.
     */
    public void getGroupSeckillReuseDatas(GroupSeckillReuseBean bean) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (bean.isSuccess()) {
            totalPageCount = bean.getData().getTotalPageCount();
            List<GroupSeckillReuseBean.DataBean.ResultBean> result = bean.getData().getResult();
            // A null or empty page shows the empty view only on page 1; an empty later page leaves
            // the listed rows in place.
            if (result != null && result.size() > 0) {
                dateBeans.addAll(result);
                emptyRl.setVisibility(View.GONE);
            } else if (page == 1) {
                emptyRl.setVisibility(View.VISIBLE);
            }
            adapter.notifyDataSetChanged();
        }
    }
}
