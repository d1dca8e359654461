/*
 * Shows a paged device list in a two-column staggered grid with pull-to-refresh and load-more.
 * initData starts the request for page 1 with a page size of 10. startingToday takes each answer,
 * appends its items and works out whether another page may exist. The refresh listener, the
 * load-more listener and startingToday share the state in page and totalPageCount, and a refresh
 * clears the list and starts again from page 1. Tapping an item opens the detail screen, or the
 * login dialog when no useId is stored.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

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
import fenvito.zhongli.com.wook2.adapter.StageHigherImgsAdapter;
import fenvito.zhongli.com.wook2.bean.EquipmentBean;
import fenvito.zhongli.com.wook2.presenter.DeviceLiistPresenter;
import fenvito.zhongli.com.wook2.utils.Utils;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeRecyclerView;

/**
 * 设备
 */
public class DeviceListActivity extends XActivity<DeviceLiistPresenter> {


    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.my_attention_rlv)
    SwipeRecyclerView recommendRlc;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.emptyRl)
    LinearLayout emptyRl;
    /**
     * Items shown by the adapter. startingToday appends to it and onRefresh empties it, and each
     * change is followed by notifyDataSetChanged.
     */
    private List<EquipmentBean.DataBean> dateBeans = new ArrayList<>();
    private StageHigherImgsAdapter recommendAdapter;
    /**
     * Page last requested, starting at 1.
     */
    private int page = 1;
    /**
     * Stays 0 until a successful answer arrives, so a load-more before then only stops the
     * spinner.
     */
    private int totalPageCount;
    private String useId;

    @Override
    public void initData(Bundle savedInstanceState) {
        // Read at start and again on item click. If it is empty, item clicks open the login dialog instead of the
        // detail screen.
        useId = SharedPref.getInstance().getString("useId", "");
        title.setText("设备");
        getP().startingToday(useId, page + "", "10");
        recommendRlc.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        recommendAdapter = new StageHigherImgsAdapter(dateBeans, context);
        recommendRlc.setAdapter(recommendAdapter);
        recommendAdapter.setOnItemClickListener(new StageHigherImgsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Opening details requires a stored useId. The stored value is read again here.
                useId = SharedPref.getInstance().getString("useId", "");
                if (TextUtils.isEmpty(useId)) {
                    Utils.initGoLoginDialog(context);
                } else {
                    // Passes the tapped item's id and uid, using position as an index into
                    // dateBeans.
                    Router
                            .newIntent(context)
                            .putString("id", dateBeans.get(position).getId())
                            .putString("uid", dateBeans.get(position).getUid())
                            .to(Equipment_ProductDetailsActivity.class)
                            .launch();
                }
            }

            @Override
            public void onItemAddClicl(View view, int position) {

            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: page 1 returned 10 items, so totalPageCount is 2 and page 2 is
                // requested. If page 2 then returns 4 items, totalPageCount stays 2 and the next
                // load-more only finishes.
                if (page < totalPageCount) {
                    page++;
                    getP().startingToday(useId, page + "", "10");
                } else {
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing before the request means the page-1 answer is appended to an empty list
                // rather than after the old items.
                dateBeans.clear();
                recommendAdapter.notifyDataSetChanged();
                page = 1;
                getP().startingToday(useId, page + "", "10");
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_attention;
    }

    @Override
    public DeviceLiistPresenter newP() {
        return new DeviceLiistPresenter();
    }


    @OnClick({R.id.back, R.id.title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                // Router.pop closes this screen.
                Router.pop(context);
                break;
            // The title is bound to this handler, but its case does nothing.
            case R.id.title:
                break;
        }
    }

    public void startingToday(EquipmentBean bean) {
        // Both spinners are stopped on every answer, successful or not, so whichever gesture
        // started the request ends.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // On failure the list, the page count and the empty view stay as they were.
        if (bean.isSuccess()) {
            // The answer carries no page count: a full page of 10 means another may follow.
            totalPageCount = bean.getData().size() < 10 ? page : page + 1;
            // An answer with no items shows the empty layout, even when earlier pages are already
            // listed.
            if (bean.getData().size() > 0) {
                emptyRl.setVisibility(View.GONE);
                List<EquipmentBean.DataBean> data = bean.getData();
                dateBeans.addAll(data);
                recommendAdapter.notifyDataSetChanged();
            } else {
                emptyRl.setVisibility(View.VISIBLE);
            }

        }
    }
}
