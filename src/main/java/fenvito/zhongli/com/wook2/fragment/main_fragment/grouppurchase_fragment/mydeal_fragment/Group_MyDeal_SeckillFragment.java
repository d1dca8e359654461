/*
 * Shows the user's own flash-sale deals in pages of ten, with pull-to-refresh, load-more, cancel
 * or re-subscribe, and copying of a claim code. initData builds the adapter, the click handlers,
 * the refresh listener and the confirmation dialog but sends no request; onResume loads page 1
 * each time the fragment resumes. A child click stores the row's orderId, num and id in fields,
 * and the dialog's confirm button later sends those to getRecusal, which reloads page 1 on
 * success. getGroupMyDealAllDatas applies each page response to dateBeans, the list the adapter is
 * built with.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.grouppurchase_fragment.mydeal_fragment;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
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
import fenvito.zhongli.com.wook2.adapter.Group_MyDealSeckillFAdapter;
import fenvito.zhongli.com.wook2.bean.GroupMyDealAllBean;
import fenvito.zhongli.com.wook2.bean.RecusalBean;
import fenvito.zhongli.com.wook2.presenter.PGroup_MyDeal_SeckillF;
import fenvito.zhongli.com.wook2.utils.diglog.MyDealAllDialog;

/**
 * 我的成交  单品秒杀
 */
public class Group_MyDeal_SeckillFragment extends XFragment<PGroup_MyDeal_SeckillF> {
    /**
     * Rows the adapter is built with; clicks read rows back through the adapter's getData.
     */
    private List<GroupMyDealAllBean.DataBean.ResultBean> dateBeans = new ArrayList<>();
    @BindView(R.id.group_mydeal_seckill_rlv)
    RecyclerView groupMydealSeckillRlv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.emptyRl)
    LinearLayout emptyRl;
    /**
     * Created in initData; onResume uses it, so initData must have run before the first resume.
     */
    private Group_MyDealSeckillFAdapter groupMyDealSeckillFAdapter;
    private String useId;
    private int page = 1;
    private int totalPageCount;
    /**
     * 0 秒杀
     */
    private int type = 0;
    /**
     * Built once by initpopCancel and reused for every cancel request.
     */
    private MyDealAllDialog myDealAllDialog;
    /**
     * Cancel/re-subscribe text view of the row last clicked; its label decides the action.
     */
    private TextView tvcancel;
    /**
     * Row values saved on each child click and read later by the dialog's confirm button, so a
     * confirm always acts on the row clicked most recently.
     */
    private String id;
    private String num;
    private String orderId;

    @Override
    public void initData(Bundle savedInstanceState) {
        // Stored user id or "" when nobody is logged in; sent with every list request.
        useId = SharedPref.getInstance().getString("useId", "");
        groupMydealSeckillRlv.setLayoutManager(new LinearLayoutManager(context));
        groupMyDealSeckillFAdapter = new Group_MyDealSeckillFAdapter(R.layout.item_group_mydeal_seckill, dateBeans);
        groupMydealSeckillRlv.setAdapter(groupMyDealSeckillFAdapter);
        groupMyDealSeckillFAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row's orderId is passed as "id" together with the row's own type, unlike the
                // cancel path which sends id and num.
                Router.newIntent(context)
                        .putString("id", groupMyDealSeckillFAdapter.getData().get(position).getOrderId())
                        .putString("type", groupMyDealSeckillFAdapter.getData().get(position).getType())
                        .to(Group_SeckillReuseDetailsActivity.class)
                        .launch();
            }
        });
        groupMyDealSeckillFAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Saved before the switch so the confirmation dialog, shown later, still knows
                // which order to cancel.
                orderId = groupMyDealSeckillFAdapter.getData().get(position).getOrderId();
                num = groupMyDealSeckillFAdapter.getData().get(position).getNum();
                id = groupMyDealSeckillFAdapter.getData().get(position).getId();
                switch (view.getId()) {
                    case R.id.group_mydealSeckill_cancel:
                        tvcancel = (TextView) groupMyDealSeckillFAdapter.getViewByPosition(groupMydealSeckillRlv, position, R.id.group_mydealSeckill_cancel);
                        // The action follows the label the row currently shows: "取消认购" asks for
                        // confirmation, "重新认购" opens the subscription page, and any other label
                        // does nothing.
                        String s = tvcancel.getText().toString();
                        if (s.equals("取消认购")) {
                            myDealAllDialog.show();
                        } else if (s.equals("重新认购")) {
                            Router.newIntent(context)
                                    .putString("type", groupMyDealSeckillFAdapter.getData().get(position).getType())
                                    .putString("id", groupMyDealSeckillFAdapter.getData().get(position).getOrderId())
                                    .to(Group_SubscriptionActivity.class)
                                    .launch();
                        }
                        break;
                    // Both the copy button and the claim-code text copy the same text, read from
                    // the row's claim-code view.
                    case R.id.mydealSeckill_fuzhi:
                    case R.id.mydealSeckill_claimcode:
                        ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                        TextView claimcode = (TextView) groupMyDealSeckillFAdapter.getViewByPosition(groupMydealSeckillRlv, position, R.id.mydealSeckill_claimcode);
                        cmb.setText(claimcode.getText());
                        RxToast.success("已复制到粘贴板");
                        break;
                }
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with totalPageCount 3, load-more at page 1 requests page 2; at page 3
                // it only stops the spinner.
                if (page < totalPageCount) {
                    page++;
                    getP().getGroupMyDealAllData(useId, "", type + "", "1", String.valueOf(page), "10");
                } else {
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                dateBeans.clear();
                groupMyDealSeckillFAdapter.notifyDataSetChanged();
                page = 1;
                getP().getGroupMyDealAllData(useId, "", type + "", "1", String.valueOf(page), "10");
            }
        });
        // Sets up the confirmation dialog here so its buttons are wired before any cancel click
        // can show it.
        initpopCancel();
    }

    /**
     * The null check makes this one-time: the dialog and its two listeners are created once and
     * kept for the fragment's life.
     */
    private void initpopCancel() {
        if (myDealAllDialog == null) {
            myDealAllDialog = new MyDealAllDialog(context);
            TextView cancel = myDealAllDialog.getCancel();
            TextView affirm = myDealAllDialog.getAffirm();
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    myDealAllDialog.dismiss();
                }
            });
            affirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Sends the orderId, id and num saved by the last child click, plus the fixed
                    // "1", then closes the dialog without waiting for the result.
                    getP().getRecusal(orderId, id, num, "1");
                    myDealAllDialog.dismiss();
                }
            });
        }
    }

    /**
     * Reloads from page 1 on every resume, so coming back from the details or subscription page
     * shows current data; this is also the first load.
     */
    @Override
    public void onResume() {
        super.onResume();
        dateBeans.clear();
        groupMyDealSeckillFAdapter.notifyDataSetChanged();
        page = 1;
        getP().getGroupMyDealAllData(useId, "", type + "", "1", String.valueOf(page), "10");
    }

    @Override
    public PGroup_MyDeal_SeckillF newP() {
        return new PGroup_MyDeal_SeckillF();
    }

    /**
     * Both spinners are stopped first; an unsuccessful response leaves rows and page count
     * untouched.
     */
    public void getGroupMyDealAllDatas(GroupMyDealAllBean data) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (data.isSuccess()) {
            totalPageCount = data.getData().getTotalPageCount();
            // A non-empty page is appended and hides the empty view; an empty one clears all rows
            // and shows the empty view, whatever page was asked for.
            if (data.getData().getResult().size() > 0) {
                dateBeans.addAll(data.getData().getResult());
                groupMyDealSeckillFAdapter.notifyDataSetChanged();
                emptyRl.setVisibility(View.GONE);
            } else {
                dateBeans.clear();
                groupMyDealSeckillFAdapter.notifyDataSetChanged();
                emptyRl.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 取消认购成功后重新加载第一页
     */
    public void getRecusal(RecusalBean data) {
        // Success resets to page 1 and requests it again; failure shows the message from the
        // response in a toast and keeps the list as is.
        if (data.isSuccess()) {
            dateBeans.clear();
            groupMyDealSeckillFAdapter.notifyDataSetChanged();
            page = 1;
            getP().getGroupMyDealAllData(useId, "", type + "", "1", String.valueOf(page), "10");
            RxToast.success("取消成功");
        } else {
            Toast.makeText(context, data.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_group__my_deal_seckill;
    }
}
