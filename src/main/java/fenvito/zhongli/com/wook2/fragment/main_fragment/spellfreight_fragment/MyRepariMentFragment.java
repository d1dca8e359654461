/*
 * Shows a repair worker's own orders: a header card, status tabs with counts, and a paged list
 * whose rows can be started, closed, reopened or swiped away. initData asks for the card and the
 * real-name state, then wires the adapter, the swipe menu and the pull-to-refresh listener.
 * onResume and every tab click go through initStatus, which restyles the tabs, resets to page 1
 * and asks the presenter for the chosen type. The public methods that take reply beans then update
 * the screen. The fields dateBeans, page, totalPageCount and type, and the pair
 * statusRow/orderStatus, are state shared between these methods and the listeners.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.spellfreight_fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XFragment;
import cn.droidlover.xdroidmvp.router.Router;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;
import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.spellfreight_activity.PublishRepairOrderSpeedActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.spellfreight_activity.PublishRepariResumeActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.spellfreight_activity.PublishReparimentActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.spellfreight_activity.RepariOrderSpeedActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.spellfreight_activity.RepariResumeDetailActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.spellfreight_activity.UpdateRepariResultActivity;
import fenvito.zhongli.com.wook2.adapter.RepariPersonListAdapter;
import fenvito.zhongli.com.wook2.bean.MyNIckNameBean;
import fenvito.zhongli.com.wook2.bean.PhoneRegisterBean;
import fenvito.zhongli.com.wook2.bean.RepairDetailBean;
import fenvito.zhongli.com.wook2.bean.RepairListBean;
import fenvito.zhongli.com.wook2.bean.mybean.IsLoginLabelBean;
import fenvito.zhongli.com.wook2.presenter.MyRepariMentListPresenter;
import fenvito.zhongli.com.wook2.utils.ImageLoader;
import fenvito.zhongli.com.wook2.utils.NpaLinearLayoutManager;
import fenvito.zhongli.com.wook2.utils.ResumeMessageUtils;
import fenvito.zhongli.com.wook2.utils.RongyunUtils;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.OnItemMenuClickListener;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeMenu;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeMenuBridge;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeMenuCreator;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeMenuItem;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeRecyclerView;

/**
 * getP() returns the presenter built in newP, which every request here goes through.
 */
public class MyRepariMentFragment extends XFragment<MyRepariMentListPresenter> {
    @BindView(R.id.id_appbarlayout)
    AppBarLayout idAppbarlayout;
    /**
     * The current tab. It is passed to maintenanceOrderList and to the adapter, and the swipe menu
     * and row clicks read it to choose what to show or open.
     */
    private int type = 0;//0未开工1在进行2已结束5已取消  6我发布的
    @BindView(R.id.recycleview)
    SwipeRecyclerView recycleview;
    /**
     * Rows on screen, handed to the adapter in initData; changes here are followed by a notify on
     * the adapter so the list redraws.
     */
    private List<RepairListBean.DataDTO.ResultDTO> dateBeans = new ArrayList<>();
    /**
     * Header card from the last successful cardResult; it stays null until then, so the resume and
     * edit clicks do nothing before the card arrives.
     */
    private RepairDetailBean.DataDTO data;
    /**
     * Header views that cardResult fills; isRealName hides image and methond for workers without a
     * card.
     */
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.status)
    TextView status;
    @BindView(R.id.score)
    TextView score;
    private RepariPersonListAdapter repariPersonListAdapter;
    /**
     * One-based page of the current tab; initStatus and onRefresh reset it to 1 before asking for
     * page 1.
     */
    private int page = 1;
    /**
     * Set from each successful listResult. Example: with 3 pages, load-more asks for pages 2 and
     * 3, and at page 3 it only stops the spinner.
     */
    private int totalPageCount;
    /**
     * Its refresh and load-more spinners are stopped in listResult, before the success check.
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Row index of the last action sent to the server. statusResult and deleteResult look the row
     * up through statusRow instead, since the list can be cleared or reloaded before the reply.
     */
    private int positions;
    /**
     * Row that the last start, close, open or swipe-delete call was sent for.
     */
    private RepairListBean.DataDTO.ResultDTO statusRow;
    @BindView(R.id.methond)
    TextView methond;
    @BindView(R.id.edit)
    TextView edit;

    @Override
    public void onResume() {
        super.onResume();
        dateBeans.clear();
        if (dateBeans != null && dateBeans.size() == 0) {
            initStatus();
        }
        // Refreshes the per-tab counts shown under each tab.
        getP().myList();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Header card and real-name state are asked for once per setup; the stored user id is read
        // from SharedPref under "useId".
        getP().employeeCard();
        getP().getIsRealname(SharedPref.getInstance().getString("useId", ""));
        // Menus are built per row by mSwipeMenuCreator, so whether a row has a delete item depends
        // on the tab and the row's status.
        recycleview.setSwipeMenuCreator(mSwipeMenuCreator);
        recycleview.setOnItemMenuClickListener(mItemMenuClickListener);
        recycleview.setLayoutManager(new NpaLinearLayoutManager(context));
        repariPersonListAdapter = new RepariPersonListAdapter(R.layout.item_reparior_my_list, dateBeans);
        recycleview.setAdapter(repariPersonListAdapter);
        // Each action that sends a status request first records the row in statusRow (and the
        // status in orderStatus), because the result methods read those fields and not the adapter
        // position.
        repariPersonListAdapter.setOnItemClickListener(new RepariPersonListAdapter.OnItemClickListener() {
            @Override
            public void start(int positon, String id) {
                // Status 1 is set before the request so that statusResult writes 1 into this row
                // and then opens its progress page.
                orderStatus = 1;
                positions = positon;
                statusRow = dateBeans.get(positon);
                getP().updateStatusRepair(id, orderStatus, "", "");
            }

            @Override
            public void finish(int position, String id) {
                positions = position;
                Router.newIntent(context).putString("id", dateBeans.get(position).getListId()).to(UpdateRepariResultActivity.class).launch();
            }

            @Override
            public void edit(int position, RepairListBean.DataDTO.ResultDTO resultDTO) {
                Intent intent = new Intent(MyRepariMentFragment.this.context, PublishReparimentActivity.class);
                intent.putExtra("data", resultDTO);
                context.startActivity(intent);
            }

            @Override
            public void close(int position, String id) {
                positions = position;
                statusRow = dateBeans.get(position);
                orderStatus = 5;
                getP().updateOrderStatus(id, orderStatus);
            }

            @Override
            public void onItemClick(int position, String id) {
                if (type == 6) {
                    Router.newIntent(context).putString("id", id).to(PublishRepairOrderSpeedActivity.class).launch();
                } else {
                    Router.newIntent(context).putString("id", id).to(RepariOrderSpeedActivity.class).launch();
                }
            }

            @Override
            public void open(int position, String id) {
                positions = position;
                statusRow = dateBeans.get(position);
                orderStatus = 0;
                getP().updateOrderStatus(id, orderStatus);
            }

            @Override
            public void kefu(int position, String id) {
                // Copies the row's summary fields into a detail bean, the type conversionRepari
                // takes; fields not copied are left as the new bean has them.
                RepairDetailBean.DataDTO dataDTO = new RepairDetailBean.DataDTO();
                dataDTO.setId(dateBeans.get(position).getId());
                dataDTO.setTheme(dateBeans.get(position).getTheme());
                dataDTO.setType(dateBeans.get(position).getType());
                dataDTO.setCreateDate(dateBeans.get(position).getCreateDate());
                dataDTO.setCity(dateBeans.get(position).getCity());
                dataDTO.setArea(dateBeans.get(position).getArea());
                dataDTO.setMoney(dateBeans.get(position).getMoney());
                dataDTO.setNum(dateBeans.get(position).getNum());
                dataDTO.setNums(dateBeans.get(position).getNums());
                dataDTO.setMaintenanceClass(dateBeans.get(position).getMaintenanceClass());
                dataDTO.setStime(dateBeans.get(position).getStime());
                dataDTO.setEtime(dateBeans.get(position).getEtime());
                dataDTO.setEtime(dateBeans.get(position).getEtime());
                ResumeMessageUtils.conversionRepari(context, dataDTO);
            }
        });

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                if (page < totalPageCount) {
                    page++;
                    getP().maintenanceOrderList(page, type);
                } else {
                    // With no more pages the spinner would keep turning, so it is stopped here.
                    refreshlayout.finishLoadMore(); // 加载完成
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                dateBeans.clear();
                repariPersonListAdapter.notifyDataSetChanged();
                getP().maintenanceOrderList(page, type);
                getP().myList();
            }
        });
    }

    /**
     * 侧滑菜单
     */
    private SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
            if (type == 2 || type == 5 || dateBeans.get(position).getStatus() == 4 || dateBeans.get(position).getStatus() == 5) {
                SwipeMenuItem swipeMenuItem1 = new SwipeMenuItem(getContext())
                        .setImage(R.mipmap.slide_delete)
                        .setWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                        .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                rightMenu.addMenuItem(swipeMenuItem1);
            }
        }

    };
    /**
     * 侧滑菜单点击事件
     */
    private OnItemMenuClickListener mItemMenuClickListener = new OnItemMenuClickListener() {

        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
            // The menu is closed first, so the row does not stay slid open while the delete
            // request runs.
            menuBridge.closeMenu();
            int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
            menuBridge.getPosition();
            // statusRow is saved before the request so that deleteResult can find this row even if
            // the list has been reloaded by then.
            positions = adapterPosition;
            statusRow = dateBeans.get(adapterPosition);
            // Only the right menu acts. deleteResult later removes the row saved in statusRow.
            if (direction == SwipeRecyclerView.RIGHT_DIRECTION) {//右侧菜单：删除
                getP().deleteRepairOrder(dateBeans.get(positions).getListId());
            }
        }
    };

    /**
     * Only hides or shows header parts when the check succeeds. getIfReal is compared to the
     * string "0", so the data and that field must be present.
     */
    public void isRealName(IsLoginLabelBean readBean) {
        if (readBean.isSuccess()) {
            if (readBean.getData().getIfReal().equals("0")) {//未实名认证

                status.setText("暂无接单状态");
                // Unverified users see realRl and none of the edit, method or status image views.
                realRl.setVisibility(View.VISIBLE);
                editRl.setVisibility(View.GONE);
                methond.setVisibility(View.GONE);
                image.setVisibility(View.GONE);
            } else {
                // Maintenance values other than 2 and 0 change nothing here, so the header stays
                // as cardResult set it.
                if (readBean.getData().getMaintenance() == 2) {//实名认证过但是是卫士 但是未上传职业证

                    status.setText("暂未获取工作证");
                    realRl.setVisibility(View.GONE);
                    editRl.setVisibility(View.GONE);
                    methond.setVisibility(View.GONE);
                    image.setVisibility(View.GONE);
                } else if (readBean.getData().getMaintenance() == 0) {//不是卫士也没有卡

                    status.setText("暂无接单状态");
                    realRl.setVisibility(View.VISIBLE);
                    editRl.setVisibility(View.GONE);
                    methond.setVisibility(View.GONE);
                    image.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * On success the counts are refreshed and the saved row gets the sent status. indexOf looks it
     * up with equals; if no element matches, for example because the list was reloaded, only the
     * counts change. The server message is shown whether or not the call succeeded.
     */
    public void statusResult(MyNIckNameBean readBean) {
        if (readBean.isSuccess()) {
            getP().myList();
            int index = dateBeans.indexOf(statusRow);
            if (index >= 0) {
                dateBeans.get(index).setStatus(orderStatus);
                repariPersonListAdapter.notifyItemChanged(index);
            }
            // Only a start (status 1) opens a progress page, using the saved row's id; which page
            // depends on the tab, as in onItemClick.
            if (orderStatus == 1) {
                if (type == 6) {
                    Router.newIntent(context).putString("id", statusRow.getId()).to(PublishRepairOrderSpeedActivity.class).launch();
                } else {
                    Router.newIntent(context).putString("id", statusRow.getId()).to(RepariOrderSpeedActivity.class).launch();
                }
            }
        }
        RxToast.showToast(readBean.getMsg());
    }

    /**
     * Looks up the saved row in the same way as statusResult; if it is no longer in the list,
     * nothing is removed, but the list is still redrawn and the counts reloaded.
     */
    public void deleteResult(MyNIckNameBean readBean) {
        if (readBean.isSuccess()) {
            int index = dateBeans.indexOf(statusRow);
            if (index >= 0) {
                repariPersonListAdapter.remove(index);
            }
            repariPersonListAdapter.notifyDataSetChanged();
            getP().myList();
        }
        RxToast.showToast(readBean.getMsg());
    }

    /**
     * Both spinners are stopped first, so a failed or empty reply still ends the refresh or
     * load-more animation.
     */
    public void listResult(RepairListBean readBean) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (readBean.isSuccess()) {
            // Taken from every successful page, so onLoadMore always checks against the count the
            // server last gave.
            totalPageCount = readBean.getData().getTotalPageCount();
            if (readBean.getData().getResult() != null && readBean.getData().getResult().size() > 0) {
                List<RepairListBean.DataDTO.ResultDTO> resources = readBean.getData().getResult();
                // Rows are appended, not replaced; callers clear dateBeans before asking for page
                // 1, so pages pile up in order.
                dateBeans.addAll(resources);
                repariPersonListAdapter.notifyDataSetChanged();
                emptyRl.setVisibility(View.GONE);
                // The adapter gets the tab after the rows arrive, so it can draw each row's
                // actions for that tab.
                repariPersonListAdapter.setType(type);
            } else {
                repariPersonListAdapter.notifyDataSetChanged();
                // A null or empty result shows the empty view.
                emptyRl.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Needs both success and data; otherwise the header keeps its earlier content.
     */
    public void cardResult(RepairDetailBean readBean) {
        if (readBean.isSuccess() && readBean.getData() != null) {
            data = readBean.getData();
            // An ifEdit of 0 labels the button for editing and a nonzero value for viewing; the
            // edit click in onViewClicked uses the same test to choose its extras.
            if (data.getIfEdit() == 0) {
                edit.setText("编辑简历");
                edit.setTextColor(Color.parseColor("#27AB9D"));
                edit.setBackground(context.getResources().getDrawable(R.drawable.green_line_radius_two));
            } else {
                edit.setText("查看简历");
                edit.setTextColor(Color.parseColor("#FC5151"));
                edit.setBackground(context.getResources().getDrawable(R.drawable.red_radius_line_two));
            }
            if (data.getWorkingState() == 0) {//0可接单1休息
                status.setText("可接单");
                image.setImageResource(R.mipmap.lock_yellow);
            } else {
                status.setText("休息中");
                image.setImageResource(R.mipmap.tea);
            }
            // The name, score and avatar come from the same data object saved above; the avatar is
            // drawn as a circle into userImg.
            name.setText(readBean.getData().getName());
            score.setText(readBean.getData().getScore());
            ImageLoader.loadCircular(context, readBean.getData().getImage(), userImg);
        }

    }

    @Override
    public MyRepariMentListPresenter newP() {
        return new MyRepariMentListPresenter();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_my_repairment;
    }

    @OnClick({R.id.finishingRl, R.id.unFinishRl, R.id.resumeRl, R.id.finishRl, R.id.cancelRl, R.id.edit, R.id.kefu, R.id.mypublishRl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.finishingRl://进行中
                type = 1;
                initStatus();
                break;
            case R.id.unFinishRl:
                type = 0;
                initStatus();
                break;
            case R.id.finishRl://已完成
                type = 2;
                initStatus();
                break;
            case R.id.mypublishRl://我发布的
                type = 6;
                initStatus();
                break;
            case R.id.cancelRl://已取消
                type = 5;
                initStatus();
                break;
            case R.id.kefu:
                // Opens a chat through RongyunUtils with a fixed target id and title rather than a
                // user from the list.
                RongyunUtils.getConversation(context, "1", "示例平台官方号", "");
                break;
            case R.id.resumeRl:
                // Needs the card from cardResult; its id selects the resume detail to show.
                if (data != null) {
                    Router.newIntent(context).putString("id", data.getId()).to(RepariResumeDetailActivity.class).launch();
                }
                break;
            case R.id.edit:
                if (data != null) {
                    if (data.getIfEdit() == 0) {
                        // With ifEdit 0 the "type" extra is null, and otherwise it is the card id;
                        // isEdit passes the same ifEdit value in both cases.
                        Router.newIntent(context).putString("type", null).putInt("isEdit", data.getIfEdit()).to(PublishRepariResumeActivity.class).launch();
                    } else {
                        Router.newIntent(context).putString("type", data.getId()).putInt("isEdit", data.getIfEdit()).to(PublishRepariResumeActivity.class).launch();
                    }
                }
                break;
        }
    }

    /**
     * Tab views. initStatus recolours each tab's icon, label and count text, and myList writes the
     * count texts.
     */
    @BindView(R.id.status1)
    ImageView status1;
    @BindView(R.id.lines)
    LinearLayout lines;
    @BindView(R.id.scrollview)
    CoordinatorLayout scrollview;
    @BindView(R.id.orderUnfinishImage)
    ImageView orderUnfinishImage;
    @BindView(R.id.unFinishingNum)
    TextView unFinishingNum;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.finishingNumTv)
    TextView finishingNumTv;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.unfinishNum)
    TextView unfinishNum;
    @BindView(R.id.finishImage)
    ImageView finishImage;
    @BindView(R.id.finishTv)
    TextView finishTv;
    @BindView(R.id.UnfinishNum)
    TextView UnfinishNum;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.unPublishNum)
    TextView unPublishNum;
    @BindView(R.id.cancelImage)
    ImageView cancelImage;
    @BindView(R.id.cancelTv)
    TextView cancelTv;
    @BindView(R.id.unCancelNum)
    TextView unCancelNum;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.finishingImage)
    ImageView finishingImage;
    @BindView(R.id.finishingRl)
    RelativeLayout finishingRl;
    @BindView(R.id.unFinishRl)
    RelativeLayout unFinishRl;
    @BindView(R.id.finishRl)
    RelativeLayout finishRl;
    @BindView(R.id.cancelRl)
    RelativeLayout cancelRl;
    @BindView(R.id.tv5)
    TextView tv5;
    @BindView(R.id.mypublishRl)
    RelativeLayout mypublishRl;
    @BindView(R.id.publishTv)
    TextView publishTv;
    @BindView(R.id.publishImage)
    ImageView publishImage;
    @BindView(R.id.UnfinishNumTv)
    TextView UnfinishNumTv;


    /**
     * Clears the list, then gives the selected tab a black icon and black_33 text while the other
     * four get grey icons and grey_99 text. Example: type 5 makes only the cancel tab black. A
     * type outside 0, 1, 2, 5 and 6 leaves the styling unchanged but still reloads the list.
     * Finally page 1 of the chosen type is requested, and listResult appends it.
     */
    private void initStatus() {
        dateBeans.clear();
        repariPersonListAdapter.notifyDataSetChanged();
        if (type == 0) {
            orderUnfinishImage.setImageDrawable(getResources().getDrawable(R.mipmap.unstart_black));
            tv2.setTextColor(getResources().getColor(R.color.black_33));
            unfinishNum.setTextColor(getResources().getColor(R.color.black_33));

            finishingImage.setImageDrawable(getResources().getDrawable(R.mipmap.finishing_gray));
            tv1.setTextColor(getResources().getColor(R.color.grey_99));
            finishingNumTv.setTextColor(getResources().getColor(R.color.grey_99));

            finishImage.setImageDrawable(getResources().getDrawable(R.mipmap.order_finish_gray));
            tv3.setTextColor(getResources().getColor(R.color.grey_99));
            finishTv.setTextColor(getResources().getColor(R.color.grey_99));

            cancelImage.setImageDrawable(getResources().getDrawable(R.mipmap.order_cancel_gray));
            tv4.setTextColor(getResources().getColor(R.color.grey_99));
            cancelTv.setTextColor(getResources().getColor(R.color.grey_99));

            publishImage.setImageDrawable(getResources().getDrawable(R.mipmap.mypublish_gray));
            tv5.setTextColor(getResources().getColor(R.color.grey_99));
            publishTv.setTextColor(getResources().getColor(R.color.grey_99));
        } else if (type == 1) {//进行中
            orderUnfinishImage.setImageDrawable(getResources().getDrawable(R.mipmap.unstart_gray));
            tv2.setTextColor(getResources().getColor(R.color.grey_99));
            unfinishNum.setTextColor(getResources().getColor(R.color.grey_99));

            finishingImage.setImageDrawable(getResources().getDrawable(R.mipmap.finishing_black));
            tv1.setTextColor(getResources().getColor(R.color.black_33));
            finishingNumTv.setTextColor(getResources().getColor(R.color.black_33));

            finishImage.setImageDrawable(getResources().getDrawable(R.mipmap.order_finish_gray));
            tv3.setTextColor(getResources().getColor(R.color.grey_99));
            finishTv.setTextColor(getResources().getColor(R.color.grey_99));

            cancelImage.setImageDrawable(getResources().getDrawable(R.mipmap.order_cancel_gray));
            tv4.setTextColor(getResources().getColor(R.color.grey_99));
            cancelTv.setTextColor(getResources().getColor(R.color.grey_99));

            publishImage.setImageDrawable(getResources().getDrawable(R.mipmap.mypublish_gray));
            tv5.setTextColor(getResources().getColor(R.color.grey_99));
            publishTv.setTextColor(getResources().getColor(R.color.grey_99));
        } else if (type == 2) {//已结束
            orderUnfinishImage.setImageDrawable(getResources().getDrawable(R.mipmap.unstart_gray));
            tv2.setTextColor(getResources().getColor(R.color.grey_99));
            unfinishNum.setTextColor(getResources().getColor(R.color.grey_99));

            finishingImage.setImageDrawable(getResources().getDrawable(R.mipmap.finishing_gray));
            tv1.setTextColor(getResources().getColor(R.color.grey_99));
            finishingNumTv.setTextColor(getResources().getColor(R.color.grey_99));

            finishImage.setImageDrawable(getResources().getDrawable(R.mipmap.order_finish_black));
            tv3.setTextColor(getResources().getColor(R.color.black_33));
            finishTv.setTextColor(getResources().getColor(R.color.black_33));

            cancelImage.setImageDrawable(getResources().getDrawable(R.mipmap.order_cancel_gray));
            tv4.setTextColor(getResources().getColor(R.color.grey_99));
            cancelTv.setTextColor(getResources().getColor(R.color.grey_99));

            publishImage.setImageDrawable(getResources().getDrawable(R.mipmap.mypublish_gray));
            tv5.setTextColor(getResources().getColor(R.color.grey_99));
            publishTv.setTextColor(getResources().getColor(R.color.grey_99));
        } else if (type == 5) {
            orderUnfinishImage.setImageDrawable(getResources().getDrawable(R.mipmap.unstart_gray));
            tv2.setTextColor(getResources().getColor(R.color.grey_99));
            unfinishNum.setTextColor(getResources().getColor(R.color.grey_99));

            finishingImage.setImageDrawable(getResources().getDrawable(R.mipmap.finishing_gray));
            tv1.setTextColor(getResources().getColor(R.color.grey_99));
            finishingNumTv.setTextColor(getResources().getColor(R.color.grey_99));

            finishImage.setImageDrawable(getResources().getDrawable(R.mipmap.order_finish_gray));
            tv3.setTextColor(getResources().getColor(R.color.grey_99));
            finishTv.setTextColor(getResources().getColor(R.color.grey_99));

            cancelImage.setImageDrawable(getResources().getDrawable(R.mipmap.order_cancel_black));
            tv4.setTextColor(getResources().getColor(R.color.black_33));
            cancelTv.setTextColor(getResources().getColor(R.color.black_33));

            publishImage.setImageDrawable(getResources().getDrawable(R.mipmap.mypublish_gray));
            tv5.setTextColor(getResources().getColor(R.color.grey_99));
            publishTv.setTextColor(getResources().getColor(R.color.grey_99));
        } else if (type == 6) {
            orderUnfinishImage.setImageDrawable(getResources().getDrawable(R.mipmap.unstart_gray));
            tv2.setTextColor(getResources().getColor(R.color.grey_99));
            unfinishNum.setTextColor(getResources().getColor(R.color.grey_99));

            finishingImage.setImageDrawable(getResources().getDrawable(R.mipmap.finishing_gray));
            tv1.setTextColor(getResources().getColor(R.color.grey_99));
            finishingNumTv.setTextColor(getResources().getColor(R.color.grey_99));

            finishImage.setImageDrawable(getResources().getDrawable(R.mipmap.order_finish_gray));
            tv3.setTextColor(getResources().getColor(R.color.grey_99));
            finishTv.setTextColor(getResources().getColor(R.color.grey_99));

            cancelImage.setImageDrawable(getResources().getDrawable(R.mipmap.order_cancel_gray));
            tv4.setTextColor(getResources().getColor(R.color.grey_99));
            cancelTv.setTextColor(getResources().getColor(R.color.grey_99));

            publishImage.setImageDrawable(getResources().getDrawable(R.mipmap.mypublish_black));
            tv5.setTextColor(getResources().getColor(R.color.black_33));
            publishTv.setTextColor(getResources().getColor(R.color.black_33));
        }

        page = 1;
        getP().maintenanceOrderList(page, type);
    }

    /**
     * Each value from the reply is written straight into the matching count text; a failed reply
     * leaves the old counts.
     */
    public void myList(PhoneRegisterBean readBean) {
        if (readBean.isSuccess()) {
            UnfinishNumTv.setText(readBean.getData().getNotStarted());
            finishingNumTv.setText(readBean.getData().getOngoing());
            finishTv.setText(readBean.getData().getDone());
            cancelTv.setText(readBean.getData().getCancel());
            publishTv.setText(readBean.getData().getMySend());
        }
    }


    /**
     * Shown by listResult when a page comes back empty and hidden when rows arrive.
     */
    @BindView(R.id.emptyRl)
    LinearLayout emptyRl;
    @BindView(R.id.resumeRl)
    RelativeLayout resumeRl;
    /**
     * Shown by isRealName for users who are not verified or have no card, and hidden for workers
     * who lack a work card.
     */
    @BindView(R.id.realRl)
    RelativeLayout realRl;
    @BindView(R.id.editRl)
    RelativeLayout editRl;
    @BindView(R.id.kefu)
    TextView kefu;
    @BindView(R.id.userImg)
    ImageView userImg;
    @BindView(R.id.collapsing_tool_bar_test_ctl)
    CollapsingToolbarLayout collapsingToolBarTestCtl;
    @BindView(R.id.images)
    ImageView images;
    @BindView(R.id.scoreRl)
    LinearLayout scoreRl;
    @BindView(R.id.text)
    TextView text;
    /**
     * Status sent by the last start, close or open request. statusResult copies it into the row
     * saved in statusRow, and a value of 1 also opens the progress page.
     */
    private int orderStatus;
}
