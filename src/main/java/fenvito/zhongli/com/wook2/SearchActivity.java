/*
 * Runs one keyword search across seven kinds of content at once and shows each kind in its own
 * section, hiding any section that has no rows. initData reads the stored user id, attaches the
 * text box listeners, builds the seven lists and adapters, and sets up pull-to-refresh. A search
 * key press, the search button or a refresh with text calls initDatas, which empties every list
 * and sends seven presenter requests. Each get…Result method takes one kind's response, appends
 * its rows, shows or hides that section and shows its "all" link while more rows exist. The "all"
 * links open SearchResultActivity with the keyword and a category number, and emptying the text
 * box hides every section.
 */
package fenvito.zhongli.com.wook2;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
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

import fenvito.zhongli.com.wook2.acitivity.OfficialHomeActivity;
import fenvito.zhongli.com.wook2.acitivity.commission_activity.TaskMySendDetailsActivity;
import fenvito.zhongli.com.wook2.acitivity.commission_activity.TaskbarDetailsActivity;
import fenvito.zhongli.com.wook2.acitivity.informationf_activity.Information_SuccessItemActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.Equipment_ProductDetailsActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.biddingbook_activity.Bidding_DemandDetailsActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.grouppurchase_activity.Group_SeckillReuseDetailsActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.usedrule_activity.UsedRuleDetailsMyActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.usedrule_activity.UsedRuleReuse_DetailsActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.warehouse_activity.SearchResultActivity;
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
import fenvito.zhongli.com.wook2.presenter.PMainSearchA;
import fenvito.zhongli.com.wook2.utils.SpacesItemDecoration;
import fenvito.zhongli.com.wook2.utils.Utils;

public class SearchActivity extends XActivity<PMainSearchA> {

    /**
     * Device rows. The adapter is built on this same list object, so clearResults and
     * getRentResult change the list and then call notifyDataSetChanged to redraw it.
     */
    public List<EquipmentReuseDataBean.DataBean.ResultBean> deviceList = new ArrayList<>();
    @BindView(R.id.deviceRl)
    LinearLayout deviceRl;
    @BindView(R.id.deviceRlv)
    RecyclerView deviceRlv;
    @BindView(R.id.line_search_empty)
    LinearLayout lineSearchEmpty;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Nothing in this class changes page, so every one of the seven requests sends "1".
     */
    private int page = 1;//当前页
    private int totalPageCount;// 总页数

    private EquipmentReuseFAdapter deviceAdapter;

    private List<GroupSeckillReuseBean.DataBean.ResultBean> productList = new ArrayList<>();
    private GroupSeckillReuseFAdapter productAdapter;
    @BindView(R.id.demandRl)
    LinearLayout demandRl;
    @BindView(R.id.demandRlv)
    RecyclerView demandRlv;
    @BindView(R.id.productRl)
    LinearLayout productRl;
    @BindView(R.id.productRlv)
    RecyclerView productRlv;
    @BindView(R.id.pickRl)
    LinearLayout pickRl;
    @BindView(R.id.pickRlv)
    RecyclerView pickRlv;
    private List<SuperRuleBean.DataBean.ResultBean> pickList = new ArrayList<>();
    private SuperRuleAdapter pickAdapter;
    private Bidding_BidAdapter demandAdapter;
    private List<BiddingBookBean.DataBean.ResultBean> demandList = new ArrayList<>();
    private CommissionTaskbarAdapter taskAdapter;
    private List<CommissionTaskBean.DataBean.ResultBean> taskList = new ArrayList<>();
    private String useId;
    private List<InformationSuccessfulCaseBean.DataBean.ResultBean> infoList = new ArrayList<>();
    private InformationResueAdapter infoAdapter;
    private MyFansAdapter adapter;
    private List<MyFansBean.DataBean.ResultBean> userList = new ArrayList<>();

    /**
     * Each "all" link opens SearchResultActivity with the current keyword as "theme" and a
     * category number as "type": device 0, product 1, user 2, task 3, info 4, demand 5, pick 6.
     * The search button runs the same search as the keyboard search key.
     */
    @OnClick({R.id.allDemand, R.id.allDevice, R.id.allInfo, R.id.allPick, R.id.allProduct, R.id.allTask, R.id.allUser, R.id.search_heard_back, R.id.search_heard_delete, R.id.search_heard})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.allDemand:
                type = 5;
                Router.newIntent(context).putInt("type", type).putString("theme", searchHeardEdit.getText().toString()).to(SearchResultActivity.class).launch();
                break;
            case R.id.allDevice:
                type = 0;
                Router.newIntent(context).putInt("type", type).putString("theme", searchHeardEdit.getText().toString()).to(SearchResultActivity.class).launch();
                break;
            case R.id.allInfo:
                type = 4;
                Router.newIntent(context).putInt("type", type).putString("theme", searchHeardEdit.getText().toString()).to(SearchResultActivity.class).launch();
                break;
            case R.id.allPick:
                type = 6;
                Router.newIntent(context).putInt("type", type).putString("theme", searchHeardEdit.getText().toString()).to(SearchResultActivity.class).launch();
                break;
            case R.id.allProduct:
                type = 1;
                Router.newIntent(context).putInt("type", type).putString("theme", searchHeardEdit.getText().toString()).to(SearchResultActivity.class).launch();
                break;
            case R.id.allTask:
                type = 3;
                Router.newIntent(context).putInt("type", type).putString("theme", searchHeardEdit.getText().toString()).to(SearchResultActivity.class).launch();
                break;
            case R.id.allUser:
                type = 2;
                Router.newIntent(context).putInt("type", type).putString("theme", searchHeardEdit.getText().toString()).to(SearchResultActivity.class).launch();
                break;
            case R.id.search_heard_back:
                Router.pop(context);
                break;
            // Setting the text to "" fires the watcher in initSearch, whose empty branch clears
            // every list and hides all seven sections.
            case R.id.search_heard_delete:
                searchHeardEdit.setText("");
                break;
            case R.id.search_heard:
                initDatas();
                break;
        }
    }

    @BindView(R.id.allDevice)
    TextView allDevice;
    @BindView(R.id.allProduct)
    TextView allProduct;
    @BindView(R.id.allPick)
    TextView allPick;
    @BindView(R.id.allDemand)
    TextView allDemand;
    @BindView(R.id.allTask)
    TextView allTask;
    @BindView(R.id.infoRl)
    LinearLayout infoRl;
    @BindView(R.id.infoRlv)
    RecyclerView infoRlv;
    @BindView(R.id.allInfo)
    TextView allInfo;
    @BindView(R.id.search_heard_edit)
    EditText searchHeardEdit;
    @BindView(R.id.search_heard_back)
    ImageView searchHeardBack;
    @BindView(R.id.search_heard_delete)
    ImageView searchHeardDelete;
    @BindView(R.id.search_heard)
    TextView searchHeard;
    @BindView(R.id.information_heard_unclick)
    LinearLayout informationHeardUnclick;
    @BindView(R.id.allUser)
    TextView allUser;
    @BindView(R.id.userRl)
    LinearLayout userRl;
    @BindView(R.id.userRlv)
    RecyclerView userRlv;
    @BindView(R.id.taskRlv)
    RecyclerView taskRlv;
    @BindView(R.id.taskRl)
    LinearLayout taskRl;
    /**
     * Starts at -1 and is set only in onViewClicked, just before it is sent as the "type" extra.
     */
    private int type = -1;


    /**
     * Called with the views already bound. useId is read first because the task and pick click
     * handlers compare row owners against it. initList creates all seven adapters, which
     * clearResults needs before it can notify them.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        // Falls back to "" when nothing is stored, so useId is never null and the
        // useId.equals(...) checks below cannot throw on it.
        useId = SharedPref.getInstance().getString("useId", "");
        // Moves the cursor to the end of any text already in the box.
        searchHeardEdit.setSelection(searchHeardEdit.getText().length());
        initSearch();
        initList();

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh with an empty box does the same reset as the text watcher: it stops
                // the spinner, clears the lists and hides every section instead of sending
                // requests.
                if (TextUtils.isEmpty(searchHeardEdit.getText().toString())) {
                    refreshLayout.finishRefresh();
                    clearResults();
                    taskRl.setVisibility(View.GONE);
                    demandRl.setVisibility(View.GONE);
                    deviceRl.setVisibility(View.GONE);
                    infoRl.setVisibility(View.GONE);
                    userRl.setVisibility(View.GONE);
                    pickRl.setVisibility(View.GONE);
                    productRl.setVisibility(View.GONE);
                } else {
                    // With text present, a pull reruns the full seven-request search. The response
                    // handlers stop the spinner.
                    initDatas();
                }
            }
        });
    }

    /**
     * Clears all seven lists before firing the seven requests. Each result callback appends with
     * addAll, so without this clear a repeated search would stack new rows under old ones.
     */
    private void initDatas() {
        clearResults();
        // All seven requests share the same keyword, the fixed "3" argument and page "1". They run
        // independently, so sections fill in whatever order their responses arrive.
        getP().getBrand(useId, searchHeardEdit.getText().toString(), "3", page + "");
        getP().getproduct(useId, searchHeardEdit.getText().toString(), "3", page + "");
        getP().getRent(useId, searchHeardEdit.getText().toString(), "3", page + "");
        getP().getSecond(useId, searchHeardEdit.getText().toString(), "3", page + "");
        getP().getTask(useId, searchHeardEdit.getText().toString(), "3", page + "");
        getP().getUserSearch(useId, searchHeardEdit.getText().toString(), "3", page + "");
        getP().getBidding(useId, searchHeardEdit.getText().toString(), "3", page + "");
        // Hides the keyboard after the requests go out, so the results are not covered.
        Utils.hideSoftKeyboard(context);
    }

    /** Empties all seven lists and tells their adapters at once, so no stale row stays on screen. */
    private void clearResults() {
        taskList.clear();
        demandList.clear();
        deviceList.clear();
        infoList.clear();
        userList.clear();
        pickList.clear();
        productList.clear();
        taskAdapter.notifyDataSetChanged();
        deviceAdapter.notifyDataSetChanged();
        demandAdapter.notifyDataSetChanged();
        productAdapter.notifyDataSetChanged();
        adapter.notifyDataSetChanged();
        pickAdapter.notifyDataSetChanged();
        infoAdapter.notifyDataSetChanged();
    }

    /**
     * Builds the seven sections. Each adapter is given its list object here, and the get…Result
     * methods later fill those lists.
     */
    private void initList() {
        initDeviceList();
        initProduct();
        initPick();
        initDemand();
        initTask();
        initInfo();
        initUser();
    }

    /**
     * The field named adapter belongs to this user section. The other sections have their own
     * named adapter fields.
     */
    private void initUser() {
        userRlv.setLayoutManager(new LinearLayoutManager(context));
        adapter = new MyFansAdapter(this, userList);
        userRlv.setAdapter(adapter);
        adapter.setOnItemClickListener(new MyFansAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A row whose uid is "1" opens OfficialHomeActivity. Any other uid opens
                // MyHomePageActivity, which gets the uid as "followId".
                if (userList.get(position).getUid().equals("1")) {
                    Router.newIntent(context).to(OfficialHomeActivity.class).launch();
                } else {
                    Router.newIntent(context).putString("followId", userList.get(position).getUid()).to(MyHomePageActivity.class).launch();
                }
            }
        });
    }

    private void initInfo() {
        infoRlv.setLayoutManager(new LinearLayoutManager(context));
        infoAdapter = new InformationResueAdapter(context, infoList);
        infoRlv.setAdapter(infoAdapter);
        // This passes the keyword as it stands at setup, usually empty. getInfoResult passes the
        // current keyword again for each response.
        infoAdapter.setType("search", searchHeardEdit.getText().toString());
        infoAdapter.setOnItemClickListener(new InformationResueAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Rows of type "3" open the detail page with no "type" extra. For other rows, uid
                // "1" sends type "2", and any other uid, or a null uid, sends type "1". For
                // example, a type "5" row by uid "42" opens with type "1".
                if (infoList.get(position).getType().equals("3")) {
                    Router.newIntent(context).putString("id", infoList.get(position).getId()).putString("uidHim", infoList.get(position).getUid()).to(Information_SuccessItemActivity.class).launch();
                } else {
                    if (infoList.get(position).getUid()!=null) {
                        if (infoList.get(position).getUid().equals("1")) {
                            //官方账号
                            Router.newIntent(context).putString("id", infoList.get(position).getId()).putString("uidHim", infoList.get(position).getUid()).putString("type", "2").to(Information_SuccessItemActivity.class).launch();
                        } else {
                            Router.newIntent(context).putString("id", infoList.get(position).getId()).putString("uidHim", infoList.get(position).getUid()).putString("type", "1").to(Information_SuccessItemActivity.class).launch();
                        }
                    } else {
                        Router.newIntent(context).putString("id", infoList.get(position).getId()).putString("uidHim", infoList.get(position).getUid()).putString("type", "1").to(Information_SuccessItemActivity.class).launch();
                    }
                }
            }

            // Stick, like, comment and collect actions on a row do nothing on this screen.
            @Override
            public void onItemStick(View v, int position) {

            }

            @Override
            public void onItemIflaud(View v, int position) {

            }

            @Override
            public void onItemComment(View v, int position) {//评论

            }

            @Override
            public void onItemCollect(View v, int position) {//收藏

            }
        });
    }

    private void initTask() {
        taskAdapter = new CommissionTaskbarAdapter(context, taskList);
        taskRlv.setLayoutManager(new LinearLayoutManager(context));
        taskRlv.setAdapter(taskAdapter);
        // The keyword given here is the setup-time text. getTaskResult passes the current keyword
        // again when rows arrive.
        taskAdapter.setType("search", searchHeardEdit.getText().toString());
        // Adds a SpacesItemDecoration with value 30 between task rows.
        taskRlv.addItemDecoration(new SpacesItemDecoration(30));
        taskAdapter.setOnItemClickListener(new CommissionTaskbarAdapter.OnItemClickListener() {

            // Remind, forward and do-task buttons on a row do nothing on this screen.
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
                // The adapter hands over the row's uid and id instead of a position. Tasks posted
                // by the signed-in user open TaskMySendDetailsActivity, and all other tasks open
                // TaskbarDetailsActivity.
                if (uid.equals(useId)) {
                    Router.newIntent(context).putString("id", id).to(TaskMySendDetailsActivity.class).launch();

                } else {
                    Router.newIntent(context).putString("id", id).to(TaskbarDetailsActivity.class).launch();
                }
            }
        });
    }

    private void initDemand() {
        demandAdapter = new Bidding_BidAdapter(R.layout.item_bidding_bid, demandList);
        demandRlv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        demandRlv.setAdapter(demandAdapter);
        demandAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The id is read from the adapter's data and the status from demandList at the
                // same position. A fixed "types" value of "2" is always sent.
                Router.newIntent(context).putString("id", demandAdapter.getData().get(position).getId()).putString("types", "2").putString("status", demandList.get(position).getStatus()).to(Bidding_DemandDetailsActivity.class).launch();
            }
        });
    }

    /**
     * Row clicks and link clicks go to the same place. The user's own entries open
     * UsedRuleDetailsMyActivity, and entries by others open UsedRuleReuse_DetailsActivity.
     */
    private void initPick() {
        pickRlv.setLayoutManager(new LinearLayoutManager(context));
        pickAdapter = new SuperRuleAdapter(context, pickList);
        pickRlv.setAdapter(pickAdapter);
        pickAdapter.setType("search", searchHeardEdit.getText().toString());
        pickAdapter.setOnItemClickListener(new SuperRuleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // useId is the receiver here, so a row with a null uid compares false and opens
                // the other-user page instead of throwing.
                if (useId.equals(pickList.get(position).getUid())) {
                    Router.newIntent(context).putString("id", pickList.get(position).getId()).to(UsedRuleDetailsMyActivity.class).launch();
                } else {
                    Router.newIntent(context).putString("id", pickList.get(position).getId()).to(UsedRuleReuse_DetailsActivity.class).launch();
                }
            }

            @Override
            public void onLinkClick(View view, int position) {
                if (useId.equals(pickList.get(position).getUid())) {
                    Router.newIntent(context).putString("id", pickList.get(position).getId()).to(UsedRuleDetailsMyActivity.class).launch();
                } else {
                    Router.newIntent(context).putString("id", pickList.get(position).getId()).to(UsedRuleReuse_DetailsActivity.class).launch();
                }
            }
        });
    }

    private void initProduct() {
        productRlv.setLayoutManager(new LinearLayoutManager(context));
        productAdapter = new GroupSeckillReuseFAdapter(context, productList);
        productRlv.setAdapter(productAdapter);
        // Unlike the other adapters, this one gets "type" as its first argument, both here and in
        // getProductResult.
        productAdapter.setType("type", searchHeardEdit.getText().toString());
        productAdapter.setOnItemClickListener(new GroupSeckillReuseFAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Row clicks and the subscribe button both open the same detail page for the row's
                // id.
                Router.newIntent(context).putString("id", productList.get(position).getId()).to(Group_SeckillReuseDetailsActivity.class).launch();
            }

            @Override
            public void onItemRengou(View view, int position) {
                Router.newIntent(context).putString("id", productList.get(position).getId()).to(Group_SeckillReuseDetailsActivity.class).launch();
            }
        });
    }

    private void initDeviceList() {
        deviceRlv.setLayoutManager(new LinearLayoutManager(context));
        deviceAdapter = new EquipmentReuseFAdapter(R.layout.item_lamplight, deviceList);
        deviceRlv.setAdapter(deviceAdapter);
        deviceAdapter.setType("search", searchHeardEdit.getText().toString());
        deviceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The detail page gets the owner's uid along with the item id.
                Router.newIntent(context).putString("uid", deviceList.get(position).getUid()).putString("id", deviceList.get(position).getId()).to(Equipment_ProductDetailsActivity.class).launch();
            }
        });
        deviceAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // Tapping the row's equipment_reuseTv child opens the same detail page as
                    // tapping the row itself.
                    case R.id.equipment_reuseTv:
                        Router.newIntent(context).putString("uid", deviceList.get(position).getUid()).putString("id", deviceList.get(position).getId()).to(Equipment_ProductDetailsActivity.class).launch();

                        break;
                }
            }
        });
    }

    /**
     * Connects the text box to the rest of the screen. Any non-empty text shows the clear icon,
     * and becoming empty clears and hides all results. Typing alone never sends a search.
     */
    private void initSearch() {
        searchHeardEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The check reads the EditText's current text, not the CharSequence passed in, so
                // both always agree at this point.
                if (!TextUtils.isEmpty(searchHeardEdit.getText().toString())) {
                    searchHeardDelete.setVisibility(View.VISIBLE);
                } else {
                    searchHeardDelete.setVisibility(View.GONE);
                    clearResults();
                    taskRl.setVisibility(View.GONE);
                    demandRl.setVisibility(View.GONE);
                    deviceRl.setVisibility(View.GONE);
                    infoRl.setVisibility(View.GONE);
                    userRl.setVisibility(View.GONE);
                    pickRl.setVisibility(View.GONE);
                    productRl.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        searchHeardEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a search and returns true to consume
                // the event. Other actions return false, so the default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    initDatas();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Creates the PMainSearchA presenter that this activity's getP() calls are made on.
     */
    @Override
    public PMainSearchA newP() {
        return new PMainSearchA();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to the views of this activity.
        ButterKnife.bind(this);
    }

    /**
     * Every response handler stops both spinners first, because any of the seven responses may be
     * the one that ends a refresh. On success, rows are appended to the list that initDatas
     * cleared, the section is shown, and the current keyword is passed to the adapter. A success
     * with no rows hides the section. A failed response leaves the section and its link unchanged.
     */
    public void getDemandResult(BiddingBookBean bean) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (bean.isSuccess()) {
            if (bean.getData().getResult().size() > 0) {
                demandList.addAll(bean.getData().getResult());
                demandAdapter.notifyDataSetChanged();
                demandRl.setVisibility(View.VISIBLE);
                // The demand adapter takes only the keyword, with no mode argument.
                demandAdapter.setType(searchHeardEdit.getText().toString());
            } else {
                demandRl.setVisibility(View.GONE);
            }
            // The "all" link shows only when the response says more pages exist. For example, 3
            // rows with isLastPage false show 3 rows plus the link, while 2 rows on the last page
            // show no link.
            if (bean.getData().isLastPage()) {
                allDemand.setVisibility(View.GONE);
            } else {
                allDemand.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Product rows follow the same pattern as demand rows, and allProduct shows only when more
     * pages exist.
     */
    public void getProductResult(GroupSeckillReuseBean bean) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (bean.isSuccess()) {
            if (bean.getData().getResult().size() > 0) {
                productList.addAll(bean.getData().getResult());
                productAdapter.notifyDataSetChanged();
                productRl.setVisibility(View.VISIBLE);
                productAdapter.setType("type", searchHeardEdit.getText().toString());
            } else {
                productRl.setVisibility(View.GONE);
            }
            if (bean.getData().isLastPage()) {
                allProduct.setVisibility(View.GONE);
            } else {
                allProduct.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Device rows follow the same pattern. Its adapter gets "search" and the keyword on each
     * non-empty response.
     */
    public void getRentResult(EquipmentReuseDataBean bean) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (bean.isSuccess()) {
            if (bean.getData().getResult().size() > 0) {
                deviceList.addAll(bean.getData().getResult());
                deviceAdapter.notifyDataSetChanged();
                deviceRl.setVisibility(View.VISIBLE);
                deviceAdapter.setType("search", searchHeardEdit.getText().toString());
            } else {
                deviceRl.setVisibility(View.GONE);
            }
            if (bean.getData().isLastPage()) {
                allDevice.setVisibility(View.GONE);
            } else {
                allDevice.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Pick rows follow the same pattern, and allPick shows only when more pages exist.
     */
    public void getPickResult(SuperRuleBean bean) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (bean.isSuccess()) {
            if (bean.getData().getResult().size() > 0) {
                pickList.addAll(bean.getData().getResult());
                pickAdapter.notifyDataSetChanged();
                pickRl.setVisibility(View.VISIBLE);
                pickAdapter.setType("search", searchHeardEdit.getText().toString());
            } else {
                pickRl.setVisibility(View.GONE);
            }
            if (bean.getData().isLastPage()) {
                allPick.setVisibility(View.GONE);
            } else {
                allPick.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Task rows follow the same pattern, and allTask shows only when more pages exist.
     */
    public void getTaskResult(CommissionTaskBean bean) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (bean.isSuccess()) {
            if (bean.getData().getResult().size() > 0) {
                taskList.addAll(bean.getData().getResult());
                taskAdapter.notifyDataSetChanged();
                taskRl.setVisibility(View.VISIBLE);
                taskAdapter.setType("search", searchHeardEdit.getText().toString());
            } else {
                taskRl.setVisibility(View.GONE);
            }
            if (bean.getData().isLastPage()) {
                allTask.setVisibility(View.GONE);
            } else {
                allTask.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Info rows follow the same pattern, and allInfo shows only when more pages exist.
     */
    public void getInfoResult(InformationSuccessfulCaseBean bean) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (bean.isSuccess()) {
            if (bean.getData().getResult().size() > 0) {
                infoList.addAll(bean.getData().getResult());
                infoAdapter.notifyDataSetChanged();
                infoRl.setVisibility(View.VISIBLE);
                infoAdapter.setType("search", searchHeardEdit.getText().toString());
            } else {
                infoRl.setVisibility(View.GONE);
            }
            if (bean.getData().isLastPage()) {
                allInfo.setVisibility(View.GONE);
            } else {
                allInfo.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * User rows follow the same pattern, except that the keyword reaches the user adapter through
     * setTextSearch instead of setType.
     */
    public void getUserResult(MyFansBean bean) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (bean.isSuccess()) {
            if (bean.getData().getResult().size() > 0) {
                userList.addAll(bean.getData().getResult());
                adapter.notifyDataSetChanged();
                userRl.setVisibility(View.VISIBLE);
                // The keyword is passed after notifyDataSetChanged, as in the other result
                // handlers.
                adapter.setTextSearch(searchHeardEdit.getText().toString());
            } else {
                userRl.setVisibility(View.GONE);
            }
            if (bean.getData().isLastPage()) {
                allUser.setVisibility(View.GONE);
            } else {
                allUser.setVisibility(View.VISIBLE);
            }
        }
    }
}
