/*
 * Shows the user's refused bids as a paged list with pull-to-refresh, load-more and a
 * swipe-to-delete item. initData reads the stored user id, asks the presenter for page 1 with
 * status 2, and wires up the list, swipe menu, adapter and refresh listeners. getBiddingBidsDatas
 * fills dateBeans, the list the adapter holds. A swipe-menu tap sends a delete through the
 * presenter, and a successful answer in getOrderDelete reloads from page 1. The page and
 * totalPageCount fields are shared by every load and answer path.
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
import fenvito.zhongli.com.wook2.presenter.PMyDemandBidsRefuseF;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.OnItemMenuClickListener;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeMenu;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeMenuBridge;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeMenuCreator;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeMenuItem;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeRecyclerView;

/**
 * @备注 我的需求我的投标我的投标已拒绝
 */
public class MyDemandBidsRefuseFragment extends XFragment<PMyDemandBidsRefuseF> {

    /**
     * Filled by MyDemandBidsRefuseFragment_ViewBinding from the inflated layout and set back to
     * null on unbind.
     */
    @BindView(R.id.bidding_myDemand_BidsRefuse_rlv)
    SwipeRecyclerView biddingMyDemandBidsRefuseRlv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.emptyRl)
    LinearLayout emptyRl;

    /**
     * The same adapter class and row layout as the bidding list; the requests differ in their
     * status argument.
     */
    private MyDemandBidsBiddingFAdapter myDemandBidsRefuseFAdapter;
    private String useId;
    /**
     * Rows shown by the adapter, and also the list the delete listener reads row ids from by
     * adapter position.
     */
    private List<BiddingBidsBean.DataBean.ResultBean> dateBeans = new ArrayList<>();
    /**
     * The 1-based page last asked for. A value of 1 makes the next successful answer replace the
     * list instead of appending to it.
     */
    private int page = 1;
    /**
     * Stays 0 until the first successful answer, so an early load-more sends nothing and only
     * stops its spinner.
     */
    private int totalPageCount;

    @Override
    public void initData(Bundle savedInstanceState) {
        // Gives an empty string when no user id was stored, and the request is still sent with it.
        useId = SharedPref.getInstance().getString("useId", "");
        //投标状态 2：已拒绝，每页10条
        getP().getBiddingBidsData(useId,"0","2","1","",String.valueOf(page),"10");
        biddingMyDemandBidsRefuseRlv.setLayoutManager(new LinearLayoutManager(context));
        // 菜单创建器。
        biddingMyDemandBidsRefuseRlv.setSwipeMenuCreator(mSwipeMenuCreator);
        // 菜单点击监听。
        biddingMyDemandBidsRefuseRlv.setOnItemMenuClickListener(mItemMenuClickListener);
        // The adapter is given dateBeans itself, so clearing or filling that list is what the
        // screen shows after notifyDataSetChanged.
        myDemandBidsRefuseFAdapter = new MyDemandBidsBiddingFAdapter(R.layout.item_bidding_mydemand_teamwork,dateBeans);
        biddingMyDemandBidsRefuseRlv.setAdapter(myDemandBidsRefuseFAdapter);

        myDemandBidsRefuseFAdapter.setOnItemClickListener(new com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
                // getIds() of the tapped row goes to the detail screen as biddingId and getId() as
                // id.
                Router.newIntent(context)
                        .putString("biddingId",myDemandBidsRefuseFAdapter.getData().get(position).getIds())
                        .putString("id",myDemandBidsRefuseFAdapter.getData().get(position).getId())
                        .to(Bidding_DemandBidDetailsActivity.class)
                        .launch();
            }
        });

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with totalPageCount 2, page 1 becomes 2 and is requested. At page 2
                // nothing is sent and the spinner is stopped here.
                if (page < totalPageCount){
                    page++;
                    getP().getBiddingBidsData(useId,"0","2","1","",String.valueOf(page),"10");
                }else {
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The rows go at once; the first page's answer then fills the list again.
                dateBeans.clear();
                myDemandBidsRefuseFAdapter.notifyDataSetChanged();
                page = 1;
                getP().getBiddingBidsData(useId,"0","2","1","",String.valueOf(page),"10");
            }
        });
    }

    @Override
    public PMyDemandBidsRefuseF newP() {
        return new PMyDemandBidsRefuseF();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_demand_bids_refuse;
    }

    /**
     * Both spinners are stopped for every response, including failures. A failed response leaves
     * the rows and totalPageCount unchanged. Later pages are appended and page 1 replaces the list,
     * so two reloads asked for at once (two deletes answered one after the other) list rows once.
     */
    public void getBiddingBidsDatas(BiddingBidsBean biddingBidsBean) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (biddingBidsBean.isSuccess()){
            totalPageCount = biddingBidsBean.getData().getTotalPageCount();
            if (page == 1) {
                dateBeans.clear();
                myDemandBidsRefuseFAdapter.notifyDataSetChanged();
            }
            // An empty page shows the empty layout. On page 1 the rows were just cleared, so the
            // list is empty as well.
            if (biddingBidsBean.getData().getResult().size() > 0){
                List<BiddingBidsBean.DataBean.ResultBean> result = biddingBidsBean.getData().getResult();
                dateBeans.addAll(result);
                myDemandBidsRefuseFAdapter.notifyDataSetChanged();
                emptyRl.setVisibility(View.GONE);
            }else {
                //没有数据时显示空布局
                emptyRl.setVisibility(View.VISIBLE);
            }
        } else if (page > 1) {
            // A failed later page is given back so the next load-more asks for it again. For
            // example, if page 3 fails, page returns to 2.
            page--;
        }
    }

    /**
     * 删除订单
     * @param orderDeleteBean
     */
    public void getOrderDelete(OrderDeleteBean orderDeleteBean) {
        // On success the list is cleared and requested again from page 1. The server message is
        // shown in both cases.
        if (orderDeleteBean.isSuccess()){
            dateBeans.clear();
            myDemandBidsRefuseFAdapter.notifyDataSetChanged();
            page = 1;
            // The row is not removed locally; the whole list is fetched again from page 1.
            getP().getBiddingBidsData(useId,"0","2","1","",String.valueOf(page),"10");
            Toast.makeText(context, orderDeleteBean.getMsg(), Toast.LENGTH_SHORT).show();
        }else {
            Toast.makeText(context, orderDeleteBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    //菜单创建器。在Item要创建菜单的时候调用
    private SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
            // The right menu gets this one item, so a tap on it arrives with index 0.
            SwipeMenuItem deleteItem = new SwipeMenuItem(getContext())
                    .setImage(R.mipmap.slide_delete)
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
            // -1 为右侧菜单
            if (direction == SwipeRecyclerView.RIGHT_DIRECTION && position == 0) {
                // The swiped row's getIds() value, taken from dateBeans at its adapter position,
                // is what the presenter's delete call receives.
                getP().getOrderDelete(dateBeans.get(adapterPosition).getIds());
            }
        }
    };
}
