/*
 * Shows a paged, pull-to-refresh list of posts in a RecyclerView. Pages are requested through the
 * PLabourHigherF presenter, and each successful reply is appended to dateBeans, the list the
 * adapter was built on. initData reads the stored user id, requests page 1, and wires the adapter,
 * the click navigation and the refresh/load-more listener. The presenter calls back into the
 * public get...Datas methods. The per-row callbacks update the row at index, which only the
 * child-click listener sets. A full reload clears dateBeans and resets page to 1 before requesting
 * again.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.techsavvy_fragment.labour_fragment;

import android.app.ActionBar;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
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
import fenvito.zhongli.com.wook2.adapter.Labour_HigherFAdapter;
import fenvito.zhongli.com.wook2.bean.CollectBean;
import fenvito.zhongli.com.wook2.bean.CollectCancelBean;
import fenvito.zhongli.com.wook2.bean.InformationSuccessDetailsUpCommentBean;
import fenvito.zhongli.com.wook2.bean.PraiseBean;
import fenvito.zhongli.com.wook2.bean.PraiseCancelBean;
import fenvito.zhongli.com.wook2.bean.TechSavvySkillHigherBean;
import fenvito.zhongli.com.wook2.presenter.MyAttentionSaveBean;
import fenvito.zhongli.com.wook2.presenter.PLabourHigherF;
import fenvito.zhongli.com.wook2.utils.RongyunUtils;
import fenvito.zhongli.com.wook2.utils.Utils;
import fenvito.zhongli.com.wook2.utils.diglog.main_fragment.AttentionCancelDialog;

/**
 * 劳务通高薪Fragment
 */
public class Labour_HigherFragment extends XFragment<PLabourHigherF> {

    @BindView(R.id.labourHigher_rlv)
    RecyclerView labourHigherRlv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private Labour_HigherFAdapter labour_higherFAdapter;
    /**
     * Handed to the adapter's constructor, so clearing or appending here changes what the list
     * shows once the adapter is notified; row callbacks read the same rows back through getData().
     */
    private List<TechSavvySkillHigherBean.DataBean.ResultBean> dateBeans = new ArrayList<>();
    private AttentionCancelDialog attentionCancelDialog;

    private boolean isShow = true;
    /**
     * 1-based page last requested: incremented by load-more, reset to 1 by a reload, and stepped
     * back when a reply reports failure.
     */
    private int page = 1;
    private int i = 0;
    private int p = 0;
    private PopupWindow mPopWindow;
    private String idComment;
    private String uidHim;
    private String useId;
    /**
     * Set from each successful reply; it stays 0 until the first one arrives, so a load-more
     * before then only stops the loading indicator.
     */
    private int totalPageCount;
    private TextView attention;
    private String idAttention;
    /**
     * Position of the last row whose child view was clicked; the praise, collect and follow
     * callbacks below all change the row at this position.
     */
    private int index;

    @Override
    public void initData(Bundle savedInstanceState) {

        // Falls back to an empty string when nothing is stored; an empty id makes every click open
        // the login dialog instead of acting.
        useId = SharedPref.getInstance().getString("useId", "");
        SharedPref.getInstance().getString("province", "");

        // Every list request in this class passes the same arguments except the page number.
        getP().getTechSavvySkillHigherData(useId, "2", "0", String.valueOf(page), "10");

        labourHigherRlv.setLayoutManager(new LinearLayoutManager(context));
        labour_higherFAdapter = new Labour_HigherFAdapter(R.layout.item_labour_higher, dateBeans);
        labourHigherRlv.setAdapter(labour_higherFAdapter);

        labour_higherFAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (TextUtils.isEmpty(useId)) {
                    Utils.initGoLoginDialog(context);
                } else {
                    // A uid of "1" opens the official home page; any other uid opens that user's
                    // homepage, passed as followId.
                    if (labour_higherFAdapter.getData().get(position).getUid().equals("1")) {
                        Router.newIntent(context).to(OfficialHomeActivity.class).launch();
                    } else {
                        Router.newIntent(context).putString("followId", labour_higherFAdapter.getData().get(position).getUid()).to(MyHomePageActivity.class).launch();
                    }
                }
            }
        });
        labour_higherFAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Recorded before the login check, so even a click while logged out changes which
                // row later callbacks update.
                index = position;
                if (TextUtils.isEmpty(useId)) {
                    Utils.initGoLoginDialog(context);
                } else {
                    switch (view.getId()) {
                        case R.id.techs_skillReuse_home:
                            if (labour_higherFAdapter.getData().get(position).getUid().equals("1")) {
                                Router.newIntent(context).to(OfficialHomeActivity.class).launch();
                            } else {
                                Router.newIntent(context).putString("followId", labour_higherFAdapter.getData().get(position).getUid()).to(MyHomePageActivity.class).launch();
                            }
                            break;
                        case R.id.techs_skillReuse_work:
                            // Starts a chat with the row's user, using its uid, name and avatar
                            // URL read straight from dateBeans.
                            RongyunUtils.getConversation(context, dateBeans.get(position).getUid(), dateBeans.get(position).getUserName(), dateBeans.get(position).getUserUrl());
                            break;
                    }
                }
            }
        });

        //弹窗
        initDialogAttentionCancel();

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With totalPageCount 3, page 2 advances to 3 and requests it; at page 3 nothing
                // is requested and the indicator is just finished.
                if (page < totalPageCount) {
                    page++;
                    getP().getTechSavvySkillHigherData(useId, "2", "0", String.valueOf(page), "10");
                } else {
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Cleared before the request so that the reply, which is appended, replaces the
                // old rows. The adapter is notified of the clear right away.
                dateBeans.clear();
                labour_higherFAdapter.notifyDataSetChanged();
                page = 1;
                getP().getTechSavvySkillHigherData(useId, "2", "0", String.valueOf(page), "10");
            }
        });
    }

    private void initDialogAttentionCancel() {
        // Built once, so later calls reuse the same dialog and its listeners.
        if (attentionCancelDialog == null) {
            attentionCancelDialog = new AttentionCancelDialog(context);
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
                    // Requests that uidHim be unfollowed by the current user and closes the dialog
                    // at once; the reply arrives at getMyAttentionCancelDatas.
                    getP().getMyAttentionCancelData(uidHim, useId);
                    attentionCancelDialog.dismiss();
                }
            });
        }

    }

    @Override
    public PLabourHigherF newP() {
        return new PLabourHigherF();
    }

    public void getTechSavvySkillHigherDatas(TechSavvySkillHigherBean techSavvySkillHigherBean) {
        // Both indicators are finished on every reply, success or not, so whichever of refresh or
        // load-more started the request stops spinning.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (techSavvySkillHigherBean.isSuccess()) {

            // Replaced on each successful reply, so the load-more limit follows the latest count
            // from the server.
            totalPageCount = techSavvySkillHigherBean.getData().getTotalPageCount();
            List<TechSavvySkillHigherBean.DataBean.ResultBean> result = techSavvySkillHigherBean.getData().getResult();
            // A null result leaves the list unchanged, but the adapter is still notified.
            if (result != null) {
                dateBeans.addAll(result);
            }
            labour_higherFAdapter.notifyDataSetChanged();
        } else {
            // Undoes the load-more increment: a failed page 3 sets page back to 2, so the next
            // load-more asks for page 3 again; page 1 is never lowered.
            if (page > 1) {
                page--;
            }
            Toast.makeText(context, techSavvySkillHigherBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    public void getCollectDatas(CollectBean collectBean) {
        // Marks only the row at index as collected and redraws that single item.
        labour_higherFAdapter.getData().get(index).setCollection("1");
        labour_higherFAdapter.notifyItemChanged(index);
    }

    public void getCollectCancelDatas(CollectCancelBean collectCancelBean) {
        // Clears the collected flag on the row at index and redraws that single item.
        labour_higherFAdapter.getData().get(index).setCollection("0");
        labour_higherFAdapter.notifyItemChanged(index);
    }

    public void getInformationSuccessDetailsUpCommentDatas(InformationSuccessDetailsUpCommentBean informationSuccessDetailsUpCommentBean) {

        // Clears the list and requests page 1 again. The reply passes through
        // getTechSavvySkillHigherDatas, which appends to dateBeans.
        dateBeans.clear();
        labour_higherFAdapter.notifyDataSetChanged();
        page = 1;
        // Unlike the partial row updates, a new comment triggers a full reload from page 1.
        getP().getTechSavvySkillHigherData(useId, "2", "0", String.valueOf(page), "10");
    }

    public void getPraiseDatas(PraiseBean praiseBean) {
        labour_higherFAdapter.getData().get(index).setIfLaud("1");
        // The like count is stored as a string, so it is parsed, increased and written back: "4"
        // becomes "5". A non-numeric value makes Integer.valueOf throw NumberFormatException.
        int ii = Integer.valueOf(labour_higherFAdapter.getData().get(index).getLaud()) + 1;
        labour_higherFAdapter.getData().get(index).setLaud(ii + "");
        labour_higherFAdapter.notifyItemChanged(index);
    }

    public void getPraiseCancelDatas(PraiseCancelBean praiseCancelBean) {
        labour_higherFAdapter.getData().get(index).setIfLaud("0");
        // Mirror of getPraiseDatas: "5" becomes "4". No lower bound is applied, so "0" becomes
        // "-1".
        int ii = Integer.valueOf(labour_higherFAdapter.getData().get(index).getLaud()) - 1;
        labour_higherFAdapter.getData().get(index).setLaud(ii + "");
        labour_higherFAdapter.notifyItemChanged(index);
    }

    public void getMyAttentionSaveDatas(MyAttentionSaveBean myAttentionSaveBean) {
        // Follow state is a string flag, "1" when followed and "0" when not, set on the row at
        // index.
        labour_higherFAdapter.getData().get(index).setIfFollow("1");
        labour_higherFAdapter.notifyItemChanged(index);
    }

    public void getMyAttentionCancelDatas(MyAttentionSaveBean myAttentionSaveBean) {
        labour_higherFAdapter.getData().get(index).setIfFollow("0");
        labour_higherFAdapter.notifyItemChanged(index);
    }

    /**
     * Builds a focusable popup holding a comment box and shows it at the bottom of the screen;
     * sending posts the text as a comment on idComment.
     */
    private void showPopupWindow() {  //弹出输入框
        //加载弹出框的布局
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_comment, null);

        /***
         * 参数：1布局 2宽 3高 4获取焦点
         */

        mPopWindow = new PopupWindow(contentView,
                ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT, true);
        mPopWindow.setContentView(contentView);
        mPopWindow.setFocusable(true);// 取得焦点
        // Together with focus, outside touches dismiss the popup, which also runs the dismiss
        // listener below.
        mPopWindow.setOutsideTouchable(true);

        // Resizes the popup for the soft keyboard, so the input box stays visible above it.
        mPopWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        final EditText pop_ed = contentView.findViewById(R.id.pop_comment);
        TextView pop_send = contentView.findViewById(R.id.pop_send);
        pop_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = pop_ed.getText().toString();
                // Empty input only shows a warning and keeps the popup open.
                if (RxDataTool.isNullString(s)) {
                    RxToast.warning("请输入内容");
                } else {
                    // The success toast is shown as soon as the request is sent, without waiting
                    // for the reply; the reply goes to getInformationSuccessDetailsUpCommentDatas.
                    getP().getInformationSuccessDetailsUpCommentData(idComment, s, useId);
                    mPopWindow.dismiss();
                    RxToast.success("评论成功");
                }
            }
        });
        mPopWindow.showAtLocation(labourHigherRlv, Gravity.BOTTOM, 0, 0);
        //设置Popupwindow显示位置（从底部弹出）0,0 代表X,Y 坐标位置
        /**
         * 获取光标设置背景灰色
         */
        Handler handler = new Handler();
        // Runs 100 ms after the popup is shown: focuses the box, asks for the keyboard and dims
        // the activity window.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                pop_ed.requestFocus();
                //强制自动显示键盘
                InputMethodManager im = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                im.showSoftInput(pop_ed, 0);
                //设置屏幕透明度
                WindowManager.LayoutParams lp = context.getWindow().getAttributes();
                // Dims the host window to 60% opacity while the popup is open.
                lp.alpha = 0.6f;
                context.getWindow().setAttributes(lp);
                mPopWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }, 100);

        // Restores full opacity on every dismissal, whether by sending or by touching outside,
        // undoing the 0.6 set above.
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //设置屏幕透明度
                WindowManager.LayoutParams lp = context.getWindow().getAttributes();
                lp.alpha = 1.0f;
                context.getWindow().setAttributes(lp);
            }
        });
    }

    @Override
    public int getLayoutId() {
        // Layout inflated for this fragment; it must contain the labourHigher_rlv and
        // refreshLayout views bound below.
        return R.layout.fragment_labour__higher;
    }
}
