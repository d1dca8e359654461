/*
 * Shows a paged list of the user's group orders and lets a row be opened, cancelled, re-subscribed
 * or have its claim code copied. The tab position picks the order type. The list is requested
 * through the presenter from onResume, pull-to-refresh, load-more and a successful cancel, and
 * getGroupMyDealAllDatas takes a list response and appends it to dateBeans, which the adapter
 * shows. A button click stores that row's ids and button view in fields. The cancel dialog's
 * confirm then reads them to call getRecusal, whose handler relabels that button and reloads from
 * page 1.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.grouppurchase_fragment.mydeal_fragment;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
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
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;
import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.grouppurchase_activity.Group_SeckillReuseDetailsActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.grouppurchase_activity.Group_SubscriptionActivity;
import fenvito.zhongli.com.wook2.adapter.Group_MyDealGroupFAdapter;
import fenvito.zhongli.com.wook2.bean.GroupMyDealAllBean;
import fenvito.zhongli.com.wook2.bean.RecusalBean;
import fenvito.zhongli.com.wook2.presenter.PGroup_MyDeal_GroupF;
import fenvito.zhongli.com.wook2.utils.diglog.MyDealAllAnewDialog;
import fenvito.zhongli.com.wook2.utils.diglog.MyDealAllDialog;

public class Group_MyDeal_GroupFragment extends XFragment<PGroup_MyDeal_GroupF> {
    /**
     * Backing list shared with the adapter. Every change to it is followed by notifyDataSetChanged
     * so the RecyclerView stays in step.
     */
    private List<GroupMyDealAllBean.DataBean.ResultBean> dateBeans = new ArrayList<>();
    @BindView(R.id.group_mydeal_group_rlv)
    RecyclerView groupMydealGroupRlv;
    private Group_MyDealGroupFAdapter groupMyDealGroupFAdapter;
    private String useId;
    /**
     * Tab index from the arguments. It is only used to choose type.
     */
    private int position;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * page is the last page requested, starting at 1. totalPageCount comes from the latest
     * successful response and is 0 until one arrives, so load-more requests nothing before then.
     */
    private int page =1;
    private int totalPageCount;
    @BindView(R.id.emptyRl)
    LinearLayout emptyRl;
    /**
     * Order type sent with every list request: 2 for tab 0 and 0 for any other tab.
     */
    private  int type = 2;
    private MyDealAllAnewDialog myDealAllAnewDialog;
    private MyDealAllDialog myDealAllDialog;
    /**
     * Button of the row last clicked. It stays set after the dialog closes so later handlers can
     * change that row's label and background.
     */
    private TextView tvcancel;
    /**
     * Values of the row last clicked, held until the cancel dialog's confirm passes them to
     * getRecusal.
     */
    private String id;
    private String num;
    private String orderId;

    /**
     * Stores the position in the arguments, which initData reads back when it chooses type.
     */
    public static Fragment newInstance(int position){
        Group_MyDeal_GroupFragment groupMyDealGroupFragment = new Group_MyDeal_GroupFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position",position);
        groupMyDealGroupFragment.setArguments(bundle);
        return groupMyDealGroupFragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // getArguments is assumed non-null, which holds when the fragment is built through
        // newInstance.
        position = getArguments().getInt("position");
        useId = SharedPref.getInstance().getString("useId","");
            if (position == 0){
                type =2;
            }else {
                type =0;
            }

        groupMydealGroupRlv.setLayoutManager(new LinearLayoutManager(context));
        groupMyDealGroupFAdapter = new Group_MyDealGroupFAdapter(R.layout.item_group_mydeal_group,dateBeans);
        groupMydealGroupRlv.setAdapter(groupMyDealGroupFAdapter);
        // Opening a row passes its order id and type to the details screen.
        groupMyDealGroupFAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Router.newIntent(context).
                        putString("id",groupMyDealGroupFAdapter.getData().get(position).getOrderId()).
                        putString("type",groupMyDealGroupFAdapter.getData().get(position).getType()).
                        to(Group_SeckillReuseDetailsActivity.class).
                        launch();
            }
        });
        groupMyDealGroupFAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                // These fields are set before any dialog is shown, so the confirm handler cancels
                // the row that was clicked.
                orderId = groupMyDealGroupFAdapter.getData().get(position).getOrderId();
                num = groupMyDealGroupFAdapter.getData().get(position).getNum();
                id = groupMyDealGroupFAdapter.getData().get(position).getId();
                switch (view.getId()){
                    case R.id.group_mydealGroup_cancel:
                        // The row's button is kept so the re-subscribe dialog and getRecusal can
                        // relabel and restyle that exact row.
                        tvcancel = (TextView) groupMyDealGroupFAdapter.getViewByPosition(groupMydealGroupRlv, position, R.id.group_mydealGroup_cancel);
                        String s = tvcancel.getText().toString();
                        // The action depends on the button's current label. These strings must
                        // match the labels set in the dialog handler and in getRecusal.
                        if (s.equals("取消认购")){
                            myDealAllDialog.show();
                        }else if (s.equals("重新认购")){
                            Router.newIntent(context)
                                    .putString("type",groupMyDealGroupFAdapter.getData().get(position).getType())
                                    .putString("id",groupMyDealGroupFAdapter.getData().get(position).getOrderId())
                                    .to(Group_SubscriptionActivity.class)
                                    .launch();
                        }
                        break;
                    case R.id.mydealGroup_fuzhi:
                        // Copies the claim code shown in the clicked row, read from the view
                        // rather than from the data bean.
                        ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                        TextView mydealGroupClaimcode = (TextView) groupMyDealGroupFAdapter.getViewByPosition(groupMydealGroupRlv, position, R.id.mydealGroup_claimcode);
                        cmb.setText(mydealGroupClaimcode.getText());
                        RxToast.success("已复制到粘贴板");
                        break;
                }

            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With totalPageCount 3, load-more requests pages 2 and then 3. After that it only
                // stops the spinner.
                if (page < totalPageCount){
                    page ++;
                    getP().getGroupMyDealAllData(useId, "", type +""  , "1",String.valueOf(page),"10");
                }else {
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh empties the list first, so the first-page response is appended to an
                // empty list rather than duplicating rows.
                dateBeans.clear();
                groupMyDealGroupFAdapter.notifyDataSetChanged();
                page =1;
                getP().getGroupMyDealAllData(useId, "", type +"" , "1",String.valueOf(page),"10");
            }
        });
        // The cancel dialog must exist before any row is clicked, because the click handler calls
        // show on it directly.
        initpopCancel();
    }

    /**
     * Builds the re-subscribe dialog only once. Its confirm sends no request: it only restores the
     * stored button's label and style and shows a toast.
     */
    private void initpopAnew() {
        if (myDealAllAnewDialog == null){
            myDealAllAnewDialog = new MyDealAllAnewDialog(context);
            TextView cancel = myDealAllAnewDialog.getCancel();
            TextView affirm = myDealAllAnewDialog.getAffirm();
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    myDealAllAnewDialog.dismiss();
                }
            });
            affirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    tvcancel.setText("取消认购");
                    tvcancel.setBackground(getResources().getDrawable(R.drawable.bt_blue_2));
                    myDealAllAnewDialog.dismiss();
                    RxToast.success("重新认购成功");
                }
            });
        }
    }



    /**
     * The null check keeps a single dialog and a single set of listeners across repeated calls.
     */
    private  void initpopCancel(){
        if (myDealAllDialog == null){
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
                    // The label changes only once the server reports success. getRecusal then also
                    // reloads the list.
                    getP().getRecusal(orderId, id, num,  "1");
                    myDealAllDialog.dismiss();
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on the first show as well, so initData sends no request of its own. The first
        // page is requested again into an empty list.
        dateBeans.clear();
        groupMyDealGroupFAdapter.notifyDataSetChanged();
        page = 1;
        getP().getGroupMyDealAllData(useId, "", type +""  , "1",String.valueOf(page),"10");
    }

    @Override
    public PGroup_MyDeal_GroupF newP() {
        return new PGroup_MyDeal_GroupF();
    }

    /**
     * Both spinners are stopped before success is checked, so a failed response still ends the
     * refresh or load-more animation.
     */
    public void getGroupMyDealAllDatas(GroupMyDealAllBean data) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (data.isSuccess()){
            // The page count is refreshed on every successful response. Load-more compares against
            // this value.
            totalPageCount = data.getData().getTotalPageCount();
            if (data.getData().getResult().size() > 0){
                emptyRl.setVisibility(View.GONE);
                List<GroupMyDealAllBean.DataBean.ResultBean> result = data.getData().getResult();
                // Each page is appended, so page 1 must be requested into an empty list, as
                // onResume, refresh and getRecusal do.
                dateBeans.addAll(result);
                groupMyDealGroupFAdapter.notifyDataSetChanged();
                emptyRl.setVisibility(View.GONE);
            }else {
                dateBeans.clear();
                groupMyDealGroupFAdapter.notifyDataSetChanged();
                emptyRl.setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * On success the list is cleared and the first page is requested again. On failure the
     * server's message is shown.
     */
    public void getRecusal(RecusalBean data){
        if (data.isSuccess()){
            tvcancel.setText("重新认购");
            tvcancel.setBackground(getResources().getDrawable(R.drawable.bt_mydeal_all_anew_bg));
            dateBeans.clear();
            groupMyDealGroupFAdapter.notifyDataSetChanged();
            page = 1;
            getP().getGroupMyDealAllData(useId, "", type +""  , "1",String.valueOf(page),"10");
            RxToast.success("取消成功");
        }else {
            Toast.makeText(context,data.getMsg(),Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_group__my_deal_group;
    }
}
