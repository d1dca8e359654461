/*
 * Shows a paged list of resale entries, ten rows per page, requested through the presenter with
 * the "type" argument and a city string read from SharedPref under "city_manu". Both onResume and
 * setUserVisibleHint reset to page 1 and request again. The isFirstLoad flag is set true on each
 * resume and cleared after a request, so the load runs on resume when the fragment is already
 * visible, or else on the later visibility change, but not both. Pull-to-refresh restarts at page
 * 1, and load-more advances page while it is below totalPageCount. The presenter hands each
 * response to getGroup_ManufacturerReuse, which appends rows to the dateBeans list behind the
 * adapter.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity.grouppurchase_activity;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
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

import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.acitivity.informationf_activity.Information_Latest_HeadActivity;
import fenvito.zhongli.com.wook2.adapter.Group_ManufacturerReuseFAdapter;
import fenvito.zhongli.com.wook2.bean.Group_ManufacturerReuseBean;
import fenvito.zhongli.com.wook2.presenter.PGroup_ManufacturerReuseF;
import fenvito.zhongli.com.wook2.utils.RongyunUtils;
import fenvito.zhongli.com.wook2.utils.Utils;

/**
 * 制造商转售界面
 */
public class Group_ManufacturerReuseFragment extends XFragment<PGroup_ManufacturerReuseF> {


    @BindView(R.id.group_manufacturerReuse_rlv)
    RecyclerView groupManufacturerReuseRlv;
    /**
     * Read from the arguments only just before a request, not in initData, so it stays null until
     * onResume or setUserVisibleHint has loaded once.
     */
    private String type;
    /**
     * The one list the adapter was built on: it is only cleared and appended in place, never
     * replaced, so notifyDataSetChanged sees every change and click positions index it directly.
     */
    private List<Group_ManufacturerReuseBean.DataBean.ResultBean> dateBeans = new ArrayList<>();
    private Group_ManufacturerReuseFAdapter groupManufacturerReuseFAdapter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.emptyRl)
    LinearLayout emptyRl;
    /**
     * Set only by a successful response, so it is 0 before the first one and a load-more pull then
     * just stops the spinner.
     */
    private int totalPageCount;
    private boolean isFirstLoad = false;
    /**
     * One-based page number, sent as a string; only onLoadMore raises it, and refresh and both
     * load paths reset it to 1.
     */
    private int page = 1;
    /**
     * Read once in initData, so the click handlers don't see a stored id that changes later; an
     * empty string sends every tap to the login dialog.
     */
    private String useId;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_group_manufacturerreuse;
    }


    /**
     * The "type" stored here is read back with getArguments() in onResume and setUserVisibleHint,
     * so the fragment must be created through this method.
     */
    public static Fragment newInstance(String s) {
        Group_ManufacturerReuseFragment fragment = new Group_ManufacturerReuseFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", s);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        useId = SharedPref.getInstance().getString("useId", "");
        groupManufacturerReuseRlv.setLayoutManager(new LinearLayoutManager(context));
        groupManufacturerReuseFAdapter = new Group_ManufacturerReuseFAdapter(R.layout.item_group_manufacturereuse, dateBeans);
        groupManufacturerReuseRlv.setAdapter(groupManufacturerReuseFAdapter);
        groupManufacturerReuseFAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (TextUtils.isEmpty(useId)) {
                    Utils.initGoLoginDialog(context);
                } else {
                    // Same target as the home child view below: the profile page is opened with
                    // this row's uid as "followId".
                    Router.newIntent(context).putString("followId", dateBeans.get(position).getUid()).to(Information_Latest_HeadActivity.class).launch();
                }
            }
        });
        groupManufacturerReuseFAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (TextUtils.isEmpty(useId)) {
                    Utils.initGoLoginDialog(context);
                } else {
                    switch (view.getId()) {
                        case R.id.group_manufacturerReuse_home:
                            Router.newIntent(context).putString("followId", dateBeans.get(position).getUid()).to(Information_Latest_HeadActivity.class).launch();
                            break;
                        case R.id.tv_group_goutong:
                            // Stops a chat with one's own account by comparing the row's uid with
                            // the stored user id.
                            if (dateBeans.get(position).getUid().equals(useId)) {
                                Toast.makeText(context, "自己不可以给自己发消息哦", Toast.LENGTH_SHORT).show();
                            } else {
                                RongyunUtils.getConversation(context, dateBeans.get(position).getUid(), dateBeans.get(position).getUsername(), dateBeans.get(position).getUserUrl());
                                // Caches name and avatar for the chat user just opened; a null
                                // avatar URL is replaced by an empty string before Uri.parse.
                                UserInfo userInfo = new UserInfo(dateBeans.get(position).getUid(), dateBeans.get(position).getUsername(), Uri.parse(dateBeans.get(position).getUserUrl() == null ? "" : dateBeans.get(position).getUserUrl()));
                                RongUserInfoManager.getInstance().setUserInfo(userInfo);
                            }
                            break;
                    }
                }
            }

        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Clearing first is needed because responses append: without it a refresh would
                // show page 1 twice.
                dateBeans.clear();
                groupManufacturerReuseFAdapter.notifyDataSetChanged();
                page = 1;
                getP().getGroup_ManufacturerReuse(type, SharedPref.getInstance().getString("city_manu", ""), String.valueOf(page), "10");
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                //上拉加载更多
                if (page < totalPageCount) {
                    // With totalPageCount 3, two pulls request pages 2 and 3; on the third pull
                    // page is 3, no request goes out and the else branch only stops the spinner.
                    page++;
                    getP().getGroup_ManufacturerReuse(type, SharedPref.getInstance().getString("city_manu", ""), String.valueOf(page), "10");
                } else {
                    refreshlayout.finishLoadMore();
                }

            }
        });
    }

    @Override
    public PGroup_ManufacturerReuseF newP() {
        return new PGroup_ManufacturerReuseF();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Covers the case where onResume ran while hidden and left isFirstLoad true; clearing it
        // afterwards stops a repeat load for the same resume.
        if (isFirstLoad && isVisibleToUser) {

            type = getArguments().getString("type");
            dateBeans.clear();
            groupManufacturerReuseFAdapter.notifyDataSetChanged();
            page = 1;
            getP().getGroup_ManufacturerReuse(type, SharedPref.getInstance().getString("city_manu", ""), String.valueOf(page), "10");
            isFirstLoad = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set before the visibility check, so a hidden fragment loads on its next visibility
        // change and a visible one loads here and clears it.
        isFirstLoad = true;
        if (getUserVisibleHint()) {
            type = getArguments().getString("type");
            dateBeans.clear();
            groupManufacturerReuseFAdapter.notifyDataSetChanged();
            page = 1;
            getP().getGroup_ManufacturerReuse(type, SharedPref.getInstance().getString("city_manu", ""), String.valueOf(page), "10");
            isFirstLoad = false;
        }
    }


    /**
     * 获取制造商列表
     */
    public void getGroup_ManufacturerReuse(Group_ManufacturerReuseBean bean) {

        // Both spinners are stopped whichever action started the request, and before the success
        // check, so they also stop on a failed response.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // On failure nothing else changes: the list and totalPageCount keep their earlier values.
        if (bean.isSuccess()) {
            totalPageCount = bean.getData().getTotalPageCount();
            // Rows are appended, so page 2 follows page 1. An empty page shows the empty view only
            // when no rows are loaded, and the list stays as it was.
            if (bean.getData().getResult().size() > 0) {
                List<Group_ManufacturerReuseBean.DataBean.ResultBean> result = bean.getData().getResult();
                dateBeans.addAll(result);
                groupManufacturerReuseFAdapter.notifyDataSetChanged();
                emptyRl.setVisibility(View.GONE);
            } else if (dateBeans.isEmpty()) {
                emptyRl.setVisibility(View.VISIBLE);
            }
        }
    }
}
