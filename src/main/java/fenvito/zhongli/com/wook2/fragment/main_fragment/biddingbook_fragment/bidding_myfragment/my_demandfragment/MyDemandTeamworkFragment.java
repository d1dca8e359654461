/*
 * Shows the signed-in user's demand rows in a swipeable, paged list, and for each row a dialog
 * listing the bids placed on it. onResume and pull-to-refresh clear the rows, reset page to 1 and
 * ask the presenter from newP for the first 10 rows. Load-more asks for the next page until
 * totalPageCount is reached, and getBiddingBookDetailsData puts each answer into dateBeans, the
 * list the adapter was built over. Tapping a row's response count resets a second paging state
 * (bidlistBeans, page_list, id, sums), shared with the lazily built BidListDialog, whose answers
 * getBidList appends. A swipe delete sends the row's id, and a successful getOrderDelete reloads
 * page 1.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.biddingbook_fragment.bidding_myfragment.my_demandfragment;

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
import fenvito.zhongli.com.wook2.adapter.BiddingMyDemandTeamworkFAdapter;
import fenvito.zhongli.com.wook2.bean.BidListBean;
import fenvito.zhongli.com.wook2.bean.BiddingBookDetailsBean;
import fenvito.zhongli.com.wook2.bean.mybean.OrderDeleteBean;
import fenvito.zhongli.com.wook2.presenter.PMyDemandTeamworkF;
import fenvito.zhongli.com.wook2.utils.diglog.BidListDialog;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.OnItemMenuClickListener;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeMenu;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeMenuBridge;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeMenuCreator;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeMenuItem;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeRecyclerView;

public class MyDemandTeamworkFragment extends XFragment<PMyDemandTeamworkF> {

    @BindView(R.id.bidding_myDemandTeamwork_rlv)
    SwipeRecyclerView biddingMyDemandTeamworkRlv;
    @BindView(R.id.emptyRl)
    LinearLayout emptyRl;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;


    /**
     * User id read from the SharedPref key "useId" in initData, or an empty string if none is
     * stored; it is the first argument of every demand-list request.
     */
    private String uid;

    /**
     * Rows on screen: the adapter is built over this same list in initData, so clearing or adding
     * here, then calling notifyDataSetChanged, changes what is shown.
     */
    private List<BiddingBookDetailsBean.DataBean.ResultBean> dateBeans = new ArrayList<>();
    private BiddingMyDemandTeamworkFAdapter biddingMyDemandTeamworkFAdapter;
    /**
     * page is the last demand page asked for, starting at 1; totalPageCount comes from the latest
     * successful answer and is 0 until then, so load-more requests nothing before the first
     * answer.
     */
    private int page = 1;
    private int totalPageCount;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mydemand_teamwork;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        uid = SharedPref.getInstance().getString("useId","");

        biddingMyDemandTeamworkRlv.setLayoutManager(new LinearLayoutManager(context));
        // Each row gets the one-item right swipe menu from mSwipeMenuCreator, and taps on that
        // menu go to mItemMenuClickListener.
        biddingMyDemandTeamworkRlv.setSwipeMenuCreator(mSwipeMenuCreator);
        biddingMyDemandTeamworkRlv.setOnItemMenuClickListener(mItemMenuClickListener);
        biddingMyDemandTeamworkFAdapter = new BiddingMyDemandTeamworkFAdapter(R.layout.item_bidding_mydemand_teamwork, dateBeans);
        biddingMyDemandTeamworkRlv.setAdapter(biddingMyDemandTeamworkFAdapter);
        // A row tap opens the demand details, passing the row's id and the fixed types value "2".
        biddingMyDemandTeamworkFAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //跳转需求详情
                Router.newIntent(context)
                        .putString("id", biddingMyDemandTeamworkFAdapter.getData().get(position).getId())
                        .putString("types", "2")
                        .to(Bidding_DemandDetailsActivity.class)
                        .launch();
            }
        });

        biddingMyDemandTeamworkFAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the response-count view of a row is handled; other child clicks are
                // ignored.
                if (view.getId() == R.id.bidding_myDemandTeamwork_response_num) {
                    sums = biddingMyDemandTeamworkFAdapter.getData().get(position).getSums();
                    id = biddingMyDemandTeamworkFAdapter.getData().get(position).getId();
                    // The bid list is emptied and page_list reset before page 1 of 10 bids is
                    // asked for with this row's id, so the dialog never mixes bids of two rows; id
                    // and sums stay set for the dialog's own refresh and load-more.
                    bidlistBeans.clear();
                    page_list = 1;
                    getP().getBidList(id, String.valueOf(page_list), "10");
                    //投标列表
                    initDialog();
                    // The request and the dialog setup happen in every case, but the dialog opens
                    // only when sums is non-empty and not "0"; otherwise only a short toast
                    // appears.
                    if(TextUtils.isEmpty(sums) || sums.equals("0")){
                        Toast.makeText(context,"暂未有公司投标",Toast.LENGTH_SHORT).show();
                    }else {
                        bidListDialog.show();
                    }

                }
            }
        });


        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: with totalPageCount 3 and page 1, two load-mores fetch pages 2 and 3; a
                // third finds page equal to 3 and only stops the load-more spinner, since no
                // request is sent that could stop it.
                if (page < totalPageCount) {
                    page++;
                    getP().getBiddingBookDetailsData(uid, "0", "1", "0", "", String.valueOf(page), "10");
                } else {
                    refreshlayout.finishLoadMore();
                }

            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The rows go at once; the first page's answer then fills the list again.
                dateBeans.clear();
                biddingMyDemandTeamworkFAdapter.notifyDataSetChanged();
                page = 1;
                getP().getBiddingBookDetailsData(uid, "0", "1", "0", "", String.valueOf(page), "10");
            }
        });
    }

    @Override
    public PMyDemandTeamworkF newP() {
        return new PMyDemandTeamworkF();
    }

    /**
     * Builds the same right menu for every row, one delete image sized to its content, which is
     * why menu position 0 below means delete.
     */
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
            // The menu is closed first; only the right menu's first item acts, deleting by the id
            // of the row at adapterPosition in dateBeans.
            menuBridge.closeMenu();
            int direction = menuBridge.getDirection();
            int position = menuBridge.getPosition();
            if (direction == SwipeRecyclerView.RIGHT_DIRECTION && position == 0) {
                getP().getOrderDelete(dateBeans.get(adapterPosition).getId());
            }

        }
    };

    /**
     * 竞标接口
     * */
    private BidListDialog bidListDialog;
    private RecyclerView rec_bid_list;
    private BidListAdapter bidListAdapter;
    /**
     * Bids shown in the dialog; bidListAdapter is built over this list, so getBidList appends to
     * it, and tapping a new row or refreshing clears it.
     */
    private List<BidListBean.DataBean.ResultBean> bidlistBeans = new ArrayList<>();
    /**
     * totalPageCounts and page_list page the bid list separately from the demand paging, in the
     * same way; id and sums belong to the row last tapped.
     */
    private int totalPageCounts;
    private int page_list = 1;
    private String id,sums;
    private SmartRefreshLayout refreshLayout_bid;
    /**
     * Builds the dialog, its adapter and its listeners only on the first call and reuses them
     * afterwards; getBidList relies on refreshLayout_bid and bidListAdapter, which are created
     * here.
     */
    private void initDialog() {
        if (bidListDialog == null) {
            bidListDialog = new BidListDialog(context);
            rec_bid_list = bidListDialog.getRec_bid_list();
            refreshLayout_bid = bidListDialog.getRefreshLayout_bid();

            bidListAdapter = new BidListAdapter(R.layout.item_bid_list, bidlistBeans);
            rec_bid_list.setLayoutManager(new LinearLayoutManager(context));
            rec_bid_list.setAdapter(bidListAdapter);

            bidListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    //跳到投标详情
                    Intent intent = new Intent(context, BidListDetailsActivity.class);
                    // Opens the bid details with the bid's id and its biddingId, read from
                    // bidlistBeans at the tapped position.
                    intent.putExtra("id",bidlistBeans.get(position).getId());
                    intent.putExtra("biddingId",bidlistBeans.get(position).getBiddingId());
                    context.startActivity(intent);
                }
            });

            refreshLayout_bid.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

                @Override
                public void onLoadMore(RefreshLayout refreshlayout) {
                    // Load-more uses the id of the row last tapped, so the reused dialog pages the
                    // current row's bids.
                    if (page_list < totalPageCounts) {
                        page_list++;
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
                    getP().getBidList(id, String.valueOf(page_list), "10");//投标列表
                }
            });
        }
        // Set on every call, not only the first, so the reused dialog's heading shows the tapped
        // row's sums, for example "5" followed by the fixed text.
        bidListDialog.getTv_bid_list().setText(sums + "家投标列表如下");
    }

    /**
     * 刷新数据
     */
    @Override
    public void onResume() {
        // initData sends no request, so this loads page 1 when the fragment first appears and
        // again each time it comes back.
        super.onResume();
        // The rows go at once; the first page's answer then fills the list again.
        dateBeans.clear();
        biddingMyDemandTeamworkFAdapter.notifyDataSetChanged();
        page = 1;
        getP().getBiddingBookDetailsData(uid, "0", "1", "0", "", String.valueOf(page), "10");
    }

    /**
     * 接口获取数据
     * */
    public void getBiddingBookDetailsData(BiddingBookDetailsBean biddingBookDetailsBean) {
        // Both spinners stop before the success check, so a failed answer still ends a pull or
        // load-more; on failure the rows, totalPageCount and the empty view stay as they were.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (biddingBookDetailsBean.isSuccess()) {
            totalPageCount = biddingBookDetailsBean.getData().getTotalPageCount();
            // Page 1 replaces the list, so two reloads asked for at once (two deletes answered one
            // after the other) list rows once; later pages are appended.
            if (page == 1) {
                dateBeans.clear();
                biddingMyDemandTeamworkFAdapter.notifyDataSetChanged();
            }
            // An empty later page only shows the empty view; existing rows are kept.
            if (biddingBookDetailsBean.getData().getResult().size() > 0) {
                List<BiddingBookDetailsBean.DataBean.ResultBean> result = biddingBookDetailsBean.getData().getResult();
                dateBeans.addAll(result);
                biddingMyDemandTeamworkFAdapter.notifyDataSetChanged();
                emptyRl.setVisibility(View.GONE);
            } else {
                emptyRl.setVisibility(View.VISIBLE);
            }
        }

    }

    public void getBidList(BidListBean bidListBean) {
        // Stops the dialog's spinners whatever the answer. Rows are only appended, never replaced,
        // because each request for page 1 is preceded by clearing bidlistBeans.
        refreshLayout_bid.finishLoadMore();
        refreshLayout_bid.finishRefresh();
        if (bidListBean.isSuccess()) {
            totalPageCounts = bidListBean.getData().getTotalPageCount();
            // A null result adds nothing, but totalPageCounts is still updated.
            if (bidListBean.getData().getResult() != null) {
                bidlistBeans.addAll(bidListBean.getData().getResult());
                bidListAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 删除
     * */
    public void getOrderDelete(OrderDeleteBean orderDeleteBean) {
        // On success the rows are cleared and page 1 is fetched again, which drops any later pages
        // already loaded; the server's message is shown as a toast in both cases.
        if (orderDeleteBean.isSuccess()) {
            dateBeans.clear();
            biddingMyDemandTeamworkFAdapter.notifyDataSetChanged();
            page = 1;
            getP().getBiddingBookDetailsData(uid, "0", "1", "0", "", String.valueOf(page), "10");
            Toast.makeText(context, orderDeleteBean.getMsg(), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(context, orderDeleteBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }
}
