/*
 * Shows a refreshable list of positions for the person and recruitment ids passed in the intent,
 * and lets the user post a resume to a position or open its details. initData reads the three
 * intent strings, wires the adapter's slide and item listeners, sends the first list request
 * through the presenter and installs refresh handling. The shared dateBeans list backs the adapter
 * throughout. The public result handlers either append fetched entries or, after a successful
 * post, clear the list and request it again.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity.recruitment_activity.forjob_activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.adapter.CompanyPositionListAdapter;
import fenvito.zhongli.com.wook2.bean.HomeResumeListBean;
import fenvito.zhongli.com.wook2.bean.MyNIckNameBean;
import fenvito.zhongli.com.wook2.presenter.PMyRecruitment_CollectCancelF;

//企业岗位列表
public class CompanyPositionListActivity extends XActivity<PMyRecruitment_CollectCancelF> {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.emptyRl)
    LinearLayout emptyRl;
    @BindView(R.id.group_manufacturerReuse_rlv)
    RecyclerView recyclerView;
    /**
     * Handed to the adapter by reference, so every clear or addAll on it is followed by
     * notifyDataSetChanged to keep the rows in step.
     */
    List<HomeResumeListBean.DataDTO> dateBeans = new ArrayList<>();
    private CompanyPositionListAdapter resumeOrRecruitListAdapter;
    private String personId;  //传过来的有用id
    /**
     * recruitId goes with personId on every list request; resumeId is the resume that gets posted
     * and is forwarded to the details screen.
     */
    private String recruitId;
    private String resumeId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_company_position_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        personId=getIntent().getStringExtra("personId");
        recruitId=getIntent().getStringExtra("recruitId");
        resumeId=getIntent().getStringExtra("resumeId");
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        resumeOrRecruitListAdapter = new CompanyPositionListAdapter(R.layout.item_company_postion_list,dateBeans);
        recyclerView.setAdapter(resumeOrRecruitListAdapter);
        // Posting sends resumeId, the tapped item's id and its uid turned into a string by
        // concatenation, so a uid of 12 becomes "12".
        resumeOrRecruitListAdapter.setOnSlidListener(new CompanyPositionListAdapter.onSlidingViewClickListener() {
            @Override
            public void onItemClick(View v, int position) {

                getP().postResume(resumeId,dateBeans.get(position).getId(),dateBeans.get(position).getUid()+"");
            }
        });
        resumeOrRecruitListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Toast.makeText(context,"详情",Toast.LENGTH_SHORT).show();  //招聘详情
                Router.newIntent(context)
                        .to(Recruitment_Forjob_DetailsActivity.class)
                        .putString("recruitmentId",dateBeans.get(position).getId())
                        .putString("resumeId",resumeId)
                        .launch();
            }
        });
        // Sent only after the adapter and listeners exist, so results arriving later have a list
        // to fill.
        getP().otherList(personId, recruitId);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override

            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more requests nothing and only stops the loading indicator.
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The list is cleared first because otherListResult appends, so without this each
                // refresh would duplicate every entry; finishRefresh runs at once without waiting
                // for the response.
                dateBeans.clear();
                resumeOrRecruitListAdapter.notifyDataSetChanged();
                getP().otherList(personId, recruitId);
                refreshLayout.finishRefresh();
            }
        });
    }


    @Override
    public PMyRecruitment_CollectCancelF newP() {
        return new PMyRecruitment_CollectCancelF();
    }

    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                // Back closes this screen.
                Router.pop(context);
                break;
        }
    }

    public void otherListResult(HomeResumeListBean resumeListBean) {
        // A failed response leaves both the list and the empty view as they were.
        if (resumeListBean.isSuccess()) {
            if (resumeListBean.getData() != null && resumeListBean.getData().size() > 0) {
                emptyRl.setVisibility(View.GONE);
                List<HomeResumeListBean.DataDTO> tempDateBeans = resumeListBean.getData();
                // Appends rather than replaces, so every reload path clears dateBeans first; an
                // empty result shows emptyRl but keeps any rows already listed.
                dateBeans.addAll(tempDateBeans);
                resumeOrRecruitListAdapter.notifyDataSetChanged();
            } else {
                emptyRl.setVisibility(View.VISIBLE);
            }

        }
    }

    public void postResumeResult(MyNIckNameBean nickNameBean) {
        // A successful post rebuilds the list from scratch, while the returned message is shown
        // whether or not the post succeeded.
        if (nickNameBean.isSuccess()) {
            dateBeans.clear();
            resumeOrRecruitListAdapter.notifyDataSetChanged();
            getP().otherList(personId, recruitId);
        }
        Toast.makeText(context, nickNameBean.getMsg(), Toast.LENGTH_SHORT).show();
    }
}
