/*
 * Lists "全案总包" orders for one city in a pull-to-refresh, page-by-page list. On start it reads the
 * stored user id and asks the presenter for the user's address; getAddress(MyBeans) writes the
 * city into the address view and requests page 1, and getBiddingBookDetailsData(BiddingBookBean)
 * appends each returned page to dateBeans, the list the adapter displays. Refresh, a new city
 * picked through AllAddressActivity, and load-more all send the same request with category "1",
 * the city text, the page number and size "10". The address view's text is the only record of the
 * current city, and page with totalPageCount decides whether more pages remain.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity.biddingbook_activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import fenvito.zhongli.com.wook2.AllAddressActivity;
import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.adapter.BiddngIssueAdapter;
import fenvito.zhongli.com.wook2.bean.BiddingBookBean;
import fenvito.zhongli.com.wook2.bean.mybean.MyBeans;
import fenvito.zhongli.com.wook2.presenter.PBiddingIssueA;
import fenvito.zhongli.com.wook2.utils.Utils;

/**
 * 全案总包
 */
public class Bidding_IssueActivity extends XActivity<PBiddingIssueA> {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.bidding_bid_rlv)
    RecyclerView biddingIssueRlv;
    @BindView(R.id.tv_bid_address)
    TextView tvIssueAddress;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.emptyRl)
    LinearLayout emptyRl;
    @BindView(R.id.emptyTv)
    TextView emptyTv;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.tuiTv)
    TextView tuiTv;
    @BindView(R.id.emptys)
    LinearLayout emptys;

    /**
     * Shared with the adapter as its data list, so clearing or appending here followed by
     * notifyDataSetChanged() is how the visible rows change.
     */
    private List<BiddingBookBean.DataBean.ResultBean> dateBeans = new ArrayList<>();
    private BiddngIssueAdapter biddngIssueAdapter;
    /**
     * Page count from the last successful response; it stays 0 until one arrives, so a load-more
     * before that only closes the spinner.
     */
    private int totalPageCount;
    /**
     * One-based number of the last page requested; it is reset to 1 whenever the list is cleared
     * for a new load.
     */
    private int page = 1;

    /**
     * Read once in initData and not reread afterwards; an empty value is treated as logged out.
     */
    private String useId;

    @Override
    public void initData(Bundle savedInstanceState) {
        // The empty default makes a missing stored id behave like a logged-out user when an item
        // is tapped.
        useId = SharedPref.getInstance().getString("useId", "");
        emptyTv.setText("您当前定位城市没有订单信息");
        tuiTv.setText("为您推荐以下订单");
        text.setText("当前分类列表没有数据");
        emptyRl.setBackgroundColor(getResources().getColor(R.color.order_back));
        title.setText("全案总包");
        getP().getAddress(useId);
        biddingIssueRlv.setLayoutManager(new LinearLayoutManager(context));
        biddngIssueAdapter = new BiddngIssueAdapter(R.layout.item_bidding_issue, dateBeans);
        biddingIssueRlv.setAdapter(biddngIssueAdapter);
        biddngIssueAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opening details needs a login: without a user id the login dialog is shown
                // instead; otherwise the tapped row's id is passed along with types "1".
                if (TextUtils.isEmpty(useId)) {
                    Utils.initGoLoginDialog(context);
                } else {
                    Router.newIntent(context).putString("id", biddngIssueAdapter.getData().get(position).getId()).putString("types", "1").to(Bidding_DemandDetailsActivity.class).launch();
                }
            }
        });

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override//加载更多
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with totalPageCount 3 and page 2, page becomes 3 and page 3 is
                // requested; at page 3 no request is made and the footer spinner is just closed.
                if (page < totalPageCount) {
                    page++;
                    getP().getBiddingBookDetailsData("1", tvIssueAddress.getText().toString(), page + "", "10");
                } else {
                    refreshLayout.finishLoadMore();
                }
            }

            @Override//刷新
            public void onRefresh(RefreshLayout refreshLayout) {
                // Rows are cleared before the request so the new page 1 replaces the list instead
                // of being appended to the old rows.
                dateBeans.clear();
                biddngIssueAdapter.notifyDataSetChanged();
                page = 1;
                getP().getBiddingBookDetailsData("1", tvIssueAddress.getText().toString(), page + "", "10");
            }
        });
    }

    @Override
    public PBiddingIssueA newP() {
        return new PBiddingIssueA();
    }


    /**
     * One handler for the three bound click targets, chosen by view id; the address view opens the
     * city picker with request code 0, which onActivityResult matches.
     */
    @OnClick({R.id.back, R.id.title, R.id.tv_bid_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                Router.pop(context);
                break;
            case R.id.title:
                break;
            case R.id.tv_bid_address:
                startActivityForResult(new Intent(context, AllAddressActivity.class), 0);
                break;
        }
    }

    /**
     * Both spinners are stopped first, so they close even when the response reports failure; on
     * failure the list and the page count stay as they were.
     */
    public void getBiddingBookDetailsData(BiddingBookBean biddingBookBean) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (biddingBookBean.isSuccess()) {
            totalPageCount = biddingBookBean.getData().getTotalPageCount();
            // With code "0" the recommend header shows unless the city is "全国". With any other
            // code it is hidden. In both branches an empty first page clears all rows, shows the
            // empty view and flips the header; an empty later page keeps the loaded rows.
            if (biddingBookBean.getCode() != null && biddingBookBean.getCode().equals("0")) {
                if (tvIssueAddress.getText().toString().equals("全国")) {
                    emptys.setVisibility(View.GONE);
                } else {
                    emptys.setVisibility(View.VISIBLE);
                }
                if (biddingBookBean.getData().getResult().size() > 0) {
                    emptyRl.setVisibility(View.GONE);
                    List<BiddingBookBean.DataBean.ResultBean> result = biddingBookBean.getData().getResult();
                    dateBeans.addAll(result);
                } else {
                    if (page == 1) {
                        emptys.setVisibility(View.GONE);
                        dateBeans.clear();
                        emptyRl.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                emptys.setVisibility(View.GONE);
                if (biddingBookBean.getData().getResult().size() > 0) {
                    emptyRl.setVisibility(View.GONE);
                    List<BiddingBookBean.DataBean.ResultBean> result = biddingBookBean.getData().getResult();
                    dateBeans.addAll(result);
                } else {
                    if (page == 1) {
                        emptys.setVisibility(View.VISIBLE);
                        dateBeans.clear();
                        emptyRl.setVisibility(View.VISIBLE);
                    }
                }
            }
            // Notifies once after either branch, so the adapter redraws whatever dateBeans now
            // holds.
            biddngIssueAdapter.notifyDataSetChanged();
        }

    }

    /**
     * The list request is sent whether or not the address lookup succeeded; on failure it uses
     * whatever text the address view already holds.
     */
    public void getAddress(MyBeans myBeans) {
        if (myBeans.isSuccess()) {
            String data = myBeans.getData();
            tvIssueAddress.setText(data);
        }
        getP().getBiddingBookDetailsData("1", tvIssueAddress.getText().toString(), page + "", "10");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker started with request code 0 and answering with result code 2 is handled;
        // any other result leaves the list unchanged.
        if (requestCode == 0 && resultCode == 2) {
            String citys = data.getStringExtra("citys");
            tvIssueAddress.setText(citys);
            // Same reset as a pull refresh: rows for the old city are cleared and paging restarts
            // at 1 for the new city.
            dateBeans.clear();
            biddngIssueAdapter.notifyDataSetChanged();
            page = 1;
            getP().getBiddingBookDetailsData("1", tvIssueAddress.getText().toString(), page + "", "10");
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_bidding__bid;
    }
}
