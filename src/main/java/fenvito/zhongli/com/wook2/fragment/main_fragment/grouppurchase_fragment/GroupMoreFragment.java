/*
 * Lists the vendors filed under one brand-recommendation name in pages of ten, with
 * pull-to-refresh and load-more. initData reads the stored useId and the name argument, wires the
 * two child buttons of each row and the refresh listener, then asks the presenter for page 1.
 * getBrandRecommendTwo applies each page response by appending rows to dateBeans, the list the
 * adapter is built with. page and totalPageCount are shared between the refresh listener and the
 * response handler and together decide whether load-more sends another request.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.grouppurchase_fragment;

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
import fenvito.zhongli.com.wook2.acitivity.myf_activity.MyHomePageActivity;
import fenvito.zhongli.com.wook2.acitivity.OfficialHomeActivity;
import fenvito.zhongli.com.wook2.adapter.GroupMoreReuseRlvFAdapter;
import fenvito.zhongli.com.wook2.bean.BrandRecommendTwoBean;
import fenvito.zhongli.com.wook2.presenter.PGroupMoreRecommendA;
import fenvito.zhongli.com.wook2.utils.RongyunUtils;
import fenvito.zhongli.com.wook2.utils.Utils;

/**
 * 品牌推荐  某一分类下的厂家列表
 */
public class GroupMoreFragment extends XFragment<PGroupMoreRecommendA> {

    @BindView(R.id.group_more_rlv)
    RecyclerView groupMoreRlv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.emptyRl)
    LinearLayout emptyRl;
    /**
     * Rows the adapter is built with; every change here is followed by notifyDataSetChanged.
     */
    private List<BrandRecommendTwoBean.DataBean.ResultBean> dateBeans = new ArrayList<>();
    private GroupMoreReuseRlvFAdapter adapter;
    /**
     * Name from the arguments, sent as the filter with every page request.
     */
    private String name;
    /**
     * Logged-in user id, or "" when none is stored; read once in initData, so both buttons keep
     * the value from that moment.
     */
    private String useId;
    /**
     * 1-based page last requested; advanced before a load-more request goes out.
     */
    private int page = 1;
    /**
     * Page count from the latest successful response; 0 before one arrives, which makes load-more
     * only stop its spinner.
     */
    private int totalPageCount;

    /**
     * Only place the name is set; initData reads it back from the arguments.
     */
    public static Fragment newInstance(String name) {
        GroupMoreFragment fragment = new GroupMoreFragment();
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_group_more;
    }

    @Override
    public PGroupMoreRecommendA newP() {
        return new PGroupMoreRecommendA();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        useId = SharedPref.getInstance().getString("useId", "");
        name = getArguments().getString("name");
        groupMoreRlv.setLayoutManager(new LinearLayoutManager(context));
        adapter = new GroupMoreReuseRlvFAdapter(R.layout.item_group_more, dateBeans);
        groupMoreRlv.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // The login check runs before the switch, so without a user id any child click,
                // including one on an id not handled below, opens the login dialog.
                if (TextUtils.isEmpty(useId)) {
                    Utils.initGoLoginDialog(context);
                    return;
                }
                BrandRecommendTwoBean.DataBean.ResultBean item = dateBeans.get(position);
                // Views other than the two buttons below fall through the switch and do nothing.
                switch (view.getId()) {
                    case R.id.tv_group_look:
                        // uid "1" opens OfficialHomeActivity; any other uid opens
                        // MyHomePageActivity with that uid as followId.
                        if (item.getUid().equals("1")) {
                            Router.newIntent(context).to(OfficialHomeActivity.class).launch();
                        } else {
                            Router.newIntent(context).putString("followId", item.getUid()).to(MyHomePageActivity.class).launch();
                        }
                        break;
                    case R.id.tv_group_goutong:
                        // Contacting one's own entry is refused with a toast, and no conversation
                        // is opened.
                        if (item.getUid().equals(useId)) {
                            Toast.makeText(context, "自己不可以给自己发消息哦", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // The conversation gets the URL as stored, while the cached UserInfo gets
                        // "" for a null URL so Uri.parse never receives null.
                        RongyunUtils.getConversation(context, item.getUid(), item.getUsername(), item.getUserUrl());
                        UserInfo userInfo = new UserInfo(item.getUid(), item.getUsername(), Uri.parse(item.getUserUrl() == null ? "" : item.getUserUrl()));
                        RongUserInfoManager.getInstance().setUserInfo(userInfo);
                        break;
                }
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with totalPageCount 2, the first load-more requests page 2; the next
                // one only finishes the spinner because 2 < 2 is false.
                if (page < totalPageCount) {
                    page++;
                    getP().getBrandRecommendTwo(name, String.valueOf(page), "10");
                } else {
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Rows are cleared before the page-1 request, so the list shows nothing until a
                // successful response arrives.
                dateBeans.clear();
                adapter.notifyDataSetChanged();
                page = 1;
                getP().getBrandRecommendTwo(name, String.valueOf(page), "10");
            }
        });
        getP().getBrandRecommendTwo(name, String.valueOf(page), "10");
    }

    /**
     * Both spinners are stopped before the bean is inspected; an unsuccessful bean changes nothing
     * else.
     */
    public void getBrandRecommendTwo(BrandRecommendTwoBean bean) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (bean.isSuccess()) {
            totalPageCount = bean.getData().getTotalPageCount();
            List<BrandRecommendTwoBean.DataBean.ResultBean> result = bean.getData().getResult();
            // A null or empty page shows the empty view only on page 1; an empty later page keeps
            // the rows already listed.
            if (result != null && result.size() > 0) {
                dateBeans.addAll(result);
                emptyRl.setVisibility(View.GONE);
            } else if (page == 1) {
                emptyRl.setVisibility(View.VISIBLE);
            }
            adapter.notifyDataSetChanged();
        }
    }
}
