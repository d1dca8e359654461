/*
 * Lists the user's refused bidding rows in pages of 10, with pull-to-refresh, swipe-to-delete and
 * a dialog listing the bids for each row. The presenter answers three requests through public
 * callbacks: getBiddingBookDetailsData fills the main list, getBidList fills the dialog's list,
 * and getOrderDelete reloads the main list from page 1. The main list and the dialog list each
 * keep their own page counter and total page count. Each row list is also the backing list of its
 * adapter, so rows are changed in place and then notifyDataSetChanged is called. The dialog is
 * built on the first tap of a row's response count and reused after that.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.biddingbook_fragment.bidding_myfragment.my_turnkeyfragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.biddingbook_activity.BidListDetailsActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.biddingbook_activity.Bidding_DemandDetailsActivity;
import fenvito.zhongli.com.wook2.adapter.BidListAdapter;
import fenvito.zhongli.com.wook2.adapter.BiddingMyTurnkeyCancelFAdapter;
import fenvito.zhongli.com.wook2.bean.BidListBean;
import fenvito.zhongli.com.wook2.bean.BiddingBookDetailsBean;
import fenvito.zhongli.com.wook2.bean.mybean.OrderDeleteBean;
import fenvito.zhongli.com.wook2.presenter.PMyTurnkeyRefuseF;
import fenvito.zhongli.com.wook2.utils.diglog.BidListDialog;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.OnItemMenuClickListener;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeMenu;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeMenuBridge;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeMenuCreator;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeMenuItem;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeRecyclerView;

/**
 * 我的交付被拒绝
 */
public class MyTurnkeyRefuseFragment extends XFragment<PMyTurnkeyRefuseF> {
    @BindView(R.id.bidding_myTurnkeyRefuse_rlv)
    SwipeRecyclerView biddingMyTurnkeyRefuseRlv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private BiddingMyTurnkeyCancelFAdapter biddingMyTurnkeyRefuseFAdapter;
    private List<BiddingBookDetailsBean.DataBean.ResultBean> dateBeans = new ArrayList<>();
    private String uid;
    private int page = 1;
    /**
     * Total pages reported by the last successful main-list response. It stays 0 until then, so a
     * load-more before any answer just stops the spinner.
     */
    private int totalPageCount;
    /**
     * Same as totalPageCount, but for the bid list inside the dialog.
     */
    private int totalPageCounts;
    private BidListDialog bidListDialog;
    /**
     * Id of the row whose response count was tapped last; the dialog's refresh and load-more keep
     * querying this id.
     */
    private String id;
    /**
     * Bid count of that same row, used for the toast check and for the dialog title.
     */
    private String sums;
    private BidListAdapter bidListAdapter;
    /**
     * Backing list of bidListAdapter. It is cleared before each first-page bid request so rows
     * from a previous row's dialog don't linger.
     */
    private List<BidListBean.DataBean.ResultBean> bidlistBeans = new ArrayList<>();
    /**
     * Refresh layout inside the dialog; it is null until initDialog first runs.
     */
    private SmartRefreshLayout refreshLayout_bid;
    /**
     * Page counter for the bid list, kept separate from page.
     */
    private int page_list = 1;

    @Override
    public void initData(Bundle savedInstanceState) {
        uid = SharedPref.getInstance().getString("useId", "");
        // Loads page 1 of 10 rows into getBiddingBookDetailsData.
        getP().getBiddingBookDetailsData(uid, "1", "", "2", "", String.valueOf(page), "10");
        biddingMyTurnkeyRefuseRlv.setLayoutManager(new LinearLayoutManager(context));
        // Every row gets the same right-side delete item from mSwipeMenuCreator, and taps on it
        // reach mItemMenuClickListener.
        biddingMyTurnkeyRefuseRlv.setSwipeMenuCreator(mSwipeMenuCreator);
        biddingMyTurnkeyRefuseRlv.setOnItemMenuClickListener(mItemMenuClickListener);
        biddingMyTurnkeyRefuseFAdapter = new BiddingMyTurnkeyCancelFAdapter(R.layout.item_bidding_myturnkey_cancel, dateBeans);
        biddingMyTurnkeyRefuseRlv.setAdapter(biddingMyTurnkeyRefuseFAdapter);
        biddingMyTurnkeyRefuseFAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the row id plus a fixed "types" value of "2" to the detail screen; the
                // communicate fragment sends only the id.
                Router.newIntent(context).putString("id", biddingMyTurnkeyRefuseFAdapter.getData().get(position).getId()).putString("types", "2").to(Bidding_DemandDetailsActivity.class).launch();
            }
        });
        biddingMyTurnkeyRefuseFAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.bidding_myTurnkeyCancel_response_num:
                        // The tapped row's bid count and id are stored in fields because
                        // initDialog's title and the dialog's paging listeners read them later.
                        sums = biddingMyTurnkeyRefuseFAdapter.getData().get(position).getSums();
                        id = biddingMyTurnkeyRefuseFAdapter.getData().get(position).getId();
                        // Resets the dialog's list and paging before asking for page 1, so a
                        // reused dialog starts empty for the new row.
                        bidlistBeans.clear();
                        page_list = 1;
                        getP().getBidList(id, String.valueOf(page_list), "10");
                        initDialog();
                        // The bid request and dialog setup happen even when the count is empty or
                        // "0"; in that case only a toast appears and the dialog stays hidden. For
                        // example, sums "3" shows the dialog titled with 3.
                        if (TextUtils.isEmpty(sums) || sums.equals("0")) {
                            Toast.makeText(context, "暂未有公司投标", Toast.LENGTH_SHORT).show();
                        } else {
                            bidListDialog.show();
                        }
                        break;
                }
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The rows go at once; the first page's answer then fills the list again.
                dateBeans.clear();
                biddingMyTurnkeyRefuseFAdapter.notifyDataSetChanged();
                page = 1;
                getP().getBiddingBookDetailsData(uid, "1", "", "2", "", String.valueOf(page), "10");
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with totalPageCount 3 and page 2, page becomes 3 and that page is
                // requested. At page 3 the spinner is stopped and nothing is fetched.
                if (page < totalPageCount) {
                    page++;
                    getP().getBiddingBookDetailsData(uid, "1", "", "2", "", String.valueOf(page), "10");
                } else {
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_turnkey_refuse;
    }

    @Override
    public PMyTurnkeyRefuseF newP() {
        return new PMyTurnkeyRefuseF();
    }

    /**
     * Main-list callback from the presenter.
     */
    public void getBiddingBookDetailsData(BiddingBookDetailsBean data) {
        // Both spinners are stopped before the success check, so a failed response still ends a
        // refresh or load-more. A failure leaves the rows and totalPageCount unchanged.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (data.isSuccess()) {
            totalPageCount = data.getData().getTotalPageCount();
            // Page 1 replaces the list, so two reloads asked for at once (two deletes answered one
            // after the other) list rows once; later pages are appended.
            if (page == 1) {
                dateBeans.clear();
                biddingMyTurnkeyRefuseFAdapter.notifyDataSetChanged();
            }
            // A successful page with a null result adds nothing but still updates totalPageCount.
            if (data.getData().getResult()!=null) {
                List<BiddingBookDetailsBean.DataBean.ResultBean> result = data.getData().getResult();
                dateBeans.addAll(result);
                biddingMyTurnkeyRefuseFAdapter.notifyDataSetChanged();
            }
        }
    }
    /**
     * Bid-list callback. Unlike the main list it always appends, so callers clear bidlistBeans
     * before asking for page 1.
     */
    public void getBidList(BidListBean data) {
        // Uses the dialog's refresh layout, which initDialog assigns.
        refreshLayout_bid.finishLoadMore();
        refreshLayout_bid.finishRefresh();
        if(data.isSuccess()){
            totalPageCounts = data.getData().getTotalPageCount();
            if(data.getData().getResult()!=null){
                List<BidListBean.DataBean.ResultBean> result = data.getData().getResult();
                bidlistBeans.addAll(result);
                bidListAdapter.notifyDataSetChanged();
            }
        }
    }
    /**
     * Delete callback. On success the whole list is reloaded from page 1 instead of one row being
     * removed. The server's message is toasted whether or not the delete succeeded.
     */
    public void getOrderDelete(OrderDeleteBean data) {
        if (data.isSuccess()) {
            // After a delete the list is cleared and paging restarts from page 1.
            dateBeans.clear();
            biddingMyTurnkeyRefuseFAdapter.notifyDataSetChanged();
            page = 1;
            getP().getBiddingBookDetailsData(uid, "1", "", "2", "", String.valueOf(page), "10");
            Toast.makeText(context, data.getMsg(), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(context, data.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds the dialog, its adapter over bidlistBeans and its paging listeners only once. Later
     * calls only update the title.
     */
    private void initDialog() {
        if (bidListDialog == null) {
            bidListDialog = new BidListDialog(context);
            RecyclerView rec_bid_list = bidListDialog.getRec_bid_list();
            refreshLayout_bid = bidListDialog.getRefreshLayout_bid();
            bidListAdapter = new BidListAdapter(R.layout.item_bid_list, bidlistBeans);
            rec_bid_list.setLayoutManager(new LinearLayoutManager(context));
            rec_bid_list.setAdapter(bidListAdapter);
            bidListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Reads from bidlistBeans, the adapter's own list, and passes both the bid id
                    // and its biddingId.
                    Intent intent = new Intent(context, BidListDetailsActivity.class);
                    intent.putExtra("id",bidlistBeans.get(position).getId());
                    intent.putExtra("biddingId",bidlistBeans.get(position).getBiddingId());
                    context.startActivity(intent);
                }
            });
            refreshLayout_bid.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    bidlistBeans.clear();
                    bidListAdapter.notifyDataSetChanged();
                    page_list = 1;
                    getP().getBidList(id, String.valueOf(page_list), "10");
                }

                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    // Mirrors the main list's load-more: it requests the next page for the current
                    // id only while page_list is below totalPageCounts.
                    if (page_list < totalPageCounts) {
                        page_list++;
                        getP().getBidList(id, String.valueOf(page_list), "10");
                    } else {
                        refreshLayout.finishLoadMore();
                    }
                }
            });
        }
        // The title shows the stored bid count ahead of fixed text. It is set on every call, so a
        // reused dialog shows the latest row's count.
        bidListDialog.getTv_bid_list().setText(sums + "家投标列表如下");
    }

    private SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
            // One delete image, sized to wrap its content, is added to the right menu only, so it
            // sits at menu position 0 on that side.
            SwipeMenuItem deleteItem = new SwipeMenuItem(getContext()).setImage(R.mipmap.slide_delete).setWidth(ViewGroup.LayoutParams.WRAP_CONTENT).setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            rightMenu.addMenuItem(deleteItem);
        }
    };
    private OnItemMenuClickListener mItemMenuClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
            menuBridge.closeMenu();
            int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
            int position = menuBridge.getPosition(); // 菜单在RecyclerView的Item中的Position。
            // Only the first right-side item deletes. The row's id comes from dateBeans at the
            // adapter position, and the list is reloaded when getOrderDelete answers.
            if (direction == SwipeRecyclerView.RIGHT_DIRECTION && position == 0) {
                getP().getOrderDelete(dateBeans.get(adapterPosition).getId());
            }
        }
    };
}
