/*
 * Shows a paged list of rental equipment for one category. The category id comes from the fragment
 * arguments, 10 rows per page. Each request also sends the city saved under "city_reuse" and the
 * current search text, theme. Every load goes through load(p): page 1 clears the list first, and
 * the response is always appended by getEquipmentReuseDatas. A search broadcast replaces theme and
 * reloads from page 1. The receiver is registered in initData and unregistered in onDestroy.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.equipment_fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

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

import java.util.ArrayList;
import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.Equipment_ProductDetailsActivity;
import fenvito.zhongli.com.wook2.adapter.EquipmentReuseFAdapter;
import fenvito.zhongli.com.wook2.bean.EquipmentReuseDataBean;
import fenvito.zhongli.com.wook2.presenter.PEquipmentReuseF;
import fenvito.zhongli.com.wook2.utils.Utils;

/**
 * 设备租赁  某一分类下的设备列表。城市取 "city_reuse"，搜索词来自 EquipmentReuse_DetailsActivity
 * 发出的 "com.wumei.search" 广播。
 */
public class EquipmentReuseFragment extends XFragment<PEquipmentReuseF> {

    @BindView(R.id.equipment_reuse_rlv)
    RecyclerView equipmentReuseRlv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.emptyRl)
    LinearLayout emptyRl;
    private List<EquipmentReuseDataBean.DataBean.ResultBean> dataBeans = new ArrayList<>();
    private EquipmentReuseFAdapter equipmentReuseFAdapter;
    /**
     * Category id from the arguments, sent as the first query value on every load.
     */
    private String id;
    private String useId;
    /**
     * Starts empty so the first load is unfiltered. It is replaced by each search broadcast's
     * "search" extra, which may be null if the extra is absent.
     */
    private String theme = "";
    private int page = 1;
    private int totalPageCount;

    /**
     * Any broadcast matching the filter overwrites theme and restarts from page 1, dropping the
     * rows loaded so far.
     */
    private BroadcastReceiver searchReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context c, Intent intent) {
            theme = intent.getStringExtra("search");
            load(1);
        }
    };

    /**
     * Use this to create the fragment: initData reads "id" from the arguments, so a fragment made
     * without them fails there.
     */
    public static Fragment newInstance(String id) {
        EquipmentReuseFragment fragment = new EquipmentReuseFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_equipment_reuse;
    }

    @Override
    public PEquipmentReuseF newP() {
        return new PEquipmentReuseF();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        useId = SharedPref.getInstance().getString("useId", "");
        id = getArguments().getString("id");
        equipmentReuseRlv.setLayoutManager(new LinearLayoutManager(context));
        equipmentReuseFAdapter = new EquipmentReuseFAdapter(R.layout.item_lamplight, dataBeans);
        equipmentReuseRlv.setAdapter(equipmentReuseFAdapter);
        equipmentReuseFAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                toDetails(position);
            }
        });
        equipmentReuseFAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the child view with id equipment_reuseTv opens the details. Other child
                // clicks do nothing.
                if (view.getId() == R.id.equipment_reuseTv) {
                    toDetails(position);
                }
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With totalPageCount 2: from page 1 this loads page 2. At page 2 only the spinner
                // is stopped.
                if (page < totalPageCount) {
                    load(page + 1);
                } else {
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                load(1);
            }
        });
        // Registered on context, so it has to be unregistered in onDestroy to keep the receiver
        // from outliving the fragment.
        context.registerReceiver(searchReceiver, new IntentFilter("com.wumei.search"));
        load(1);
    }

    private void toDetails(int position) {
        // With no stored user id, a login dialog is shown instead of the details screen.
        if (TextUtils.isEmpty(useId)) {
            Utils.initGoLoginDialog(context);
        } else {
            Router.newIntent(context).putString("uid", dataBeans.get(position).getUid()).putString("id", dataBeans.get(position).getId()).to(Equipment_ProductDetailsActivity.class).launch();
        }
    }

    private void load(int p) {
        // Only page 1 clears the list, so refresh and search start over while load-more appends.
        if (p == 1) {
            dataBeans.clear();
            equipmentReuseFAdapter.notifyDataSetChanged();
        }
        // page is set before the request, so the response handler sees the page it answers.
        page = p;
        // The city is read from preferences on each call, so a city saved meanwhile applies to the
        // next load.
        getP().getEquipmentReuseData(id, "", SharedPref.getInstance().getString("city_reuse", ""), "", "", theme, String.valueOf(page), "10");
    }

    /**
     * Both spinners stop on every response. A failure changes nothing else.
     */
    public void getEquipmentReuseDatas(EquipmentReuseDataBean bean) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (bean.isSuccess()) {
            // Hands the adapter the theme that was in effect for this response.
            equipmentReuseFAdapter.setTextSearch(theme);
            totalPageCount = bean.getData().getTotalPageCount();
            List<EquipmentReuseDataBean.DataBean.ResultBean> result = bean.getData().getResult();
            if (result != null && result.size() > 0) {
                dataBeans.addAll(result);
                emptyRl.setVisibility(View.GONE);
            } else if (page == 1) {
                emptyRl.setVisibility(View.VISIBLE);
            }
            equipmentReuseFAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        // Unregistered before super.onDestroy(), pairing the registration made in initData.
        context.unregisterReceiver(searchReceiver);
        super.onDestroy();
    }
}
