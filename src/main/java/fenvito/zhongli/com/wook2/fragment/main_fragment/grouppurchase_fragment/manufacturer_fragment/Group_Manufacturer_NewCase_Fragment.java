/*
 * Shows a paged list of case entries for the current user and lets each row be opened, collected,
 * liked or commented on. All server work goes through the presenter, and results come back through
 * the public get...Datas callbacks. initData reads the user id from shared preferences, requests
 * page 1 with a page size of 10, and wires the adapter, row clicks, pull-to-refresh and load-more.
 * The row list, page counter and last clicked position are shared between the click handlers and
 * the callbacks. A child click stores position first, and the collect, like and follow callbacks
 * then update that row; a posted comment reloads the list from page 1.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.grouppurchase_fragment.manufacturer_fragment;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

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
import fenvito.zhongli.com.wook2.acitivity.informationf_activity.Information_SuccessItemActivity;
import fenvito.zhongli.com.wook2.adapter.NewCase_FAdapter;
import fenvito.zhongli.com.wook2.bean.CollectBean;
import fenvito.zhongli.com.wook2.bean.CollectCancelBean;
import fenvito.zhongli.com.wook2.bean.InformationSuccessDetailsUpCommentBean;
import fenvito.zhongli.com.wook2.bean.InformationSuccessfulCaseBean;
import fenvito.zhongli.com.wook2.bean.PraiseBean;
import fenvito.zhongli.com.wook2.bean.PraiseCancelBean;
import fenvito.zhongli.com.wook2.presenter.MyAttentionSaveBean;
import fenvito.zhongli.com.wook2.presenter.PGroupManufacturerNewCaseF;
import fenvito.zhongli.com.wook2.utils.diglog.main_fragment.AttentionCancelDialog;

/**
 * 最新案例
 */
public class Group_Manufacturer_NewCase_Fragment extends XFragment<PGroupManufacturerNewCaseF> {
    /**
     * Assigned by the generated view binding and set back to null when it unbinds.
     */
    @BindView(R.id.group_manufacturer_newcase_rlc)
    RecyclerView groupManufacturerNewcaseRlc;
    private NewCase_FAdapter recommendAdapter;
    /**
     * Rows handed to the adapter; each page response is appended here and the list is cleared
     * before page 1 is reloaded, with the adapter notified after each change.
     */
    private List<InformationSuccessfulCaseBean.DataBean.ResultBean> dateBeans = new ArrayList<>();
    /**
     * One-based page counter; only load-more advances it, while refresh and a posted comment reset
     * it to 1.
     */
    private int page = 1;
    /**
     * Page total from the last successful response; it stays 0 until one arrives, so load-more
     * before then only stops the spinner.
     */
    private int totalPageCount;
    private String useId;
    /**
     * Index of the row whose child view was clicked most recently; the collect, like and follow
     * callbacks read it to pick the row they update.
     */
    private int position;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private PopupWindow mPopWindow;
    /**
     * Id of the row being commented on, read later by the popup's send button.
     */
    private String idComment;
    private String idAttention;
    /**
     * Label that the unfollow dialog's confirm button resets.
     */
    private TextView attention;
    private boolean isShow = true;
    private AttentionCancelDialog attentionCancelDialog;

    @Override
    public PGroupManufacturerNewCaseF newP() {
        return new PGroupManufacturerNewCaseF();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_group__manufacturer__newcase;
    }

    @Override
    public void initData(Bundle bundle) {
        // Falls back to an empty string when no id is stored, and that value is still sent with
        // every request.
        useId = SharedPref.getInstance().getString("useId", "");
        getP().getInformationSuccessfulCaseData(useId, String.valueOf(page), "10");
        groupManufacturerNewcaseRlc.setLayoutManager(new LinearLayoutManager(context));
        recommendAdapter = new NewCase_FAdapter(R.layout.item_newcase, dateBeans);
        groupManufacturerNewcaseRlc.setAdapter(recommendAdapter);
        recommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the detail screen with the tapped row's id under the key "id".
                Router.newIntent(context).putString("id", recommendAdapter.getData().get(position).getId()).to(Information_SuccessItemActivity.class).launch();
            }
        });
        recommendAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // 记录点击位置，供请求回调更新对应条目
                Group_Manufacturer_NewCase_Fragment.this.position = position;
                switch (view.getId()){
                    case R.id.equipmentNewcase_collect:
                        String id = recommendAdapter.getData().get(position).getId();
                        Log.i("oid",id);
                        String collection = recommendAdapter.getData().get(position).getCollection();
                        ImageView viewByPosition = (ImageView) recommendAdapter.getViewByPosition(groupManufacturerNewcaseRlc, position, R.id.equipmentNewcase_collect_iv);
                        // A collection flag of "0" requests a collect and "1" requests a cancel;
                        // any other value sends nothing.
                        if (collection.equals("0")){
                            getP().getCollectData(id,useId);
                        }else if (collection.equals("1")){
                            getP().getCollectCancelData(id,useId);
                        }
                        // Redraws the row at once, but the flag itself only changes later, in
                        // getCollectDatas or getCollectCancelDatas.
                        recommendAdapter.notifyItemChanged(position);
                        break;
                    case R.id.equipmentNewcase_comment:
                        idComment = recommendAdapter.getData().get(position).getId();
                        showPopupWindow();
                        break;
                    case R.id.equipmentNewcase_praise:
                        String idp= recommendAdapter.getData().get(position).getId();
                        String ifLaud = recommendAdapter.getData().get(position).getIfLaud();

                        // Same toggle for likes keyed on ifLaud: "0" sends a like, "1" cancels it,
                        // and the count is adjusted in the callbacks.
                        if (ifLaud.equals("0")){
                            getP().getPraiseData(idp,useId);
                        }else if (ifLaud.equals("1")){
                            getP().getPraiseCancelData(idp,useId);
                        }
                        break;
                }
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With totalPageCount 3, successive calls move page from 1 to 2 and from 2 to 3;
                // at 3 the else branch only ends the load-more indicator.
                if (page < totalPageCount) {
                    page++;
                    getP().getInformationSuccessfulCaseData(useId, String.valueOf(page), "10");
                } else {
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing before the request means the page-1 response, appended in
                // getInformationSuccessfulCaseDatas, replaces the list instead of duplicating
                // rows.
                dateBeans.clear();
                recommendAdapter.notifyDataSetChanged();
                page = 1;
                getP().getInformationSuccessfulCaseData(useId, String.valueOf(page), "10");
            }
        });

        //取关
        initDialogAttentionCancel();
    }

    private void initDialogAttentionCancel() {
        // The null check builds the dialog and its listeners only once, even if initData runs
        // again.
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
                    // Confirm only resets the label and closes the dialog; no request is sent from
                    // here.
                    attention.setText("+  关注");
                    attention.setBackground(getResources().getDrawable(R.drawable.red_radius_change_two));
                    attentionCancelDialog.dismiss();
                }
            });

        }
    }

    /**
     * 资讯数据
     */
    public void getInformationSuccessfulCaseDatas(InformationSuccessfulCaseBean bean) {
        // Both indicators are stopped first, so the spinner ends whether or not the response
        // reports success.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (bean.isSuccess()) {
            // On failure the page total and the list keep their previous values.
            totalPageCount = bean.getData().getTotalPageCount();
            List<InformationSuccessfulCaseBean.DataBean.ResultBean> result = bean.getData().getResult();
            // Appends, so the rows of page N follow those of pages 1 to N-1.
            dateBeans.addAll(result);
            recommendAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 收藏
     */
    public void getCollectDatas(CollectBean bean) {
        // The row is chosen by the stored position, not by anything in bean; setting "1" makes the
        // next click on this row send a cancel.
        recommendAdapter.getData().get(position).setCollection("1");
        recommendAdapter.notifyItemChanged(position);
    }

    /**
     * 取消收藏
     */
    public void getCollectCancelDatas(CollectCancelBean bean) {
        recommendAdapter.getData().get(position).setCollection("0");
        recommendAdapter.notifyItemChanged(position);
    }

    /**
     * 评论
     */
    public void getInformationSuccessDetailsUpCommentDatas(InformationSuccessDetailsUpCommentBean bean) {
        // After a comment is posted, the list is rebuilt from page 1 with the same steps as
        // pull-to-refresh.
        dateBeans.clear();
        recommendAdapter.notifyDataSetChanged();
        page = 1;
        getP().getInformationSuccessfulCaseData(useId, String.valueOf(page), "10");
    }

    /**
     * 点赞
     */
    public void getPraiseDatas(PraiseBean bean) {
        recommendAdapter.getData().get(position).setIfLaud("1");
        // The like count is stored as a string, so it is parsed, changed by one and written back;
        // for example, "5" becomes "6" here, and the cancel callback turns "6" back into "5".
        int i = Integer.valueOf(recommendAdapter.getData().get(position).getLaud()).intValue();
        i+=1;
        recommendAdapter.getData().get(position).setLaud(""+i);
        recommendAdapter.notifyItemChanged(position);
    }

    /**
     * 取消点赞
     */
    public void getPraiseCancelDatas(PraiseCancelBean bean) {
        recommendAdapter.getData().get(position).setIfLaud("0");
        int i = Integer.valueOf(recommendAdapter.getData().get(position).getLaud()).intValue();
        i-=1;
        recommendAdapter.getData().get(position).setLaud(""+i);
        recommendAdapter.notifyItemChanged(position);
    }

    /**
     * 关注
     */
    public void getMyAttentionSaveDatas(MyAttentionSaveBean bean) {
        // Sets the follow flag to "1", while the unfollow callback below sets "0"; each redraws
        // only the stored row.
        recommendAdapter.getData().get(position).setIfFollow("1");
        recommendAdapter.notifyItemChanged(position);
    }

    /**
     * 取关
     */
    public void getMyAttentionCancelDatas(MyAttentionSaveBean bean) {
        recommendAdapter.getData().get(position).setIfFollow("0");
        recommendAdapter.notifyItemChanged(position);
    }

    /**
     * 评论窗口
     */
    private void showPopupWindow() {
        // A fresh view and popup are built on every call, so no text carries over from an earlier
        // comment.
        View popupView = LayoutInflater.from(context).inflate(R.layout.pop_comment, null);
        // The final true makes the popup focusable so its EditText can take typing, and
        // ADJUST_RESIZE makes room for the soft keyboard.
        mPopWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopWindow.setContentView(popupView);
        mPopWindow.setFocusable(true);
        mPopWindow.setOutsideTouchable(true);
        mPopWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        EditText pop_ed = popupView.findViewById(R.id.pop_comment);
        TextView pop_send = popupView.findViewById(R.id.pop_send);

        pop_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = pop_ed.getText().toString();
                // Blank input only shows a warning and leaves the popup open; otherwise the
                // request is sent, the popup closes and the success toast appears without waiting
                // for a response.
                if (RxDataTool.isNullString(s)) {
                    RxToast.warning("请输入内容");
                } else {
                    getP().getInformationSuccessDetailsUpCommentData(idComment, s, useId);
                    mPopWindow.dismiss();
                    RxToast.success("评论成功");
                }
            }
        });


        // The fragment's list serves as the parent for showAtLocation.
        mPopWindow.showAtLocation(groupManufacturerNewcaseRlc, Gravity.BOTTOM, 0, 0);
        // Runs 100 ms after showing so the popup is on screen before the EditText takes focus and
        // the keyboard opens; the host window is dimmed to alpha 0.6 at the same time.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                pop_ed.requestFocus();
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(pop_ed, 0);

                //设置popupwindow弹出窗体的背景
                Window window = context.getWindow();
                WindowManager.LayoutParams params = window.getAttributes();
                //当popupwindow弹出的时候，给主界面蒙上半透明灰色
                params.alpha = 0.6f;
                window.setAttributes(params);
                mPopWindow.setBackgroundDrawable(new ColorDrawable(0));
            }
        }, 100);


        //设置popupWindow消失的监听
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Window window = context.getWindow();
                //获取当前的属性
                WindowManager.LayoutParams params = window.getAttributes();
                params.alpha = 1f;
                //应用当前的属性到当前的界面
                window.setAttributes(params);
            }
        });

    }


}
