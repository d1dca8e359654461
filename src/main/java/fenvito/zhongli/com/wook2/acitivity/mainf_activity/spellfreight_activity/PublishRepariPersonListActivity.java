/*
 * Shows repair orders split into five status tabs, with a count per tab, paging, pull-to-refresh
 * and row actions to close, reopen, delete or contact about an order. The selected tab lives in
 * type. initStatus restyles the tab bar, clears dateBeans and requests page 1 for that tab, and
 * listResult appends each returned page to dateBeans, which the adapter was built on. Close, open
 * and swipe-delete store the target row in statusRow before calling the presenter, so statusResult
 * can find that row again when its reply arrives. numResult fills the tab counts, and onResume
 * reloads both the list and the counts each time the screen comes back to the front.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity.spellfreight_activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;
import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.adapter.PublishRepariPersonListAdapter;
import fenvito.zhongli.com.wook2.bean.MyNIckNameBean;
import fenvito.zhongli.com.wook2.bean.PhoneRegisterBean;
import fenvito.zhongli.com.wook2.bean.RepairDetailBean;
import fenvito.zhongli.com.wook2.bean.RepairListBean;
import fenvito.zhongli.com.wook2.presenter.PublishRepariMyListPresenter;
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
 * The tab codes held in type are 0, 1, 2, 4 and 5, and no tab sets 3. The same code is sent as the
 * list filter and is also passed to the adapter through setType.
 */
public class PublishRepariPersonListActivity extends XActivity<PublishRepariMyListPresenter> {


    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.unFinishRl)
    RelativeLayout unFinishRl;
    @BindView(R.id.orderUnfinishImage)
    ImageView orderUnfinishImage;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.unfinishNum)
    TextView unfinishNum;
    @BindView(R.id.receviedRl)
    RelativeLayout receviedRl;
    @BindView(R.id.receviedImage)
    ImageView receviedImage;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.unreceviedNum)
    TextView unreceviedNum;
    @BindView(R.id.finishingRl)
    RelativeLayout finishingRl;
    @BindView(R.id.finishingImage)
    ImageView finishingImage;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.unFinishingNum)
    TextView unFinishingNum;
    @BindView(R.id.finishRl)
    RelativeLayout finishRl;
    @BindView(R.id.finishImage)
    ImageView finishImage;
    @BindView(R.id.tv5)
    TextView tv5;
    @BindView(R.id.unCloseNum)
    TextView unCloseNum;
    @BindView(R.id.recycleview)
    SwipeRecyclerView recycleview;
    private PublishRepariPersonListAdapter repariPersonListAdapter;
    @BindView(R.id.emptyRl)
    LinearLayout emptyRl;
    @BindView(R.id.UnfinishNum)
    TextView UnfinishNum;
    @BindView(R.id.UnfinishNumTv)
    TextView UnfinishNumTv;
    @BindView(R.id.receviedTv)
    TextView receviedTv;
    @BindView(R.id.finishingNumTv)
    TextView finishingNumTv;
    @BindView(R.id.finishTv)
    TextView finishTv;
    @BindView(R.id.closeRl)
    RelativeLayout closeRl;
    @BindView(R.id.closeImage)
    ImageView closeImage;
    @BindView(R.id.closeTv)
    TextView closeTv;

    @BindView(R.id.rzRl)
    RelativeLayout rzRl;

    /**
     * Code of the selected tab, starting at 0 (the unFinishRl tab). Only onViewClicked changes it,
     * while initStatus, onLoadMore, onRefresh, onItemClick and listResult all read it.
     */
    private int type = 0;
    private RepairDetailBean.DataDTO data;
    /**
     * Status sent with the last close (5) or open (0). statusResult writes this value into the
     * affected row before removing it.
     */
    private int orderStatus;

    /**
     * Rows currently shown, handed to the adapter when it is built. It is cleared before every
     * page-1 load so that rows from another tab or an earlier load do not pile up.
     */
    private List<RepairListBean.DataDTO.ResultDTO> dateBeans = new ArrayList<>();
    /**
     * 1-based page of the current tab. initStatus and onRefresh reset it to 1, and only onLoadMore
     * advances it.
     */
    private int page = 1;
    /**
     * Page count from the last successful list reply. It stays 0 until a reply arrives, so a
     * load-more before then only stops the spinner.
     */
    private int totalPageCount;
    /**
     * Row index of the last close, open or swipe-delete action. statusResult looks up its row
     * through statusRow instead, since this index can change before the reply arrives.
     */
    private int positions;
    /**
     * Row that the last close, open or swipe-delete call was sent for.
     */
    private RepairListBean.DataDTO.ResultDTO statusRow;

    @Override
    public void onResume() {

        // Runs on each return to this screen, so the current tab and the tab counts are fetched
        // again after a detail screen closes. It relies on initData having created the adapter,
        // because initStatus notifies it.
        super.onResume();
        dateBeans.clear();
        initStatus();
        getP().myListSend();
        // rzRl is hidden only when the stored maintenance value is nonzero and userType is not
        // "0". A missing maintenance key reads as 100, which counts as nonzero, and a missing
        // userType reads as "", which is not "0". With both keys absent the view is therefore
        // hidden, while a stored maintenance of 0 shows it whatever userType holds.
        if (SharedPref.getInstance().getInt("maintenance", 100) != 0 && !SharedPref.getInstance().getString("userType", "").equals("0")) {
            rzRl.setVisibility(View.GONE);
        } else {
            rzRl.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_publish_repari_my_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        title.setText("维修订单");

        // The swipe creator and the menu listener are attached before the adapter is set. Both
        // index dateBeans by the row position they receive.
        recycleview.setSwipeMenuCreator(mSwipeMenuCreator);
        recycleview.setOnItemMenuClickListener(mItemMenuClickListener);
        recycleview.setLayoutManager(new NpaLinearLayoutManager(context));
        // The adapter is built on the same dateBeans list that listResult appends to and that
        // initStatus and onRefresh clear.
        repariPersonListAdapter = new PublishRepariPersonListAdapter(R.layout.item_reparior_publish_list, dateBeans);
        recycleview.setAdapter(repariPersonListAdapter);
        repariPersonListAdapter.setOnItemClickListener(new PublishRepariPersonListAdapter.OnItemClickListener() {

            @Override
            public void close(int position, String id) {
                // Sends status 5 for this order. statusRow and orderStatus keep these values until
                // the next close, open or swipe action overwrites them.
                positions = position;
                statusRow = dateBeans.get(position);
                orderStatus = 5;
                getP().updateOrderStatus(id, orderStatus);
            }

            @Override
            public void onItemClick(int position, String id) {

                // Rows in the closed tab (type 5) open RepairmentDetailActivity, and rows in every
                // other tab open PublishRepairOrderSpeedActivity, each with the order id under
                // "id".
                if (type == 5) {
                    Router.newIntent(context)
                            .putString("id", id)
                            .to(RepairmentDetailActivity.class)
                            .launch();
                } else {
                    Router.newIntent(context)
                            .putString("id", id)
                            .to(PublishRepairOrderSpeedActivity.class)
                            .launch();
                }
            }

            @Override
            public void open(int position, String id) {
                // Reopen mirrors close but sends status 0, which statusResult later writes into
                // the row before removing it.
                positions = position;
                statusRow = dateBeans.get(position);
                orderStatus = 0;
                getP().updateOrderStatus(id, orderStatus);
            }

            @Override
            public void kefu(int position, String id) {
                // This local data hides the field of the same name. It is a fresh DataDTO built by
                // copying twelve fields of the tapped row, with the id taken from the row rather
                // than from the id parameter, and it is then passed to
                // ResumeMessageUtils.conversionRepari.
                RepairDetailBean.DataDTO data = new RepairDetailBean.DataDTO();
                data.setId(dateBeans.get(position).getId());
                data.setTheme(dateBeans.get(position).getTheme());
                data.setType(dateBeans.get(position).getType());
                data.setCreateDate(dateBeans.get(position).getCreateDate());
                data.setCity(dateBeans.get(position).getCity());
                data.setArea(dateBeans.get(position).getArea());
                data.setMoney(dateBeans.get(position).getMoney());
                data.setNum(dateBeans.get(position).getNum());
                data.setNums(dateBeans.get(position).getNums());
                data.setMaintenanceClass(dateBeans.get(position).getMaintenanceClass());
                data.setStime(dateBeans.get(position).getStime());
                data.setEtime(dateBeans.get(position).getEtime());
                ResumeMessageUtils.conversionRepari(context, data);
            }

            @Override
            public void repeat(int position, String id) {

            }
        });


        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // With totalPageCount 3, two load-mores request pages 2 and 3, and a third one
                // takes the else branch and only stops the spinner. In the request branch,
                // listResult stops it when the reply comes back.
                if (page < totalPageCount) {
                    page++;
                    getP().repairOrderList(page, type);
                } else {
                    refreshlayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing and notifying before the request keeps the old rows from staying on
                // screen with the new page appended under them. The counts are requested again
                // alongside page 1.
                page = 1;
                dateBeans.clear();
                repariPersonListAdapter.notifyDataSetChanged();
                getP().repairOrderList(page, type);
                getP().myListSend();
            }
        });

    }


    /**
     * 左滑右滑
     */
    private SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {

            // Only rows with status 4 or 5 get a right-side delete item, and any other row gets no
            // menu, so the menu listener only ever receives clicks from that item.
            if (dateBeans.get(position).getStatus() == 4 || dateBeans.get(position).getStatus() == 5) {
                rightMenu.addMenuItem(new SwipeMenuItem(context)
                        .setImage(R.mipmap.slide_delete)
                        .setWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                        .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }
    };

    @Override
    public PublishRepariMyListPresenter newP() {
        return new PublishRepariMyListPresenter();
    }

    /**
     * 侧滑点击
     */
    private OnItemMenuClickListener mItemMenuClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int position) {
            // The menu is closed first, then positions and statusRow are recorded as in close and
            // open. orderStatus is left as the last close or open set it.
            menuBridge.closeMenu();
            int direction = menuBridge.getDirection();
            menuBridge.getPosition();
            positions = position;
            statusRow = dateBeans.get(position);
            // -1: right-side menu
            if (direction == SwipeRecyclerView.RIGHT_DIRECTION) {
                getP().deleteRepairOrder(dateBeans.get(positions).getId());
            }
        }
    };


    public void statusResult(MyNIckNameBean bean) {
        if (bean.isSuccess()) {
            // indexOf returns -1 when statusRow is no longer in dateBeans, for example because a
            // tab change, refresh or onResume cleared the list while the request was pending, and
            // then nothing is removed. The status is written before removal so the row object
            // carries the new value, and the counts are requested again afterwards.
            int index = dateBeans.indexOf(statusRow);
            if (index >= 0) {
                dateBeans.get(index).setStatus(orderStatus);
                repariPersonListAdapter.remove(index);
            }
            getP().myListSend();
        }
        // The server message is shown for both success and failure.
        RxToast.showToast(bean.getMsg());
    }

    public void listResult(RepairListBean bean) {

        //刷新、加载完毕
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();

        // Both spinners above are ended even when the reply fails. On failure dateBeans,
        // totalPageCount and the empty view are left as they were.
        if (bean.isSuccess()) {

            totalPageCount = bean.getData().getTotalPageCount();

            // Rows are appended, not replaced, which is why every page-1 caller clears dateBeans
            // first. A null or empty result shows emptyRl and hides the list.
            if (bean.getData().getResult() != null && bean.getData().getResult().size() > 0) {
                List<RepairListBean.DataDTO.ResultDTO> result = bean.getData().getResult();
                dateBeans.addAll(result);

                emptyRl.setVisibility(View.GONE);
                repariPersonListAdapter.setType(type);
                recycleview.setVisibility(View.VISIBLE);
            } else {
                emptyRl.setVisibility(View.VISIBLE);
                recycleview.setVisibility(View.GONE);
            }
            repariPersonListAdapter.notifyDataSetChanged();
        }
    }


    @OnClick({R.id.back, R.id.unFinishRl, R.id.receviedRl, R.id.finishingRl, R.id.finishRl, R.id.communicate, R.id.closeRl})
    public void onViewClicked(View view) {
        // Each tab sets its code and calls initStatus, which restyles the bar and reloads page 1,
        // so tapping the tab that is already selected also reloads it. communicate calls the
        // presenter's insetMaintenanceLabel.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.unFinishRl:
                type = 0;
                initStatus();
                break;
            case R.id.receviedRl:
                type = 1;
                initStatus();
                break;
            case R.id.finishingRl:
                type = 2;
                initStatus();
                break;
            case R.id.finishRl:
                type = 4;
                initStatus();
                break;

            case R.id.closeRl:
                type = 5;
                initStatus();
                break;
            case R.id.communicate:
                getP().insetMaintenanceLabel();
                break;
        }
    }

    private void initStatus() {
        // The old tab's rows are cleared and the adapter notified before anything else, so they
        // vanish before the new request goes out.
        dateBeans.clear();
        repariPersonListAdapter.notifyDataSetChanged();

        // The selected tab gets the black icon variant and black_33 on its two labels, and the
        // other four tabs get gray icons and grey_99. tv1 is styled with the close tab and tv2
        // with the unfinished tab. A type outside 0, 1, 2, 4 and 5 leaves the styling unchanged
        // but still loads.
        if (type == 5) {
            closeImage.setImageDrawable(getResources().getDrawable(R.mipmap.close_black));
            tv1.setTextColor(getResources().getColor(R.color.black_33));
            unCloseNum.setTextColor(getResources().getColor(R.color.black_33));

            orderUnfinishImage.setImageDrawable(getResources().getDrawable(R.mipmap.book_gray));
            tv2.setTextColor(getResources().getColor(R.color.grey_99));
            UnfinishNumTv.setTextColor(getResources().getColor(R.color.grey_99));

            receviedImage.setImageDrawable(getResources().getDrawable(R.mipmap.book_dui_gray));
            tv3.setTextColor(getResources().getColor(R.color.grey_99));
            receviedTv.setTextColor(getResources().getColor(R.color.grey_99));

            finishingImage.setImageDrawable(getResources().getDrawable(R.mipmap.repair_gray));
            tv4.setTextColor(getResources().getColor(R.color.grey_99));
            finishingNumTv.setTextColor(getResources().getColor(R.color.grey_99));

            finishImage.setImageDrawable(getResources().getDrawable(R.mipmap.order_finish_gray));
            tv5.setTextColor(getResources().getColor(R.color.grey_99));
            finishTv.setTextColor(getResources().getColor(R.color.grey_99));

        } else if (type == 0) {
            closeImage.setImageDrawable(getResources().getDrawable(R.mipmap.close_gray));
            tv1.setTextColor(getResources().getColor(R.color.grey_99));
            unCloseNum.setTextColor(getResources().getColor(R.color.grey_99));

            orderUnfinishImage.setImageDrawable(getResources().getDrawable(R.mipmap.book_black));
            tv2.setTextColor(getResources().getColor(R.color.black_33));
            UnfinishNumTv.setTextColor(getResources().getColor(R.color.black_33));

            receviedImage.setImageDrawable(getResources().getDrawable(R.mipmap.book_dui_gray));
            tv3.setTextColor(getResources().getColor(R.color.grey_99));
            receviedTv.setTextColor(getResources().getColor(R.color.grey_99));

            finishingImage.setImageDrawable(getResources().getDrawable(R.mipmap.repair_gray));
            tv4.setTextColor(getResources().getColor(R.color.grey_99));
            finishingNumTv.setTextColor(getResources().getColor(R.color.grey_99));

            finishImage.setImageDrawable(getResources().getDrawable(R.mipmap.order_finish_gray));
            tv5.setTextColor(getResources().getColor(R.color.grey_99));
            finishTv.setTextColor(getResources().getColor(R.color.grey_99));

        } else if (type == 1) {

            closeImage.setImageDrawable(getResources().getDrawable(R.mipmap.close_gray));
            tv1.setTextColor(getResources().getColor(R.color.grey_99));
            unCloseNum.setTextColor(getResources().getColor(R.color.grey_99));

            orderUnfinishImage.setImageDrawable(getResources().getDrawable(R.mipmap.book_gray));
            tv2.setTextColor(getResources().getColor(R.color.grey_99));
            UnfinishNumTv.setTextColor(getResources().getColor(R.color.grey_99));

            receviedImage.setImageDrawable(getResources().getDrawable(R.mipmap.book_dui_black));
            tv3.setTextColor(getResources().getColor(R.color.black_33));
            receviedTv.setTextColor(getResources().getColor(R.color.black_33));

            finishingImage.setImageDrawable(getResources().getDrawable(R.mipmap.repair_gray));
            tv4.setTextColor(getResources().getColor(R.color.grey_99));
            finishingNumTv.setTextColor(getResources().getColor(R.color.grey_99));

            finishImage.setImageDrawable(getResources().getDrawable(R.mipmap.order_finish_gray));
            tv5.setTextColor(getResources().getColor(R.color.grey_99));
            finishTv.setTextColor(getResources().getColor(R.color.grey_99));
        } else if (type == 2) {
            closeImage.setImageDrawable(getResources().getDrawable(R.mipmap.close_gray));
            tv1.setTextColor(getResources().getColor(R.color.grey_99));
            unCloseNum.setTextColor(getResources().getColor(R.color.grey_99));

            orderUnfinishImage.setImageDrawable(getResources().getDrawable(R.mipmap.book_gray));
            tv2.setTextColor(getResources().getColor(R.color.grey_99));
            UnfinishNumTv.setTextColor(getResources().getColor(R.color.grey_99));

            receviedImage.setImageDrawable(getResources().getDrawable(R.mipmap.book_dui_gray));
            tv3.setTextColor(getResources().getColor(R.color.grey_99));
            receviedTv.setTextColor(getResources().getColor(R.color.grey_99));

            finishingImage.setImageDrawable(getResources().getDrawable(R.mipmap.repair_black));
            tv4.setTextColor(getResources().getColor(R.color.black_33));
            finishingNumTv.setTextColor(getResources().getColor(R.color.black_33));

            finishImage.setImageDrawable(getResources().getDrawable(R.mipmap.order_finish_gray));
            tv5.setTextColor(getResources().getColor(R.color.grey_99));
            finishTv.setTextColor(getResources().getColor(R.color.grey_99));
        } else if (type == 4) {
            closeImage.setImageDrawable(getResources().getDrawable(R.mipmap.close_gray));
            tv1.setTextColor(getResources().getColor(R.color.grey_99));
            unCloseNum.setTextColor(getResources().getColor(R.color.grey_99));

            orderUnfinishImage.setImageDrawable(getResources().getDrawable(R.mipmap.book_gray));
            tv2.setTextColor(getResources().getColor(R.color.grey_99));
            UnfinishNumTv.setTextColor(getResources().getColor(R.color.grey_99));

            receviedImage.setImageDrawable(getResources().getDrawable(R.mipmap.book_dui_gray));
            tv3.setTextColor(getResources().getColor(R.color.grey_99));
            receviedTv.setTextColor(getResources().getColor(R.color.grey_99));

            finishingImage.setImageDrawable(getResources().getDrawable(R.mipmap.repair_gray));
            tv4.setTextColor(getResources().getColor(R.color.grey_99));
            finishingNumTv.setTextColor(getResources().getColor(R.color.grey_99));

            finishImage.setImageDrawable(getResources().getDrawable(R.mipmap.order_finish_black));
            tv5.setTextColor(getResources().getColor(R.color.black_33));
            finishTv.setTextColor(getResources().getColor(R.color.black_33));
        }
        // Every call ends by requesting page 1 of the current tab, whichever branch ran above.
        page = 1;
        getP().repairOrderList(page, type);
    }


    public void numResult(PhoneRegisterBean bean) {
        if (bean.isSuccess()) {
            // Maps each count to its tab label: down to closed, waiting to unfinished, haveOrder
            // to received, inTheMaintenance to in-progress and done to finished. A failed reply
            // leaves the previous counts in place.
            closeTv.setText(bean.getData().getDown());
            UnfinishNumTv.setText(bean.getData().getWaiting());
            receviedTv.setText(bean.getData().getHaveOrder());
            finishingNumTv.setText(bean.getData().getInTheMaintenance());
            finishTv.setText(bean.getData().getDone());
        }
    }

    public void insetMaintenanceLabel(MyNIckNameBean bean) {
        if (bean.isSuccess()) {
            // On success this screen is finished before MyRepariMentActivity is launched, and a
            // RongyunUtils conversation is opened with id "1", a fixed title and the string stored
            // under gzUserUrl, which is empty when unset.
            context.finish();
            Router.newIntent(context)
                    .to(MyRepariMentActivity.class)
                    .launch();
            RongyunUtils.getConversation(context, "1", "演示平台官方号", SharedPref.getInstance().getString("gzUserUrl", ""));
        }
    }


}
