/*
 * Shows the user's demand bids as a paged list with swipe-to-delete, asking the presenter for
 * pages of ten rows and taking each answer in getBiddingBidsDatas. The fields page and dateBeans
 * tie the flows together. A resume, a pull-to-refresh or a successful delete sets page to 1,
 * empties the list and asks for page 1 again. Load-more raises page only while it is below
 * totalPageCount. The swipe menu's delete button passes the row's ids to the presenter, and
 * getOrderDelete takes that answer. Tapping a row opens the details screen with that row's ids and
 * id.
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
import fenvito.zhongli.com.wook2.bean.PMyDemandBidsTeamworkF;
import fenvito.zhongli.com.wook2.bean.mybean.OrderDeleteBean;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.OnItemMenuClickListener;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeMenu;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeMenuBridge;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeMenuCreator;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeMenuItem;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeRecyclerView;

public class MyDemandBidsTeamworkFragment extends XFragment<PMyDemandBidsTeamworkF> {


    /**
     * Taken from each successful answer; until the first one arrives it stays 0, so load-more only
     * stops its spinner.
     */
    private int totalPageCount;


    /**
     * Read once in initData, "" when nothing is stored, and sent as the first argument of every
     * list request.
     */
    private String useId;


    @BindView(R.id.bidding_myDemand_BidsTeamwork_rlv)
    SwipeRecyclerView biddingMyDemandBidsTeamworkRlv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.emptyRl)
    LinearLayout emptyRl;
    /**
     * Handed to the adapter when it is built; this code changes it in place and then calls
     * notifyDataSetChanged, and swipe-menu positions index into it.
     */
    private List<BiddingBidsBean.DataBean.ResultBean> dateBeans = new ArrayList<>();

    /**
     * The last page asked for, starting at 1; getBiddingBidsDatas reads it to decide whether an
     * answer replaces the list or is appended to it.
     */
    private int page = 1;
    private MyDemandBidsBiddingFAdapter myDemandBidsTeamworkFAdapter;


    @Override
    public void initData(Bundle savedInstanceState) {
        useId = SharedPref.getInstance().getString("useId", "");
        biddingMyDemandBidsTeamworkRlv.setLayoutManager(new LinearLayoutManager(context));
        // Both listener fields are set in their initializers, so they already exist when initData
        // runs.
        biddingMyDemandBidsTeamworkRlv.setSwipeMenuCreator(mSwipeMenuCreator);
        biddingMyDemandBidsTeamworkRlv.setOnItemMenuClickListener(mItemMenuClickListener);

        myDemandBidsTeamworkFAdapter = new MyDemandBidsBiddingFAdapter(R.layout.item_bidding_mydemand_teamwork, dateBeans);


        biddingMyDemandBidsTeamworkRlv.setAdapter(myDemandBidsTeamworkFAdapter);
        myDemandBidsTeamworkFAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // getData() is read at the tapped position, so the ids and id sent match the row
                // the user sees.
                Router.newIntent(context)
                        .putString("biddingId", myDemandBidsTeamworkFAdapter.getData().get(position).getIds())
                        .putString("id", myDemandBidsTeamworkFAdapter.getData().get(position).getId())
                        .to(Bidding_DemandBidDetailsActivity.class)
                        .launch();
            }
        });


        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {


            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With totalPageCount 3, pages 2 and 3 are requested in turn; once page is 3 the
                // spinner is only stopped.
                if (page < totalPageCount) {
                    page++;
                    // The arguments "0", "1", "1", "" and page size "10" are the same in all four
                    // request calls; only the page number changes.
                    getP().getBiddingBidsData(useId, "0", "1", "1", "", String.valueOf(page), "10");
                } else {
                    refreshLayout.finishLoadMore();//完成加载
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The rows go at once; the first page's answer then fills the list again.
                dateBeans.clear();
                myDemandBidsTeamworkFAdapter.notifyDataSetChanged();
                page = 1;
                getP().getBiddingBidsData(useId, "0", "1", "1", "", String.valueOf(page), "10");

            }
        });
    }


    @Override
    public PMyDemandBidsTeamworkF newP() {
        return new PMyDemandBidsTeamworkF();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume rebuilds the list from page 1 instead of keeping the pages loaded earlier.
        dateBeans.clear();
        myDemandBidsTeamworkFAdapter.notifyDataSetChanged();
        page = 1;
        getP().getBiddingBidsData(useId, "0", "1", "1", "", String.valueOf(page), "10");


    }

    public void getBiddingBidsDatas(BiddingBidsBean biddingBidsBean) {
        // Both spinners are stopped because this answer can come from either a refresh or a
        // load-more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // On a failed answer only the spinners stop; the rows and the empty view stay as they
        // were.
        if (biddingBidsBean.isSuccess()) {
            totalPageCount = biddingBidsBean.getData().getTotalPageCount();
            // Page 1 replaces the list, so two reloads asked for at once (two deletes answered one
            // after the other) list rows once.
            if (page == 1) {
                dateBeans.clear();
                myDemandBidsTeamworkFAdapter.notifyDataSetChanged();
            }
            // An empty result shows emptyRl, and a non-empty result hides it.
            if (biddingBidsBean.getData().getResult().size() > 0) {
                List<BiddingBidsBean.DataBean.ResultBean> result = biddingBidsBean.getData().getResult();
                // A later page N follows the rows of the pages before it.
                dateBeans.addAll(result);
                myDemandBidsTeamworkFAdapter.notifyDataSetChanged();
                emptyRl.setVisibility(View.GONE);
            } else {
                emptyRl.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * 删除需求竞标案子
     */
    public void getOrderDelete(OrderDeleteBean orderDeleteBean) {
        // On success the list is reloaded from page 1 so the deleted row drops out; the server's
        // message is toasted in both branches.
        if (orderDeleteBean.isSuccess()) {
            dateBeans.clear();
            myDemandBidsTeamworkFAdapter.notifyDataSetChanged();
            page = 1;
            getP().getBiddingBidsData(useId, "0", "1", "1", "", String.valueOf(page), "10");
            Toast.makeText(context, orderDeleteBean.getMsg(),Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(context, orderDeleteBean.getMsg(),Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * 菜单创建器。在Item要创建菜单的时候调用。
     */
    private SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {

            // Each row gets exactly one item in its right menu, so that item's menu position is
            // always 0.
            SwipeMenuItem deleteItem1 = new SwipeMenuItem(getContext())
                    .setImage(R.mipmap.slide_delete)
                    .setWidth(ViewGroup.LayoutParams.WRAP_CONTENT).setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            rightMenu.addMenuItem(deleteItem1);


        }
    };


    /**
     * RecyclerView的Item的Menu点击监听。
     */
    private OnItemMenuClickListener mItemMenuClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
            // The menu is closed before the delete request is sent.
            menuBridge.closeMenu();

            int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
            int menuPosition = menuBridge.getPosition(); // 菜单在RecyclerView的Item中的Position。
            // Only the right menu's first item, the delete image built above, starts a delete.
            if (direction == SwipeRecyclerView.RIGHT_DIRECTION && menuPosition == 0) {
                // adapterPosition indexes dateBeans, and the row's ids are sent, the same value
                // the details screen receives as biddingId.
                getP().getOrderDelete(dateBeans.get(adapterPosition).getIds());


            }
        }
    };


    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_demand_bids_teamwork;
    }


}
