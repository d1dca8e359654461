/*
 * Lists the resumes found by a keyword search, one page at a time, and opens a details screen for
 * the entry the user taps. Requests go through the presenter's search(keyword, page). Results come
 * back through searchResult, which appends them to dataBeans and records the total page count. The
 * search button, pull-to-refresh, load-more and searchResult all share page, totalPageCount and
 * dataBeans: the first two clear the list and restart at page 1, load-more advances only while
 * page is below totalPageCount, and a failed response rolls page back. initData sends no request
 * itself, so the list stays empty until the user searches or refreshes.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity.recruitment_activity.myrecruitment_activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.recruitment_activity.forjob_activity.Recruitment_Forjob_DetailsActivity;
import fenvito.zhongli.com.wook2.adapter.ResumeListAdapter;
import fenvito.zhongli.com.wook2.bean.ResumeListBean;
import fenvito.zhongli.com.wook2.presenter.PMyRecruitment_CollectForJobF;

public class ReceiveResumeActivity extends XActivity<PMyRecruitment_CollectForJobF> {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.search_heard_edit)
    EditText searchHeardEdit;
    @BindView(R.id.search_heard_delete)
    ImageView searchHeardDelete;
    @BindView(R.id.search_heard)
    TextView searchHeard;
    @BindView(R.id.recycleview)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.emptyRl)
    LinearLayout emptyRl;

    private ResumeListAdapter resumeListAdapter;
    /**
     * The last page requested, starting from 1; load-more advances it and a failed later page
     * steps it back.
     */
    private int page = 1;
    /**
     * The page count from the latest successful response; it stays 0 until one arrives, so
     * load-more finishes without sending a request.
     */
    private int totalPageCount;
    private List<ResumeListBean.DataDTO.ResultDTO> dataBeans = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_deliveryed_resume;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Places the cursor after any text already in the search box.
        searchHeardEdit.setSelection(searchHeardEdit.getText().length());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        resumeListAdapter = new ResumeListAdapter(R.layout.item_recruitment_forjob, dataBeans);
        mRecyclerView.setAdapter(resumeListAdapter);
        resumeListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The guard ignores taps while the list is empty.
                if (dataBeans != null && dataBeans.size() > 0) {
                    // A stored userType of "0" opens the job-seeker details screen, and any other
                    // value, including no stored value, opens the recruiter-side screen; both
                    // receive the entry's id as recruitmentId.
                    if (SharedPref.getInstance().getString("userType", "").equals("0")) {
                        Router.newIntent(context)
                                .to(Recruitment_Forjob_DetailsActivity.class)
                                .putString("recruitmentId", dataBeans.get(position).getId())
                                .launch();
                    } else {
                        Router.newIntent(context)
                                .to(Recruitment_MyRecruitment_DetailsActivity.class)
                                .putString("recruitmentId", dataBeans.get(position).getId())
                                .launch();
                    }
                }
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with totalPageCount 3 and page 2, page becomes 3 and is requested; once
                // page is 3, the load-more footer just closes.
                if (page < totalPageCount) {
                    page++;
                    getP().search(searchHeardEdit.getText().toString(), page);
                } else {
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh reuses the current search text but skips the empty-text check that the
                // search button makes, so it can search with an empty keyword.
                dataBeans.clear();
                resumeListAdapter.notifyDataSetChanged();
                page = 1;
                getP().search(searchHeardEdit.getText().toString(), page);
            }
        });
    }

    @Override
    public PMyRecruitment_CollectForJobF newP() {
        return new PMyRecruitment_CollectForJobF();
    }

    @OnClick({R.id.back, R.id.search_heard, R.id.search_heard_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                Router.pop(context);
                break;
            case R.id.search_heard:
                // An empty keyword shows a toast and leaves the current list as it is.
                if (!TextUtils.isEmpty(searchHeardEdit.getText().toString())) {
                    dataBeans.clear();
                    resumeListAdapter.notifyDataSetChanged();
                    // a new search starts again from the first page
                    page = 1;
                    getP().search(searchHeardEdit.getText().toString(), page);
                } else {
                    Toast.makeText(context, "请输入搜索内容", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.search_heard_delete:
                searchHeardEdit.setText("");
                break;
        }
    }

    public void searchResult(ResumeListBean bean) {
        // Both indicators are stopped first, so they close whether the response succeeded or
        // failed.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (bean.isSuccess()) {
            totalPageCount = bean.getData().getTotalPageCount();
            if (bean.getData().getResult() != null && bean.getData().getResult().size() > 0) {
                List<ResumeListBean.DataDTO.ResultDTO> result = bean.getData().getResult();
                dataBeans.addAll(result);
                resumeListAdapter.notifyDataSetChanged();
                emptyRl.setVisibility(View.GONE);
            } else {
                // An empty page 1 means nothing matched, so the empty view shows; an empty later
                // page only means the results ran out, so the rows already shown stay visible.
                if (page == 1) {
                    emptyRl.setVisibility(View.VISIBLE);
                } else {
                    emptyRl.setVisibility(View.GONE);
                }
            }
        } else if (page > 1) {
            // A failed later page is given back: for example, a failed page 2 sets page to 1, so
            // the next load-more asks for page 2 again; a failed page 1 changes nothing.
            page--;
        }
    }
}
