/*
 * Shows a paged list of manufacturer reuse entries for the city stored under "city_manu", with
 * pull-to-refresh and load-more. initData sends the first request through the PNewCaseF presenter
 * and attaches an adapter over dateBeans. getGroup_ManufacturerReuse takes a response, stops both
 * spinners, appends the results to that shared list and toggles the empty view. The page counter
 * and totalPageCount decide whether load-more sends another request. Item child clicks require a
 * stored user id and then open a homepage or a chat.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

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
import fenvito.zhongli.com.wook2.acitivity.myf_activity.MyHomePageActivity;
import fenvito.zhongli.com.wook2.adapter.Group_ManufacturerReuseFAdapter;
import fenvito.zhongli.com.wook2.bean.Group_ManufacturerReuseBean;
import fenvito.zhongli.com.wook2.presenter.PNewCaseF;
import fenvito.zhongli.com.wook2.utils.RongyunUtils;
import fenvito.zhongli.com.wook2.utils.Utils;

public class NewCase_Fragment extends XFragment<PNewCaseF> {

    @BindView(R.id.rec_equipment_vender)
    RecyclerView recEquipmentVender;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.emptyRl)
    LinearLayout emptyRl;
    /**
     * The 1-based page last requested. It is raised before each load-more request and lowered
     * again when that response fails, so the failed page is requested again next time.
     */
    private int page = 1;
    /**
     * Total page count from the last successful response. It stays 0 until one arrives, so before
     * then load-more only stops the spinner.
     */
    private int totalPageCount;
    /**
     * The adapter shares this list by reference, so it is mutated here and the adapter is then
     * notified.
     */
    private List<Group_ManufacturerReuseBean.DataBean.ResultBean> dateBeans = new ArrayList<>();

    private Group_ManufacturerReuseFAdapter groupManufacturerReuseFAdapter;
    private String useId;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_equipment_vender;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // An empty id means no login, and the click handler tests for that. The id is read only
        // here, so a later login is not seen unless initData runs again.
        useId = SharedPref.getInstance().getString("useId", "");
        // Requests 10 items per page. Refresh and load-more reuse the same city key and page size.
        getP().getGroup_ManufacturerReuse(SharedPref.getInstance().getString("city_manu", ""), String.valueOf(page), "10");
        recEquipmentVender.setLayoutManager(new LinearLayoutManager(context));
        groupManufacturerReuseFAdapter = new Group_ManufacturerReuseFAdapter(R.layout.item_group_manufacturereuse, dateBeans);
        recEquipmentVender.setAdapter(groupManufacturerReuseFAdapter);
        groupManufacturerReuseFAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (TextUtils.isEmpty(useId)) {
                    Utils.initGoLoginDialog(context);
                } else {
                    switch (view.getId()) {
                        case R.id.group_manufacturerReuse_home:
                            // A uid of "1" opens OfficialHomeActivity instead of a user homepage
                            // and returns early.
                            if (dateBeans.get(position).getUid().equals("1")) {
                                Router.newIntent(context).to(OfficialHomeActivity.class).launch();
                                return;
                            }
                            Router.newIntent(context).putString("followId", dateBeans.get(position).getUid()).to(MyHomePageActivity.class).launch();
                            break;
                        case R.id.tv_group_goutong:
                            // Messaging oneself is blocked with a toast before any conversation is
                            // opened.
                            if (dateBeans.get(position).getUid().equals(useId)) {
                                Toast.makeText(context, "自己不可以给自己发消息哦", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            //点击立即联系
                            RongyunUtils.getConversation(context, dateBeans.get(position).getUid(), dateBeans.get(position).getUsername(), dateBeans.get(position).getUserUrl());
                            // A null avatar URL is replaced by an empty string because Uri.parse
                            // rejects null. The resulting id, name and avatar are then registered
                            // with RongUserInfoManager.
                            UserInfo userInfo = new UserInfo(dateBeans.get(position).getUid(), dateBeans.get(position).getUsername(), Uri.parse(dateBeans.get(position).getUserUrl() == null ? "" : dateBeans.get(position).getUserUrl()));
                            RongUserInfoManager.getInstance().setUserInfo(userInfo);
                            break;
                    }
                }
            }
        });

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with totalPageCount 3, page 2 becomes 3 and is requested. At page 3
                // only the spinner is stopped.
                if (page < totalPageCount) {
                    page++;
                    getP().getGroup_ManufacturerReuse(SharedPref.getInstance().getString("city_manu", ""), String.valueOf(page), "10");
                } else {
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The list is cleared before the request, so the page-1 response is not appended
                // after the old rows.
                dateBeans.clear();
                groupManufacturerReuseFAdapter.notifyDataSetChanged();
                page = 1;
                getP().getGroup_ManufacturerReuse(SharedPref.getInstance().getString("city_manu", ""), String.valueOf(page), "10");
            }
        });
    }

    @Override
    public PNewCaseF newP() {
        return new PNewCaseF();
    }


    public void getGroup_ManufacturerReuse(Group_ManufacturerReuseBean group_manufacturerReuseBean) {
        // Both spinners are stopped whatever the outcome, because either a refresh or a load-more
        // may have produced this response.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (group_manufacturerReuseBean.isSuccess()) {
            totalPageCount = group_manufacturerReuseBean.getData().getTotalPageCount();
            if (group_manufacturerReuseBean.getData().getResult().size() > 0) {
                List<Group_ManufacturerReuseBean.DataBean.ResultBean> result = group_manufacturerReuseBean.getData().getResult();
                dateBeans.addAll(result);
                emptyRl.setVisibility(View.GONE);
                groupManufacturerReuseFAdapter.notifyDataSetChanged();
            } else {
                // A successful page with no results shows the empty view. Rows already in
                // dateBeans are left in place.
                emptyRl.setVisibility(View.VISIBLE);
            }
        } else if (page > 1) {
            // Undoes the increment from onLoadMore so the same page is retried. Page 1 is never
            // lowered.
            page--;
        }
    }
}
