/*
 * Shows a paged list of records from the presenter in a RecyclerView inside a pull-to-refresh
 * layout, and sends row taps to a profile page or a chat. initData asks for page 1 and wires up
 * the adapter, the click listeners and the refresh and load-more listeners. The presenter answers
 * through the public get...Datas methods, which either append a page or update the row stored in
 * index. The page and totalPageCount fields are shared by the load-more listener and the page
 * callback, and index must be set by a child click before the per-row callbacks read it.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.techsavvy_fragment.skill_fragment;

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
import fenvito.zhongli.com.wook2.adapter.SkillHigherFAdapter;
import fenvito.zhongli.com.wook2.bean.CollectBean;
import fenvito.zhongli.com.wook2.bean.CollectCancelBean;
import fenvito.zhongli.com.wook2.bean.InformationSuccessDetailsUpCommentBean;
import fenvito.zhongli.com.wook2.bean.PraiseBean;
import fenvito.zhongli.com.wook2.bean.PraiseCancelBean;
import fenvito.zhongli.com.wook2.bean.TechSavvySkillHigherBean;
import fenvito.zhongli.com.wook2.presenter.MyAttentionSaveBean;
import fenvito.zhongli.com.wook2.presenter.PSkillHigherF;
import fenvito.zhongli.com.wook2.utils.RongyunUtils;
import fenvito.zhongli.com.wook2.utils.Utils;
import fenvito.zhongli.com.wook2.utils.diglog.main_fragment.AttentionCancelDialog;

public class Skill_HigherFragment extends XFragment<PSkillHigherF> {
    @BindView(R.id.skillHigher_rlv)
    RecyclerView skillHigherRlv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private SkillHigherFAdapter skillHigherFAdapter;
    /**
     * This list is given to the adapter when it is built, so the page callback and refresh change
     * what is shown by appending to it or clearing it and then calling notify.
     */
    private List<TechSavvySkillHigherBean.DataBean.ResultBean> dateBeans = new ArrayList<TechSavvySkillHigherBean.DataBean.ResultBean>();
    private boolean isShow = true;
    /**
     * Page number of the last request, starting at 1: load-more raises it before asking, and a
     * failed response lowers it again.
     */
    private int page = 1;
    private String useId;
    private PopupWindow mPopWindow;
    //发送评论的id
    private String idComment;
    //所在条目
    private int index;
    private String idAttention;
    private String uidHim;
    /**
     * Position recorded by the last child click; the follow and like callbacks update this row.
     */
    private TextView attention;
    private AttentionCancelDialog attentionCancelDialog;
    private int i = 0;
    private int p = 0;
    /**
     * Taken from the last successful response and 0 until then, so a load-more before any success
     * only ends the spinner.
     */
    private int totalPageCount;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_skill__higher;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        //用户id
        useId = SharedPref.getInstance().getString("useId", "");
        SharedPref.getInstance().getString("province", "");
        // Sent before the adapter exists; the reply arrives later in getTechSavvySkillHigherDatas,
        // which appends to dateBeans.
        getP().getTechSavvySkillHigherData(useId, "1", "0", String.valueOf(page), "10");
        skillHigherRlv.setLayoutManager(new LinearLayoutManager(context));
        skillHigherFAdapter = new SkillHigherFAdapter(R.layout.item_skill_higher, dateBeans);
        skillHigherRlv.setAdapter(skillHigherFAdapter);
        skillHigherFAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // An empty stored user id means nobody is logged in, so the login dialog opens
                // instead of a new page.
                if (TextUtils.isEmpty(useId)) {
                    Utils.initGoLoginDialog(context);
                    return;
                }
                // The uid "1" opens the official home page, and any other uid is passed as
                // followId to the user's home page.
                if (skillHigherFAdapter.getData().get(position).getUid().equals("1")) {
                    Router.newIntent(context).to(OfficialHomeActivity.class).launch();
                } else {
                    Router.newIntent(context).putString("followId", skillHigherFAdapter.getData().get(position).getUid()).to(MyHomePageActivity.class).launch();
                }
            }
        });
        skillHigherFAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Recorded before the login check, so index changes even when the tap is turned
                // away.
                index = position;
                if (TextUtils.isEmpty(useId)) {
                    Utils.initGoLoginDialog(context);
                    return;
                }
                switch (view.getId()) {
                    //主页
                    case R.id.techs_skillReuse_home:
                        if (skillHigherFAdapter.getData().get(position).getUid().equals("1")) {
                            Router.newIntent(context).to(OfficialHomeActivity.class).launch();
                        } else {
                            Router.newIntent(context).putString("followId", skillHigherFAdapter.getData().get(position).getUid()).to(MyHomePageActivity.class).launch();
                        }
                        break;
                    case R.id.techs_skillReuse_work:
                        // Opens a chat using this row's uid, user name and user URL, read from
                        // dateBeans.
                        RongyunUtils.getConversation(context,dateBeans.get(position).getUid(),dateBeans.get(position).getUserName(),dateBeans.get(position).getUserUrl());
                        break;
                    default:
                }
            }
        });
        initDialogAttentionCancel();
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // For example, with totalPageCount 3 and page 1, page becomes 2 and page 2 is
                // requested; with page 3, the spinner is simply closed.
                if (page < totalPageCount) {
                    page++;
                    getP().getTechSavvySkillHigherData(useId, "1", "0", String.valueOf(page), "10");
                } else {
                    refreshlayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Old rows are removed and the view is redrawn before page 1 is requested again,
                // so the fresh results are not added after stale ones.
                dateBeans.clear();
                skillHigherFAdapter.notifyDataSetChanged();
                page = 1;
                getP().getTechSavvySkillHigherData(useId, "1", "0", String.valueOf(page), "10");
            }
        });
    }

    /**
     * Builds the unfollow confirmation dialog once. Cancel only closes it, while confirm sends
     * uidHim and the user id to the presenter, whose result comes back in
     * getMyAttentionCancelDatas.
     */
    private void initDialogAttentionCancel() {
        if (attentionCancelDialog == null) {
            attentionCancelDialog = new AttentionCancelDialog(context);
            TextView cancel = attentionCancelDialog.getCancel();
            TextView affirm = attentionCancelDialog.getAffirm();
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    attentionCancelDialog.dismiss();
                }
            });
            affirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //取消关注调接口
                    getP().getMyAttentionCancelData(uidHim, useId);
                    attentionCancelDialog.dismiss();
                }
            });
        }
    }

    @Override
    public PSkillHigherF newP() {
        return new PSkillHigherF();
    }

    /**
     * Both spinners are stopped whatever the outcome. On success the page is appended and the page
     * count is stored. On failure the page number goes back one, for example from 3 to 2 after a
     * load-more, so the next load-more asks for the same page again.
     */
    public void getTechSavvySkillHigherDatas(TechSavvySkillHigherBean techSavvySkillHigherBean) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (techSavvySkillHigherBean.isSuccess()) {
            totalPageCount = techSavvySkillHigherBean.getData().getTotalPageCount();
            List<TechSavvySkillHigherBean.DataBean.ResultBean> result = techSavvySkillHigherBean.getData().getResult();
            dateBeans.addAll(result);
            skillHigherFAdapter.notifyDataSetChanged();
        }else{
            if (page > 1) {
                page--;
            }
            Toast.makeText(context, techSavvySkillHigherBean.getMsg(), Toast.LENGTH_SHORT).show();
        }

    }

    public void getCollectDatas(CollectBean collectBean) {
    }

    public void getCollectCancelDatas(CollectCancelBean collectCancelBean) {
    }

    //关注
    public void getMyAttentionSaveDatas(MyAttentionSaveBean myAttentionSaveBean) {
        // Only the row at index gets the follow flag "1" and is redrawn.
        skillHigherFAdapter.getData().get(index).setIfFollow("1");
        skillHigherFAdapter.notifyItemChanged(index);
    }

    //取消关注
    public void getMyAttentionCancelDatas(MyAttentionSaveBean myAttentionCancelBean) {
        // Clears the follow flag on the row at index, as confirmed in the unfollow dialog.
        skillHigherFAdapter.getData().get(index).setIfFollow("0");
        skillHigherFAdapter.notifyItemChanged(index);
    }

    //评论
    public void getInformationSuccessDetailsUpCommentDatas(InformationSuccessDetailsUpCommentBean informationSuccessDetailsUpCommentBean) {
        // After a comment, the whole list is reloaded from page 1 instead of changing a single
        // row.
        dateBeans.clear();
        skillHigherFAdapter.notifyDataSetChanged();
        page = 1;
        getP().getTechSavvySkillHigherData(useId, "1", "0", String.valueOf(page), "10");
    }


    //点赞
    public void getPraiseDatas(PraiseBean praiseBean) {
        skillHigherFAdapter.getData().get(index).setIfLaud("1");
        // The like count is stored as a string. It is parsed, raised by one ("5" becomes "6") and
        // written back. A string that is not an integer throws NumberFormatException.
        int i = Integer.valueOf(skillHigherFAdapter.getData().get(index).getLaud()).intValue();
        i++;
        skillHigherFAdapter.getData().get(index).setLaud("" + i);
        skillHigherFAdapter.notifyItemChanged(index);
    }

    //取消点赞
    public void getPraiseCancelDatas(PraiseCancelBean praiseCancelBean) {
        skillHigherFAdapter.getData().get(index).setIfLaud("0");
        // This mirrors the like callback: the count is parsed and lowered by one, so "6" becomes
        // "5".
        int i = Integer.valueOf(skillHigherFAdapter.getData().get(index).getLaud()).intValue();
        i--;
        skillHigherFAdapter.getData().get(index).setLaud("" + i);
        skillHigherFAdapter.notifyItemChanged(index);
    }

    /**
     * Builds a full-width, focusable comment box. Send warns if the text is empty. Otherwise it
     * passes idComment, the text and the user id to the presenter, then closes the box and shows a
     * success toast right away, without waiting for the reply.
     */
    private void showPopupWindow() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_comment, null);
        mPopWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopWindow.setContentView(contentView);
        // 设置好参数之后再show
        mPopWindow.setFocusable(true);
        mPopWindow.setOutsideTouchable(true);
        mPopWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        EditText pop_ed = contentView.findViewById(R.id.pop_comment);
        TextView pop_send = contentView.findViewById(R.id.pop_send);
        pop_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String comment = pop_ed.getText().toString();
                if (RxDataTool.isNullString(comment)) {
                    RxToast.warning("请输入内容");
                    return;
                }
                getP().getInformationSuccessDetailsUpCommentData(idComment, comment, useId);
                mPopWindow.dismiss();
                RxToast.success("评论成功");
            }
        });
        // The list view is only used to find the window; the box sits at its bottom edge.
        mPopWindow.showAtLocation(skillHigherRlv, Gravity.BOTTOM, 0, 0);
        // 延迟弹出软键盘并调暗背景
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                pop_ed.requestFocus();
                InputMethodManager imm = (InputMethodManager) context
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(pop_ed, 0);
                // context is an Activity here, which is why getWindow() can be called. Alpha 0.6
                // dims the screen behind the box.
                Window mWindow = context.getWindow();
                WindowManager.LayoutParams lp = mWindow.getAttributes();
                lp.alpha = 0.6f;
                mWindow.setAttributes(lp);
                // A transparent background is set after the box is shown.
                mPopWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
            }
        }, 100);

        //添加pop窗口关闭事件
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Sets alpha back to 1.0, undoing the dimming done when the box opened.
                Window mWindow = context.getWindow();
                WindowManager.LayoutParams lp = mWindow.getAttributes();
                lp.alpha = 1.0f;
                mWindow.setAttributes(lp);
            }
        });
    }
}
