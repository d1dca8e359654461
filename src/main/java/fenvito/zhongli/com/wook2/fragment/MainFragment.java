/*
 * Builds and runs the home screen: initData wires every list, the banner, the refresh layout and
 * the first-run guide, then loadAll asks the PMainF presenter for all sections at once. The
 * presenter reports back through the public callback methods at the bottom, and each callback
 * fills one adapter or view. The dynamic list is the only paged section; page and totalPageCount
 * are shared by onLoadMore, loadAll and getMainWumeixiuList. Taps are routed to other activities
 * through Router by menu position, dynamic item type or view id, and some of them need a non-empty
 * useId or they show the login dialog. A picked city is saved locally at once and rolled back if
 * the server save fails.
 */
package fenvito.zhongli.com.wook2.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XFragment;
import cn.droidlover.xdroidmvp.router.Router;

import com.binioter.guideview.Guide;
import com.binioter.guideview.GuideBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.vondear.rxtool.RxDataTool;
import com.wikikii.bannerlib.banner.LoopLayout;
import com.wikikii.bannerlib.banner.bean.BannerInfo;
import com.wikikii.bannerlib.banner.listener.OnBannerItemClickListener;
import com.wikikii.bannerlib.banner.view.BannerBgContainer;

import java.util.ArrayList;
import java.util.List;

import fenvito.zhongli.com.wook2.AllAddressActivity;
import fenvito.zhongli.com.wook2.MainActivity;
import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.SearchActivity;
import fenvito.zhongli.com.wook2.acitivity.Bidding_BookActivity;
import fenvito.zhongli.com.wook2.acitivity.CommissionActivity;
import fenvito.zhongli.com.wook2.acitivity.Equipment_LeasingActivity;
import fenvito.zhongli.com.wook2.acitivity.Group_PurchaseActivity;
import fenvito.zhongli.com.wook2.acitivity.LabourActivity;
import fenvito.zhongli.com.wook2.acitivity.QuestionActivity;
import fenvito.zhongli.com.wook2.acitivity.WebViewActivity;
import fenvito.zhongli.com.wook2.acitivity.informationf_activity.Information_SuccessItemActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.CustomerServiceActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.EquipmentReuse_DetailsActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.Equipment_ProductDetailsActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.MainMessageActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.biddingbook_activity.Bidding_DemandDetailsActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.grouppurchase_activity.Group_SeckillReuseDetailsActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.recruitment_activity.Recruitment_ForJobActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.recruitment_activity.Recruitment_MyRecruitmentActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.repairment_activity.RepairmentActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.warehouse_activity.WarehouseActivity;
import fenvito.zhongli.com.wook2.adapter.HorizontalScollerRecyclerAdapter;
import fenvito.zhongli.com.wook2.adapter.MainCaseAdapter;
import fenvito.zhongli.com.wook2.adapter.MainFSecondAdapter;
import fenvito.zhongli.com.wook2.adapter.MainInfoAdapter;
import fenvito.zhongli.com.wook2.adapter.RecommendAdapter;
import fenvito.zhongli.com.wook2.adapter.myadapter.MainWumeixiuListAdapter;
import fenvito.zhongli.com.wook2.adapter.myadapter.QuestinAdapter;
import fenvito.zhongli.com.wook2.bean.EquipmentLeasingClassifyBean;
import fenvito.zhongli.com.wook2.bean.EquipmentRecommendBean;
import fenvito.zhongli.com.wook2.bean.HotAnswerBean;
import fenvito.zhongli.com.wook2.bean.InformationSuccessfulCaseBean;
import fenvito.zhongli.com.wook2.bean.LatestFrontBean;
import fenvito.zhongli.com.wook2.bean.MainBannerDataBean;
import fenvito.zhongli.com.wook2.bean.MainFSecondBean;
import fenvito.zhongli.com.wook2.bean.MyNIckNameBean;
import fenvito.zhongli.com.wook2.bean.mybean.IsLoginLabelBean;
import fenvito.zhongli.com.wook2.bean.mybean.MainWumeixiuListBean;
import fenvito.zhongli.com.wook2.bean.mybean.MyBeans;
import fenvito.zhongli.com.wook2.presenter.PMainF;
import fenvito.zhongli.com.wook2.utils.Utils;
import fenvito.zhongli.com.wook2.utils.component.SimpleComponent;

/**
 * 首页：轮播图、城市选择、搜索、消息、功能菜单、设备分类、热门问答、缤纷推荐、最新资讯、成功案例和动态列表
 */
public class MainFragment extends XFragment<PMainF> {

    @BindView(R.id.banner_bg_container)
    BannerBgContainer bannerBgContainer;
    @BindView(R.id.loop_layout)
    LoopLayout loopLayout;
    @BindView(R.id.tv_location_address)
    TextView tvLocationAddress;
    @BindView(R.id.line_main_search)
    ImageView lineMainSearch;
    @BindView(R.id.dowms)
    ImageView dowms;
    @BindView(R.id.img_main_message)
    ImageView imgMainMessage;
    @BindView(R.id.rec_main_option)
    RecyclerView recMainOption;//功能菜单
    @BindView(R.id.rec_main_list)
    RecyclerView recMainList;//动态列表
    @BindView(R.id.app_barlayout)
    NestedScrollView appBarLayout;
    @BindView(R.id.line_search)
    RelativeLayout lineSearch;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rentRlv)
    RecyclerView rentRlv;//设备分类
    @BindView(R.id.questionRlv)
    RecyclerView questionRlv;//热门问答
    @BindView(R.id.questionRl)
    LinearLayout questionRl;
    @BindView(R.id.HotRlv)
    RecyclerView HotRlv;//缤纷推荐
    @BindView(R.id.infoRlv)
    RecyclerView infoRlv;//最新资讯
    @BindView(R.id.caseRlv)
    RecyclerView caseRlv;//成功案例

    /**
     * 菜单标题，下标即点击位置：0维修 1任务 2设备 3技术 4劳务 5服务商 6问答 7招聘 8团购 9仓库
     */
    private static final String[] MENU = {"维修", "任务", "设备", "技术", "劳务", "服务商", "问答", "招聘", "团购", "仓库"};
    /**
     * 菜单图标，与 MENU 按下标对应
     */
    private static final int[] MENU_ICONS = {R.mipmap.start_repari, R.mipmap.start_task, R.mipmap.start_device, R.mipmap.start_jishu,
            R.mipmap.start_laowu, R.mipmap.start_provider, R.mipmap.start_question, R.mipmap.menu_recruit, R.mipmap.menu_group,
            R.mipmap.menu_warehouse};

    /**
     * Read once from SharedPref in initData; an empty value means not logged in, and every login
     * check and presenter call here uses this snapshot.
     */
    private String useId;
    /**
     * One-based page of the dynamic list last requested: loadAll resets it to 1, onLoadMore
     * increments it, and a failed later page steps it back.
     */
    private int page = 1;
    /**
     * Starts at 0, so a load-more gesture before the first successful page only finishes the
     * indicator, because 1 < 0 is false.
     */
    private int totalPageCount;
    /**
     * City shown before the latest pick, kept so getSaveAddress can restore it when the server
     * rejects the new one.
     */
    private String lastCity = "";
    /**
     * Last successful real-name response; only its maintenance value is used, and that is copied
     * into SharedPref.
     */
    private IsLoginLabelBean.DataBean realData;
    /**
     * Kept in the same order as the BannerInfo list given to loopLayout, so a banner click index
     * selects the matching url and title here.
     */
    private List<MainBannerDataBean.DataBean> banners = new ArrayList<>();
    /**
     * The list handed to wumeixiuListAdapter and indexed by its click handler; it is changed in
     * place and the adapter is then notified, so it must stay the same instance.
     */
    private List<MainWumeixiuListBean.DataBean.ResultBean> dynamics = new ArrayList<>();
    /**
     * Same arrangement as dynamics: given to recommendAdapter, indexed by its click handler,
     * filled in place by hotResult.
     */
    private List<EquipmentRecommendBean.DataBean.ResultBean> hots = new ArrayList<>();
    private MainWumeixiuListAdapter wumeixiuListAdapter;
    private HorizontalScollerRecyclerAdapter rentAdapter;
    private QuestinAdapter questinAdapter;
    private RecommendAdapter recommendAdapter;
    private MainInfoAdapter mainInfoAdapter;
    private MainCaseAdapter mainCaseAdapter;

    @Override
    public void initData(Bundle savedInstanceState) {
        useId = SharedPref.getInstance().getString("useId", "");
        String city = SharedPref.getInstance().getString("city", "");
        // An unset city shows the fixed nationwide label instead of an empty field.
        tvLocationAddress.setText(RxDataTool.isNullString(city) ? "全国" : city);

        //功能菜单
        List<MainFSecondBean> menus = new ArrayList<>();
        // Pairs MENU and MENU_ICONS by index, so both arrays must keep the same length and order;
        // openMenu switches on the same position, e.g. index 7 opens recruitment.
        for (int i = 0; i < MENU.length; i++) {
            MainFSecondBean bean = new MainFSecondBean();
            bean.setTitle(MENU[i]);
            bean.setIcon(MENU_ICONS[i]);
            menus.add(bean);
        }
        // Five columns put the ten menu items in two rows; showGuide relies on position % 5 being
        // the column.
        recMainOption.setLayoutManager(new GridLayoutManager(context, 5));
        MainFSecondAdapter optionAdapter = new MainFSecondAdapter(R.layout.item_main_option, menus);
        recMainOption.setAdapter(optionAdapter);
        optionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                openMenu(position);
            }
        });

        //设备分类
        rentRlv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        rentAdapter = new HorizontalScollerRecyclerAdapter(R.layout.item_equipment_leasing_classify, new ArrayList<EquipmentLeasingClassifyBean.DataBean>());
        rentRlv.setAdapter(rentAdapter);
        rentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked category's getAcross value travels under the key "index", read from
                // the adapter's current data at that position.
                Router.newIntent(context)
                        .putInt("index", rentAdapter.getData().get(position).getAcross())
                        .to(EquipmentReuse_DetailsActivity.class).launch();
            }
        });

        //热门问答
        questionRlv.setLayoutManager(new LinearLayoutManager(context));
        questinAdapter = new QuestinAdapter(R.layout.item_main_question, new ArrayList<HotAnswerBean.DataDTO>());
        questionRlv.setAdapter(questinAdapter);

        //缤纷推荐
        HotRlv.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        recommendAdapter = new RecommendAdapter(hots, context);
        HotRlv.setAdapter(recommendAdapter);
        recommendAdapter.setOnItemClickListener(new RecommendAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Viewing a recommended product needs a login; without one only the login dialog
                // appears.
                if (TextUtils.isEmpty(useId)) {
                    Utils.initGoLoginDialog(context);
                } else {
                    Router.newIntent(context).putString("id", hots.get(position).getId())
                            .putString("uid", hots.get(position).getUid())
                            .to(Equipment_ProductDetailsActivity.class).launch();
                }
            }

            @Override
            public void onItemAddClicl(View view, int position) {
            }
        });

        //最新资讯、成功案例
        infoRlv.setLayoutManager(new LinearLayoutManager(context));
        mainInfoAdapter = new MainInfoAdapter(context);
        infoRlv.setAdapter(mainInfoAdapter);
        caseRlv.setLayoutManager(new LinearLayoutManager(context));
        mainCaseAdapter = new MainCaseAdapter(context);
        caseRlv.setAdapter(mainCaseAdapter);

        //动态列表
        recMainList.setLayoutManager(new LinearLayoutManager(context));
        // With nested scrolling off, the list scrolls along with the outer NestedScrollView
        // instead of scrolling by itself.
        recMainList.setNestedScrollingEnabled(false);
        wumeixiuListAdapter = new MainWumeixiuListAdapter(context, dynamics);
        recMainList.setAdapter(wumeixiuListAdapter);
        wumeixiuListAdapter.setOnItemClickListener(new MainWumeixiuListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The adapter position maps straight into dynamics because the adapter was built
                // on that list.
                openDynamic(dynamics.get(position));
            }
        });

        loopLayout.setOnBannerItemClickListener(new OnBannerItemClickListener() {
            @Override
            public void onBannerClick(int index, ArrayList<BannerInfo> banner) {
                // The index selects the banner bean built in the same order; a banner with an
                // empty url ignores the click.
                String url = banners.get(index).getUrl();
                if (!RxDataTool.isNullString(url)) {
                    Router.newIntent(context).putString("url", url).putString("title", banners.get(index).getTitle())
                            .to(WebViewActivity.class).launch();
                }
            }
        });

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads every section, not only the dynamic list.
                loadAll();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example with totalPageCount 3: pages 2 and 3 are requested in turn, and any
                // further gesture only finishes the indicator. Page size is fixed at "10".
                if (page < totalPageCount) {
                    page++;
                    getP().getMainWumeixiuList(page + "", "10");
                } else {
                    refreshLayout.finishLoadMore();
                }
            }
        });
        // Initial load; generate is requested only here, once, and only when logged in, so a
        // refresh does not repeat it.
        loadAll();
        if (!RxDataTool.isNullString(useId)) {
            getP().generate(useId);
        }
        //首次进入显示引导
        if (!SharedPref.getInstance().getBoolean("isShowFirst", false)) {
            // The flag is set before the guide appears, so it shows only once even if the user
            // leaves midway.
            SharedPref.getInstance().putBoolean("isShowFirst", true);
            // Deferred with post so it runs after initData returns, giving the grid a chance to
            // lay out the item views that showGuide looks up.
            recMainOption.post(new Runnable() {
                @Override
                public void run() {
                    showGuide();
                }
            });
        }
    }

    /**
     * 引导步骤：-1 搜索，0~6 菜单前七项；之后由底部导航栏接着引导（"com.wumeixiu.start"）
     */
    private int guidePosition = -1;

    /**
     * Shows one guide step per call; the chain advances through nextGuide, which both the dismiss
     * listener and the slide-click listener call.
     */
    private void showGuide() {
        View target = guidePosition < 0 ? lineMainSearch : recMainOption.getLayoutManager().findViewByPosition(guidePosition);
        // If the menu item has no laid-out view or the fragment is detached, it returns without
        // calling nextGuide, so the chain ends with no broadcast.
        if (target == null || getActivity() == null) {
            return;
        }
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(target)
                .setAlpha(150)
                .setHighTargetCorner(20)
                .setHighTargetPaddingRight(10);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {

            }

            @Override
            public void onDismiss() {
                nextGuide();
            }
        });
        SimpleComponent component = new SimpleComponent();
        // 靠右两列的提示向左展开，其余向右
        component.setType(guidePosition < 0 ? "" : guidePosition % 5 >= 3 ? "right" : "left", guidePosition);
        builder.addComponent(component);
        final Guide guide = builder.createGuide();
        guide.show(getActivity());
        component.setOnSlidListener(new SimpleComponent.onSlidingViewClickListener() {
            @Override
            public void onItemClick() {
                // A slide click clears and dismisses this step before moving to the next one.
                guide.clear();
                guide.dismiss();
                nextGuide();
            }
        });
    }

    private void nextGuide() {
        // Steps run -1, 0 … 6, eight in all; when the counter reaches 7 the broadcast hands the
        // guide over instead of showing another step.
        guidePosition++;
        if (guidePosition <= 6) {
            showGuide();
        } else {
            context.sendBroadcast(new Intent("com.wumeixiu.start"));
        }
    }

    private void loadAll() {
        // Reset before the request so the dynamic-list callback treats the reply as page 1 and
        // clears old items.
        page = 1;
        getP().getMainBannerDatas();
        getP().getEquipmentData();
        getP().getMoreStick(useId);
        // The recommendation list always asks for page 1 with size 10; it has no paging here.
        getP().getHostList(useId, 1, "10");
        getP().getLastFront(useId);
        getP().getcaseList(useId);
        getP().getMainWumeixiuList(page + "", "10");
        // Unread messages and real-name status are only requested for a logged-in user.
        if (!RxDataTool.isNullString(useId)) {
            getP().getIfMessage(useId);
            getP().getIsRealname(useId);
        }
    }

    /**
     * 菜单点击：按位置打开对应模块
     */
    private void openMenu(int position) {
        switch (position) {
            case 0:
                // Passes the maintenance value stored by isRealName, or 100 when none has been
                // stored yet.
                Router.newIntent(context).putInt("isRepari", SharedPref.getInstance().getInt("maintenance", 100))
                        .to(RepairmentActivity.class).launch();
                break;
            case 1:
                Router.newIntent(context).to(CommissionActivity.class).launch();
                break;
            case 2:
                Router.newIntent(context).to(Equipment_LeasingActivity.class).launch();
                break;
            case 3:
                // Cases 3 and 4 open the same LabourActivity, told apart by index 0 or 1.
                Router.newIntent(context).putInt("index", 0).to(LabourActivity.class).launch();
                break;
            case 4:
                Router.newIntent(context).putInt("index", 1).to(LabourActivity.class).launch();
                break;
            case 5:
                Router.newIntent(context).to(Bidding_BookActivity.class).launch();
                break;
            case 6:
                Router.newIntent(context).to(QuestionActivity.class).launch();
                break;
            case 7:
                //求职者进入求职首页，其余进入招聘首页
                if (SharedPref.getInstance().getString("userType", "").equals("0")) {
                    Router.newIntent(context).to(Recruitment_ForJobActivity.class).launch();
                } else {
                    Router.newIntent(context).to(Recruitment_MyRecruitmentActivity.class).launch();
                }
                break;
            case 8:
                Router.newIntent(context).to(Group_PurchaseActivity.class).launch();
                break;
            case 9:
                Router.newIntent(context).to(WarehouseActivity.class).launch();
                break;
        }
    }

    /**
     * 动态点击：0租赁 1团购 2秒杀 3案例 5、6招标
     */
    private void openDynamic(MainWumeixiuListBean.DataBean.ResultBean item) {
        // Types are compared as "x".equals(type), so a null type or any unlisted value such as "4"
        // opens nothing.
        String type = item.getType();
        if ("0".equals(type)) {
            Router.newIntent(context).putString("id", item.getId()).putString("uid", item.getUid())
                    .to(Equipment_ProductDetailsActivity.class).launch();
        } else if ("1".equals(type) || "2".equals(type)) {
            // Types 1 and 2 open the same screen and are not told apart; both send "goodsDetail".
            Router.newIntent(context).putString("id", item.getId()).putString("type", "goodsDetail")
                    .to(Group_SeckillReuseDetailsActivity.class).launch();
        } else if ("3".equals(type)) {
            // This screen takes the publisher's id under "uidHim" rather than "uid".
            Router.newIntent(context).putString("id", item.getId()).putString("uidHim", item.getUid())
                    .to(Information_SuccessItemActivity.class).launch();
        } else if ("5".equals(type) || "6".equals(type)) {
            Router.newIntent(context).putString("id", item.getId())
                    .to(Bidding_DemandDetailsActivity.class).launch();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main;
    }

    @Override
    public PMainF newP() {
        return new PMainF();
    }

    @OnClick({R.id.line_main_search, R.id.img_main_message, R.id.cityRl, R.id.zixunList, R.id.caseList,
            R.id.img_vip, R.id.serviceRoad, R.id.serviceMoney, R.id.servicetece})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.line_main_search://搜索
                Router.newIntent(context).to(SearchActivity.class).launch();
                break;
            case R.id.img_main_message://消息
                if (RxDataTool.isNullString(useId)) {
                    Utils.initGoLoginDialog(context);
                    return;
                }
                Router.newIntent(context).to(MainMessageActivity.class).launch();
                break;
            case R.id.cityRl://选择城市
                // Request code 0 is the one onActivityResult checks for the city reply.
                startActivityForResult(new Intent(context, AllAddressActivity.class), 0);
                break;
            case R.id.zixunList://更多资讯
                ((MainActivity) getActivity()).showInformation(false);
                break;
            case R.id.caseList://更多案例
                ((MainActivity) getActivity()).showInformation(true);
                break;
            // All four ids fall through to the same login check and customer service screen.
            case R.id.img_vip:
            case R.id.serviceRoad:
            case R.id.serviceMoney:
            case R.id.servicetece://客服
                if (RxDataTool.isNullString(useId)) {
                    Utils.initGoLoginDialog(context);
                    return;
                }
                Router.newIntent(context).to(CustomerServiceActivity.class).launch();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 2 with an Intent is handled; any other result leaves the city
        // unchanged.
        if (requestCode == 0 && resultCode == 2 && data != null) {
            String citys = data.getStringExtra("citys");
            // The previous city is kept before the label and SharedPref are overwritten, so the
            // update shows at once and can be undone; a logged-out user's pick is only saved
            // locally.
            lastCity = SharedPref.getInstance().getString("city", "");
            tvLocationAddress.setText(citys);
            SharedPref.getInstance().putString("city", citys);
            if (!RxDataTool.isNullString(useId)) {
                getP().getSaveAddress(useId, citys);
            }
        }
    }

    //轮播图
    public void getMainBannerDatas(MainBannerDataBean bannerData) {
        // A failed reply or null data leaves the current banners in place.
        if (bannerData.isSuccess() && bannerData.getData() != null) {
            banners.clear();
            banners.addAll(bannerData.getData());
            ArrayList<BannerInfo> infos = new ArrayList<>();
            for (MainBannerDataBean.DataBean banner : banners) {
                infos.add(new BannerInfo(banner.getImage(), banner.getTitle()));
            }
            loopLayout.setLoopData(infos);
            // The loop starts only after the new data is set.
            loopLayout.startLoop();
        }
    }

    //设备分类
    public void getEquipmentDatas(EquipmentLeasingClassifyBean bean) {
        if (bean.isSuccess() && bean.getData() != null) {
            // replaceData swaps the whole category list rather than appending.
            rentAdapter.replaceData(bean.getData());
        }
    }

    //热门问答
    public void getMoreStick(HotAnswerBean hotAnswerBean) {
        // The whole section is hidden on failure or an empty list and shown again by a later
        // non-empty reply.
        if (hotAnswerBean.isSuccess() && hotAnswerBean.getData() != null && hotAnswerBean.getData().size() > 0) {
            questionRl.setVisibility(View.VISIBLE);
            questinAdapter.replaceData(hotAnswerBean.getData());
        } else {
            questionRl.setVisibility(View.GONE);
        }
    }

    //缤纷推荐
    public void hotResult(EquipmentRecommendBean equipmentRecommendData) {
        if (equipmentRecommendData.isSuccess() && equipmentRecommendData.getData() != null) {
            hots.clear();
            hots.addAll(equipmentRecommendData.getData().getResult());
            recommendAdapter.notifyDataSetChanged();
        }
    }

    //最新资讯
    public void getLatestFront(LatestFrontBean latestFrontBean) {
        if (latestFrontBean.isSuccess() && latestFrontBean.getData() != null) {
            mainInfoAdapter.setList(latestFrontBean.getData().getResult());
        }
    }

    //成功案例
    public void getCaseResult(InformationSuccessfulCaseBean informationSuccessfulCaseBean) {
        if (informationSuccessfulCaseBean.isSuccess() && informationSuccessfulCaseBean.getData() != null) {
            mainCaseAdapter.setList(informationSuccessfulCaseBean.getData().getResult());
        }
    }

    //动态列表
    public void getMainWumeixiuList(MainWumeixiuListBean mainWumeixiuListBean) {
        // Both indicators are finished whichever gesture started the request, including on
        // failure.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (mainWumeixiuListBean.isSuccess() && mainWumeixiuListBean.getData() != null) {
            // Page 1 replaces the list; later pages are appended to it.
            if (page == 1) {
                dynamics.clear();
            }
            // Parses the string form of the total, so a number or numeric text both work;
            // non-numeric text would throw NumberFormatException.
            totalPageCount = Integer.parseInt(String.valueOf(mainWumeixiuListBean.getData().getTotalPageCount()));
            dynamics.addAll(mainWumeixiuListBean.getData().getResult());
            wumeixiuListAdapter.notifyDataSetChanged();
        } else if (page > 1) {
            page--;
        }
    }

    //是否有未读消息
    public void getIfMessage(MyBeans myBeans) {
        // The red icon shows only when the reply succeeds and the count is non-empty and not "0";
        // every other case resets to the black icon.
        if (myBeans.isSuccess() && !RxDataTool.isNullString(myBeans.getData()) && !"0".equals(myBeans.getData())) {
            imgMainMessage.setImageResource(R.mipmap.message_red);
        } else {
            imgMainMessage.setImageResource(R.mipmap.message_black);
        }
    }

    //实名认证和接单状态，进入维修模块时用
    public void isRealName(IsLoginLabelBean isLoginLabelBean) {
        if (isLoginLabelBean.isSuccess()) {
            realData = isLoginLabelBean.getData();
            // Stored so openMenu case 0 can pass it to the repair screen.
            SharedPref.getInstance().putInt("maintenance", realData.getMaintenance());
        }
    }

    //生成招聘用户资料
    public void getGenerate(MyNIckNameBean myNIckNameBean) {

    }

    //保存所选城市
    public void getSaveAddress(MyBeans myBeans) {
        // Only a failed save acts: the previous city returns to both SharedPref and the label,
        // with the nationwide label when it was empty.
        if (!myBeans.isSuccess()) {
            SharedPref.getInstance().putString("city", lastCity);
            tvLocationAddress.setText(RxDataTool.isNullString(lastCity) ? "全国" : lastCity);
        }
    }
}
