/*
 * Lists the deals of the user whose id is stored under useId, ten per page, with pull-to-refresh,
 * load-more, copying a claim code, and cancelling or re-placing a subscription. The user id is
 * read once and sent with every list request. The presenter answers through
 * getGroupMyDealAllDatas, which appends each page to dateBeans, and through getRecusal, which
 * handles the result of a cancel. A child click on a row stores that row's orderId, id and num in
 * fields and keeps the tapped label as tvcancel. The cancel dialog's confirm button later sends
 * those fields, and getRecusal relabels that same TextView and reloads the list from page 1.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.grouppurchase_fragment.mydeal_fragment;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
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
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;
import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.grouppurchase_activity.Group_SeckillReuseDetailsActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.grouppurchase_activity.Group_SubscriptionActivity;
import fenvito.zhongli.com.wook2.adapter.Group_MyDeal_AllFAdapter;
import fenvito.zhongli.com.wook2.bean.GroupMyDealAllBean;
import fenvito.zhongli.com.wook2.bean.RecusalBean;
import fenvito.zhongli.com.wook2.presenter.PGroupMyDealAllF;
import fenvito.zhongli.com.wook2.utils.diglog.MyDealAllAnewDialog;
import fenvito.zhongli.com.wook2.utils.diglog.MyDealAllDialog;

public class Group_MyDeal_AllFragment extends XFragment<PGroupMyDealAllF> {
    @BindView(R.id.group_mydeal_all_rlv)
    RecyclerView groupMydealAllRlv;
    @BindView(R.id.tl_pop)
    FrameLayout tlPop;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.emptyRl)
    LinearLayout emptyRl;
    /**
     * Backing list of the adapter: rows are appended one page at a time and cleared on refresh or
     * after a successful cancel.
     */
    private List<GroupMyDealAllBean.DataBean.ResultBean> dateBeans = new ArrayList<>();
    private Group_MyDeal_AllFAdapter group_myDeal_allFAdapter;
    private PopupWindow popupWindow;
    /**
     * Label of the row whose cancel button was tapped last; it is set only when that button is
     * clicked and is later relabelled by getRecusal.
     */
    private TextView tvcancel;
    private MyDealAllAnewDialog myDealAllAnewDialog;
    private MyDealAllDialog myDealAllDialog;
    /**
     * orderId, id and num hold the values of the row clicked most recently; every child click
     * overwrites them, and the cancel confirmation reads them.
     */
    private String orderId;
    private String id;
    private String num;
    private String useId;
    private int page = 1;
    private int totalPageCount;

    @Override
    public void initData(Bundle bundle) {
        // Empty string when nothing is stored; the same value goes with every page request.
        useId = SharedPref.getInstance().getString("useId", "");
        getP().getGroupMyDealAllData(useId, "", "", "1", String.valueOf(page), "10");
        // Built once here. Its confirm listener reads orderId, id and num when clicked, not when
        // it is created. getRecusal relabels tvcancel on success.
        initpopCancel();
        groupMydealAllRlv.setLayoutManager(new LinearLayoutManager(context));
        group_myDeal_allFAdapter = new Group_MyDeal_AllFAdapter(R.layout.item_group_mydeal_all, dateBeans);
        groupMydealAllRlv.setAdapter(group_myDeal_allFAdapter);
        group_myDeal_allFAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Router.newIntent(context)
                        .putString("id", group_myDeal_allFAdapter.getData().get(position).getOrderId())
                        .putString("type", group_myDeal_allFAdapter.getData().get(position).getType())
                        .to(Group_SeckillReuseDetailsActivity.class)
                        .launch();
            }
        });
        group_myDeal_allFAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // These are stored before the switch, so any child click, including the copy
                // button, changes the row the cancel dialog will act on.
                orderId = group_myDeal_allFAdapter.getData().get(position).getOrderId();
                num = group_myDeal_allFAdapter.getData().get(position).getNum();
                id = group_myDeal_allFAdapter.getData().get(position).getId();

                switch (view.getId()) {
                    case R.id.mydealall_fuzhi:
                        ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                        // The claim code is copied from the row's displayed text, not from the
                        // bean.
                        TextView claimcode = (TextView) group_myDeal_allFAdapter.getViewByPosition(groupMydealAllRlv, position, R.id.mydealall_claimcode);
                        clipboard.setText(claimcode.getText());
                        RxToast.warning(claimcode.getText().toString());
                        RxToast.success("已复制到粘贴板");
                        break;
                    case R.id.group_mydeal_cancel:
                        tvcancel = (TextView) group_myDeal_allFAdapter.getViewByPosition(groupMydealAllRlv, position, R.id.group_mydeal_cancel);
                        String texts = tvcancel.getText().toString();
                        // The branch depends on the label text, so these strings must match what
                        // is shown on the button; any other label does nothing.
                        if (texts.equals("取消认购")) {
                            myDealAllDialog.show();
                        } else if (texts.equals("重新认购")) {
                            Router.newIntent(context)
                                    .putString("type", group_myDeal_allFAdapter.getData().get(position).getType())
                                    .putString("id", group_myDeal_allFAdapter.getData().get(position).getOrderId())
                                    .to(Group_SubscriptionActivity.class)
                                    .launch();
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: with totalPageCount 4, pulls request pages 2, 3 and 4; after that,
                // pulls only end the indicator, because nothing else will.
                if (page < totalPageCount) {
                    page++;
                    getP().getGroupMyDealAllData(useId, "", "", "1", String.valueOf(page), "10");
                } else {
                    refreshlayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The callback appends, so the list is emptied before page 1 is requested again.
                dateBeans.clear();
                group_myDeal_allFAdapter.notifyDataSetChanged();
                page = 1;
                getP().getGroupMyDealAllData(useId, "", "", "1", String.valueOf(page), "10");

            }
        });

    }

    /**
     * Builds the re-subscribe dialog only once; its confirm button changes tvcancel back to the
     * cancel text and background on screen and sends no request.
     */
    private void initpopAnew() {
        if (myDealAllAnewDialog == null) {
            myDealAllAnewDialog = new MyDealAllAnewDialog(context);
            TextView cancel = myDealAllAnewDialog.getCancel();
            TextView affirm = myDealAllAnewDialog.getAffirm();
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    myDealAllAnewDialog.dismiss();
                }
            });
            affirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tvcancel.setText("取消认购");
                    tvcancel.setBackground(getResources().getDrawable(R.drawable.bt_blue_2));
                    myDealAllAnewDialog.dismiss();

                    RxToast.success("重新认购成功");
                }
            });
        }
    }

    /**
     * The null check means later calls reuse the first dialog instead of building another one.
     */
    private void initpopCancel() {
        if (myDealAllDialog == null) {
            myDealAllDialog = new MyDealAllDialog(context);
            TextView cancel = myDealAllDialog.getCancel();
            TextView affirm = myDealAllDialog.getAffirm();
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    myDealAllDialog.dismiss();
                }
            });
            affirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The label turns to "重新认购" only after getRecusal reports success.
                    // On failure only a toast follows.
                    getP().getRecusal(orderId, id, num, "1");
                    myDealAllDialog.dismiss();
                }
            });
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_group__my_deal_all;
    }

    @Override
    public PGroupMyDealAllF newP() {
        return new PGroupMyDealAllF();
    }

    /*****************************************************************
     * 以下是全部的数据回传方法
     *****************************************/

    public void getGroupMyDealAllDatas(GroupMyDealAllBean bean) {
        // Both indicators end first, whatever the outcome, because this callback answers
        // refreshes, load-mores and the reload after a cancel.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (bean.isSuccess()) {
            totalPageCount = bean.getData().getTotalPageCount();
            // A page with rows hides the empty view and appends them; an empty page shows the
            // empty view, and whatever is already in dateBeans stays. A failed response changes
            // neither the list nor the page count.
            if (bean.getData().getResult().size() > 0) {
                List<GroupMyDealAllBean.DataBean.ResultBean> result = bean.getData().getResult();
                dateBeans.addAll(result);
                emptyRl.setVisibility(View.GONE);
                group_myDeal_allFAdapter.notifyDataSetChanged();
            } else {
                emptyRl.setVisibility(View.VISIBLE);
            }

        }
    }

    /****************************************************************
     * 以下是取消认购接口的数据回传方法
     *********************************************/

    public void getRecusal(RecusalBean bean) {
        // On success, the tapped row's label switches to the re-subscribe text with its own
        // background before the whole list is cleared; on failure, only the server message is
        // shown.
        if (bean.isSuccess()) {
            tvcancel.setText("重新认购");
            tvcancel.setBackground(getResources().getDrawable(R.drawable.bt_mydeal_all_anew_bg));
            dateBeans.clear();
            group_myDeal_allFAdapter.notifyDataSetChanged();
            // The list was cleared, so reload from the first page
            page = 1;
            getP().getGroupMyDealAllData(useId, "", "", "1", String.valueOf(page), "10");
            RxToast.success("取消成功");
        } else {
            Toast.makeText(context, bean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

}
