/*
 * Shows one question-and-answer post with its images, author badges, follow button and a paged,
 * two-level comment list, and lets the user like, reply to, delete and share. initData reads the
 * current user id from shared preferences and the post id from the intent, then asks the presenter
 * for the post details and comment page 1. The presenter answers through this class's public
 * result methods, such as getInformationSuccessDetailsDatas and getCaseComment, which fill the
 * views. Each user action records its target in fields (state_comment, index, index_reply,
 * laudComment, parentPosition, childPosition) before sending a request, and the matching result
 * method reads them back, so only one such request should be pending at a time. dataBeans is the
 * comment adapter's backing list: it is cleared before page 1 is fetched again and appended to as
 * pages arrive.
 */
package fenvito.zhongli.com.wook2.acitivity.informationf_activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import com.previewlibrary.GPreviewBuilder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.vondear.rxtool.RxDataTool;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import fenvito.zhongli.com.wook2.MyApplication;
import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.acitivity.OfficialHomeActivity;
import fenvito.zhongli.com.wook2.acitivity.myf_activity.MyHomePageActivity;
import fenvito.zhongli.com.wook2.adapter.AnswerCommentAdapter;
import fenvito.zhongli.com.wook2.adapter.InformationSuccessItemImgsAdapter;
import fenvito.zhongli.com.wook2.bean.AnswerDetailBean;
import fenvito.zhongli.com.wook2.bean.InformationSuccessDetailsBean;
import fenvito.zhongli.com.wook2.bean.InformationSuccessDetailsUpCommentBean;
import fenvito.zhongli.com.wook2.bean.MyNIckNameBean;
import fenvito.zhongli.com.wook2.bean.PraiseBean;
import fenvito.zhongli.com.wook2.bean.PraiseCancelBean;
import fenvito.zhongli.com.wook2.bean.QuestionCommentBean;
import fenvito.zhongli.com.wook2.bean.mybean.CommentReplyBean;
import fenvito.zhongli.com.wook2.bean.mybean.MyBeans;
import fenvito.zhongli.com.wook2.presenter.MyAttentionSaveBean;
import fenvito.zhongli.com.wook2.presenter.PLatest_HeadProduction_DetailsA;
import fenvito.zhongli.com.wook2.utils.CommentExpandableListView;
import fenvito.zhongli.com.wook2.utils.ImageLoader;
import fenvito.zhongli.com.wook2.utils.StickScrollView;
import fenvito.zhongli.com.wook2.utils.UserViewInfo;
import fenvito.zhongli.com.wook2.utils.Utils;
import fenvito.zhongli.com.wook2.utils.diglog.main_fragment.AttentionCancelDialog;
import fenvito.zhongli.com.wook2.utils.pop.CommentPop;
import fenvito.zhongli.com.wook2.utils.pop.SharePop;

/**
 * 问答详情 AnswerDetailsActivity
 * */
public class AnswerDetailsActivity extends XActivity<PLatest_HeadProduction_DetailsA> {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.search)
    ImageView search;
    @BindView(R.id.successItem_imgsRlv)
    RecyclerView successItemImgsRlv;
    @BindView(R.id.successItem_commentRlv)
    CommentExpandableListView successItemCommentRlv;
    @BindView(R.id.successItem_title)
    TextView successItemTitle;
    @BindView(R.id.successItem_head)
    ImageView successItemHead;
    @BindView(R.id.successItem_name)
    TextView successItemName;
    @BindView(R.id.successItem_copywriter)
    TextView successItemCopywriter;
    @BindView(R.id.successItem_attention)
    TextView successItemAttention;
    @BindView(R.id.information_successItem_comment)
    LinearLayout informationSuccessItemComment;
    @BindView(R.id.status)
    ImageView status;
    /**
     * Scroll container for the whole page; its scroll offset decides whether pull-to-refresh is
     * enabled and whether the back-to-top button shows.
     */
    @BindView(R.id.stick)
    StickScrollView stick;
    /**
     * Back-to-top button, shown once the page is scrolled more than 50 px.
     */
    @BindView(R.id.img_stick)
    ImageView imgStick;
    /**
     * Shown when a comment page comes back with no results.
     */
    @BindView(R.id.empty_text)
    TextView empty_text;
    @BindView(R.id.labour)
    ImageView labour;
    @BindView(R.id.technology)
    ImageView technology;
    @BindView(R.id.repari)
    ImageView repari;
    @BindView(R.id.renter)
    ImageView renter;
    @BindView(R.id.gfrz)
    ImageView gfrz;
    @BindView(R.id.line_info)
    RelativeLayout lineInfo;
    @BindView(R.id.goEdit)
    TextView goEdit;
    @BindView(R.id.tv_successitem_level)
    TextView tvSuccessitemLevel;
    @BindView(R.id.commentTv)
    TextView commentTv;
    @BindView(R.id.auditStatus)
    TextView auditStatus;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private InformationSuccessDetailsBean.DataBean data;
    /**
     * Post id from the intent; used for the detail request, every comment page, the edit screen
     * and the share record.
     */
    private String id;
    //详情id
    private String detailsId;
    //评论id
    private String commentId;
    //回复id、
    private String replyId;
    private fenvito.zhongli.com.wook2.adapter.InformationSuccessItemImgsAdapter informationSuccessItemImgsAdapter;
    private AnswerCommentAdapter commentAdapter;
    private CommentPop commentPop;
    /**
     * Author uid from the detail result. It is compared with useId to tell whether the viewer owns
     * the post, the value "1" sends the avatar tap to the official home screen, and it is the
     * target of follow and unfollow.
     */
    private String uidHim;
    /**
     * Current user id from shared preferences, "" when none is stored; sent with almost every
     * presenter request.
     */
    private String useId;
    private String type;
    /**
     * Follow state from the detail result: "0" not following, "1" following; other values leave
     * the button unchanged.
     */
    private String ifFollow;
    private String isLaud;
    private String username;
    //评论添加的状态0，1，2
    private String state_comment;
    private String content;
//分享框
    private SharePop sharePop;
    /**
     * Width and height, in pixels, of the share thumbnail.
     */
    private static final int THUMB_SIZE = 150;
    /**
     * Image URLs of the post for the list adapter; stringList holds the same URLs in the same
     * order for the full-screen preview, so a list position indexes both.
     */
    private List<String> strings = new ArrayList<>();
    private List<UserViewInfo> stringList = new ArrayList<>();
    private String types;
    private String image;
    private String theme;
    private String description;
    //回复传回的用户id
    private String replyuserId;
    //存储删除点位置第一层级
    private int parentPosition;
    //存储删除点位置第二层级
    private int childPosition;
    //点赞区分点赞哪一层级
    private String laudComment;
    //存储点赞位置第一层级
    private int index;
    //存储点赞位置第二层级
    private int index_reply;
    private AttentionCancelDialog attentionCancelDialog;
    /**
     * One-based index of the last comment page requested; reset to 1 on refresh and after posting.
     */
    private int page = 1;
    /**
     * The comment adapter holds this list, so it is changed in place (clear, addAll) and never
     * replaced, followed by notifyDataSetChanged.
     */
    List<QuestionCommentBean.DataDTO.ResultDTO> dataBeans = new ArrayList<>();
    /**
     * Page count from the last successful comment result; load-more stops once page reaches it.
     */
    private int totalPageCount;
    private String collection;
    //当前用户是否已被接单
    private String taskStatus;
    //任务id
    private String taskId;

    @Override
    public int getLayoutId() {
        // Layout inflated by the base activity; the @BindView ids below must exist in it.
        return R.layout.activity_answer_details;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        title.setText("详情");
        search.setImageResource(R.mipmap.share_whites);
        //关注取消弹框
        initDialogAttentionCancel();
        // Read before the requests below because both send it.
        useId = SharedPref.getInstance().getString("useId", "");
        id = getIntent().getStringExtra("id");
        taskId=getIntent().getStringExtra("taskId");
        taskStatus=getIntent().getStringExtra("taskStatus");
        getP().getInformationSuccessDetailsData(id, useId, type);
        getP().getCaseComment(id, useId, page);
        // Runs on every scroll change of the page container.
        stick.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                // Pull-to-refresh is only allowed at the very top, so a downward drag in the
                // middle of the page scrolls instead of refreshing.
                refreshLayout.setEnabled(stick.getScrollY() == 0);
                // Example: at scrollY 80 the back-to-top button shows; at 30 it hides.
                if (stick.getScrollY() > 50) {
                    imgStick.setVisibility(View.VISIBLE);
                } else {
                    imgStick.setVisibility(View.GONE);
                }
            }
        });
        successItemImgsRlv.setLayoutManager(new LinearLayoutManager(context));
        // The adapter keeps the strings list; getInformationSuccessDetailsDatas refills that same
        // list later and calls notifyDataSetChanged.
        informationSuccessItemImgsAdapter = new InformationSuccessItemImgsAdapter(this, strings);
        successItemImgsRlv.setAdapter(informationSuccessItemImgsAdapter);
        informationSuccessItemImgsAdapter.setOnItemClickListener(new InformationSuccessItemImgsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Opens the preview on stringList at the tapped index, which matches the index in
                // strings.
                GPreviewBuilder.from(context).setData(stringList).setCurrentIndex(position).setSingleFling(true).setDrag(true).setType(GPreviewBuilder.IndicatorType.Number).start();
            }
        });

        informationSuccessItemImgsAdapter.notifyDataSetChanged();
        // Nested scrolling is turned off so the image list moves with the outer scroll container
        // instead of scrolling on its own.
        successItemImgsRlv.setNestedScrollingEnabled(false);
        // Removes the default expand arrow from comment groups.
        successItemCommentRlv.setGroupIndicator(null);
        commentAdapter = new AnswerCommentAdapter(dataBeans, this);
        successItemCommentRlv.setAdapter(commentAdapter);
        commentAdapter.setOnItemClickListener(new AnswerCommentAdapter.OnItemClickListener() {
            @Override
            public void onItemLaud(View v, int position) {
                // "0" marks a like on a top-level comment; getPraiseDatas and getPraiseCancelDatas
                // use it with index to find what to update.
                laudComment = "0";
                index = position;
                // ifLaud "0" sends a like and "1" sends an unlike; any other value sends nothing.
                if (dataBeans.get(position).getIfLaud().equals("0")) {
                    getP().getPraiseData(dataBeans.get(position).getId(), useId);
                } else if (dataBeans.get(position).getIfLaud().equals("1")) {
                    getP().getPraiseCancelData(dataBeans.get(position).getId(), useId);
                }
            }

            @Override
            public void onItemLaudReply(View v, int position, int replyPosition) {
                index = position;
                index_reply = replyPosition;
                // "1" marks a like on a reply, found through both index and index_reply.
                laudComment = "1";
                if (dataBeans.get(position).getReply().get(replyPosition).getIfLaud().equals("0")) {
                    getP().getPraiseData(dataBeans.get(position).getReply().get(replyPosition).getId(), useId);
                } else if (dataBeans.get(position).getReply().get(replyPosition).getIfLaud().equals("1")) {
                    getP().getPraiseCancelData(dataBeans.get(position).getReply().get(replyPosition).getId(), useId);
                }
            }

            @Override
            public void onItemHuifu(View v, int position) {
                // State "1" is a reply to a top-level comment; the send handler passes an empty
                // reply id for it.
                state_comment = "1";
                username = dataBeans.get(position).getUsername();
                commentId = dataBeans.get(position).getId();
                content = dataBeans.get(position).getContent();
                replyuserId = dataBeans.get(position).getUid();
                showPopupWindow();
            }


            @Override
            public void onItemHuifuReply(View v, int position, int replyPosition) {
                // State "2" is a reply to a reply. commentId still takes the parent comment's id,
                // and replyId and replyuserId identify the reply being answered.
                state_comment = "2";
                username = dataBeans.get(position).getReply().get(replyPosition).getUsername();
                commentId = dataBeans.get(position).getId();
                content = dataBeans.get(position).getContent();
                replyId = dataBeans.get(position).getReply().get(replyPosition).getId();
                replyuserId = dataBeans.get(position).getReply().get(replyPosition).getUid();
                showPopupWindow();
            }

            @Override
            public void delete(int position, String deleteId) {
                // Remembered so deleteCommentResult can remove the right row once the server
                // confirms.
                parentPosition = position;
                getP().deleteComment(deleteId, useId);
            }

            @Override
            public void deleteReply(int position, int positon, String deleteId) {
                // Both levels are kept for deleteReplyCommentResult.
                parentPosition = position;
                childPosition = positon;
                getP().deleteReplyComment(deleteId, useId);
            }

            @Override
            public void head(int position, String followId) {
                // A followId of "1" opens the official home screen; any other id opens that user's
                // home page.
                if (followId.equals("1")) {
                    Router.newIntent(context).to(OfficialHomeActivity.class).launch();
                } else {
                    Router.newIntent(context).putString("followId", followId).to(MyHomePageActivity.class).launch();
                }
            }

            @Override
            public void headReply(int position, String followId) {
                if (followId.equals("1")) {
                    Router.newIntent(context).to(OfficialHomeActivity.class).launch();
                } else {
                    Router.newIntent(context).putString("followId", followId).to(MyHomePageActivity.class).launch();
                }
            }
        });

        successItemCommentRlv.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Toggles the group by hand and returns true, which consumes the click so the
                // list's own expand handling does not run as well.
                if (parent.isGroupExpanded(groupPosition)) {
                    parent.collapseGroup(groupPosition);
                } else {
                    parent.expandGroup(groupPosition, false);
                }
                return true;
            }
        });

        //刷新
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: at page 2 of 3 this asks for page 3; at page 3 of 3 it only stops the
                // loading spinner.
                if (page < totalPageCount) {
                    page++;
                    getP().getCaseComment(id, useId, page);
                } else {
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clears the list before asking for page 1, because getCaseComment appends results
                // rather than replacing them.
                dataBeans.clear();
                commentAdapter.notifyDataSetChanged();
                page = 1;
                getP().getCaseComment(id, useId, page);
            }
        });
    }

    /**
     * Called when a reply delete finishes; the message is toasted whether or not it succeeded.
     */
    public void deleteReplyCommentResult(MyNIckNameBean bean) {
        if (bean.isSuccess()) {
            commentAdapter.removeReply(parentPosition, childPosition);
            // The reply count is stored as a string, so it is parsed, lowered by one and written
            // back: "3" becomes "2".
            int reply = Integer.parseInt(dataBeans.get(parentPosition).getReplys()) - 1;
            dataBeans.get(parentPosition).setReplys(reply + "");
        }
        Toast.makeText(context, bean.getMsg(), Toast.LENGTH_SHORT).show();
    }


    /**
     * Removes the comment at the position saved by the delete callback, only on success.
     */
    public void deleteCommentResult(MyNIckNameBean bean) {
        if (bean.isSuccess()) {
            commentAdapter.remove(parentPosition);
        }
        Toast.makeText(context, bean.getMsg(), Toast.LENGTH_SHORT).show();
    }

    /**
     * Builds the unfollow confirmation dialog once; cancel only closes it, and confirm sends the
     * unfollow for the current uidHim before closing.
     */
    private void initDialogAttentionCancel() {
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
    public PLatest_HeadProduction_DetailsA newP() {
        return new PLatest_HeadProduction_DetailsA();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        getP().getInformationSuccessDetailsData(id, useId, type);
    }

    @OnClick({R.id.back, R.id.search, R.id.successItem_attention, R.id.information_successItem_comment, R.id.successItem_head, R.id.img_stick, R.id.goEdit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                Router.pop(context);
                break;
            case R.id.search:
                // The share popup is built once and reused.
                if (sharePop == null) {
                    sharePop = new SharePop(this);
                    sharePop.setMaskViewBackColor(0x6f000000);
                }
                sharePop.setAnimationStyle(android.R.style.Animation_Toast);
                sharePop.showBottom();
                // The listener is set again on every show; each choice checks that the WeChat app
                // is installed before starting the share.
                sharePop.setOnItemClickListener(new SharePop.OnItemClickListener() {
                    @Override
                    public void onItemHaoyou(View v) {
                        // "1" sends the share to a chat, "2" to the timeline; getShare picks the
                        // scene from it.
                        types = "1";
                        if (Utils.isWeixinAvilible(context)) {
                            getShare(types);
                        } else {
                            Toast.makeText(context, "未安装微信，请先安装微信", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onItemPengyouquan(View v) {
                        types = "2";
                        if (Utils.isWeixinAvilible(context)) {
                            getShare(types);
                        } else {
                            Toast.makeText(context, "未安装微信，请先安装微信", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                break;
            case R.id.successItem_attention:
                // Following is a direct request, while unfollowing first asks for confirmation
                // through the dialog.
                if (ifFollow.equals("0")) {
                    getP().getMyAttentionSaveData(uidHim, useId);
                } else if (ifFollow.equals("1")) {
                    attentionCancelDialog.show();
                }
                break;
            case R.id.successItem_head:
                if (uidHim.equals("1")) {
                    Router.newIntent(context).to(OfficialHomeActivity.class).launch();
                } else {
                    Router.newIntent(context).putString("followId", uidHim).to(MyHomePageActivity.class).launch();
                }
                break;
            case R.id.information_successItem_comment:
                // State "0" is a new top-level comment on the post.
                state_comment = "0";
                showPopupWindow();
                break;
            case R.id.img_stick:
                // The scroll to the top is queued twice on the view, so it runs only after work
                // already waiting in the view's queue.
                stick.post(new Runnable() {
                    @Override
                    public void run() {
                        stick.post(new Runnable() {
                            @Override
                            public void run() {
                                stick.fullScroll(View.FOCUS_UP);
                            }
                        });
                    }
                });
                break;
            case R.id.goEdit:
                // Opens the edit screen with the current title, description and comma-separated
                // image string; the extra "types" carries the literal value "types".
                Router.newIntent(context)
                        .putString("types", "types")
                        .putString("id", id)
                        .putString("theme", theme)
                        .putString("description", description)
                        .putString("image", image)
                        .to(PublishAnswerActivity.class).launch();
                break;
        }
    }

    /**
     * Detail result handler: it stores author, image and text fields used later by follow, share
     * and edit, then sets the header, badges, owner-only views and the image list.
     */
    public void getInformationSuccessDetailsDatas(AnswerDetailBean bean) {
        uidHim = bean.getUid();
        image = bean.getImage();
        detailsId = bean.getId();
        String level = bean.getLevel();
        tvSuccessitemLevel.setText(level);
        theme = bean.getTheme();
        description = bean.getDescription();
        String username = bean.getUserName();
        String userUrl = bean.getUserUrl();
        successItemTitle.setText(theme);
        ImageLoader.loadCircular(context, userUrl, successItemHead);
        successItemName.setText(username);
        successItemCopywriter.setText(description);
        //是否认证
        if (bean.getIfCertification() == 1) {
            //4是营业执照通过的商家，3是已认证的个人服务商，2是未认证的机构服务商，1是已认证的机构服务商，0是普通用户
            if (bean.getUserType() == 0) {
                status.setImageResource(R.mipmap.user_rz);
            } else if (bean.getUserType() == 1) {
                status.setImageResource(R.mipmap.provider_rz);
            } else if (bean.getUserType() == 2) {
                status.setImageResource(R.mipmap.provider_unrz);
            } else if (bean.getUserType() == 3) {
                status.setImageResource(R.mipmap.provider_rz);
            } else if (bean.getUserType() == 4) {
                status.setImageResource(R.mipmap.provider_rz);
            }
            //机构服务商显示职能
            if (bean.getUserType() != 0) {
                if (bean.getUserType() == 3) {
                    gfrz.setVisibility(View.VISIBLE);
                } else if (bean.getUserType() == 1) {
                    renter.setVisibility(View.VISIBLE);
                }
            } else {
                if (bean.getIfLabor() == 1) {
                    labour.setVisibility(View.VISIBLE);
                }
                if (bean.getIfTechnology() == 1) {
                    technology.setVisibility(View.VISIBLE);
                }
                if (bean.getMaintenance() == 1 || bean.getMaintenance() == 2) {
                    repari.setVisibility(View.VISIBLE);
                }
            }
        } else {
            //4是营业执照通过的商家，2是未认证的机构服务商，1是已认证的机构服务商，0是普通用户
            if (bean.getUserType() == 0) {
                status.setImageResource(R.mipmap.user_unrz);
            } else if (bean.getUserType() == 1) {
                status.setImageResource(R.mipmap.provider_unrz);
            } else if (bean.getUserType() == 2) {
                status.setImageResource(R.mipmap.provider_unrz);
            } else if (bean.getUserType() == 3) {
                status.setImageResource(R.mipmap.provider_rz);
            } else if (bean.getUserType() == 4) {
                status.setImageResource(R.mipmap.provider_unrz);
            }

        }
        ifFollow = bean.getIfFollow();
        // When the viewer is the author, the follow row is hidden and the comment bar text
        // changes; the audit value 0, 1 or 2 then decides the status text and whether the comment
        // bar shows.
        if (!TextUtils.isEmpty(uidHim)) {
            if (uidHim.equals(useId)) {
                lineInfo.setVisibility(View.GONE);
                commentTv.setText("补充你想说的吧");
                if (bean.getAudit() == 0) {
                    auditStatus.setText("审核中，请耐心等待");
                    informationSuccessItemComment.setVisibility(View.GONE);
                } else if (bean.getAudit() == 1) {
                    auditStatus.setVisibility(View.GONE);
                    goEdit.setVisibility(View.GONE);
                    informationSuccessItemComment.setVisibility(View.VISIBLE);
                } else if (bean.getAudit() == 2) {
                    auditStatus.setText("审核失败：原因");
                    informationSuccessItemComment.setVisibility(View.GONE);
                }
            } else {
                lineInfo.setVisibility(View.VISIBLE);
                commentTv.setText("助Ta一臂之力");
            }
        } else {
            lineInfo.setVisibility(View.GONE);
        }
        //0未关注，1已关注
        if (ifFollow.equals("0")) {
            successItemAttention.setText("关注Ta");
            successItemAttention.setBackgroundResource(R.drawable.orange_radius_line_two);
        } else if (ifFollow.equals("1")) {
            successItemAttention.setText("取消关注");
            successItemAttention.setBackgroundResource(R.drawable.orange_radius_line_two);
        }
        // The image string is comma-separated: "a.jpg,b.jpg" gives two entries in both strings and
        // stringList. When it is empty, both lists keep whatever they held before.
        if (!RxDataTool.isNullString(image)) {
            strings.clear();
            stringList.clear();
            String[] split = image.split(",");
            for (int i = 0; i < split.length; i++) {
                String s = split[i];
                strings.add(s);
                stringList.add(new UserViewInfo(s));
            }
        }
        informationSuccessItemImgsAdapter.notifyDataSetChanged();
    }

    /**
     * Comment page handler: both spinners stop first, whatever the result, so a failed request
     * does not leave them running.
     */
    public void getCaseComment(QuestionCommentBean bean) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (bean.isSuccess()) {
            totalPageCount = bean.getData().getTotalPageCount();
            // A non-empty page is appended to dataBeans; a null or empty page only shows the empty
            // text and leaves the list as it is.
            if (bean.getData().getResult() != null && bean.getData().getResult().size() > 0) {
                List<QuestionCommentBean.DataDTO.ResultDTO> result = bean.getData().getResult();
                dataBeans.addAll(result);
                commentAdapter.notifyDataSetChanged();
                empty_text.setVisibility(View.GONE);
            } else {
                empty_text.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * Result of posting a top-level comment.
     */
    public void getInformationSuccessDetailsUpCommentDatas(InformationSuccessDetailsUpCommentBean bean) {
        if (bean.isSuccess()) {
            commentPop.dismiss();
            Toast.makeText(context, bean.getMsg(), Toast.LENGTH_SHORT).show();
            // The list is cleared and page 1 is fetched again, so the new comment appears in the
            // reloaded list.
            dataBeans.clear();
            commentAdapter.notifyDataSetChanged();
            page = 1;
            getP().getCaseComment(id, useId, page);
        }
        // When the screen was opened for a task that is still not taken ("0"), the id of the new
        // comment is reported to complete that task.
        if (bean.isSuccess() && taskId != null&&taskStatus!=null) {
            if (taskStatus.equals("0")) {//未接单
                getP().doTask(taskId, bean.getData().getId());}
        }

    }

    /**
     * Reply result: on success the popup closes and comments reload from page 1, the same way as
     * after a new comment.
     */
    public void getCommentReply(CommentReplyBean bean) {
        if (bean.isSuccess()) {
            commentPop.dismiss();
            Toast.makeText(context, bean.getMsg(), Toast.LENGTH_SHORT).show();
            dataBeans.clear();
            commentAdapter.notifyDataSetChanged();
            page = 1;
            getP().getCaseComment(id, useId, page);
        }
    }

    /**
     * Like result: updates the comment or reply picked by laudComment, index and index_reply
     * locally instead of reloading. The count is a string: "5" becomes "6".
     */
    public void getPraiseDatas(PraiseBean bean) {
        if (laudComment.equals("0")) {
            dataBeans.get(index).setIfLaud("1");
            int i1 = Integer.parseInt(dataBeans.get(index).getLaud());
            dataBeans.get(index).setLaud((i1 + 1) + "");
            commentAdapter.notifyDataSetChanged();
        } else if (laudComment.equals("1")) {
            dataBeans.get(index).getReply().get(index_reply).setIfLaud("1");
            int i1 = Integer.parseInt(dataBeans.get(index).getReply().get(index_reply).getLaud());
            dataBeans.get(index).getReply().get(index_reply).setLaud((i1 + 1) + "");
            commentAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Unlike result: the same lookup as getPraiseDatas, clearing the flag and lowering the count,
     * so "6" becomes "5".
     */
    public void getPraiseCancelDatas(PraiseCancelBean bean) {
        if (laudComment.equals("0")) {
            dataBeans.get(index).setIfLaud("0");
            int i1 = Integer.parseInt(dataBeans.get(index).getLaud());
            dataBeans.get(index).setLaud((i1 - 1) + "");
            commentAdapter.notifyDataSetChanged();
        } else if (laudComment.equals("1")) {
            dataBeans.get(index).getReply().get(index_reply).setIfLaud("0");
            int i1 = Integer.parseInt(dataBeans.get(index).getReply().get(index_reply).getLaud());
            dataBeans.get(index).getReply().get(index_reply).setLaud((i1 - 1) + "");
            commentAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Follow result: only the stored state and the button text change; the button background stays
     * as it was.
     */
    public void getMyAttentionSaveDatas(MyAttentionSaveBean bean) {
        ifFollow = "1";
        successItemAttention.setText("取消关注");
    }

    public void getMyAttentionCancelDatas(MyAttentionSaveBean bean) {
        ifFollow = "0";
        successItemAttention.setText("关注Ta");
    }

    public void getShareId(MyBeans beans) {
        beans.isSuccess();
    }

    /**
     * Builds and sends a WeChat webpage share on a worker thread, because the first post image is
     * downloaded from the network for the thumbnail.
     */
    private void getShare(String types) {
        //实例化SendMessageToWX.Req
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Only the first image is used. With no images, get(0) throws, the catch below
                    // logs it, and nothing is sent.
                    String s = strings.get(0);
                    WXWebpageObject webpage = new WXWebpageObject();
                    //自己的网页地址
                    webpage.webpageUrl = "http://www.share-site.example:8081/down";
                    //实例化微信多媒体类WXMediaMessage
                    WXMediaMessage msg = new WXMediaMessage(webpage);
                    msg.title = theme;
                    msg.description = description;
                    URL url = new URL(s);
                    InputStream openStream = url.openStream();
                    Bitmap bitmap;
                    try {
                        bitmap = BitmapFactory.decodeStream(openStream);
                    } finally {
                        openStream.close();
                    }
                    // The thumbnail is forced to 150x150 regardless of aspect ratio; a separate
                    // full-size bitmap is recycled right after, since only the scaled copy is used.
                    Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
                    // createScaledBitmap can return the source bitmap itself when it already has
                    // the target size; recycling it then would destroy the thumbnail.
                    if (thumbBmp != bitmap) {
                        bitmap.recycle();
                    }
                    // needRecycle is true, so the thumbnail is released once it has been
                    // compressed.
                    msg.thumbData = bmpToByteArray(thumbBmp, true);

                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    // The current time in milliseconds gives each request its own transaction
                    // value.
                    req.transaction = String.valueOf(System.currentTimeMillis());//transaction字段用于唯一标示一个请求（必须）
                    req.message = msg;

                    // Any types value other than "1" or "2" leaves the scene at the request's
                    // default.
                    if (types.equals("1")) {
                        req.scene = SendMessageToWX.Req.WXSceneSession;
                    } else if (types.equals("2")) {
                        req.scene = SendMessageToWX.Req.WXSceneTimeline;//发送到朋友圈  WXSceneFavorite收藏
                    }

                    //调用api接口发送数据到微信
                    MyApplication.api.sendReq(req);
                    // The share is recorded with the server only after sendReq has been called
                    // without an exception.
                    getP().getShareId(id, useId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }


    /**
     * Compresses the bitmap to JPEG at quality 100 and returns the bytes. When needRecycle is true
     * the bitmap is recycled after compressing, so the caller must not use it again.
     */
    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }

        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Shows the comment input popup, built once and reused. The hint depends on state_comment, so
     * callers set that field, and for replies username, before calling.
     */
    private void showPopupWindow() {
        // 加载布局
        if (commentPop == null) {
            commentPop = new CommentPop(this);
            commentPop.setMaskViewBackColor(0x6f000000);
        }
        commentPop.setAnimationStyle(android.R.style.Animation_Toast);
        EditText edt = commentPop.edt();
        // In state "0" with an empty uidHim no hint is set, so the popup keeps the hint from its
        // previous showing.
        if (state_comment.equals("0")) {
            if (!TextUtils.isEmpty(uidHim)) {
                if (uidHim.equals(useId)) {
                    edt.setHint("补充你想说的吧");
                } else {
                    edt.setHint("助Ta一臂之力");
                }
            }

        } else if (state_comment.equals("1")) {
            edt.setHint("回复：" + username);
        } else if (state_comment.equals("2")) {
            edt.setHint("回复：" + username);
        }
        commentPop.showBottom();
        // The send listener is set again on every show. It reads state_comment and the target ids
        // when send is tapped, so it always acts on the latest selection.
        commentPop.setOnItemClickListener(new CommentPop.OnItemClickListener() {
            @Override
            public void onItemFasong(View v, String content) {
                // Empty input is rejected with a toast and the popup stays open.
                if (RxDataTool.isNullString(content)) {
                    Toast.makeText(context, "请输入内容", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (state_comment.equals("0")) {
                    // State "0" posts to the post itself; "1" replies with an empty reply id; "2"
                    // passes replyId so the server can find the reply being answered.
                    getP().getInformationSuccessDetailsUpCommentData(detailsId, content, useId);
                } else if (state_comment.equals("1")) {
                    getP().getCommentReply(useId, detailsId, commentId, content, "", replyuserId);
                } else if (state_comment.equals("2")) {
                    getP().getCommentReply(useId, detailsId, commentId, content, replyId, replyuserId);
                }
            }
        });
        // Clearing the text on dismiss keeps a draft from showing up in the next comment or reply.
        commentPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                edt.setText(null);
            }
        });
    }

    /**
     * Result of the task report sent from getInformationSuccessDetailsUpCommentDatas; only its
     * message is shown.
     */
    public void doTaskResult(MyNIckNameBean bean) {
        Toast.makeText(context, bean.getMsg(), Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }
}
