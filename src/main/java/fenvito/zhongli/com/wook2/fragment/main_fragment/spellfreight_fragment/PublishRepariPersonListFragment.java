/*
 * Shows the user's own published repair orders in five status tabs (0, 1, 2, 4 and 5; no tab uses
 * 3) and lets the user close, reopen or swipe-delete rows. Tab clicks, resume, pull-to-refresh and
 * load-more all send presenter requests keyed by the shared fields type and page. The public
 * methods listResult, statusResult, numResult and insetMaintenanceLabel take reply beans and apply
 * them to the list and views. dateBeans is the single list that both this fragment and the adapter
 * work on, so every change to it is followed by an adapter notify or goes through the adapter. A
 * status change stores statusRow and orderStatus before its request, and statusResult reads them
 * when the reply comes back.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.spellfreight_fragment;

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
import cn.droidlover.xdroidmvp.mvp.XFragment;
import cn.droidlover.xdroidmvp.router.Router;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;
import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.repairment_activity.RepairmentActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.spellfreight_activity.PublishRepairOrderSpeedActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.spellfreight_activity.RepairmentDetailActivity;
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
 * Every request goes through getP(), and newP supplies the presenter it returns.
 */
public class PublishRepariPersonListFragment extends XFragment<PublishRepariMyListPresenter> {

    /**
     * Each tab has an image, a label and a count view: closed uses closeImage, tv1 and unCloseNum;
     * unfinished uses orderUnfinishImage, tv2 and UnfinishNumTv; received uses receviedImage, tv3
     * and receviedTv; in repair uses finishingImage, tv4 and finishingNumTv; finished uses
     * finishImage, tv5 and finishTv. initStatus recolours these groups.
     */
    @BindView(R.id.unfinishNum)
    TextView unfinishNum;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.unFinishingNum)
    TextView unFinishingNum;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.orderUnfinishImage)
    ImageView orderUnfinishImage;
    @BindView(R.id.unFinishRl)
    RelativeLayout unFinishRl;
    @BindView(R.id.receviedImage)
    ImageView receviedImage;
    @BindView(R.id.receviedRl)
    RelativeLayout receviedRl;
    @BindView(R.id.finishingImage)
    ImageView finishingImage;
    @BindView(R.id.finishingRl)
    RelativeLayout finishingRl;
    @BindView(R.id.unCloseNum)
    TextView unCloseNum;
    @BindView(R.id.closeImage)
    ImageView closeImage;
    @BindView(R.id.closeRl)
    RelativeLayout closeRl;
    @BindView(R.id.emptyRl)
    LinearLayout emptyRl;
    @BindView(R.id.finishImage)
    ImageView finishImage;
    @BindView(R.id.finishRl)
    RelativeLayout finishRl;
    @BindView(R.id.UnfinishNumTv)
    TextView UnfinishNumTv;
    @BindView(R.id.unreceviedNum)
    TextView unreceviedNum;
    @BindView(R.id.finishingNumTv)
    TextView finishingNumTv;
    /**
     * numResult writes the closed count here, while initStatus recolours unCloseNum for the same
     * tab.
     */
    @BindView(R.id.closeTv)
    TextView closeTv;
    @BindView(R.id.receviedTv)
    TextView receviedTv;
    @BindView(R.id.finishTv)
    TextView finishTv;
    @BindView(R.id.recycleview)
    SwipeRecyclerView recycleview;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.UnfinishNum)
    TextView UnfinishNum;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tv5)
    TextView tv5;
    @BindView(R.id.tv2)
    TextView tv2;
    /**
     * onResume shows or hides this block from two stored preferences.
     */
    @BindView(R.id.rzRl)
    RelativeLayout rzRl;

    private int type = 0;//选中的标签：0未完成，1已接单，2维修中，4已完成，5已关闭
    /**
     * Built in initData over dateBeans, so it renders whatever that list holds at notify time.
     */
    private PublishRepariPersonListAdapter repariPersonListAdapter;
    /**
     * The variable is never reassigned, only cleared, appended or shrunk through the adapter.
     * Swapping in a new list would leave the adapter showing the old one.
     */
    private List<RepairListBean.DataDTO.ResultDTO> dateBeans = new ArrayList<>();
    /**
     * One-based page of the current tab. initStatus and onRefresh reset it to 1, and onLoadMore
     * advances it.
     */
    private int page = 1;
    /**
     * Taken from the last successful listResult. It stays 0 until then, so a load-more before the
     * first reply only stops the spinner.
     */
    private int totalPageCount;
    /**
     * Adapter position of the last close, open or swipe tap. The swipe listener reads the order id
     * through it.
     */
    private int positions;
    private RepairDetailBean.DataDTO data;
    /**
     * The status sent by the last update request: 5 for close, 0 for open. statusResult writes it
     * into the row before removing it.
     */
    private int orderStatus;
    /**
     * Row that the last close, open or swipe-delete call was sent for. statusResult looks it up
     * instead of using positions, since the list can be cleared or reloaded before the reply.
     */
    private RepairListBean.DataDTO.ResultDTO statusRow;


    @Override
    public void onResume() {
        // Each resume rebuilds the list from scratch for the tab already selected in type.
        super.onResume();
        // Because the list was just cleared, initStatus runs on every resume. It redraws the tab
        // colours and requests page 1.
        dateBeans.clear();
        if (dateBeans != null && dateBeans.size() == 0) {
            initStatus();
        }
        // Refreshes the five tab counts. numResult applies them.
        getP().myListSend();
        // With the defaults (maintenance 100, userType ""), the test is true and rzRl is hidden.
        // It becomes visible only when the stored maintenance value is 0 or userType is "0".
        if (SharedPref.getInstance().getInt("maintenance", 100)!=0&&!SharedPref.getInstance().getString("userType","").equals("0")){
            rzRl.setVisibility(View.GONE);
        }else {
            rzRl.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Swipe menus depend on each row's status; see mSwipeMenuCreator and
        // mItemMenuClickListener.
        recycleview.setSwipeMenuCreator(mSwipeMenuCreator);
        recycleview.setOnItemMenuClickListener(mItemMenuClickListener);
        recycleview.setLayoutManager(new NpaLinearLayoutManager(context));
        // The adapter receives dateBeans itself, not a copy made here.
        repariPersonListAdapter = new PublishRepariPersonListAdapter(R.layout.item_reparior_publish_list, dateBeans);
        recycleview.setAdapter(repariPersonListAdapter);

        repariPersonListAdapter.setOnItemClickListener(new PublishRepariPersonListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, String id) {
                // The choice of screen follows the selected tab, not the row's own status. A
                // closed-tab row opens RepairmentDetailActivity, and rows in any other tab open
                // PublishRepairOrderSpeedActivity.
                if (PublishRepariPersonListFragment.this.type == 5) {
                    Router.newIntent(context).putString("id", id).to(RepairmentDetailActivity.class).launch();
                } else {
                    Router.newIntent(context).putString("id", id).to(PublishRepairOrderSpeedActivity.class).launch();
                }
            }

            @Override
            public void repeat(int position, String id) {

            }

            @Override
            public void kefu(int position, String id) {
                // Builds a fresh RepairDetailBean.DataDTO from twelve fields of the tapped row.
                // Fields not copied here keep the bean's defaults when passed to
                // ResumeMessageUtils.conversionRepari.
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
                ResumeMessageUtils.conversionRepari(context, dataDTO);
            }

            @Override
            public void close(int position, String id) {
                // Only one pending status change is tracked. statusResult reads statusRow and
                // orderStatus, so a second tap before the reply replaces them.
                positions = position;
                statusRow = dateBeans.get(position);
                // 5 is the same value the closed tab uses for type.
                orderStatus = 5;
                getP().updateOrderStatus(id, orderStatus);
            }

            @Override
            public void open(int position, String id) {
                // Same single pending-change tracking as close, with status 0, the unfinished
                // tab's value.
                positions = position;
                statusRow = dateBeans.get(position);
                orderStatus = 0;
                getP().updateOrderStatus(id, orderStatus);
            }
        });

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with totalPageCount 3, pulls request page 2, then page 3. A further
                // pull finds 3 < 3 false and only ends the load-more animation. Each page's rows
                // are appended by listResult.
                if (page < totalPageCount) {
                    page++;
                    getP().repairOrderList(page, type);
                } else {
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                // The adapter is notified right after clearing, so it is not left describing rows
                // that are gone while the page 1 request is in flight.
                dateBeans.clear();
                repariPersonListAdapter.notifyDataSetChanged();
                getP().repairOrderList(page, type);
                // Counts are refetched too, so the tab numbers match the reloaded list.
                getP().myListSend();
            }
        });

    }

    /**
     * Applies the reply to a close or open request. On success, the row is updated and removed and
     * the counts are refetched. The toast shows the reply message whether or not it succeeded.
     */
    public void statusResult(MyNIckNameBean myNIckNameBean) {
        if (myNIckNameBean.isSuccess()) {
            // The status is set before removal, which goes through statusRow's place in the
            // shared list.
            int index = dateBeans.indexOf(statusRow);
            // indexOf gives -1 when the row has left the list meanwhile, for example after a tab
            // switch or refresh cleared it. In that case only the counts are refetched.
            if (index >= 0) {
                dateBeans.get(index).setStatus(orderStatus);
                repariPersonListAdapter.remove(index);//移除item
            }
            getP().myListSend();
        }
        RxToast.showToast(myNIckNameBean.getMsg());
    }

    public void listResult(RepairListBean repairListBean) {
        // Both indicators are stopped before the success check, so a failed reply still ends a
        // pull or load-more in progress.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (repairListBean.isSuccess()) {
            // Stored on every successful reply, so the page limit follows the server as pages are
            // loaded.
            totalPageCount = repairListBean.getData().getTotalPageCount();
            if (repairListBean.getData().getResult() != null && repairListBean.getData().getResult().size() > 0) {
                List<RepairListBean.DataDTO.ResultDTO> result = repairListBean.getData().getResult();
                // Rows are appended, not replaced. initStatus and onRefresh clear the list
                // beforehand when page 1 is wanted.
                dateBeans.addAll(result);
                repariPersonListAdapter.notifyDataSetChanged();
                emptyRl.setVisibility(View.GONE);
                // The adapter is told the current tab only once rows have arrived.
                repariPersonListAdapter.setType(type);
            } else {
                // An empty page shows emptyRl. A failed reply changes neither the rows nor
                // emptyRl.
                repariPersonListAdapter.notifyDataSetChanged();
                emptyRl.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getLayoutId() {
        // Layout holding the tab bar, the refresh layout, the swipe list and emptyRl bound above.
        return R.layout.fragment_publish_repari_my_list;
    }

    @Override
    public PublishRepariMyListPresenter newP() {
        // Creates the presenter instance that getP() serves.
        return new PublishRepariMyListPresenter();
    }

    /**
     * Each tab click sets type, then initStatus clears the list and loads that tab's page 1. The
     * communicate view sends a separate request, and the method
     * insetMaintenanceLabel(MyNIckNameBean) below handles a reply of that kind.
     */
    @OnClick({R.id.unFinishRl, R.id.communicate, R.id.receviedRl, R.id.finishingRl, R.id.finishRl, R.id.closeRl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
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

    // Highlights the selected tab, then reloads the first page for it
    private void initStatus() {
        // The list is cleared and notified first, so the old tab's rows vanish before the new
        // request returns.
        dateBeans.clear();
        repariPersonListAdapter.notifyDataSetChanged();
        // In each branch, the selected tab's image switches to its black drawable and its label
        // and count turn black_33. The other four tabs switch to gray drawables and grey_99. A
        // type outside 0, 1, 2, 4 and 5 changes no colours but still reloads.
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

        // Resetting the page means load-more for the new tab starts counting from its first page.
        page = 1;
        getP().repairOrderList(page, type);
    }

    // Finished (4) and closed (5) orders get a swipe-to-delete item
    private SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
            if (dateBeans.get(position).getStatus() == 4 || dateBeans.get(position).getStatus() == 5) {
                SwipeMenuItem deleteItem = new SwipeMenuItem(getContext())
                        .setImage(R.mipmap.slide_delete)
                        .setWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                        .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                rightMenu.addMenuItem(deleteItem);
            }
        }
    };

    private OnItemMenuClickListener mItemMenuClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int position) {
            // The menu is closed before the request, so the row is back in place when the reply
            // removes it.
            menuBridge.closeMenu();

            // Only a tap in the right-side menu sends a delete. positions equals position here, so
            // the id sent is the swiped row's.
            int direction = menuBridge.getDirection();
            menuBridge.getPosition();
            // statusRow is stored so statusResult can find the row after the delete request.
            positions = position;
            statusRow = dateBeans.get(position);
            if (direction == SwipeRecyclerView.RIGHT_DIRECTION) {
                getP().deleteRepairOrder(dateBeans.get(positions).getId());
            }
        }
    };

    /**
     * One reply fills all five counts: down goes to closeTv, waiting to UnfinishNumTv, haveOrder
     * to receviedTv, inTheMaintenance to finishingNumTv and done to finishTv. A failed reply
     * leaves the previous numbers.
     */
    public void numResult(PhoneRegisterBean phoneRegisterBean) {
        if (phoneRegisterBean.isSuccess()) {
            closeTv.setText(phoneRegisterBean.getData().getDown());
            UnfinishNumTv.setText(phoneRegisterBean.getData().getWaiting());
            receviedTv.setText(phoneRegisterBean.getData().getHaveOrder());
            finishingNumTv.setText(phoneRegisterBean.getData().getInTheMaintenance());
            finishTv.setText(phoneRegisterBean.getData().getDone());
        }
    }

    /**
     * On success, the host activity is finished and RepairmentActivity is started with isRepari
     * set to the stored maintenance value (default 100). A conversation is then opened with id
     * "1", the fixed title and the stored gzUserUrl. A failed reply does nothing and shows no
     * message.
     */
    public void insetMaintenanceLabel(MyNIckNameBean myNIckNameBean) {
        if (myNIckNameBean.isSuccess()) {
            context.finish();
            Router.newIntent(context).putInt("isRepari",SharedPref.getInstance().getInt("maintenance", 100)).to(RepairmentActivity.class).launch();
            RongyunUtils.getConversation(context, "1", "示例官方号", SharedPref.getInstance().getString("gzUserUrl", ""));
        }
    }
}
