/*
 * Lists the current user's bidding orders in a pageable, swipeable list and lets each row be
 * opened, closed, deleted or republished depending on its status. initData sends the first page
 * request through the presenter, and results come back through getBiddingBookDetailsData,
 * getBidList and getOrderDelete. Swiping a row builds its menu from the row status. A menu tap
 * stores the row position, bid count and status in shared fields, which the confirm dialog and the
 * two date pickers read later. Republishing runs the start-date picker, then the end-date picker,
 * then sends both dates. Each delete, close or republish request queues its row id in
 * pendingDeleteIds, and getOrderDelete takes the oldest id off that queue to find the row to
 * remove.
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

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XFragment;
import cn.droidlover.xdroidmvp.router.Router;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.biddingbook_activity.BidListDetailsActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.biddingbook_activity.Bidding_DemandDetailsActivity;
import fenvito.zhongli.com.wook2.adapter.BidListAdapter;
import fenvito.zhongli.com.wook2.adapter.BiddListAdapter;
import fenvito.zhongli.com.wook2.bean.BidListBean;
import fenvito.zhongli.com.wook2.bean.BiddingBookDetailsBean;
import fenvito.zhongli.com.wook2.bean.mybean.OrderDeleteBean;
import fenvito.zhongli.com.wook2.presenter.PMyDemandReleaseF;
import fenvito.zhongli.com.wook2.utils.SpacesItemDecoration;
import fenvito.zhongli.com.wook2.utils.diglog.BidListDialog;
import fenvito.zhongli.com.wook2.utils.diglog.main_fragment.AttentionCancelDialog;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.OnItemMenuClickListener;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeMenu;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeMenuBridge;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeMenuCreator;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeMenuItem;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeRecyclerView;

/**
 * The generic parameter ties the fragment to PMyDemandReleaseF, which newP creates and getP
 * returns for every request made here.
 */
public class BiddingFragment extends XFragment<PMyDemandReleaseF> {
    @BindView(R.id.recycleview)
    SwipeRecyclerView recycleview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.emptyRl)
    LinearLayout emptyRl;
    /**
     * Read from shared preferences in initData and sent with every main-list request; it is an
     * empty string when no id is stored.
     */
    private String uid;
    /**
     * page and totalPageCount page the main list, while page_list and totalPageCounts page the bid
     * list dialog; both pages start at 1. positions and status hold the row last picked from the
     * swipe menu.
     */
    private int page=1, totalPageCount,page_list=1,totalPageCounts,positions,status;
    /**
     * sums is a row's bid count as a string, id is the row whose bids the dialog shows, and
     * timeStart and timeEnd are the yyyy-MM-dd dates chosen in the pickers.
     */
    private String sums, id,timeStart,timeEnd;
    /**
     * Handed to biddListAdapter's constructor; the click and menu handlers index it directly by
     * adapter position.
     */
    private List<BiddingBookDetailsBean.DataBean.ResultBean> dateBeans = new ArrayList<>();
    /**
     * Bids of the row whose response button was tapped; the list is cleared before each first-page
     * fetch, and getBidList appends to it.
     */
    private List<BidListBean.DataBean.ResultBean> bidlistBeans = new ArrayList<>();
    /**
     * Taken from bidListDialog in initDialog, so it stays null until the dialog is first built;
     * getBidList checks for that.
     */
    private SmartRefreshLayout refreshLayout_bid;
    private AttentionCancelDialog attentionCancelDialog;
    private BidListDialog bidListDialog;
    private BiddListAdapter biddListAdapter;
    private BidListAdapter bidListAdapter;
    private TimePickerView pvCustomLunar,pvCustomTime;
    /**
     * Ids of rows whose delete, close or republish requests are still waiting for a response, in
     * the order they were sent.
     */
    private List<String> pendingDeleteIds = new ArrayList<>();

    public static Fragment newInstance() {
        // The arguments bundle is empty, and nothing reads from it.
        BiddingFragment biddingFragment = new BiddingFragment();
        Bundle bundle = new Bundle();
        biddingFragment.setArguments(bundle);
        return biddingFragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        uid = SharedPref.getInstance().getString("useId", "");
        getList();
        // Both pickers are built once here and reused. The start picker's confirm shows
        // pvCustomTime, and the end picker's cancel shows pvCustomLunar.
        initTimePickerEnd();
        initTimePicker();

        // The creator picks each row's menu items and the listener acts on taps; both read
        // dateBeans by position.
        recycleview.setSwipeMenuCreator(mSwipeMenuCreator);
        recycleview.setOnItemMenuClickListener(mItemMenuClickListener);
        recycleview.setLayoutManager(new LinearLayoutManager(context));
        biddListAdapter = new BiddListAdapter(R.layout.item_bidd_list, dateBeans);
        recycleview.setAdapter(biddListAdapter);
        recycleview.addItemDecoration(new SpacesItemDecoration(30));
        biddListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the details screen with types fixed to "2" and the row's status. The id
                // comes through the adapter and the status from dateBeans, which hold the same
                // rows.
                Router.newIntent(context)
                        .putString("id", biddListAdapter.getData().get(position).getId())
                        .putString("types", "2")
                        .putString("status", dateBeans.get(position).getStatus())
                        .to(Bidding_DemandDetailsActivity.class)
                        .launch();
            }
        });
        biddListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.bidding_myDemandRelease_response:
                        sums = biddListAdapter.getData().get(position).getSums();
                        id = biddListAdapter.getData().get(position).getId();
                        bidlistBeans.clear();
                        page_list=1;
                        // The first bid page is requested even when the row has no bids. The
                        // results land in bidlistBeans whether or not the dialog is shown.
                        getP().getBidList(id, String.valueOf(page_list), "10");
                        // A null, empty or "0" bid count shows a toast instead of the dialog; for
                        // example, sums "3" opens the dialog with 3 in its title.
                        if (!TextUtils.isEmpty(sums) && !sums.equals("0")) {
                            initDialog();
                            bidListDialog.show();
                        } else {
                            Toast.makeText(context,"暂未有公司投标",Toast.LENGTH_SHORT).show();
                        }
                        break;

                }
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with totalPageCount 4 and page 4, only the spinner stops and no request
                // goes out. totalPageCount stays 0 until the first success.
                if (page < totalPageCount) {
                    page++;
                    getList();
                } else {
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Rows are cleared and the adapter notified before page 1 is fetched again, so the
                // list is empty while the request is pending.
                dateBeans.clear();
                biddListAdapter.notifyDataSetChanged();
                page=1;
                getList();
            }
        });
    }
    private void getList() {
        // Only uid and page vary; the other arguments are fixed, with a page size of "10".
        getP().getBiddingBookDetailsData(uid, "0", "", String.valueOf(page), "10");

    }
    @Override
    public PMyDemandReleaseF newP() {
        return new PMyDemandReleaseF();
    }

    /**
     * Presenter callback for one page of the main list. Both spinners are stopped first, so
     * neither keeps spinning after a success or a failure.
     */
    public void getBiddingBookDetailsData(BiddingBookDetailsBean data) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (data.isSuccess()){
            // Updated on every successful page, so onLoadMore compares against the latest count
            // from the server.
            totalPageCount=data.getData().getTotalPageCount();
            if (data.getData().getResult() != null && data.getData().getResult().size() > 0) {
                List<BiddingBookDetailsBean.DataBean.ResultBean> result = data.getData().getResult();
                dateBeans.addAll(result);
                biddListAdapter.notifyDataSetChanged();
                emptyRl.setVisibility(View.GONE);
            } else {
                // A null or empty result shows the empty view; rows already listed stay in place.
                emptyRl.setVisibility(View.VISIBLE);
            }
        } else if (page > 1) {
            // A failed load-more rolls page back; for example, a failure on page 3 returns page to
            // 2, so the next onLoadMore asks for page 3 again. A failed first page leaves page at
            // 1.
            page--;
        }

    }
    /**
     * Presenter callback for one page of bids. It may arrive before the dialog exists; in that
     * case the rows are only stored, and initDialog later builds bidListAdapter over the same
     * list.
     */
    public void getBidList(BidListBean data) {
        if (refreshLayout_bid!=null){
            refreshLayout_bid.finishLoadMore();
            refreshLayout_bid.finishRefresh();
        }
        if (data.isSuccess()){
            totalPageCounts=data.getData().getTotalPageCount();
            if (data.getData().getResult().size()>0){
                bidlistBeans.addAll(data.getData().getResult());
                if (bidListAdapter!=null){
                    bidListAdapter.notifyDataSetChanged();
                }
            }
        } else if (page_list > 1) {
            // Same rollback as the main list: a failed bid page steps page_list back by one so it
            // is requested again.
            page_list--;
        }

    }

    /**
     * Presenter callback for delete results. The queued id is taken off before the success check,
     * so a failed request does not push later responses onto the wrong row.
     */
    public void getOrderDelete(OrderDeleteBean data) {
        // The oldest pending id pairs with this response because ids are queued in send order. An
        // empty queue gives null, and indexOfId then returns -1, so nothing is removed.
        String deletedId = pendingDeleteIds.isEmpty() ? null : pendingDeleteIds.remove(0);
        if (data.isSuccess()) {
            // Finds the row by the id saved when the request was sent, at the position it has
            // when the response arrives.
            int row = indexOfId(deletedId);
            // -1 when the row is no longer listed, for example after a refresh has cleared
            // dateBeans.
            if (row >= 0) {
                biddListAdapter.remove(row);
                biddListAdapter.notifyItemChanged(row);
            }
            Toast.makeText(context,data.getMsg(),Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(context,data.getMsg(),Toast.LENGTH_SHORT).show();

        }

    }

    //关闭订单/重新发布确认弹框
    private void initDialogAttentionCancel() {
        // Builds a new confirm dialog on every call. Its text and its affirm action depend on
        // positions, sums and status, which the menu tap has just set.
        attentionCancelDialog = new AttentionCancelDialog(context);
        TextView cancel = attentionCancelDialog.getCancel();
        TextView affirm = attentionCancelDialog.getAffirm();
        TextView state = attentionCancelDialog.getState();
        // Status "0" asks whether to close the order and names the bid count when it is not "0";
        // for example, sums "2" gives a message that includes 2. Status "3" asks whether to
        // republish.
        if (dateBeans.get(positions).getStatus().equals("0")) {
            if (sums.equals("0")){
                state.setText("是否要关闭当前招标订单？");
            }else{
                state.setText("当前招标订单已有"+sums+"位用户投标，是否确认关闭订单？");
            }

        }else if (dateBeans.get(positions).getStatus().equals("3")) {
            state.setText("是否确认重新发布？");
        }
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                attentionCancelDialog.dismiss();
            }
        });
        affirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The choice comes from the status field. 0 queues the row id and sends a close
                // request; 3 opens the start-date picker, which leads on to the end-date picker.
                if (status==0){
                    pendingDeleteIds.add(dateBeans.get(positions).getId());
                    getP().getOrderClose(dateBeans.get(positions).getId());
                }else if (status==3){
                    pvCustomLunar.show();
                }
                // The dialog closes after either action, and the picker stays open on its own.
                attentionCancelDialog.dismiss();
            }
        });
    }

    //投标列表弹框
    private void initDialog() {
        // The dialog, its adapter and its listeners are built only on the first call; later calls
        // only update the title.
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
                    Intent intent = new Intent(context, BidListDetailsActivity.class);
                    // Both ids come from the tapped bid, not from the order row.
                    intent.putExtra("id", bidlistBeans.get(position).getId());
                    intent.putExtra("biddingId", bidlistBeans.get(position).getBiddingId());
                    context.startActivity(intent);
                }
            });
            // Paging works like the main list but uses page_list, totalPageCounts and the id of
            // the order whose bids are shown.
            refreshLayout_bid.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    if (page_list < totalPageCounts) {
                        page_list++;
                        getP().getBidList(id, String.valueOf(page_list), "10");
                    } else {
                        refreshLayout.finishLoadMore();
                    }

                }

                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    bidlistBeans.clear();
                    bidListAdapter.notifyDataSetChanged();
                    page_list=1;
                    getP().getBidList(id, String.valueOf(page_list), "10");
                }
            });
        }
        // The title uses the bid count of the row whose response button was tapped last.
        bidListDialog.getTv_bid_list().setText(sums + "家投标列表如下");

    }

    /**
     * 自定义按钮侧滑菜单
     */
    private SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
            // Both this creator and the menu click handler write the shared status field. The
            // affirm button in the confirm dialog reads that field, so whichever row set it last
            // decides between closing and republishing. Here position is the index into dateBeans.
            status = Integer.valueOf(dateBeans.get(position).getStatus());
            if (status == 1) {
                //删除
                SwipeMenuItem closeItem = new SwipeMenuItem(getContext())
                        .setImage(R.mipmap.slide_delete)
                        .setWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                        .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                rightMenu.addMenuItem(closeItem);

            } else if (status == 0) {
                //关闭订单
                rightMenu.addMenuItem(new SwipeMenuItem(getContext()).setImage(R.mipmap.cancel_order)
                        .setWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                        .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT));

            } else if (status == 3) {
                //重新发布
                rightMenu.addMenuItem(new SwipeMenuItem(getContext()).setImage(R.mipmap.issue_order)
                        .setWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                        .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT));
                //删除
                SwipeMenuItem closeItem = new SwipeMenuItem(getContext())
                        .setImage(R.mipmap.slide_delete)
                        .setWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                        .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                rightMenu.addMenuItem(closeItem);
            }

        }
    };
    /**
     * Runs when a menu item is tapped. The menu is closed first, then the row's position, bid
     * count and status are stored.
     */
    private OnItemMenuClickListener mItemMenuClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
            menuBridge.closeMenu();
            int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
            int menuPosition = menuBridge.getPosition();
            // These fields carry the clicked row into the dialogs and the pickers.
            positions = adapterPosition;
            sums = dateBeans.get(adapterPosition).getSums();
            status = Integer.valueOf(dateBeans.get(adapterPosition).getStatus());
            // -1：右侧菜单
            if (direction == SwipeRecyclerView.RIGHT_DIRECTION) {
                // Delete is sent at once with no confirmation. The id is queued before the request
                // so getOrderDelete can match the response to the row.
                if (status == 1) {
                    //删除订单
                    pendingDeleteIds.add(dateBeans.get(adapterPosition).getId());
                    getP().getOrderDelete(dateBeans.get(adapterPosition).getId());
                } else if (status == 0) {
                    //关闭订单
                    initDialogAttentionCancel();
                    attentionCancelDialog.show();
                } else if (status == 3) {
                    // menuPosition follows the order in which onCreateMenu added items: 0 is
                    // republish and 1 is delete.
                    if (menuPosition == 0) {
                        //重新发布
                        initDialogAttentionCancel();
                        attentionCancelDialog.show();
                    } else if (menuPosition == 1) {
                        //删除订单
                        pendingDeleteIds.add(dateBeans.get(adapterPosition).getId());
                        getP().getOrderDelete(dateBeans.get(adapterPosition).getId());
                    }

                }

            }
        }
    };
    @Override
    public int getLayoutId() {
        // The layout must contain the three views bound by the generated binding class.
        return R.layout.fragment_bidding_list;
    }



    /**
     * Start-date picker. Confirm calls returnData, which passes the wheel's date to onTimeSelect
     * and so sets timeStart; it then closes this picker and opens the end picker, so the start
     * date is always chosen first.
     */
    private void initTimePicker() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so 0 is the first month and 11 the last; the wheels
        // cannot leave this range.
        startDate.set(2019, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2035, 11, 31);
        pvCustomLunar = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                timeStart=getTimes(date);
            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.item_time_start_dialog, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView cancel=v.findViewById(R.id.start_cancel);
                        TextView confirm = (TextView) v.findViewById(R.id.start_confirm);
                        cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomLunar.dismiss();
                            }
                        });
                        confirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomLunar.returnData();
                                pvCustomLunar.dismiss();
                                pvCustomTime.show();
                            }
                        });
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDividerColor(getResources().getColor(R.color.grey_e5))
                .setContentTextSize(16)
                .setLineSpacingMultiplier(4.0f)
                .setOutSideCancelable(false)
                .setItemVisibleCount(3)
                .setTextColorCenter(getResources().getColor(R.color.black_33))
                .setTextColorOut(getResources().getColor(R.color.black_66))
                .setBgColor(getResources().getColor(R.color.white_ff))
                .setOutSideCancelable(true)
                .build();

    }

    /**
     * End-date picker. Cancel stores the shown date and goes back to the start picker; confirm
     * stores timeEnd, queues the row id and sends the republish request with both dates.
     */
    private void initTimePickerEnd() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(2019, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2035, 11, 31);
        pvCustomTime = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                timeEnd=getTimes(date);
            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.item_time_end_dialog, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView cancel=v.findViewById(R.id.end_cancel);
                        TextView confirm = (TextView) v.findViewById(R.id.end_confirm);
                        TextView end_time1 = (TextView) v.findViewById(R.id.end_time);
                        // The confirm text is set in code, so it replaces whatever the layout
                        // defines.
                        confirm.setText("确认发布");
                        cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomTime.returnData();
                                pvCustomTime.dismiss();
                                pvCustomLunar.show();
                            }
                        });
                        confirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomTime.returnData();
                                pvCustomTime.dismiss();
                                pendingDeleteIds.add(dateBeans.get(positions).getId());
                                // timeStart is the last start date confirmed, and positions is the
                                // row from the last menu tap.
                                getP().getRepublishOrder(dateBeans.get(positions).getId(),timeStart,timeEnd);
                            }
                        });
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDividerColor(getResources().getColor(R.color.grey_e5))
                .setContentTextSize(16)
                .setLineSpacingMultiplier(4.0f)
                .setItemVisibleCount(3)
                .setTextColorCenter(getResources().getColor(R.color.black_33))
                .setTextColorOut(getResources().getColor(R.color.black_66))
                .setBgColor(getResources().getColor(R.color.white_ff))
                .setOutSideCancelable(true)
                .build();

    }
    /**
     * Linear search of dateBeans by id that returns the first match, or -1 for a null or unknown
     * id. Searching by id rather than a saved index still finds the row after other rows have
     * moved.
     */
    private int indexOfId(String id) {
        if (id == null) {
            return -1;
        }
        for (int i = 0; i < dateBeans.size(); i++) {
            if (id.equals(dateBeans.get(i).getId())) {
                return i;
            }
        }
        return -1;
    }

    private String getTimes(Date date){
        // A new formatter is made on each call and uses the default time zone; the output is a
        // four-digit year, then a two-digit month and day, joined by hyphens.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return dateFormat.format(date);
    }
}
