/*
 * Shows the stored user's fans ten per page in a RecyclerView inside a SmartRefreshLayout.
 * Pull-to-refresh clears the list and requests page 1, and load-more requests the next page while
 * pages remain. Each response comes back through getHomeMyFans, which appends rows and updates the
 * page count. Tapping a row opens that fan's home page.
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

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.adapter.myadapter.MyFansAdapter;
import fenvito.zhongli.com.wook2.bean.mybean.MyFansBean;
import fenvito.zhongli.com.wook2.presenter.PHomeMyFanA;

/**
 * 我的粉丝：每页十条，下拉刷新、上拉加载；点击进入粉丝的主页
 */
public class HomeMyFanActivity extends XActivity<PHomeMyFanA> {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rec_my_fans)
    RecyclerView recMyFans;
    @BindView(R.id.emptyRl)
    LinearLayout emptyRl;

    private List<MyFansBean.DataBean.ResultBean> dateBeans = new ArrayList<>();
    private MyFansAdapter adapter;
    private String useId;
    /**
     * The 1-based number of the last page requested.
     */
    private int page = 1;
    /**
     * Set from each successful response. It stays 0 until then, so a load-more before the first
     * answer only stops its indicator.
     */
    private int totalPageCount;

    @Override
    public void initData(Bundle savedInstanceState) {
        title.setText("我的粉丝");
        useId = SharedPref.getInstance().getString("useId", "");
        getP().getHomeMyFan(useId, String.valueOf(page), "10");
        recMyFans.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyFansAdapter(this, dateBeans);
        recMyFans.setAdapter(adapter);
        adapter.setOnItemClickListener(new MyFansAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Passes the fan's uid as followId, while the attention screen passes getFollowId
                // for the same extra.
                Router.newIntent(context).putString("followId", dateBeans.get(position).getUid())
                        .to(MyHomePageActivity.class).launch();
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Worked example with totalPageCount 3: the next two pulls request pages 2 and 3,
                // and on the third pull 3 < 3 is false, so it just ends the spinner.
                if (page < totalPageCount) {
                    page++;
                    getP().getHomeMyFan(useId, String.valueOf(page), "10");
                } else {
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // getHomeMyFans only appends, so the old rows must go first or page 1 would be
                // added twice.
                dateBeans.clear();
                adapter.notifyDataSetChanged();
                page = 1;
                getP().getHomeMyFan(useId, String.valueOf(page), "10");
            }
        });
    }

    @Override
    public PHomeMyFanA newP() {
        return new PHomeMyFanA();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_my_fan;
    }

    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        Router.pop(this);
    }

    public void getHomeMyFans(MyFansBean myFansBean) {
        // Both indicators are stopped on every response, whichever gesture started the request.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (myFansBean.isSuccess()) {
            totalPageCount = myFansBean.getData().getTotalPageCount();
            if (myFansBean.getData().getResult() != null && myFansBean.getData().getResult().size() > 0) {
                dateBeans.addAll(myFansBean.getData().getResult());
                emptyRl.setVisibility(View.GONE);
            } else if (dateBeans.size() == 0) {
                emptyRl.setVisibility(View.VISIBLE);
            }
            adapter.notifyDataSetChanged();
        }
    }
}
