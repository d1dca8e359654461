/*
 * Shows one tab's paged list of entries, chosen by the stored userType: "0" loads through
 * getRecruitList with a filter type, and any other value loads through getResumtList. The tab's
 * bean comes from the arguments set by newInstance. The first page is requested lazily, in
 * initData if the fragment is already visible, otherwise later from setUserVisibleHint.
 * Pull-to-refresh, load-more and the all and part buttons all issue requests. getResumeListResult
 * appends each reply to dateBeans, updates totalPageCount and advances page only for a successful
 * load-more reply.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.recruitment_fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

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
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.recruitment_activity.forjob_activity.Recruitment_Forjob_DetailsActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.recruitment_activity.myrecruitment_activity.Recruitment_MyRecruitment_DetailsActivity;
import fenvito.zhongli.com.wook2.adapter.ResumeOrRecruitListAdapter;
import fenvito.zhongli.com.wook2.bean.EquipmentReuseTabBean;
import fenvito.zhongli.com.wook2.bean.ResumeListBean;
import fenvito.zhongli.com.wook2.presenter.PForJob_ResumeListPresenter;
import fenvito.zhongli.com.wook2.utils.ResumeMessageUtils;

public class ResumeListFragment extends XFragment<PForJob_ResumeListPresenter> {

    @BindView(R.id.group_manufacturerReuse_rlv)
    RecyclerView groupManufacturerReuseRlv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.emptyRl)
    LinearLayout emptyRl;
    @BindView(R.id.radio)
    RadioGroup radio;

    /**
     * Backs the adapter directly, so each change here needs a notify call before the list redraws;
     * the click handlers index into it by position.
     */
    List<ResumeListBean.DataDTO.ResultDTO> dateBeans = new ArrayList<>();
    private ResumeOrRecruitListAdapter resumeOrRecruitListAdapter;
    private String userType, lat, lng;
    /**
     * Read from the arguments only when the first page is requested, so it stays null until then;
     * the click, refresh and filter handlers all read it.
     */
    private EquipmentReuseTabBean.DataBean data;
    //记录总页数
    private int totalPageCount;
    //当前页是否刚进来显示
    private boolean isFirstLoad = false;

    /**
     * Number of the last page loaded, starting at 1; a load-more asks for page + 1, and only its
     * successful reply moves this forward.
     */
    private int page = 1;

    /**
     * Filter sent with recruit requests; it stays empty until the all or part button sets it to
     * "all" or "part".
     */
    private String type = "";

    /**
     * True while a load-more request is pending; page advances only when its reply succeeds.
     */
    private boolean loadingMore = false;

    /**
     * Stores the tab bean as a serializable argument under the "data" key, which is where the
     * first-page request reads it back from.
     */
    public static Fragment newInstance(EquipmentReuseTabBean.DataBean data) {
        ResumeListFragment fragment = new ResumeListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_resume_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        userType = SharedPref.getInstance().getString("userType", "");
        lat = SharedPref.getInstance().getString("lat", "");
        lng = SharedPref.getInstance().getString("lng", "");


        // Marks the first page as not yet requested; if the fragment is not visible now,
        // setUserVisibleHint makes the request once it becomes visible and then clears the flag,
        // so the request runs once.
        isFirstLoad = true;
        // The radio group holding the all and part filters is shown only for userType "0".
        if (userType.equals("0")) {
            //招聘
            radio.setVisibility(View.VISIBLE);

        } else {
            //求职
            radio.setVisibility(View.GONE);
        }
        if (getUserVisibleHint()) {
            data = (EquipmentReuseTabBean.DataBean) getArguments().getSerializable("data");
            dateBeans.clear();
            if (userType.equals("0")) {
                //招聘
                getP().getRecruitList(data.getId(), data.getPosition(), data.getPositionLabel(), String.valueOf(page), type);
                radio.setVisibility(View.VISIBLE);

            } else {
                //求职
                getP().getResumtList(data.getId(), String.valueOf(page));
                radio.setVisibility(View.GONE);
            }

            isFirstLoad = false;
        }

        groupManufacturerReuseRlv.setLayoutManager(new LinearLayoutManager(context));
        resumeOrRecruitListAdapter = new ResumeOrRecruitListAdapter(R.layout.item_recruitment_forjob, dateBeans);
        groupManufacturerReuseRlv.setAdapter(resumeOrRecruitListAdapter);
        // Both branches pass the item's uid, user name, position and user url to
        // ResumeMessageUtils.conversion but swap which id comes first: for "0" the tab bean's id
        // comes first and the item's address is passed, otherwise the item's id comes first and
        // the tab bean's address is passed.
        resumeOrRecruitListAdapter.setOnSlidListener(new ResumeOrRecruitListAdapter.onSlidingViewClickListener() {
            @Override
            public void onItemClick(ResumeListBean.DataDTO.ResultDTO data, int position) {
                // The parameter named data shadows the field, hence the qualified
                // ResumeListFragment.this.data for the tab bean.
                if (userType.equals("0")) {
                    //招聘
                    ResumeMessageUtils.conversion(context, data.getUid() + "", data.getUserName(), data.getPosition(), ResumeListFragment.this.data.getId(), data.getId(), data.getIfDelivery() + "", data.getAddress(), data.getUserUrl());
                } else {
                    //求职
                    ResumeMessageUtils.conversion(context, data.getUid() + "", data.getUserName(), data.getPosition(), data.getId(), ResumeListFragment.this.data.getId(), data.getIfDelivery() + "", ResumeListFragment.this.data.getAddress(), data.getUserUrl());
                }
            }
        });
        resumeOrRecruitListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Here data is the field, meaning the tab bean, because the listener's parameters
                // do not shadow it; the row's id goes as recruitmentId and the tab bean's id as
                // resumeId.
                if (dateBeans != null && dateBeans.size() > 0) {
                    if (userType.equals("0")) {
                        //招聘
                        Router.newIntent(context).to(Recruitment_Forjob_DetailsActivity.class)
                                .putString("recruitmentId", dateBeans.get(position).getId())
                                .putString("resumeId", data.getId())
                                .launch();
                    } else {
                        //求职
                        Router.newIntent(context).to(Recruitment_MyRecruitment_DetailsActivity.class)
                                .putString("recruitmentId", dateBeans.get(position).getId())
                                .putString("resumeId", data.getId())
                                .putString("address", data.getAddress())
                                .launch();
                    }

                }
            }
        });


        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // totalPageCount is 0 until the first reply, so a pull before then only ends the
                // spinner. With page 2 of 3 loaded this asks for page 3; at page 3 of 3 it stops.
                if (page < totalPageCount) {
                    // Set before the request so getResumeListResult treats the reply as the next
                    // page and increments page.
                    loadingMore = true;
                    if (userType.equals("0")) {
                        //招聘
                        getP().getRecruitList(data.getId(), data.getPosition(), data.getPositionLabel(), String.valueOf(page + 1), type);

                    } else {
                        //求职
                        getP().getResumtList(data.getId(), String.valueOf(page + 1));
                    }
                } else {
                    refreshLayout.finishLoadMore();
                }

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clears the rows first so the page-1 reply replaces the list instead of
                // appending, and drops loadingMore so that reply does not advance page.
                dateBeans.clear();
                resumeOrRecruitListAdapter.notifyDataSetChanged();
                loadingMore = false;
                page = 1;
                if (userType.equals("0")) {
                    //招聘
                    getP().getRecruitList(data.getId(), data.getPosition(), data.getPositionLabel(), String.valueOf(page), type);


                } else {
                    //求职
                    getP().getResumtList(data.getId(), String.valueOf(page));
                }

            }
        });


    }


    @OnClick({R.id.all, R.id.part})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both filter buttons reset the list and paging the way a refresh does, then request
            // page 1 with the chosen type; both call getRecruitList, matching the radio group
            // being visible only for userType "0".
            case R.id.all:
                type = "all";
                dateBeans.clear();
                resumeOrRecruitListAdapter.notifyDataSetChanged();
                loadingMore = false;
                page = 1;
                getP().getRecruitList(data.getId(), data.getPosition(), data.getPositionLabel(), String.valueOf(page), type);
                break;
            case R.id.part:
                type = "part";
                dateBeans.clear();
                resumeOrRecruitListAdapter.notifyDataSetChanged();
                loadingMore = false;
                page = 1;
                getP().getRecruitList(data.getId(), data.getPosition(), data.getPositionLabel(), String.valueOf(page), type);
                break;
        }
    }

    @Override
    public PForJob_ResumeListPresenter newP() {
        return new PForJob_ResumeListPresenter();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isFirstLoad starts false and is true only after initData has run and before the first
        // request, so a visibility hint that arrives before the views exist starts no load.
        if (isFirstLoad && isVisibleToUser) {
            data = (EquipmentReuseTabBean.DataBean) getArguments().getSerializable("data");
            dateBeans.clear();
            if (userType.equals("0")) {
                //招聘
                getP().getRecruitList(data.getId(), data.getPosition(), data.getPositionLabel(), String.valueOf(page), type);

            } else {
                //求职
                getP().getResumtList(data.getId(), String.valueOf(page));
            }

            isFirstLoad = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    //简历或者招聘
    public void getResumeListResult(ResumeListBean result) {
        // Both spinners are stopped on every reply, including a failed one, so neither the refresh
        // nor the load-more indicator is left running.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (result.isSuccess()) {
            // For example, with page 1 loaded, a load-more requests page 2 and a successful reply
            // here sets page to 2; a first-page, refresh or filter reply leaves page at 1.
            if (loadingMore) {
                page++;
            }
            loadingMore = false;
            totalPageCount = result.getData().getTotalPageCount();

            // Rows are appended, so each page-1 request must be preceded by clearing dateBeans, as
            // the callers above do.
            if (result.getData().getResult() != null && result.getData().getResult().size() > 0) {
                List<ResumeListBean.DataDTO.ResultDTO> resultDTO = result.getData().getResult();
                dateBeans.addAll(resultDTO);
                resumeOrRecruitListAdapter.notifyDataSetChanged();
                emptyRl.setVisibility(View.GONE);
            } else {
                //说明第一页没数据
                if (page == 1) {
                    emptyRl.setVisibility(View.VISIBLE);
                } else {
                    emptyRl.setVisibility(View.GONE);
                }
            }
        }
    }

}
