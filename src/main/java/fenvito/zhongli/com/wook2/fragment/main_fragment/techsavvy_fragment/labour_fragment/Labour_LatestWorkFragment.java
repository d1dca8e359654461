/*
 * Shows a paged list of works in a RecyclerView and lets a signed-in user open, collect, like and
 * comment on each one. initData reads the stored user id, requests page 1 and wires the adapter,
 * the click listeners and pull-to-refresh and load-more. Every tap first checks the user id and
 * opens a login dialog when it is empty. Collect and like taps pass the row object with the
 * request, and the matching public get…Datas methods flip that row's flag, change its count and
 * redraw it. The follow methods and the comment popup instead depend on the shared index field.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.techsavvy_fragment.labour_fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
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

import java.util.ArrayList;
import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.acitivity.informationf_activity.Information_SuccessItemActivity;
import fenvito.zhongli.com.wook2.adapter.LabourLatestWorkFAdapter;
import fenvito.zhongli.com.wook2.bean.CollectBean;
import fenvito.zhongli.com.wook2.bean.CollectCancelBean;
import fenvito.zhongli.com.wook2.bean.InformationSuccessDetailsUpCommentBean;
import fenvito.zhongli.com.wook2.bean.PraiseBean;
import fenvito.zhongli.com.wook2.bean.PraiseCancelBean;
import fenvito.zhongli.com.wook2.bean.TechSavvySkillHigherBean;
import fenvito.zhongli.com.wook2.presenter.MyAttentionSaveBean;
import fenvito.zhongli.com.wook2.presenter.PLabourLatestWorkF;
import fenvito.zhongli.com.wook2.utils.Utils;
import fenvito.zhongli.com.wook2.utils.diglog.main_fragment.AttentionCancelDialog;
import fenvito.zhongli.com.wook2.utils.pop.CommentPop;

/**
 * 劳动--最新作品
 */
public class Labour_LatestWorkFragment extends XFragment<PLabourLatestWorkF> {

    /**
     * Handed to the adapter when it is built, so refresh clears it and each page result is
     * appended to it in place before the adapter is notified.
     */
    private List<TechSavvySkillHigherBean.DataBean.ResultBean> dateBeans = new ArrayList<>();

    @BindView(R.id.labourLatestwork_rlv)
    RecyclerView labourLatestworkRlv;
    private LabourLatestWorkFAdapter labourLatestWorkFAdapter;
    /**
     * Empty when no user id is stored, and every tap handler then shows the login dialog instead
     * of sending a request.
     */
    private String useId;
    /**
     * Id of the row whose comment button was tapped last; it is sent together with the typed text.
     */
    private String idComment;
    private PopupWindow mPopWindow;
    private CommentPop commentPop;
    /**
     * Row of the last child click; the follow callbacks update whatever row this points to when the
     * response arrives, and a comment is sent with the row it points to.
     */
    private int index;
    /**
     * Item whose collect button was tapped last; it goes with the request, and each collect answer
     * updates the item it was sent for.
     */
    private TechSavvySkillHigherBean.DataBean.ResultBean collectRow;
    private boolean isShow = true;
    private AttentionCancelDialog attentionCancelDialog;
    private TextView attention;
    private String uidHim;
    private String idAttention;
    /**
     * Page to request, starting at 1; load more raises it, refresh sets it back to 1 and a failed
     * result lowers it again.
     */
    private int page = 1;
    /**
     * Comes from the last successful result; it stays 0 until then, so load more only ends the
     * spinner before any data has arrived.
     */
    private int totalPageCount;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_labour__latest_work;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        useId = SharedPref.getInstance().getString("useId", "");
        SharedPref.getInstance().getString("province", "");
        // Only the page changes between requests of this list; the other arguments stay fixed and
        // each page holds 10 items.
        getP().getTechSavvySkillHigherData(useId, "2", "1", String.valueOf(page), "10");

        labourLatestworkRlv.setLayoutManager(new LinearLayoutManager(context));
        labourLatestWorkFAdapter = new LabourLatestWorkFAdapter(R.layout.item_labour_latestwork, dateBeans);
        labourLatestworkRlv.setAdapter(labourLatestWorkFAdapter);

        labourLatestWorkFAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (TextUtils.isEmpty(useId)) {
                    Utils.initGoLoginDialog(context);
                } else {
                    //成功项目详情
                    Router.newIntent(context).putString("id", labourLatestWorkFAdapter.getData().get(position).getId()).to(Information_SuccessItemActivity.class).launch();
                }
            }
        });


        labourLatestWorkFAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // This is set before the login check, so a tap from a signed-out user still moves
                // the row that the follow callbacks and the comment popup use.
                index = position;
                if (TextUtils.isEmpty(useId)) {
                    Utils.initGoLoginDialog(context);
                } else {
                    switch (view.getId()) {
                        case R.id.labour_latestWork_collect://收藏
                            collectRow = labourLatestWorkFAdapter.getData().get(position);
                            String id = labourLatestWorkFAdapter.getData().get(position).getId();
                            Log.i("oid", id);
                            String collection = labourLatestWorkFAdapter.getData().get(position).getCollection();
                            // A flag of "0" sends a collect request and "1" sends a cancel; any
                            // other value sends nothing.
                            if (collection.equals("0")) {
                                getP().getCollectData(id, useId, collectRow);
                            } else if (collection.equals("1")) {
                                getP().getCollectCancelData(id, useId, collectRow);
                            }
                            // The row is redrawn at once with its old values; the new flag and
                            // count only show once getCollectDatas or getCollectCancelDatas
                            // redraws it.
                            labourLatestWorkFAdapter.notifyItemChanged(position);
                            break;
                        case R.id.labour_latestWork_comment://评论
                            idComment = labourLatestWorkFAdapter.getData().get(position).getId();
                            showPopupWindow();
                            break;
                        case R.id.labour_latestWork_praise://点赞
                            String idPraise = labourLatestWorkFAdapter.getData().get(position).getId();
                            String ifLaud = labourLatestWorkFAdapter.getData().get(position).getIfLaud();
                            // Likes follow the same "0"/"1" rule, but nothing is redrawn here; the
                            // row changes only in getPraiseDatas or getPraiseCancelDatas.
                            if (ifLaud.equals("0")) {
                                getP().getPraiseData(idPraise, useId, labourLatestWorkFAdapter.getData().get(position));
                            } else if (ifLaud.equals("1")) {
                                getP().getPraiseCancelData(idPraise, useId, labourLatestWorkFAdapter.getData().get(position));
                            }
                            break;
                    }
                }
            }
        });

        initDialogAttentionCancel();

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // For example, with totalPageCount 3 and page 3, no request is sent and the footer
                // just stops loading.
                if (page < totalPageCount) {
                    page = page + 1;
                    getP().getTechSavvySkillHigherData(useId, "2", "1", String.valueOf(page), "10");
                } else {
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The adapter is told at once that the list was emptied, then page 1 is requested.
                dateBeans.clear();
                labourLatestWorkFAdapter.notifyDataSetChanged();
                page = 1;
                getP().getTechSavvySkillHigherData(useId, "2", "1", String.valueOf(page), "10");

            }
        });
    }


    //关注取消
    private void initDialogAttentionCancel() {
        // The dialog is built once; confirm sends a cancel-follow request with uidHim and the user
        // id and then closes the dialog.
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
                    getP().getMyAttentionCancelData(uidHim, useId);
                    attentionCancelDialog.dismiss();
                }
            });
        }
    }


    @Override
    public PLabourLatestWorkF newP() {
        return new PLabourLatestWorkF();
    }

    //最新作品
    public void getTechSavvySkillHigherDatas(TechSavvySkillHigherBean techSavvySkillHigherBean) {
        // Refresh and load more both end up here, so both indicators are stopped whether the
        // result succeeded or failed.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (techSavvySkillHigherBean.isSuccess()) {
            totalPageCount = techSavvySkillHigherBean.getData().getTotalPageCount();
            List<TechSavvySkillHigherBean.DataBean.ResultBean> result = techSavvySkillHigherBean.getData().getResult();
            // Results are appended; after a refresh the list was cleared first, so page 1 replaces
            // the old rows.
            dateBeans.addAll(result);
            labourLatestWorkFAdapter.notifyDataSetChanged();
        } else {
            // If load more moved page from 2 to 3 and the request failed, page returns to 2 so the
            // next load more asks for 3 again; page 1 is never lowered.
            if (page > 1) {
                page--;
            }
            Toast.makeText(context, techSavvySkillHigherBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    //收藏
    public void getCollectDatas(CollectBean collectBean, TechSavvySkillHigherBean.DataBean.ResultBean collectRow) {
        // Counts are kept as strings: "7" becomes 8 and is stored as "8"; a value that is not a
        // whole number makes Integer.valueOf throw NumberFormatException.
        collectRow.setCollection("1");
        int i = Integer.valueOf(collectRow.getCollections()) + 1;
        collectRow.setCollections(i + "");
        // The row is looked up again because the list may have changed since the tap; indexOf
        // gives -1 after a refresh has removed the item, and then nothing is redrawn.
        int row = labourLatestWorkFAdapter.getData().indexOf(collectRow);
        if (row >= 0) {
            labourLatestWorkFAdapter.notifyItemChanged(row);
        }

    }

    //取消收藏
    public void getCollectCancelDatas(CollectCancelBean collectCancelBean, TechSavvySkillHigherBean.DataBean.ResultBean collectRow) {
        collectRow.setCollection("0");
        int i = Integer.valueOf(collectRow.getCollections()) - 1;
        collectRow.setCollections(i + "");
        int row = labourLatestWorkFAdapter.getData().indexOf(collectRow);
        if (row >= 0) {
            labourLatestWorkFAdapter.notifyItemChanged(row);
        }

    }

    //评论
    public void getInformationSuccessDetailsUpCommentDatas(InformationSuccessDetailsUpCommentBean informationSuccessDetailsUpCommentBean, TechSavvySkillHigherBean.DataBean.ResultBean commentRow) {
        // On failure nothing happens: the popup stays open with its text and no message is shown.
        if (informationSuccessDetailsUpCommentBean.isSuccess()) {
            commentPop.dismiss();
            int i = Integer.valueOf(commentRow.getComments()) + 1;
            commentRow.setComments(i + "");
            int row = labourLatestWorkFAdapter.getData().indexOf(commentRow);
            if (row >= 0) {
                labourLatestWorkFAdapter.notifyItemChanged(row);
            }

            Toast.makeText(context, informationSuccessDetailsUpCommentBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    //点赞
    public void getPraiseDatas(PraiseBean praiseBean, TechSavvySkillHigherBean.DataBean.ResultBean praiseRow) {
        praiseRow.setIfLaud("1");
        int i = Integer.valueOf(praiseRow.getLaud()) + 1;
        praiseRow.setLaud(i + "");
        int row = labourLatestWorkFAdapter.getData().indexOf(praiseRow);
        if (row >= 0) {
            labourLatestWorkFAdapter.notifyItemChanged(row);
        }

    }

    //取消点赞
    public void getPraiseCancelDatas(PraiseCancelBean praiseCancelBean, TechSavvySkillHigherBean.DataBean.ResultBean praiseRow) {
        praiseRow.setIfLaud("0");
        int i = Integer.valueOf(praiseRow.getLaud()) - 1;
        praiseRow.setLaud(i + "");
        int row = labourLatestWorkFAdapter.getData().indexOf(praiseRow);
        if (row >= 0) {
            labourLatestWorkFAdapter.notifyItemChanged(row);
        }

    }

    //关注
    public void getMyAttentionSaveDatas(MyAttentionSaveBean myAttentionSaveBean) {
        // index holds the last child tap, which may be a different row than the one the follow
        // request was sent for if the user tapped again meanwhile.
        labourLatestWorkFAdapter.getData().get(index).setIfFollow("1");
        labourLatestWorkFAdapter.notifyItemChanged(index);
    }

    //关注取消
    public void getMyAttentionCancelDatas(MyAttentionSaveBean myAttentionSaveBean) {
        labourLatestWorkFAdapter.getData().get(index).setIfFollow("0");
        labourLatestWorkFAdapter.notifyItemChanged(index);
    }

    //popupwindow
    private void showPopupWindow() {
        // The popup is created once with a translucent black mask and reused, while its listeners
        // are set again on each show.
        if (commentPop == null) {
            commentPop = new CommentPop(context);
            commentPop.setMaskViewBackColor(0x6F000000);
        }
        commentPop.setAnimationStyle(android.R.style.Animation_Toast);
        EditText edt = commentPop.edt();
        commentPop.showBottom();
        commentPop.setOnItemClickListener(new CommentPop.OnItemClickListener() {
            @Override
            public void onItemFasong(View view, String commentContent) {
                // Empty input only shows a prompt and sends nothing, so the popup stays open.
                if (RxDataTool.isNullString(commentContent)) {
                    Toast.makeText(context, "请输入内容", Toast.LENGTH_SHORT).show();
                } else {
                    // idComment and index were both set by the same tap, so the comment callback
                    // increases the comment count on that row.
                    getP().getInformationSuccessDetailsUpCommentData(idComment, commentContent, useId, labourLatestWorkFAdapter.getData().get(index));
                }
            }
        });

        commentPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Clearing the text on dismiss makes the next opening start empty, even if the
                // send failed.
                edt.setText(null);
            }
        });
    }


}
