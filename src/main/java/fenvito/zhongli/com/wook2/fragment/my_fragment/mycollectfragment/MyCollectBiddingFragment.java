/*
 * Shows the collected bidding entries for the stored user id as a paged list with pull-to-refresh,
 * load-more and a swipe-out cancel button on each row. Page requests go through getP() from the
 * refresh listener, setUserVisibleHint and onResume, and getCollectBidding takes each answer,
 * replacing the rows when page is 1 and appending them otherwise. A cancel queues the row's id in
 * pendingCancels before its request, and getCollectCancelDatas takes ids back oldest first, so
 * cancel answers must arrive in the order they were sent.
 */
package fenvito.zhongli.com.wook2.fragment.my_fragment.mycollectfragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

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
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.biddingbook_activity.Bidding_DemandDetailsActivity;
import fenvito.zhongli.com.wook2.adapter.myadapter.CollectBiddingAdapter;
import fenvito.zhongli.com.wook2.bean.CollectCancelBean;
import fenvito.zhongli.com.wook2.bean.mybean.MyCollectBean;
import fenvito.zhongli.com.wook2.presenter.PMyCollectBiddingF;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.OnItemMenuClickListener;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeMenu;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeMenuBridge;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeMenuCreator;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeMenuItem;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeRecyclerView;

public class MyCollectBiddingFragment extends XFragment<PMyCollectBiddingF> {


    @BindView(R.id.myCollect_biddingRlv)
    SwipeRecyclerView myCollectBiddingRlv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.emptyRl)
    LinearLayout emptyRl;

    /**
     * Rows shown by the list; the adapter is built over this list, so each change here is followed
     * by notifyDataSetChanged.
     */
    private List<MyCollectBean.DataBean.ResultBean> dateBeans = new ArrayList<>();
    /**
     * 1-based number of the last page asked for; load-more raises it before asking and a failed
     * later page lowers it back.
     */
    private int page = 1;
    /**
     * Read once in initData with "" as fallback and sent unchanged with every list and cancel
     * request.
     */
    private String useId;
    private CollectBiddingAdapter collectBiddingAdapter;
    /**
     * Page count from the last successful answer; it is 0 until then, so load-more sends nothing
     * before the first page arrives (1 < 0 fails).
     */
    private int totalPageCount;
    /**
     * Ids of the rows whose cancel is still waiting for an answer, oldest first.
     */
    private List<String> pendingCancels = new ArrayList<>();

    @Override
    public void initData(Bundle savedInstanceState) {
        useId = SharedPref.getInstance().getString("useId", "");

        collectBiddingAdapter = new CollectBiddingAdapter(context,dateBeans);
        //侧滑
        myCollectBiddingRlv.setSwipeMenuCreator(mSwipeMenuCreator);
        myCollectBiddingRlv.setOnItemMenuClickListener(mItemMenuClickListener);
        myCollectBiddingRlv.setLayoutManager(new LinearLayoutManager(context));
        myCollectBiddingRlv.setAdapter(collectBiddingAdapter);

        collectBiddingAdapter.setOnItemClickListener(new CollectBiddingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Router.newIntent(context).putString("id",dateBeans.get(position).getId()).putString("types","1").to(Bidding_DemandDetailsActivity.class).launch();
            }
        });

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with totalPageCount 3, page 1 and 2 each step up and fetch; at page 3
                // the spinner is stopped with no request.
                if (page < totalPageCount) {
                    page++;
                    getP().getCollectBidding(useId,"2", String.valueOf(page),"10");
                } else {
                    refreshLayout.finishLoadMore();
                }

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing and notifying before the request empties the list at once, so old rows
                // are not shown while page 1 loads.
                dateBeans.clear();
                collectBiddingAdapter.notifyDataSetChanged();
                page = 1;
                getP().getCollectBidding(useId,"2", String.valueOf(page),"10");
            }
        });

    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The list reloads from page 1 each time the tab becomes visible; getCollectBidding clears
        // rows for page 1, so they are replaced, not doubled.
        if(isVisibleToUser){
            page = 1;
            getP().getCollectBidding(useId,"2", String.valueOf(page),"10");

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        page = 1;
        getP().getCollectBidding(useId,"2", String.valueOf(page),"10");
    }

    /**
     * 侧滑菜单的创建
     */
    private SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
            SwipeMenuItem deleteItem = new SwipeMenuItem(context)
                    .setBackground(R.mipmap.cancel_collect)
                    .setWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            rightMenu.addMenuItem(deleteItem);
        }
    };

    /**
     * 菜单点击的监听事件
     */
    private OnItemMenuClickListener mItemMenuClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int position) {
            menuBridge.closeMenu();
            int direction = menuBridge.getDirection();// 左侧还是右侧菜单。
            int menuPosition = menuBridge.getPosition(); // 菜单在RecyclerView的Item中的Position。

            // -1：右侧菜单
            if (direction == SwipeRecyclerView.RIGHT_DIRECTION && menuPosition == 0) {
                // Queuing the id lets getCollectCancelDatas find the row by id instead of by this
                // position, which can point elsewhere once the list reloads.
                pendingCancels.add(dateBeans.get(position).getId());
                getP().getCollectCancelData(dateBeans.get(position).getId(),useId);
            }

        }
    };




    @Override
    public PMyCollectBiddingF newP() {
        return new PMyCollectBiddingF();
    }


    public void getCollectBidding(MyCollectBean mb) {
        // Both spinners are stopped on every answer, since either a refresh or a load-more may
        // have asked for it.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // On failure the rows and totalPageCount stay, and a later page is asked for again on the
        // next load-more.
        if (mb.isSuccess()) {
            totalPageCount = mb.getData().getTotalPageCount();
            // Page 1 answers replace the list, which covers the reloads from onResume and
            // setUserVisibleHint that do not clear it first.
            if (page == 1) {
                dateBeans.clear();
            }
            // Only a page with rows is appended. An empty page shows emptyRl if no rows are left.
            if (mb.getData().getResult().size() > 0) {
                List<MyCollectBean.DataBean.ResultBean> result = mb.getData().getResult();
                dateBeans.addAll(result);
                emptyRl.setVisibility(View.GONE);
                collectBiddingAdapter.notifyDataSetChanged();
            } else {
                emptyRl.setVisibility(dateBeans.isEmpty() ? View.VISIBLE : View.GONE);
                collectBiddingAdapter.notifyDataSetChanged();

            }
        } else if (page > 1) {
            // Example: a failed page 3 sets page back to 2, so the next load-more steps to 3 and
            // asks again.
            page--;
        }
    }

    /**
     * Removes the row whose id was queued when the cancel was sent, once the server confirms; the
     * list may have been reloaded or shifted since. A failure shows its message and keeps the row.
     */
    public void getCollectCancelDatas(CollectCancelBean mb) {
        // The oldest id is taken before success is checked, so a failed answer still uses up its
        // own id and later answers stay matched; an empty queue gives null and removes nothing.
        String id = pendingCancels.isEmpty() ? null : pendingCancels.remove(0);
        if (mb.isSuccess()) {
            // Only the first row with that id is removed and the loop stops there, so indexes
            // never shift during the search.
            for (int k = 0; k < dateBeans.size(); k++) {
                if (id != null && id.equals(dateBeans.get(k).getId())) {
                    dateBeans.remove(k);
                    collectBiddingAdapter.notifyDataSetChanged();
                    emptyRl.setVisibility(dateBeans.isEmpty() ? View.VISIBLE : View.GONE);
                    break;
                }
            }
        } else {
            Toast.makeText(context, mb.getMsg(), Toast.LENGTH_SHORT).show();
        }

    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_collect_bidding;
    }
}
