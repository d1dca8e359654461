/*
 * Shows a paged list of bidding orders for the city in tvBidAddress. Start-up asks the presenter
 * for the user's address. getAddress(MyBeans) writes that address into tvBidAddress and requests
 * page 1, and every later request reads the city back from that text view. Pull-to-refresh and a
 * new city from the address picker both clear dateBeans and reset page to 1, while load-more moves
 * to the next page up to totalPageCount. getBiddingBookDetailsData(BiddingBookBean) appends each
 * page's rows and toggles the emptyRl and emptys panels.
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
import fenvito.zhongli.com.wook2.adapter.Bidding_BidAdapter;
import fenvito.zhongli.com.wook2.bean.BiddingBookBean;
import fenvito.zhongli.com.wook2.bean.mybean.MyBeans;
import fenvito.zhongli.com.wook2.presenter.PBiddingBidA;
import fenvito.zhongli.com.wook2.utils.Utils;

//招标投标----竞标
public class Bidding_BidActivity extends XActivity<PBiddingBidA> {


    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.bidding_bid_rlv)
    RecyclerView biddingBidRlv;
    @BindView(R.id.tv_bid_address)
    TextView tvBidAddress;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.emptyRl)
    LinearLayout emptyRl;
    @BindView(R.id.emptys)
    LinearLayout emptys;
    @BindView(R.id.emptyTv)
    TextView emptyTv;
    @BindView(R.id.tuiTv)
    TextView tuiTv;
    @BindView(R.id.text)
    TextView text;
    private Bidding_BidAdapter bidding_bidAdapter;
    /**
     * Read once in initData from stored preferences, defaulting to an empty string; an empty value
     * makes a row tap open the login dialog instead of the detail screen.
     */
    private String useId;
    /**
     * Backing list shared with the adapter. Rows added or cleared here only appear after
     * notifyDataSetChanged runs.
     */
    private List<BiddingBookBean.DataBean.ResultBean> dateBeans = new ArrayList<>();
    /**
     * 1-based page index of the last request; reset to 1 before any request that starts the list
     * over.
     */
    private int page = 1;
    /**
     * Stays 0 until the first successful response, so a load-more before then only stops the
     * spinner, since 1 < 0 is false.
     */
    private int totalPageCount;


    @Override
    public int getLayoutId() {
        return R.layout.activity_bidding__bid;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        title.setText("单项需求");
        emptyTv.setText("您当前定位城市没有订单信息");
        tuiTv.setText("为您推荐以下订单");
        text.setText("当前分类列表没有数据");
        emptyRl.setBackgroundColor(getResources().getColor(R.color.order_back));
        useId = SharedPref.getInstance().getString("useId", "");
        // The list itself is first requested from getAddress(MyBeans), once the address is known,
        // not from here.
        getP().getAddress(useId);
        biddingBidRlv.setLayoutManager(new LinearLayoutManager(context));
        bidding_bidAdapter = new Bidding_BidAdapter(R.layout.item_bidding_bid, dateBeans);
        biddingBidRlv.setAdapter(bidding_bidAdapter);
        bidding_bidAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (TextUtils.isEmpty(useId)) {
                   Utils.initGoLoginDialog(context);
                } else {
                    // The id comes from the adapter's data, which is the same dateBeans list, at
                    // the tapped position.
                    Router.newIntent(context)
                            .putString("id", bidding_bidAdapter.getData().get(position).getId())
                            .putString("types", "1")
                            .to(Bidding_DemandDetailsActivity.class)
                            .launch();
                }
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Rows are cleared before the request, and the view is told at once so it stops
                // drawing them.
                dateBeans.clear();
                bidding_bidAdapter.notifyDataSetChanged();
                page = 1;
                getP().getBiddingBookDetailsData("0", tvBidAddress.getText().toString(),
                        String.valueOf(page), "10");
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with totalPageCount 3, pages 2 and 3 are requested; once page is 3 the
                // next pull only closes the footer.
                if (page < totalPageCount) {
                    page++;
                    getP().getBiddingBookDetailsData("0", tvBidAddress.getText().toString(),
                            String.valueOf(page), "10");
                } else {
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    @Override
    public PBiddingBidA newP() {
        return new PBiddingBidA();
    }

    @OnClick({R.id.back, R.id.title, R.id.tv_bid_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                Router.pop(context);
                break;
            case R.id.title:
                break;
            case R.id.tv_bid_address:
                // Request code 0 is the one onActivityResult matches, together with result code 2.
                Intent intent = new Intent(context, AllAddressActivity.class);
                startActivityForResult(intent, 0);
                break;

        }
    }

    /**
     * 招投标详情
     */
    public void getBiddingBookDetailsData(BiddingBookBean biddingBookBean) {
        // Both indicators are closed first, so a response with isSuccess false still stops
        // whichever spinner started the request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (biddingBookBean.isSuccess()){
            totalPageCount =biddingBookBean.getData().getTotalPageCount();

            // The code decides the empty panel: when it equals "0", emptys shows unless the city
            // text is 全国; any other code hides emptys.
            if (biddingBookBean.getCode() != null && biddingBookBean.getCode().equals("0")) {
                if (tvBidAddress.getText().toString().equals("全国")){
                    emptys.setVisibility(View.GONE);
                }else {
                    emptys.setVisibility(View.VISIBLE);
                }
                // Rows are appended, not replaced; callers that start over clear dateBeans before
                // asking.
                if (biddingBookBean.getData().getResult().size() > 0) {
                    emptyRl.setVisibility(View.GONE);
                    List<BiddingBookBean.DataBean.ResultBean> result = biddingBookBean.getData().getResult();
                    dateBeans.addAll(result);
                } else {
                    // An empty first page clears every loaded row and shows emptyRl; an empty later
                    // page keeps the loaded rows. In this branch, emptys is hidden only when the empty page is page 1.
                    if (page==1){
                        emptys.setVisibility(View.GONE);
                        dateBeans.clear();
                        emptyRl.setVisibility(View.VISIBLE);
                    }
                }
            }else {
                emptys.setVisibility(View.GONE);
                if (biddingBookBean.getData().getResult().size() > 0) {
                    emptyRl.setVisibility(View.GONE);
                    List<BiddingBookBean.DataBean.ResultBean> result = biddingBookBean.getData().getResult();
                    dateBeans.addAll(result);
                } else {
                    // In this branch an empty first page shows emptys as well as emptyRl, the
                    // reverse of the "0" branch.
                    if (page==1){
                        emptys.setVisibility(View.VISIBLE);
                        dateBeans.clear();
                        emptyRl.setVisibility(View.VISIBLE);
                    }
                }
            }

            // One notify covers both the appended rows and a cleared list.
            bidding_bidAdapter.notifyDataSetChanged();
        }

    }

    public void getAddress(MyBeans myBeans) {
        if (myBeans.isSuccess()) {
            String address = myBeans.getData();
            tvBidAddress.setText(address);
        }
        // Runs even when the address request failed, using whatever tvBidAddress already shows;
        // page is still 1 here at start-up.
        getP().getBiddingBookDetailsData("0", tvBidAddress.getText().toString(),
                String.valueOf(page), "10");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 2 carries the picked city in the "citys" extra; any other result leaves the
        // list unchanged.
        if (requestCode == 0 && resultCode == 2) {
            String citys = data.getStringExtra("citys");
            tvBidAddress.setText(citys);
            // Clearing and notifying before the request stops old-city rows from showing while the
            // new city loads.
            dateBeans.clear();
            bidding_bidAdapter.notifyDataSetChanged();
            page = 1;
            getP().getBiddingBookDetailsData("0", tvBidAddress.getText().toString(),
                    String.valueOf(page), "10");
        }
    }
}
