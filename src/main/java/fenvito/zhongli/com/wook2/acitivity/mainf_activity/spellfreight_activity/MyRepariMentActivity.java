/*
 * Shows a repair worker's own repair orders as a paged list split into five tabs, with a header
 * card for the worker's resume, working state and rating, and order counts per tab. The int field
 * type picks the tab and is sent with every list request. initStatus restyles the tabs and asks
 * for page 1, and the refresh listener asks for later pages. The presenter's answers come back
 * through the public result methods, which redraw the card, counts and rows. Row actions (start,
 * open, cancel, delete) store the clicked row in statusRow and the requested status in orderStatus
 * before calling the presenter, and statusResult or deleteResult read them back.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity.spellfreight_activity;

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
import cn.droidlover.xdroidmvp.mvp.XActivity;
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

public class MyRepariMentActivity extends XActivity<MyRepariMentListPresenter> {
    @BindView(R.id.collapsing_tool_bar_test_ctl)
    CollapsingToolbarLayout collapsingToolBarTestCtl;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.status1)
    ImageView status1;
    @BindView(R.id.status)
    TextView status;
    @BindView(R.id.scoreRl)
    LinearLayout scoreRl;
    @BindView(R.id.recycleview)
    SwipeRecyclerView recycleview;
    @BindView(R.id.id_appbarlayout)
    AppBarLayout idAppbarlayout;
    @BindView(R.id.scrollview)
    CoordinatorLayout scrollview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.emptyRl)
    LinearLayout emptyRl;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.edit)
    TextView edit;
    @BindView(R.id.methond)
    TextView methond;
    @BindView(R.id.resumeRl)
    RelativeLayout resumeRl;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.kefu)
    TextView kefu;
    @BindView(R.id.lines)
    LinearLayout lines;
    @BindView(R.id.userImg)
    ImageView userImg;
    @BindView(R.id.score)
    TextView score;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.finishingNumTv)
    TextView finishingNumTv;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.cancelTv)
    TextView cancelTv;
    @BindView(R.id.cancelImage)
    ImageView cancelImage;
    @BindView(R.id.tv5)
    TextView tv5;
    @BindView(R.id.publishTv)
    TextView publishTv;
    @BindView(R.id.publishImage)
    ImageView publishImage;
    @BindView(R.id.UnfinishNumTv)
    TextView UnfinishNumTv;
    @BindView(R.id.finishingImage)
    ImageView finishingImage;
    @BindView(R.id.orderUnfinishImage)
    ImageView orderUnfinishImage;
    @BindView(R.id.UnfinishNum)
    TextView UnfinishNum;
    @BindView(R.id.unfinishNum)
    TextView unfinishNum;
    @BindView(R.id.unCancelNum)
    TextView unCancelNum;
    @BindView(R.id.unPublishNum)
    TextView unPublishNum;
    @BindView(R.id.unFinishingNum)
    TextView unFinishingNum;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.finishTv)
    TextView finishTv;
    @BindView(R.id.finishImage)
    ImageView finishImage;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.realRl)
    RelativeLayout realRl;
    @BindView(R.id.cancelRl)
    RelativeLayout cancelRl;
    @BindView(R.id.editRl)
    RelativeLayout editRl;
    @BindView(R.id.unFinishRl)
    RelativeLayout unFinishRl;
    @BindView(R.id.mypublishRl)
    RelativeLayout mypublishRl;
    @BindView(R.id.finishRl)
    RelativeLayout finishRl;
    @BindView(R.id.finishingRl)
    RelativeLayout finishingRl;

    /**
     * Selected tab, sent as the status filter of every list request: 0 unFinishRl, 1 finishingRl,
     * 2 finishRl, 5 cancelRl, 6 mypublishRl, set in onViewClicked.
     */
    private int type = 0;
    /**
     * Resume card from cardResult; stays null until a successful reply, and the edit and resume
     * clicks do nothing while it is null.
     */
    private RepairDetailBean.DataDTO data;
    private RepariPersonListAdapter repariPersonListAdapter;
    /**
     * The same list object is handed to the adapter in initData, so every clear or add here must
     * be followed by an adapter notify.
     */
    private List<RepairListBean.DataDTO.ResultDTO> dateBeans = new ArrayList<>();
    /**
     * Last page asked for; listResult drops any answer whose pageNum differs from it.
     */
    private int page = 1;
    /**
     * Page count from the last accepted answer; 0 until then, so load-more before the first answer
     * only stops the spinner.
     */
    private int totalPageCount;
    @Override
    public MyRepariMentListPresenter newP() {
        return new MyRepariMentListPresenter();
    }

    @Override
    public void onResume() {
        // Each return to the screen reloads page 1 of the current tab, the resume card and the
        // counts, so changes made in the launched screens show up; initStatus needs the adapter
        // built in initData.
        super.onResume();
        dateBeans.clear();
        if (dateBeans != null && dateBeans.size() == 0) {
            initStatus();
        }
        getP().employeeCard();
        getP().myList();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_repairment;
    }

    private IsLoginLabelBean.DataBean realData;
    /**
     * A failed reply leaves the layout as it was, so status text and visibilities keep their
     * layout defaults.
     */
    public void isRealName(IsLoginLabelBean bean) {
        if (bean.isSuccess()) {
            JudugeStatus(bean.getData());
        }
    }
    /**
     * Chooses the header from the real-name flag and the maintenance value: ifReal "0" or
     * maintenance 0 shows realRl with a no-order-status text, maintenance 2 hides realRl too and
     * says no work card yet. Any other maintenance value changes nothing here, leaving cardResult
     * to fill the status text and icon.
     */
    private void JudugeStatus(IsLoginLabelBean.DataBean data) {
        if (data.getIfReal().equals("0")) {
            status.setText("暂无接单状态");
            realRl.setVisibility(View.VISIBLE);
            editRl.setVisibility(View.GONE);
            methond.setVisibility(View.GONE);
            image.setVisibility(View.GONE);
        } else {
             if (data.getMaintenance() == 2) {
                status.setText("暂未获取工作证");
                realRl.setVisibility(View.GONE);
                editRl.setVisibility(View.GONE);
                methond.setVisibility(View.GONE);
                image.setVisibility(View.GONE);
            } else if (data.getMaintenance() == 0) {
                status.setText("暂无接单状态");
                realRl.setVisibility(View.VISIBLE);
                editRl.setVisibility(View.GONE);
                methond.setVisibility(View.GONE);
                 image.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        title.setText("维修订单");
        // A caller that already holds the real-name data passes it as the "data" extra, which
        // skips the network request below.
        realData = (IsLoginLabelBean.DataBean) getIntent().getSerializableExtra("data");
        if (realData != null) {
            JudugeStatus(realData);
        } else {
            // Without the extra, the check is requested with the user id stored under "useId", or
            // an empty string if none is stored.
            getP().getIsRealname(SharedPref.getInstance().getString("useId", ""));
        }
        // The swipe creator and menu listener are fields, so they already exist here; the adapter
        // shares dateBeans and sees every later change to it.
        recycleview.setSwipeMenuCreator(mSwipeMenuCreator);
        recycleview.setOnItemMenuClickListener(mItemMenuClickListener);
        recycleview.setLayoutManager(new NpaLinearLayoutManager(context));
        repariPersonListAdapter = new RepariPersonListAdapter(R.layout.item_reparior_my_list, dateBeans);
        recycleview.setAdapter(repariPersonListAdapter);
        repariPersonListAdapter.setOnItemClickListener(new RepariPersonListAdapter.OnItemClickListener() {
            @Override
            public void start(int position, String id) {
                // Per the field contract, orderStatus and statusRow are set before the request so
                // statusResult knows which row to update and that status 1 should open the
                // progress screen.
                orderStatus = 1;
                positions = position;
                statusRow = dateBeans.get(position);
                getP().updateStatusRepair(id, orderStatus, "", "");
            }

            @Override
            public void finish(int position, String id) {
                positions = position;

                // Finishing goes through the result screen with the row's listId rather than the
                // id passed in; the list is reloaded by onResume on return.
                Router.newIntent(context).putString("id",dateBeans.get(position).getListId()).to(UpdateRepariResultActivity.class).launch();

            }

            @Override
            public void edit(int position, RepairListBean.DataDTO.ResultDTO data) {
                Intent intent = new Intent(context, PublishReparimentActivity.class);
                // The row itself is the extra, so ResultDTO has to be Serializable or Parcelable
                // for Intent.putExtra to accept it.
                intent.putExtra("data", data);
                context.startActivity(intent);
            }

            @Override
            public void close(int position, String id) {
                positions = position;
                statusRow = dateBeans.get(position);
                // 5 is the same value as the cancelled tab's type, and statusResult writes it into
                // the row in place.
                orderStatus = 5;
                //维修取消
                getP().updateOrderStatus(id, orderStatus);

            }

            @Override
            public void onItemClick(int position, String id) {
                //维修详情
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
                // Status 0 matches the not-started tab; statusResult writes it into the row
                // without moving the row.
                orderStatus = 0;
                //维修开启
                getP().updateOrderStatus(id, orderStatus);
            }

            @Override
            public void kefu(int position, String id) {
                // Copies the row's fields into a detail object because the chat helper takes
                // RepairDetailBean.DataDTO, not a list row.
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
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: page 2 of 3 asks for page 3; at page 3 of 3 only the spinner stops.
                // listResult closes the spinner either way.
                if (page < totalPageCount) {
                    page++;
                    getP().maintenanceOrderList(page, type);
                } else {
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Page must be reset before the request, because listResult drops answers whose
                // pageNum is not the current page.
                page = 1;
                dateBeans.clear();
                repariPersonListAdapter.notifyDataSetChanged();
                getP().maintenanceOrderList(page, type);
                // The counts are reloaded too, since a refresh can follow changes made elsewhere.
                getP().myList();
            }
        });
    }


    //侧滑删除
    private SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
            // Builds the menu per row as it is laid out: the delete action exists only on the
            // finished (2) and cancelled (5) tabs, or on rows whose status is 4 or 5; other rows
            // get no right menu.
            if (type == 2 ||type==5||dateBeans.get(position).getStatus() == 4 || dateBeans.get(position).getStatus() == 5) {
                SwipeMenuItem rightItem = new SwipeMenuItem(context)
                        .setImage(R.mipmap.slide_delete)
                        .setWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                        .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                rightMenu.addMenuItem(rightItem);
            }
        }

    };

    /**
     * orderStatus and statusRow carry the clicked row and the requested status from a click to the
     * async statusResult or deleteResult. They must be set before the presenter call, and any
     * later click overwrites them. statusResult and deleteResult look the row up through statusRow
     * instead of positions, since the list can be cleared or reloaded before the reply arrives.
     */
    private int orderStatus;
    /**
     * Position of the last clicked row; the result methods find the row through statusRow instead.
     */
    private int positions;
    private RepairListBean.DataDTO.ResultDTO statusRow;
    /**
     * 侧滑菜单的监听
     */
    private OnItemMenuClickListener mItemMenuClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
            // 任何操作必须先关闭菜单，否则可能出现Item菜单打开状态错乱。
            menuBridge.closeMenu();

            // 左侧还是右侧菜单：
            int direction = menuBridge.getDirection();
            menuBridge.getPosition();
            // The row is recorded before the delete request so deleteResult can find it even if
            // the list shifts first.
            positions = adapterPosition;
            statusRow = dateBeans.get(adapterPosition);
            // -1 为右侧菜单
            if (direction == SwipeRecyclerView.RIGHT_DIRECTION) {
                // RIGHT_DIRECTION is the only side given items by the creator, and the delete uses
                // the row's listId.
                getP().deleteRepairOrder(dateBeans.get(positions).getListId());
            }
        }


    };
    public void statusResult(MyNIckNameBean data) {
        // On failure nothing changes but the toast, which shows the server message in both cases.
        if (data.isSuccess()) {
            getP().myList();
            // indexOf finds the row by equals; a reload since the click gives -1, and then only
            // the counts and navigation happen.
            int index = dateBeans.indexOf(statusRow);
            if (index >= 0) {
                dateBeans.get(index).setStatus(orderStatus);
                repariPersonListAdapter.notifyItemChanged(index);
            }
            // After a successful start the worker is sent to the order's progress screen; type 6
            // chooses the published-order screen, as in onItemClick.
            if (orderStatus == 1) {
                if (type == 6) {
                    Router.newIntent(context).putString("id", statusRow.getId()).to(PublishRepairOrderSpeedActivity.class).launch();
                } else {
                    Router.newIntent(context).putString("id", statusRow.getId()).to(RepariOrderSpeedActivity.class).launch();
                }
            }
        }
        RxToast.showToast(data.getMsg());
    }

    public void deleteResult(MyNIckNameBean data) {
        if (data.isSuccess()) {
            int index = dateBeans.indexOf(statusRow);
            if (index >= 0) {
                // The adapter's remove takes the row out by index; the full notify afterwards
                // redraws the remaining rows.
                repariPersonListAdapter.remove(index);
            }
            repariPersonListAdapter.notifyDataSetChanged();
            // Counts are refreshed so the tab totals match after the row is gone.
            getP().myList();
        }
        RxToast.showToast(data.getMsg());
    }

    /**
     * Later pages are appended and page 1 replaces the list. pageNum and status are the ones the
     * answer was asked for: an answer for another tab or page than the one now shown came late
     * (after a tab switch or a refresh) and is dropped.
     */
    public void listResult(RepairListBean data, int pageNum, int status) {
        // Both spinners stop first, even for answers that are then dropped, so a late or failed
        // answer cannot leave them spinning.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (data.isSuccess() && status == type && pageNum == page) {
            // The page count is only taken from accepted answers, so onLoadMore compares against
            // the tab now shown.
            totalPageCount = data.getData().getTotalPageCount();
            if (pageNum == 1) {
                dateBeans.clear();
                repariPersonListAdapter.notifyDataSetChanged();
            }
            // emptyRl is shown whenever the returned page has no rows, whatever the page number; a
            // non-empty page hides it.
            if (data.getData().getResult() != null && data.getData().getResult().size() > 0) {
                List<RepairListBean.DataDTO.ResultDTO> datas = data.getData().getResult();
                dateBeans.addAll(datas);
                repariPersonListAdapter.notifyDataSetChanged();
                emptyRl.setVisibility(View.GONE);
                // The adapter is told the tab after the rows are added, so rows drawn for this
                // answer use the current type.
                repariPersonListAdapter.setType(type);
            } else {
                emptyRl.setVisibility(View.VISIBLE);
            }
        }
    }

    public void cardResult(RepairDetailBean data) {
        // Requires both success and data; otherwise the card keeps its previous contents and
        // this.data its previous value.
        if (data.isSuccess() && data.getData() != null) {
            this.data = data.getData();
            // ifEdit 0 shows an edit-resume label with a green outline; any other value shows a
            // view-resume label on the purple background.
            if (this.data.getIfEdit() == 0) {
                edit.setText("编辑简历");
                edit.setTextColor(Color.parseColor("#27AB9D"));
                edit.setBackground(context.getResources().getDrawable(R.drawable.green_line_radius_two));
            } else {
                edit.setText("查看简历");
                edit.setTextColor(Color.parseColor("#ffffff"));
                edit.setBackground(context.getResources().getDrawable(R.drawable.purple_radius_change_two));
            }
            // workingState 0 shows the available text with the lock icon, any other value shows
            // resting with the tea icon; this replaces any status text set by JudugeStatus.
            if (this.data.getWorkingState() == 0) {
                status.setText("可接单");
                image.setImageResource(R.mipmap.lock_yellow);

            } else {
                status.setText("休息中");
                image.setImageResource(R.mipmap.tea);
            }
            name.setText(data.getData().getName());
            score.setText(data.getData().getScore());
            ImageLoader.loadCircular(context, data.getData().getImage(), userImg);
        }
    }

    @OnClick({R.id.back,  R.id.edit, R.id.unFinishRl, R.id.cancelRl, R.id.resumeRl, R.id.kefu,R.id.mypublishRl,R.id.finishRl,R.id.finishingRl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.edit:
                if (this.data != null) {
                    // With ifEdit 0 the resume screen gets a null "type" extra; otherwise it gets
                    // the resume id under "type", along with ifEdit as "isEdit".
                    if (this.data.getIfEdit() == 0) {
                        Router.newIntent(context).putString("type", null).putInt("isEdit", this.data.getIfEdit()).to(PublishRepariResumeActivity.class).launch();
                    } else {
                        Router.newIntent(context).putString("type", this.data.getId()).putInt("isEdit", this.data.getIfEdit()).to(PublishRepariResumeActivity.class).launch();
                    }
                }
                break;
            case R.id.resumeRl:
                //简历详情
                if (this.data != null) {
                    Router.newIntent(context).putString("id", this.data.getId()).to(RepariResumeDetailActivity.class).launch();
                }
                break;
            case R.id.kefu:
                // Opens the customer-service chat with target id "1" and a fixed display name.
                RongyunUtils.getConversation(context, "1", "示例平台官方号", "");
                break;
            case R.id.unFinishRl:
                // Each tab click sets type before initStatus, which clears the list and requests
                // page 1 of that tab.
                type = 0;
                initStatus();
                break;
            case R.id.finishingRl:
                type = 1;
                initStatus();
                break;
            case R.id.finishRl:
                type = 2;
                initStatus();
                break;
            case R.id.cancelRl:
                type = 5;
                initStatus();
                break;
            case R.id.mypublishRl:
                type = 6;
                initStatus();
                break;
        }
    }

    /**
     * Clears the rows at once so the old tab's rows are not shown while the new tab loads. The
     * selected tab's icon, label and count get the black variants and black_33, the other four the
     * grey variants and grey_99; any other type skips the styling but still reloads.
     */
    private void initStatus() {
        dateBeans.clear();
        repariPersonListAdapter.notifyDataSetChanged();
        if (type == 0) {
            // Not-started tab selected.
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
        } else if (type == 1) {
            // In-progress tab selected.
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
        } else if (type == 2) {
            // Finished tab selected.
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
        }else if (type == 5) {
            // Cancelled tab selected.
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
        }else if (type == 6) {
            // My-published tab selected.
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
        // Page goes back to 1 so listResult accepts only the page-1 answer for this tab and
        // replaces the list with it.
        page = 1;
        getP().maintenanceOrderList(page, type);
    }

    public void myList(PhoneRegisterBean data) {
        // Fills the five tab counts from one reply; a failed reply keeps the previous counts.
        if (data.isSuccess()) {
            UnfinishNumTv.setText(data.getData().getNotStarted());
            finishingNumTv.setText(data.getData().getOngoing());
            finishTv.setText(data.getData().getDone());
            cancelTv.setText(data.getData().getCancel());
            publishTv.setText(data.getData().getMySend());
        }
    }

}
