/*
 * Shows one post's detail screen. initData fires the detail and first-page comment requests, and
 * the presenter answers through the public result methods below, which fill fields, views and
 * adapters. A comment click stores its target in shared fields before a request goes out: index,
 * index_reply and laudComment for likes, parentPosition and childPosition for deletes, and
 * state_comment, commentId, replyId and replyuserId for replies. The matching callback reads those
 * same fields back to patch the list. Posting a comment or reply clears the list and reloads page
 * 1. Sharing builds a WeChat web-page message on a worker thread.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity.spellfreight_activity;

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
import fenvito.zhongli.com.wook2.acitivity.informationf_activity.PublishAnswerActivity;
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
import fenvito.zhongli.com.wook2.presenter.NoticeDetailPresenter;
import fenvito.zhongli.com.wook2.utils.CommentExpandableListView;
import fenvito.zhongli.com.wook2.utils.ImageLoader;
import fenvito.zhongli.com.wook2.utils.StickScrollView;
import fenvito.zhongli.com.wook2.utils.UserViewInfo;
import fenvito.zhongli.com.wook2.utils.Utils;
import fenvito.zhongli.com.wook2.utils.diglog.main_fragment.AttentionCancelDialog;
import fenvito.zhongli.com.wook2.utils.pop.CommentPop;
import fenvito.zhongli.com.wook2.utils.pop.SharePop;

/**
 * The generic parameter binds this screen to NoticeDetailPresenter, which newP creates and getP
 * returns. Every server response comes back through one of the public methods of this class rather
 * than through return values.
 */
public class NoticeDetailActivity extends XActivity<NoticeDetailPresenter> {


    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.search)
    ImageView search;
    @BindView(R.id.img_stick)
    ImageView imgStick;
    @BindView(R.id.stick)
    StickScrollView stick;
    @BindView(R.id.successItem_title)
    TextView successItemTitle;
    @BindView(R.id.successItem_head)
    ImageView successItemHead;
    @BindView(R.id.status)
    ImageView status;
    @BindView(R.id.successItem_name)
    TextView successItemName;
    @BindView(R.id.tv_successitem_level)
    TextView tvSuccessitemLevel;
    @BindView(R.id.successItem_attention)
    TextView successItemAttention;
    @BindView(R.id.successItem_copywriter)
    TextView successItemCopywriter;
    @BindView(R.id.successItem_imgsRlv)
    RecyclerView successItemImgsRlv;
    @BindView(R.id.successItem_commentRlv)
    CommentExpandableListView successItemCommentRlv;
    @BindView(R.id.information_successItem_comment)
    LinearLayout informationSuccessItemComment;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.empty_text)
    TextView empty_text;
    @BindView(R.id.commentTv)
    TextView commentTv;
    @BindView(R.id.line_info)
    RelativeLayout lineInfo;

    @BindView(R.id.goEdit)
    TextView goEdit;
    @BindView(R.id.auditStatus)
    TextView auditStatus;

    private String uidHim;//对方的ID
    private String useId;//自己的ID
    private InformationSuccessItemImgsAdapter informationSuccessItemImgsAdapter;//帖子下的图片
    /**
     * Set just before showPopupWindow is called. Both the hint text and the request that the send
     * button makes are chosen from it, and it is read again when send is pressed.
     */
    private String state_comment;//回复帖子/,回复评论,回复评论下的回复 --0,1,2
    /**
     * Reset to 1 on pull-to-refresh and after a successful comment or reply. Load-more raises it
     * only while it is below totalPageCount.
     */
    private int page = 1;//初始页码
    /**
     * Taken from each successful comment response. It stays 0 until the first response arrives, so
     * an earlier load-more only finishes the spinner.
     */
    private int totalPageCount;//总页码
    private AnswerCommentAdapter commentAdapter;//帖子评论适配器
    /**
     * Handed to commentAdapter at construction. Pages are appended here, and the like and delete
     * callbacks index into it by the positions the adapter reported.
     */
    List<QuestionCommentBean.DataDTO.ResultDTO> dataBeans = new ArrayList<>();
    private String commentId;//评论的id
    private String replyId;//回复ID
    private String replyuserId;//回复者的Id
    /**
     * Positions recorded by the delete and deleteReply clicks. deleteCommentResult and
     * deleteReplyCommentResult use them to find the row to remove.
     */
    private int parentPosition;
    private int childPosition;
    /**
     * Set by the like clicks and read by getPraiseDatas and getPraiseCancelDatas, which update the
     * item at these positions.
     */
    private int index, index_reply;//回复评论时点击赞，找到索引赞数加1    //某个评论的第几条回复
    /**
     * laudComment is "0" when the last liked item was a top-level comment and "1" when it was a
     * reply. taskStatus comes from the intent, and only "0" leads to doTask after a comment on the
     * post succeeds.
     */
    private String laudComment, taskStatus;//评论赞评论回复赞
    private InformationSuccessDetailsBean.DataBean data;
    private String id;
    private String taskId;
    /**
     * Filled by the detail callback. They are reused as the share title and description and are
     * passed on to the editing screen.
     */
    private String theme, description, image;
    private String username;
    /**
     * Holds "0" or "1" from the detail response. It is flipped locally by the follow and unfollow
     * callbacks and decides what the follow button does.
     */
    private String ifFollow;//是否关注
    private String ifLaud, isLaud;//是否喜欢
    private String types;
    private String type;
    private String collection;
    private String content;

    /**
     * These two lists are filled together from the comma-split image string, so they hold the same
     * URLs in the same order. strings feeds the image adapter and the share thumbnail, and
     * stringList feeds the full-screen preview.
     */
    private List<String> strings = new ArrayList<>();
    private List<UserViewInfo> stringList = new ArrayList<>();

    /************************************
     * 下面是吊起微信
     *******************************************/
    private static final int THUMB_SIZE = 150;
    /**
     * Post id taken from the detail response and used as the target of new comments and replies.
     * The intent's id is used instead for loading comments, recording shares and editing.
     */
    private String detailsId;
    /**
     * Created on first use and then reused. The comment and reply success callbacks dismiss it.
     */
    private CommentPop commentPop;
    private SharePop sharePop;

    @Override
    public int getLayoutId() {
        return R.layout.activity_answer_details;
    }

    /**
     * The user's id comes from shared preferences, and the post id, task id and task status come
     * from the intent. Both requests are sent before any view is wired, and the views are filled
     * only when the presenter calls back.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        title.setText("详情");
        search.setImageResource(R.mipmap.share_whites);
        initDialogAttentionCancel();
        useId = SharedPref.getInstance().getString("useId", "");
        id = getIntent().getStringExtra("id");
        taskId = getIntent().getStringExtra("taskId");
        taskStatus = getIntent().getStringExtra("taskStatus");
        getP().getInformationSuccessDetailsData(id, useId, type);
        getP().getCaseComment(id, useId, page);

        //监听滚动条是否在顶端
        stick.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                // Pull-to-refresh is enabled only when the scroll view sits at the very top, so a
                // downward swipe inside scrolled content scrolls it instead of refreshing.
                refreshLayout.setEnabled((stick.getScrollY() == 0));
                // The back-to-top button appears only past 50 pixels: a scrollY of 51 shows it,
                // while 50 or less hides it.
                if (stick.getScrollY() > 50) {
                    imgStick.setVisibility(View.VISIBLE);
                } else {
                    imgStick.setVisibility(View.GONE);
                }

            }
        });

        successItemImgsRlv.setLayoutManager(new LinearLayoutManager(context));
        // strings is still empty here. The detail callback fills it later and then notifies this
        // adapter.
        informationSuccessItemImgsAdapter = new InformationSuccessItemImgsAdapter(this, strings);
        successItemImgsRlv.setAdapter(informationSuccessItemImgsAdapter);
        informationSuccessItemImgsAdapter.setOnItemClickListener(new InformationSuccessItemImgsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The clicked position indexes stringList, which matches strings entry for entry,
                // so the preview opens on the same image that was tapped.
                GPreviewBuilder.from(context)
                        .setData(stringList)
                        .setCurrentIndex(position)
                        .setSingleFling(true)
                        .setDrag(true)
                        .setType(GPreviewBuilder.IndicatorType.Number)
                        .start();
            }
        });
        informationSuccessItemImgsAdapter.notifyDataSetChanged();
        // Turning off nested scrolling lets the outer StickScrollView move the image list along
        // with the rest of the page.
        successItemImgsRlv.setNestedScrollingEnabled(false);


        successItemCommentRlv.setGroupIndicator(null);//不显示箭头
        commentAdapter = new AnswerCommentAdapter(dataBeans, this);
        successItemCommentRlv.setAdapter(commentAdapter);
        commentAdapter.setOnItemClickListener(new AnswerCommentAdapter.OnItemClickListener() {
            @Override
            public void onItemLaud(View view, int position) {
                // The target is stored before the request so the result callback knows which item
                // to change. ifLaud "0" sends a like and "1" sends a cancel; any other value sends
                // nothing.
                laudComment = "0";
                index = position;
                if (dataBeans.get(position).getIfLaud().equals("0")) {
                    getP().getPraiseData(dataBeans.get(position).getId(), useId);
                } else if (dataBeans.get(position).getIfLaud().equals("1")) {
                    getP().getPraiseCancelData(dataBeans.get(position).getId(), useId);
                }
            }

            @Override
            public void onItemLaudReply(View view, int position, int replyPosition) {
                index = position;
                index_reply = replyPosition;
                // Same as a top-level like, but the target is the reply at replyPosition inside
                // comment position. laudComment "1" sends the result callback into the reply
                // branch.
                laudComment = "1";
                if (dataBeans.get(position).getReply().get(replyPosition).getIfLaud().equals("0")) {
                    getP().getPraiseData(dataBeans.get(position).getReply().get(replyPosition).getId(), useId);
                } else if (dataBeans.get(position).getReply().get(replyPosition).getIfLaud().equals("1")) {
                    getP().getPraiseCancelData(dataBeans.get(position).getReply().get(replyPosition).getId(), useId);
                }
            }

            @Override
            public void onItemHuifu(View view, int position) {
                // Targets a top-level comment: its id becomes commentId and its author becomes
                // replyuserId. replyId is left as it was, because state "1" sends an empty reply
                // id.
                state_comment = "1";
                username = dataBeans.get(position).getUsername();
                commentId = dataBeans.get(position).getId();
                content = dataBeans.get(position).getContent();
                replyuserId = dataBeans.get(position).getUid();
                showPopupWindow();
            }

            @Override
            public void onItemHuifuReply(View view, int position, int replyPosition) {
                // Targets a reply: commentId is still the parent comment's id, while replyId,
                // replyuserId and the hint name come from the reply itself.
                state_comment = "2";
                username = dataBeans.get(position).getReply().get(replyPosition).getUsername();
                commentId = dataBeans.get(position).getId();
                content = dataBeans.get(position).getContent();
                replyId = dataBeans.get(position).getReply().get(replyPosition).getId();
                replyuserId = dataBeans.get(position).getReply().get(replyPosition).getUid();
                showPopupWindow();
            }

            @Override
            public void delete(int position, String commentId) {
                // Only the position is stored here. The row is removed in deleteCommentResult, and
                // only after the server reports success.
                parentPosition = position;
                getP().deleteComment(commentId, useId);
            }

            @Override
            public void deleteReply(int position, int replyPosition, String replyCommentId) {
                parentPosition = position;
                childPosition = replyPosition;
                getP().deleteReplyComment(replyCommentId, useId);
            }

            @Override
            public void head(int position, String followId) {
                // A followId of "1" opens the official home page. Any other id opens that user's
                // home page with the id passed along. The same rule applies to reply authors and
                // to the post author's avatar.
                if (followId.equals("1")) {
                    Router.newIntent(context)
                            .to(OfficialHomeActivity.class)
                            .launch();
                } else {
                    Router.newIntent(context)
                            .putString("followId", followId)
                            .to(MyHomePageActivity.class)
                            .launch();
                }
            }

            @Override
            public void headReply(int position, String followId) {
                if (followId.equals("1")) {
                    Router.newIntent(context)
                            .to(OfficialHomeActivity.class)
                            .launch();
                } else {
                    Router.newIntent(context)
                            .putString("followId", followId)
                            .to(MyHomePageActivity.class)
                            .launch();
                }
            }
        });
        successItemCommentRlv.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Returning true consumes the click so the list does not also run its own toggle.
                // The false argument expands the group without animation.
                if (parent.isGroupExpanded(groupPosition)) {
                    parent.collapseGroup(groupPosition);
                } else {
                    parent.expandGroup(groupPosition, false);
                }
                return true;
            }
        });

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // For example, with page 2 of 3 this requests page 3. At page 3 of 3 it only stops
                // the load-more spinner.
                if (page < totalPageCount) {
                    page++;
                    getP().getCaseComment(id, useId, page);
                } else {
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The list is cleared before page 1 is fetched because getCaseComment appends,
                // which would otherwise duplicate the rows already shown.
                dataBeans.clear();
                commentAdapter.notifyDataSetChanged();
                page = 1;
                getP().getCaseComment(id, useId, page);
            }
        });
    }

    //删除回复的回复评论
    public void deleteReplyCommentResult(MyNIckNameBean myNIckNameBean) {
        if (myNIckNameBean.isSuccess()) {
            commentAdapter.removeReply(parentPosition, childPosition);
            // The reply count is stored as a string, so it is parsed, lowered by one and written
            // back, turning "5" into "4".
            int result = Integer.parseInt(dataBeans.get(parentPosition).getReplys()) - 1;
            dataBeans.get(parentPosition).setReplys(result + "");
        }
        Toast.makeText(context, myNIckNameBean.getMsg(), Toast.LENGTH_SHORT).show();
    }

    //删除评论
    public void deleteCommentResult(MyNIckNameBean myNIckNameBean) {
        if (myNIckNameBean.isSuccess()) {
            commentAdapter.remove(parentPosition);
        }
        Toast.makeText(context, myNIckNameBean.getMsg(), Toast.LENGTH_SHORT).show();
    }


    //取消关注
    private AttentionCancelDialog attentionCancelDialog;

    /**
     * The null check builds the dialog only once. Its confirm button sends an unfollow for uidHim,
     * the post author set by the detail callback, and then closes the dialog.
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
                    getP().getMyAttentionCancelData(uidHim, useId);
                    attentionCancelDialog.dismiss();
                }
            });
        }
    }

    @Override
    public NoticeDetailPresenter newP() {
        return new NoticeDetailPresenter();
    }

    /**
     * Reloads only the post detail when the screen comes back into view, for example after editing
     * in PublishAnswerActivity. The comment list is not reloaded here.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        getP().getInformationSuccessDetailsData(id, useId, type);
    }

    @OnClick({R.id.back, R.id.img_stick, R.id.search, R.id.successItem_attention, R.id.successItem_head, R.id.information_successItem_comment, R.id.goEdit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                Router.pop(context);
                break;
            case R.id.img_stick:
                // 使用post执行runnable来滚动到顶部，否则有可能视图还没绘制完成，无效
                stick.post(new Runnable() {
                    @Override
                    public void run() {
                        stick.post(new Runnable() {
                            @Override
                            public void run() {
                                //保证滚到顶部
                                stick.fullScroll(View.FOCUS_UP);
                            }

                        });
                    }
                });
                break;
            case R.id.search:
                // The popup is built once, but its item listener is set again on every click,
                // replacing the previous one.
                if (sharePop == null) {
                    sharePop = new SharePop(this);
                    sharePop.setMaskViewBackColor(0x6F000000);
                }
                sharePop.setAnimationStyle(android.R.style.Animation_Toast);
                sharePop.showBottom();
                sharePop.setOnItemClickListener(new SharePop.OnItemClickListener() {
                    @Override
                    public void onItemHaoyou(View view) {
                        // types "1" and "2" are checked again inside getShare to choose between a
                        // friend chat and the timeline.
                        types = "1";
                        if (Utils.isWeixinAvilible(context)) {
                            getShare(types);
                        } else {
                            Toast.makeText(context, "未安装微信，请先安装微信", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onItemPengyouquan(View view) {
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
                //去关注
                if (ifFollow.equals("0")) {
                    getP().getMyAttentionSaveData(uidHim, useId);
                } else if (ifFollow.equals("1")) {
                    attentionCancelDialog.show();
                }
                break;
            case R.id.information_successItem_comment:
                // State "0" makes the popup comment on the post itself, using the hint chosen from
                // whether the post is the user's own.
                state_comment = "0";
                showPopupWindow();
                break;
            case R.id.successItem_head:
                if (uidHim.equals("1")) {
                    Router.newIntent(context)
                            .to(OfficialHomeActivity.class)
                            .launch();
                } else {
                    Router.newIntent(context)
                            .putString("followId", uidHim)
                            .to(MyHomePageActivity.class)
                            .launch();
                }
                break;
            case R.id.goEdit:
                // Opens the editor with the intent's post id, the current theme and description,
                // and the comma-joined image string as they were last loaded.
                Router.newIntent(context)
                        .putString("types", "types")
                        .putString("id", id)
                        .putString("theme", theme)
                        .putString("description", description)
                        .putString("image", image)
                        .to(PublishAnswerActivity.class)
                        .launch();
                break;
        }
    }

    //获取详情
    public void getInformationSuccessDetailsDatas(AnswerDetailBean answerDetailBean) {
        // Stores the author id, image string and post id for later actions, then fills the header
        // views.
        uidHim = answerDetailBean.getUid();
        image = answerDetailBean.getImage();
        detailsId = answerDetailBean.getId();
        String level = answerDetailBean.getLevel();
        tvSuccessitemLevel.setText(level);
        theme = answerDetailBean.getTheme();
        description = answerDetailBean.getDescription();
        String username = answerDetailBean.getUserName();
        String userUrl = answerDetailBean.getUserUrl();
        successItemTitle.setText(theme);
        ImageLoader.loadCircular(context, userUrl, successItemHead);//头像
        successItemName.setText(username);
        successItemCopywriter.setText(description);

        //认证状态图标
        if (answerDetailBean.getIfCertification() == 1) {
            if (answerDetailBean.getUserType() == 0) {
                status.setImageResource(R.mipmap.user_rz);
            } else if (answerDetailBean.getUserType() == 1) {
                status.setImageResource(R.mipmap.provider_rz);
            } else if (answerDetailBean.getUserType() == 2) {
                status.setImageResource(R.mipmap.provider_unrz);
            } else if (answerDetailBean.getUserType() == 3) {
                status.setImageResource(R.mipmap.provider_rz);
            } else if (answerDetailBean.getUserType() == 4) {
                status.setImageResource(R.mipmap.provider_rz);
            }
        } else {//未认证
            if (answerDetailBean.getUserType() == 0) {
                status.setImageResource(R.mipmap.user_unrz);
            } else if (answerDetailBean.getUserType() == 1) {
                status.setImageResource(R.mipmap.provider_unrz);
            } else if (answerDetailBean.getUserType() == 2) {
                status.setImageResource(R.mipmap.provider_unrz);
            } else if (answerDetailBean.getUserType() == 3) {
                status.setImageResource(R.mipmap.provider_rz);
            } else if (answerDetailBean.getUserType() == 4) {
                status.setImageResource(R.mipmap.provider_unrz);
            }
        }


        ifFollow = answerDetailBean.getIfFollow();
        // On the user's own post the follow row is hidden and the audit state drives the rest.
        // Audit 1 hides the audit text and the edit button and shows the comment bar. Audit 0 and
        // 2 keep the edit button and hide the comment bar. An empty author id hides the follow
        // row.
        if (!TextUtils.isEmpty(uidHim)) {//判断自己的帖子隐藏关注，编辑显示
            if (uidHim.equals(useId)) {//自己的
                lineInfo.setVisibility(View.GONE);
                commentTv.setText("补充你想说的吧");
                if (answerDetailBean.getAudit() == 0) {//审核中
                    auditStatus.setText("审核中，请耐心等待");
                    informationSuccessItemComment.setVisibility(View.GONE);
                } else if (answerDetailBean.getAudit() == 1) {//审核成功
                    auditStatus.setVisibility(View.GONE);
                    goEdit.setVisibility(View.GONE);
                    informationSuccessItemComment.setVisibility(View.VISIBLE);
                } else if (answerDetailBean.getAudit() == 2) {//审核失败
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

        // Both states use the same background, so only the button text differs.
        if (ifFollow.equals("0")) {
            successItemAttention.setText("关注Ta");
            successItemAttention.setBackgroundResource(R.drawable.orange_radius_line_two);
        } else if (ifFollow.equals("1")) {
            successItemAttention.setText("取消关注");
            successItemAttention.setBackgroundResource(R.drawable.orange_radius_line_two);
        }

        // An image string such as "a.jpg,b.jpg" becomes two entries in each list. An empty string
        // leaves both lists as they were.
        if (!RxDataTool.isNullString(image)) {
            strings.clear();
            stringList.clear();
            String[] split = image.split(",");
            for (String img : split) {
                strings.add(img);
                stringList.add(new UserViewInfo(img));
            }
        }
        informationSuccessItemImgsAdapter.notifyDataSetChanged();
    }


    public void getCaseComment(QuestionCommentBean caseCommentBean) {
        // Both finish calls run on every response, so whichever spinner started the request stops,
        // even when the request fails.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (caseCommentBean.isSuccess()) {
            // Each successful page overwrites totalPageCount, and its rows are appended after
            // those already loaded.
            totalPageCount = caseCommentBean.getData().getTotalPageCount();
            if (caseCommentBean.getData().getResult() != null && caseCommentBean.getData().getResult().size() > 0) {
                List<QuestionCommentBean.DataDTO.ResultDTO> data = caseCommentBean.getData().getResult();
                dataBeans.addAll(data);
                commentAdapter.notifyDataSetChanged();

                empty_text.setVisibility(View.GONE);
            } else {
                empty_text.setVisibility(View.VISIBLE);
            }
        }
    }

    //评论帖子
    public void getInformationSuccessDetailsUpCommentDatas(InformationSuccessDetailsUpCommentBean informationSuccessDetailsUpCommentBean) {
        // After success the popup closes and the list restarts from page 1, so the new comment
        // shows up in the order the server returns.
        if (informationSuccessDetailsUpCommentBean.isSuccess()) {
            commentPop.dismiss();
            Toast.makeText(context, informationSuccessDetailsUpCommentBean.getMsg(), Toast.LENGTH_SHORT).show();
            dataBeans.clear();
            commentAdapter.notifyDataSetChanged();
            page = 1;
            getP().getCaseComment(id, useId, page);
        }
        //引导跳转过来
        if (informationSuccessDetailsUpCommentBean.isSuccess() && taskId != null && taskStatus != null) {
            if (taskStatus.equals("0")) {
                getP().doTask(taskId, informationSuccessDetailsUpCommentBean.getData().getId());
            }
        }
    }

    //回复评论
    public void getCommentReply(CommentReplyBean commentReplyBean) {
        // Follows the same reset-and-reload path as a new post comment but never reports a task.
        if (commentReplyBean.isSuccess()) {
            commentPop.dismiss();
            Toast.makeText(context, commentReplyBean.getMsg(), Toast.LENGTH_SHORT).show();
            dataBeans.clear();
            commentAdapter.notifyDataSetChanged();
            page = 1;
            getP().getCaseComment(id, useId, page);
        }
    }

    //点赞
    public void getPraiseDatas(PraiseBean praiseBean) {
        // Updates the like state and count in place without reloading, turning a count of "12"
        // into "13". The target is whatever the last like click stored in index, index_reply and
        // laudComment.
        if (laudComment.equals("0")) {
            dataBeans.get(index).setIfLaud("1");
            int num = Integer.parseInt(dataBeans.get(index).getLaud()) + 1;
            dataBeans.get(index).setLaud(num + "");
            commentAdapter.notifyDataSetChanged();
        } else if (laudComment.equals("1")) {
            dataBeans.get(index).getReply().get(index_reply).setIfLaud("1");
            int num = Integer.parseInt(dataBeans.get(index).getReply().get(index_reply).getLaud()) + 1;
            dataBeans.get(index).getReply().get(index_reply).setLaud(num + "");
            commentAdapter.notifyDataSetChanged();
        }
    }

    //取消点赞
    public void getPraiseCancelDatas(PraiseCancelBean praiseCancelBean) {
        // Mirror of getPraiseDatas: sets ifLaud back to "0" and lowers the parsed count by one,
        // turning "13" into "12".
        if (laudComment.equals("0")) {
            dataBeans.get(index).setIfLaud("0");
            int num = Integer.parseInt(dataBeans.get(index).getLaud()) - 1;
            dataBeans.get(index).setLaud(num + "");
            commentAdapter.notifyDataSetChanged();
        } else if (laudComment.equals("1")) {
            dataBeans.get(index).getReply().get(index_reply).setIfLaud("0");
            int num = Integer.parseInt(dataBeans.get(index).getReply().get(index_reply).getLaud()) - 1;
            dataBeans.get(index).getReply().get(index_reply).setLaud(num + "");
            commentAdapter.notifyDataSetChanged();
        }
    }

    //发起关注
    public void getMyAttentionSaveDatas(MyAttentionSaveBean myAttentionSaveBean) {
        // Setting ifFollow to "1" makes the next tap on the button open the unfollow confirmation
        // dialog.
        ifFollow = "1";
        successItemAttention.setText("取消关注");
    }

    //取消关注
    public void getMyAttentionCancelDatas(MyAttentionSaveBean myAttentionSaveBean) {
        // Setting ifFollow back to "0" makes the next tap on the button follow directly again.
        ifFollow = "0";
        successItemAttention.setText("关注Ta");
    }

    //分享记录
    public void getShareId(MyBeans myBeans) {
        myBeans.isSuccess();
    }

    /**
     * ----------------------------------------------------
     * 下面是去微信
     */
    private void getShare(final String types) {
        // The image download is a network call, so the whole message is built on a new thread
        // rather than on the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The first post image becomes the thumbnail. If no image was parsed, get(0)
                    // throws, the catch block prints the error, and nothing is sent.
                    String imageUrl = strings.get(0);
                    //用WXWebpageObject对象初始化一个WXMediaMessage对象，填写标题、描述
                    WXWebpageObject webpageObject = new WXWebpageObject();//初始化一个WXWebpageObject对象
                    webpageObject.webpageUrl = "http://downloads.example:8081/down";
                    WXMediaMessage wxMediaMessage = new WXMediaMessage(webpageObject);
                    wxMediaMessage.title = theme;
                    wxMediaMessage.description = description;

                    // The stream is closed in the finally block even if decoding throws.
                    InputStream in = new URL(imageUrl).openStream();
                    Bitmap bmp;
                    try {
                        bmp = BitmapFactory.decodeStream(in);
                    } finally {
                        in.close();
                    }
                    // This scales to a 150 x 150 square without keeping the aspect ratio. The
                    // full-size bitmap is recycled once a separate thumbnail exists, and the
                    // thumbnail is recycled inside bmpToByteArray.
                    Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true);
                    if (thumbBmp != bmp) {
                        bmp.recycle();
                    }
                    // Passing true lets bmpToByteArray recycle the thumbnail once it has been
                    // compressed.
                    wxMediaMessage.thumbData = bmpToByteArray(thumbBmp, true);
                    //构造一个请求
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    req.transaction = String.valueOf(System.currentTimeMillis());  //transaction字段用于唯一标识一个请求
                    req.message = wxMediaMessage;
                    if (types.equals("1")) {//发送给好友
                        req.scene = SendMessageToWX.Req.WXSceneSession;
                    } else if (types.equals("2")) {//发送到朋友圈
                        req.scene = SendMessageToWX.Req.WXSceneTimeline;
                    }
                    //调用api接口发送数据到微信
                    MyApplication.api.sendReq(req);
                    //分享后提交后台
                    getP().getShareId(id, useId);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }).start();
    }

    /**
     * Compresses the bitmap to JPEG at quality 100 and returns the bytes. When needRecycle is true
     * the bitmap is recycled after compression, so the caller must not use it afterwards.
     */
    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }

        byte[] result = output.toByteArray();
        try {
            // close is wrapped in a try block only because the method declares IOException. Any
            // exception it raises is printed, and the bytes are returned anyway.
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    //弹出评论框
    private void showPopupWindow() {
        // The popup is built once, while the hint is recomputed on each show from state_comment.
        // In state "0" with an empty author id the hint keeps its previous text.
        if (commentPop == null) {
            commentPop = new CommentPop(this);
            commentPop.setMaskViewBackColor(0x6F000000);
        }
        commentPop.setAnimationStyle(android.R.style.Animation_Toast);
        EditText edt = commentPop.edt();
        if (state_comment.equals("0")) {//回复帖子
            if (!TextUtils.isEmpty(uidHim)) {
                if (uidHim.equals(useId)) {
                    edt.setHint("补充你想说的吧");
                } else {
                    edt.setHint("助Ta一臂之力");
                }
            }

        } else if (state_comment.equals("1")) {//回复评论
            edt.setHint("回复：" + username);
        } else if (state_comment.equals("2")) {//评论下的回复
            edt.setHint("回复：" + username);
        }
        commentPop.showBottom();
        // The send listener reads state_comment and the target fields at send time, not at show
        // time. Empty input only shows a toast and sends nothing.
        commentPop.setOnItemClickListener(new CommentPop.OnItemClickListener() {
            @Override
            public void onItemFasong(View view, String comment) {
                if (RxDataTool.isNullString(comment)) {
                    Toast.makeText(context, "请输入内容", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (state_comment.equals("0")) {//回复帖子
                    // A comment on the post uses detailsId from the detail response. State "1"
                    // sends an empty reply id, while state "2" sends the stored replyId.
                    getP().getInformationSuccessDetailsUpCommentData(detailsId, comment, useId);
                } else if (state_comment.equals("1")) {//回复评论
                    getP().getCommentReply(useId, detailsId, commentId, comment, "", replyuserId);
                } else if (state_comment.equals("2")) {//评论下的回复
                    getP().getCommentReply(useId, detailsId, commentId, comment, replyId, replyuserId);
                }
            }
        });
        //弹窗消失时清空输入框
        commentPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Clearing the text on dismiss means the next target opens an empty box even if
                // the previous send failed.
                edt.setText(null);
            }
        });
    }

    //做任务
    public void doTaskResult(MyNIckNameBean bean) {
        // The server message is shown whatever the outcome, and nothing else on the screen
        // changes.
        Toast.makeText(context, bean.getMsg(), Toast.LENGTH_SHORT).show();
    }
}
