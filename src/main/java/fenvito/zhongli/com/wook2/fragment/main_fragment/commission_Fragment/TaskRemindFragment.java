/*
 * Shows a paged list of task reminders for the stored user, which the presenter fetches ten items
 * at a time and which are appended to one list that also backs the adapter. The presenter answers
 * through getTaskRemind for each page and getPreheatCancel after a cancel request. Resuming,
 * pull-to-refresh and a successful cancel all do the same reset: clear the list, set page back to
 * 1 and request the first page again. Load-more advances only while page is below the total page
 * count from the last successful response. The cancel action stores the row position in index,
 * which the confirm dialog reads later to pick the task.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.commission_Fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import fenvito.zhongli.com.wook2.acitivity.commission_activity.TaskbarDetailsActivity;
import fenvito.zhongli.com.wook2.adapter.myadapter.TaskRemindAdapter;
import fenvito.zhongli.com.wook2.bean.mybean.MyBeans;
import fenvito.zhongli.com.wook2.bean.mybean.TaskRemindBean;
import fenvito.zhongli.com.wook2.presenter.commission.PTaskRemindA;
import fenvito.zhongli.com.wook2.utils.diglog.main_fragment.AttentionCancelDialog;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.OnItemMenuClickListener;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeMenu;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeMenuBridge;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeMenuCreator;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeRecyclerView;

public class TaskRemindFragment extends XFragment <PTaskRemindA>{
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rec_my_task)
    SwipeRecyclerView recMytask;
    @BindView(R.id.emptyRl)
    LinearLayout emptyRl;
    private TaskRemindAdapter adapter;
    /**
     * Read once in initData from shared preferences, with an empty string when absent; every
     * presenter request sends this value.
     */
    private String useId;
    /**
     * One-based number of the most recently requested page.
     */
    private int page = 1;
    /**
     * Taken from each successful response; it stays 0 until the first one arrives, so an early
     * load-more only stops its indicator.
     */
    private int totalPageCount;
    /**
     * The same list instance is given to the adapter, so clearing or appending here changes what
     * the adapter shows once notified.
     */
    private List<TaskRemindBean.DataBean.ResultBean> dateBeans = new ArrayList<>();
    private AttentionCancelDialog attentionCancelDialog;
    /**
     * Position of the row whose cancel was tapped; the dialog reads it both when filling its text
     * and when the cancel is confirmed.
     */
    private int index;



    private SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu menu, SwipeMenu rightMenu, int position) {
            int width = getResources().getDimensionPixelSize(R.dimen.dp_60);
        }
    };

    private OnItemMenuClickListener mItemMenuClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge bridge, int position) {
            bridge.closeMenu();
            int direction = bridge.getDirection();
            int menuPosition = bridge.getPosition();
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_task;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        useId = SharedPref.getInstance().getString("useId","");
        adapter = new TaskRemindAdapter(context,dateBeans);
        recMytask.setSwipeMenuCreator(mSwipeMenuCreator);
        recMytask.setOnItemMenuClickListener(mItemMenuClickListener);
        recMytask.setLayoutManager(new LinearLayoutManager(context));
        recMytask.setAdapter(adapter);
        adapter.setOnItemClickListener(new TaskRemindAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A flag of 0 opens one detail screen and 1 the other; any other value opens
                // nothing. The id is passed as a string.
                if (dateBeans.get(position).getIforient() == 0){
                    Router.newIntent(context).putString("id",dateBeans.get(position).getId()+"").to(TaskbarDetailsActivity.class).launch();
                }else if (dateBeans.get(position).getIforient() == 1){
                    Router.newIntent(context).putString("id",dateBeans.get(position).getId()+"").to(DireTaskDetailsActivity.class).launch();
                }

            }

            @Override
            public void onItemRemindCancel(View view, int position) {
                // Must be set before the dialog is prepared, because preparing it reads dateBeans
                // at this index for the brokerage text.
                index = position;
                initDialogAttentionCancel();

                attentionCancelDialog.show();

            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with totalPageCount 3, pages 2 and 3 are requested in turn; once page
                // is 3 the else branch only ends the loading indicator.
                if (page < totalPageCount){
                    page++;
                    getP().getTaskRemind(useId,String.valueOf(page),"10");

                }else {
                    refreshLayout.finishLoadMore();
                }

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The list is emptied before the request so that the first page is not appended
                // after the old rows.
                dateBeans.clear();
                adapter.notifyDataSetChanged();
                page = 1;
                getP().getTaskRemind(useId,String.valueOf(page),"10");

            }
        });

    }

    @Override
    public PTaskRemindA newP() {
        return new PTaskRemindA();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including returning from a detail screen, so the list is always
        // rebuilt from page 1.
        dateBeans.clear();
        adapter.notifyDataSetChanged();
        page = 1;
        getP().getTaskRemind(useId,String.valueOf(page),"10");
    }

    public void getTaskRemind(TaskRemindBean taskRemindBean){
        // Both indicators are finished whatever the outcome, which stops whichever one started
        // this request.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // On failure the list, the empty view and totalPageCount are left unchanged.
        if(taskRemindBean.isSuccess()){
            totalPageCount = taskRemindBean.getData().getTotalPageCount();
            // Visibility depends on this page alone: an empty result shows the empty view even
            // when rows from earlier pages are already in the list.
            if (taskRemindBean.getData().getResult().size() != 0){
                emptyRl.setVisibility(View.GONE);
                List<TaskRemindBean.DataBean.ResultBean> result = taskRemindBean.getData().getResult();
                // Pages are appended in the order their responses arrive.
                dateBeans.addAll(result);
                adapter.notifyDataSetChanged();
            }else {
                emptyRl.setVisibility(View.VISIBLE);
            }



        }
    }

    /**
     * After a successful cancel, the list is emptied and reloaded from the first page.
     */
    public void getPreheatCancel(MyBeans preheatCancel){
        // A failed cancel shows no message and leaves the list as it is.
        if(preheatCancel.isSuccess()){
            dateBeans.clear();
            adapter.notifyDataSetChanged();
            page = 1;
            getP().getTaskRemind(useId,String.valueOf(page),"10");
            Toast.makeText(context,preheatCancel.getMsg(),Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The dialog is built and its listeners are attached only on the first call; later calls reuse
     * it and only refresh the description.
     */
    private void initDialogAttentionCancel() {
        if (attentionCancelDialog == null) {
            attentionCancelDialog = new AttentionCancelDialog(context);
            TextView cancel = attentionCancelDialog.getCancel();
            TextView affirm = attentionCancelDialog.getAffirm();
            // The state view is hidden and the description is shown instead, so the dialog carries
            // the confirmation text.
            attentionCancelDialog.getState().setVisibility(View.GONE);
            TextView desc = attentionCancelDialog.getDesc();
            desc.setVisibility(View.VISIBLE);

            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    attentionCancelDialog.dismiss();
                }
            });
            affirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // index is read when the button is clicked, so the request targets the row
                    // picked most recently; the reply comes back through getPreheatCancel.
                    getP().getPreheatCancel(String.valueOf(dateBeans.get(index).getId()),useId);

                    attentionCancelDialog.dismiss();
                }
            });

        }
        // The brokerage shown belongs to the task currently selected
        attentionCancelDialog.getDesc().setText("确认要取消当前任务吗？ " + "此任务可赚取"+dateBeans.get(index).getBrokerage()+"元");

    }
}
