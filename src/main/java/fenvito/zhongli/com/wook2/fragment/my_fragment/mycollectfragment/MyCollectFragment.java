/*
 * Shows one kind of the user's collected items as a paged, pull-to-refresh list with a
 * swipe-to-cancel menu; the kind is picked by the "type" argument given to newInstance. Tapping a
 * row opens the detail screen that fits the row, such as equipment, group purchase, case, order or
 * task. Loads start only while the fragment is visible. onResume loads at once if the fragment is
 * visible; otherwise it sets isFirstLoad, so the next setUserVisibleHint(true) makes the one
 * pending load. Answers arrive in getCollectEquipment, which appends pages, and in
 * getCollectCancelDatas, which removes a cancelled row by the id queued in pendingCancels.
 */
package fenvito.zhongli.com.wook2.fragment.my_fragment.mycollectfragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XFragment;
import cn.droidlover.xdroidmvp.router.Router;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.acitivity.commission_activity.DireTaskDetailsActivity;
import fenvito.zhongli.com.wook2.acitivity.commission_activity.TaskMySendDetailsActivity;
import fenvito.zhongli.com.wook2.acitivity.commission_activity.TaskbarDetailsActivity;
import fenvito.zhongli.com.wook2.acitivity.informationf_activity.Information_SuccessItemActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.Equipment_ProductDetailsActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.biddingbook_activity.Bidding_DemandDetailsActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.grouppurchase_activity.Group_SeckillReuseDetailsActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.grouppurchase_activity.Group_SubscriptionActivity;
import fenvito.zhongli.com.wook2.adapter.myadapter.CollectAdapter;
import fenvito.zhongli.com.wook2.bean.CollectCancelBean;
import fenvito.zhongli.com.wook2.bean.mybean.MyCollectBean;
import fenvito.zhongli.com.wook2.presenter.PMyCollectA;
import fenvito.zhongli.com.wook2.utils.Utils;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.OnItemMenuClickListener;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeMenu;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeMenuBridge;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeMenuCreator;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeMenuItem;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeRecyclerView;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

public class MyCollectFragment extends XFragment<PMyCollectA> {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rec_collect)
    SwipeRecyclerView recCollect;
    @BindView(R.id.emptyRl)
    LinearLayout emptyRl;
    private List<MyCollectBean.DataBean.ResultBean> dateBeans = new ArrayList<>();
    private CollectAdapter adapter;
    private int page = 1;
    /**
     * Page count from the last successful answer; while it is 0, load-more sends nothing.
     */
    private int totalPageCount;
    /**
     * Ids of the rows whose cancel is still waiting for an answer, oldest first.
     */
    private List<String> pendingCancels = new ArrayList<>();
    /**
     * Raised by onResume when the load must wait for visibility. It starts false, so a visibility
     * call that comes before the first onResume does nothing.
     */
    private boolean isFirstLoad=false;
    private String useId;
    /**
     * Read from the arguments just before each first-page load and sent with every list request.
     */
    private String type;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_collect;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Stored user id, or "" when none is saved; task clicks treat an empty value as not logged
        // in.
        useId=SharedPref.getInstance().getString("useId","");
        adapter=new CollectAdapter(context,dateBeans);
        recCollect.setSwipeMenuCreator(mSwipeMenuCreator);
        recCollect.setOnItemMenuClickListener(mItemMenuClickListener);
        recCollect.setLayoutManager(new LinearLayoutManager(context));
        recCollect.setAdapter(adapter);
        adapter.setOnItemClickListener(new CollectAdapter.OnItemClickListener() {
            @Override
            public void onEquipmentItemClick(View view, int position) {
                // Equipment rows open the same detail screen as in the equipment-only list, with
                // the row's uid and id.
                Router.newIntent(context)
                        .putString("uid",dateBeans.get(position).getUid())
                        .putString("id",dateBeans.get(position).getId())
                        .to(Equipment_ProductDetailsActivity.class)
                        .launch();
            }

            @Override
            public void onSkillItemClick(View view, int position) {
                Router.newIntent(context)
                        .putString("id",dateBeans.get(position).getId())
                        .to(Group_SeckillReuseDetailsActivity.class)
                        .launch();
            }

            @Override
            public void onSkillRengou(View view, int position) {
                 // Only type "0" and "2" rows open the subscription screen, and each passes its
                 // own type on; a row of any other type does nothing.
                 if (dateBeans.get(position).getType().equals("0")) {
                    Router.newIntent(context)
                            .putString("type", "0")
                            .putString("id", dateBeans.get(position).getId())
                            .to(Group_SubscriptionActivity.class)
                            .launch();
                } else if  (dateBeans.get(position).getType().equals("2")){
                    Router.newIntent(context)
                            .putString("type", "2")
                            .putString("id", dateBeans.get(position).getId())
                            .to(Group_SubscriptionActivity.class)
                            .launch();
                }
            }

            @Override
            public void onCaseItemClick(View view, int position) {
                // Case rows pass the row's uid under "uidHim".
                Router.newIntent(context)
                        .putString("id",dateBeans.get(position).getId())
                        .putString("uidHim",dateBeans.get(position).getUid())
                        .to(Information_SuccessItemActivity.class)
                        .launch();
            }

            @Override
            public void onQianxianItemClick(View view, int position) {
                // Opens the same screen as case rows, told apart by the extra "type" value "1".
                Router.newIntent(context)
                        .putString("id",dateBeans.get(position).getId())
                        .putString("uidHim",dateBeans.get(position).getUid())
                        .putString("type","1")
                        .to(Information_SuccessItemActivity.class)
                        .launch();

            }

            @Override
            public void onOrderItemClick(View view, int position) {
                // Order rows pass "types" as "1" to the demand detail screen.
                Router.newIntent(context)
                        .putString("id",dateBeans.get(position).getId())
                        .putString("types", "1")
                        .to(Bidding_DemandDetailsActivity.class)
                        .launch();
            }

            /**
             * 接单Item
             * @param position
             * @param id
             */
            @Override
            public void onTaskItemClick(int position, String id, String uid, int taskType) {
                // With no stored user id, only the login dialog is shown.
                if (TextUtils.isEmpty(useId)) {
                    Utils.initGoLoginDialog(context);
                } else {
                    // The user's own task opens its sender view. Someone else's task is chosen by
                    // taskType: 0 opens TaskbarDetailsActivity, and any other value opens
                    // DireTaskDetailsActivity.
                    if (uid.equals(useId)){
                        Router.newIntent(context)
                                .putString("id", id)
                                .to(TaskMySendDetailsActivity.class)
                                .launch();
                    }else {
                        if (taskType == 0) {
                            Router.newIntent(context)
                                    .putString("id", id)
                                    .to(TaskbarDetailsActivity.class)
                                    .launch();
                        } else {
                            Router.newIntent(context)
                                    .putString("id", id)
                                    .to(DireTaskDetailsActivity.class)
                                    .launch();
                        }
                    }
                }
            }
        });
        //刷新
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with 4 pages and page 4, only the spinner stops; at page 2, page 3 is
                // requested.
                if (page<totalPageCount){
                    page++;
                    getP().getCollectEquipment(useId,type,String.valueOf(page),"10");
                }else {
                    refreshLayout.finishLoadMore();
                }

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The list must be emptied before the request, because getCollectEquipment only
                // appends on success.
                dateBeans.clear();
                adapter.notifyDataSetChanged();
                page=1;
                getP().getCollectEquipment(useId,type,String.valueOf(page),"10");
            }
        });
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs at most once per resume: isFirstLoad is cleared after the load, so later visibility
        // changes in the same resume don't reload.
        if (isFirstLoad&&isVisibleToUser) {
            type=getArguments().getString("type");
            dateBeans.clear();
            adapter.notifyDataSetChanged();
            page=1;
            getP().getCollectEquipment(useId,type,String.valueOf(page),"10");
            isFirstLoad=false;
        }
    }
    /**
     * onResume and setUserVisibleHint read type from the arguments this factory stores, so the
     * fragment is expected to be built here.
     */
    public static Fragment newInstance(String type) {
        MyCollectFragment fragment = new MyCollectFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag goes up first. If the fragment is already visible, the load runs now and the
        // flag is cleared; otherwise it stays up for setUserVisibleHint.
        isFirstLoad=true;
        if (getUserVisibleHint()) {
            type=getArguments().getString("type");
            dateBeans.clear();
            adapter.notifyDataSetChanged();
            page=1;
            getP().getCollectEquipment(useId,type,String.valueOf(page),"10");
            isFirstLoad=false;
        }
    }

    @Override
    public PMyCollectA newP() {
        return new PMyCollectA();
    }
    public void getCollectEquipment(MyCollectBean bean){
        // Both spinners are stopped before the result is checked, so they end on failure too.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (bean.isSuccess()){
            totalPageCount = bean.getData().getTotalPageCount();
            // A non-empty page is appended to dateBeans; for page 1, the callers have already
            // emptied it.
            if (bean.getData().getResult().size() > 0) {
                emptyRl.setVisibility(View.GONE);
                List<MyCollectBean.DataBean.ResultBean> result = bean.getData().getResult();
                dateBeans.addAll(result);
                adapter.notifyDataSetChanged();
            } else {
                // Only an empty first page clears the list and shows the empty view. An empty
                // later page keeps the rows already shown.
                if (page == 1) {
                    dateBeans.clear();
                    adapter.notifyDataSetChanged();
                    emptyRl.setVisibility(View.VISIBLE);
                }
            }
        } else if (page > 1) {
            // A failed later page rolls the counter back, so the next load-more retries it: if
            // page 3 fails, page returns to 2 and the next pull asks for 3 again.
            page--;
        }
    }
    public void getCollectCancelDatas(CollectCancelBean bean){
        // The row is found by the id queued when cancel was tapped, since the list may have been
        // reloaded or shifted since, and is removed only if the server confirms; a failure shows
        // its message and keeps the row.
        String id = pendingCancels.isEmpty() ? null : pendingCancels.remove(0);
        // Each answer takes the oldest queued id, so ids match answers only if the answers return
        // in request order. An empty queue or an id no row holds removes nothing.
        if (bean.isSuccess()) {
            for (int k = 0; k < dateBeans.size(); k++) {
                if (id != null && id.equals(dateBeans.get(k).getId())) {
                    dateBeans.remove(k);
                    adapter.notifyDataSetChanged();
                    // Removing the last row shows the empty view.
                    emptyRl.setVisibility(dateBeans.isEmpty() ? View.VISIBLE : View.GONE);
                    break;
                }
            }
        } else {
            Toast.makeText(context, bean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }
    private SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu mMenu, SwipeMenu mRightMenu, int mViewType) {
            // One right-menu item per row, so the listener's item position 0 is cancel.
            mRightMenu.addMenuItem(new SwipeMenuItem(context)
                    .setBackground(R.mipmap.cancel_collect)
                    .setWidth(WRAP_CONTENT)
                    .setHeight(WRAP_CONTENT));
        }
    };

    private OnItemMenuClickListener mItemMenuClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
            menuBridge.closeMenu();
            int direction = menuBridge.getDirection();
            int position = menuBridge.getPosition();
            // -1: the right-side menu
            if (direction == SwipeRecyclerView.RIGHT_DIRECTION) {
                if (position == 0) {
                    // The row's id is queued before the request so the response callback knows
                    // which row to remove.
                    pendingCancels.add(dateBeans.get(adapterPosition).getId());
                    // The tap position is used only to read the id; the queued id decides which
                    // row the answer removes.
                    getP().getCollectCancelData(dateBeans.get(adapterPosition).getId(), useId);
                }
            }
        }
    };
}
