/*
 * Searches posts by a title keyword and shows the results page by page in a list inside a
 * pull-to-refresh and load-more layout. A tap on the search button stores the trimmed keyword and
 * calls search(), which empties the list, resets page to 1 and asks the presenter for the first
 * page of ten. Load-more asks for the next page while page is below totalPageCount.
 * getUsedRuleSearch takes a response, appends its rows to dateBeans, the list the adapter was
 * given, and shows the empty view when nothing is there. Tapping a row opens one of two detail
 * screens, chosen by whether the row's uid equals the stored user id.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity.usedrule_activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;
import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.adapter.myadapter.UsedRuleSearchAdapter;
import fenvito.zhongli.com.wook2.bean.UsedRuleSearchBean;
import fenvito.zhongli.com.wook2.presenter.PUsedRuleSearchA;
import fenvito.zhongli.com.wook2.utils.Utils;

/**
 * 二手搜索：按标题关键字分页搜索，结果按距离显示；点击进入详情（自己的进可编辑详情）
 */
public class UsedRuleSearchActivity extends XActivity<PUsedRuleSearchA> {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.edt_search)
    EditText edtSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rec_used_search)
    RecyclerView recUsedSearch;
    @BindView(R.id.emptyRl)
    LinearLayout emptyRl;

    /**
     * 1-based number of the page last requested; search() resets it to 1 and load-more raises it
     * before each request.
     */
    private int page = 1;
    /**
     * Page count from the last successful response; it is 0 until then, so load-more before any
     * search just finishes (1 < 0 is false).
     */
    private int totalPageCount;
    /**
     * Keyword sent with every request; refresh does nothing while it is empty.
     */
    private String theme;
    /**
     * lng and lat are read once from shared preferences in initData, as empty strings when absent,
     * and sent unchanged with each request.
     */
    private String lng;
    private String lat;
    private String useId;
    /**
     * Backing list shared with the adapter; it is only cleared and appended to, never replaced, so
     * the adapter's reference stays valid and openDetails can index it by row position.
     */
    private List<UsedRuleSearchBean.DataBean.ResultBean> dateBeans = new ArrayList<>();
    private UsedRuleSearchAdapter adapter;

    @Override
    public void initData(Bundle savedInstanceState) {
        useId = SharedPref.getInstance().getString("useId", "");
        lat = SharedPref.getInstance().getString("lat", "");
        lng = SharedPref.getInstance().getString("lng", "");
        recUsedSearch.setLayoutManager(new LinearLayoutManager(context));
        adapter = new UsedRuleSearchAdapter(context, dateBeans);
        recUsedSearch.setAdapter(adapter);
        // A row tap and a link tap both lead to the same detail screen.
        adapter.setOnItemClickListener(new UsedRuleSearchAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                openDetails(position);
            }

            @Override
            public void onLinkClick(View view, int position) {
                openDetails(position);
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout1) {
                // Example: with totalPageCount 3, calls at page 1 and page 2 request pages 2 and
                // 3; at page 3 the spinner is simply stopped and nothing is requested.
                if (page < totalPageCount) {
                    page++;
                    getP().getUsedRuleSearch(String.valueOf(page), "10", theme, lng, lat);
                } else {
                    refreshLayout1.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout1) {
                // Without a keyword there is nothing to reload, so the spinner is stopped here;
                // otherwise the search restarts from page 1.
                if (TextUtils.isEmpty(theme)) {
                    refreshLayout1.finishRefresh();
                    return;
                }
                search();
            }
        });
    }

    private void openDetails(int position) {
        // A row whose uid matches the stored user id goes to the editable detail screen; any other
        // row, including one with a null uid, goes to the ordinary one. Both receive the row id as
        // "id".
        if (useId.equals(dateBeans.get(position).getUid())) {
            Router.newIntent(context).putString("id", dateBeans.get(position).getId()).to(UsedRuleDetailsMyActivity.class).launch();
        } else {
            Router.newIntent(context).putString("id", dateBeans.get(position).getId()).to(UsedRuleReuse_DetailsActivity.class).launch();
        }
    }

    private void search() {
        // Clearing and notifying before the request empties the screen at once, and keeps page 1
        // from being appended after old results.
        dateBeans.clear();
        adapter.notifyDataSetChanged();
        page = 1;
        adapter.setTextSearch(theme);
        getP().getUsedRuleSearch(String.valueOf(page), "10", theme, lng, lat);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_used_rule_search;
    }

    @Override
    public PUsedRuleSearchA newP() {
        return new PUsedRuleSearchA();
    }

    @OnClick({R.id.back, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                Router.pop(context);
                break;
            case R.id.tv_search:
                // The keyword is stored before the empty check, so an empty entry also clears the
                // keyword that later refreshes use.
                theme = edtSearch.getText().toString().trim();
                if (TextUtils.isEmpty(theme)) {
                    RxToast.normal("请输入搜索内容");
                    return;
                }
                Utils.hideSoftKeyboard(context);
                search();
                break;
        }
    }

    public void getUsedRuleSearch(UsedRuleSearchBean bean) {
        // Both indicators are stopped whatever the outcome, because the response may belong to
        // either a refresh or a load-more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // On failure the list, the page count and the empty view stay as they were.
        if (bean.isSuccess()) {
            totalPageCount = bean.getData().getTotalPageCount();
            // Rows are appended: search() has already cleared the list for page 1, so later pages
            // extend it.
            dateBeans.addAll(bean.getData().getResult());
            adapter.notifyDataSetChanged();
            emptyRl.setVisibility(dateBeans.size() > 0 ? View.GONE : View.VISIBLE);
        }
    }
}
