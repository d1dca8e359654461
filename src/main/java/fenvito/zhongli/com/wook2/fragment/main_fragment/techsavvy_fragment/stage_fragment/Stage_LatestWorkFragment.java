/*
 * Shows a paged list of latest works for the tech-savvy stage tab and lets a logged-in user open,
 * collect, comment on or praise each item. initData sends the page 1 request through the presenter
 * and wires the adapter, the child clicks and pull-to-refresh or load-more. The presenter then
 * hands results to the public get...Datas methods. Those methods change the shown beans in place,
 * setting flag strings to "0" or "1" and moving text counters up or down by one, then redraw one
 * row. The click handlers record which row or item was touched, and the callbacks read that
 * record.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.techsavvy_fragment.stage_fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XFragment;
import cn.droidlover.xdroidmvp.router.Router;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.vondear.rxtool.RxDataTool;

import java.util.ArrayList;
import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.acitivity.informationf_activity.Information_SuccessItemActivity;
import fenvito.zhongli.com.wook2.adapter.StageLatestWorkFAdapter;
import fenvito.zhongli.com.wook2.bean.CollectBean;
import fenvito.zhongli.com.wook2.bean.CollectCancelBean;
import fenvito.zhongli.com.wook2.bean.InformationSuccessDetailsUpCommentBean;
import fenvito.zhongli.com.wook2.bean.PraiseBean;
import fenvito.zhongli.com.wook2.bean.PraiseCancelBean;
import fenvito.zhongli.com.wook2.bean.TechSavvySkillHigherBean;
import fenvito.zhongli.com.wook2.presenter.MyAttentionSaveBean;
import fenvito.zhongli.com.wook2.presenter.PStageLatestWorkF;
import fenvito.zhongli.com.wook2.utils.Utils;
import fenvito.zhongli.com.wook2.utils.diglog.main_fragment.AttentionCancelDialog;
import fenvito.zhongli.com.wook2.utils.pop.CommentPop;

/**
 *
 *  技术达人--阶段--最新作品
 *
 * 类名称：Stage_LatestWorkFragment
 */
public class Stage_LatestWorkFragment extends XFragment<PStageLatestWorkF> {
    @BindView(R.id.stageLatestWork_rlv)
    RecyclerView stageLatestWorkRlv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private CommentPop commentPop;

    /**
     * Rows handed to the adapter at construction; each successful page response appends here and
     * pull-to-refresh clears it before reloading.
     */
    private List<TechSavvySkillHigherBean.DataBean.ResultBean> dateBeans=new ArrayList<>();
    /**
     * Logged-in user's id read from shared preferences; when it is empty every click handler shows
     * the login dialog instead of acting, and all requests send it as the user.
     */
    private String useId;
    private StageLatestWorkFAdapter stageLatestWorkFAdapter;
    private boolean isShow=true;
    private TextView attention;
    private AttentionCancelDialog attentionCancelDialog;
    /**
     * Page last fetched or being fetched, starting at 1; reset to 1 by pull-to-refresh.
     */
    private int page=1;
    private PopupWindow mPopWindow;
    private int i=0;
    private int p=0;
    /**
     * Id of the item the comment pop-up posts to, set by the comment child click just before the
     * pop-up opens.
     */
    private String idComment;
    /**
     * Row of the last child click. Every praise, comment and follow callback updates the
     * row at this position, whichever row sent the request.
     */
    private int index;
    /**
     * Item whose collect button was tapped last; the collect callbacks update this item.
     */
    private TechSavvySkillHigherBean.DataBean.ResultBean collectRow;
    /**
     * Id sent with the unfollow request when the confirm button of the cancel dialog is pressed.
     */
    private String idAttention;
    /**
     * Page count from the last successful response; load-more stops once page reaches it. It
     * starts at 0, so a load-more before any success only finishes the spinner.
     */
    private int totalPageCount;


    @Override
    public void initData(Bundle savedInstanceState) {
        useId = SharedPref.getInstance().getString("useId", "");
        SharedPref.getInstance().getString("province", "");
        //技术达人--高阶
        getP().getTechSavvySkillHigherData(useId,"0","1",String.valueOf(page),"10");

        stageLatestWorkRlv.setLayoutManager(new LinearLayoutManager(context));
        // Adapter shows dateBeans; all click handlers look items up through adapter.getData() by
        // position.
        stageLatestWorkFAdapter = new StageLatestWorkFAdapter(R.layout.item_stage_latestwork, dateBeans);
        stageLatestWorkRlv.setAdapter(stageLatestWorkFAdapter);
        stageLatestWorkFAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opening details needs a login; the item's id goes to the detail screen as the
                // "id" extra.
                if(TextUtils.isEmpty(useId)){
                    Utils.initGoLoginDialog(context);
                }else {
                    //技术达人--最新作品--详情
                    Router.newIntent(context)
                            .putString("id", stageLatestWorkFAdapter.getData().get(position).getId())
                            .to(Information_SuccessItemActivity.class)
                            .launch();
                }
            }
        });
        stageLatestWorkFAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Stored before the login check, so even a click refused for lack of login moves
                // the row that later callbacks update.
                index=position;
                if(TextUtils.isEmpty(useId)){
                    Utils.initGoLoginDialog(context);
                }else {
                    switch (view.getId()) {
                        case R.id.stageLatestWork_collect:
                            //收藏点击
                            String id = stageLatestWorkFAdapter.getData().get(position).getId();
                            // Kept as an object rather than a position, so the collect callbacks
                            // can find its current row with indexOf even if rows shifted
                            // meanwhile.
                            collectRow = stageLatestWorkFAdapter.getData().get(position);
                            String collectionCondition = stageLatestWorkFAdapter.getData().get(position).getCollection();
                            ImageView equipmentNewcase_collect_iv = (ImageView) stageLatestWorkFAdapter.getViewByPosition(stageLatestWorkRlv, position, R.id.equipmentNewcase_collect_iv);
                            // Flag "0" means not collected and sends a collect request, "1" sends
                            // a cancel; any other value sends nothing.
                            if (collectionCondition.equals("0")) {
                                getP().getCollectData(id, useId);
                            } else if (collectionCondition.equals("1")) {
                                getP().getCollectCancelData(id, useId);
                            }
                            // Redraws the row at once; the new flag and count are set only when
                            // the presenter calls back.
                            stageLatestWorkFAdapter.notifyItemChanged(position);
                            break;
                        case R.id.stageLatestWork_comment:
                            //评论点击
                            idComment = stageLatestWorkFAdapter.getData().get(position).getId();
                            // Posting happens from the pop-up; the comment count is raised only in
                            // the success callback.
                            showPopupWindow();
                            break;
                        case R.id.stageLatestWork_praise:
                            //点赞
                            String id1 = stageLatestWorkFAdapter.getData().get(position).getId();
                            String condition = stageLatestWorkFAdapter.getData().get(position).getIfLaud();

                            // Same flag scheme as collect: "0" sends a praise, "1" cancels it,
                            // anything else sends nothing.
                            if (condition.equals("0")){
                                //未点赞(点赞)
                                getP().getPraiseData(id1,useId);
                            }else if (condition.equals("1")){
                                //取消点赞
                                getP().getPraiseCancelData(id1,useId);
                            }
                            break;
                    }
                }
            }
        });

        // Built here once, so the unfollow confirm handler is in place before the dialog can be
        // shown.
        initDialogAttentionCancel();
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            //上拉加载更多
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: with totalPageCount 3, pulls at page 1 and 2 request pages 2 and 3; at
                // page 3 the spinner just finishes and no request is sent.
                if (page<totalPageCount){
                    page++;
                    getP().getTechSavvySkillHigherData(useId,"0","1",String.valueOf(page),"10");
                }else {
                    refreshlayout.finishLoadMore();
                }
            }
            //下拉刷新
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Rows are emptied and redrawn before the request, so old rows vanish and the
                // response appends onto an empty list rather than after the old page 1.
                dateBeans.clear();
                stageLatestWorkFAdapter.notifyDataSetChanged();
                page=1;
                getP().getTechSavvySkillHigherData(useId,"0","1",String.valueOf(page),"10");
            }
        });

    }

    private void initDialogAttentionCancel() {
        // The guard means a second call neither builds another dialog nor adds listeners again.
        if(attentionCancelDialog==null){
            attentionCancelDialog=new AttentionCancelDialog(context);
            TextView cancel = attentionCancelDialog.getCancel();
            TextView affirm = attentionCancelDialog.getAffirm();
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    attentionCancelDialog.dismiss();
                }
            });
            affirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //取消关注
                    getP().getMyAttentionCancelData(idAttention,useId);
                    attentionCancelDialog.dismiss();
                }
            });
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_stage__latest_work;
    }

    @Override
    public PStageLatestWorkF newP() {
        return new PStageLatestWorkF();
    }

    //技术达人--高阶
    public void getTechSavvySkillHigherDatas(TechSavvySkillHigherBean techSavvySkillHigherBean) {
        // Both spinners are stopped first, so a refresh or load-more ends whether the response
        // succeeded or not.
        refreshLayout.finishLoadMore();//加载完成
        refreshLayout.finishRefresh();
        if (techSavvySkillHigherBean.isSuccess()){
            // Taken from every successful page, so a changed total on the server governs the next
            // load-more.
            totalPageCount=techSavvySkillHigherBean.getData().getTotalPageCount();
            List<TechSavvySkillHigherBean.DataBean.ResultBean> result = techSavvySkillHigherBean.getData().getResult();
            // Results are appended, never replacing rows; refresh depends on having cleared the
            // list first.
            dateBeans.addAll(result);
            stageLatestWorkFAdapter.notifyDataSetChanged();
        }else {
            Toast.makeText(context, techSavvySkillHigherBean.getMsg(), Toast.LENGTH_SHORT).show();
            // On failure the counter steps back, so the next load-more asks for the same page
            // again; page 1 is left as is.
            if (page>1){
                page--;
            }
        }
    }

    //收藏(success)
    public void getCollectDatas(CollectBean collectBean) {
        // Marks collectRow collected and raises its text counter by one, e.g. "4" becomes "5";
        // Integer.valueOf throws on a non-numeric count.
        collectRow.setCollection("1");
        int i = Integer.valueOf(collectRow.getCollections())+1;
        collectRow.setCollections(""+i);
        // indexOf matches by equality; it gives -1 when a refresh has removed the item, and then
        // the bean is still changed but no row is redrawn.
        int row = stageLatestWorkFAdapter.getData().indexOf(collectRow);
        if (row >= 0) {
            stageLatestWorkFAdapter.notifyItemChanged(row);
        }
    }

    //收藏取消
    public void getCollectCancelDatas(CollectCancelBean collectCancelBean) {
        // Mirror of the collect callback: flag "0" and counter down by one, e.g. "5" becomes "4".
        collectRow.setCollection("0");
        int i = Integer.valueOf(collectRow.getCollections())-1;
        collectRow.setCollections(""+i);
        int row = stageLatestWorkFAdapter.getData().indexOf(collectRow);
        if (row >= 0) {
            stageLatestWorkFAdapter.notifyItemChanged(row);
        }
    }

    //评论(success)
    public void getInformationSuccessDetailsUpCommentDatas(InformationSuccessDetailsUpCommentBean informationSuccessDetailsUpCommentBean) {
        // Only a successful post closes the pop-up, whose dismiss listener clears the input, and
        // adds one to the comment count of row index; otherwise the pop-up stays open with its
        // text.
        if (informationSuccessDetailsUpCommentBean.isSuccess()){
            commentPop.dismiss();
            int i = Integer.valueOf(stageLatestWorkFAdapter.getData().get(index).getComments())+1;
            stageLatestWorkFAdapter.getData().get(index).setComments(""+i);
            stageLatestWorkFAdapter.notifyItemChanged(index);
            Toast.makeText(context, informationSuccessDetailsUpCommentBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    //点赞(success)
    public void getPraiseDatas(PraiseBean praiseBean) {
        // Applies to row index, which the praise click set; the text counter rises by one, e.g.
        // "7" becomes "8".
        stageLatestWorkFAdapter.getData().get(index).setIfLaud("1");
        int i = Integer.valueOf(stageLatestWorkFAdapter.getData().get(index).getLaud())+1;
        stageLatestWorkFAdapter.getData().get(index).setLaud(""+i);
        stageLatestWorkFAdapter.notifyItemChanged(index);
    }

    //点赞取消
    public void getPraiseCancelDatas(PraiseCancelBean praiseCancelBean) {
        // Reverses the praise on row index: flag "0" and count down by one, e.g. "8" becomes "7".
        stageLatestWorkFAdapter.getData().get(index).setIfLaud("0");
        int i = Integer.valueOf(stageLatestWorkFAdapter.getData().get(index).getLaud())-1;
        stageLatestWorkFAdapter.getData().get(index).setLaud(""+i);
        stageLatestWorkFAdapter.notifyItemChanged(index);
    }

    //用户关注(success)
    public void getMyAttentionSaveDatas(MyAttentionSaveBean myAttentionSaveBean) {
        // Follow state lives in ifFollow of row index as "1" for followed and "0" for not.
        stageLatestWorkFAdapter.getData().get(index).setIfFollow("1");
        stageLatestWorkFAdapter.notifyItemChanged(index);
    }

    //用户关注取消
    public void getMyAttentionCancelDatas(MyAttentionSaveBean myAttentionCancelBean) {
        stageLatestWorkFAdapter.getData().get(index).setIfFollow("0");
        stageLatestWorkFAdapter.notifyItemChanged(index);
    }

    private void showPopupWindow() {
        // Created once and reused; later calls only attach listeners again and show it.
        if(commentPop==null){
            commentPop=new CommentPop(context);
            //背景颜色
            commentPop.setMaskViewBackColor(0x6F000000);
        }
        //设置窗口转场效果
        commentPop.setAnimationStyle(android.R.style.Animation_Toast);
        //获取输入框
        EditText edt = commentPop.edt();
        //底部弹出
        commentPop.showBottom();
        //获取点击事件结果
        commentPop.setOnItemClickListener(new CommentPop.OnItemClickListener() {
            @Override
            public void onItemFasong(View pop,String content) {
                // Empty content shows a prompt and sends nothing; the pop-up stays open.
                if (RxDataTool.isNullString(content)) {
                    Toast.makeText(context, "请输入内容", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Posts to idComment, which the comment click set before opening the pop-up.
                getP().getInformationSuccessDetailsUpCommentData(idComment,content,useId);
            }
        });
        //监听popupwindow将dismiss的时候
        commentPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Clearing on every dismiss leaves the box empty the next time it opens.
                edt.setText(null);
            }
        });
    }

}
