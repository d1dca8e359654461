/*
 * Shows the user's collected equipment as a paged, pull-to-refresh list. Tapping a row opens a
 * product detail screen, and swiping a row offers a cancel-collection button. Every load goes
 * through the presenter, which answers in getCollectEquipment, and that callback merges the page
 * into dateBeans, the list the adapter draws. A swipe cancel queues the row's id in pendingCancels
 * before its request, and getCollectCancelDatas takes that id off the front to remove the matching
 * row. The page counter is shared by refresh, load-more, resume, visibility and the callback,
 * which steps it back when a later page fails.
 */
package fenvito.zhongli.com.wook2.fragment.my_fragment.mycollectfragment;

import android.os.Bundle;
import android.view.View;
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
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.Equipment_ProductDetailsActivity;
import fenvito.zhongli.com.wook2.adapter.myadapter.CollectEquipmentAdapter;
import fenvito.zhongli.com.wook2.bean.CollectCancelBean;
import fenvito.zhongli.com.wook2.bean.mybean.MyCollectBean;
import fenvito.zhongli.com.wook2.presenter.PMyCollectEquipmentA;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.OnItemMenuClickListener;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeMenu;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeMenuBridge;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeMenuCreator;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeMenuItem;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeRecyclerView;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

public class MyCollectEquipmentFragment extends XFragment<PMyCollectEquipmentA> {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rec_collect_equipment)
    SwipeRecyclerView recCollectEquipment;
    @BindView(R.id.emptyRl)
    LinearLayout emptyRl;
    /**
     * Rows shown by the adapter; click and swipe positions index straight into this list.
     */
    private List<MyCollectBean.DataBean.ResultBean> dateBeans = new ArrayList<>();
    private CollectEquipmentAdapter collectEquipmentAdapter;
    private String useId;
    /**
     * Number of the last page requested, starting at 1; load-more compares it with totalPageCount.
     */
    private int page = 1;
    /**
     * Page count from the last successful answer. It is 0 until one arrives, so load-more requests
     * nothing before the first page succeeds (1 < 0 is false).
     */
    private int totalPageCount;
    /**
     * Ids of the rows whose cancel is still waiting for an answer, oldest first.
     */
    private List<String> pendingCancels = new ArrayList<>();
    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_collect_equipment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The stored user id, or "" when none is saved; it is sent with every list and cancel
        // request.
        useId=SharedPref.getInstance().getString("useId","");
        collectEquipmentAdapter=new CollectEquipmentAdapter(context,dateBeans);
        recCollectEquipment.setSwipeMenuCreator(mSwipeMenuCreator);
        recCollectEquipment.setOnItemMenuClickListener(mItemMenuClickListener);
        recCollectEquipment.setLayoutManager(new LinearLayoutManager(context));
        recCollectEquipment.setAdapter(collectEquipmentAdapter);
        collectEquipmentAdapter.setOnItemClickListener(new CollectEquipmentAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The row's uid and id are read from dateBeans at the tapped position.
                Router.newIntent(context)
                        .putString("uid",dateBeans.get(position).getUid())
                        .putString("id",dateBeans.get(position).getId())
                        .to(Equipment_ProductDetailsActivity.class)
                        .launch();
            }

            @Override
            public void onItemConsult(View view, int position) {

            }
        });
        //刷新
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with totalPageCount 3 and page 3, no request is sent and only the
                // load-more spinner stops; with page 2, page 3 is requested.
                if (page<totalPageCount){
                    page++;
                    getP().getCollectEquipment(useId,"0",String.valueOf(page),"10");
                }else {
                    refreshLayout.finishLoadMore();
                }

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The list is emptied before the request, so the screen is blank while page 1
                // reloads.
                dateBeans.clear();
                collectEquipmentAdapter.notifyDataSetChanged();
                page=1;
                getP().getCollectEquipment(useId,"0",String.valueOf(page),"10");
            }
        });
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the fragment becomes visible, page 1 is fetched again; the callback clears the
        // list for page 1, so rows are replaced rather than doubled.
        if (isVisibleToUser) {
            page=1;
            getP().getCollectEquipment(useId,"0",String.valueOf(page),"10");
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // The same reload as on visibility, so returning from the detail screen shows the current
        // collection.
        page=1;
        getP().getCollectEquipment(useId,"0",String.valueOf(page),"10");
    }
    @Override
    public PMyCollectEquipmentA newP() {
        return new PMyCollectEquipmentA();
    }
    public void getCollectEquipment(MyCollectBean bean){
        // Both spinners are stopped first, so they end whether the answer succeeds or fails.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (bean.isSuccess()){
            totalPageCount = bean.getData().getTotalPageCount();
            // This clear is what keeps the reloads from onResume and setUserVisibleHint, which
            // don't empty the list themselves, from doubling rows.
            if (page == 1) {
                dateBeans.clear();
            }
            if (bean.getData().getResult().size() > 0) {
                List<MyCollectBean.DataBean.ResultBean> result = bean.getData().getResult();
                dateBeans.addAll(result);
                emptyRl.setVisibility(View.GONE);
                collectEquipmentAdapter.notifyDataSetChanged();
            }else {
                // An empty page keeps the rows of earlier pages; the empty view shows only if none.
                emptyRl.setVisibility(dateBeans.isEmpty() ? View.VISIBLE : View.GONE);
                collectEquipmentAdapter.notifyDataSetChanged();
            }
        } else if (page > 1) {
            // A failed later page rolls the counter back, so the next load-more asks for the same
            // page: if page 3 fails, page drops to 2 and the next pull requests 3 again.
            page--;
        }
    }
    public void getCollectCancelDatas(CollectCancelBean bean){
        // Removes the row by the id queued at the swipe, once the server confirms, since the list
        // may have been reloaded or shifted since. A failure shows its message and keeps the row.
        String id = pendingCancels.isEmpty() ? null : pendingCancels.remove(0);
        // Each answer takes the oldest queued id, so ids pair with answers only when the answers
        // come back in the order the requests were sent. With an empty queue, or when no row has
        // the id, nothing is removed.
        if (bean.isSuccess()) {
            for (int k = 0; k < dateBeans.size(); k++) {
                if (id != null && id.equals(dateBeans.get(k).getId())) {
                    dateBeans.remove(k);
                    collectEquipmentAdapter.notifyDataSetChanged();
                    // Removing the last row brings the empty view back.
                    emptyRl.setVisibility(dateBeans.isEmpty() ? View.VISIBLE : View.GONE);
                    break;
                }
            }
        } else {
            Toast.makeText(context, bean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }
    private SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu mMenu, SwipeMenu mRightMenu, int mViewType) {
            // The right menu gets exactly one item, which is why the menu listener treats item
            // position 0 as cancel.
            mRightMenu.addMenuItem(new SwipeMenuItem(context)
                    .setBackground(R.mipmap.cancel_collect)
                    .setWidth(WRAP_CONTENT)
                    .setHeight(WRAP_CONTENT));
        }
    };

    private OnItemMenuClickListener mItemMenuClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
            menuBridge.closeMenu();
            int direction = menuBridge.getDirection();
            int position = menuBridge.getPosition();

            // -1: the right-side menu
            if (direction == SwipeRecyclerView.RIGHT_DIRECTION) {
                if (position == 0) {
                    // The row's id is queued before the request so the response callback knows
                    // which row to drop.
                    pendingCancels.add(dateBeans.get(adapterPosition).getId());
                    // adapterPosition indexes dateBeans at the moment of the tap; the queued id,
                    // not this position, decides which row the answer removes.
                    getP().getCollectCancelData(dateBeans.get(adapterPosition).getId(), useId);
                }
            }
        }
    };
}
