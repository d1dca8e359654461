/*
 * Shows a paged, swipeable list of bid records for the saved user, with pull-to-refresh,
 * load-more, a tap that opens a detail screen and a swipe button that deletes a row. initData
 * reads the user id, requests page 1 and wires the listeners. The presenter answers through
 * getBiddingBidsDatas for each page and through getOrderDelete after a delete. The adapter, every
 * listener and both callbacks share dateBeans, while page and totalPageCount control paging.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.biddingbook_fragment.bidding_myfragment.my_turnkeyfragment;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XFragment;
import cn.droidlover.xdroidmvp.router.Router;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.biddingbook_activity.Bidding_DemandBidDetailsActivity;
import fenvito.zhongli.com.wook2.adapter.MyDemandBidsBiddingFAdapter;
import fenvito.zhongli.com.wook2.bean.BiddingBidsBean;
import fenvito.zhongli.com.wook2.bean.mybean.OrderDeleteBean;
import fenvito.zhongli.com.wook2.presenter.PMyTurnkeyBidsRefuseF;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.OnItemMenuClickListener;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeMenu;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeMenuBridge;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeMenuCreator;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeMenuItem;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeRecyclerView;

public class MyTurnkeyBidsRefuseFragment extends XFragment<PMyTurnkeyBidsRefuseF> {

    @BindView(R.id.bidding_myTurnkey_bidsRefuse_rlv)
    SwipeRecyclerView biddingMyTurnkeyBidsRefuseRlv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private MyDemandBidsBiddingFAdapter myTurknkeyBidsRefuseFAdapter;
    /**
     * Holds the total page count from the latest successful answer. It is 0 until one arrives, so
     * load-more before then only stops the indicator.
     */
    private int totalPageCount;
    @BindView(R.id.emptyRl)
    LinearLayout emptyRl;
    private String useId;
    /**
     * This is the backing list handed to the adapter; every path changes it in place and then
     * notifies the adapter.
     */
    private List<BiddingBidsBean.DataBean.ResultBean> dateBeans = new ArrayList<>();
    /**
     * Holds the 1-based number of the last page requested.
     */
    private int page = 1;
    private SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
            // Every row gets the same single delete image button on its right side, so a
            // right-side menu position of 0 always means delete.
            SwipeMenuItem deleteItem = new SwipeMenuItem(getContext()) // 各种文字和图标属性设置。
                    .setImage(R.mipmap.slide_delete)
                    .setWidth(WRAP_CONTENT)
                    .setHeight(WRAP_CONTENT);
            rightMenu.addMenuItem(deleteItem);// 添加一个按钮到右侧菜单。

        }
    };
    private OnItemMenuClickListener mItemMenuClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge swipeMenuBridge, int i) {
            // The menu is closed first, so the row returns to its normal state whether or not a
            // delete is sent.
            swipeMenuBridge.closeMenu();
            int direction = swipeMenuBridge.getDirection();             // 左侧还是右侧菜单。
            int menuPosition = swipeMenuBridge.getPosition();           // 菜单在RecyclerView的Item中的Position。
            // -1: right-side menu
            if (direction == SwipeRecyclerView.RIGHT_DIRECTION && menuPosition == 0) {
                // Sends the ids value of the row at the clicked position to the presenter; the
                // answer comes back in getOrderDelete.
                getP().getOrderDelete(dateBeans.get(i).getIds());
            }

        }
    };

    @Override
    public void initData(Bundle savedInstanceState) {
        // Reads the saved user id, using an empty string when none is stored.
        useId = SharedPref.getInstance().getString("useId", "");
        // The answer lands in getBiddingBidsDatas, which uses the adapter created below, so it
        // must arrive after initData returns. The last two arguments are the page number as a
        // string and a page size of 10.
        getP().getBiddingBidsData(useId, "1", "2", "1", "", String.valueOf(page), "10");
        biddingMyTurnkeyBidsRefuseRlv.setLayoutManager(new LinearLayoutManager(context));
        biddingMyTurnkeyBidsRefuseRlv.setSwipeMenuCreator(mSwipeMenuCreator);
        biddingMyTurnkeyBidsRefuseRlv.setOnItemMenuClickListener(mItemMenuClickListener);
        myTurknkeyBidsRefuseFAdapter = new MyDemandBidsBiddingFAdapter(R.layout.item_bidding_mydemand_teamwork, dateBeans);
        biddingMyTurnkeyBidsRefuseRlv.setAdapter(myTurknkeyBidsRefuseFAdapter);
        myTurknkeyBidsRefuseFAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the row's ids and id values to the detail screen under the keys biddingId
                // and id.
                Router.newIntent(context)
                        .putString("biddingId", myTurknkeyBidsRefuseFAdapter.getData().get(position).getIds())
                        .putString("id", myTurknkeyBidsRefuseFAdapter.getData().get(position).getId())
                        .to(Bidding_DemandBidDetailsActivity.class)
                        .launch();
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with totalPageCount 3, pulls after pages 1 and 2 fetch pages 2 and 3;
                // after page 3 a pull only stops the loading indicator.
                if (page < totalPageCount) {
                    page++;
                    getP().getBiddingBidsData(useId, "1", "2", "1", "", String.valueOf(page), "10");
                } else {
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The rows go at once; the first page's answer then fills the list again.
                dateBeans.clear();
                myTurknkeyBidsRefuseFAdapter.notifyDataSetChanged();
                // Page is reset so the answer is treated as page 1 and the next load-more asks for
                // page 2.
                page = 1;
                getP().getBiddingBidsData(useId, "1", "2", "1", "", String.valueOf(page), "10");
            }
        });

    }

    @Override
    public PMyTurnkeyBidsRefuseF newP() {
        return new PMyTurnkeyBidsRefuseF();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_turnkey_bids_refuse;
    }

    public void getBiddingBidsDatas(BiddingBidsBean biddingBidsBean) {
        // Both indicators stop whatever the outcome, so a failed answer does not leave a spinner
        // running.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // On failure nothing changes: the list, page and totalPageCount keep their earlier values.
        if (biddingBidsBean.isSuccess()) {
            // Later pages are appended and page 1 replaces the list, so two reloads asked for at
            // once (two deletes answered one after the other) list rows once.
            totalPageCount = biddingBidsBean.getData().getTotalPageCount();
            // Here page is the last page asked for, not necessarily the page this answer belongs
            // to.
            if (page == 1) {
                dateBeans.clear();
                myTurknkeyBidsRefuseFAdapter.notifyDataSetChanged();
            }
            // A first page with no rows leaves the list empty and shows the empty view.
            if (biddingBidsBean.getData().getResult().size() > 0) {
                List<BiddingBidsBean.DataBean.ResultBean> result = biddingBidsBean.getData().getResult();
                dateBeans.addAll(result);
                myTurknkeyBidsRefuseFAdapter.notifyDataSetChanged();
                emptyRl.setVisibility(View.GONE);
            } else {
                // An empty later page shows the empty view but leaves the rows already in the list.
                emptyRl.setVisibility(View.VISIBLE);
            }
        }

    }

    public void getOrderDelete(OrderDeleteBean orderDeleteBean) {
        if (orderDeleteBean.isSuccess()) {
            // The list is cleared at once so the deleted row disappears before the reload answers.
            dateBeans.clear();
            myTurknkeyBidsRefuseFAdapter.notifyDataSetChanged();
            // the list was cleared, so reload from the first page
            page = 1;
            getP().getBiddingBidsData(useId, "1", "2", "1", "", String.valueOf(page), "10");
            Toast.makeText(context, orderDeleteBean.getMsg(), Toast.LENGTH_SHORT).show();
        } else {
            // On failure only the server message is shown, and the list stays as it was.
            Toast.makeText(context, orderDeleteBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }
}
