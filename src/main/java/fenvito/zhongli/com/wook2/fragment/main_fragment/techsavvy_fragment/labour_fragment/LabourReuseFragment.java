/*
 * Shows a paged list of items for one category, passed in as the "type" argument, in the city
 * stored under "city_labours", fetching ten rows per page through the PLabourReuseF presenter. A
 * load starts from onResume or setUserVisibleHint when the page is visible, or from
 * pull-to-refresh and load-more. Each load resets or advances the shared page counter.
 * getLabourReuseDatas takes the response, appends rows to the dateBeans list the adapter displays,
 * and switches the two empty-state panels. Item and child taps need a stored useId; without one
 * they open the login dialog.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.techsavvy_fragment.labour_fragment;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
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
import fenvito.zhongli.com.wook2.acitivity.OfficialHomeActivity;
import fenvito.zhongli.com.wook2.acitivity.informationf_activity.Information_SuccessItemActivity;
import fenvito.zhongli.com.wook2.acitivity.myf_activity.MyHomePageActivity;
import fenvito.zhongli.com.wook2.adapter.LabourReuseFAdapter;
import fenvito.zhongli.com.wook2.bean.TechSavvySkillHigherBean;
import fenvito.zhongli.com.wook2.presenter.PLabourReuseF;
import fenvito.zhongli.com.wook2.utils.RongyunUtils;
import fenvito.zhongli.com.wook2.utils.Utils;

public class LabourReuseFragment extends XFragment<PLabourReuseF> {

    @BindView(R.id.labour_reuse_rlv)
    RecyclerView labourReuseRlv;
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

    private LabourReuseFAdapter labourReuseFAdapter;
    private String type;
    /**
     * The same list instance is handed to the adapter, so clearing or appending here followed by
     * notifyDataSetChanged is what updates the rows on screen.
     */
    private List<TechSavvySkillHigherBean.DataBean.ResultBean> dateBeans = new ArrayList<>();
    /**
     * Starts false, so a visibility hint that arrives before initData has built the adapter
     * triggers nothing; it is set true in initData and onResume and cleared once a load has been
     * issued.
     */
    private boolean isFirstLoad = false;
    /**
     * 1-based page number sent with each request; load-more raises it before the request and a
     * failed response lowers it again.
     */
    private int page = 1;
    /**
     * Taken from the last successful response and 0 before that, so load-more before any success
     * only stops its indicator.
     */
    private int totalPageCount;
    /**
     * Read only in initData; an empty value makes every tap open the login dialog instead.
     */
    private String useId;

    public LabourReuseFragment() {
    }

    /**
     * The category goes into the arguments under "type", which initData, onResume and
     * setUserVisibleHint read back.
     */
    public static Fragment newInstance(String type) {
        LabourReuseFragment fragment = new LabourReuseFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_labour_reuse;
    }


    @Override
    public PLabourReuseF newP() {
        return new PLabourReuseF();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        useId = SharedPref.getInstance().getString("useId", "");
        isFirstLoad = true;
        emptyTv.setText("您当前定位城市没有演绎信息");
        tuiTv.setText("为您推荐以下演绎");
        text.setText("当前分类列表没有数据");
        emptyRl.setBackgroundColor(getResources().getColor(R.color.order_back));
        // When already visible, only the type is read and the flag cleared; no request goes out
        // here, because onResume issues the first load.
        if (getUserVisibleHint()) {
            type = getArguments().getString("type");
            isFirstLoad = false;
        }
        labourReuseRlv.setLayoutManager(new LinearLayoutManager(context));
        labourReuseFAdapter = new LabourReuseFAdapter(R.layout.item_labour_reuse, dateBeans);
        labourReuseRlv.setAdapter(labourReuseFAdapter);
        labourReuseFAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (TextUtils.isEmpty(useId)) {
                    Utils.initGoLoginDialog(context);
                } else {
                    // An empty theme makes the row open the poster's home page; otherwise it opens
                    // the detail screen for the row's id.
                    if (TextUtils.isEmpty(dateBeans.get(position).getTheme())) {
                        // A uid of "1" opens OfficialHomeActivity with no extras; any other uid is
                        // passed as followId to MyHomePageActivity.
                        if (labourReuseFAdapter.getData().get(position).getUid().equals("1")) {
                            Router.newIntent(context)
                                    .to(OfficialHomeActivity.class)
                                    .launch();
                        } else {
                            Router.newIntent(context)
                                    .putString("followId", labourReuseFAdapter.getData().get(position).getUid())
                                    .to(MyHomePageActivity.class)
                                    .launch();
                        }
                    } else {
                        Router.newIntent(context)
                                .putString("id", labourReuseFAdapter.getData().get(position).getId())
                                .to(Information_SuccessItemActivity.class)
                                .launch();
                    }
                }
            }
        });
        labourReuseFAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (TextUtils.isEmpty(useId)) {
                    Utils.initGoLoginDialog(context);
                } else {
                    switch (view.getId()) {
                        case R.id.techs_labourReuse_home:
                            if (labourReuseFAdapter.getData().get(position).getUid().equals("1")) {
                                Router.newIntent(context)
                                        .to(OfficialHomeActivity.class)
                                        .launch();
                            } else {
                                Router.newIntent(context)
                                        .putString("followId", labourReuseFAdapter.getData().get(position).getUid())
                                        .to(MyHomePageActivity.class)
                                        .launch();
                            }
                            break;
                        case R.id.techs_labourReuse_work:
                            // A row whose uid equals the logged-in useId only shows a toast, so no
                            // conversation with oneself is opened.
                            if (dateBeans.get(position).getUid().equals(useId)) {
                                Toast.makeText(context, "自己不可以给自己发消息哦", Toast.LENGTH_SHORT).show();
                            } else {
                                RongyunUtils.getConversation(context, dateBeans.get(position).getUid(), dateBeans.get(position).getUserName(), dateBeans.get(position).getUserUrl());
                                // A null avatar URL is turned into an empty string because
                                // Uri.parse throws on null; the UserInfo is cached so the
                                // conversation shows this name and avatar.
                                UserInfo userInfo = new UserInfo(dateBeans.get(position).getUid(), dateBeans.get(position).getUserName(), Uri.parse(dateBeans.get(position).getUserUrl() == null ? "" : dateBeans.get(position).getUserUrl()));
                                RongUserInfoManager.getInstance().setUserInfo(userInfo);
                            }
                            break;
                    }
                }
            }
        });


        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshAndLoadMore) {
                // Example: on page 2 of 3 this requests page 3; once page equals totalPageCount
                // the indicator just finishes and no request is sent.
                if (page < totalPageCount) {
                    page++;
                    getP().getLabourReuseData(useId, type, SharedPref.getInstance().getString("city_labours", ""), String.valueOf(page), "10");
                } else {
                    refreshAndLoadMore.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshAndLoadMore) {
                // Rows are cleared before the page-1 request because the response handler only
                // appends, so old rows would otherwise stay above the new ones.
                dateBeans.clear();
                labourReuseFAdapter.notifyDataSetChanged();
                page = 1;
                getP().getLabourReuseData(useId, type, SharedPref.getInstance().getString("city_labours", ""), String.valueOf(page), "10");
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared below only when the page is visible, so a hidden page keeps it set
        // and loads once setUserVisibleHint(true) arrives.
        isFirstLoad = true;
        if (getUserVisibleHint()) {
            type = getArguments().getString("type");
            dateBeans.clear();
            labourReuseFAdapter.notifyDataSetChanged();
            page = 1;
            getP().getLabourReuseData(useId, type, SharedPref.getInstance().getString("city_labours", ""), String.valueOf(page), "10");
            isFirstLoad = false;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Load the list the first time this page becomes visible
        if (isFirstLoad && isVisibleToUser) {
            type = getArguments().getString("type");
            dateBeans.clear();
            labourReuseFAdapter.notifyDataSetChanged();
            page = 1;
            getP().getLabourReuseData(useId, type, SharedPref.getInstance().getString("city_labours", ""), String.valueOf(page), "10");
            // Cleared so that further visibility changes do not reload until the next onResume
            // sets the flag again.
            isFirstLoad = false;
        }
    }

    /**
     * Stops both the refresh and load-more indicators before anything else, since it cannot tell
     * which request this response answers.
     */
    public void getLabourReuseDatas(TechSavvySkillHigherBean techSavvySkillHigherBean) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (techSavvySkillHigherBean.isSuccess()) {
            // Updated on every successful response, so later load-more checks use the newest
            // total.
            totalPageCount = techSavvySkillHigherBean.getData().getTotalPageCount();
            // With code "0", emptys is shown for any city other than one literal value; with any
            // other code it is hidden. Rows are appended the same way in both branches.
            if (techSavvySkillHigherBean.getCode() != null && techSavvySkillHigherBean.getCode().equals("0")) {
                if (SharedPref.getInstance().getString("city_labours", "").equals("全国")) {
                    emptys.setVisibility(View.GONE);
                } else {
                    emptys.setVisibility(View.VISIBLE);
                }
                if (techSavvySkillHigherBean.getData().getResult().size() > 0) {
                    List<TechSavvySkillHigherBean.DataBean.ResultBean> result = techSavvySkillHigherBean.getData().getResult();
                    dateBeans.addAll(result);
                    emptyRl.setVisibility(View.GONE);
                    labourReuseFAdapter.notifyDataSetChanged();
                } else {
                    // Only an empty first page counts as an empty list: rows are cleared and
                    // emptyRl shown. An empty later page leaves the existing rows as they are.
                    if (page == 1) {
                        emptys.setVisibility(View.GONE);
                        dateBeans.clear();
                        labourReuseFAdapter.notifyDataSetChanged();
                        emptyRl.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                emptys.setVisibility(View.GONE);
                if (techSavvySkillHigherBean.getData().getResult().size() > 0) {
                    List<TechSavvySkillHigherBean.DataBean.ResultBean> result = techSavvySkillHigherBean.getData().getResult();
                    dateBeans.addAll(result);
                    emptyRl.setVisibility(View.GONE);
                    labourReuseFAdapter.notifyDataSetChanged();
                } else {
                    if (page == 1) {
                        // Unlike the code "0" branch, an empty first page here shows emptys
                        // together with emptyRl.
                        emptys.setVisibility(View.VISIBLE);
                        dateBeans.clear();
                        labourReuseFAdapter.notifyDataSetChanged();
                        emptyRl.setVisibility(View.VISIBLE);
                    }
                }
            }
        } else {
            Toast.makeText(context, techSavvySkillHigherBean.getMsg(), Toast.LENGTH_SHORT).show();
            // Rolls back the raise made by load-more so the next attempt asks for the same page,
            // e.g. a failed page 3 leaves page at 2; page never drops below 1.
            if (page > 1) {
                page--;
            }
        }
    }
}
