/*
 * Shows a paged, pull-to-refresh list of works that the presenter loads ten rows at a time, and
 * turns taps on a row or its buttons into presenter requests. A row tap opens a detail screen by
 * the row's id. A child tap records its position in ii and starts a collect, comment or praise
 * request. Each of these requests carries the row object, so the matching callback can flip the
 * row's flag, adjust its count and redraw it after finding it again with indexOf. Paging state is
 * held in page and totalPageCount, which the list callback reads and, on failure, rolls back. Row
 * and button taps first need a non-empty stored user id; otherwise a login dialog is shown.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.techsavvy_fragment.skill_fragment;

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
import fenvito.zhongli.com.wook2.adapter.SkillLatestWorkFAdapter;
import fenvito.zhongli.com.wook2.bean.CollectBean;
import fenvito.zhongli.com.wook2.bean.CollectCancelBean;
import fenvito.zhongli.com.wook2.bean.InformationSuccessDetailsUpCommentBean;
import fenvito.zhongli.com.wook2.bean.PraiseBean;
import fenvito.zhongli.com.wook2.bean.PraiseCancelBean;
import fenvito.zhongli.com.wook2.bean.TechSavvySkillHigherBean;
import fenvito.zhongli.com.wook2.presenter.MyAttentionSaveBean;
import fenvito.zhongli.com.wook2.presenter.PSkillLatestWorkF;
import fenvito.zhongli.com.wook2.utils.Utils;
import fenvito.zhongli.com.wook2.utils.diglog.main_fragment.AttentionCancelDialog;
import fenvito.zhongli.com.wook2.utils.pop.CommentPop;

/**
 * Paged list of latest works with collect, comment and praise actions. The presenter reports
 * results through the public get...Datas methods, which update the row the request was sent for
 * (the follow ones, the row at ii).
 */
public class Skill_LatestWorkFragment extends XFragment<PSkillLatestWorkF> {
    @BindView(R.id.skillLatestWork_rlv)
    RecyclerView skillLatestWorkRlv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private SkillLatestWorkFAdapter skillLatestWorkFAdapter;
    /**
     * The adapter is built over this list, so appending here and then notifying is how new rows
     * appear, and clearing it empties the screen.
     */
    private List<TechSavvySkillHigherBean.DataBean.ResultBean> dateBeans = new ArrayList<>();
    /**
     * Read from shared preferences in initData; an empty value counts as not logged in and blocks
     * row and button taps.
     */
    private String useId;
    /**
     * Id of the row whose comment button was tapped last; it is sent as the target of the next
     * comment.
     */
    private String idComment;
    /**
     * Created on first use by showPopupWindow and reused afterwards.
     */
    private CommentPop commentPop;
    /**
     * Position of the last tapped child view. The follow callbacks update the row at this position;
     * a comment is sent with the row at this position.
     */
    private int ii;
    /**
     * Item whose collect button was tapped last; it goes with the request, and each collect answer
     * updates the item it was sent for.
     */
    private TechSavvySkillHigherBean.DataBean.ResultBean collectRow;
    private TextView attention;
    private String idAttention;
    private boolean isShow = true;

    /**
     * Built once in initDialogAttentionCancel; confirming sends uidHim together with the user id
     * to the presenter.
     */
    private AttentionCancelDialog attentionCancelDialog;
    private String uidHim;
    /**
     * Taken from the last successful load. It stays 0 until one succeeds, so load-more only ends
     * the pull before then (1 < 0 is false).
     */
    private int totalPageCount;
    /**
     * 1-based number of the last page requested; it moves forward before a load-more request and
     * back if that request fails.
     */
    private int page = 1;

    @Override
    public void initData(Bundle savedInstanceState) {
        useId = SharedPref.getInstance().getString("useId", "");
        SharedPref.getInstance().getString("province", "");
        // First page request; the two "1" arguments and the page size "10" are the same for every
        // list request in this fragment.
        getP().getTechSavvySkillHigherData(useId, "1", "1", String.valueOf(page), "10");
        skillLatestWorkRlv.setLayoutManager(new LinearLayoutManager(context));
        skillLatestWorkFAdapter = new SkillLatestWorkFAdapter(R.layout.item_skill_latestwork, dateBeans);
        skillLatestWorkRlv.setAdapter(skillLatestWorkFAdapter);

        skillLatestWorkFAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opening a row needs a logged-in user; otherwise the login dialog is shown and
                // nothing opens.
                if (TextUtils.isEmpty(useId)) {
                    Utils.initGoLoginDialog(context);
                    return;
                }
                // The detail screen receives the row's id under the key "id".
                Router.newIntent(context)
                        .putString("id", skillLatestWorkFAdapter.getData().get(position).getId())
                        .to(Information_SuccessItemActivity.class).launch();
            }
        });

        skillLatestWorkFAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Set before the login check, so every child tap updates ii; the follow callbacks
                // and the comment send read it later.
                ii = position;
                if (TextUtils.isEmpty(useId)) {
                    Utils.initGoLoginDialog(context);
                    return;
                }
                switch (view.getId()) {
                    case R.id.skill_latestWork_collect://收藏
                        // The row object goes with the request, so the answer updates this item
                        // even if ii has changed before it arrives.
                        collectRow = skillLatestWorkFAdapter.getData().get(position);
                        String id = skillLatestWorkFAdapter.getData().get(position).getId();
                        String collection = skillLatestWorkFAdapter.getData().get(position).getCollection();
                        ImageView equipmentNewcase_collect_iv = (ImageView) skillLatestWorkFAdapter.getViewByPosition(skillLatestWorkRlv, position, R.id.equipmentNewcase_collect_iv);
                        // Collection is a string flag: "0" sends a collect, "1" an uncollect, and
                        // any other value sends nothing.
                        if (collection.equals("0")) {//收藏
                            getP().getCollectData(id, useId, collectRow);

                        } else if (collection.equals("1")) {//取消收藏
                            getP().getCollectCancelData(id, useId, collectRow);
                        }
                        // The row is redrawn right away; its flag and count change only when the
                        // presenter's callback runs.
                        skillLatestWorkFAdapter.notifyItemChanged(position);
                        break;
                    case R.id.skill_latestWork_comment://评论
                        // The id is sent to the server, while the row at ii is passed to the
                        // callback that raises its comment count.
                        idComment = skillLatestWorkFAdapter.getData().get(position).getId();
                        showPopupWindow();
                        break;
                    case R.id.skill_latestWork_praise://点赞
                        String id1 = skillLatestWorkFAdapter.getData().get(position).getId();
                        String ifLaud = skillLatestWorkFAdapter.getData().get(position).getIfLaud();
                        // Same string-flag scheme as collect, using ifLaud; the row object is
                        // passed so the praise callback edits that item.
                        if (ifLaud.equals("0")) {
                            getP().getPraiseData(id1, useId, skillLatestWorkFAdapter.getData().get(position));
                        } else if (ifLaud.equals("1")) {
                            getP().getPraiseCancelData(id1, useId, skillLatestWorkFAdapter.getData().get(position));
                        }
                        break;

                }
            }
        });

        initDialogAttentionCancel();
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with totalPageCount 3, pages 2 and 3 are requested on successive pulls;
                // once page is 3, a pull just ends.
                if (page < totalPageCount) {
                    page++;
                    getP().getTechSavvySkillHigherData(useId, "1", "1", String.valueOf(page), "10");
                } else {
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The list is emptied and shown empty before page 1 is requested again, because
                // the load callback appends rows instead of replacing them.
                dateBeans.clear();
                skillLatestWorkFAdapter.notifyDataSetChanged();
                page = 1;
                getP().getTechSavvySkillHigherData(useId, "1", "1", String.valueOf(page), "10");
            }
        });
    }

    private void initDialogAttentionCancel() {
        // The null check means the dialog and its listeners are set up only once.
        if (attentionCancelDialog == null) {
            attentionCancelDialog = new AttentionCancelDialog(context);
            TextView cancel = attentionCancelDialog.getCancel();//取消
            TextView affirm = attentionCancelDialog.getAffirm();//确认
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    attentionCancelDialog.dismiss();
                }
            });
            affirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog closes at once without waiting for the answer, whose callback
                    // clears the follow flag on the row at ii.
                    getP().getMyAttentionCancelData(uidHim, useId);
                    attentionCancelDialog.dismiss();
                }
            });
        }
    }

    @Override
    public PSkillLatestWorkF newP() {
        return new PSkillLatestWorkF();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_skill__latestwork;
    }

    public void getTechSavvySkillHigherDatas(TechSavvySkillHigherBean techSavvySkillHigherBean) {
        // Both indicators are stopped, whichever of refresh or load-more started this request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (techSavvySkillHigherBean.isSuccess()) {
            totalPageCount = techSavvySkillHigherBean.getData().getTotalPageCount();
            List<TechSavvySkillHigherBean.DataBean.ResultBean> result = techSavvySkillHigherBean.getData().getResult();
            // Rows are appended, so a refresh depends on onRefresh having cleared the list first.
            dateBeans.addAll(result);
            skillLatestWorkFAdapter.notifyDataSetChanged();
        } else {
            // A failed load-more steps page back, so the next pull asks for the same page again.
            // Example: page 3 fails, page becomes 2, and the next pull requests 3. Page 1 is never
            // lowered.
            if (page > 1) {
                page--;
            }
            Toast.makeText(context, techSavvySkillHigherBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 资讯成功案例提交评论
     */
    public void getInformationSuccessDetailsUpCommentDatas(InformationSuccessDetailsUpCommentBean informationSuccessDetailsUpCommentBean, TechSavvySkillHigherBean.DataBean.ResultBean commentRow) {
        if (informationSuccessDetailsUpCommentBean.isSuccess()) {
            // The popup closes only on success; on failure it stays open with the typed text.
            commentPop.dismiss();
            // The comment count is a numeric string, for example "4" becomes "5".
            int pp = Integer.valueOf(commentRow.getComments()).intValue() + 1;
            commentRow.setComments(pp + "");
            // The item is looked up again because the list may have changed since the request; -1
            // means it is no longer shown, so no row is redrawn.
            int row = skillLatestWorkFAdapter.getData().indexOf(commentRow);
            if (row >= 0) {
                skillLatestWorkFAdapter.notifyItemChanged(row);
            }

            Toast.makeText(context, informationSuccessDetailsUpCommentBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 收藏
     */
    public void getCollectDatas(CollectBean collectBean, TechSavvySkillHigherBean.DataBean.ResultBean collectRow) {
        // The response content is not checked. The item in collectRow is marked collected and its
        // count raised by one.
        collectRow.setCollection("1");
        // Example: a count of "7" becomes "8".
        int pp = Integer.valueOf(collectRow.getCollections()).intValue() + 1;
        collectRow.setCollections(pp + "");
        int row = skillLatestWorkFAdapter.getData().indexOf(collectRow);
        if (row >= 0) {
            skillLatestWorkFAdapter.notifyItemChanged(row);
        }

    }

    /**
     * 取消收藏
     */
    public void getCollectCancelDatas(CollectCancelBean collectCancelBean, TechSavvySkillHigherBean.DataBean.ResultBean collectRow) {
        // Reverses getCollectDatas: the flag goes back to "0" and the count drops by one, for
        // example "8" to "7". The response content is not read here either.
        collectRow.setCollection("0");
        int pp = Integer.valueOf(collectRow.getCollections()).intValue() - 1;
        collectRow.setCollections(pp + "");
        int row = skillLatestWorkFAdapter.getData().indexOf(collectRow);
        if (row >= 0) {
            skillLatestWorkFAdapter.notifyItemChanged(row);
        }
    }

    /**
     * 点赞
     */
    public void getPraiseDatas(PraiseBean praiseBean, TechSavvySkillHigherBean.DataBean.ResultBean praiseRow) {
        // Same pattern as collect: the praise flag becomes "1" and the laud count rises by one,
        // without reading the response.
        praiseRow.setIfLaud("1");
        int pp = Integer.valueOf(praiseRow.getLaud()).intValue() + 1;
        praiseRow.setLaud(pp + "");
        int row = skillLatestWorkFAdapter.getData().indexOf(praiseRow);
        if (row >= 0) {
            skillLatestWorkFAdapter.notifyItemChanged(row);
        }
    }

    /**
     * Reverses getPraiseDatas: the flag goes back to "0" and the laud count drops by one.
     */
    public void getPraiseCancelDatas(PraiseCancelBean praiseCancelBean, TechSavvySkillHigherBean.DataBean.ResultBean praiseRow) {
        praiseRow.setIfLaud("0");
        int pp = Integer.valueOf(praiseRow.getLaud()).intValue() - 1;
        praiseRow.setLaud(pp + "");
        int row = skillLatestWorkFAdapter.getData().indexOf(praiseRow);
        if (row >= 0) {
            skillLatestWorkFAdapter.notifyItemChanged(row);
        }
    }

    /**
     * 关注
     */
    public void getMyAttentionSaveDatas(MyAttentionSaveBean myAttentionSaveBean) {
        // Sets the follow flag to "1" and redraws only that row; the response content is not read.
        skillLatestWorkFAdapter.getData().get(ii).setIfFollow("1");
        skillLatestWorkFAdapter.notifyItemChanged(ii);
    }

    /**
     * 取消关注
     */
    public void getMyAttentionCancelDatas(MyAttentionSaveBean myAttentionSaveBean) {
        // Sets the follow flag back to "0" and redraws only the row at ii.
        skillLatestWorkFAdapter.getData().get(ii).setIfFollow("0");
        skillLatestWorkFAdapter.notifyItemChanged(ii);
    }

    /**
     * 评论框
     */
    private void showPopupWindow() {
        // Only the first call creates the popup; later calls reuse it and show it again.
        if (commentPop == null) {
            commentPop = new CommentPop(context);
            // ARGB mask colour, a translucent black behind the popup.
            commentPop.setMaskViewBackColor(0x6f000000);
        }
        commentPop.setAnimationStyle(android.R.style.Animation_Toast);
        final EditText edt = commentPop.edt();
        commentPop.showBottom();
        // The send handler reads idComment and ii when send is tapped, so it uses the latest
        // comment tap.
        commentPop.setOnItemClickListener(new CommentPop.OnItemClickListener() {
            @Override
            public void onItemFasong(View v, String pinglun) {
                // Blank input only shows a prompt, and nothing is sent.
                if (RxDataTool.isNullString(pinglun)) {
                    Toast.makeText(context, "请输入内容", Toast.LENGTH_SHORT).show();
                } else {
                    // The row at ii is passed along so the success callback can raise that item's
                    // comment count.
                    getP().getInformationSuccessDetailsUpCommentData(idComment, pinglun, useId, skillLatestWorkFAdapter.getData().get(ii));
                }
            }
        });
        commentPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Every opening starts with an empty box; because success dismisses the popup,
                // sent text is cleared as well.
                edt.setText(null);
            }
        });
    }
}
