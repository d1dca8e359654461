/*
 * Shows the current user's sent tasks in a paged list with pull-to-refresh, load-more and
 * swipe-to-delete, and opens dialogs or edit screens depending on each row's status. The presenter
 * from newP() does the network calls, and it reports back through the public getTaskMySend,
 * getTaskClose, getTaskDelete and getIsTaskDelete callbacks. dateBeans holds every loaded row, and
 * page tracks the last page requested. The click handlers store the chosen row in index or
 * index_delete, because the dialog buttons read those fields later, when they are pressed.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.commission_Fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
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
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;
import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.acitivity.commission_activity.IssueDireTaskActivity;
import fenvito.zhongli.com.wook2.acitivity.commission_activity.IssueTaskbarActivity;
import fenvito.zhongli.com.wook2.acitivity.commission_activity.TaskMySendDetailsActivity;
import fenvito.zhongli.com.wook2.adapter.myadapter.TaskMySendAdapter;
import fenvito.zhongli.com.wook2.bean.mybean.MyBeans;
import fenvito.zhongli.com.wook2.bean.mybean.TaskMySendBean;
import fenvito.zhongli.com.wook2.presenter.commission.PTaskMySendA;
import fenvito.zhongli.com.wook2.utils.diglog.main_fragment.AttentionCancelDialog;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.OnItemMenuClickListener;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeMenu;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeMenuBridge;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeMenuCreator;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeMenuItem;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeRecyclerView;

import org.jsoup.helper.StringUtil;

public class TaskMySendFragment extends XFragment<PTaskMySendA> {
    @BindView(R.id.rec_my_task)
    SwipeRecyclerView recMyTask;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.emptyRl)
    LinearLayout emptyRl;
    private String useId;
    private String status;
    private TaskMySendAdapter adapter;
    /**
     * Holds every page loaded so far, in order, and is handed to the adapter. Each change to it
     * here is followed by notifyDataSetChanged, so adapter positions line up with indexes in this
     * list.
     */
    private List<TaskMySendBean.DataBean.ResultBean> dateBeans = new ArrayList<>();
    /**
     * One-based number of the last page requested, and every request asks for 10 rows. It goes
     * back to 1 on refresh and after a successful close or delete.
     */
    private int page = 1;
    private AttentionCancelDialog attentionCancelDialog;
    private AttentionCancelDialog attentionCancelDialogs;
    /**
     * Row picked through onItemState. The close dialogs read it when confirmed, which can be after
     * the list has been reloaded.
     */
    private int index;
    /**
     * Row picked through the swipe menu. The delete dialog reads it when the user confirms, after
     * the presenter's check returns.
     */
    private int index_delete;
    /**
     * Taken from the last successful list response. It starts at 0, so a load-more before any
     * response only ends the spinner.
     */
    private int totalPageCount;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_task;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The user id comes from shared preferences, with an empty string as the default when none
        // is stored, and it is reused for every later page request.
        useId = SharedPref.getInstance().getString("useId", "");
        // Asks for the first page of 10 rows. The reply arrives in getTaskMySend, which appends it
        // to dateBeans.
        getP().getTaskMySend(useId, status, String.valueOf(page), "10");
        adapter = new TaskMySendAdapter(context, dateBeans);
        recMyTask.setSwipeMenuCreator(mSwipeMenuCreator); // 菜单创建器。
        recMyTask.setOnItemMenuClickListener(mItemMenuClickListener); // Item的Menu点击。
        recMyTask.setLayoutManager(new LinearLayoutManager(context));
        recMyTask.setAdapter(adapter);
        adapter.setOnItemClickListener(new TaskMySendAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, int id) {
                Router.newIntent(context)
                        .putString("id", id + "")
                        .to(TaskMySendDetailsActivity.class)
                        .launch();
            }

            @Override
            public void onItemState(View view, int position) {
                // Stored for the dialog buttons, which act on dateBeans.get(index) when tapped.
                index = position;
                // Status 0 asks to end the task early, status 1 opens an edit screen, and status 2
                // asks to close the task. Any other status does nothing.
                if (dateBeans.get(position).getStatus() == 0) {

                    initDialogAttentionCancel();
                    attentionCancelDialog.show();
                } else if (dateBeans.get(position).getStatus() == 1) {
                    // Iforient 0 goes to IssueTaskbarActivity and iforient 1 goes to
                    // IssueDireTaskActivity with the labels added. Within each, type 0 sends
                    // orderId and type1, while type 1 sends desc and image instead.
                    if (dateBeans.get(position).getIforient() == 0) {
                        if (dateBeans.get(position).getType() == 0) {
                            Router.newIntent(context)
                                    .putInt("type", 0)
                                    .putString("state", "1")
                                    .putString("ids", String.valueOf(dateBeans.get(position).getId()))
                                    .putString("name", dateBeans.get(position).getTaskName())
                                    .putString("num", String.valueOf(dateBeans.get(position).getNumPeople()))
                                    .putString("price", String.valueOf(dateBeans.get(position).getBrokerage()))
                                    .putString("ask", dateBeans.get(position).getSendAsk())
                                    .putString("stime", dateBeans.get(position).getStime())
                                    .putString("etime", dateBeans.get(position).getEtime())
                                    .putString("orderId", dateBeans.get(position).getOrderId())
                                    .putString("type1", String.valueOf(dateBeans.get(position).getOrderType()))
                                    .to(IssueTaskbarActivity.class)
                                    .launch();
                        } else if (dateBeans.get(position).getType() == 1) {
                            Router.newIntent(context)
                                    .putInt("type", 1)
                                    .putString("state", "1")
                                    .putString("ids", String.valueOf(dateBeans.get(position).getId()))
                                    .putString("name", dateBeans.get(position).getTaskName())
                                    .putString("num", String.valueOf(dateBeans.get(position).getNumPeople()))
                                    .putString("price", String.valueOf(dateBeans.get(position).getBrokerage()))
                                    .putString("ask", dateBeans.get(position).getSendAsk())
                                    .putString("desc", dateBeans.get(position).getFormatAsk())
                                    .putString("image", dateBeans.get(position).getImage())
                                    .putString("stime", dateBeans.get(position).getStime())
                                    .putString("etime", dateBeans.get(position).getEtime())
                                    .to(IssueTaskbarActivity.class)
                                    .launch();
                        }
                    } else if (dateBeans.get(position).getIforient() == 1) {
                        // Builds two lists in step, so the names and ids keep the same order. For
                        // example, labels named A and B with ids 3 and 7 become "A,B" and "3,7".
                        // With no labels, both strings come from joining empty lists.
                        List<TaskMySendBean.DataBean.ResultBean.LabelsBean> labels = dateBeans.get(position).getLabels();
                        List<Object> labels_list = new ArrayList<>();
                        List<Object> labels_id = new ArrayList<>();
                        for (int i = 0; i < labels.size(); i++) {
                            labels_list.add(labels.get(i).getLabelName());
                            labels_id.add(labels.get(i).getLabelId());
                        }
                        String labels_s = StringUtil.join(labels_list, ",");
                        String labels_id_s = StringUtil.join(labels_id, ",");
                        if (dateBeans.get(position).getType() == 0) {
                            Router.newIntent(context)
                                    .putInt("type", 0)
                                    .putString("state", "1")
                                    .putString("ids", String.valueOf(dateBeans.get(position).getId()))
                                    .putString("name", dateBeans.get(position).getTaskName())
                                    .putString("num", String.valueOf(dateBeans.get(position).getNumPeople()))
                                    .putString("price", String.valueOf(dateBeans.get(position).getBrokerage()))
                                    .putString("ask", dateBeans.get(position).getSendAsk())
                                    .putString("stime", dateBeans.get(position).getStime())
                                    .putString("etime", dateBeans.get(position).getEtime())
                                    .putString("orderId", dateBeans.get(position).getOrderId())
                                    .putString("type1", String.valueOf(dateBeans.get(position).getOrderType()))
                                    .putString("label", labels_s)
                                    .putString("label_id", labels_id_s)
                                    .to(IssueDireTaskActivity.class)
                                    .launch();
                        } else if (dateBeans.get(position).getType() == 1) {
                            Router.newIntent(context)
                                    .putInt("type", 1)
                                    .putString("state", "1")
                                    .putString("ids", String.valueOf(dateBeans.get(position).getId()))
                                    .putString("name", dateBeans.get(position).getTaskName())
                                    .putString("num", String.valueOf(dateBeans.get(position).getNumPeople()))
                                    .putString("price", String.valueOf(dateBeans.get(position).getBrokerage()))
                                    .putString("ask", dateBeans.get(position).getSendAsk())
                                    .putString("desc", dateBeans.get(position).getFormatAsk())
                                    .putString("image", dateBeans.get(position).getImage())
                                    .putString("stime", dateBeans.get(position).getStime())
                                    .putString("etime", dateBeans.get(position).getEtime())
                                    .putString("label", labels_s)
                                    .putString("label_id", labels_id_s)
                                    .to(IssueDireTaskActivity.class)
                                    .launch();
                        }
                    }
                } else if (dateBeans.get(position).getStatus() == 2) {
                    initDialogAttentionCancels();
                    attentionCancelDialogs.show();
                }
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Requests the next page only while pages remain. For example, with totalPageCount
                // 3 and page 3, no request is made and only the load-more spinner stops.
                if (page < totalPageCount) {
                    page++;
                    getP().getTaskMySend(useId, status, String.valueOf(page), "10");
                }else {
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The list is cleared before page 1 is fetched. Responses are appended, so without
                // this the old rows would stay ahead of the fresh ones.
                dateBeans.clear();
                adapter.notifyDataSetChanged();
                page = 1;
                getP().getTaskMySend(useId, status, String.valueOf(page), "10");
            }
        });
    }

    @Override
    public PTaskMySendA newP() {
        return new PTaskMySendA();
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    public void getTaskMySend(TaskMySendBean res) {
        // Both spinners stop on every reply, successful or not, so neither stays stuck after a
        // failed request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (res.isSuccess()) {
            // The page count is updated only on success. On failure the list and page count stay
            // as they were.
            totalPageCount = res.getData().getTotalPageCount();
            // Any reply with an empty result shows the empty view. Otherwise the rows are appended
            // after the rows already loaded.
            if (res.getData().getResult().size() != 0) {
                emptyRl.setVisibility(View.GONE);
                List<TaskMySendBean.DataBean.ResultBean> result = res.getData().getResult();
                dateBeans.addAll(result);
                adapter.notifyDataSetChanged();
            } else {
                emptyRl.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * After a successful close, the whole list is reloaded from page 1 so the changed status
     * appears. When the call fails, nothing changes and no toast is shown.
     */
    public void getTaskClose(MyBeans res) {
        if (res.isSuccess()) {
            dateBeans.clear();
            adapter.notifyDataSetChanged();
            page = 1;
            Toast.makeText(context, res.getMsg(), Toast.LENGTH_SHORT).show();
            getP().getTaskMySend(useId, status, String.valueOf(page), "10");
        }
    }

    /**
     * Same reload as after a close, run once the server confirms the delete. A failed delete
     * leaves the list untouched.
     */
    public void getTaskDelete(MyBeans res) {
        if (res.isSuccess()) {
            dateBeans.clear();
            adapter.notifyDataSetChanged();
            page = 1;
            Toast.makeText(context, res.getMsg(), Toast.LENGTH_SHORT).show();
            getP().getTaskMySend(useId, status, String.valueOf(page), "10");
        }
    }


    /**
     * 判断是否可以删除
     *
     * @param res
     */
    public void getIsTaskDelete(MyBeans res) {
        // A successful check does not delete anything. It only opens a confirm dialog that shows
        // the server's message, and the delete request is sent from that dialog's button.
        if (res.isSuccess()) {
            initDialogAttentionDelete(res.getMsg());
        }
    }

    //侧滑删除
    private SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
            // 各种文字和图标属性设置。
            SwipeMenuItem deleteItem = new SwipeMenuItem(context)
                    .setBackground(R.mipmap.slide_delete)
                    .setWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            // Each row gets exactly one right-side item, so in the click listener menu position 0
            // on the right always means this delete item.
            rightMenu.addMenuItem(deleteItem);
        }
    };

    private OnItemMenuClickListener mItemMenuClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
            // The menu is closed before any checks, so it also closes when deletion is refused.
            menuBridge.closeMenu();
            int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
            int menuPosition = menuBridge.getPosition(); // 菜单在RecyclerView的Item中的Position。
            //删除任务（-1 为右侧菜单）
            if (direction == SwipeRecyclerView.RIGHT_DIRECTION && menuPosition == 0) {
                index_delete = adapterPosition;
                // Rows with status 0 are refused with a toast and no request. Other rows first go
                // to the presenter's delete check, whose reply comes to getIsTaskDelete.
                if (dateBeans.get(adapterPosition).getStatus() == 0) {
                    RxToast.normal("进行中的任务不可以删除哦~");
                } else {
                    getP().getIsTaskDelete(dateBeans.get(adapterPosition).getId());
                }
            }
        }
    };

    /**
     * 提前结束任务dialog
     */
    private void initDialogAttentionCancel() {
        // The dialog and its listeners are built once and then reused. Because the buttons read
        // the index field when clicked, a reused dialog acts on the row picked most recently.
        if (attentionCancelDialog == null) {
            attentionCancelDialog = new AttentionCancelDialog(context);
            TextView cancel = attentionCancelDialog.getCancel();
            TextView affirm = attentionCancelDialog.getAffirm();
            TextView state = attentionCancelDialog.getState();
            state.setVisibility(View.GONE);
            TextView desc = attentionCancelDialog.getDesc();
            desc.setVisibility(View.VISIBLE);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    attentionCancelDialog.dismiss();
                }
            });
            affirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Sends the close request with 1 as its second argument. The reply comes back
                    // to getTaskClose.
                    getP().getTaskClose(String.valueOf(dateBeans.get(index).getId()), 1);
                    attentionCancelDialog.dismiss();
                }
            });
        }
        // This text is reset on every call, because the count depends on the row. For example,
        // getNumPeople 10 and getNumsPeople 4 give 6.
        attentionCancelDialog.getDesc().setText("当前任务已有" + (dateBeans.get(index).getNumPeople() - dateBeans.get(index).getNumsPeople()) + "人领取， 是否确认提前结束");
    }

    /**
     * 预热任务取消dialog
     */
    private void initDialogAttentionCancels() {
        // Built once like the other close dialog, but its text is fixed, so it is set only at
        // creation. Confirming sends the same close request for dateBeans.get(index).
        if (attentionCancelDialogs == null) {
            attentionCancelDialogs = new AttentionCancelDialog(context);
            TextView cancel = attentionCancelDialogs.getCancel();
            TextView affirm = attentionCancelDialogs.getAffirm();
            TextView state = attentionCancelDialogs.getState();
            state.setVisibility(View.GONE);
            TextView desc = attentionCancelDialogs.getDesc();
            desc.setVisibility(View.VISIBLE);
            desc.setText("此预热任务已获得多人关注，是否确认关闭任务");
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    attentionCancelDialogs.dismiss();
                }
            });
            affirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getP().getTaskClose(String.valueOf(dateBeans.get(index).getId()), 1);
                    attentionCancelDialogs.dismiss();
                }
            });
        }
    }


    /**
     * 删除任务dialog
     */
    private void initDialogAttentionDelete(String description) {
        // A new dialog is made for every check reply rather than cached, because its message comes
        // from the server each time. The button listeners are attached after show() and before the
        // user can tap them.
        AttentionCancelDialog attentionCancelDialog = new AttentionCancelDialog(context);
        TextView cancel = attentionCancelDialog.getCancel();
        TextView affirm = attentionCancelDialog.getAffirm();
        TextView state = attentionCancelDialog.getState();
        state.setVisibility(View.GONE);
        TextView desc = attentionCancelDialog.getDesc();
        desc.setVisibility(View.VISIBLE);
        desc.setText(description);
        attentionCancelDialog.show();
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                attentionCancelDialog.dismiss();
            }
        });
        affirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads index_delete at tap time. The reply comes back to getTaskDelete, which
                // reloads the list.
                getP().getTaskDelete(dateBeans.get(index_delete).getId());
                attentionCancelDialog.dismiss();
            }
        });
    }
}
