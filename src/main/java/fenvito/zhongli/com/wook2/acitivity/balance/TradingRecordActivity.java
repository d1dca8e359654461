/*
 * Lists the user's balance transactions for one month with paging, plus that month's income and
 * spending totals. year, month and page are shared state. initData seeds them from the current
 * date and fires the first page and summary requests. The refresh/load-more listener and the month
 * picker change them and request again. getTradingRecord and listSummary apply the results to
 * dateBeans, the adapter and the summary views. Every list request asks for a page size of "10",
 * and tapping a row opens TradingRecordDetailsActivity with that row's id.
 */
package fenvito.zhongli.com.wook2.acitivity.balance;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.adapter.myadapter.TradingRecordAdapter;
import fenvito.zhongli.com.wook2.bean.mybean.BalanceBean;
import fenvito.zhongli.com.wook2.bean.mybean.TradingRecordBean;
import fenvito.zhongli.com.wook2.presenter.balance.PTradingRecordA;

public class TradingRecordActivity extends XActivity<PTradingRecordA> {
    private String useId;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rec_trading_record)
    RecyclerView recTradingRecord;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.emptyRl)
    LinearLayout emptyRl;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.income)
    TextView income;
    @BindView(R.id.expenditure)
    TextView expenditure;
    private TradingRecordAdapter adapter;
    /**
     * Rows shown by the adapter. The list grows by one page per non-empty successful load and is
     * cleared on refresh, on a new month, or on an empty page.
     */
    private List<TradingRecordBean.DataBean.ResultBean> dateBeans = new ArrayList<>();
    /**
     * 1-based page number sent with each request. Load-more increments it before requesting, and
     * getTradingRecord steps it back if that request fails.
     */
    private int page = 1;
    private TimePickerView pvCustomTime;
    /**
     * Label that getTimes returns for the picker's last selection; it is copied into time only
     * when confirm is pressed.
     */
    private String timeStart;
    /**
     * Month is held as 1-12 rather than Calendar's 0-11, because it goes straight into the label
     * and the presenter calls.
     */
    private int month;
    private int year;
    /**
     * Taken from each successful response; load-more asks for another page only while page is
     * below it.
     */
    private int totalPageCount;

    @Override
    public void initData(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .keyboardEnable(false)
                .statusBarView(findViewById(getViewId()))
                .init();
        // The picker must exist before any click on time, since onViewClicked calls show() on it.
        initTimePicker();
        useId = SharedPref.getInstance().getString("useId", "");
        title.setText("交易记录");

        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is 0-based, hence the +1: March is 2 and becomes 3.
        month = calendar.get(Calendar.MONTH) + 1;
        time.setText(year + "" + "年" + month + "" + "月");

        // The first page and the month totals are separate requests, and each result comes back
        // through its own method.
        getP().getTradingRecord(useId, String.valueOf(page), "10", year + "", month + "");
        getP().listSummary(useId, year + "", month + "");
        recTradingRecord.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TradingRecordAdapter(this, dateBeans);
        recTradingRecord.setAdapter(adapter);
        adapter.setOnItemClickListener(new TradingRecordAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Router.newIntent(context)
                        .putString("id", dateBeans.get(position).getId())
                        .to(TradingRecordDetailsActivity.class)
                        .launch();
            }
        });

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with totalPageCount 3 and page already 3, no request is sent and only
                // the loading indicator is stopped.
                if (page < totalPageCount) {
                    page++;
                    getP().getTradingRecord(useId, String.valueOf(page), "10", year + "", month + "");
                } else
                    refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The list is emptied and page reset before the request, so the reloaded first
                // page replaces the rows instead of being appended.
                dateBeans.clear();
                adapter.notifyDataSetChanged();
                page = 1;
                getP().getTradingRecord(useId, String.valueOf(page), "10", year + "", month + "");
            }
        });
    }

    @Override
    public PTradingRecordA newP() {
        return new PTradingRecordA();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_trading_record;
    }

    @OnClick({R.id.back, R.id.time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                Router.pop(this);
                break;
            case R.id.time:
                pvCustomTime.show();
                break;
        }
    }

    /**
     * Runs only on success; a failed summary leaves the earlier totals on screen.
     */
    public void listSummary(BalanceBean bean) {
        if (bean.isSuccess()) {
            income.setText("￥" + bean.getData().getIncome());
            expenditure.setText("￥" + bean.getData().getSpending());
        }
    }

    public void getTradingRecord(TradingRecordBean bean) {
        // Both indicators are stopped first, whichever one started the request, and this also
        // happens when the request fails.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (bean.isSuccess()) {
            totalPageCount = bean.getData().getTotalPageCount();
            // A non-empty page is appended to dateBeans. An empty page clears dateBeans and shows
            // emptyRl.
            if (bean.getData().getResult().size() > 0) {
                List<TradingRecordBean.DataBean.ResultBean> result = bean.getData().getResult();
                dateBeans.addAll(result);
                emptyRl.setVisibility(View.GONE);
            } else {
                dateBeans.clear();
                emptyRl.setVisibility(View.VISIBLE);
            }
            adapter.notifyDataSetChanged();
        } else if (page > 1) {
            page--;
        }
    }

    /**
     * Besides returning the "yyyy年MM月" label, this overwrites year and month, which the confirm
     * handler then sends. month is Date.getMonth (0-based) plus one, and year comes from
     * formatting with "yyyy". Example: a June date sets month to 6 and gives a label ending in
     * 06月.
     */
    private String getTimes(Date date) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月");
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
        month = date.getMonth() + 1;
        year = Integer.valueOf(simpleDateFormat.format(date));
        return formatter.format(date);
    }

    private void initTimePicker() {
        // The initial selection is the current moment. The range runs from startDate (Calendar
        // month 0 is January) up to now, so future months cannot be picked.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(2000, 0, 1);
        Calendar endDate = Calendar.getInstance();
        pvCustomTime = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Called through returnData(). It only records the selection; the reload happens
                // in the confirm handler.
                timeStart = getTimes(date);
            }
        })
                .setDate(selectedDate)
                .setLabel("年", "月", "日", null, null, null)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.item_time_end_dialog, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        TextView cancel = (TextView) v.findViewById(R.id.end_cancel);
                        TextView confirm = (TextView) v.findViewById(R.id.end_confirm);
                        TextView endTimeTitle = (TextView) v.findViewById(R.id.end_time);
                        cancel.setText("取消");
                        endTimeTitle.setVisibility(View.GONE);
                        cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomTime.dismiss();
                            }
                        });
                        confirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData must run first because it triggers onTimeSelect,
                                // which sets timeStart, year and month for the lines that follow.
                                pvCustomTime.returnData();
                                pvCustomTime.dismiss();
                                time.setText(timeStart);
                                dateBeans.clear();
                                adapter.notifyDataSetChanged();
                                page = 1;
                                getP().getTradingRecord(useId, String.valueOf(page), "10", year + "", month + "");
                                getP().listSummary(useId, year + "", month + "");
                            }
                        });

                    }
                })
                .setType(new boolean[]{true, true, false, false, false, false})
                .isCenterLabel(false)
                .setDividerColor(getResources().getColor(R.color.grey_e5))
                .setContentTextSize(16)
                .setLineSpacingMultiplier(4f)
                .setItemVisibleCount(3)
                .setTextColorCenter(getResources().getColor(R.color.black_33))
                .setTextColorOut(getResources().getColor(R.color.black_66))
                .setBgColor(getResources().getColor(R.color.white_ff))
                .setOutSideCancelable(true)
                .build();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
