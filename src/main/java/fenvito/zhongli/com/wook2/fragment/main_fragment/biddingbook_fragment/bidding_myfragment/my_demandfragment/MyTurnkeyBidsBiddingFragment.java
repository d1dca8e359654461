/*
 * Shows the signed-in user's BiddingBidsBean rows in a paged list whose rows open a details
 * screen. initData reads the user id, asks the presenter from newP for page 1 of 10 rows at once,
 * and sets up the adapter over dateBeans. Pull-to-refresh clears the rows and asks for page 1
 * again, and load-more asks for the next page while page is below totalPageCount.
 * getBiddingBidsDatas appends each successful answer to dateBeans, and getOrderDelete reloads from
 * page 1 after a successful delete.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.biddingbook_fragment.bidding_myfragment.my_demandfragment;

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
import fenvito.zhongli.com.wook2.presenter.PMyTurnkeyBidsBiddingF;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.OnItemMenuClickListener;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeMenu;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeMenuBridge;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeMenuCreator;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeMenuItem;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeRecyclerView;

public class MyTurnkeyBidsBiddingFragment extends XFragment<PMyTurnkeyBidsBiddingF> {

    @BindView(R.id.bidding_myTurnkey_BidsBidding_rlv)
    SwipeRecyclerView biddingMyTurnkeyBidsBiddingRlv;
    @BindView(R.id.emptyRl)
    LinearLayout emptyRl;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * User id from the SharedPref key "useId", or empty if none is stored; it is the first
     * argument of every list request here.
     */
    private String useId;

    /**
     * Rows on screen: the adapter is built over this list, so a change here followed by
     * notifyDataSetChanged updates the display.
     */
    private List<BiddingBidsBean.DataBean.ResultBean> dateBeans = new ArrayList<>();
    private MyDemandBidsBiddingFAdapter myTurknkeyBidsBiddingFAdapter;
    /**
     * page starts at 1 and totalPageCount at 0, so load-more does nothing until a successful
     * answer sets the page count.
     */
    private int page = 1;
    private int totalPageCount;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_turnkey_bids_bidding;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        useId = SharedPref.getInstance().getString("useId","");
        getP().getBiddingBidsData(useId, "1", "0", "1", "", String.valueOf(page), "10");
        biddingMyTurnkeyBidsBiddingRlv.setLayoutManager(new LinearLayoutManager(context));
        myTurknkeyBidsBiddingFAdapter = new MyDemandBidsBiddingFAdapter(R.layout.item_bidding_mydemand_teamwork, dateBeans);
        biddingMyTurnkeyBidsBiddingRlv.setAdapter(myTurknkeyBidsBiddingFAdapter);
        // A row tap opens the details with the row's getIds value as biddingId and its getId value
        // as id; these are two different fields of the row.
        myTurknkeyBidsBiddingFAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //跳转需求造交详情
                Router.newIntent(context)
                        .putString("biddingId",myTurknkeyBidsBiddingFAdapter.getData().get(position).getIds())
                        .putString("id", myTurknkeyBidsBiddingFAdapter.getData().get(position).getId())
                        .to(Bidding_DemandBidDetailsActivity.class).launch();
            }
        });

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: with totalPageCount 2 and page 1, load-more fetches page 2; the next
                // load-more sends nothing and only stops the spinner.
                if (page < totalPageCount) {
                    page++;
                    getP().getBiddingBidsData(useId, "1", "0", "1", "", String.valueOf(page), "10");
                } else {
                    refreshlayout.finishLoadMore();
                }

            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Rows are cleared before the request because the page 1 answer is appended;
                // without the clear it would land after the old rows.
                dateBeans.clear();
                myTurknkeyBidsBiddingFAdapter.notifyDataSetChanged();
                page = 1;
                getP().getBiddingBidsData(useId, "1", "0", "1", "", String.valueOf(page), "10");
            }
        });
    }

    @Override
    public PMyTurnkeyBidsBiddingF newP() {
        return new PMyTurnkeyBidsBiddingF();
    }

    private SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
            SwipeMenuItem deleteItem = new SwipeMenuItem(getContext())
                    .setImage(R.mipmap.slide_delete)
                    .setWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            rightMenu.addMenuItem(deleteItem);

        }
    };

    private OnItemMenuClickListener mItemMenuClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
            menuBridge.closeMenu();
            int direction = menuBridge.getDirection();
            int position = menuBridge.getPosition();
            if (direction == SwipeRecyclerView.RIGHT_DIRECTION && position == 0) {
                getP().getOrderDelete(dateBeans.get(adapterPosition).getIds());
            }

        }
    };

    public void getBiddingBidsDatas(BiddingBidsBean biddingBidsBean) {
        // The spinners stop whatever the answer; on failure nothing else changes.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (biddingBidsBean.isSuccess()) {
            totalPageCount = biddingBidsBean.getData().getTotalPageCount();
            // A non-empty page is appended and hides the empty view; an empty page shows the empty
            // view but leaves rows already loaded in place.
            if (biddingBidsBean.getData().getResult().size() > 0) {
                List<BiddingBidsBean.DataBean.ResultBean> result = biddingBidsBean.getData().getResult();
                dateBeans.addAll(result);
                myTurknkeyBidsBiddingFAdapter.notifyDataSetChanged();
                emptyRl.setVisibility(View.GONE);
            } else {
                emptyRl.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * 删除接口
     * */
    public void getOrderDelete(OrderDeleteBean orderDeleteBean) {
        // After a delete, the list is cleared and refetched from the first page. The
        // server's message is shown either way.
        if (orderDeleteBean.isSuccess()) {
            // The clear has to come before the refetch because answers are appended, so otherwise
            // the fresh page 1 would follow the stale rows.
            dateBeans.clear();
            myTurknkeyBidsBiddingFAdapter.notifyDataSetChanged();
            page = 1;
            getP().getBiddingBidsData(useId, "1", "0", "1", "", String.valueOf(page), "10");
            Toast.makeText(context, orderDeleteBean.getMsg(), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(context, orderDeleteBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }
}
