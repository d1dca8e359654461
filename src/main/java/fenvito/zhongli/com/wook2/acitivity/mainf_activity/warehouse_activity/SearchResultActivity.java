/*
 * Shows the full result list for one search category, chosen by the int "type" extra, with the
 * "theme" extra used as both keyword and title. initAdapter picks one adapter and its backing list
 * for that type. search sends the matching presenter request for the current page of ten. Each
 * get...Result callback either hands its list to showResult or calls showFailure. Paging stops
 * once a reply sets lastPage, and a refresh resets page to 1 so the next result replaces the list.
 * Types 0 to 5 each have a branch, and any other value goes to the default branch in both
 * switches, so the two switches must stay aligned.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity.warehouse_activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.acitivity.OfficialHomeActivity;
import fenvito.zhongli.com.wook2.acitivity.commission_activity.TaskMySendDetailsActivity;
import fenvito.zhongli.com.wook2.acitivity.commission_activity.TaskbarDetailsActivity;
import fenvito.zhongli.com.wook2.acitivity.informationf_activity.Information_SuccessItemActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.Equipment_ProductDetailsActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.biddingbook_activity.Bidding_DemandDetailsActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.grouppurchase_activity.Group_SeckillReuseDetailsActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.usedrule_activity.UsedRuleDetailsMyActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.usedrule_activity.UsedRuleReuse_DetailsActivity;
import fenvito.zhongli.com.wook2.acitivity.myf_activity.MyHomePageActivity;
import fenvito.zhongli.com.wook2.adapter.Bidding_BidAdapter;
import fenvito.zhongli.com.wook2.adapter.EquipmentReuseFAdapter;
import fenvito.zhongli.com.wook2.adapter.InformationResueAdapter;
import fenvito.zhongli.com.wook2.adapter.myadapter.CommissionTaskbarAdapter;
import fenvito.zhongli.com.wook2.adapter.myadapter.GroupSeckillReuseFAdapter;
import fenvito.zhongli.com.wook2.adapter.myadapter.MyFansAdapter;
import fenvito.zhongli.com.wook2.adapter.myadapter.SuperRuleAdapter;
import fenvito.zhongli.com.wook2.bean.BiddingBookBean;
import fenvito.zhongli.com.wook2.bean.EquipmentReuseDataBean;
import fenvito.zhongli.com.wook2.bean.GroupSeckillReuseBean;
import fenvito.zhongli.com.wook2.bean.InformationSuccessfulCaseBean;
import fenvito.zhongli.com.wook2.bean.mybean.CommissionTaskBean;
import fenvito.zhongli.com.wook2.bean.mybean.MyFansBean;
import fenvito.zhongli.com.wook2.bean.mybean.SuperRuleBean;
import fenvito.zhongli.com.wook2.presenter.warehouse.PEnterpriseRefundSuccessA;

/**
 * 搜索结果（全部）：SearchActivity 某一类的“查看全部”。"type"：设备0 产品1 用户2 任务3 资讯4 需求5 二手6，"theme" 为关键字
 */
public class SearchResultActivity extends XActivity<PEnterpriseRefundSuccessA> {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.result_recycler)
    RecyclerView resultRecycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.emptyRl)
    LinearLayout emptyRl;

    /**
     * Read once from the intent, with 0 as the default; it fixes both the adapter and the request
     * method for the activity's whole life.
     */
    private int type;
    /**
     * Sent unchanged as the keyword in every request, shown as the title and passed to most
     * adapters through setType.
     */
    private String theme;
    private String useId;
    /**
     * 1-based page number; load-more raises it before requesting, and showFailure lowers it again
     * when that request fails.
     */
    private int page = 1;
    /**
     * Set from each successful reply; it is false at start, so the first load-more is allowed.
     */
    private boolean lastPage;
    /**
     * One list per category, and only the list that matches type is ever filled. Its adapter holds
     * this same list, so showResult's changes appear on notifyDataSetChanged.
     */
    private List<EquipmentReuseDataBean.DataBean.ResultBean> deviceList = new ArrayList<>();
    private List<GroupSeckillReuseBean.DataBean.ResultBean> productList = new ArrayList<>();
    private List<MyFansBean.DataBean.ResultBean> userList = new ArrayList<>();
    private List<CommissionTaskBean.DataBean.ResultBean> taskList = new ArrayList<>();
    private List<InformationSuccessfulCaseBean.DataBean.ResultBean> infoList = new ArrayList<>();
    private List<BiddingBookBean.DataBean.ResultBean> demandList = new ArrayList<>();
    private List<SuperRuleBean.DataBean.ResultBean> pickList = new ArrayList<>();
    /**
     * Declared as the raw RecyclerView.Adapter so that any of the seven adapters fits; it is null
     * until initAdapter assigns it.
     */
    private RecyclerView.Adapter adapter;

    @Override
    public void initData(Bundle savedInstanceState) {
        useId = SharedPref.getInstance().getString("useId", "");
        // A missing extra gives 0, the device category.
        type = getIntent().getIntExtra("type", 0);
        theme = getIntent().getStringExtra("theme");
        title.setText(theme);
        resultRecycler.setLayoutManager(new LinearLayoutManager(context));
        // Must run before setAdapter and search, because adapter stays null until initAdapter
        // assigns it.
        initAdapter();
        resultRecycler.setAdapter(adapter);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: if the page 2 reply set lastPage to true, the next pull only stops the
                // spinner; if it was false, page becomes 3 and search asks for page 3.
                if (!lastPage) {
                    page++;
                    search();
                } else {
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // page 1 makes showResult clear the old items before adding the fresh first page.
                page = 1;
                search();
            }
        });
        search();
    }

    /**
     * Each branch builds an adapter over the list that the matching get...Result callback fills
     * and sets its click routing; positions index that list directly.
     */
    private void initAdapter() {
        switch (type) {
            case 0:
                final EquipmentReuseFAdapter deviceAdapter = new EquipmentReuseFAdapter(R.layout.item_lamplight, deviceList);
                deviceAdapter.setType("search", theme);
                deviceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Device details receive both the owner uid and the item id.
                        Router.newIntent(context).putString("uid", deviceList.get(position).getUid()).putString("id", deviceList.get(position).getId()).to(Equipment_ProductDetailsActivity.class).launch();
                    }
                });
                adapter = deviceAdapter;
                break;
            case 1:
                GroupSeckillReuseFAdapter productAdapter = new GroupSeckillReuseFAdapter(context, productList);
                productAdapter.setType("type", theme);
                // onItemClick and onItemRengou open the same details screen with the same id.
                productAdapter.setOnItemClickListener(new GroupSeckillReuseFAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        Router.newIntent(context).putString("id", productList.get(position).getId()).to(Group_SeckillReuseDetailsActivity.class).launch();
                    }

                    @Override
                    public void onItemRengou(View view, int position) {
                        Router.newIntent(context).putString("id", productList.get(position).getId()).to(Group_SeckillReuseDetailsActivity.class).launch();
                    }
                });
                adapter = productAdapter;
                break;
            case 2:
                MyFansAdapter userAdapter = new MyFansAdapter(this, userList);
                userAdapter.setOnItemClickListener(new MyFansAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // A uid of "1" opens OfficialHomeActivity; any other user's home page is
                        // opened with that uid as "followId".
                        if (userList.get(position).getUid().equals("1")) {
                            Router.newIntent(context).to(OfficialHomeActivity.class).launch();
                        } else {
                            Router.newIntent(context).putString("followId", userList.get(position).getUid()).to(MyHomePageActivity.class).launch();
                        }
                    }
                });
                adapter = userAdapter;
                break;
            case 3:
                CommissionTaskbarAdapter taskAdapter = new CommissionTaskbarAdapter(context, taskList);
                taskAdapter.setType("search", theme);
                taskAdapter.setOnItemClickListener(new CommissionTaskbarAdapter.OnItemClickListener() {
                    // onItemRemind, onItemzhuanfa and onItemZuorenwu have empty bodies, so those
                    // actions do nothing on this screen.
                    @Override
                    public void onItemRemind(View v, int position) {
                    }

                    @Override
                    public void onItemzhuanfa(View v, int position) {
                    }

                    @Override
                    public void onItemZuorenwu(View v, int position) {
                    }

                    @Override
                    public void onItemClick(String uid, String id) {
                        // Tasks posted by the current user (uid equal to useId) open
                        // TaskMySendDetailsActivity; all others open TaskbarDetailsActivity.
                        if (uid.equals(useId)) {
                            Router.newIntent(context).putString("id", id).to(TaskMySendDetailsActivity.class).launch();
                        } else {
                            Router.newIntent(context).putString("id", id).to(TaskbarDetailsActivity.class).launch();
                        }
                    }
                });
                adapter = taskAdapter;
                break;
            case 4:
                InformationResueAdapter infoAdapter = new InformationResueAdapter(context, infoList);
                infoAdapter.setType("search", theme);
                infoAdapter.setOnItemClickListener(new InformationResueAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View v, int position) {
                        InformationSuccessfulCaseBean.DataBean.ResultBean item = infoList.get(position);
                        // Type "3" items pass only id and uidHim. Every other item also gets a
                        // "type" extra: "2" when its uid is "1", otherwise "1". Example: uid "1"
                        // with type "4" sends type "2".
                        if ("3".equals(item.getType())) {
                            Router.newIntent(context).putString("id", item.getId()).putString("uidHim", item.getUid()).to(Information_SuccessItemActivity.class).launch();
                        } else {
                            Router.newIntent(context).putString("id", item.getId()).putString("uidHim", item.getUid())
                                    .putString("type", "1".equals(item.getUid()) ? "2" : "1").to(Information_SuccessItemActivity.class).launch();
                        }
                    }

                    // onItemStick, onItemIflaud, onItemComment and onItemCollect have empty bodies
                    // here.
                    @Override
                    public void onItemStick(View v, int position) {
                    }

                    @Override
                    public void onItemIflaud(View v, int position) {
                    }

                    @Override
                    public void onItemComment(View v, int position) {
                    }

                    @Override
                    public void onItemCollect(View v, int position) {
                    }
                });
                adapter = infoAdapter;
                break;
            case 5:
                final Bidding_BidAdapter demandAdapter = new Bidding_BidAdapter(R.layout.item_bidding_bid, demandList);
                demandAdapter.setType(theme);
                demandAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Demand details always get "types" set to "2", plus the item's own
                        // status.
                        Router.newIntent(context).putString("id", demandList.get(position).getId()).putString("types", "2").putString("status", demandList.get(position).getStatus()).to(Bidding_DemandDetailsActivity.class).launch();
                    }
                });
                adapter = demandAdapter;
                break;
            // Every type outside 0 to 5, including 6, uses the pick list here; search's default
            // branch matches, so the requests fill the list this adapter shows.
            default:
                SuperRuleAdapter pickAdapter = new SuperRuleAdapter(context, pickList);
                pickAdapter.setType("search", theme);
                pickAdapter.setOnItemClickListener(new SuperRuleAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // An item tap and a link tap both go through openPick.
                        openPick(position);
                    }

                    @Override
                    public void onLinkClick(View view, int position) {
                        openPick(position);
                    }
                });
                adapter = pickAdapter;
                break;
        }
    }

    /**
     * Items the current user owns (uid equal to useId) open UsedRuleDetailsMyActivity; all others
     * open UsedRuleReuse_DetailsActivity.
     */
    private void openPick(int position) {
        if (useId.equals(pickList.get(position).getUid())) {
            Router.newIntent(context).putString("id", pickList.get(position).getId()).to(UsedRuleDetailsMyActivity.class).launch();
        } else {
            Router.newIntent(context).putString("id", pickList.get(position).getId()).to(UsedRuleReuse_DetailsActivity.class).launch();
        }
    }

    /**
     * Sends useId, the keyword, a fixed size of "10" and the current page. The method called
     * depends only on type, with the same branches as initAdapter.
     */
    private void search() {
        String pageNum = page + "";
        switch (type) {
            case 0:
                getP().getRent(useId, theme, "10", pageNum);
                break;
            case 1:
                getP().getproduct(useId, theme, "10", pageNum);
                break;
            case 2:
                getP().getUserSearch(useId, theme, "10", pageNum);
                break;
            case 3:
                getP().getTask(useId, theme, "10", pageNum);
                break;
            case 4:
                getP().getBrand(useId, theme, "10", pageNum);
                break;
            case 5:
                getP().getBidding(useId, theme, "10", pageNum);
                break;
            default:
                getP().getSecond(useId, theme, "10", pageNum);
                break;
        }
    }

    /**
     * 每类结果都走这里：第一页先清空，再追加本页，空表时显示空视图
     */
    private <T> void showResult(List<T> list, List<T> result, boolean last) {
        // Either spinner may be running, depending on whether refresh or load-more called search;
        // finishing both covers each case.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Example: after a refresh page is 1, so the old list is emptied; on page 2 the new items
        // are appended after the first ten.
        if (page == 1) {
            list.clear();
        }
        list.addAll(result);
        // Taken from this reply alone, so the next load-more checks the latest server answer.
        lastPage = last;
        adapter.notifyDataSetChanged();
        // The empty view shows only when the list holds no items after this page, for example a
        // first page with zero results.
        emptyRl.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * 请求未成功：收起刷新/加载动画，加载更多时退回页码，下次仍请求这一页
     */
    private void showFailure() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Example: load-more raised page from 2 to 3 and the request failed, so page drops back to
        // 2. A failed first page stays at 1. The list and lastPage are left unchanged.
        if (page > 1) {
            page--;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_result;
    }

    @Override
    public PEnterpriseRefundSuccessA newP() {
        return new PEnterpriseRefundSuccessA();
    }

    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        Router.pop(context);
    }

    /**
     * Reply for type 5. Its list backs the demand adapter; on success it goes to showResult with
     * the server's isLastPage flag, otherwise to showFailure.
     */
    public void getDemandResult(BiddingBookBean bean) {
        if (bean.isSuccess()) {
            showResult(demandList, bean.getData().getResult(), bean.getData().isLastPage());
        } else {
            showFailure();
        }
    }

    /**
     * Reply for type 1, which fills the product list shown by GroupSeckillReuseFAdapter.
     */
    public void getProductResult(GroupSeckillReuseBean bean) {
        if (bean.isSuccess()) {
            showResult(productList, bean.getData().getResult(), bean.getData().isLastPage());
        } else {
            showFailure();
        }
    }

    /**
     * Reply for type 0, which fills the device list shown by EquipmentReuseFAdapter.
     */
    public void getRentResult(EquipmentReuseDataBean bean) {
        if (bean.isSuccess()) {
            showResult(deviceList, bean.getData().getResult(), bean.getData().isLastPage());
        } else {
            showFailure();
        }
    }

    /**
     * Reply for the default branch, meaning any type outside 0 to 5; it fills the pick list shown
     * by SuperRuleAdapter.
     */
    public void getPickResult(SuperRuleBean bean) {
        if (bean.isSuccess()) {
            showResult(pickList, bean.getData().getResult(), bean.getData().isLastPage());
        } else {
            showFailure();
        }
    }

    /**
     * Reply for type 3, which fills the task list shown by CommissionTaskbarAdapter.
     */
    public void getTaskResult(CommissionTaskBean bean) {
        if (bean.isSuccess()) {
            showResult(taskList, bean.getData().getResult(), bean.getData().isLastPage());
        } else {
            showFailure();
        }
    }

    /**
     * Reply for type 4, which fills the info list shown by InformationResueAdapter.
     */
    public void getInfoResult(InformationSuccessfulCaseBean bean) {
        if (bean.isSuccess()) {
            showResult(infoList, bean.getData().getResult(), bean.getData().isLastPage());
        } else {
            showFailure();
        }
    }

    /**
     * Reply for type 2, which fills the user list shown by MyFansAdapter.
     */
    public void getUserResult(MyFansBean bean) {
        if (bean.isSuccess()) {
            showResult(userList, bean.getData().getResult(), bean.getData().isLastPage());
        } else {
            showFailure();
        }
    }
}
