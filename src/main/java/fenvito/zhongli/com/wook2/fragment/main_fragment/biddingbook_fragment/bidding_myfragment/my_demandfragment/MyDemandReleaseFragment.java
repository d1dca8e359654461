/*
 * Shows the signed-in user's own published bidding demands as a paged list with pull-to-refresh
 * and load-more, and opens per-demand screens from it. The presenter fetches pages and calls back
 * into getBiddingBookDetailsData, getBidList or getOrderDelete, which fill the lists that the
 * adapters wrap. Tapping a row's response button fetches that demand's bids into a reusable dialog
 * that has its own paging. A right-swipe menu item asks for confirmation and then closes the
 * demand. The dialogs are built on first use and reused, so their click listeners read the fields
 * positions, id and sums at click time.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.biddingbook_fragment.bidding_myfragment.my_demandfragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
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
import fenvito.zhongli.com.wook2.adapter.BiddingMyDemandReleaseFAdapter;
import fenvito.zhongli.com.wook2.bean.BidListBean;
import fenvito.zhongli.com.wook2.bean.BiddingBookDetailsBean;
import fenvito.zhongli.com.wook2.bean.mybean.OrderDeleteBean;
import fenvito.zhongli.com.wook2.presenter.PMyDemandReleaseListF;
import fenvito.zhongli.com.wook2.utils.diglog.BidListDialog;
import fenvito.zhongli.com.wook2.utils.diglog.main_fragment.AttentionCancelDialog;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.OnItemMenuClickListener;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeMenu;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeMenuBridge;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeMenuCreator;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeMenuItem;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeRecyclerView;

/**
 * Description：我的标书-需求发布界面
 */
public class MyDemandReleaseFragment extends XFragment<PMyDemandReleaseListF> {

    @BindView(R.id.bidding_myDemandRelease_rlv)
    SwipeRecyclerView biddingMyDemandReleaseRlv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.emptyRl)
    LinearLayout emptyRl;

    /**
     * sums and id describe the demand last picked through the response button or the swipe menu;
     * the dialog text and the bid-list paging read them later.
     */
    private String uid,sums,id;
    private List<BidListBean.DataBean.ResultBean> bidlistBeans = new ArrayList<>();

    /**
     * The adapter is built on this same list instance, so clear and addAll here change what is
     * shown once notifyDataSetChanged runs.
     */
    private List<BiddingBookDetailsBean.DataBean.ResultBean> dateBeans = new ArrayList<>();//标书需求详情bean
    private BiddingMyDemandReleaseFAdapter biddingMyDemandReleaseFAdapter;
    private BidListAdapter bidListAdapter;
    private int page = 1;
    /**
     * Comes from the last successful page response and limits load-more for the main list;
     * page_list and totalPageCounts do the same for the bid dialog.
     */
    private int totalPageCount;
    private AttentionCancelDialog attentionCancelDialog;
    /**
     * Row index saved when the swipe menu is used, so the confirm button can find the demand after
     * the dialog is shown.
     */
    private int positions;
    private BidListDialog bidListDialog;
    private SmartRefreshLayout refreshLayout_bid;
    private int totalPageCounts;
    private int page_list = 1;

    @Override
    public void initData(Bundle savedInstanceState) {
        // The user id is read from shared preferences and stored for every later page request;
        // when no value is saved, the default "" is used.
        uid = SharedPref.getInstance().getString("useId","");
        getP().getBiddingBookDetailsData(uid,"0","0","0","",String.valueOf(page),"10");

        biddingMyDemandReleaseRlv.setSwipeMenuCreator(mSwipeMenuCreator);
        biddingMyDemandReleaseRlv.setOnItemMenuClickListener(mItemMenuClickListener);
        biddingMyDemandReleaseRlv.setLayoutManager(new LinearLayoutManager(context));//布局管理器
        biddingMyDemandReleaseFAdapter = new BiddingMyDemandReleaseFAdapter(R.layout.item_bidding_mydemand_release,dateBeans);
        biddingMyDemandReleaseRlv.setAdapter(biddingMyDemandReleaseFAdapter);

        //RecyclerView的item的点击事件
        biddingMyDemandReleaseFAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the demand detail screen with this row's id and types set to "2".
                Router.newIntent(context)
                        .putString("id",biddingMyDemandReleaseFAdapter.getData().get(position).getId())
                        .putString("types","2")
                        .to(Bidding_DemandDetailsActivity.class)
                        .launch();
            }
        });

        //RecyclerView内部控件的点击事件
        biddingMyDemandReleaseFAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                //响应
                if (view.getId() == R.id.bidding_myDemandRelease_response){
                    // Stores sums and id before the request and before initDialog, because the
                    // dialog title and its load-more both read these fields.
                    sums = biddingMyDemandReleaseFAdapter.getData().get(position).getSums();
                    id = biddingMyDemandReleaseFAdapter.getData().get(position).getId();
                    // Clearing the list and resetting page_list stops bids from a previously
                    // opened demand from mixing with the new ones.
                    bidlistBeans.clear();
                    page_list = 1;
                    getP().getBidList(id, String.valueOf(page_list), "10");

                    // initDialog creates refreshLayout_bid and bidListAdapter, which the
                    // getBidList callback uses.
                    initDialog();
                    // An empty or "0" bid count shows a toast instead of the dialog, even though
                    // the bid request has already been sent.
                    if (TextUtils.isEmpty(sums) || sums.equals("0")){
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
                // Example: with totalPageCount 3, load-more requests pages 2 and 3; at page 3 it
                // only stops the spinner.
                if (page < totalPageCount){
                    page++;
                    getP().getBiddingBookDetailsData(uid,"0","0","0","",String.valueOf(page),"10");
                }else {
                    refreshlayout.finishLoadMore();
                }
            }
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Clears the list before the new page 1 arrives, so the screen does not briefly
                // show stale rows.
                dateBeans.clear();
                biddingMyDemandReleaseFAdapter.notifyDataSetChanged();
                page = 1;
                getP().getBiddingBookDetailsData(uid,"0","0","0","",String.valueOf(page),"10");
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // autoRefresh starts onRefresh, so page 1 reloads each time the fragment resumes, for
        // example after returning from a detail screen.
        refreshLayout.autoRefresh();
    }

    @Override
    public PMyDemandReleaseListF newP() {
        return new PMyDemandReleaseListF();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mydemand_release;
    }


    //传数据给适配器
    public void getBiddingBookDetailsData(BiddingBookDetailsBean biddingBookDetailsBean) {
        // Both indicators are stopped first, so a failed response does not leave a spinner
        // running.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (biddingBookDetailsBean.isSuccess()) {
            //加载数据
            totalPageCount = biddingBookDetailsBean.getData().getTotalPageCount();
            if (biddingBookDetailsBean.getData().getResult().size()>0){
                List<BiddingBookDetailsBean.DataBean.ResultBean> result = biddingBookDetailsBean.getData().getResult();
                // Page 1 replaces the list and later pages append to it.
                if (page == 1) {
                    dateBeans.clear();
                }
                dateBeans.addAll(result);
                biddingMyDemandReleaseFAdapter.notifyDataSetChanged();
                emptyRl.setVisibility(View.GONE);
            }else {
                //显示数据为空
                emptyRl.setVisibility(View.VISIBLE);
            }
        }
    }

    //传公司列表数据到适配器
    public void getBidList(BidListBean bidListBean) {
        // The dialog's refresh layout must already exist; initDialog creates it when the response
        // button is tapped.
        refreshLayout_bid.finishLoadMore();
        refreshLayout_bid.finishRefresh();
        if (bidListBean.isSuccess()) {
            //加载数据
            totalPageCounts = bidListBean.getData().getTotalPageCount();
            if (bidListBean.getData().getResult() != null) {
                List<BidListBean.DataBean.ResultBean> result = bidListBean.getData().getResult();
                // Results are always appended; the clear for a new demand or a refresh happens
                // before the request is made.
                bidlistBeans.addAll(result);
                bidListAdapter.notifyDataSetChanged();
            }
        }
    }

    public void getOrderDelete(OrderDeleteBean orderDeleteBean) {
        if (orderDeleteBean.isSuccess()){
            dateBeans.clear();
            biddingMyDemandReleaseFAdapter.notifyDataSetChanged();
            // After a successful delete, the list is cleared and reloaded from page 1.
            page = 1;
            getP().getBiddingBookDetailsData(uid,"0","0","0","",String.valueOf(page),"10");
            Toast.makeText(context,orderDeleteBean.getMsg(),Toast.LENGTH_SHORT).show();
        }else {
            Toast.makeText(context,orderDeleteBean.getMsg(),Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Only the first item of the right-hand menu acts, and every row gets exactly that one item
     * from mSwipeMenuCreator.
     */
    private OnItemMenuClickListener mItemMenuClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int position) {
            // The swipe menu is closed before the dialog opens, so the row is back in place behind
            // it.
            menuBridge.closeMenu();

            int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
            int adapterPosition = menuBridge.getPosition(); // RecyclerView的Item的position。

            // -1 为右侧菜单
            if (direction == SwipeRecyclerView.RIGHT_DIRECTION && adapterPosition == 0) {
                positions = position;
                // Copies this row's bid count so initDialogAttentionCancel can choose its prompt.
                sums = dateBeans.get(position).getSums();
                initDialogAttentionCancel();
                attentionCancelDialog.show();
            }
        }
    };

    private void initDialogAttentionCancel() {
        if (attentionCancelDialog == null){
            // Listeners are attached only once, when the dialog is created; they read positions
            // when clicked, so one dialog serves every row.
            attentionCancelDialog = new AttentionCancelDialog(context);
            //控件初始化
            TextView cancel = attentionCancelDialog.getCancel();
            TextView affirm = attentionCancelDialog.getAffirm();

            //点击事件
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    attentionCancelDialog.dismiss();
                }
            });
            affirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends the close request for the row chosen through the swipe menu.
                    getP().getOrderClose(dateBeans.get(positions).getId());
                    attentionCancelDialog.dismiss();
                }
            });
        }
        TextView state = attentionCancelDialog.getState();
        // The prompt is reset on every call, so it always matches the current row's bid count.
        if (sums.equals("0")){
            state.setText("是否要关闭当前招标订单？");
        }else {
            state.setText("当前招标订单已有"+sums+"位用户投标，是否确认关闭订单？");
        }
    }
    private SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
            //右侧Item - 关闭订单
            SwipeMenuItem swipeMenuItem = new SwipeMenuItem(getContext())
                    .setImage(R.mipmap.cancel_order)
                    .setWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            //添加自定义一个按钮。
            rightMenu.addMenuItem(swipeMenuItem);
        }
    };

    private void initDialog(){
        // Built once; later calls only update the title, and the adapter keeps wrapping
        // bidlistBeans.
        if (bidListDialog == null){
            bidListDialog = new BidListDialog(context);

            //控件初始化
            RecyclerView rec_bid_list = bidListDialog.getRec_bid_list();
            refreshLayout_bid = bidListDialog.getRefreshLayout_bid();

            bidListAdapter = new BidListAdapter(R.layout.item_bid_list, bidlistBeans);
            rec_bid_list.setLayoutManager(new LinearLayoutManager(context));
            rec_bid_list.setAdapter(bidListAdapter);

            //RecyclerView的点击事件
            bidListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent = new Intent(context,BidListDetailsActivity.class);;
                    // Passes both this bid's id and its biddingId to the detail screen.
                    intent.putExtra("id",bidlistBeans.get(position).getId());
                    intent.putExtra("biddingId",bidlistBeans.get(position).getBiddingId());
                    context.startActivity(intent);
                }
            });

            refreshLayout_bid.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshlayout) {
                    // Paging uses id from the last demand whose response button was tapped, with
                    // the same limit rule as the main list.
                    if (page_list < totalPageCounts){
                        page_list++;
                        getP().getBidList(id,String.valueOf(page_list),"10");
                    }else {
                        refreshlayout.finishLoadMore();
                    }
                }
                @Override
                public void onRefresh(RefreshLayout refreshlayout) {
                    bidlistBeans.clear();
                    bidListAdapter.notifyDataSetChanged();
                    page_list = 1;
                    getP().getBidList(id,String.valueOf(page_list),"10");
                }
            });
        }
        // The title is set on every call so it shows the current demand's bid count, for example
        // "3家投标列表如下".
        bidListDialog.getTv_bid_list().setText(sums+"家投标列表如下");
    }
}
