/*
 * Shows the user's bids that are still in the bidding state as a paged list with pull-to-refresh
 * and load-more. initData reads the stored user id, asks the presenter for page 1 and wires up the
 * list, adapter and refresh listeners. getBiddingBidsDatas takes each list answer and appends its
 * rows to dateBeans, the list the adapter holds. The page and totalPageCount fields are shared by
 * the load-more, refresh and answer paths. A successful delete answer in getOrderDelete resets to
 * page 1 and reloads.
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
import fenvito.zhongli.com.wook2.presenter.PMyDemandBidsBiddingListF;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.OnItemMenuClickListener;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeMenu;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeMenuBridge;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeMenuCreator;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeMenuItem;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeRecyclerView;

/**
 * @备注 我的需求我的投标我的投标投标中
 */
public class MyDemandBidsBiddingFragment extends XFragment<PMyDemandBidsBiddingListF> {

    /**
     * Filled by MyDemandBidsBiddingFragment_ViewBinding from the inflated layout and set back to
     * null on unbind, so these views are usable only between those two calls.
     */
    @BindView(R.id.bidding_myDemand_bidsBidding_rlv)
    SwipeRecyclerView biddingMyDemandBidsBiddingRlv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.emptyRl)
    LinearLayout emptyRl;

    private MyDemandBidsBiddingFAdapter myDemandBidsBiddingFAdapter;
    private String useId;
    /**
     * The adapter is given this same list, so clear and addAll here are what it shows after
     * notifyDataSetChanged. Pages are appended in the order their answers arrive.
     */
    private List<BiddingBidsBean.DataBean.ResultBean> dateBeans = new ArrayList<>();
    /**
     * The 1-based number of the page last asked for. Load-more raises it before sending, and a
     * failed answer lowers it again.
     */
    private int page = 1;
    /**
     * The page count from the last successful answer. It stays 0 until one arrives, so a load-more
     * before then sends nothing and only stops its spinner.
     */
    private int totalPageCount;

    @Override
    public void initData(Bundle savedInstanceState) {
        // Gives an empty string when no user id was stored, and the request below is still sent
        // with it.
        useId = SharedPref.getInstance().getString("useId","");
        //投标状态 0：投标中，每页10条
        getP().getBiddingBidsData(useId,"0","0","1","",String.valueOf(page),"10");
        biddingMyDemandBidsBiddingRlv.setLayoutManager(new LinearLayoutManager(context));
        biddingMyDemandBidsBiddingRlv.setOnItemMenuClickListener(mItemMenuClickListener);
        myDemandBidsBiddingFAdapter = new MyDemandBidsBiddingFAdapter(R.layout.item_bidding_mydemand_teamwork,dateBeans);
        biddingMyDemandBidsBiddingRlv.setAdapter(myDemandBidsBiddingFAdapter);

        myDemandBidsBiddingFAdapter.setOnItemClickListener(new com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
                // Both values come from the adapter's row at the tapped position: getIds() goes to
                // the detail screen as biddingId and getId() as id.
                Router.newIntent(context)
                        .putString("biddingId",myDemandBidsBiddingFAdapter.getData().get(position).getIds())
                        .putString("id",myDemandBidsBiddingFAdapter.getData().get(position).getId())
                        .to(Bidding_DemandBidDetailsActivity.class)
                        .launch();
            }
        });

        //下拉上拉加载
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with totalPageCount 3, page 2 becomes 3 and page 3 is requested. At
                // page 3 nothing is sent, and the spinner is stopped here instead of in
                // getBiddingBidsDatas.
                if (page < totalPageCount){
                    page++;
                    getP().getBiddingBidsData(useId,"0","0","1","",String.valueOf(page),"10");
                }else {
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Rows are dropped before asking again because getBiddingBidsDatas only appends;
                // without this, page 1 would be listed a second time.
                dateBeans.clear();
                myDemandBidsBiddingFAdapter.notifyDataSetChanged();
                page = 1;
                getP().getBiddingBidsData(useId,"0","0","1","",String.valueOf(page),"10");
            }
        });
    }

    @Override
    public PMyDemandBidsBiddingListF newP() {
        return new PMyDemandBidsBiddingListF();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_demand_bids_bidding;
    }

    //我的需求我的投标数据返回
    public void getBiddingBidsDatas(BiddingBidsBean biddingBidsBean) {
        // Both spinners are stopped first, whichever one started the request and whether or not it
        // succeeded.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (biddingBidsBean.isSuccess()){
            totalPageCount = biddingBidsBean.getData().getTotalPageCount();
            // An empty page shows the empty layout and leaves any rows already listed in place.
            if (biddingBidsBean.getData().getResult().size() > 0){
                List<BiddingBidsBean.DataBean.ResultBean> result = biddingBidsBean.getData().getResult();
                dateBeans.addAll(result);
                myDemandBidsBiddingFAdapter.notifyDataSetChanged();
                emptyRl.setVisibility(View.GONE);
            }else {
                emptyRl.setVisibility(View.VISIBLE);
            }
        } else if (page > 1) {
            // A failed later page is given back so the next load-more asks for it again. For
            // example, if page 3 fails, page returns to 2. Page 1 is never lowered.
            page--;
        }
    }

    /**
     * 删除订单
     * @param orderDeleteBean
     */
    public void getOrderDelete(OrderDeleteBean orderDeleteBean) {
        // A successful delete clears the rows and reloads from page 1 as onRefresh does. The
        // server's message is shown in both branches.
        if (orderDeleteBean.isSuccess()){
            dateBeans.clear();
            myDemandBidsBiddingFAdapter.notifyDataSetChanged();
            page = 1;
            getP().getBiddingBidsData(useId,"0","0","1","",String.valueOf(page),"10");
            Toast.makeText(context, orderDeleteBean.getMsg(), Toast.LENGTH_SHORT).show();
        }else {
            Toast.makeText(context, orderDeleteBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    //菜单创建器。在Item要创建菜单的时候调用
    private SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
            // A single right-side item sized to its image, so it sits at index 0 of that menu.
            SwipeMenuItem deleteItem = new SwipeMenuItem(getContext())
                    .setImage(R.mipmap.cancel_order)
                    .setWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            swipeRightMenu.addMenuItem(deleteItem);// 添加菜单到右侧。
        }
    };
    //左侧/右侧的Item的点击事件监听
    private OnItemMenuClickListener mItemMenuClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
            menuBridge.closeMenu();
            int direction = menuBridge.getDirection();// 左侧还是右侧菜单。
            int position = menuBridge.getPosition(); // 菜单在Item中的Position。
        }
    };
}
