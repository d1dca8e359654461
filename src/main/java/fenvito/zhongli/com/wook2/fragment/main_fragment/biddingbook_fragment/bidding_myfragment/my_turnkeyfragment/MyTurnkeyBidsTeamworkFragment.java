/*
 * Shows a paged list of bidding records fetched through the presenter, with pull-to-refresh,
 * load-more, tap-to-open details and swipe-to-delete. The presenter answers list requests through
 * getBiddingBidsDatas and delete requests through getOrderDelete. The field page is shared between
 * the listeners and the answer handler: it is set before a request and read when the answer
 * arrives, to decide whether to replace or append rows. Resume, pull-to-refresh and a successful
 * delete all restart from page 1 with the same request arguments and a page size of 10.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.biddingbook_fragment.bidding_myfragment.my_turnkeyfragment;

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
import fenvito.zhongli.com.wook2.presenter.PMyTurnkeyBidsTeamworkF;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.OnItemMenuClickListener;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeMenu;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeMenuBridge;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeMenuCreator;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeMenuItem;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeRecyclerView;

/**
 * 交易合作
 * */
public class MyTurnkeyBidsTeamworkFragment extends XFragment<PMyTurnkeyBidsTeamworkF>{


    /**
     * Filled by MyTurnkeyBidsTeamworkFragment_ViewBinding, which throws if the layout lacks any of
     * these three ids.
     */
    @BindView(R.id.bidding_myTurnkey_BidsTeamWork_rlv)
    SwipeRecyclerView biddingMyTurnkeyBidsTeamWorkRlv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.emptyRl)
    LinearLayout emptyRl;

    private MyDemandBidsBiddingFAdapter myTurknkeyBidsTeamWorkFAdapter;
    /**
     * Handed to the adapter when it is created, and read by adapter position when a row's delete
     * item is tapped.
     */
    private List<BiddingBidsBean.DataBean.ResultBean> dateBeans = new ArrayList<>();
    /**
     * One-based number of the last requested page; getBiddingBidsDatas treats page 1 as a full
     * replace.
     */
    private int page=1;
    /**
     * Total pages from the latest successful answer. It stays 0 until one arrives, so a load-more
     * before then only stops the spinner.
     */
    private int totalPageCount;
    /**
     * Read once in initData and sent with every list request.
     */
    private String useId;

    /**
     * Gives every row a single right-side item with the delete image. Being the only right item,
     * it sits at menu position 0, which the click listener checks.
     */
    private SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {


            // 1. MATCH_PARENT 自适应高度，保持和Item一样高;
            // 2. 指定具体的高，比如80;
            // 3. WRAP_CONTENT，自身高度，不推荐;
            rightMenu.addMenuItem(new SwipeMenuItem(getContext())
                    .setImage(R.mipmap.slide_delete)
                    .setWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    };
    private OnItemMenuClickListener mItemMenuClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
            // 任何操作必须先关闭菜单，否则可能出现Item菜单打开状态错乱。
            menuBridge.closeMenu();

            int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
            int menuPosition = menuBridge.getPosition(); // 菜单在RecyclerView的Item中的Position。
            // Only the right menu's first item deletes. The record's getIds() value goes to the
            // presenter, and the result comes back through getOrderDelete.
            if (direction == SwipeRecyclerView.RIGHT_DIRECTION && menuPosition==0) {
                getP().getOrderDelete(dateBeans.get(adapterPosition).getIds());
            }
        }
    };
    @Override
    public void initData(Bundle savedInstanceState) {
        useId = SharedPref.getInstance().getString("useId", "");

        biddingMyTurnkeyBidsTeamWorkRlv.setLayoutManager(new LinearLayoutManager(context));
        biddingMyTurnkeyBidsTeamWorkRlv.setSwipeMenuCreator(mSwipeMenuCreator);
        biddingMyTurnkeyBidsTeamWorkRlv.setOnItemMenuClickListener(mItemMenuClickListener);
        myTurknkeyBidsTeamWorkFAdapter = new MyDemandBidsBiddingFAdapter(R.layout.item_bidding_mydemand_teamwork,dateBeans);
        biddingMyTurnkeyBidsTeamWorkRlv.setAdapter(myTurknkeyBidsTeamWorkFAdapter);
        myTurknkeyBidsTeamWorkFAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The details screen gets both getIds() and getId() of the tapped row, under the
                // keys biddingId and id.
                Router.newIntent(context)
                        .putString("biddingId",myTurknkeyBidsTeamWorkFAdapter.getData().get(position).getIds())
                        .putString("id",myTurknkeyBidsTeamWorkFAdapter.getData().get(position).getId())

                        .to(Bidding_DemandBidDetailsActivity.class).launch();
            }
        });

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with totalPageCount 3, load-more asks for pages 2 and 3. The next pull
                // only ends the load-more animation, because 3<3 is false.
                if(page<totalPageCount){
                    page++;
                    // page is raised before the request, so its answer is appended rather than
                    // replacing the list.
                    getP().getBiddingBidsData(useId,"1","1","1","",page+"","10");
                }else {
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The rows go at once; the first page's answer then fills the list again.
                dateBeans.clear();
                myTurknkeyBidsTeamWorkFAdapter.notifyDataSetChanged();
                page=1;
                getP().getBiddingBidsData(useId,"1","1","1","",page+"","10");
            }
        });
    }

    @Override
    public PMyTurnkeyBidsTeamworkF newP() {
        return new PMyTurnkeyBidsTeamworkF();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_turnkey_bids_teamwork;
    }


    @Override
    public void onResume() {
        // Reloads from page 1 on every resume, so coming back from the details screen refetches
        // the list.
        super.onResume();
        // 重新加载，避免列表重复
        dateBeans.clear();
        myTurknkeyBidsTeamWorkFAdapter.notifyDataSetChanged();
        page=1;
        getP().getBiddingBidsData(useId,"1","1","1","",page+"","10");
    }

    public void getBiddingBidsDatas(BiddingBidsBean biddingBidsBeans) {
        // Both indicators are ended on every answer, success or not, so a failed answer does not
        // leave a spinner running.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // On failure the rows, page and totalPageCount keep their values.
        if(biddingBidsBeans.isSuccess()){
            totalPageCount = biddingBidsBeans.getData().getTotalPageCount();
            // Page 1 replaces the list, so two reloads asked for at once (two deletes answered one
            // after the other) list rows once; later pages are appended.
            if (page == 1) {
                dateBeans.clear();
                myTurknkeyBidsTeamWorkFAdapter.notifyDataSetChanged();
            }
            // An empty later page shows the empty view and leaves the rows untouched.
            if(biddingBidsBeans.getData().getResult().size()>0){
                List<BiddingBidsBean.DataBean.ResultBean> result = biddingBidsBeans.getData().getResult();
                dateBeans.addAll(result);
                myTurknkeyBidsTeamWorkFAdapter.notifyDataSetChanged();
                emptyRl.setVisibility(View.GONE);
            }else{
                emptyRl.setVisibility(View.VISIBLE);
            }



        }
    }

    /**
     * On success the whole list is reloaded from page 1 rather than dropping the single row. The
     * server's message is shown either way.
     */
    public void getOrderDelete(OrderDeleteBean orderDeleteBean) {
        if(orderDeleteBean.isSuccess()){
            dateBeans.clear();
            myTurknkeyBidsTeamWorkFAdapter.notifyDataSetChanged();
            page=1;
            getP().getBiddingBidsData(useId,"1","1","1","",page+"","10");
            Toast.makeText(context, orderDeleteBean.getMsg(), Toast.LENGTH_SHORT).show();
        }else {
            Toast.makeText(context, orderDeleteBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }
}
