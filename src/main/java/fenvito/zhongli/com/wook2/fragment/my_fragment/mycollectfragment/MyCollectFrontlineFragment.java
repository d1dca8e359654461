/*
 * Shows the user's collected entries of one kind as a paged list whose rows can be swiped open to
 * remove them from the collection. Lifecycle callbacks and pull gestures ask the presenter for a
 * page, and getCollectFrontline takes the loaded page. getCollectCancelDatas takes the result of a
 * removal. The row list, page counter and total page count are shared by these paths: a request
 * sets page before it goes out, and the answer reads page to choose between replacing and
 * appending. Removals queue their ids when sent and are paired with answers in send order.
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
import fenvito.zhongli.com.wook2.acitivity.informationf_activity.Information_LatestItemActivity;
import fenvito.zhongli.com.wook2.adapter.myadapter.CollectFrontlineAdapter;
import fenvito.zhongli.com.wook2.bean.CollectCancelBean;
import fenvito.zhongli.com.wook2.bean.mybean.MyCollectBean;
import fenvito.zhongli.com.wook2.presenter.PMyCollectFrontlineF;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.OnItemMenuClickListener;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeMenu;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeMenuBridge;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeMenuCreator;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeMenuItem;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeRecyclerView;

/**
 * Rows are opened by a tap and removed by swiping to the single right-hand menu item.
 */
public class MyCollectFrontlineFragment extends XFragment<PMyCollectFrontlineF>  {

    @BindView(R.id.rec_collect_frontline)
    SwipeRecyclerView recCollectFrontline;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * The same list instance is handed to the adapter, so every change here must be followed by a
     * notify call to show.
     */
    private List<MyCollectBean.DataBean.ResultBean> dateBeans = new ArrayList<>();
    /**
     * One-based number of the page most recently requested; answers read it after the fact.
     */
    private int page = 1;
    private CollectFrontlineAdapter collectFrontlineAdapter;
    /**
     * Stays 0 until the first successful answer, so load-more before that only stops the spinner.
     */
    private int totalPageCount;//总页数
    /**
     * Ids of the rows whose cancel is still waiting for an answer, oldest first.
     */
    private List<String> pendingCancels = new ArrayList<>();
    private String useId;
    @BindView(R.id.emptyRl)
    LinearLayout emptyRl;


    @Override
    public void initData(Bundle savedInstanceState) {
        // Read once per view setup; an absent value becomes the empty string and is sent as is.
        useId = SharedPref.getInstance().getString("useId", "");
        collectFrontlineAdapter = new CollectFrontlineAdapter(context, dateBeans);
        recCollectFrontline.setSwipeMenuCreator(mSwipeMenuCreator);
        recCollectFrontline.setOnItemMenuClickListener(mItemMenuClickListener);
        recCollectFrontline.setLayoutManager(new LinearLayoutManager(context));
        recCollectFrontline.setAdapter(collectFrontlineAdapter);

        collectFrontlineAdapter.setOnItemClickListener(new CollectFrontlineAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The tapped position indexes straight into dateBeans, and the row's id goes to
                // the detail screen under "id".
                Router.newIntent(context)
                        .putString("id",dateBeans.get(position).getId())
                        .to(Information_LatestItemActivity.class)
                        .launch();
            }
        });

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With totalPageCount 3, pages 2 and 3 are requested in turn; at page 3 the else
                // branch only ends the spinner.
                if(page<totalPageCount){
                    page = page + 1;
                    getP().getCollectFrontline(useId,"3",String.valueOf(page),"10");
                }else {
                    refreshLayout.finishLoadMore();
                }
            }
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing before the answer arrives empties the screen at once; the answer for
                // page 1 clears again anyway.
                dateBeans.clear();
                collectFrontlineAdapter.notifyDataSetChanged();
                page = 1;
                getP().getCollectFrontline(useId,"3",String.valueOf(page),"10");
            }
        });

    }
    @Override
    public  void setUserVisibleHint (boolean isVisibleToUser){
        super.setUserVisibleHint(isVisibleToUser);
        // Refetches each time the tab becomes visible, replacing the list with page 1.
        if(isVisibleToUser){
            page = 1;
            getP().getCollectFrontline(useId,"3",String.valueOf(page),"10");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Together with setUserVisibleHint, one appearance can send two page-1 requests.
        page = 1;
        getP().getCollectFrontline(useId,"3",String.valueOf(page),"10");
    }

    @Override
    public PMyCollectFrontlineF newP() {
        return new PMyCollectFrontlineF();
    }

    public void getCollectFrontline(MyCollectBean collectBean){
        // Both indicators are stopped on every answer, success or failure, since either gesture
        // may have started it.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (collectBean.isSuccess()){
            // Refreshed on each success so load-more bounds follow the server's latest count.
            totalPageCount = collectBean.getData().getTotalPageCount();
            // Rows are appended; page 1 replaces them, as two reloads may both be answered.
            if (page == 1) {
                dateBeans.clear();
            }
            if (collectBean.getData().getResult().size()>0){
                List<MyCollectBean.DataBean.ResultBean> result = collectBean.getData().getResult();
                dateBeans.addAll(result);
                emptyRl.setVisibility(View.GONE);
                collectFrontlineAdapter.notifyDataSetChanged();
            }else {
                // An empty page 2 after 10 rows keeps the empty view hidden; only an empty list
                // shows it.
                emptyRl.setVisibility(dateBeans.isEmpty() ? View.VISIBLE : View.GONE);
                collectFrontlineAdapter.notifyDataSetChanged();
            }
        } else if (page > 1) {
            page--;
        }

    }

    public void getCollectCancelDatas(CollectCancelBean cancelBean){
        // Removes the row by the id queued when the cancel was sent, once the server confirms,
        // since the list may have been reloaded or shifted since. A failure shows its message.
        String id = pendingCancels.isEmpty() ? null : pendingCancels.remove(0);
        if (cancelBean.isSuccess()) {
            for (int k = 0; k < dateBeans.size(); k++) {
                // If a reload already dropped this id, no row matches and the list is left
                // unchanged.
                if (id != null && id.equals(dateBeans.get(k).getId())) {
                    dateBeans.remove(k);
                    collectFrontlineAdapter.notifyDataSetChanged();
                    emptyRl.setVisibility(dateBeans.isEmpty() ? View.VISIBLE : View.GONE);
                    break;
                }
            }
        } else {
            Toast.makeText(context, cancelBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Builds one right-side item, so its menu position is always 0.
     */
    private SwipeMenuCreator mSwipeMenuCreator=new SwipeMenuCreator(){

        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            SwipeMenuItem closeItem = new SwipeMenuItem(context)
                    .setBackground(R.mipmap.cancel_collect) // 背景。
                    .setWidth(ViewGroup.LayoutParams.WRAP_CONTENT) // 宽度。
                    .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT); // 高度。
            rightMenu.addMenuItem(closeItem); // 在Item右侧添加一个菜单。
        }
    };

    private OnItemMenuClickListener mItemMenuClickListener = new OnItemMenuClickListener() {

        /**
         * Item的菜单被点击。
         *
         * @param menuBridge 菜单。
         * @param adapterPosition Item的位置。
         */
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
            // The menu is closed before acting so the row is not left swiped open.
            menuBridge.closeMenu();

            int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
            int menuPosition = menuBridge.getPosition(); // 菜单在RecyclerView的Item中的Position。

            if (direction == SwipeRecyclerView.RIGHT_DIRECTION) {
                if (menuPosition == 0) {
                    // The id is queued before the request goes out so the answer can find it
                    // however the list moves meanwhile.
                    pendingCancels.add(dateBeans.get(adapterPosition).getId());
                    getP().getCollectCancelData(dateBeans.get(adapterPosition).getId(),useId);
                }
            }
        }
    };

    @Override
    public int getLayoutId() {
        // Layout that must contain the three views bound by id in this fragment.
        return R.layout.fragment_mycollect_frontline;
    }
}
