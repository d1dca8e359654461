/*
 * Shows the tasks the user has taken as a swipeable list, loaded page by page from the presenter.
 * initData only wires the adapter, swipe menu, clicks and pull-to-refresh and makes no request;
 * the first page is fetched in onResume. Refresh, resume and a successful delete all reset to page
 * 1 with an empty list. Load-more asks for the next page while page is below totalPageCount. Each
 * response is appended by getTaskAlreadGet. A tap opens the task's details screen. The right-swipe
 * delete is refused for running tasks.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.commission_Fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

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
import fenvito.zhongli.com.wook2.acitivity.commission_activity.DireTaskDetailsActivity;
import fenvito.zhongli.com.wook2.acitivity.commission_activity.TaskbarDetailsActivity;
import fenvito.zhongli.com.wook2.adapter.myadapter.TaskAlreadyGetAdapter;
import fenvito.zhongli.com.wook2.bean.mybean.MyBeans;
import fenvito.zhongli.com.wook2.bean.mybean.TaskAlreadyGetBean;
import fenvito.zhongli.com.wook2.presenter.commission.PTaskAlreadyGetA;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.OnItemMenuClickListener;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeMenu;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeMenuBridge;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeMenuCreator;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeMenuItem;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeRecyclerView;

/**
 * 我的任务_已领取：tasks the user has taken, 10 per page. A finished one can be swiped away.
 */
public class TaskAlreadyGetFragment extends XFragment<PTaskAlreadyGetA> {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rec_my_task)
    SwipeRecyclerView recMyTask;
    @BindView(R.id.emptyRl)
    LinearLayout emptyRl;
    private TaskAlreadyGetAdapter adapter;
    private String useId;
    /**
     * Holds the last page that was requested. It is incremented before the request goes out, not
     * when the response arrives.
     */
    private int page = 1;
    /**
     * Taken from the latest successful response, and 0 until one arrives, so load-more does
     * nothing before the first page is in.
     */
    private int totalPageCount;
    /**
     * Rows from every page loaded so far. Positions from both click listeners index into this
     * list.
     */
    private List<TaskAlreadyGetBean.DataBean.ResultBean> dateBeans = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_task;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        useId = SharedPref.getInstance().getString("useId", "");
        adapter = new TaskAlreadyGetAdapter(context, dateBeans);
        // The swipe creator and menu listener are fields initialised at construction, so they
        // already exist here.
        recMyTask.setSwipeMenuCreator(mSwipeMenuCreator);
        recMyTask.setOnItemMenuClickListener(mItemMenuClickListener);
        recMyTask.setLayoutManager(new LinearLayoutManager(context));
        recMyTask.setAdapter(adapter);
        adapter.setOnItemClickListener(new TaskAlreadyGetAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                openDetails(position);
            }

            /**
             * Reminding the publisher is done from the task's details, where the chat is opened.
             */
            @Override
            public void onItemRemind(View v, int position) {
                openDetails(position);
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With totalPageCount 3: page 1 requests 2, then 3. At page 3 the test fails and
                // only the load-more spinner is stopped.
                if (page < totalPageCount) {
                    page++;
                    getP().getTaskAlreadGet(useId, "", String.valueOf(page), "10");
                } else {
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The list is emptied and redrawn before the request, so the old rows disappear
                // while page 1 loads.
                dateBeans.clear();
                adapter.notifyDataSetChanged();
                page = 1;
                getP().getTaskAlreadGet(useId, "", String.valueOf(page), "10");
            }
        });
    }

    /**
     * iforient 0 is a task-hall task, 1 a directed task. id is the taking record, taskId the task.
     */
    private void openDetails(int position) {
        // An iforient value other than 0 or 1 opens nothing. Both screens are given taskId, not
        // the record id.
        if (dateBeans.get(position).getIforient() == 0) {
            Router.newIntent(getActivity()).putString("id", dateBeans.get(position).getTaskId() + "").to(TaskbarDetailsActivity.class).launch();
        } else if (dateBeans.get(position).getIforient() == 1) {
            Router.newIntent(getActivity()).putString("id", dateBeans.get(position).getTaskId() + "").to(DireTaskDetailsActivity.class).launch();
        }
    }

    @Override
    public PTaskAlreadyGetA newP() {
        return new PTaskAlreadyGetA();
    }

    /**
     * Reloaded from page 1 on every resume, so a task finished meanwhile shows its new state.
     */
    @Override
    public void onResume() {
        super.onResume();
        dateBeans.clear();
        adapter.notifyDataSetChanged();
        page = 1;
        // Same reset as onRefresh: clear, redraw, page 1, then request.
        getP().getTaskAlreadGet(useId, "", String.valueOf(page), "10");
    }

    public void getTaskAlreadGet(TaskAlreadyGetBean taskAlreadyGetBean) {
        // Both spinners are stopped on every response, success or not, because the caller may have
        // been a refresh or a load-more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // On failure only the spinners stop; the list, page and totalPageCount stay as they were.
        if (taskAlreadyGetBean.isSuccess()) {
            totalPageCount = taskAlreadyGetBean.getData().getTotalPageCount();
            if (taskAlreadyGetBean.getData().getResult().size() != 0) {
                emptyRl.setVisibility(View.GONE);
                // Appends rather than replaces, since callers clear the list themselves before
                // asking for page 1.
                dateBeans.addAll(taskAlreadyGetBean.getData().getResult());
                adapter.notifyDataSetChanged();
            } else {
                emptyRl.setVisibility(View.VISIBLE);
            }
        }
    }

    public void getTaskDelete(MyBeans res) {
        // The server's message is shown whatever the outcome.
        Toast.makeText(context, res.getMsg(), Toast.LENGTH_SHORT).show();
        // After a successful delete, the whole list is reloaded from page 1, so positions match
        // the server again.
        if (res.isSuccess()) {
            dateBeans.clear();
            adapter.notifyDataSetChanged();
            page = 1;
            getP().getTaskAlreadGet(useId, "", String.valueOf(page), "10");
        }
    }

    //侧滑删除
    private SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
            // Every row gets the same single right-side delete item. position isn't used.
            SwipeMenuItem deleteItem = new SwipeMenuItem(context)
                    .setBackground(R.mipmap.slide_delete)
                    .setWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            rightMenu.addMenuItem(deleteItem);
        }
    };

    private OnItemMenuClickListener mItemMenuClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
            // Closes the menu first, so it shuts even when the delete is refused.
            menuBridge.closeMenu();
            // -1 is the right menu, whose only item is delete.
            if (menuBridge.getDirection() == SwipeRecyclerView.RIGHT_DIRECTION && menuBridge.getPosition() == 0) {
                // Statuses 0 and 1 are still running.
                if (dateBeans.get(adapterPosition).getStatus() == 0 || dateBeans.get(adapterPosition).getStatus() == 1) {
                    RxToast.normal("进行中的任务不可以删除哦~");
                } else {
                    // Deletes by the taking record's id, not by taskId.
                    getP().getTaskDelete(dateBeans.get(adapterPosition).getId() + "");
                }
            }
        }
    };
}
