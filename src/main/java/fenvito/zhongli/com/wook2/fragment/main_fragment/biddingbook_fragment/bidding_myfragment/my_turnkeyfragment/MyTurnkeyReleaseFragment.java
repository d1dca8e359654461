/*
 * Shows the turnkey tender orders filed under the stored user id as a paged list with a
 * swipe-to-close item, plus a paged bid list for one order in a dialog. initData sends the first
 * request and wires the list, and the presenter answers through getBiddingBookDetailsData,
 * getBidList and getOrderDelete. The fields sums, id and positions hold the row last touched; the
 * two dialogs and their paging handlers read them later. Each dialog is built once, on first use,
 * and only its text is rewritten after that. Closing an order goes swipe item, confirm dialog,
 * presenter delete, then a reload from page 1.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.biddingbook_fragment.bidding_myfragment.my_turnkeyfragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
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
import fenvito.zhongli.com.wook2.adapter.BiddingMyTurnkeyReleaseFAdapter;
import fenvito.zhongli.com.wook2.bean.BidListBean;
import fenvito.zhongli.com.wook2.bean.BiddingBookDetailsBean;
import fenvito.zhongli.com.wook2.bean.mybean.OrderDeleteBean;
import fenvito.zhongli.com.wook2.presenter.PMyTurnkeyReleaseF;
import fenvito.zhongli.com.wook2.utils.diglog.BidListDialog;
import fenvito.zhongli.com.wook2.utils.diglog.main_fragment.AttentionCancelDialog;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.OnItemMenuClickListener;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeMenu;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeMenuBridge;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeMenuCreator;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeMenuItem;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeRecyclerView;

/**
 * Lists the user's own turnkey tender orders, shows their bids in a dialog, and closes an order
 * from a swipe menu. Both lists append each later response page; the orders' page 1 replaces its
 * list, and the bids' list is cleared before each reload.
 */
public class MyTurnkeyReleaseFragment extends XFragment<PMyTurnkeyReleaseF> {


    @BindView(R.id.bidding_myTurnkeyRelease_rlv)
    SwipeRecyclerView biddingMyTurnkeyReleaseRlv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.emptyRl)
    LinearLayout emptyRl;


    /**
     * Backing list of the orders adapter; the swipe and confirm handlers index into it by row
     * position, so it must hold the same rows the list shows.
     */
    private List<BiddingBookDetailsBean.DataBean.ResultBean> dateBeans = new ArrayList<>();
    private BiddingMyTurnkeyReleaseFAdapter biddingMyTurnkeyReleaseFAdapter;
    /**
     * Read from the "useId" preference, empty when none is stored, and sent with every orders
     * request.
     */
    private String uid;
    /**
     * Row whose close item was tapped; the confirm button reads it when clicked, not when the
     * dialog opens.
     */
    private int positions;
    /**
     * Bid count, as a string, of the row last touched through its response view or its swipe item;
     * both dialogs build their text from it.
     */
    private String sums;
    /**
     * Order whose bids the dialog lists; bid load-more and refresh reuse it.
     */
    private String id;
    private BidListDialog bidListDialog;
    private AttentionCancelDialog attentionCancelDialog;
    private BidListAdapter bidListAdapter;
    /**
     * Orders page; totalPageCount stays 0 until the first successful answer, so load-more before
     * then only stops the indicator.
     */
    private int page = 1;
    /**
     * Taken from the bid dialog in initDialog and null until that dialog is first built.
     */
    private SmartRefreshLayout refreshLayout_bid;
    private int totalPageCount;
    /**
     * Backing list of the bid adapter; page_list and totalPageCounts page it the same way page and
     * totalPageCount page the orders.
     */
    private List<BidListBean.DataBean.ResultBean> bidlistBeans=new ArrayList<>();
    private int page_list=1;
    private int totalPageCounts;
    @Override
    public void initData(Bundle savedInstanceState) {
        uid = SharedPref.getInstance().getString("useId", "");
        // The adapter is built on dateBeans itself, so responses that fill that list show after
        // notifyDataSetChanged.
        getP().getBiddingBookDetailsData(uid, "1", "0", "0", "", String.valueOf(page), "10");
        // Every row gets the close item built by mSwipeMenuCreator, and taps on it go to
        // mItemMenuClickListener.
        biddingMyTurnkeyReleaseRlv.setLayoutManager(new LinearLayoutManager(context));
        biddingMyTurnkeyReleaseRlv.setSwipeMenuCreator(mSwipeMenuCreator);
        biddingMyTurnkeyReleaseRlv.setOnItemMenuClickListener(mItemMenuClickListener);

        biddingMyTurnkeyReleaseFAdapter=new BiddingMyTurnkeyReleaseFAdapter(R.layout.item_bidding_myturnkey_release,dateBeans);
        biddingMyTurnkeyReleaseRlv.setAdapter(biddingMyTurnkeyReleaseFAdapter);
        biddingMyTurnkeyReleaseFAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the order's detail screen with the row's id and types "2".
                Router.newIntent(context).putString("id",biddingMyTurnkeyReleaseFAdapter.getData().get(position).getId()).putString("types","2").to(Bidding_DemandDetailsActivity.class).launch();
            }
        });
        biddingMyTurnkeyReleaseFAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.bidding_myTurnkeyRelease_response) {
                    // The count and id go into fields before the dialog is built because
                    // initDialog writes its header from sums and the dialog's paging handlers
                    // request bids for id.
                    sums = biddingMyTurnkeyReleaseFAdapter.getData().get(position).getSums();
                    id = biddingMyTurnkeyReleaseFAdapter.getData().get(position).getId();
                    // Clearing the list and resetting page_list before the request keeps the bids
                    // of an order opened earlier out of this one.
                    bidlistBeans.clear();
                    page_list = 1;
                    // The bids are requested even when the count is "0" and the dialog stays
                    // hidden.
                    getP().getBidList(id,String.valueOf(page_list),"10");
                    initDialog();
                    // The dialog opens only for a non-empty count other than "0"; otherwise a
                    // toast says no company has bid yet.
                    if (!TextUtils.isEmpty(sums) && !sums.equals("0")) {
                        bidListDialog.show();
                    } else {
                        Toast.makeText(context, "暂未有公司投标", Toast.LENGTH_SHORT).show();
                    }

                }
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: with totalPageCount 3, page 2 asks for page 3; at page 3 nothing is
                // requested and only the indicator stops.
                if (page < totalPageCount) {
                    page++;
                    getP().getBiddingBookDetailsData(uid, "1", "0", "0", "", String.valueOf(page), "10");
                } else refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The rows go at once; the first page's answer then fills the list again.
                dateBeans.clear();
                biddingMyTurnkeyReleaseFAdapter.notifyDataSetChanged();
                page = 1;
                getP().getBiddingBookDetailsData(uid, "1", "0", "0", "", String.valueOf(page), "10");
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_myturnkey_release;
    }

    @Override
    public PMyTurnkeyReleaseF newP() {
        return new PMyTurnkeyReleaseF();
    }

    public void getBiddingBookDetailsData(BiddingBookDetailsBean data) {
        // Both indicators stop on every answer; a failed one leaves the list, the empty view and
        // totalPageCount unchanged.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (data.isSuccess()) {
            totalPageCount = data.getData().getTotalPageCount();
            // Page 1 replaces the list, so two reloads asked for at once (two closes answered one
            // after the other) list rows once; later pages are appended.
            if (page == 1) {
                dateBeans.clear();
                biddingMyTurnkeyReleaseFAdapter.notifyDataSetChanged();
            }
            // An empty later page shows the empty view but keeps rows already in dateBeans.
            if (data.getData().getResult().size() > 0) {
                List<BiddingBookDetailsBean.DataBean.ResultBean> result = data.getData().getResult();
                dateBeans.addAll(result);
                biddingMyTurnkeyReleaseFAdapter.notifyDataSetChanged();
                emptyRl.setVisibility(View.GONE);
            } else {
                emptyRl.setVisibility(View.VISIBLE);
            }
        }

    }
    public void getBidList(BidListBean bidListBean) {
        // The bid dialog's indicators stop first; on success the total page count is kept for its
        // load-more, and a null result adds nothing.
        refreshLayout_bid.finishLoadMore();
        refreshLayout_bid.finishRefresh();
        if (bidListBean.isSuccess()){
            totalPageCounts =bidListBean.getData().getTotalPageCount();
            if (bidListBean.getData().getResult()!=null){
                List<BidListBean.DataBean.ResultBean> result = bidListBean.getData().getResult();
                bidlistBeans.addAll(result);
                bidListAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Builds the same menu for every row: one right-side item showing the cancel_order image,
     * which is therefore menu position 0.
     */
    private SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
            // 生成Item菜单创建器。

            // 1. MATCH_PARENT 自适应高度，保持和Item一样高;
            // 2. 指定具体的高，比如80;
            // 3. WRAP_CONTENT，自身高度，不推荐;

            // 添加右侧的，如果不添加，则右侧不会出现菜单。
                SwipeMenuItem addItem = new SwipeMenuItem(getContext())
                        .setImage(R.mipmap.cancel_order)
                        .setWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                        .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                rightMenu.addMenuItem(addItem); // 在Item右侧添加一个菜单。

        }
    };


    private OnItemMenuClickListener mItemMenuClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int position) {
            // The swiped row closes before anything else, whichever item was tapped.
            menuBridge.closeMenu();

            int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
            int menuPosition = menuBridge.getPosition(); // 菜单在Item中的Position。
            // -1 为右侧菜单
            if (direction == SwipeRecyclerView.RIGHT_DIRECTION&&menuPosition==0) {
                // Stores the row and its bid count for the confirm dialog, whose prompt depends on
                // the count.
                positions=position;
                sums = dateBeans.get(position).getSums();
                initDialogAttentionCancel();
                attentionCancelDialog.show();

            }
        }
    };
    /**
     * On success the list is cleared and page 1 is requested again.
     */
    public void getOrderDelete(OrderDeleteBean orderDeleteBean){
        if (orderDeleteBean.isSuccess()){
            dateBeans.clear();
            biddingMyTurnkeyReleaseFAdapter.notifyDataSetChanged();
            page = 1;
            getP().getBiddingBookDetailsData(uid, "1", "0", "0", "", String.valueOf(page), "10");
            // The server's message is shown after a close, whether it succeeded or failed.
            Toast.makeText(context, orderDeleteBean.getMsg(), Toast.LENGTH_SHORT).show();
        }else Toast.makeText(context, orderDeleteBean.getMsg(), Toast.LENGTH_SHORT).show();
    }
    /**
     * The dialog and both button listeners are made only on the first call; later calls reuse them
     * and only rewrite the prompt.
     */
    private void initDialogAttentionCancel() {
        if (attentionCancelDialog == null) {
            attentionCancelDialog = new AttentionCancelDialog(context);
            TextView cancel = attentionCancelDialog.getCancel();
            TextView affirm = attentionCancelDialog.getAffirm();
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    attentionCancelDialog.dismiss();
                }
            });
            affirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads positions at click time, so it closes the row swiped most recently;
                    // the dialog goes away right after the request, and the list reloads only once
                    // getOrderDelete reports success.
                    getP().getOrderDelete(dateBeans.get(positions).getId());
                    attentionCancelDialog.dismiss();
                }
            });
        }
        TextView state = attentionCancelDialog.getState();
        // Example: sums "3" gives a prompt that three users have already bid and asks to confirm
        // closing; "0" gives the plain close question.
        if (sums.equals("0")) {
            state.setText("是否要关闭当前招标订单？");
        } else {
            state.setText("当前招标订单已有" + sums + "位用户投标，是否确认关闭订单？");
        }
    }
    private void initDialog() {

        // Built once; its adapter is bound to bidlistBeans, so later clears and appends in that
        // list appear in the same dialog.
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
                    Intent intent=new Intent(context, BidListDetailsActivity.class);
                    // The detail screen gets both the bid's id and the tender's biddingId.
                    intent.putExtra("id",bidlistBeans.get(position).getId());
                    intent.putExtra("biddingId",bidlistBeans.get(position).getBiddingId());
                    context.startActivity(intent);
                }
            });

            refreshLayout_bid.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    // Example: with totalPageCounts 2, page_list 1 asks for page 2 of the current
                    // id's bids; at 2 only the indicator stops.
                    if (page_list < totalPageCounts) {
                        page_list++;
                        getP().getBidList(id,String.valueOf(page_list), "10");
                    } else refreshLayout.finishLoadMore();
                }

                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    // Refresh empties the bid list at once and starts again from page 1 of the
                    // same order.
                    bidlistBeans.clear();
                    bidListAdapter.notifyDataSetChanged();
                    page_list = 1;
                    getP().getBidList(id,String.valueOf(page_list), "10");
                }
            });

        }
        // The header is rewritten on every call from the current sums, so "5" reads as five
        // companies bid, listed below.
        bidListDialog.getTv_bid_list().setText(sums+"家投标列表如下");
    }
}
