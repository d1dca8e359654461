/*
 * Shows a paged list of advanced skill posts and keeps it in step with the user's actions.
 * initData requests page 1 with page size 10, builds the adapter over dateBeans and wires row
 * clicks, child clicks and pull-to-refresh / load-more. getTechSavvySkillHigherDatas appends each
 * page, and onRefresh or a posted comment clears the list and starts again at page 1. The collect,
 * praise and follow callbacks change only the row at index, which is set by the last child click.
 * The stored useId gates the click handlers and goes with every request.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.techsavvy_fragment.stage_fragment;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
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
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;
import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.acitivity.OfficialHomeActivity;
import fenvito.zhongli.com.wook2.acitivity.myf_activity.MyHomePageActivity;
import fenvito.zhongli.com.wook2.adapter.StageHigherFAdapter;
import fenvito.zhongli.com.wook2.bean.CollectBean;
import fenvito.zhongli.com.wook2.bean.CollectCancelBean;
import fenvito.zhongli.com.wook2.bean.InformationSuccessDetailsUpCommentBean;
import fenvito.zhongli.com.wook2.bean.PraiseBean;
import fenvito.zhongli.com.wook2.bean.PraiseCancelBean;
import fenvito.zhongli.com.wook2.bean.TechSavvySkillHigherBean;
import fenvito.zhongli.com.wook2.presenter.MyAttentionSaveBean;
import fenvito.zhongli.com.wook2.presenter.PStageHigherF;
import fenvito.zhongli.com.wook2.utils.RongyunUtils;
import fenvito.zhongli.com.wook2.utils.Utils;
import fenvito.zhongli.com.wook2.utils.diglog.main_fragment.AttentionCancelDialog;

/*
 * 技绩-----进阶
 * */
public class Stage_HigherFragment extends XFragment<PStageHigherF> {
    @BindView(R.id.stageHigher_rlv)
    RecyclerView stageHigherRlv;
    private StageHigherFAdapter stageHigherFAdapter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Page count from the last successful response. It starts at 0, so a load-more before any
     * success only closes the spinner.
     */
    private int totalPageCount;
    /**
     * List the adapter is built over. Successful responses are appended to it, and refresh or a
     * posted comment clears it.
     */
    private List<TechSavvySkillHigherBean.DataBean.ResultBean> dateBeans = new ArrayList<>();
    private String useId;
    /**
     * Position of the last child click. The collect, praise and follow callbacks all update the
     * row at this position.
     */
    private int index;
    private String idComment;
    private AttentionCancelDialog attentionCancelDialog;
    private String idAttention;
    /**
     * User id sent as the one to unfollow when the cancel-follow dialog is confirmed.
     */
    private String uidHim;
    private TextView attention;
    private boolean isShow = true;
    private PopupWindow mPopWindow;
    /**
     * One-based page number sent with each request. It is moved back one when a later page fails.
     */
    private int page = 1;
    private int i = 0, p = 0;

    @Override
    public void initData(Bundle savedInstanceState) {
        // An empty id means no login, and both click handlers stop there with a login dialog.
        useId = SharedPref.getInstance().getString("useId", "");
        SharedPref.getInstance().getString("province", "");
        // Every list request in this class passes the same two "0" arguments and a page size of
        // "10"; only the page number varies.
        getP().getTechSavvySkillHigherData(useId, "0", "0", String.valueOf(page), "10");
        stageHigherRlv.setLayoutManager(new LinearLayoutManager(context));
        stageHigherFAdapter = new StageHigherFAdapter(R.layout.item_stage_higher, dateBeans);
        stageHigherRlv.setAdapter(stageHigherFAdapter);

        //条目点击事件进入个人主页
        stageHigherFAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //判断是否登录
                if (TextUtils.isEmpty(useId)) {
                    Utils.initGoLoginDialog(context);
                    return;
                }
                // A uid of "1" opens the official home page. Any other uid opens
                // MyHomePageActivity with that uid as followId.
                if (stageHigherFAdapter.getData().get(position).getUid().equals("1")) {
                    Router.newIntent(context)
                            .to(OfficialHomeActivity.class)
                            .launch();
                } else {
                    Router.newIntent(context)
                            .putString("followId", stageHigherFAdapter.getData().get(position).getUid())
                            .to(MyHomePageActivity.class)
                            .launch();
                }
            }
        });

        //子条目点击事件
        stageHigherFAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is stored before the login check, so it changes even when the click
                // is then refused.
                index = position;
                //判断是否登录
                if (TextUtils.isEmpty(useId)) {
                    Utils.initGoLoginDialog(context);
                    return;
                }
                // Only the contact view is handled. Any other child id reaches default and does
                // nothing.
                switch (view.getId()) {
                    //心得中----联系他
                    case R.id.techs_skillReuse_work:
                        //融云会话
                        RongyunUtils.getConversation(context,
                                dateBeans.get(position).getUid(),
                                dateBeans.get(position).getUserName(),
                                dateBeans.get(position).getUserUrl());
                        break;
                    default:

                        break;
                }
            }
        });


        //创建取消关注dialog
        initDialogAttentionCancel();


        //----------------------------------refreshLayout
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // For example, with totalPageCount 3, page 2 becomes 3 and is requested, while
                // page 3 only closes the load-more spinner.
                if (page < totalPageCount) {
                    page++;
                    getP().getTechSavvySkillHigherData(useId, "0", "0", String.valueOf(page), "10");
                } else {
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The list is emptied before page 1 is requested, so the appended response
                // replaces the old rows instead of following them.
                dateBeans.clear();
                stageHigherFAdapter.notifyDataSetChanged();
                page = 1;
                getP().getTechSavvySkillHigherData(useId, "0", "0", String.valueOf(page), "10");
            }
        });
    }

    //创建取消关注dialog
    private void initDialogAttentionCancel() {
        // The null check builds the dialog and attaches its listeners only once, however often
        // this is called.
        if (attentionCancelDialog == null) {
            attentionCancelDialog = new AttentionCancelDialog(context);
            TextView cancel = attentionCancelDialog.getCancel();
            TextView affirm = attentionCancelDialog.getAffirm();
            //不取消
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    attentionCancelDialog.dismiss();
                }
            });

            //确定取消
            affirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //取消关注()
                    getP().getMyAttentionCancelData(uidHim, useId);
                    attentionCancelDialog.dismiss();
                }
            });
        }
    }

    @Override
    public PStageHigherF newP() {
        return new PStageHigherF();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_stage__higher;
    }


    /**
     * One handler serves both refresh and load-more, so both indicators are closed whichever
     * started the request.
     */
    public void getTechSavvySkillHigherDatas(TechSavvySkillHigherBean bean) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (bean.isSuccess()) {
            // The page count is taken again from each successful response, so load-more uses the
            // latest total.
            totalPageCount = bean.getData().getTotalPageCount();
            //--------------------------------------------获取数据
            List<TechSavvySkillHigherBean.DataBean.ResultBean> result = bean.getData().getResult();
            dateBeans.addAll(result);
            stageHigherFAdapter.notifyDataSetChanged();
        } else {
            // Stepping back lets the next load-more ask for the same page again. For example,
            // onLoadMore raises page from 2 to 3; on failure it returns to 2, and the next swipe
            // requests 3 again. Page 1 is never lowered.
            if (page > 1) {
                page--;
            }
            Toast.makeText(context, bean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }


    //收藏
    public void getCollectDatas(CollectBean bean) {
        // Marks the row as collected with "1", and redraws only that row.
        stageHigherFAdapter.getData().get(index).setCollection("1");
        stageHigherFAdapter.notifyItemChanged(index);
    }


    //取消收藏
    public void getCollectCancelDatas(CollectCancelBean bean) {
        // Clears the collected flag to "0" on the same row.
        stageHigherFAdapter.getData().get(index).setCollection("0");
        stageHigherFAdapter.notifyItemChanged(index);
    }


    //评论情况---发送按钮
    public void getInformationSuccessDetailsUpCommentDatas(InformationSuccessDetailsUpCommentBean bean) {
        // After a comment is sent, the list reloads from page 1 in the same way as onRefresh.
        dateBeans.clear();
        stageHigherFAdapter.notifyDataSetChanged();
        page = 1;
        getP().getTechSavvySkillHigherData(useId, "0", "0", String.valueOf(page), "10");

    }

    //点赞
    public void getPraiseDatas(PraiseBean bean) {
        stageHigherFAdapter.getData().get(index).setIfLaud("1");
        // The like count is kept as a string, so it is parsed, changed and written back. For
        // example, "12" becomes "13", and the cancel path turns it back into "12".
        int i = Integer.valueOf(stageHigherFAdapter.getData().get(index).getLaud()) + 1;
        stageHigherFAdapter.getData().get(index).setLaud(i + "");
        stageHigherFAdapter.notifyItemChanged(index);
    }

    //取消点赞
    public void getPraiseCancelDatas(PraiseCancelBean bean) {
        stageHigherFAdapter.getData().get(index).setIfLaud("0");
        // Mirrors the praise path: sets the flag to "0" and lowers the count by one.
        int i = Integer.valueOf(stageHigherFAdapter.getData().get(index).getLaud()) - 1;
        stageHigherFAdapter.getData().get(index).setLaud(i + "");
        stageHigherFAdapter.notifyItemChanged(index);
    }

    //关注
    public void getMyAttentionSaveDatas(MyAttentionSaveBean bean) {
        // Sets the follow flag to "1" and redraws the row at index.
        stageHigherFAdapter.getData().get(index).setIfFollow("1");
        stageHigherFAdapter.notifyItemChanged(index);
    }

    //取消关注
    public void getMyAttentionCancelDatas(MyAttentionSaveBean bean) {
        // Sets the follow flag back to "0" for the same row.
        stageHigherFAdapter.getData().get(index).setIfFollow("0");
        stageHigherFAdapter.notifyItemChanged(index);
    }


    /**
     * Opens a comment box pinned to the bottom of the list. Send posts the text for idComment.
     */
    private void showPopupWindow() {
        //加载布局（就是你弹出框的内容）
        View view = LayoutInflater.from(context).inflate(R.layout.pop_comment, null);

        //设置PopupWindow的宽和高
        mPopWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);

        //设置PopupWindow的View
        mPopWindow.setContentView(view);
        //可点击
        mPopWindow.setFocusable(true);
        // 点击空白处时，隐藏掉pop窗口
        mPopWindow.setOutsideTouchable(true);
        // 软键盘不会挡着popupwindow
        mPopWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        EditText pop_ed = view.findViewById(R.id.pop_comment);
        //发送按钮
        TextView pop_send = view.findViewById(R.id.pop_send);
        pop_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String comment = pop_ed.getText().toString();
                // Empty input only shows a warning, and the popup stays open for another try.
                if (RxDataTool.isNullString(comment)) {
                    RxToast.warning("请输入内容");
                    return;
                }
                // The popup closes and the success toast shows as soon as the request is issued,
                // before any response comes back.
                getP().getInformationSuccessDetailsUpCommentData(idComment, comment, useId);
                mPopWindow.dismiss();
                RxToast.success("评论成功");

            }
        });

        // 控制popupwindow显示的位置
        mPopWindow.showAtLocation(stageHigherRlv, Gravity.BOTTOM, 0, 0);
        // After 100 ms the field takes focus, the soft keyboard opens and the host window dims to
        // 0.6 alpha behind the popup.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                pop_ed.requestFocus();
                InputMethodManager m = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                m.showSoftInput(pop_ed, 0);

                Window window = context.getWindow();
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.alpha = 0.6f;
                window.setAttributes(attributes);
                mPopWindow.setBackgroundDrawable(new ColorDrawable(0));
            }
        }, 100);
        // Dismissal sets the window alpha back to 1 so the dim from the delayed step does not
        // remain.
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Window window = context.getWindow();
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.alpha = 1f;
                window.setAttributes(attributes);

            }
        });

    }
}
