/*
 * Shows a paged question-and-answer list below a list of pinned entries, and lets a signed-in user
 * open, comment on or collect an entry. initData reads the stored user id, asks the
 * AnswerPresenter for page 1 of 10 rows and for the pinned list, and wires the adapters and the
 * refresh listener. The public methods that take response beans apply the results to dateBeans and
 * stickBeans. The collect, cancel, comment and task handlers all change the row whose position was
 * last stored in i. Every item action first checks useId and shows the login dialog instead when
 * it is empty.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.biddingbook_fragment.bidding_issuefragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XFragment;
import cn.droidlover.xdroidmvp.router.Router;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.vondear.rxtool.RxDataTool;

import java.util.ArrayList;
import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.acitivity.informationf_activity.AnswerDetailsActivity;
import fenvito.zhongli.com.wook2.adapter.AnswerHotAdapter;
import fenvito.zhongli.com.wook2.adapter.AnswerListAdapter;
import fenvito.zhongli.com.wook2.bean.AnswerListBean;
import fenvito.zhongli.com.wook2.bean.CollectBean;
import fenvito.zhongli.com.wook2.bean.CollectCancelBean;
import fenvito.zhongli.com.wook2.bean.HotAnswerBean;
import fenvito.zhongli.com.wook2.bean.InformationSuccessDetailsUpCommentBean;
import fenvito.zhongli.com.wook2.bean.MyNIckNameBean;
import fenvito.zhongli.com.wook2.presenter.AnswerPresenter;
import fenvito.zhongli.com.wook2.utils.Utils;
import fenvito.zhongli.com.wook2.utils.diglog.Information_fragment.Information_LatestHeadDialog;
import fenvito.zhongli.com.wook2.utils.diglog.main_fragment.AttentionCancelDialog;
import fenvito.zhongli.com.wook2.utils.pop.CommentPop;

/*
* 交流问答列表
* */

public class CommunicateFragment extends XFragment<AnswerPresenter> {

    @BindView(R.id.successful_recycler)
    RecyclerView successfulRecycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rec_stick)
    RecyclerView recStick;
    @BindView(R.id.emptyRl)
    LinearLayout emptyRl;
    @BindView(R.id.image)
    ImageView image;

    /**
     * Stored user id, read once in initData; an empty value makes each item action open the login
     * dialog.
     */
    private String useId;
    /**
     * Position in dateBeans of the row last commented on or collected; the result handlers below
     * update that row.
     */
    private int i;
    private CommentPop commentPop;
    /**
     * Id of that same row, sent with the collect, cancel and comment requests.
     */
    private String id;

    private List<AnswerListBean.ResultDTO> dateBeans = new ArrayList<>();
    private List<HotAnswerBean.DataDTO> stickBeans = new ArrayList<>();

    private AnswerHotAdapter answerHotAdapter;

    private AnswerListAdapter answerListAdapter;
    /**
     * page is the last list page requested, counted from 1. totalPageCount comes from the latest
     * list response and stays 0 until one arrives, so load-more requests nothing before then.
     */
    private int page = 1, totalPageCount;
    private AttentionCancelDialog attentionCancelDialog;
    private Information_LatestHeadDialog dialog;

    @Override
    public void initData(Bundle savedInstanceState) {

        // An absent key yields the empty string, which the click handlers treat as not logged in.
        useId = SharedPref.getInstance().getString("useId", "");
        getP().getList(useId, String.valueOf(page), "10");

        getP().getMoreStick(useId);

        answerHotAdapter = new AnswerHotAdapter(R.layout.item_hot_answer, stickBeans);
        recStick.setLayoutManager(new LinearLayoutManager(context));
        recStick.setAdapter(answerHotAdapter);
        answerHotAdapter.setOnItemClickListener(new AnswerHotAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //置顶问答
                if (TextUtils.isEmpty(useId)) {
                    Utils.initGoLoginDialog(context);
                } else {
                    // Entries whose task is "0" open by id alone; all others also carry taskId and
                    // taskStatus into AnswerDetailsActivity.
                    if (stickBeans.get(position).getTask().equals("0")) {
                        Router.newIntent(context).putString("id", stickBeans.get(position).getId()).to(AnswerDetailsActivity.class).launch();
                    } else {
                        Router.newIntent(context).putString("id",
                                stickBeans.get(position).getId()).
                                putString("taskId", stickBeans.get(position).getTaskId()).
                                putString("taskStatus", stickBeans.get(position).getTaskStatus()).
                                to(AnswerDetailsActivity.class).launch();
                    }
                }
            }
        });

        //问答列表
        successfulRecycler.setLayoutManager(new LinearLayoutManager(context));
        answerListAdapter = new AnswerListAdapter(R.layout.item_answer_list, dateBeans);
        successfulRecycler.setAdapter(answerListAdapter);
        answerListAdapter.setOnItemClickListener(new AnswerListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //问答列表
                if (TextUtils.isEmpty(useId)) {
                    Utils.initGoLoginDialog(context);
                } else {
                    if (dateBeans.get(position).getTask().equals("0")) {
                        Router.newIntent(context).
                                putString("id", dateBeans.get(position).getId()).
                                to(AnswerDetailsActivity.class).launch();
                    } else {
                        Router.newIntent(context).
                                putString("id", dateBeans.get(position).getId()).
                                putString("taskId", dateBeans.get(position).getTaskId()).
                                putString("taskStatus", dateBeans.get(position).getTaskStatus()).
                                to(AnswerDetailsActivity.class).launch();
                    }
                }
            }

            @Override
            public void onItemComment(View view, int position) {
                //评论
                if (TextUtils.isEmpty(useId)) {
                    Utils.initGoLoginDialog(context);
                } else {
                    // Position and id are saved before the popup opens, because the send happens
                    // later from the popup listener and the comment result handler then updates
                    // row i.
                    i = position;
                    id = dateBeans.get(position).getId();
                    showPopupWindow();
                }
            }

            @Override
            public void onItemCollect(View view, int position) {
                //收藏
                if (TextUtils.isEmpty(useId)) {
                    Utils.initGoLoginDialog(context);
                } else {
                    i = position;
                    id = dateBeans.get(position).getId();
                    // A collection flag of "0" requests a collect and "1" requests a cancel; any
                    // other value sends nothing.
                    if (dateBeans.get(position).getCollection().equals("0")) {
                        getP().getCollectData(id, useId);

                    } else if (dateBeans.get(position).getCollection().equals("1")) {
                        getP().getCollectCancelData(id, useId);
                    }
                }
            }
        });

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //加载更多
                if (page < totalPageCount) {
                    page += 1;
                    getP().getList(useId, String.valueOf(page), "10");
                } else {
                    refreshLayout.finishLoadMore();
                }

                refreshLayout.finishLoadMore();

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //刷新
                dateBeans.clear();
                answerListAdapter.notifyDataSetChanged();
                page = 1;
                getP().getList(useId, String.valueOf(page), "10");
                getP().getMoreStick(useId);
                // The refresh indicator closes at once, not when the responses arrive.
                refreshLayout.finishRefresh();
            }
        });
    }

    /**
     * Builds the confirmation dialog on the first call and shows it. The prompt asks to collect
     * when collection is "0" and to cancel otherwise, and the prompt is set only when the dialog
     * is created. Both buttons only dismiss the dialog.
     */
    private void initDiglog(String id, String collection) {

        if (dialog == null) {
            dialog = new Information_LatestHeadDialog(context);
            TextView cancel = dialog.getCancel();
            TextView affirm = dialog.getAffirm();
            if (collection.equals("0")) {
                dialog.setDatas("确认收藏？", "确认");
            } else {
                dialog.setDatas("确认取消收藏？", "确认");

            }
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            affirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else {
            dialog.show();
        }
    }

    /**
     * Replaces the pinned list with the response data, and shows the header image only when at
     * least one pinned entry came back. A null data list counts as empty.
     */
    public void getMoreStick(HotAnswerBean data) {
        stickBeans.clear();
        if (data.getData() != null && data.getData().size() > 0) {
            stickBeans.addAll(data.getData());
            answerHotAdapter.notifyDataSetChanged();
            image.setVisibility(View.VISIBLE);
        } else {
            answerHotAdapter.notifyDataSetChanged();
            image.setVisibility(View.GONE);
        }
    }

    @Override
    public AnswerPresenter newP() {
        return new AnswerPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_communicate;
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Records the page count and appends the page's rows. A null response or an empty result shows
     * emptyRl and leaves dateBeans as it was.
     */
    public void getInformationSuccessfulCaseDatas(AnswerListBean informationSuccessfulCaseBeanData) {
        if (informationSuccessfulCaseBeanData != null) {
            totalPageCount = informationSuccessfulCaseBeanData.getTotalPageCount();

            if (informationSuccessfulCaseBeanData.getResult() != null && informationSuccessfulCaseBeanData.getResult().size() > 0) {
                List<AnswerListBean.ResultDTO> result = informationSuccessfulCaseBeanData.getResult();
                dateBeans.addAll(result);
                answerListAdapter.notifyDataSetChanged();
                emptyRl.setVisibility(View.GONE);
            } else {
                emptyRl.setVisibility(View.VISIBLE);
            }
        } else {
            emptyRl.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The popup is built and given its mask colour once, a semi-transparent black whose alpha byte
     * is 0x6f, and later calls reuse it. The listeners are set again on each show, and dismissing
     * the popup clears its text box.
     */
    private void showPopupWindow() {
        if (commentPop == null) {
            commentPop = new CommentPop(context);
            commentPop.setMaskViewBackColor(0x6f000000);
        }
        commentPop.setAnimationStyle(android.R.style.Animation_Toast);
        EditText edt = commentPop.edt();
        commentPop.showBottom();
        commentPop.setOnItemClickListener(new CommentPop.OnItemClickListener() {

            @Override
            public void onItemFasong(View view, String comment) {
                //评论
                if (RxDataTool.isNullString(comment)) {
                    Toast.makeText(context, "请输入内容", Toast.LENGTH_SHORT).show();
                } else {
                    getP().getInformationSuccessDetailsUpCommentData(id, comment, useId);
                }
            }
        });
        commentPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                edt.setText(null);
            }
        });
    }

    /**
     * Marks row i as collected, raises its count by one (for example "12" becomes "13") and
     * redraws just that row. The count must parse as a decimal integer.
     */
    public void getCollectDatas(CollectBean collectBean) {
        dateBeans.get(i).setCollection("1");
        int collections = Integer.valueOf(dateBeans.get(i).getCollections()) + 1;
        dateBeans.get(i).setCollections(collections + "");

        answerListAdapter.notifyItemChanged(i);
    }

    /**
     * Does the reverse of getCollectDatas: it clears the flag and lowers the stored count by one,
     * for example "13" to "12".
     */
    public void getCollectCancelDatas(CollectCancelBean collectCancelBean) {
        dateBeans.get(i).setCollection("0");

        int collections = Integer.valueOf(dateBeans.get(i).getCollections()) - 1;
        dateBeans.get(i).setCollections(collections + "");
        answerListAdapter.notifyItemChanged(i);

    }

    /**
     * On success, closes the popup, adds one to row i's comment count and shows the server
     * message. A failed response changes nothing and shows no toast.
     */
    public void getInformationSuccessDetailsUpCommentDatas(InformationSuccessDetailsUpCommentBean informationSuccessDetailsUpCommentBeanData) {
        if (informationSuccessDetailsUpCommentBeanData.isSuccess()) {
            commentPop.dismiss();
            int integer = Integer.parseInt(dateBeans.get(i).getComments()) + 1;
            dateBeans.get(i).setComments(integer + "");
            answerListAdapter.notifyItemChanged(i);
            Toast.makeText(context, informationSuccessDetailsUpCommentBeanData.getMsg(), Toast.LENGTH_SHORT).show();
            //未完成的话执行任务
            if (!dateBeans.get(i).getTask().equals("0")) {
                if (dateBeans.get(i).getTaskStatus() != null) {
                    if (dateBeans.get(i).getTaskStatus().equals("0")) {
                        getP().doTask(dateBeans.get(i).getTaskId(), informationSuccessDetailsUpCommentBeanData.getData().getId());
                    }
                }
            }
        }


    }

    /**
     * A successful task report sets row i's task status to "1", so a later comment on that row
     * will not report the task again. The server message is shown either way.
     */
    public void doTaskResult(MyNIckNameBean data) {
        if (data.isSuccess()) {
            dateBeans.get(i).setTaskStatus("1");
            answerListAdapter.notifyItemChanged(i);
        }
        Toast.makeText(context, data.getMsg(), Toast.LENGTH_SHORT).show();

    }
}
