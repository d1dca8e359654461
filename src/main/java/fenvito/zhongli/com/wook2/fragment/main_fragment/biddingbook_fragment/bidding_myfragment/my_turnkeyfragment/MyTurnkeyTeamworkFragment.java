/*
 * Shows the user's turnkey teamwork bidding entries in a swipeable, paged list, and lets them open
 * an entry, delete it by swiping, or see the bids it received in a dialog. Requests go through the
 * PMyTurnkeyTeamworkF presenter, and results are handled by the public methods here with the same
 * names. Two paging states are kept apart: page, totalPageCount and dateBeans for the main list,
 * and page_list, totalPageCounts and bidlistBeans for the bid dialog. The bid dialog is built
 * lazily the first time an entry's response count is tapped.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.biddingbook_fragment.bidding_myfragment.my_turnkeyfragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
import fenvito.zhongli.com.wook2.adapter.BiddingMyTurnkeyTeamworkFAdapter;
import fenvito.zhongli.com.wook2.bean.BidListBean;
import fenvito.zhongli.com.wook2.bean.BiddingBookDetailsBean;
import fenvito.zhongli.com.wook2.bean.mybean.OrderDeleteBean;
import fenvito.zhongli.com.wook2.presenter.PMyTurnkeyTeamworkF;
import fenvito.zhongli.com.wook2.utils.diglog.BidListDialog;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.OnItemMenuClickListener;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeMenu;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeMenuBridge;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeMenuCreator;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeMenuItem;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeRecyclerView;

public class MyTurnkeyTeamworkFragment extends XFragment<PMyTurnkeyTeamworkF> {

    /**
     * User id read from shared preferences in initData and sent with every main-list request; it
     * is the empty string if none is stored.
     */
    private String uid;
    @BindView(R.id.bidding_myTurnkeyTeamwork_rlv)
    SwipeRecyclerView biddingMyTurnkeyTeamworkRlv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.emptyRl)
    LinearLayout emptyRl;
    private BiddingMyTurnkeyTeamworkFAdapter biddingMyTurnkeyTeamworkFAdapter;
    /**
     * Page count from the last successful main-list answer; load-more stops asking once page
     * reaches it.
     */
    private int totalPageCount;
    /**
     * Backing list shared with the main adapter; it is cleared and refilled in place rather than
     * replaced, so clearing or adding to it and then calling notifyDataSetChanged is what updates
     * the rows.
     */
    private List<BiddingBookDetailsBean.DataBean.ResultBean> dateBeans=new ArrayList<>();
    /**
     * 1-based main-list page last requested; refresh, resume and a successful delete all reset it
     * to 1.
     */
    private int page=1;
    private BidListDialog bidListDialog;
    private BidListAdapter bidListAdapter;
    /**
     * Refresh layout inside the bid dialog, null until initDialog runs; getBidList(BidListBean)
     * uses it, so initDialog must have been called before that answer is handled.
     */
    private SmartRefreshLayout refreshLayout_bid;
    /**
     * Backing list of the bid dialog adapter, filled page by page by getBidList(BidListBean).
     */
    private List<BidListBean.DataBean.ResultBean> bidlistBeans = new ArrayList<>();
    /**
     * Page count for the bid list, kept separately from totalPageCount of the main list.
     */
    private int totalPageCounts;
    private int page_list = 1;
    /**
     * Bid count and entry id of the last entry whose response count was tapped; id drives paging
     * in the dialog and sums goes into its title.
     */
    private String sums, id;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_myturnkey_teamwork;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        uid = SharedPref.getInstance().getString("useId","");
        biddingMyTurnkeyTeamworkRlv.setLayoutManager(new LinearLayoutManager(context));
        biddingMyTurnkeyTeamworkRlv.setSwipeMenuCreator(mSwipeMenuCreator);
        biddingMyTurnkeyTeamworkRlv.setOnItemMenuClickListener(mItemMenuClickListener);
        biddingMyTurnkeyTeamworkFAdapter = new BiddingMyTurnkeyTeamworkFAdapter(R.layout.item_bidding_myturnkey_teamwork,dateBeans);
        biddingMyTurnkeyTeamworkRlv.setAdapter(biddingMyTurnkeyTeamworkFAdapter);
        biddingMyTurnkeyTeamworkFAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Opens the detail screen for the tapped entry, passing its id and the fixed
                    // type "2".
                    Router.newIntent(context)
                    .putString("id",biddingMyTurnkeyTeamworkFAdapter.getData().get(position).getId())
                    .putString("types","2").to(Bidding_DemandDetailsActivity.class).launch();
            }
        });
        biddingMyTurnkeyTeamworkFAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // Tapping the response count resets the bid list to page 1, requests it and
                    // builds the dialog. Both happen before the count check, so a missing or "0"
                    // count still sends the request but only shows a toast instead of the dialog.
                    case R.id.bidding_myTurnkeyTeamwork_response_num:
                        sums = biddingMyTurnkeyTeamworkFAdapter.getData().get(position).getSums();
                        id =  biddingMyTurnkeyTeamworkFAdapter.getData().get(position).getId();
                        bidlistBeans.clear();
                        page_list = 1;
                        getP().getBidList(id,String.valueOf(page_list), "10");
                        initDialog();
                        if (TextUtils.isEmpty(sums)||sums.equals("0")){
                            Toast.makeText(context, "暂未有公司投标", Toast.LENGTH_SHORT).show();
                            return;
                        }else {
                            bidListDialog.show();
                        }
                        break;
                }
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with totalPageCount 3, two pulls load pages 2 and 3; a third pull sends
                // no request and only ends the load-more animation.
                if (page < totalPageCount) {
                    page ++;
                    getP().getBiddingBookDetailsData(uid, "1","1", "0", "",String.valueOf(page), "10");
                } else {
                    refreshLayout.finishLoadMore();
                }
            }
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The rows go at once; the first page's answer then fills the list again.
                dateBeans.clear();
                biddingMyTurnkeyTeamworkFAdapter.notifyDataSetChanged();
                page = 1;
                getP().getBiddingBookDetailsData(uid, "1","1", "0", "",String.valueOf(page), "10");
            }
        });
    }
    /**
     * 菜单创建器。在Item要创建菜单的时候调用。
     */
    private SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
            // Each row gets exactly one right-side item, the delete image, so it is always at menu
            // position 0.
            SwipeMenuItem deleteItem = new SwipeMenuItem(getContext())
                    .setImage(R.mipmap.slide_delete)
                    .setWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            swipeRightMenu.addMenuItem(deleteItem);// 添加一个按钮到右侧侧菜单。
        }
    };

    /**
     * RecyclerView的Item的Menu点击监听。
     */
    private OnItemMenuClickListener mItemMenuClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
            menuBridge.closeMenu();
            int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
            int position = menuBridge.getPosition(); // 菜单在RecyclerView的Item中的Position。
            // -1: right-side menu
            if (direction == SwipeRecyclerView.RIGHT_DIRECTION) {
                if (position == 0) {
                    // Sends the delete for this row's id; the list is reloaded only when
                    // getOrderDelete receives a successful answer.
                    getP().getOrderDelete(dateBeans.get(adapterPosition).getId());
                }
            }
        }
    };
    @Override
    public PMyTurnkeyTeamworkF newP() {
        return new PMyTurnkeyTeamworkF();
    }
    @Override
    public void onResume() {
        super.onResume();
        // Reloads from the first page into a cleared list, which getBiddingBookDetailsData fills
        // again.
        dateBeans.clear();
        biddingMyTurnkeyTeamworkFAdapter.notifyDataSetChanged();
        page = 1;
        getP().getBiddingBookDetailsData(uid, "1","1", "0", "",String.valueOf(page), "10");
    }
    //获取详情
    public void getBiddingBookDetailsData(BiddingBookDetailsBean biddingBookDetailsBean) {
        // Both spinners are stopped first, because this answer can follow either a refresh or a
        // load-more, and they must stop even when the call failed.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (biddingBookDetailsBean.isSuccess()){
            totalPageCount = biddingBookDetailsBean.getData().getTotalPageCount();
            // Page 1 replaces the list, so two reloads asked for at once (two deletes answered one
            // after the other) list rows once; later pages are appended.
            if (page == 1) {
                dateBeans.clear();
                biddingMyTurnkeyTeamworkFAdapter.notifyDataSetChanged();
            }
            // Only a non-empty page hides emptyRl; an empty later page shows it without touching
            // rows already in dateBeans.
            if (biddingBookDetailsBean.getData().getResult().size()>0){
                List<BiddingBookDetailsBean.DataBean.ResultBean> result = biddingBookDetailsBean.getData().getResult();
                dateBeans.addAll(result);
                biddingMyTurnkeyTeamworkFAdapter.notifyDataSetChanged();
                emptyRl.setVisibility(View.GONE);
            }else {
                emptyRl.setVisibility(View.VISIBLE);
            }
        }
    }
    public void getBidList(BidListBean bidListBean) {
        // As with the main list, both spinners stop before the success check. Rows are appended
        // without a page-1 clear, so callers empty bidlistBeans before asking for page 1. A null
        // result adds nothing.
        refreshLayout_bid.finishLoadMore();
        refreshLayout_bid.finishRefresh();
        if (bidListBean.isSuccess()) {
            totalPageCounts = bidListBean.getData().getTotalPageCount();
            if (bidListBean.getData().getResult()!=null){
                List<BidListBean.DataBean.ResultBean> result = bidListBean.getData().getResult();
                bidlistBeans.addAll(result);
                bidListAdapter.notifyDataSetChanged();
            }
        }

    }

    /**
     * On success the list is cleared and the first page is requested again; the server
     * message is shown either way.
     */
    public void getOrderDelete(OrderDeleteBean orderDeleteBean) {
        if (orderDeleteBean.isSuccess()){
            dateBeans.clear();
            biddingMyTurnkeyTeamworkFAdapter.notifyDataSetChanged();
            page = 1;
            getP().getBiddingBookDetailsData(uid, "1","1", "0", "",String.valueOf(page), "10");
            Toast.makeText(context, orderDeleteBean.getMsg(), Toast.LENGTH_SHORT).show();
        }else {
            Toast.makeText(context, orderDeleteBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * 显示列表弹窗
     */
    private void initDialog() {
        // The dialog, its adapter and its listeners are built once and reused for later clicks,
        // while the title text is set on every call.
        if (bidListDialog == null) {
            // BidListDialog exposes its list, refresh layout and title view through getters, and
            // they are wired up here once.
            bidListDialog = new BidListDialog(context);

            RecyclerView rec_bid_list = bidListDialog.getRec_bid_list();
            refreshLayout_bid = bidListDialog.getRefreshLayout_bid();
            bidListAdapter = new BidListAdapter(R.layout.item_bid_list, bidlistBeans);
            rec_bid_list.setLayoutManager(new LinearLayoutManager(context));
            rec_bid_list.setAdapter(bidListAdapter);
            bidListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Opens the bid detail with both the bid id and the bidding id of the tapped
                    // row.
                    Intent intent = new Intent(context,BidListDetailsActivity.class);
                    intent.putExtra("id",bidlistBeans.get(position).getId());
                    intent.putExtra("biddingId",bidlistBeans.get(position).getBiddingId());
                    context.startActivity(intent);
                }
            });
            refreshLayout_bid.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshlayout) {
                    // Uses the same paging rule as the main list, with page_list, totalPageCounts
                    // and the id of the last tapped entry.
                    if (page_list < totalPageCounts) {
                        page_list ++;
                        getP().getBidList(id, String.valueOf(page_list), "10");
                    } else {
                        refreshlayout.finishLoadMore();
                    }
                }

                @Override
                public void onRefresh(RefreshLayout refreshlayout) {
                    bidlistBeans.clear();
                    bidListAdapter.notifyDataSetChanged();
                    page_list = 1;
                    getP().getBidList(id,String.valueOf(page_list), "10");
                }
            });
        }
        // The title puts the stored count sums in front of a fixed text.
        bidListDialog.getTv_bid_list().setText(sums + "家投标列表如下");
    }

}
