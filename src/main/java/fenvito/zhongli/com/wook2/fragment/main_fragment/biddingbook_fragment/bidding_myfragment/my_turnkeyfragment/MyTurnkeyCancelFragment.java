/*
 * Shows the signed-in user's cancelled turnkey bidding orders in a paged, swipeable list and
 * offers delete, republish and a per-order bid list dialog. initData wires the list, the refresh
 * layout, the confirm dialog and both date pickers; the presenter from getP() sends requests, and
 * the public callbacks getBiddingBookDetailsData, getBidList, getOrderDelete and getRepublishOrder
 * take its answers. The order list and the bid list each keep a backing list shared with their
 * adapter, plus a page counter and a total page count. Republishing runs as a chain: swipe menu,
 * confirm dialog, start-date picker, end-date picker, then the request built from timeStart,
 * timeEnd and the row saved in positions.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.biddingbook_fragment.bidding_myfragment.my_turnkeyfragment;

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
import fenvito.zhongli.com.wook2.adapter.BiddingMyTurnkeyCancelFAdapter;
import fenvito.zhongli.com.wook2.bean.BidListBean;
import fenvito.zhongli.com.wook2.bean.BiddingBookDetailsBean;
import fenvito.zhongli.com.wook2.bean.mybean.OrderDeleteBean;
import fenvito.zhongli.com.wook2.presenter.PMyTurnkeyCancelF;
import fenvito.zhongli.com.wook2.utils.diglog.BidListDialog;
import fenvito.zhongli.com.wook2.utils.diglog.main_fragment.AttentionCancelDialog;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.OnItemMenuClickListener;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeMenu;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeMenuBridge;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeMenuCreator;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeMenuItem;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeRecyclerView;

public class MyTurnkeyCancelFragment extends XFragment<PMyTurnkeyCancelF> {

    @BindView(R.id.bidding_myTurnkeyCancel_rlv)
    SwipeRecyclerView biddingMyTurnkeyCancelRlv;
    /**
     * Backing list for the order adapter; rows are cleared or appended here and then the adapter
     * is notified.
     */
    private List<BiddingBookDetailsBean.DataBean.ResultBean> dateBeans = new ArrayList<>();
    private BiddingMyTurnkeyCancelFAdapter biddingMyTurnkeyCancelFAdapter;
    private String uid;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Last order page requested, starting at 1; every reload resets it to 1.
     */
    private int page = 1;
    /**
     * Page count from the last successful order answer; load-more stops once page reaches it.
     */
    private int totalPageCount;
    /**
     * Bid count of the row whose bid list was last opened; it decides whether the dialog shows and
     * fills its title.
     */
    private String sums;
    private SmartRefreshLayout refreshLayout_bid;
    /**
     * Page count for the bid list dialog, kept apart from totalPageCount so the two pagers don't
     * interfere.
     */
    private int totalPageCounts;
    private BidListAdapter bidListAdapter;
    private List<BidListBean.DataBean.ResultBean> bidlistBeans = new ArrayList<>();
    /**
     * Bid list page counter; reset to 1 each time a row's bid list is opened or refreshed.
     */
    private int page_list = 1;
    /**
     * Bidding id of the opened row, reused by the dialog's load-more and refresh.
     */
    private String id;
    @BindView(R.id.emptyRl)
    LinearLayout emptyRl;
    private TimePickerView pvCustomLunar;
    private TimePickerView pvCustomTime;
    private String timeEnd;
    private String timeStart;
    private AttentionCancelDialog attentionCancelDialog;
    /**
     * Adapter position of the row being republished, saved because the id is only read after two
     * pickers close.
     */
    private int positions;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_myturnkey_cancel;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Empty when no user id is stored, and that empty uid is still sent in every order
        // request.
        uid = SharedPref.getInstance().getString("useId", "");
        biddingMyTurnkeyCancelRlv.setLayoutManager(new LinearLayoutManager(context));
        biddingMyTurnkeyCancelRlv.setSwipeMenuCreator(mSwipeMenuCreator);
        biddingMyTurnkeyCancelRlv.setOnItemMenuClickListener(mItemMenuClickListener);
        // The adapter is built over dateBeans itself, so later clear and addAll calls reach it
        // through notifyDataSetChanged.
        biddingMyTurnkeyCancelFAdapter = new BiddingMyTurnkeyCancelFAdapter(R.layout.item_bidding_myturnkey_cancel, dateBeans);
        biddingMyTurnkeyCancelRlv.setAdapter(biddingMyTurnkeyCancelFAdapter);
        biddingMyTurnkeyCancelFAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Router.newIntent(context)
                        .putString("id", biddingMyTurnkeyCancelFAdapter.getData().get(position).getId())
                        .putString("types", "2")
                        .to(Bidding_DemandDetailsActivity.class).launch();
            }
        });
        biddingMyTurnkeyCancelFAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.bidding_myTurnkeyCancel_response_num:
                        sums = biddingMyTurnkeyCancelFAdapter.getData().get(position).getSums();
                        id = biddingMyTurnkeyCancelFAdapter.getData().get(position).getId();
                        // The old bids are cleared and page_list reset before the first page is
                        // requested, so rows from an earlier order don't mix in.
                        bidlistBeans.clear();
                        page_list = 1;
                        getP().getBidList(id, String.valueOf(page_list), "10");
                        // getBidList uses refreshLayout_bid and bidListAdapter, which only
                        // initDialog creates, so the dialog is built here whether or not it gets
                        // shown.
                        initDialog();
                        // A null, empty or "0" count shows a toast in place of the dialog; the bid
                        // list request above has already been sent either way.
                        if (TextUtils.isEmpty(sums) || sums.equals("0")) {
                            Toast.makeText(context, "暂未有公司投标", Toast.LENGTH_SHORT).show();
                        } else {
                            bidListDialog.show();
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with totalPageCount 3, load-more from page 2 asks for page 3, and from
                // page 3 it only stops the spinner.
                if (page < totalPageCount) {
                    page++;
                    getP().getBiddingBookDetailsData(uid, "1", "3", "0", "", String.valueOf(page), "10");
                } else {
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh empties the list on screen before the answer comes, so stale rows don't
                // stay visible while page 1 loads.
                dateBeans.clear();
                biddingMyTurnkeyCancelFAdapter.notifyDataSetChanged();
                page = 1;
                getP().getBiddingBookDetailsData(uid, "1", "3", "0", "", String.valueOf(page), "10");
            }
        });
        initDialogAttentionCancel();
        initTimePickerEnd();
        initTimePicker();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Loads whenever the fragment becomes visible, starting again from page 1.
        if (isVisibleToUser) {
            //fragment可见时加载数据
            dateBeans.clear();
            biddingMyTurnkeyCancelFAdapter.notifyDataSetChanged();
            page = 1;
            getP().getBiddingBookDetailsData(uid, "1", "3", "0", "", String.valueOf(page), "10");
        }
    }

    @Override
    public PMyTurnkeyCancelF newP() {
        return new PMyTurnkeyCancelF();
    }

    public void getBiddingBookDetailsData(BiddingBookDetailsBean biddingBookDetailsBean) {
        // Both spinners are stopped first, so they end even when the answer reports failure and
        // nothing else changes.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (biddingBookDetailsBean.isSuccess()) {
            totalPageCount = biddingBookDetailsBean.getData().getTotalPageCount();
            // Page 1 replaces the list, so two reloads asked for at once (two deletes answered one
            // after the other) list rows once; later pages are appended.
            if (page == 1) {
                dateBeans.clear();
                biddingMyTurnkeyCancelFAdapter.notifyDataSetChanged();
            }
            // The empty view follows only whether this answer brought rows.
            if (biddingBookDetailsBean.getData().getResult().size() > 0) {
                List<BiddingBookDetailsBean.DataBean.ResultBean> result = biddingBookDetailsBean.getData().getResult();
                dateBeans.addAll(result);
                biddingMyTurnkeyCancelFAdapter.notifyDataSetChanged();
                emptyRl.setVisibility(View.GONE);
            } else {
                emptyRl.setVisibility(View.VISIBLE);
            }
        }
    }

    public void getBidList(BidListBean bidListBean) {
        // Assumes initDialog has already run, since refreshLayout_bid and bidListAdapter are only
        // set there.
        refreshLayout_bid.finishLoadMore();
        refreshLayout_bid.finishRefresh();
        if (bidListBean.isSuccess()) {
            totalPageCounts = bidListBean.getData().getTotalPageCount();
            // Rows are only appended; clearing is left to the callers that reset page_list to 1.
            if (bidListBean.getData().getResult() != null) {
                bidlistBeans.addAll(bidListBean.getData().getResult());
                bidListAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * On success the list is cleared and page 1 requested again; the server message is
     * shown in both cases.
     */
    public void getOrderDelete(OrderDeleteBean orderDeleteBean) {
        if (orderDeleteBean.isSuccess()) {
            dateBeans.clear();
            biddingMyTurnkeyCancelFAdapter.notifyDataSetChanged();
            page = 1;
            getP().getBiddingBookDetailsData(uid, "1", "3", "0", "", String.valueOf(page), "10");
            Toast.makeText(context, orderDeleteBean.getMsg(), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(context, orderDeleteBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     *   菜单创建器。在Item要创建菜单的时候调用。
     */
    private SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            // Menu index follows the order items are added: the delete image is index 0 and the
            // republish item is index 1, which mItemMenuClickListener relies on.
            SwipeMenuItem deleteItem = new SwipeMenuItem(getContext())
                    .setImage(R.mipmap.slide_delete)
                    .setWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            rightMenu.addMenuItem(deleteItem);
            SwipeMenuItem addItem = new SwipeMenuItem(getContext())
                    .setBackground(R.mipmap.issue_order)
                    .setImage(R.mipmap.issue_order)
                    .setWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            rightMenu.addMenuItem(addItem);
        }
    };
    /**
     * RecyclerView的Item的Menu点击监听。
     */
    private OnItemMenuClickListener mItemMenuClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
            menuBridge.closeMenu();
            int direction = menuBridge.getDirection();//左右删除标识
            int menuPosition = menuBridge.getPosition();//那个菜单
            //-1：右侧菜单
            if (direction == SwipeRecyclerView.RIGHT_DIRECTION) {
                // Index 0 deletes at once; the id is read from dateBeans, which backs the adapter,
                // so it matches adapterPosition.
                if (menuPosition ==0) {
                    getP().getOrderDelete(dateBeans.get(adapterPosition).getId());
                }else if (menuPosition == 1) {
                    // Index 1 only remembers the row and asks for confirmation; the actual request
                    // is sent from the end-date picker.
                    positions = adapterPosition;
                    attentionCancelDialog.show();
                }
            }
        }
    };

    private BidListDialog bidListDialog;

    private void initDialog() {
        // The dialog, its adapter and its listeners are built only once; later calls reuse them
        // and just update the title.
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
                    intent.putExtra("id", bidlistBeans.get(position).getId());
                    intent.putExtra("biddingId", bidlistBeans.get(position).getBiddingId());
                    context.startActivity(intent);

                }
            });
            refreshLayout_bid.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    // Same paging rule as the order list, driven by page_list and totalPageCounts.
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
                    page_list = 1;
                    getP().getBidList(id, String.valueOf(page_list), "10");
                }
            });

        }
        // Runs on every call, so the title always shows the count of the row just tapped.
        TextView tv_bid_list = bidListDialog.getTv_bid_list();
        tv_bid_list.setText(sums + "家投标列表如下");
    }

    private void initTimePicker() {
        // Calendar months start at 0, so the range runs from January 1 of the first year to
        // December 31 of the last; set keeps the current time of day.
        Calendar currentData = Calendar.getInstance();
        Calendar selectorData = Calendar.getInstance();
        selectorData.set(2019, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2035, 11, 31);
        //时间选择器
        pvCustomLunar = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                timeStart = getTimes(date);
            }
        })
                .setDate(currentData)
                .setRangDate(selectorData, endDate)
                .setLayoutRes(R.layout.item_time_start_dialog, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        TextView start_cancel = (TextView) v.findViewById(R.id.start_cancel);
                        TextView start_confirm = (TextView) v.findViewById(R.id.start_confirm);
                        start_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomLunar.dismiss();
                            }
                        });
                        start_confirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData passes the chosen wheel date to the
                                // OnTimeSelectListener, which stores it in timeStart before the
                                // end picker opens.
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
                .setLineSpacingMultiplier(4)
                .setOutSideCancelable(false)
                .setItemVisibleCount(3)
                .setTextColorCenter(getResources().getColor(R.color.black_33))
                .setTextColorOut(getResources().getColor(R.color.black_66))
                .setBgColor(getResources().getColor(R.color.white_ff))
                .setOutSideCancelable(true)
                .build();
    }

    private void initDialogAttentionCancel() {
        // The null check attaches the button listeners once even if this is called again.
        if (attentionCancelDialog == null) {
            attentionCancelDialog = new AttentionCancelDialog(context);
            TextView attention_cancel_cancel = attentionCancelDialog.getCancel();
            TextView attention_cancel_affirm = attentionCancelDialog.getAffirm();
            TextView state = attentionCancelDialog.getState();
            state.setText("是否确认重新发布？");
            attention_cancel_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    attentionCancelDialog.dismiss();
                }
            });
            attention_cancel_affirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Confirming opens the start-date picker, the first step of the republish
                    // chain.
                    pvCustomLunar.show();
                    attentionCancelDialog.dismiss();
                }
            });
        }
    }

    private void initTimePickerEnd() {
        Calendar currentData = Calendar.getInstance();
        Calendar selectorData = Calendar.getInstance();
        selectorData.set(2019, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2035, 11, 31);
        //时间选择器
        pvCustomTime = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                timeEnd = getTimes(date);
            }
        })
                .setDate(currentData)
                .setRangDate(selectorData, endDate)
                .setLayoutRes(R.layout.item_time_end_dialog, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        TextView end_cancel = (TextView) v.findViewById(R.id.end_cancel);
                        TextView end_confirm = (TextView) v.findViewById(R.id.end_confirm);
                        TextView end_time = (TextView) v.findViewById(R.id.end_time);
                        end_confirm.setText("确认发布");
                        end_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Cancel still stores the end date, then goes back to the start
                                // picker instead of leaving the chain.
                                pvCustomTime.returnData();
                                pvCustomTime.dismiss();
                                pvCustomLunar.show();
                            }
                        });
                        end_confirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData must run first so timeEnd is set before the request
                                // below reads it.
                                pvCustomTime.returnData();
                                pvCustomTime.dismiss();
                                // Reads the row from dateBeans at the saved positions; timeStart
                                // stays null if the start picker was never confirmed.
                                getP().getRepublishOrder(dateBeans.get(positions).getId(), timeStart, timeEnd);
                            }
                        });
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDividerColor(getResources().getColor(R.color.grey_e5))
                .setContentTextSize(16)
                .setLineSpacingMultiplier(4)
                .setItemVisibleCount(3)
                .setTextColorCenter(getResources().getColor(R.color.black_33))
                .setTextColorOut(getResources().getColor(R.color.black_66))
                .setBgColor(getResources().getColor(R.color.white_ff))
                .setOutSideCancelable(true)
                .build();
    }

    /**
     * 格式化时间（yyyy-MM-dd HH:mm:ss）
     */
    private String getTime(Date date) {
        Log.d("getTime()", "choice date millis: " + date.getTime());
        // Uses the default locale and time zone; the chosen instant is logged in milliseconds.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);
    }

    /**
     * 格式化时间（yyyy-MM-dd）
     */
    private String getTimes(Date date) {
        // Month and day are zero-padded, so month 3 comes out as "03".
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * A successful republish reloads page 1 the same way as a delete, and the server message is
     * shown either way.
     */
    public void getRepublishOrder(OrderDeleteBean orderDeleteBean) {
        if (orderDeleteBean.isSuccess()) {
            dateBeans.clear();
            biddingMyTurnkeyCancelFAdapter.notifyDataSetChanged();
            page = 1;
            getP().getBiddingBookDetailsData(uid, "1", "3", "0", "", String.valueOf(page), "10");
            Toast.makeText(context, orderDeleteBean.getMsg(), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(context, orderDeleteBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

}
