/*
 * Shows a two-column grid of listings for the type and uid in the arguments, fetched ten rows per
 * page through the presenter and appended to one list that the adapter reads. A load starts in
 * onResume when the fragment is already visible. Otherwise it starts in setUserVisibleHint when
 * the fragment becomes visible after onResume has set isFirstLoad. Pull-to-refresh restarts at
 * page 1, and load-more moves to the next page while pages remain. Every response arrives in
 * getHeUsedRuleList, which ends both indicators and appends the rows.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.usedrule_fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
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
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.usedrule_activity.UsedRuleDetailsMyActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.usedrule_activity.UsedRuleReuse_DetailsActivity;
import fenvito.zhongli.com.wook2.adapter.myadapter.HeUsedRuleListAdapter;
import fenvito.zhongli.com.wook2.bean.mybean.MyIssueUsedRuleBean;
import fenvito.zhongli.com.wook2.presenter.PHeUsedRuleListF;

public class HeUsedRuleListFragment extends XFragment<PHeUsedRuleListF> {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rec_he_used)
    RecyclerView recHeUsed;
    @BindView(R.id.emptyRl)
    LinearLayout emptyRl;
    private HeUsedRuleListAdapter heUsedRuleListAdapter;
    /**
     * The adapter is given this list itself, so every change here must be followed by
     * notifyDataSetChanged; refreshes clear it and responses append to it.
     */
    private List<MyIssueUsedRuleBean.DataBean.ResultBean> dateBeans = new ArrayList<>();
    private int page = 1;
    /**
     * Page count from the latest successful response; it stays 0 until one arrives, so load-more
     * before then only closes the indicator.
     */
    private int totalPageCount;
    private String useId;
    private String type;
    private String uid;
    /**
     * Set by onResume and cleared after one load; while false, setUserVisibleHint does nothing,
     * which also keeps it from touching the adapter before initData has created it.
     */
    private boolean isFirstLoad = false;

    /**
     * Type and uid travel as arguments and are copied into the fields on each visible load, not in
     * initData.
     */
    public static Fragment newInstance(String type, String uid) {
        HeUsedRuleListFragment mineRentFragment = new HeUsedRuleListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("uid", uid);
        mineRentFragment.setArguments(bundle);
        return mineRentFragment;
    }


    @Override
    public void initData(Bundle savedInstanceState) {

        // Logged-in id, or an empty string when none is stored; it is sent as the first request
        // argument and compared with each row's uid.
        useId = SharedPref.getInstance().getString("useId", "");

        recHeUsed.setLayoutManager(new GridLayoutManager(context ,2));

        heUsedRuleListAdapter = new HeUsedRuleListAdapter(context, dateBeans);
        recHeUsed.setAdapter(heUsedRuleListAdapter);
        heUsedRuleListAdapter.setOnItemClickListener(new HeUsedRuleListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A row whose uid equals the logged-in id opens the editable detail screen; useId
                // is never null here, so a null row uid compares false and opens the read-only
                // screen.
                if (useId.equals(dateBeans.get(position).getUid())) {
                    Router.newIntent(context)
                            .putString("id", dateBeans.get(position).getId())
                            .to(UsedRuleDetailsMyActivity.class)//我的发布   可编辑详情页
                            .launch();
                } else {
                    Router.newIntent(context)
                            .putString("id", dateBeans.get(position).getId())
                            .to(UsedRuleReuse_DetailsActivity.class)//他人的发布  不可编辑详情页
                            .launch();
                }
            }
        });

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout1) {
                // With totalPageCount 3, two load-mores move page from 1 to 2 to 3 and each sends
                // a request; a third finds 3 < 3 false and only closes the indicator.
                if (page < totalPageCount) {
                    page++;
                    //获取他人用租列表数据
                    getP().getHeUsedRuleList(useId, uid, type, String.valueOf(page), "10");
                } else {
                    refreshLayout1.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout1) {
                // Cleared before the request because the response handler appends; without this,
                // page 1 would be added after the old rows.
                dateBeans.clear();
                heUsedRuleListAdapter.notifyDataSetChanged();
                page = 1;
                //获取他人用租列表数据
                getP().getHeUsedRuleList(useId, uid, type, String.valueOf(page), "10");
            }
        });
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Handles a fragment that becomes visible after it has resumed: onResume sets isFirstLoad
        // while hidden, then the later visible hint loads once and clears the flag.
        if (isFirstLoad && isVisibleToUser == true) {
            Bundle bundle = getArguments();
            type = bundle.getString("type");
            uid = bundle.getString("uid");
            dateBeans.clear();
            heUsedRuleListAdapter.notifyDataSetChanged();
            page = 1;
            //获取他人用租列表数据
            getP().getHeUsedRuleList(useId, uid, type, String.valueOf(page), "10");
            isFirstLoad = false;
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        isFirstLoad = true;
        // When already visible at resume time the load happens here and isFirstLoad is cleared, so
        // a following visible hint does not load again.
        if (getUserVisibleHint() == true) {
            Bundle bundle = getArguments();
            type = bundle.getString("type");
            uid = bundle.getString("uid");
            dateBeans.clear();
            heUsedRuleListAdapter.notifyDataSetChanged();
            page = 1;
            //获取他人用租列表数据
            getP().getHeUsedRuleList(useId, uid, type, String.valueOf(page), "10");
            isFirstLoad = false;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_he_used_rule_list;
    }

    @Override
    public PHeUsedRuleListF newP() {
        return new PHeUsedRuleListF();
    }

    public void getHeUsedRuleList(MyIssueUsedRuleBean bean) {
        // Both indicators are closed because this one callback serves the first load, refresh and
        // load-more alike.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (bean.isSuccess()) {
            // Updated on every successful page so load-more compares against the latest count.
            totalPageCount = bean.getData().getTotalPageCount();
            // An empty page shows the empty view and adds nothing; a failed response changes
            // neither the list nor the empty view.
            if (bean.getData().getResult().size() > 0) {

                emptyRl.setVisibility(View.GONE);
                dateBeans.addAll(bean.getData().getResult());
                heUsedRuleListAdapter.notifyDataSetChanged();

            } else {
                emptyRl.setVisibility(View.VISIBLE);
            }
        }
    }

}
