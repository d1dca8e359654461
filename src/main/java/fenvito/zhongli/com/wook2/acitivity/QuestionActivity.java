/*
 * Shows a question-and-answer community screen with a paged answer list and a separate hot list,
 * each in its own RecyclerView. initData reads the stored useId and asks the presenter for page 1
 * of the list and for the hot list. It then wires up both adapters, pull-to-refresh and load-more,
 * and a scroll animation on the two floating buttons. Every row action needs a non-empty useId;
 * without one a login dialog opens instead. Comment and collect actions store the tapped row in
 * the shared fields i and id, and the public methods that take response beans then update that row
 * and redraw only that item.
 */
package fenvito.zhongli.com.wook2.acitivity;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.vondear.rxtool.RxDataTool;

import java.util.ArrayList;
import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.acitivity.informationf_activity.AnswerDetailsActivity;
import fenvito.zhongli.com.wook2.acitivity.informationf_activity.PublishAnswerActivity;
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

public class QuestionActivity extends XActivity<AnswerPresenter> {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.successful_recycler)
    RecyclerView successfulRecycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rec_stick)
    RecyclerView recStick;
    /**
     * Backing list for answerListAdapter; each page is appended here and the list is cleared only
     * on refresh.
     */
    private List<AnswerListBean.ResultDTO> dateBeans = new ArrayList<>();
    /**
     * Backing list for answerHotAdapter; each hot-list response replaces its whole content.
     */
    private List<HotAnswerBean.DataDTO> stickBeans = new ArrayList<>();
    private AnswerHotAdapter answerHotAdapter;
    private AnswerListAdapter answerListAdapter;
    /**
     * Page count from the last list response; it stays 0 until a response arrives, so load-more
     * sends nothing before then.
     */
    private int totalPageCount;
    /**
     * 1-based number of the last requested list page.
     */
    private int page = 1;
    /**
     * Empty string when nothing is stored under "useId"; each row action checks this and shows the
     * login dialog instead.
     */
    private String useId;
    /**
     * Adapter position of the row last commented on or collected; the collect, cancel, comment and
     * task result methods all update dateBeans at this index.
     */
    private int i;
    private CommentPop commentPop;
    /**
     * Id of that same row, sent with collect and comment requests.
     */
    private String id;
    private AttentionCancelDialog attentionCancelDialog;
    private Information_LatestHeadDialog dialog;
    @BindView(R.id.emptyRl)
    LinearLayout emptyRl;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.views)
    View views;
    @BindView(R.id.scroll)
    NestedScrollView scroll;
    @BindView(R.id.publishTv)
    TextView publishTv;
    @BindView(R.id.orderTv)
    TextView orderTv;
    private ObjectAnimator mAnimator;
    private ObjectAnimator mAnimator1;
    private ObjectAnimator mAnimator2;
    private ObjectAnimator mAnimator3;

    @Override
    public void initData(Bundle savedInstanceState) {
        title.setText("问答社区");
        useId = SharedPref.getInstance().getString("useId", "");
        // Page size is fixed at "10" here and in every other list request.
        getP().getList(useId, String.valueOf(page), "10");
        getP().getMoreStick(useId);
        answerHotAdapter = new AnswerHotAdapter(R.layout.item_hot_answer, stickBeans);
        recStick.setLayoutManager(new LinearLayoutManager(context));
        recStick.setAdapter(answerHotAdapter);
        // Taps on the hot list use the same login check and routing rule as taps on the answer
        // list below.
        answerHotAdapter.setOnItemClickListener(new AnswerHotAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (TextUtils.isEmpty(useId)) {
                    Utils.initGoLoginDialog(context);
                } else {
                    // A task value of "0" opens the details with only the id; any other value also
                    // passes taskId and taskStatus.
                    if (stickBeans.get(position).getTask().equals("0")) {
                        Router.newIntent(context).putString("id", stickBeans.get(position).getId()).to(AnswerDetailsActivity.class).launch();
                    } else {
                        Router.newIntent(context).putString("id", stickBeans.get(position).getId())
                                .putString("taskId",stickBeans.get(position).getTaskId())
                                .putString("taskStatus",stickBeans.get(position).getTaskStatus()).to(AnswerDetailsActivity.class).launch();
                    }
                }
            }
        });
        successfulRecycler.setLayoutManager(new LinearLayoutManager(context));
        answerListAdapter = new AnswerListAdapter(R.layout.item_answer_list, dateBeans);
        successfulRecycler.setAdapter(answerListAdapter);
        answerListAdapter.setOnItemClickListener(new AnswerListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (TextUtils.isEmpty(useId)) {
                    Utils.initGoLoginDialog(context);
                } else {
                    // Same routing rule as the hot list: the extra task fields are passed only
                    // when task is not "0".
                    if (dateBeans.get(position).getTask().equals("0")) {
                        Router.newIntent(context).putString("id", dateBeans.get(position).getId()).to(AnswerDetailsActivity.class).launch();
                    } else {
                        Router.newIntent(context).putString("id", dateBeans.get(position).getId())
                                .putString("taskId",dateBeans.get(position).getTaskId())
                                .putString("taskStatus",dateBeans.get(position).getTaskStatus())
                                .to(AnswerDetailsActivity.class).launch();
                    }
                }
            }

            @Override
            public void onItemComment(View view, int position) {
                if (TextUtils.isEmpty(useId)) {
                    Utils.initGoLoginDialog(context);
                } else {
                    // Position and id are stored before the popup opens because the comment result
                    // is applied to dateBeans at i.
                    i = position;
                    id = dateBeans.get(position).getId();
                    showPopupWindow();
                }
            }

            @Override
            public void onItemCollect(View view, int position) {
                if (TextUtils.isEmpty(useId)) {
                    Utils.initGoLoginDialog(context);
                } else {
                    i = position;
                    id = dateBeans.get(position).getId();
                    // Collection "0" means not yet collected and sends a collect request, "1"
                    // sends a cancel request, and any other value sends nothing.
                    if (dateBeans.get(position).getCollection().equals("0")) {
                        getP().getCollectData(id, useId);
                    } else if (dateBeans.get(position).getCollection().equals("1")) {
                        getP().getCollectCancelData(id, useId);
                    }

                }
            }

        });
        // One listener handles both gestures; page and totalPageCount together decide whether
        // load-more sends a request.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with totalPageCount 3 and page 1, two load-more gestures request pages
                // 2 and 3; a third finds page equal to 3 and sends nothing.
                if (page < totalPageCount) {
                    page++;
                    getP().getList(useId, String.valueOf(page), "10");
                } else {
                    refreshLayout.finishLoadMore();
                }
                // The loading indicator closes at once instead of waiting for the page response.
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing and notifying first empties the visible list, so the page-1 response is
                // not appended after old rows; the hot list is fetched again too.
                dateBeans.clear();
                answerListAdapter.notifyDataSetChanged();
                page = 1;
                getP().getList(useId, String.valueOf(page), "10");
                getP().getMoreStick(useId);
                refreshLayout.finishRefresh();
            }
        });


        scroll.setOnScrollChangeListener(new View.OnScrollChangeListener() {

            @Override
            public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // When the reported vertical offset has not changed, both buttons slide 160 px to
                // the right over 2 s. Any real scroll instead slides them from 160 px left of rest
                // back to rest over 1 s. Each event creates new animators and overwrites these
                // fields.
                if (oldScrollY==scrollY){
                    mAnimator = ObjectAnimator.ofFloat(publishTv, "translationX", 0,160);
                    mAnimator.setDuration(2000);
                    mAnimator.start();
                    mAnimator2 = ObjectAnimator.ofFloat(orderTv, "translationX", 0,  160);
                    mAnimator2.setDuration(2000);
                    mAnimator2.start();
                } else {
                    mAnimator3 = ObjectAnimator.ofFloat(orderTv, "translationX", -160, 0);
                    mAnimator3.setDuration(1000);
                    mAnimator3.start();
                    mAnimator1 = ObjectAnimator.ofFloat(publishTv, "translationX", -160, 0);
                    mAnimator1.setDuration(1000);
                    mAnimator1.start();
                }

            }
        });
    }

    @OnClick({R.id.back, R.id.orderTv, R.id.publishTv})
    public void onViewClicked(View view) {
        // back closes the screen, orderTv opens MyQuestionListActivity and publishTv opens
        // PublishAnswerActivity.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.orderTv:
                Router.newIntent(context).to(MyQuestionListActivity.class).launch();
                break;
            case R.id.publishTv:
                Router.newIntent(context).to(PublishAnswerActivity.class).launch();
                break;
        }
    }

    /**
     * The confirm dialog is created only once. The prompt chosen by call ("0" gives the collect
     * prompt, anything else the cancel prompt) and the button listeners are set only at creation,
     * so later calls show that first dialog again. Both buttons only dismiss it.
     */
    private void initDiglog(final String id, String call) {
        if (dialog == null) {
            dialog = new Information_LatestHeadDialog(context);

            TextView cancel = dialog.getCancel();
            TextView affirm = dialog.getAffirm();
            if (call.equals("0")) {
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
     * Replaces the hot list with the response data. When data is null or empty the list stays
     * empty and image and views are hidden; otherwise they are shown.
     */
    public void getMoreStick(HotAnswerBean moreStickBean) {
        stickBeans.clear();
        if (moreStickBean.getData() != null && moreStickBean.getData().size() > 0) {
            stickBeans.addAll(moreStickBean.getData());
            answerHotAdapter.notifyDataSetChanged();
            image.setVisibility(View.VISIBLE);
            views.setVisibility(View.VISIBLE);
        } else {
            answerHotAdapter.notifyDataSetChanged();
            image.setVisibility(View.GONE);
            views.setVisibility(View.GONE);
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_communicate;
    }

    @Override
    public AnswerPresenter newP() {
        return new AnswerPresenter();
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Appends one page of results to dateBeans and records totalPageCount. A null bean, a null
     * result or an empty result shows emptyRl, while a non-empty page hides it.
     */
    public void getInformationSuccessfulCaseDatas(AnswerListBean answerListBean) {
        if (answerListBean != null) {
            totalPageCount = answerListBean.getTotalPageCount();
            if (answerListBean.getResult() != null && answerListBean.getResult().size() > 0) {
                List<AnswerListBean.ResultDTO> result = answerListBean.getResult();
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
     * The popup is built once and given a translucent mask; the send and dismiss listeners are set
     * again on every show and capture the current EditText.
     */
    private void showPopupWindow() {
        if (commentPop == null) {
            commentPop = new CommentPop(context);
            //背景颜色  注意设置见面要的背景颜色不是popup的颜色
            commentPop.setMaskViewBackColor(0x6F000000);
        }
        commentPop.setAnimationStyle(android.R.style.Animation_Toast);
        final EditText edt = commentPop.edt();
        commentPop.showBottom();

        commentPop.setOnItemClickListener(new CommentPop.OnItemClickListener() {
            @Override
            public void onItemFasong(View view, String edt) {
                // Blank input shows a toast and leaves the popup open; otherwise the comment is
                // posted against id, the row chosen in onItemComment.
                if (RxDataTool.isNullString(edt)) {
                    Toast.makeText(context, "请输入内容", Toast.LENGTH_SHORT).show();
                } else {
                    getP().getInformationSuccessDetailsUpCommentData(id, edt, useId);
                }
            }
        });
        commentPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

                // Clearing the text on dismiss means the next popup opens empty.
                edt.setText(null);
            }
        });

    }

    /**
     * Marks row i as collected and raises its collections count string by one, so "5" becomes "6".
     * The count must parse as an int, or Integer.valueOf throws NumberFormatException.
     */
    public void getCollectDatas(CollectBean collectBean) {
        dateBeans.get(i).setCollection("1");
        int i1 = Integer.valueOf(dateBeans.get(i).getCollections()) + 1;
        dateBeans.get(i).setCollections(i1 + "");
        answerListAdapter.notifyItemChanged(i);
    }
    /**
     * Reverse of getCollectDatas: collection becomes "0" and the count drops by one, so "6"
     * becomes "5".
     */
    public void getCollectCancelDatas(CollectCancelBean collectBean) {
        dateBeans.get(i).setCollection("0");
        int i1 = Integer.valueOf(dateBeans.get(i).getCollections()) - 1;
        dateBeans.get(i).setCollections(i1 + "");
        answerListAdapter.notifyItemChanged(i);
    }

    /**
     * Only a successful result acts: it closes the popup, adds one to the comments count of row i
     * and shows the server message. For a task row (task not "0") whose taskStatus is "0", it then
     * calls doTask with that row's taskId and the new comment's id from the response.
     */
    public void getInformationSuccessDetailsUpCommentDatas(InformationSuccessDetailsUpCommentBean upCommentBean) {
        if (upCommentBean.isSuccess()) {
            commentPop.dismiss();
            int i1 = Integer.parseInt(dateBeans.get(i).getComments()) + 1;
            dateBeans.get(i).setComments(i1 + "");
            answerListAdapter.notifyItemChanged(i);
            Toast.makeText(context, upCommentBean.getMsg(), Toast.LENGTH_SHORT).show();
            if (!dateBeans.get(i).getTask().equals("0")) {
                if(dateBeans.get(i).getTaskStatus()!=null){
                    if(dateBeans.get(i).getTaskStatus().equals("0")){
                        getP().doTask(dateBeans.get(i).getTaskId(), upCommentBean.getData().getId());
                    }
                }

            }
        }
    }
    /**
     * On success, sets taskStatus of row i to "1" and redraws that row; the message is shown
     * whether or not the call succeeded.
     */
    public void doTaskResult(MyNIckNameBean bean){
        if (bean.isSuccess()){
            dateBeans.get(i).setTaskStatus("1");
            answerListAdapter.notifyItemChanged(i);
        }
        Toast.makeText(context, bean.getMsg(), Toast.LENGTH_SHORT).show();
    }
}
