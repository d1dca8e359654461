/*
 * Shows a paged list of preheat entries for one type, requesting pages through the presenter and
 * appending each reply's results to a list shared with the adapter. The first page is requested
 * once: in initData if the fragment is already visible, otherwise in setUserVisibleHint when it
 * becomes visible, with isFirstLoad as the guard. Pull-to-refresh clears the list and restarts at
 * page 1, and load-more moves to the next page while one remains. Tapping a row opens one of two
 * detail screens by its orient flag, and the remind button sends a set or cancel request whose
 * reply flips the flag of the remembered row.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.commission_Fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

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
import fenvito.zhongli.com.wook2.acitivity.commission_activity.DireTaskDetailsActivity;
import fenvito.zhongli.com.wook2.acitivity.commission_activity.TaskbarDetailsActivity;
import fenvito.zhongli.com.wook2.adapter.myadapter.AllPreheatListAdapter;
import fenvito.zhongli.com.wook2.bean.mybean.AllPreheatListBean;
import fenvito.zhongli.com.wook2.bean.mybean.MyBeans;
import fenvito.zhongli.com.wook2.presenter.commission.PAllPreheatFragA;
import fenvito.zhongli.com.wook2.utils.Utils;

/**
 * Desc: 所有预热
 *
 */

public class AllPreheatFragment extends XFragment<PAllPreheatFragA> {
    @BindView(R.id.rec_all_preheat)
    RecyclerView recAllPreheat;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * The adapter holds this same list, so it is always cleared and appended in place rather than
     * replaced.
     */
    private List<AllPreheatListBean.DataBean.ResultBean> dateBeans = new ArrayList<>();
    private AllPreheatListAdapter allPreheatAdapter;
    private String userId;
    /**
     * Starts false so setUserVisibleHint calls before initData make no request; initData sets it
     * true and the first visible request clears it.
     */
    private boolean isFirstLoad = false;
    private String type;
    /**
     * Taken from the last successful reply and zero until then, so load-more before any success
     * only stops the spinner.
     */
    private int totalPageCount;
    private int page = 1;
    /**
     * Row of the last remind tap; getPreheatRemind applies its result to this row, so a second tap
     * before the reply arrives moves the target.
     */
    private int positions;

    public static Fragment newInstance(String type) {
        AllPreheatFragment allPreheatFragment = new AllPreheatFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        allPreheatFragment.setArguments(bundle);
        return allPreheatFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_all_preheat;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Empty when no user is stored; item clicks then show the login dialog instead of opening
        // details.
        userId = SharedPref.getInstance().getString("useId", "");
        isFirstLoad = true;

        // If the fragment is not visible yet, isFirstLoad stays true and setUserVisibleHint makes
        // the first request; type is only read from the arguments in these two branches.
        if (getUserVisibleHint()) {
            type = getArguments().getString("type");
            dateBeans.clear();
            getP().getAllPreheatList(userId, type, String.valueOf(page), "10");
            isFirstLoad = false;
        }
        allPreheatAdapter = new AllPreheatListAdapter(context, dateBeans);
        recAllPreheat.setLayoutManager(new LinearLayoutManager(context));
        recAllPreheat.setAdapter(allPreheatAdapter);

        allPreheatAdapter.setOnItemClickListener(new AllPreheatListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // 0 预热列表的普通预热，1:定向预热
                if (TextUtils.isEmpty(userId)) {
                    Utils.initGoLoginDialog(context);
                    return;
                }
                // An orient flag other than 0 or 1 opens nothing.
                if (dateBeans.get(position).getIforient() == 0) {
                    Router.newIntent(context)
                            .putString("type", "remind")
                            .putString("id", dateBeans.get(position).getId() + "")
                            .to(TaskbarDetailsActivity.class)
                            .launch();
                } else if (dateBeans.get(position).getIforient() == 1) {
                    Router.newIntent(context)
                            .putString("type", "remind")
                            .putString("id", dateBeans.get(position).getId() + "")
                            .to(DireTaskDetailsActivity.class)
                            .launch();
                }
            }

            @Override
            public void onItemRemind(View view, int position) {
                positions = position;
                // A flag of 0 means no reminder, so one is set; 1 cancels it. The two presenter
                // calls take user id and entry id in opposite order.
                if (dateBeans.get(position).getIfRemind() == 0) {
                    getP().getPreheatRemind(userId, String.valueOf(dateBeans.get(position).getId()));
                } else if (dateBeans.get(position).getIfRemind() == 1) {
                    getP().getPreheatCancel(String.valueOf(dateBeans.get(position).getId()), userId);
                }
            }
        });

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with totalPageCount 3 and page 3, no request is made and the footer
                // spinner is stopped directly.
                if (page < totalPageCount) {
                    page += 1;
                    getP().getAllPreheatList(userId, type, String.valueOf(page), "10");
                } else {
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                dateBeans.clear();
                // Notifying right after the clear keeps the adapter from showing removed rows
                // while page 1 loads.
                allPreheatAdapter.notifyDataSetChanged();
                page = 1;
                getP().getAllPreheatList(userId, type, String.valueOf(page), "10");
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Covers the case where the fragment becomes visible only after initData has run.
        if (isFirstLoad && isVisibleToUser) {
            dateBeans.clear();
            type = getArguments().getString("type");
            getP().getAllPreheatList(userId, type, String.valueOf(page), "10");
            isFirstLoad = false;
        }
    }

    @Override
    public PAllPreheatFragA newP() {
        return new PAllPreheatFragA();
    }

    //    开启和取消提醒成功后返回数据
    public void getPreheatRemind(MyBeans data) {
        // The flag is flipped from its current value only on success; the server message is
        // toasted either way.
        if (data.isSuccess()) {
            if (dateBeans.get(positions).getIfRemind() == 0) {
                dateBeans.get(positions).setIfRemind(1);
            } else {
                dateBeans.get(positions).setIfRemind(0);
            }
            allPreheatAdapter.notifyItemChanged(positions);
        }
        Toast.makeText(context, data.getMsg(), Toast.LENGTH_SHORT).show();
    }
    //    请求预热列表成功后返回数据
    public void getAllPreheatList(AllPreheatListBean data) {
        // Both spinners are stopped whichever one was running, and also when the request reports
        // failure.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (data.isSuccess()) {
            totalPageCount = data.getData().getTotalPageCount();
            // A null or empty result adds nothing and leaves the list as it was.
            if (data.getData().getResult() != null && data.getData().getResult().size() > 0) {
                List<AllPreheatListBean.DataBean.ResultBean> result = data.getData().getResult();
                dateBeans.addAll(result);
                allPreheatAdapter.notifyDataSetChanged();
            }
        }
    }

}
