/*
 * Shows the user's demand rows in pages of ten, with pull-to-refresh, load-more and a swipe-out
 * delete item. Tapping a row's response count opens a dialog that lists the bids on that row. Two
 * separate page states are kept: page and totalPageCount for the demand rows, and page_list and
 * totalPageCounts for the bids, while id and sums name the row whose bids are open.
 * getBiddingBookDetailsData, getBidList and getOrderDelete take the matching responses, append
 * rows, record page totals and step the page back on failure. getBidList uses objects that exist
 * only after initDialog has run.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.biddingbook_fragment.bidding_myfragment.my_demandfragment;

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
import fenvito.zhongli.com.wook2.adapter.BiddingMyDemandTeamworkFAdapter;
import fenvito.zhongli.com.wook2.bean.BidListBean;
import fenvito.zhongli.com.wook2.bean.BiddingBookDetailsBean;
import fenvito.zhongli.com.wook2.bean.mybean.OrderDeleteBean;
import fenvito.zhongli.com.wook2.presenter.PMyDemandRefuseF;
import fenvito.zhongli.com.wook2.utils.diglog.BidListDialog;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.OnItemMenuClickListener;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeMenu;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeMenuBridge;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeMenuCreator;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeMenuItem;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeRecyclerView;

public class MyDemandRefuseFragment extends XFragment<PMyDemandRefuseF> {

    @BindView(R.id.bidding_myDemandRefuse_rlv)
    SwipeRecyclerView biddingMyDemandRefuseRlv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Belongs to the bid dialog and stays null until initDialog first runs; getBidList stops its
     * spinners through it.
     */
    private SmartRefreshLayout refreshLayout_bid;

    /**
     * Uses the teamwork adapter and row layout and is built over dateBeans. The handlers only
     * change dateBeans and then call notifyDataSetChanged, so they rely on the adapter showing
     * that same list.
     */
    private BiddingMyDemandTeamworkFAdapter biddingMyDemandRefuseFAdapter;
    private BidListAdapter bidListAdapter;

    private List<BiddingBookDetailsBean.DataBean.ResultBean> dateBeans = new ArrayList<>();
    /**
     * One-based page of the demand list. totalPageCount stays 0 until a successful response sets
     * it, and until then load-more sends no request.
     */
    private int page = 1;
    private int totalPageCount;

    private List<BidListBean.DataBean.ResultBean> bidlistBeans = new ArrayList<>();
    /**
     * Same pair for the bid dialog, set back to 1 each time another row's bids are opened.
     */
    private int page_list = 1;
    private int totalPageCounts;
    private BidListDialog bidListDialog;
    /**
     * id and sums describe the row whose bids the dialog shows. The dialog's refresh listener
     * reads id when it fires, so it always pages the row opened last.
     */
    private String id,sums,uid;


    /**
     * Each row gets one right-side item with the delete image and no left-side items.
     */
    private SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            // 创建菜单：
            SwipeMenuItem virtuDelete = new SwipeMenuItem(getContext())
                    .setImage(R.mipmap.slide_delete)
                    .setWidth(ViewGroup.LayoutParams.WRAP_CONTENT) //设置菜单宽度
                    .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            rightMenu.addMenuItem(virtuDelete); // 在Item右侧添加一个菜单。

        }
    };
    // RecyclerView的Item的Menu点击监听。
    private OnItemMenuClickListener mItemMenuClickListener = new OnItemMenuClickListener() {
        // Right-side position 0 is the only item the creator adds, so it triggers the delete.
        // adapterPosition indexes dateBeans directly, and rows disappear only after getOrderDelete
        // sees a success and reloads page 1.
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
            menuBridge.closeMenu();
            int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
            int menuPosition = menuBridge.getPosition(); // 菜单在RecyclerView的Item中的Position。

            // -1 为右侧菜单
            if(direction == SwipeRecyclerView.RIGHT_DIRECTION&&menuPosition==0){
                //删除
                getP().getOrderDelete(dateBeans.get(adapterPosition).getId());
            }
        }
    };


    @Override
    public void initData(Bundle savedInstanceState) {
        uid = SharedPref.getInstance().getString("useId", "");
        // Asks for page 1 with ten rows. The other arguments are fixed strings repeated in every
        // reload below, so any change must be made in each call.
        getP().getBiddingBookDetailsData(uid,"0","","2","",String.valueOf(page),"10");
        biddingMyDemandRefuseRlv.setLayoutManager(new LinearLayoutManager(context));

        biddingMyDemandRefuseRlv.setSwipeMenuCreator(mSwipeMenuCreator);
        biddingMyDemandRefuseRlv.setOnItemMenuClickListener(mItemMenuClickListener); // 菜单点击监听。
        biddingMyDemandRefuseFAdapter = new BiddingMyDemandTeamworkFAdapter(R.layout.item_bidding_mydemand_teamwork,dateBeans);
        biddingMyDemandRefuseRlv.setAdapter(biddingMyDemandRefuseFAdapter);
        biddingMyDemandRefuseFAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Router.newIntent(context)
                        .putString("id",biddingMyDemandRefuseFAdapter.getData().get(position).getId())
                        .putString("types","2")
                        .to(Bidding_DemandDetailsActivity.class)
                        .launch();
            }
        });
        biddingMyDemandRefuseFAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the response-count view is handled; taps on other child views do nothing.
                switch (view.getId()){
                    case R.id.bidding_myDemandTeamwork_response_num:
                        sums = biddingMyDemandRefuseFAdapter.getData().get(position).getSums();
                        id = biddingMyDemandRefuseFAdapter.getData().get(position).getId();
                        // Clearing the bids and going back to page 1 keeps the bids of a row
                        // opened earlier out of the dialog. The request is sent even when the
                        // toast below is shown instead of the dialog.
                        bidlistBeans.clear();
                        page_list = 1;
                        getP().getBidList(id,String.valueOf(page_list),"10");
                        // Creates the dialog on first use only, and sets its title from sums on
                        // every call.
                        initDialog();
                        // For example, sums "3" shows the dialog titled with that count, while
                        // null, empty or "0" only shows a toast.
                        if (TextUtils.isEmpty(sums)||sums.equals("0")){
                            Toast.makeText(context, "暂未有公司投标", Toast.LENGTH_SHORT).show();
                        }else{
                            bidListDialog.show();
                        }
                        break;

                }
            }

        });

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With page 2 and totalPageCount 3, page 3 is requested; once page reaches 3, the
                // spinner is only stopped.
                if (page < totalPageCount) {
                    page++;
                    getP().getBiddingBookDetailsData(uid,"0","","2","",String.valueOf(page),"10");
                } else {
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The rows go at once; the first page's answer then fills the list again.
                dateBeans.clear();
                biddingMyDemandRefuseFAdapter.notifyDataSetChanged();
                page = 1;
                getP().getBiddingBookDetailsData(uid,"0","","2","",String.valueOf(page),"10");
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_demand_refuse;
    }

    @Override
    public PMyDemandRefuseF newP() {
        return new PMyDemandRefuseF();
    }

    public void getBiddingBookDetailsData(BiddingBookDetailsBean biddingBookDetailsBean) {
        // Both spinners stop on every response, success or not, so neither refresh nor load-more
        // stays running.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (biddingBookDetailsBean.isSuccess()) {
            // A successful response is expected to carry a data object; its page total sets the
            // limit for load-more.
            totalPageCount = biddingBookDetailsBean.getData().getTotalPageCount();
            // Page 1 replaces the list, so two reloads asked for at once (two deletes answered one
            // after the other) list rows once; later pages are appended.
            if (page == 1) {
                dateBeans.clear();
                biddingMyDemandRefuseFAdapter.notifyDataSetChanged();
            }
            if (null!=biddingBookDetailsBean.getData().getResult()) {
                List<BiddingBookDetailsBean.DataBean.ResultBean> result = biddingBookDetailsBean.getData().getResult();
                dateBeans.addAll(result);
                biddingMyDemandRefuseFAdapter.notifyDataSetChanged();
            }
        } else if (page > 1) {
            // A failed later page steps back so the next load-more asks for it again. For example,
            // page 3 failing leaves page 2, and the next attempt requests 3. A failed first page
            // stays at 1.
            page--;
        }
    }



    /**
     * Handles a page of bids the same way but always appends; clearing is left to the count tap
     * and the dialog's refresh. It needs initDialog to have created the dialog's adapter and
     * refresh layout.
     */
    public void getBidList(BidListBean bidListBean) {
        refreshLayout_bid.finishLoadMore();
        refreshLayout_bid.finishRefresh();
        if (bidListBean.isSuccess()) {
            totalPageCounts = bidListBean.getData().getTotalPageCount();
            if (null!=bidListBean.getData().getResult()) {
                bidlistBeans.addAll(bidListBean.getData().getResult());
                bidListAdapter.notifyDataSetChanged();
            }
        } else if (page_list > 1) {
            // Same rollback as the demand list, so a failed bid page is asked for again on the
            // next load-more.
            page_list--;
        }
    }

    /**
     * On success the whole list is reloaded from page 1 instead of removing one row, so positions
     * and the page total come fresh from the response. On failure the rows stay and only the
     * message is shown.
     */
    public void getOrderDelete(OrderDeleteBean orderDeleteBean) {
        if(orderDeleteBean.isSuccess()){
            dateBeans.clear();
            biddingMyDemandRefuseFAdapter.notifyDataSetChanged();
            page = 1;
            getP().getBiddingBookDetailsData(uid,"0","","2","",String.valueOf(page),"10");
            Toast.makeText(context, orderDeleteBean.getMsg(), Toast.LENGTH_SHORT).show();
        }else {
            Toast.makeText(context, orderDeleteBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * The dialog, its adapter over bidlistBeans and both listeners are built once and reused for
     * every row. The listeners read id and bidlistBeans when they fire, so they follow whichever
     * row was opened last.
     */
    private void initDialog() {
        if (null==bidListDialog) {
            bidListDialog = new BidListDialog(context);
            RecyclerView rec_bid_list = bidListDialog.getRec_bid_list();
            refreshLayout_bid = bidListDialog.getRefreshLayout_bid();
            bidListAdapter = new BidListAdapter(R.layout.item_bid_list, bidlistBeans);
            rec_bid_list.setLayoutManager(new LinearLayoutManager(context));
            rec_bid_list.setAdapter(bidListAdapter);
            bidListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent = new Intent(context, BidListDetailsActivity.class);
                    intent.putExtra("id", bidlistBeans.get(position).getId());
                    intent.putExtra("biddingId", bidlistBeans.get(position).getBiddingId());
                    context.startActivity(intent);
                }
            });
            refreshLayout_bid.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    // Pages the bids like the demand list: page_list 1 of 2 requests page 2, and
                    // page 2 of 2 only stops the spinner.
                    if (page_list < totalPageCounts) {
                        page_list++;
                        getP().getBidList(id,String.valueOf(page_list),"10");
                    } else {
                        refreshLayout.finishLoadMore();
                    }
                }

                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    bidlistBeans.clear();
                    bidListAdapter.notifyDataSetChanged();
                    page_list = 1;
                    getP().getBidList(id,String.valueOf(page_list),"10");
                }
            });
        }
        // Runs on every call, not just the first, so the title shows the count of the row just
        // tapped.
        bidListDialog.getTv_bid_list().setText(sums+"家投标列表如下");
    }
}
