/*
 * Shows equipment recommendations for the stored user id in a two-column staggered grid, loading
 * 10 per page with pull-to-refresh and load-more. initData sends the first request through
 * PRecommendF and sets up RecommendAdapter over dateBeans. getEquipmentRecommendDatas takes a
 * response, stops the spinners and appends the results to that shared list. page and
 * totalPageCount decide whether load-more requests more. Item clicks require a stored user id and
 * open a product details screen, and a confirm dialog is prepared that dials the number held in
 * phone.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XFragment;
import cn.droidlover.xdroidmvp.router.Router;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.vondear.rxtool.RxDataTool;

import java.util.ArrayList;
import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.Equipment_ProductDetailsActivity;
import fenvito.zhongli.com.wook2.adapter.RecommendAdapter;
import fenvito.zhongli.com.wook2.bean.EquipmentRecommendBean;
import fenvito.zhongli.com.wook2.presenter.PRecommendF;
import fenvito.zhongli.com.wook2.utils.Utils;
import fenvito.zhongli.com.wook2.utils.diglog.Information_fragment.Information_LatestHeadDialog;

public class Recommend_Fragment extends XFragment<PRecommendF> {
    @BindView(R.id.recommend_rlc)
    RecyclerView recommendRlc;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * RecommendAdapter shares this list by reference, so it is mutated here and the adapter is
     * then notified.
     */
    private List<EquipmentRecommendBean.DataBean.ResultBean> dateBeans = new ArrayList<>();
    /**
     * The 1-based page last requested. It is incremented before load-more and decremented when a
     * response fails.
     */
    private int page = 1;
    private int i = 0;
    private RecommendAdapter recommendAdapter;
    private TextView telePhone;
    private String phone;
    private Information_LatestHeadDialog information_latestHeadDialog;
    /**
     * Zero until the first successful response, so before then load-more does nothing but stop the
     * spinner.
     */
    private int totalPageCount;
    private String useId;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_recommend;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        SharedPref.getInstance().getString("province", "");

        //添加用户id
        useId = SharedPref.getInstance().getString("useId", "");

        // The request is sent even when useId is empty; only item clicks check for a login.
        getP().getEquipmentRecommendData(useId, String.valueOf(page), "10");

        initDiglogTelePhone();

        recommendRlc.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        recommendAdapter = new RecommendAdapter(dateBeans, context);
        recommendRlc.setAdapter(recommendAdapter);
        recommendAdapter.setOnItemClickListener(new RecommendAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (TextUtils.isEmpty(useId)) {
                    Utils.initGoLoginDialog(context);
                } else {
                    // Passes both the item id and its owner's uid to the details screen as extras.
                    Router.newIntent(context).
                            putString("id", dateBeans.get(position).getId()).putString("uid", dateBeans.get(position).getUid()).
                            to(Equipment_ProductDetailsActivity.class).launch();
                }
            }

            @Override
            public void onItemAddClicl(View view, int position) {
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with 5 total pages, page 4 becomes 5 and is fetched. At page 5 the
                // spinner is simply stopped.
                if (page < totalPageCount) {
                    page++;
                    getP().getEquipmentRecommendData(useId, String.valueOf(page), "10");
                } else {
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing first keeps the page-1 response from being appended after the old rows.
                dateBeans.clear();
                recommendAdapter.notifyDataSetChanged();
                page = 1;
                getP().getEquipmentRecommendData(useId, String.valueOf(page), "10");
            }
        });
    }

    @Override
    public PRecommendF newP() {
        return new PRecommendF();
    }

    public void getEquipmentRecommendDatas(EquipmentRecommendBean recommendBean) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();

        // An empty result list just adds nothing, since this screen has no empty-state view.
        if (recommendBean.isSuccess()) {
            totalPageCount = recommendBean.getData().getTotalPageCount();
            List<EquipmentRecommendBean.DataBean.ResultBean> result = recommendBean.getData().getResult();
            dateBeans.addAll(result);
            recommendAdapter.notifyDataSetChanged();
        } else if (page > 1) {
            // A failed page undoes the load-more increment, so that page is requested again next
            // time.
            page--;
        }
    }


    private void initDiglogTelePhone() {
        // The null check means the dialog and its listeners are built only once, even if this
        // method is called again.
        if (information_latestHeadDialog == null) {
            information_latestHeadDialog = new Information_LatestHeadDialog(context);
            TextView cancel = information_latestHeadDialog.getCancel();
            TextView affirm = information_latestHeadDialog.getAffirm();
            telePhone = information_latestHeadDialog.getTelePhone();

            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    information_latestHeadDialog.dismiss();
                }
            });

            affirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dials only when RxDataTool.isNullString does not flag phone. The dialog is
                    // dismissed either way.
                    if (!RxDataTool.isNullString(phone)) {
                        call(phone);
                    }
                    information_latestHeadDialog.dismiss();
                }
            });
        }
    }

    private void call(String s) {
        // ACTION_DIAL opens the dialer with the number filled in rather than placing the call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + s));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
