/*
 * Lists the vendors of one equipment category in pages of ten, with pull-to-refresh and load-more.
 * initData reads the stored useId and the category id, wires the adapter callbacks and the refresh
 * listener, then asks the presenter for page 1. getEquipmentVender applies each page response by
 * appending its rows to dataBeans, the list the adapter is built with. page and totalPageCount are
 * shared by the listener and the response handler: page names the page last requested, and
 * totalPageCount, taken from the latest successful response, bounds load-more.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.equipment_fragment;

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
import fenvito.zhongli.com.wook2.adapter.myadapter.EquipmentVenderAdapter;
import fenvito.zhongli.com.wook2.bean.mybean.EquipmentVenderBean;
import fenvito.zhongli.com.wook2.presenter.PEquipmentVenderA;
import fenvito.zhongli.com.wook2.utils.RongyunUtils;
import fenvito.zhongli.com.wook2.utils.Utils;

/**
 * 设备  厂家列表（某一分类下），点击进入主页，打招呼进入会话。
 */
public class EquipmentVenderFragment extends XFragment<PEquipmentVenderA> {

    @BindView(R.id.rec_equipment_vender)
    RecyclerView recEquipmentVender;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.emptyRl)
    LinearLayout emptyRl;
    /**
     * Rows the adapter is built with; each add or clear here is followed by notifyDataSetChanged
     * so the list view matches.
     */
    private List<EquipmentVenderBean.ResultBean> dataBeans = new ArrayList<>();
    private EquipmentVenderAdapter adapter;
    /**
     * Category id from the arguments, sent unchanged with every page request.
     */
    private String id;
    /**
     * Logged-in user id, or "" when none is stored; it gates both item callbacks.
     */
    private String useId;
    /**
     * 1-based page last requested; load-more advances it before sending, so it already names that
     * page when the response arrives.
     */
    private int page = 1;
    /**
     * Page count from the latest successful response; it is 0 until then, so a load-more before
     * the first response only stops the spinner (1 < 0 is false).
     */
    private int totalPageCount;

    /**
     * Only place the category id is set; initData reads it back from the arguments, so a fragment
     * built without them fails there.
     */
    public static Fragment newInstance(String id) {
        EquipmentVenderFragment fragment = new EquipmentVenderFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_equipment_vender;
    }

    @Override
    public PEquipmentVenderA newP() {
        return new PEquipmentVenderA();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Read once here, so a login that happens while this fragment stays alive is not seen by
        // the click handlers below.
        useId = SharedPref.getInstance().getString("useId", "");
        id = getArguments().getString("id");
        recEquipmentVender.setLayoutManager(new LinearLayoutManager(context));
        adapter = new EquipmentVenderAdapter(context, dataBeans);
        recEquipmentVender.setAdapter(adapter);
        adapter.setOnItemClickListener(new EquipmentVenderAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Without a stored user id, tapping a row opens the login dialog instead of a home
                // page.
                if (TextUtils.isEmpty(useId)) {
                    Utils.initGoLoginDialog(context);
                } else if (dataBeans.get(position).getUid().equals("1")) {
                    Router.newIntent(context).to(OfficialHomeActivity.class).launch();
                } else {
                    Router.newIntent(context).putString("followId", dataBeans.get(position).getUid()).to(MyHomePageActivity.class).launch();
                }
            }

            @Override
            public void onItemHi(View view, int position) {
                if (TextUtils.isEmpty(useId)) {
                    Utils.initGoLoginDialog(context);
                    return;
                }
                EquipmentVenderBean.ResultBean item = dataBeans.get(position);
                // Greeting one's own entry is refused with a toast before any conversation is
                // opened.
                if (item.getUid().equals(useId)) {
                    Toast.makeText(context, "自己不可以给自己发消息哦", Toast.LENGTH_SHORT).show();
                    return;
                }
                // getConversation gets the URL as stored, possibly null, while the UserInfo put
                // into the RongCloud cache gets "" in place of null so Uri.parse is never handed
                // null.
                RongyunUtils.getConversation(context, item.getUid(), item.getUserName(), item.getUserUrl());
                UserInfo userInfo = new UserInfo(item.getUid(), item.getUserName(), Uri.parse(item.getUserUrl() == null ? "" : item.getUserUrl()));
                RongUserInfoManager.getInstance().setUserInfo(userInfo);
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with totalPageCount 3, load-more at page 2 requests page 3; at page 3
                // it only stops the load-more spinner.
                if (page < totalPageCount) {
                    page++;
                    getP().getEquipmentVender(id, String.valueOf(page), "10");
                } else {
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Rows are cleared before the page-1 request, so the list stays empty until a
                // successful response arrives.
                dataBeans.clear();
                adapter.notifyDataSetChanged();
                page = 1;
                getP().getEquipmentVender(id, String.valueOf(page), "10");
            }
        });
        getP().getEquipmentVender(id, String.valueOf(page), "10");
    }

    /**
     * Both spinners are stopped first, whichever gesture sent the request and whatever the
     * outcome; an unsuccessful bean leaves rows, page and totalPageCount as they were.
     */
    public void getEquipmentVender(EquipmentVenderBean bean) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (bean.isSuccess()) {
            totalPageCount = bean.getData().getTotalPageCount();
            List<EquipmentVenderBean.ResultBean> result = bean.getData().getResult();
            // A null or empty page shows the empty view only when it is page 1; an empty later
            // page keeps the rows already shown.
            if (result != null && result.size() > 0) {
                dataBeans.addAll(result);
                emptyRl.setVisibility(View.GONE);
            } else if (page == 1) {
                emptyRl.setVisibility(View.VISIBLE);
            }
            adapter.notifyDataSetChanged();
        }
    }
}
