/*
 * Shows the current user's bidding records in a paged list with pull-to-refresh and load-more,
 * plus a dialog that lists the responses to one record. initData reads the stored user id, asks
 * the presenter for page 1, builds the dialog once, and wires the click and refresh listeners. The
 * two public methods take the response beans and update the lists. dateBeans is shared by the list
 * adapter and the paging code: it grows with each page and is emptied only on refresh. Together,
 * page and totalPageCount decide whether a load-more sends another request.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.biddingbook_fragment.bidding_myfragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.biddingbook_activity.Bidding_MyAllDialogDetailsActivity;
import fenvito.zhongli.com.wook2.adapter.Bidding_MyAllFAdapter;
import fenvito.zhongli.com.wook2.adapter.Dialog_biddingMyAllAdapter;
import fenvito.zhongli.com.wook2.bean.BiddingBookDetailsBean;
import fenvito.zhongli.com.wook2.bean.BiddingResponseBean;
import fenvito.zhongli.com.wook2.presenter.PBidding_MyAllF;
import fenvito.zhongli.com.wook2.utils.diglog.main_fragment.Bidding_MyAllDialog;

public class Bidding_MyAllFragment extends XFragment<PBidding_MyAllF> {

    @BindView(R.id.bidding_myAll_rlv)
    RecyclerView biddingMyAllRlv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * User id read once in initData and sent with every list request and every response request.
     */
    private String uid;
    /**
     * Backing list held by biddingMyAllFAdapter; pages are appended here and the adapter is then
     * notified, so this list object must not be replaced.
     */
    private List<BiddingBookDetailsBean.DataBean.ResultBean> dateBeans = new ArrayList<>();
    /**
     * Last page requested: it starts at 1, rises before each load-more request and falls back when
     * that request reports failure.
     */
    private int page = 1;
    private Bidding_MyAllFAdapter biddingMyAllFAdapter;
    private Dialog_biddingMyAllAdapter dialog_biddingMyAllAdapter;
    /**
     * Page count from the latest successful response. It stays 0 until one arrives, so a load-more
     * before then only ends the loading indicator.
     */
    private int totalPageCount;
    private String bidgId;
    private String sums;
    private TextView amount;
    private Bidding_MyAllDialog bidding_myAllDialog;
    /**
     * Initial backing list for the dialog adapter; getBiddingResponseDatas later replaces the
     * adapter's data.
     */
    private List<BiddingResponseBean.DataBean> stringList = new ArrayList<>();

    @Override
    public void initData(Bundle savedInstanceState) {
        // Falls back to an empty value when no id has been stored under "useId".
        uid = SharedPref.getInstance().getString("useId", "");
        // The first page is requested with page 1 and a page size of 10.
        getP().getBiddingBookDetailsData(uid,"","","", "",String.valueOf(page), String.valueOf(10));
        //弹出框显示
        initDigLog();
        biddingMyAllRlv.setLayoutManager(new LinearLayoutManager(context));
        biddingMyAllFAdapter = new Bidding_MyAllFAdapter(R.layout.item_bidding_myall, dateBeans);
        biddingMyAllRlv.setAdapter(biddingMyAllFAdapter);

        //设置item点击跳转详情页
        biddingMyAllFAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the detail screen for the tapped record, passing its id under the key
                // "id".
                Router.newIntent(context)
                        .putString("id",biddingMyAllFAdapter.getData().get(position).getId())
                        .to(Bidding_DemandDetailsActivity.class)
                        .launch();
            }
        });
        //list中的点击事件
        biddingMyAllFAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                // Only taps on the response view react; other child views are ignored.
                if (id == R.id.bidding_myAll_response) {
                    bidgId = biddingMyAllFAdapter.getData().get(position).getId();
                    sums = biddingMyAllFAdapter.getData().get(position).getSums();
                    amount.setText(sums);
                    // A sums value of "0" closes the dialog without a request. Otherwise the
                    // responses for this record are requested and the dialog is shown, with its
                    // old rows until getBiddingResponseDatas replaces them.
                    if (sums.equals("0")) {
                        bidding_myAllDialog.dismiss();
                    }else {
                        Log.i("sum",sums);
                        getP().getBiddingResponseData(bidgId, uid);
                        bidding_myAllDialog.show();
                        bidding_myAllDialog.setCanceledOnTouchOutside(true);
                    }
                }
            }
        });
        //运用smartrefresh上拉加载和下拉刷新
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with totalPageCount 3, successive pulls request pages 2 and 3; once
                // page is 3, a pull only ends the indicator.
                if (page < totalPageCount) {
                    page++;
                    getP().getBiddingBookDetailsData(uid,"","","", "",String.valueOf(page), String.valueOf(10));
                } else {
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing the list and resetting to page 1 keeps the new first page from being
                // appended after the old rows.
                dateBeans.clear();
                biddingMyAllFAdapter.notifyDataSetChanged();
                page = 1;
                getP().getBiddingBookDetailsData(uid,"","","", "",String.valueOf(page), String.valueOf(10));
            }
        });
    }


    /**
     *  弹出框显示
     */
    private void initDigLog() {
        // The guard keeps the dialog and its adapter from being built twice if initData runs
        // again.
        if (bidding_myAllDialog==null) {
            bidding_myAllDialog = new Bidding_MyAllDialog(context);
            amount = bidding_myAllDialog.getAmount();
            // This local hides the fragment's field of the same name; it is the dialog's own list.
            RecyclerView biddingMyAllRlv = bidding_myAllDialog.getBiddingMyAllRlv();
            biddingMyAllRlv.setLayoutManager(new LinearLayoutManager(context));
            dialog_biddingMyAllAdapter = new Dialog_biddingMyAllAdapter(R.layout.item_dialog_bidding_myall, stringList);
            biddingMyAllRlv.setAdapter(dialog_biddingMyAllAdapter);
            //设置点击事件
            dialog_biddingMyAllAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Passes both the biddingId and the id of the tapped response to the dialog
                    // detail screen.
                    Router.newIntent(context)
                            .putString("biddingId",dialog_biddingMyAllAdapter.getData().get(position).getBiddingId())
                            .putString("id",dialog_biddingMyAllAdapter.getData().get(position).getId())
                            .to(Bidding_MyAllDialogDetailsActivity.class)
                            .launch();
                }
            });
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bidding_myall;
    }


    @Override
    public PBidding_MyAllF newP() {
        return new PBidding_MyAllF();
    }

    /**
     * Stops both indicators first, whatever the outcome. On success it stores totalPageCount and
     * appends the rows. On failure it rolls back a load-more page so the next pull retries it: if
     * page 3 fails, page goes back to 2.
     */
    public void getBiddingBookDetailsData(BiddingBookDetailsBean biddingBookDetailsBean) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (biddingBookDetailsBean.isSuccess()) {
            //获取pagenum
            totalPageCount = biddingBookDetailsBean.getData().getTotalPageCount();
            // A null result leaves the list unchanged, though totalPageCount has already been
            // updated.
            if (biddingBookDetailsBean.getData().getResult() != null) {
                List<BiddingBookDetailsBean.DataBean.ResultBean> result = biddingBookDetailsBean.getData().getResult();
                dateBeans.addAll(result);
                biddingMyAllFAdapter.notifyDataSetChanged();
            }
        } else if (page > 1) {
            page--;
        }
    }

    /**
     * Swaps the dialog list's contents for the fetched responses.
     */
    public void getBiddingResponseDatas(BiddingResponseBean biddingResponseBean) {
        List<BiddingResponseBean.DataBean> data = biddingResponseBean.getData();
        dialog_biddingMyAllAdapter.replaceData(data);
    }
}
