/*
 * Searches for the typed keyword ten results at a time and appends each returned page to a list
 * shown inside a SmartRefreshLayout. search(), started by the keyboard's search action, the search
 * text or pull-to-refresh, empties the list and requests page 1. Load-more asks for the next page
 * only while page is below totalPageCount. getLabourSearch takes each reply: it stops both loading
 * indicators, appends results or shows the empty view, rolls page back on failure, and hides the
 * keyboard. Tapping a result needs a stored user id and then opens one of three screens.
 */
package fenvito.zhongli.com.wook2.acitivity.search_activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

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

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.acitivity.OfficialHomeActivity;
import fenvito.zhongli.com.wook2.acitivity.informationf_activity.Information_SuccessItemActivity;
import fenvito.zhongli.com.wook2.acitivity.myf_activity.MyHomePageActivity;
import fenvito.zhongli.com.wook2.adapter.LabourReuseFAdapter;
import fenvito.zhongli.com.wook2.bean.TechSavvySkillHigherBean;
import fenvito.zhongli.com.wook2.presenter.PLabourSearchA;
import fenvito.zhongli.com.wook2.utils.Utils;

/**
 * 技佬搜索：按输入的关键字分页搜索（每页10条），结果追加到列表
 */
public class LabourSearchActivity extends XActivity<PLabourSearchA> {

    @BindView(R.id.line_search_empty)
    LinearLayout lineSearchEmpty;
    @BindView(R.id.edt_search_labour)
    EditText edtSearchLabour;
    @BindView(R.id.img_search_labour_delete)
    ImageView imgSearchLabourDelete;
    @BindView(R.id.rec_labour_search)
    RecyclerView recLabourSearch;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * The adapter is given this list at creation; the code changes it in place and then calls
     * notifyDataSetChanged.
     */
    private List<TechSavvySkillHigherBean.DataBean.ResultBean> dateBeans = new ArrayList<>();
    private LabourReuseFAdapter adapter;
    /**
     * The last page requested, counted from 1. It is raised before a load-more request and lowered
     * again if that request fails.
     */
    private int page = 1;
    /**
     * Stays 0 until the first successful reply, so a load-more before that just stops the
     * indicator.
     */
    private int totalPageCount;
    private String useId;

    @Override
    public void initData(Bundle savedInstanceState) {
        useId = SharedPref.getInstance().getString("useId", "");
        edtSearchLabour.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The delete icon shows only while the box has text; clearing the box hides it
                // again.
                if (!TextUtils.isEmpty(s)) {
                    imgSearchLabourDelete.setVisibility(View.VISIBLE);
                } else {
                    imgSearchLabourDelete.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        edtSearchLabour.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed; any other action returns false and keeps its
                // default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                    return true;
                }
                return false;
            }
        });
        recLabourSearch.setLayoutManager(new LinearLayoutManager(context));
        adapter = new LabourReuseFAdapter(R.layout.item_labour_reuse, dateBeans);
        recLabourSearch.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Without a stored user id, the tap only opens the login dialog.
                if (TextUtils.isEmpty(useId)) {
                    Utils.initGoLoginDialog(context);
                } else if (TextUtils.isEmpty(dateBeans.get(position).getTheme())) {
                    if (dateBeans.get(position).getUid().equals("1")) {
                        Router.newIntent(context).to(OfficialHomeActivity.class).launch();
                    } else {
                        Router.newIntent(context).putString("followId", dateBeans.get(position).getUid())
                                .to(MyHomePageActivity.class).launch();
                    }
                } else {
                    Router.newIntent(context).putString("id", dateBeans.get(position).getId())
                            .to(Information_SuccessItemActivity.class).launch();
                }
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with totalPageCount 3, pages 2 and 3 are requested; once page is 3,
                // load-more only stops the indicator.
                if (page < totalPageCount) {
                    page++;
                    // The box is read again at this point, so if the text was edited without a new
                    // search, later pages use the new keyword.
                    getP().getSearchLabour(useId, edtSearchLabour.getText().toString(), String.valueOf(page), "10");
                } else {
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                search();
            }
        });
    }

    /**
     * 从第1页重新搜索当前输入
     */
    private void search() {
        // Clearing first makes the page-1 reply replace the list instead of adding to it. An empty
        // input is still sent, as an empty keyword.
        dateBeans.clear();
        // The empty list is shown at once, while the request is still pending.
        adapter.notifyDataSetChanged();
        page = 1;
        getP().getSearchLabour(useId, edtSearchLabour.getText().toString(), String.valueOf(page), "10");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_labour_search;
    }

    @Override
    public PLabourSearchA newP() {
        return new PLabourSearchA();
    }

    @OnClick({R.id.img_search_labour_back, R.id.img_search_labour_delete, R.id.tv_search_labour})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_search_labour_back:
                Router.pop(this);
                break;
            case R.id.img_search_labour_delete:
                // Clearing the text hides the delete icon through the watcher but leaves the
                // current results on screen.
                edtSearchLabour.setText("");
                break;
            case R.id.tv_search_labour:
                search();
                break;
        }
    }

    public void getLabourSearch(TechSavvySkillHigherBean bean) {
        // Both indicators are stopped, because the same reply method serves refresh and load-more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (bean.isSuccess()) {
            // Refreshed on every successful reply, so the load-more limit follows the server's
            // latest count.
            totalPageCount = bean.getData().getTotalPageCount();
            List<TechSavvySkillHigherBean.DataBean.ResultBean> result = bean.getData().getResult();
            // The empty view is hidden whenever results arrive and shown only for an empty page 1;
            // an empty later page changes nothing.
            if (result != null && result.size() > 0) {
                lineSearchEmpty.setVisibility(View.GONE);
                dateBeans.addAll(result);
            } else if (page == 1) {
                lineSearchEmpty.setVisibility(View.VISIBLE);
            }
            adapter.notifyDataSetChanged();
        } else {
            // Rolling back makes the next load-more retry the same page. Example: page 2 fails,
            // page returns to 1, and the next load-more asks for 2 again. Page 1 is never lowered.
            if (page > 1) {
                page--;
            }
            Toast.makeText(context, bean.getMsg(), Toast.LENGTH_SHORT).show();
        }
        // The keyboard is hidden after every reply, whether it succeeded or failed.
        Utils.hideInput(context);
    }
}
