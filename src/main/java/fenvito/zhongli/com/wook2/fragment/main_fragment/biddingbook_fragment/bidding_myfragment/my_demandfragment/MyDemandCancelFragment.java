/*
 * Shows a paged, swipeable list of the user's demands, fetched with fixed filter arguments, and
 * lets the user open a row, see the bids on it, delete it, or publish it again with a new start
 * and end date. Requests go through the presenter returned by getP(), and the public methods with
 * the same names as those requests take the answers and update the shared lists dateBeans and
 * bidlistBeans along with their page counters. A successful delete or republish answer clears the
 * list and reloads page 1. Republishing follows a fixed chain: confirm dialog, then start-date
 * picker, then end-date picker, then the request for the row index saved in positions.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.biddingbook_fragment.bidding_myfragment.my_demandfragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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
import fenvito.zhongli.com.wook2.adapter.BiddingMyDemandCancelFAdapter;
import fenvito.zhongli.com.wook2.bean.BidListBean;
import fenvito.zhongli.com.wook2.bean.BiddingBookDetailsBean;
import fenvito.zhongli.com.wook2.bean.mybean.OrderDeleteBean;
import fenvito.zhongli.com.wook2.presenter.PMyDemandCancelF;
import fenvito.zhongli.com.wook2.utils.diglog.BidListDialog;
import fenvito.zhongli.com.wook2.utils.diglog.main_fragment.AttentionCancelDialog;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.OnItemMenuClickListener;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeMenu;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeMenuBridge;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeMenuCreator;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeMenuItem;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeRecyclerView;

public class MyDemandCancelFragment extends XFragment<PMyDemandCancelF> {

    @BindView(R.id.bidding_myDemandCancel_rlv)
    SwipeRecyclerView biddingMyDemandCancelRlv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.emptyRl)
    LinearLayout emptyRl;
    /**
     * Rows of the main list. The adapter is built on this same list object, so the list is only
     * cleared and added to, never replaced, and each change is followed by notifyDataSetChanged.
     */
    private List<BiddingBookDetailsBean.DataBean.ResultBean> dateBeans = new ArrayList<>();
    /**
     * One-based page of the main list that was last requested. Load-more raises it; refresh,
     * delete and republish reset it to 1; a failed answer steps it back.
     */
    private int page = 1;
    /**
     * Page count from the last successful answer. With 3 pages, a pull for more at page 3 only
     * stops the spinner.
     */
    private int totalPageCount;
    private BiddingMyDemandCancelFAdapter biddingMyDemandCancelFAdapter;
    private String uid;
    /**
     * Bids of the row whose response count was tapped. The bid dialog's adapter shares this list,
     * and getBidList only appends, so every caller clears it before asking for page 1.
     */
    private List<BidListBean.DataBean.ResultBean> bidlistBeans = new ArrayList<>();
    private BidListAdapter bidListAdapter;
    /**
     * Taken from the bid dialog in initDialog, so it stays null until the first response-count
     * tap.
     */
    private SmartRefreshLayout refreshLayout_bid;
    private int page_list = 1;
    private int totalPageCounts;
    private BidListDialog bidListDialog;
    /**
     * Response count of the row tapped last; it fills the bid dialog title and decides whether the
     * dialog opens.
     */
    private String sums;
    /**
     * Id of the row tapped last; the bid dialog's refresh and load-more keep using it.
     */
    private String id;
    private AttentionCancelDialog attentionCancelDialog;
    /**
     * Adapter index of the row chosen for republishing; it is read again when the end-date picker
     * confirms.
     */
    private int positions;
    /**
     * Start-date and end-date pickers. Each one's buttons open the other, so both must exist
     * before either is shown, and initData builds both.
     */
    private TimePickerView pvCustomLunar;
    private TimePickerView pvCustomTime;
    /**
     * Set through returnData on the pickers as text from getTimes. Each stays null if its picker
     * is never confirmed.
     */
    private String timeStart;
    private String timeEnd;

    /**
     * Starts the page 1 load first, then wires the list, row clicks, swipe menu, pull-to-refresh,
     * and the dialog and pickers. Every listener reads the fields at the moment it fires.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        // Reads the user id saved under "useId"; it falls back to an empty string when nothing is
        // stored.
        uid = SharedPref.getInstance().getString("useId", "");
        int statut = 0;
        // statut is 0 here, so this first call sends the same arguments that refresh, load-more
        // and reloads pass as literals.
        getP().getBiddingBookDetailsData(uid, "0", "3", statut + "", "", page + "", "10");
        biddingMyDemandCancelRlv.setLayoutManager(new LinearLayoutManager(context));
        biddingMyDemandCancelRlv.setSwipeMenuCreator(mSwipeMenuCreator);
        biddingMyDemandCancelRlv.setOnItemMenuClickListener(mItemMenuClickListener);
        biddingMyDemandCancelFAdapter = new BiddingMyDemandCancelFAdapter(R.layout.item_bidding_mydemand_cancel, dateBeans);
        biddingMyDemandCancelRlv.setAdapter(biddingMyDemandCancelFAdapter);
        biddingMyDemandCancelFAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the detail screen with the row's id and a fixed "types" value of "2".
                Router.newIntent(context)
                        .putString("id", biddingMyDemandCancelFAdapter.getData().get(position).getId())
                        .putString("types", "2")
                        .to(Bidding_DemandDetailsActivity.class)
                        .launch();
            }
        });
        biddingMyDemandCancelFAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.bidding_myDemandCancel_response_num:
                        // Count and id are stored before the request, so the dialog title and the
                        // dialog's own paging refer to this row.
                        sums = biddingMyDemandCancelFAdapter.getData().get(position).getSums();
                        id = biddingMyDemandCancelFAdapter.getData().get(position).getId();
                        // Clearing here is required because getBidList appends to whatever the
                        // list already holds.
                        bidlistBeans.clear();
                        page_list = 1;
                        getP().getBidList(id, page_list + "", "10");
                        initDialog();
                        // The dialog opens only when the count is a non-empty string other than
                        // "0". Otherwise a toast says that no company has bid yet, though the bid
                        // request above has already been sent.
                        if (!TextUtils.isEmpty(sums) && !sums.equals("0")) {
                            bidListDialog.show();
                        } else {
                            Toast.makeText(context, "暂未有公司投标", Toast.LENGTH_SHORT).show();
                        }
                        break;
                }
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Asks for the next page only while pages remain. At the last page it just ends
                // the load-more spinner.
                if (page < totalPageCount) {
                    page++;
                    getP().getBiddingBookDetailsData(uid, "0", "3", "0", "", page + "", "10");
                } else {
                    refreshlayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The rows go at once; the first page's answer then fills the list again.
                dateBeans.clear();
                biddingMyDemandCancelFAdapter.notifyDataSetChanged();
                page = 1;
                getP().getBiddingBookDetailsData(uid, "0", "3", "0", "", page + "", "10");

            }
        });
        initDialogAttentionCancel();
        initTimePickerEnd();
        initTimePicker();
    }


    /**
     * Builds two right-side items for every row, in this order: index 0 is the delete image and
     * index 1 is the issue_order image. mItemMenuClickListener relies on that order.
     */
    private SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {

            SwipeMenuItem deleteItem = new SwipeMenuItem(getContext())
                    .setImage(R.mipmap.slide_delete)
                    .setWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            rightMenu.addMenuItem(deleteItem);

            SwipeMenuItem addImfor = new SwipeMenuItem(getContext())
                    .setBackground(R.mipmap.issue_order)
                    .setImage(R.mipmap.issue_order)
                    .setWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            rightMenu.addMenuItem(addImfor);
        }
    };

    /**
     * RecyclerView的Item的Menu点击监听。
     */
    private OnItemMenuClickListener mItemMenuClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
            // Closes the menu first so the row slides back whatever the choice.
            menuBridge.closeMenu();
            int direction = menuBridge.getDirection();
            int position = menuBridge.getPosition();
            // Only right-side items exist, so other directions do nothing. Item 0 deletes at once
            // by the row's id; item 1 asks for confirmation before anything is sent.
            if (direction == SwipeRecyclerView.RIGHT_DIRECTION) {
                if (position == 0) {
                    getP().getOrderDelete(dateBeans.get(adapterPosition).getId());
                } else if (position == 1) {
                    // The index is kept because the request goes out later, from the end-date
                    // picker.
                    positions = adapterPosition;
                    attentionCancelDialog.show();
                }
            }
        }
    };


    @Override
    public int getLayoutId() {
        return R.layout.fragment_mydemand_cancel;
    }

    @Override
    public PMyDemandCancelF newP() {
        return new PMyDemandCancelF();
    }

    /**
     * Appends a later page to dateBeans; page 1 replaces the list, so two reloads asked for at once
     * (two deletes answered one after the other) list rows once. Both refresh and load-more
     * indicators are stopped before the success check, so a failed response does not leave a
     * spinner running.
     */
    public void getBiddingBookDetailsData(BiddingBookDetailsBean biddingBookDetailsBean) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (biddingBookDetailsBean.isSuccess()) {
            totalPageCount = biddingBookDetailsBean.getData().getTotalPageCount();
            // The reset is keyed on page, so it must hold the page that was requested when this
            // answer arrives.
            if (page == 1) {
                dateBeans.clear();
                biddingMyDemandCancelFAdapter.notifyDataSetChanged();
            }
            // A successful answer with no rows shows emptyRl and leaves any rows already listed in
            // place.
            if (biddingBookDetailsBean.getData().getResult().size() > 0) {
                List<BiddingBookDetailsBean.DataBean.ResultBean> result = biddingBookDetailsBean.getData().getResult();
                dateBeans.addAll(result);
                biddingMyDemandCancelFAdapter.notifyDataSetChanged();
                emptyRl.setVisibility(View.GONE);
            } else {
                emptyRl.setVisibility(View.VISIBLE);
            }

        } else if (page > 1) {
            // Stepping back makes the next load-more ask for the same page again. For example,
            // page 2 fails, page goes back to 1, and the next pull asks for 2 again.
            page--;
        }
    }

    /**
     * Stops both bid-dialog spinners, then appends the answer. It never clears, even for page 1,
     * so callers clear bidlistBeans first. A null result adds nothing, and a failed later page
     * steps page_list back the same way the main list does.
     */
    public void getBidList(BidListBean bidListBean) {
        refreshLayout_bid.finishLoadMore();
        refreshLayout_bid.finishRefresh();
        if (bidListBean.isSuccess()) {
            totalPageCounts = bidListBean.getData().getTotalPageCount();
            if (bidListBean.getData().getResult() != null) {
                bidlistBeans.addAll(bidListBean.getData().getResult());
                bidListAdapter.notifyDataSetChanged();
            }
        } else if (page_list > 1) {
            page_list--;
        }
    }

    /**
     * On success the list is emptied at once so the removed row disappears, then page 1 is
     * requested again. Both paths show the server's message.
     */
    public void getOrderDelete(OrderDeleteBean orderDeleteBean) {
        if (orderDeleteBean.isSuccess()) {
            dateBeans.clear();
            biddingMyDemandCancelFAdapter.notifyDataSetChanged();
            page = 1;
            getP().getBiddingBookDetailsData(uid, "0", "3", "0", "", page + "", "10");
            Toast.makeText(context, orderDeleteBean.getMsg(), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(context, orderDeleteBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Handles the republish answer the same way as a delete: on success it clears and reloads page
     * 1; either way it shows the message.
     */
    public void getRepublishOrder(OrderDeleteBean orderDeleteBean) {
        if (orderDeleteBean.isSuccess()) {
            dateBeans.clear();
            biddingMyDemandCancelFAdapter.notifyDataSetChanged();
            page = 1;
            getP().getBiddingBookDetailsData(uid, "0", "3", "0", "", page + "", "10");
            Toast.makeText(context, orderDeleteBean.getMsg(), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(context, orderDeleteBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Builds the republish confirmation dialog only once. Cancel just closes it; affirm passes
     * control to the start-date picker.
     */
    private void initDialogAttentionCancel() {
        if (attentionCancelDialog == null) {
            attentionCancelDialog = new AttentionCancelDialog(context);
            TextView cancel = attentionCancelDialog.getCancel();
            TextView affirm = attentionCancelDialog.getAffirm();
            TextView state = attentionCancelDialog.getState();
            state.setText("是否确认重新发布？");
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    attentionCancelDialog.dismiss();
                }
            });
            affirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // pvCustomLunar already exists by now, because initData builds the pickers
                    // before any swipe can reach this button.
                    pvCustomLunar.show();
                    attentionCancelDialog.dismiss();
                }
            });
        }
    }

    /**
     * Builds the bid dialog, its adapter and its paging only on first use. Later calls only
     * rewrite the title, so the title always shows the count of the row tapped last.
     */
    private void initDialog() {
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
                    // Passes the bid's biddingId and id to the bid detail screen.
                    intent.putExtra("biddingId", bidlistBeans.get(position).getBiddingId());
                    intent.putExtra("id", bidlistBeans.get(position).getId());
                    context.startActivity(intent);
                }
            });
            refreshLayout_bid.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshlayout) {
                    // Same paging rule as the main list, bounded by totalPageCounts from the last
                    // bid answer.
                    if (page_list < totalPageCounts) {
                        page_list++;
                        getP().getBidList(id, page_list + "", "10");
                    } else {
                        refreshlayout.finishLoadMore();
                    }
                }

                @Override
                public void onRefresh(RefreshLayout refreshlayout) {
                    // Cleared before page 1 is requested, because getBidList only appends.
                    bidlistBeans.clear();
                    bidListAdapter.notifyDataSetChanged();
                    page_list = 1;
                    getP().getBidList(id, page_list + "", "10");
                }
            });

        }
        TextView tv_bid_list = bidListDialog.getTv_bid_list();
        // The title is the count followed by fixed text; for example, sums "3" gives "3家投标列表如下".
        tv_bid_list.setText(sums + "家投标列表如下");
    }

    /**
     * Builds the start-date picker with year, month and day wheels only, preset to now and limited
     * to the range below. Confirm stores the date in timeStart and opens the end-date picker;
     * cancel only closes it.
     */
    private void initTimePicker() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based: 0 is January and 11 is December, so the range is
        // 2019-01-01 to 2035-12-31.
        startDate.set(2019, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2035, 11, 31);
        pvCustomLunar = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Called from returnData, so timeStart changes only when confirm is pressed, not
                // while the wheels move.
                timeStart = getTimes(date);
            }
        }).setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.item_time_start_dialog, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvCancel = (TextView) v.findViewById(R.id.start_cancel);
                        final TextView tvConfirm = (TextView) v.findViewById(R.id.start_confirm);
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                pvCustomLunar.dismiss();
                            }
                        });
                        tvConfirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData runs before dismiss so that timeStart is read from
                                // the wheels before the end picker opens.
                                pvCustomLunar.returnData();
                                pvCustomLunar.dismiss();
                                pvCustomTime.show();

                            }
                        });
                    }
                })               //年月日时分秒 的显示与否
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDividerColor(getResources().getColor(R.color.grey_e5))
                .setContentTextSize(16)
                .setLineSpacingMultiplier(4.0f)
                .setOutSideCancelable(false)
                .setItemVisibleCount(3)
                .setTextColorCenter(getResources().getColor(R.color.black_33))//设置选中项文字颜色
                .setTextColorOut(getResources().getColor(R.color.black_66))
                .setBgColor(getResources().getColor(R.color.white_ff))
                .setOutSideCancelable(true)
                .build();
    }


    /**
     * Builds the end-date picker with the same range and look as the start picker. Its relabelled
     * confirm sends the republish request. Its cancel stores the current wheels in timeEnd and
     * goes back to the start picker.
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
                timeEnd = getTimes(date);
            }
        }).setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.item_time_end_dialog, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvCancel = (TextView) v.findViewById(R.id.end_cancel);
                        final TextView tvConfirm = (TextView) v.findViewById(R.id.end_confirm);
                        final TextView tvTime = (TextView) v.findViewById(R.id.end_time);

                        tvConfirm.setText("确认发布");
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Going back still stores timeEnd, so the last end date is kept if
                                // the user returns.
                                pvCustomTime.returnData();
                                pvCustomTime.dismiss();
                                pvCustomLunar.show();
                            }
                        });
                        tvConfirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomTime.returnData();
                                pvCustomTime.dismiss();
                                // Sends the row at positions with both dates; timeStart is
                                // whatever the start picker last returned.
                                getP().getRepublishOrder(dateBeans.get(positions).getId(), timeStart, timeEnd);
                            }
                        });
                    }
                })               //年月日时分秒 的显示与否
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDividerColor(getResources().getColor(R.color.grey_e5))
                .setContentTextSize(16)
                .setLineSpacingMultiplier(4.0f)
                .setItemVisibleCount(3)
                .setTextColorCenter(getResources().getColor(R.color.black_33))//设置选中项文字颜色
                .setTextColorOut(getResources().getColor(R.color.black_66))
                .setBgColor(getResources().getColor(R.color.white_ff))
                .setOutSideCancelable(true)
                .build();
    }


    /**
     * Formats a date as a four-digit year, then a two-digit month and day joined by hyphens. It
     * builds a new SimpleDateFormat on each call, using the device's default locale and time zone.
     */
    private String getTimes(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * Like getTimes, but adds 24-hour time with seconds, and logs the raw milliseconds first.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);
    }
}
