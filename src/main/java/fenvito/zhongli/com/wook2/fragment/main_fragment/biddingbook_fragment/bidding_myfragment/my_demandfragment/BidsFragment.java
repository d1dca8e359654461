/*
 * Shows the current user's bidding list in a swipeable, pull-to-refresh list and lets the user
 * delete rows by swiping. initData makes the first page request and wires up the adapter, the
 * swipe menu and the refresh listeners. Page responses come back to getBiddingBidsDatas, which
 * appends rows to dateBeans, the list the adapter draws from. Delete taps queue the row's ids in
 * pendingDeleteIds before the request is sent. getOrderDelete takes the oldest queued ids off the
 * front to find which row to remove.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.biddingbook_fragment.bidding_myfragment.my_demandfragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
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
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.biddingbook_activity.Bidding_DemandDetailsActivity;
import fenvito.zhongli.com.wook2.adapter.BiddListAdapter;
import fenvito.zhongli.com.wook2.bean.BiddingBookDetailsBean;
import fenvito.zhongli.com.wook2.bean.mybean.OrderDeleteBean;
import fenvito.zhongli.com.wook2.presenter.PMyDemandBidsBiddingF;
import fenvito.zhongli.com.wook2.utils.SpacesItemDecoration;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.OnItemMenuClickListener;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeMenu;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeMenuBridge;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeMenuCreator;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeMenuItem;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeRecyclerView;

public class BidsFragment extends XFragment<PMyDemandBidsBiddingF> {

    @BindView(R.id.recycleview)
    SwipeRecyclerView recycleview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.emptyRl)
    LinearLayout emptyRl;
    private BiddListAdapter myDemandBidsBiddingFAdapter;

    private List<BiddingBookDetailsBean.DataBean.ResultBean>dateBeans=new ArrayList<>();
    private String useId;
    private int page=1;
    private int totalPageCount;
    private int status;
    public static Fragment newInstance() {
        BidsFragment fragment = new BidsFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // An empty user id is sent as-is when nothing is stored under "useId".
        useId = SharedPref.getInstance().getString("useId", "");
        // Asks for page 1 with a page size of 10, before the adapter exists; getBiddingBidsDatas
        // below appends each page it receives.
        getP().getBiddingBidsData(useId,"1","",String.valueOf(page),"10");

        recycleview.setLayoutManager(new LinearLayoutManager(context));
        recycleview.setSwipeMenuCreator(mSwipeMenuCreator);

        recycleview.setOnItemMenuClickListener(mItemMenuClickListener);
        // The adapter is built on dateBeans itself, so adding to or clearing that list followed by
        // a notify call is enough to update the screen.
        myDemandBidsBiddingFAdapter = new BiddListAdapter(R.layout.item_bidd_list, dateBeans);
        recycleview.setAdapter(myDemandBidsBiddingFAdapter);
        myDemandBidsBiddingFAdapter.setDatas("type");
        recycleview.addItemDecoration(new SpacesItemDecoration(30));

        myDemandBidsBiddingFAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the detail screen for the tapped row, passing its id, ids and status plus
                // a fixed "types" value of "1".
                Router.newIntent(context)
                        .putString("id",myDemandBidsBiddingFAdapter.getData().get(position).getId())
                        .putString("types","1")
                        .putString("status", dateBeans.get(position).getStatus())
                        .putString("ids",myDemandBidsBiddingFAdapter.getData().get(position).getIds())
                        .to(Bidding_DemandDetailsActivity.class).launch();

            }
        });

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Only asks for another page while one remains; with totalPageCount 3 and page 3
                // it just stops the load-more spinner.
                if (page<totalPageCount){
                    page ++;
                    getP().getBiddingBidsData(useId,"1","",String.valueOf(page),"10");
                }else {
                    refreshLayout.finishLoadMore();
                }

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Old rows are cleared first because responses are appended; without this a
                // refresh would show page 1 twice.
                dateBeans.clear();
                myDemandBidsBiddingFAdapter.notifyDataSetChanged();
                page=1;
                getP().getBiddingBidsData(useId,"1","",String.valueOf(page),"10");

            }
        });
    }

    @Override
    public PMyDemandBidsBiddingF newP() {
        return new PMyDemandBidsBiddingF();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bidding_list;
    }
    public void getBiddingBidsDatas(BiddingBookDetailsBean demandBiddBean){
        // Both indicators are stopped on every response, success or not, so whichever gesture
        // started the load does not keep spinning.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (demandBiddBean.isSuccess()){
            totalPageCount = demandBiddBean.getData().getTotalPageCount();
            List<BiddingBookDetailsBean.DataBean.ResultBean> result;
            // A page with no rows shows the empty view but leaves rows already loaded in the list.
            if (demandBiddBean.getData().getResult().size()>0){
                result = demandBiddBean.getData().getResult();
                dateBeans.addAll(result);
                myDemandBidsBiddingFAdapter.notifyDataSetChanged();
                emptyRl.setVisibility(View.GONE);
            }else {
                emptyRl.setVisibility(View.VISIBLE);
            }
        } else if (page > 1) {
            // Rolls the page back after a failed load-more, so the next load-more asks for the
            // same page again; for example, if page 2 fails, page goes back to 1 and the next
            // attempt requests 2.
            page--;
        }
    }
    /**
     * Ids of rows whose delete requests are still waiting for a response, in the order they were sent.
     */
    private List<String> pendingDeleteIds = new ArrayList<>();
    private SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int postiion) {
            // Runs per row as its menu is built, so status ends up holding the status of the last
            // row whose menu was created.
            status = Integer.valueOf(dateBeans.get(postiion).getStatus());

            // Only items whose status is not 0 can be deleted
            if (status != 0) {
                SwipeMenuItem deleteItem = new SwipeMenuItem(getContext())
                        .setImage(R.mipmap.slide_delete)
                        .setWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                        .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                rightMenu.addMenuItem(deleteItem);
            }
        }
    };
    private OnItemMenuClickListener mItemMenuClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge closeable, int postion) {
            closeable.closeMenu();

            int direction = closeable.getDirection();
            int position = closeable.getPosition();

            // The right menu only ever gets the one delete item, so index 0 on the right side
            // means delete.
            if (direction == SwipeRecyclerView.RIGHT_DIRECTION && position == 0) {

                // The ids are queued before the request so the response handler can tell which row
                // it refers to.
                pendingDeleteIds.add(dateBeans.get(postion).getIds());
                getP().getOrderDelete(dateBeans.get(postion).getIds());
            }

        }
    };

    public void getOrderDelete(OrderDeleteBean orderDeleteBean){
        // Takes the oldest queued ids whether or not the delete worked, so the queue stays in step
        // with the responses; if the queue is empty, no row is removed but the message is still
        // shown.
        String deletedIds = pendingDeleteIds.isEmpty() ? null : pendingDeleteIds.remove(0);
        if (orderDeleteBean.isSuccess()){
            // Finds the row by the ids saved when delete was tapped, at the position it has when
            // the response arrives.
            int positions = indexOfIds(deletedIds);
            if (positions >= 0) {
                myDemandBidsBiddingFAdapter.remove(positions);
                myDemandBidsBiddingFAdapter.notifyItemChanged(positions);
            }
            Toast.makeText(context,orderDeleteBean.getMsg(),Toast.LENGTH_SHORT).show();
        }else {
            Toast.makeText(context,orderDeleteBean.getMsg(),Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Linear search by ids that returns the first matching index, or -1 when ids is null or no row
     * matches.
     */
    private int indexOfIds(String ids) {
        if (ids == null) {
            return -1;
        }
        for (int i = 0; i < dateBeans.size(); i++) {
            if (ids.equals(dateBeans.get(i).getIds())) {
                return i;
            }
        }
        return -1;
    }
}
