/*
 * Shows a paged list of skill-service entries for one category (the "type" argument) in a
 * RecyclerView with pull-to-refresh and load-more. Every request goes through the PSkillReuseF
 * presenter's getSkillReuseData with the stored user id, the type, the stored "city_skill" value,
 * the page number and a page size of "10". getSkillReuseDatas takes one page of results and uses
 * it to append rows, record totalPageCount and switch the empty-state views. The dateBeans list,
 * page and totalPageCount are shared by the load paths: onResume, setUserVisibleHint, refresh and
 * load-more. Item clicks do nothing useful without a stored user id; they show a login dialog
 * instead.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.techsavvy_fragment.skill_fragment;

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
import fenvito.zhongli.com.wook2.adapter.SkillReuseFAdapter;
import fenvito.zhongli.com.wook2.bean.TechSavvySkillHigherBean;
import fenvito.zhongli.com.wook2.presenter.PSkillReuseF;
import fenvito.zhongli.com.wook2.utils.RongyunUtils;
import fenvito.zhongli.com.wook2.utils.Utils;

public class SkillReuseFragment extends XFragment<PSkillReuseF> {

    @BindView(R.id.skill_reuse_rlv)
    RecyclerView skillReuseRlv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * The same list instance is handed to the adapter, so the code changes it in place and then
     * calls notifyDataSetChanged; assigning a new list here would detach it from the adapter.
     */
    private List<TechSavvySkillHigherBean.DataBean.ResultBean> dateBeans = new ArrayList();
    /**
     * True means the next moment the fragment becomes visible should start a fresh page-1 load; it
     * is cleared as soon as such a load starts.
     */
    private boolean isFirstLoad = false;
    private String type;
    /**
     * A 1-based page number, raised before a load-more request and lowered again if that request
     * fails.
     */
    private int page = 1;
    /**
     * Read only in initData; an empty value is treated as not logged in.
     */
    private String useId;
    private SkillReuseFAdapter skillReuseFAdapter;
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
    /**
     * Stays 0 until the first successful response, so load-more sends nothing before then.
     */
    private int totalPageCount;

    /**
     * The sort value is stored under "type" and read back from the arguments on each fresh load.
     */
    public static Fragment newInstance(String sort) {
        SkillReuseFragment fragment = new SkillReuseFragment();
        Bundle b = new Bundle();
        b.putString("type", sort);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_skill_reuse;
    }

    @Override
    public PSkillReuseF newP() {
        return new PSkillReuseF();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        useId = SharedPref.getInstance().getString("useId", "");
        isFirstLoad = true;
        emptyTv.setText("您当前定位城市没有技术信息");
        tuiTv.setText("为您推荐以下技术服务");
        text.setText("当前分类列表没有数据");
        emptyRl.setBackgroundColor(getResources().getColor(R.color.order_back));
        // When the fragment is already visible, the type is captured now and isFirstLoad is
        // cleared, but no request is sent from here.
        if (getUserVisibleHint()) {
            type = getArguments().getString("type");
            isFirstLoad = false;
        }
        skillReuseRlv.setLayoutManager(new LinearLayoutManager(context));
        skillReuseFAdapter = new SkillReuseFAdapter(R.layout.item_skill_reuse, dateBeans);
        skillReuseRlv.setAdapter(skillReuseFAdapter);
        skillReuseFAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (TextUtils.isEmpty(useId)) {
                    Utils.initGoLoginDialog(context);
                } else {
                    // dateBeans and adapter.getData() are the same list, so the index is valid in
                    // both. Rows with a theme open a detail page by id. Other rows open a home
                    // page: uid "1" goes to the official page, any other uid goes to that user's
                    // page.
                    if (!(TextUtils.isEmpty(dateBeans.get(position).getTheme()))) {
                        Router.newIntent(context).putString("id", skillReuseFAdapter.getData().get(position).getId()).to(Information_SuccessItemActivity.class).launch();
                    } else {
                        if (skillReuseFAdapter.getData().get(position).getUid().equals("1")) {
                            Router.newIntent(context).to(OfficialHomeActivity.class).launch();
                        } else {
                            Router.newIntent(context).putString("followId", skillReuseFAdapter.getData().get(position).getUid()).to(MyHomePageActivity.class).launch();
                        }
                    }
                }
            }
        });
        skillReuseFAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (TextUtils.isEmpty(useId)) {
                    Utils.initGoLoginDialog(context);
                } else {
                    switch (view.getId()) {
                        case R.id.techs_skillReuse_work:
                            // Messaging yourself is refused with a toast.
                            if (dateBeans.get(position).getUid().equals(useId)) {
                                Toast.makeText(context, "自己不可以给自己发消息哦", Toast.LENGTH_SHORT).show();
                            } else {
                                // Opens the chat and registers the user's name and avatar with the
                                // Rong user cache. A null avatar URL is replaced by an empty
                                // string before Uri.parse.
                                RongyunUtils.getConversation(context, dateBeans.get(position).getUid(), dateBeans.get(position).getUserName(), dateBeans.get(position).getUserUrl());
                                UserInfo userInfo = new UserInfo(dateBeans.get(position).getUid(), dateBeans.get(position).getUserName(), Uri.parse(dateBeans.get(position).getUserUrl() == null ? "" : dateBeans.get(position).getUserUrl()));
                                RongUserInfoManager.getInstance().setUserInfo(userInfo);
                            }
                            break;
                        case R.id.techs_skillReuse_home:
                            if (skillReuseFAdapter.getData().get(position).getUid().equals("1")) {
                                Router.newIntent(context).to(OfficialHomeActivity.class).launch();
                            } else {
                                Router.newIntent(context).putString("followId", skillReuseFAdapter.getData().get(position).getUid()).to(MyHomePageActivity.class).launch();
                            }
                            break;
                    }
                }
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // For example, with totalPageCount 3 and page 3, no request is sent and the
                // load-more spinner is simply stopped.
                if (page < totalPageCount) {
                    page++;
                    getP().getSkillReuseData(useId, type, SharedPref.getInstance().getString("city_skill", ""), String.valueOf(page), "10");
                } else {
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The list is emptied at once, so the old rows vanish before the page-1 response
                // arrives.
                dateBeans.clear();
                skillReuseFAdapter.notifyDataSetChanged();
                page = 1;
                getP().getSkillReuseData(useId, type, SharedPref.getInstance().getString("city_skill", ""), String.valueOf(page), "10");
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set before the visibility check, so if the fragment is hidden now, the next
        // setUserVisibleHint(true) performs the load instead.
        isFirstLoad = true;
        if (getUserVisibleHint()) {
            type = getArguments().getString("type");
            dateBeans.clear();
            skillReuseFAdapter.notifyDataSetChanged();
            // Restarts at page 1, since the list has just been emptied.
            page = 1;
            getP().getSkillReuseData(useId, type, SharedPref.getInstance().getString("city_skill", ""), String.valueOf(page), "10");
            isFirstLoad = false;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Both conditions are needed, so swiping back to a tab that has already loaded does not
        // fetch again until onResume sets the flag.
        if (isFirstLoad && isVisibleToUser) {
            type = getArguments().getString("type");
            dateBeans.clear();
            skillReuseFAdapter.notifyDataSetChanged();
            page = 1;
            getP().getSkillReuseData(useId, type, SharedPref.getInstance().getString("city_skill", ""), String.valueOf(page), "10");
            isFirstLoad = false;
        }
    }

    /**
     * Handles one page of results; loaded rows are appended, and an empty first page clears the
     * whole list.
     */
    public void getSkillReuseDatas(TechSavvySkillHigherBean bean) {
        // Both spinners are stopped whatever started the request, including a failed one.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (bean.isSuccess()) {
            // The page count is taken from any successful response, before the code check.
            totalPageCount = bean.getData().getTotalPageCount();
            // With code "0", emptys is hidden only when the stored city equals the fixed city
            // string compared here; otherwise it is shown. Any other code always hides it.
            if ((bean.getCode() != null && bean.getCode().equals("0"))) {
                if (SharedPref.getInstance().getString("city_skill", "").equals("全国")){
                    emptys.setVisibility(View.GONE);
                }else{
                    emptys.setVisibility(View.VISIBLE);
                }
                if (bean.getData().getResult().size() > 0) {
                    List<TechSavvySkillHigherBean.DataBean.ResultBean> list = bean.getData().getResult();
                    dateBeans.addAll(list);
                    emptyRl.setVisibility(View.GONE);
                    skillReuseFAdapter.notifyDataSetChanged();
                } else {
                    // An empty page 1 hides emptys, while an empty later page leaves its earlier
                    // state and the loaded rows unchanged.
                    if (page == 1) {
                        emptys.setVisibility(View.GONE);
                        dateBeans.clear();
                        skillReuseFAdapter.notifyDataSetChanged();
                        emptyRl.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                emptys.setVisibility(View.GONE);
                if (bean.getData().getResult().size() > 0) {
                    List<TechSavvySkillHigherBean.DataBean.ResultBean> list = bean.getData().getResult();
                    dateBeans.addAll(list);
                    emptyRl.setVisibility(View.GONE);
                    skillReuseFAdapter.notifyDataSetChanged();
                } else {
                    // In this branch an empty first page shows both emptys and emptyRl.
                    if (page == 1) {
                        emptys.setVisibility(View.VISIBLE);
                        dateBeans.clear();
                        skillReuseFAdapter.notifyDataSetChanged();
                        emptyRl.setVisibility(View.VISIBLE);
                    }
                }
            }
        } else {
            // The page number is rolled back so the next load-more asks for the same page again.
            // For example, page 2 fails and page returns to 1. Page 1 itself is never lowered.
            if (page > 1) {
                page--;
            }
            Toast.makeText(context, bean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }
}
