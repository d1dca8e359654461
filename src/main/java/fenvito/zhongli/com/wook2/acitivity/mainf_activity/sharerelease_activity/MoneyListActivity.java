/*
 * Shows a paged list of frozen-fund records fetched through the presenter, with the amount from
 * the launching intent shown above the list. initData requests page 1, connects the adapter to the
 * shared dateBeans list and attaches the refresh and load-more handlers. The presenter answers
 * through listResult, which appends rows and stores the total page count that limits further
 * loads. The page field is shared by the handlers and listResult, so a failed load-more rolls it
 * back. Tapping a row opens one of two detail screens, chosen by the flag the adapter reports.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity.sharerelease_activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.acitivity.commission_activity.TaskMySendDetailsActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.spellfreight_activity.RepairmentDetailActivity;
import fenvito.zhongli.com.wook2.adapter.ForzenMoneyAdapter;
import fenvito.zhongli.com.wook2.net.ForzenBean;
import fenvito.zhongli.com.wook2.presenter.PShareCallBidsA;
import fenvito.zhongli.com.wook2.utils.InfoDialog;

public class MoneyListActivity extends XActivity<PShareCallBidsA> {


    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.titleRl)
    LinearLayout titleRl;
    @BindView(R.id.moneyTv)
    TextView moneyTv;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.emptyRl)
    LinearLayout emptyRl;
    /**
     * 1-based index of the last requested page; load-more raises it before each request, and
     * listResult lowers it again when that request fails.
     */
    private int page = 1;
    /**
     * Page count from the latest successful response; it stays 0 until one arrives, so until then
     * load-more only stops its spinner.
     */
    private int totalPageCount;
    private ForzenMoneyAdapter forzenMoneyAdapter;
    /**
     * Backing list shared with the adapter by reference; rows are appended or cleared in place,
     * then notifyDataSetChanged is called.
     */
    private List<ForzenBean.DataDTO.ResultDTO> dateBeans = new ArrayList<>();
    private String money;

    @Override
    public void initData(Bundle savedInstanceState) {
        title.setText("冻结资金");
        // Amount shown exactly as the caller passed it in the "money" extra; null when the extra
        // is absent.
        money = getIntent().getStringExtra("money");
        moneyTv.setText(money);
        // listResult uses forzenMoneyAdapter, so the answer to this first request must arrive
        // after the adapter is created below.
        getP().list(page);
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .keyboardEnable(false)
                .statusBarView(findViewById(getViewId()))
                .init();

        forzenMoneyAdapter = new ForzenMoneyAdapter(R.layout.item_forzen_list, dateBeans);
        recycleview.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        recycleview.setAdapter(forzenMoneyAdapter);
        forzenMoneyAdapter.setOnItemClickListener(new ForzenMoneyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int flag,String id) {
                // Flag 0 opens the task detail screen and any other value opens the repair detail
                // screen; both receive the row id under "id".
                if (flag==0){
                    Router.newIntent(context).
                            putString("id", id)
                            .to(TaskMySendDetailsActivity.class)
                            .launch();
                }else {
                    Router.newIntent(context).
                            putString("id", id)
                            .to(RepairmentDetailActivity.class)
                            .launch();
                }

            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayoutMore) {
                // Example: with totalPageCount 3 and page 3, no request is sent and only the
                // footer spinner is stopped.
                if (page<totalPageCount){
                    page++;
                    getP().list(page);
                }else {
                    refreshLayoutMore.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to page 1 and emptying the list before the request makes the response
                // replace the rows instead of duplicating them.
                page=1;
                dateBeans.clear();
                forzenMoneyAdapter.notifyDataSetChanged();
                getP().list(page);
            }
        });
    }


    @OnClick({R.id.back, R.id.look})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                Router.pop(context);
                break;
            case R.id.look:
                initDialogs();
                break;
        }
    }

    public void listResult(ForzenBean bean) {
        // Both indicators are stopped on every response, whichever gesture started the request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (bean.isSuccess()){
            totalPageCount=bean.getData().getTotalPageCount();
            // A null or empty result shows the empty view and leaves any rows already listed in
            // place.
            if (bean.getData().getResult()!=null&&bean.getData().getResult().size()>0){
                List<ForzenBean.DataDTO.ResultDTO> result = bean.getData().getResult();
                dateBeans.addAll(result);
                forzenMoneyAdapter.notifyDataSetChanged();
                emptyRl.setVisibility(View.GONE);
            }else {
                emptyRl.setVisibility(View.VISIBLE);
            }
        }else if (page>1){
            page--;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_share__callbids;
    }

    @Override
    public PShareCallBidsA newP() {
        return new PShareCallBidsA();
    }


    private InfoDialog dialogs;

    /**
     * The dialog is created on the first tap and reused on later taps.
     */
    private void initDialogs() {
        if (dialogs == null) {
            dialogs = new InfoDialog(context);
            dialogs.show();
        } else {
            dialogs.show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A dialog still showing when the activity is destroyed would keep its window attached to
        // a finished activity, so it is dismissed here.
        if (dialogs != null) {
            if (dialogs.isShowing()) {
                dialogs.dismiss();

            }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding here connects the @BindView fields and the @OnClick handler to the views of this
        // activity's content.
        ButterKnife.bind(this);
    }
}
