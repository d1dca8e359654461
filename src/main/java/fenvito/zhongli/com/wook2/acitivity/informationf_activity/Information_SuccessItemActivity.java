/*
 * Shows one case post, opened by the "id" intent extra. The screen has the post's images, its
 * author, and a threaded comment list, and the viewer can praise, collect, follow, comment, reply,
 * share and edit. The presenter sends requests and later calls this class's public methods with
 * the results. Those methods fill the views and store string flags such as ifLaud, collection and
 * ifFollow. The click handlers read the flags to pick the next request, and the result callbacks
 * flip them. Comment, reply and praise actions stage their target in shared fields (state_comment,
 * laudComment, index, index_reply) before a request, and each result is applied to whatever those
 * fields hold when it arrives.
 */
package fenvito.zhongli.com.wook2.acitivity.informationf_activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import com.previewlibrary.GPreviewBuilder;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.vondear.rxtool.RxDataTool;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import fenvito.zhongli.com.wook2.MyApplication;
import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.acitivity.PublishNoticeActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.sharerelease_activity.Share_ShareActivity;
import fenvito.zhongli.com.wook2.acitivity.myf_activity.MyHomePageActivity;
import fenvito.zhongli.com.wook2.adapter.InformationSuccessItemImgsAdapter;
import fenvito.zhongli.com.wook2.adapter.myadapter.CaseCommentAdapter;
import fenvito.zhongli.com.wook2.bean.CollectBean;
import fenvito.zhongli.com.wook2.bean.CollectCancelBean;
import fenvito.zhongli.com.wook2.bean.InformationSuccessDetailsBean;
import fenvito.zhongli.com.wook2.bean.InformationSuccessDetailsUpCommentBean;
import fenvito.zhongli.com.wook2.bean.MyNIckNameBean;
import fenvito.zhongli.com.wook2.bean.PraiseBean;
import fenvito.zhongli.com.wook2.bean.PraiseCancelBean;
import fenvito.zhongli.com.wook2.bean.mybean.CaseCommentBean;
import fenvito.zhongli.com.wook2.bean.mybean.CommentReplyBean;
import fenvito.zhongli.com.wook2.bean.mybean.MyBeans;
import fenvito.zhongli.com.wook2.presenter.MyAttentionSaveBean;
import fenvito.zhongli.com.wook2.presenter.PInformation_SuccessItemA;
import fenvito.zhongli.com.wook2.utils.CommentExpandableListView;
import fenvito.zhongli.com.wook2.utils.ImageLoader;
import fenvito.zhongli.com.wook2.utils.MyLinearLayoutManager;
import fenvito.zhongli.com.wook2.utils.StickScrollView;
import fenvito.zhongli.com.wook2.utils.UserViewInfo;
import fenvito.zhongli.com.wook2.utils.Utils;
import fenvito.zhongli.com.wook2.utils.diglog.main_fragment.AttentionCancelDialog;
import fenvito.zhongli.com.wook2.utils.pop.CommentPop;
import fenvito.zhongli.com.wook2.utils.pop.SharePop;

//案例详情
public class Information_SuccessItemActivity extends XActivity<PInformation_SuccessItemA> {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.success_item_share)
    ImageView successItemShare;
    @BindView(R.id.success_item_collect)
    ImageView successItemCollect;
    @BindView(R.id.successItem_head)
    ImageView successItemHead;
    @BindView(R.id.successItem_name)
    TextView successItemName;
    @BindView(R.id.successItem_attention)
    TextView successItemAttention;
    @BindView(R.id.successItem_copywriter)
    TextView successItemCopywriter;
    @BindView(R.id.success_item_praise)
    ImageView successItemPraise;
    @BindView(R.id.successItem_commentRlv)
    CommentExpandableListView successItemCommentRlv;
    @BindView(R.id.empty_text)
    TextView empty_text;
    @BindView(R.id.information_successItem_comment)
    LinearLayout informationSuccessItemComment;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.successItem_title)
    TextView successItemTitle;
    @BindView(R.id.successItem_imgsRlv)
    RecyclerView successItemImgsRlv;
    @BindView(R.id.stick)
    StickScrollView stick;
    @BindView(R.id.img_stick)
    ImageView imgStick;
    @BindView(R.id.line_info)
    RelativeLayout lineInfo;
    @BindView(R.id.img_edit)
    ImageView imgEdit;
    @BindView(R.id.tv_successitem_level)
    TextView tvSuccessitemLevel;
    @BindView(R.id.gfrz)
    ImageView gfrz; //官方认证
    @BindView(R.id.renter)
    ImageView renter;   //官家入驻
    @BindView(R.id.labour)
    ImageView labour; //劳务企业认证
    @BindView(R.id.technology)
    ImageView technology; //科技企业认证
    @BindView(R.id.close)
    TextView close; //关闭
    @BindView(R.id.open)
    TextView open;//开启
    @BindView(R.id.offcial)
    TextView offcial; //官方认证
    @BindView(R.id.btnRl)
    LinearLayout btnRl;

    @BindView(R.id.status)
    ImageView status;
    @BindView(R.id.tv_case_update)
    TextView tvCaseUpdate;
    @BindView(R.id.tv_case_state)
    TextView tvCaseState;
    @BindView(R.id.line_case_comment)
    LinearLayout lineCaseComment;
    @BindView(R.id.line_visible)
    LinearLayout lineVisible;

    /**
     * Adapter for the image list; it is built on the strings list, so refilling strings and
     * notifying updates it.
     */
    private InformationSuccessItemImgsAdapter informationSuccessItemImgsAdapter;
    private AttentionCancelDialog attentionCancelDialog;
    /**
     * useId is the signed-in user's id from SharedPref, with "" when none is stored. uidHim and
     * detailsId come from the details response. id, state and type come from the intent. username,
     * content, commentId and replyuserId are staged by reply taps.
     */
    private String useId, ifFollow, uidHim, detailsId, id, type, username, content, commentId, replyuserId, type1;
    /**
     * The "state" intent extra; when it is non-empty and the audit passed, the edit icon is shown.
     */
    private String state;

    private SharePop sharePop;

    private static final int THUMB_SIZE = 100;
    /**
     * 分享方式
     **/
    private String types, isLaud, ifLaud, laudComment, replyId, state_comment, collection;
    /**
     * Two parallel lists rebuilt together from the image string: adapter position N and preview
     * index N name the same image.
     */
    private List<String> strings = new ArrayList<>();
    private List<UserViewInfo> stringList = new ArrayList<>();
    /**
     * index is the position in dataBeans and index_reply is the position in that comment's reply
     * list; both are read when a praise result returns.
     */
    private int index_reply, index;
    private String theme, description, image;

    /**
     * Details data from the last successful response; the open, close and notice-edit actions read
     * it, and it is null until the details arrive.
     */
    private InformationSuccessDetailsBean.DataBean data;
    /**
     * Set to 1 by close and 0 by open before the request, so updateBrand knows which button to
     * swap in.
     */
    private int Noticestatus;
    private CaseCommentAdapter commentAdapter;
    private CommentPop commentPop;

    /**
     * Shared with CaseCommentAdapter; it is changed in place and then the adapter is notified.
     */
    List<CaseCommentBean.DataBean> dataBeans = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binding happens after super.onCreate so the views and the @OnClick handler are wired to
        // this activity.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_information_success_item;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initDialogAttentionCancel();
        // The lineVisible cover stays shown until a successful details response hides it.
        lineVisible.setVisibility(View.VISIBLE);
        imgStick.setVisibility(View.GONE);
        // Missing user id becomes "", which is what every request below then carries.
        useId = SharedPref.getInstance().getString("useId", "");
        id = getIntent().getStringExtra("id");
        state = getIntent().getStringExtra("state");
        // The comment request does not depend on type, so it is sent before type is read.
        getP().getCaseComment(id, useId);
        type = getIntent().getStringExtra("type");
        // Any non-empty type, including "2" for notices, makes type1 "1" and uses the second
        // title; an empty or missing type gives "".
        if (TextUtils.isEmpty(type)) {
            type1 = "";
            title.setText("案例详情");
        } else {
            type1 = "1";
            title.setText("前线详情");
        }
        getP().getInformationSuccessDetailsData(id, useId, type1);
        successItemImgsRlv.setLayoutManager(new MyLinearLayoutManager(context));
        informationSuccessItemImgsAdapter = new InformationSuccessItemImgsAdapter(this, strings);
        successItemImgsRlv.setAdapter(informationSuccessItemImgsAdapter);
        informationSuccessItemImgsAdapter.setOnItemClickListener(new InformationSuccessItemImgsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int pos) {
                // Opens the full-screen preview on stringList at the tapped position; it relies on
                // the two lists being aligned.
                GPreviewBuilder.from(Information_SuccessItemActivity.this)
                        .setData(stringList)
                        .setCurrentIndex(pos)
                        .setSingleFling(true)
                        .setDrag(true)
                        .setType(GPreviewBuilder.IndicatorType.Number)
                        .start();
            }
        });
        // Passing null removes the default expand arrow from each group.
        successItemCommentRlv.setGroupIndicator(null);
        commentAdapter = new CaseCommentAdapter(dataBeans, Information_SuccessItemActivity.this);
        successItemCommentRlv.setAdapter(commentAdapter);
        commentAdapter.setOnItemClickListener(new CaseCommentAdapter.OnItemClickListener() {
            @Override
            public void onItemLaud(View view, int pos) {
                // Marks the pending praise result as belonging to the top-level comment at pos; an
                // ifLaud other than "0" or "1" sends nothing.
                laudComment = "0";
                index = pos;
                if (dataBeans.get(pos).getIfLaud().equals("0")) {
                    //未点赞
                    getP().getPraiseData(dataBeans.get(pos).getId(),
                            useId);
                } else if (dataBeans.get(pos).getIfLaud().equals("1")) {
                    //已点赞
                    getP().getPraiseCancelData(dataBeans.get(pos).getId(),
                            useId);
                }
            }

            @Override
            public void onItemLaudReply(View view, int pos, int groupPos) {
                // pos selects the comment and groupPos selects the reply under it; both are kept
                // for getPraiseDatas and getPraiseCancelDatas.
                index = pos;
                index_reply = groupPos;
                laudComment = "1";
                if (dataBeans.get(pos)
                        .getReply().get(groupPos).getIfLaud().equals("0")) {
                    //未点赞
                    getP().getPraiseData(dataBeans.get(pos)
                                    .getReply().get(groupPos).getId(),
                            useId);
                } else if (dataBeans.get(pos)
                        .getReply().get(groupPos).getIfLaud().equals("1")) {
                    //已点赞
                    getP().getPraiseCancelData(dataBeans.get(pos)
                                    .getReply().get(groupPos).getId(),
                            useId);
                }
            }

            @Override
            public void onItemHuifu(View view, int pos) {
                // Reply to a top-level comment; replyId is not set here because the send path for
                // "1" passes "" in its place.
                state_comment = "1";
                username = dataBeans.get(pos).getUsername();
                commentId = dataBeans.get(pos).getId();
                content = dataBeans.get(pos).getContent();
                replyuserId = dataBeans.get(pos).getUid();
                showPopupWindow();
            }

            @Override
            public void onItemHuifuReply(View view, int pos, int groupPos) {
                // Reply to a reply. commentId and content still come from the parent comment,
                // while replyId, replyuserId and the hint name come from the reply.
                state_comment = "2";
                username = dataBeans.get(pos)
                        .getReply().get(groupPos).getUsername();
                commentId = dataBeans.get(pos).getId();
                content = dataBeans.get(pos).getContent();
                replyId = dataBeans.get(pos)
                        .getReply().get(groupPos).getId();
                replyuserId = dataBeans.get(pos)
                        .getReply().get(groupPos).getUid();
                showPopupWindow();
            }
        });

        // Toggles the group by hand and returns true, consuming the click so the default toggle
        // does not run as well; expansion has no animation.
        successItemCommentRlv.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                if (parent.isGroupExpanded(groupPosition)) {
                    parent.collapseGroup(groupPosition);
                } else {
                    parent.expandGroup(groupPosition, false);
                }
                return true;
            }
        });
        stick.setOnScrollListener(new StickScrollView.OnScrollListener() {
            @Override
            public void onScroll(int scrollY) {
                // Only scrollY of 100 or more shows the back-to-top button; every smaller value
                // hides it, so 60 and 10 both hide it.
                if (scrollY >= 100) {
                    imgStick.setVisibility(View.VISIBLE);
                } else if (scrollY <= 20) {
                    imgStick.setVisibility(View.GONE);
                } else {
                    imgStick.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Builds the unfollow confirmation only once. Affirm sends the cancel for uidHim as it stands
     * at tap time, and getMyAttentionCancelDatas later flips ifFollow.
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
                    getP().getMyAttentionCancelData(uidHim,
                            useId);
                    attentionCancelDialog.dismiss();
                }
            });
        }
    }

    @Override
    public PInformation_SuccessItemA newP() {
        return new PInformation_SuccessItemA();
    }

    @Override
    protected void onRestart() {
        // Reloads the details, with the same id and type1, whenever the activity comes back into
        // view, such as after the edit screens close. Comments are not reloaded here.
        super.onRestart();
        getP().getInformationSuccessDetailsData(id, useId, type1);
    }

    @OnClick({2131296501, 2131298561, 2131298557, 2131298560, 2131298563, 2131298562, 2131298564, 2131297260,
            2131297215, 2131298556, 2131298554, 2131297296, 2131298767, 2131297744, 2131296696})
    public void onViewClicked(View view) {
        // Each case reads the flags stored by the last details response or result callback.
        switch (view.getId()) {
            case R.id.back://返回
                Router.pop(context);
                break;
            case R.id.success_item_share://分享
                // The share popup is made once, but its item listener is set again on each show,
                // replacing the earlier one.
                if (sharePop == null) {
                    sharePop = new SharePop(Information_SuccessItemActivity.this);
                    sharePop.setMaskViewBackColor(0x6F000000);
                }
                sharePop.setAnimationStyle(android.R.style.Animation_Toast);
                sharePop.showBottom();
                sharePop.setOnItemClickListener(new SharePop.OnItemClickListener() {
                    @Override
                    public void onItemHaoyou(View view) {
                        types = "1";
                        // Shares only when Utils.isWeixinAvilible returns true; otherwise a toast
                        // asks for the app to be installed. Type "1" goes to a chat and "2" to the
                        // timeline.
                        if (Utils.isWeixinAvilible(Information_SuccessItemActivity.this)) {
                            getShare(types);
                        } else {
                            Toast.makeText(Information_SuccessItemActivity.this, "未安装微信，请先安装微信", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onItemPengyouquan(View view) {
                        types = "2";
                        if (Utils.isWeixinAvilible(Information_SuccessItemActivity.this)) {
                            getShare(types);
                        } else {
                            Toast.makeText(Information_SuccessItemActivity.this, "未安装微信，请先安装微信", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                break;
            case R.id.success_item_collect://收藏
                // collection holds "0" or "1" from the details or the collect callbacks; any other
                // value sends no request.
                if (collection.equals("0")) {
                    getP().getCollectData(id, useId);
                } else if (collection.equals("1")) {
                    getP().getCollectCancelData(id, useId);
                }
                break;
            case R.id.success_item_praise://点赞
                // "2" sends the praise result to the post-level icon rather than to a comment.
                laudComment = "2";
                if (ifLaud.equals("0")) {
                    //未点赞
                    getP().getPraiseData(id, useId);
                } else if (ifLaud.equals("1")) {
                    //已点赞
                    getP().getPraiseCancelData(id, useId);
                }
                break;
            case R.id.img_stick:
                // Each post queues its Runnable behind the pending UI messages, so fullScroll runs
                // two queue passes later, after any queued layout work.
                stick.post(new Runnable() {
                    @Override
                    public void run() {
                        stick.post(new Runnable() {
                            public void run() {
                                stick.fullScroll(View.FOCUS_UP);
                            }
                        });
                    }
                });
                break;
            case R.id.information_successItem_comment: // 评论
                state_comment = "0";
                showPopupWindow();
                break;
            case R.id.img_edit: // 修改信息
                // Notices (type "2") are edited in PublishNoticeActivity with the whole data bean.
                // Everything else goes to Share_ShareActivity with types "1" plus the theme,
                // description, image and id strings.
                if (type != null && type.equals("2")) {
                    startActivity(new Intent(context, PublishNoticeActivity.class).putExtra("data", data));
                } else {
                    Router router = Router.newIntent(context).putString("types", "1")
                            .putString("theme", theme).putString("description",
                                    description).putString("image", image)
                            .putString("id", id);
                    router.to(Share_ShareActivity.class).launch();
                }

                break;
            case R.id.close:
                // Noticestatus is stored before the request, so the response handler can pick the
                // buttons; data must already be loaded.
                Noticestatus = 1;
                getP().updateStatus(data.getId(), Noticestatus);
                break;
            case R.id.open:
                Noticestatus = 0;
                getP().updateStatus(data.getId(), Noticestatus);
                break;
            case R.id.successItem_attention://关注
                // Following is sent at once; unfollowing first asks for confirmation through the
                // dialog.
                if (ifFollow.equals("0")) {
                    //关注
                    getP().getMyAttentionSaveData(uidHim, useId);
                } else if (ifFollow.equals("1")) {
                    //取消关注
                    attentionCancelDialog.show();
                }
                break;
            case R.id.tv_case_update:
                // Same extras as the non-notice edit path, so a failed or pending case can be
                // resubmitted.
                Router router = Router.newIntent(context).putString("types", "1")
                        .putString("theme", theme).putString("description",
                                description).putString("image", image)
                        .putString("id", id);
                router.to(Share_ShareActivity.class).launch();
                break;
            case R.id.successItem_head://用户详情
                // Opens the author's home page, passing uidHim as followId.
                Router.newIntent(context).putString("followId", uidHim).to(MyHomePageActivity.class).launch();
                break;
        }
    }

    /**
     * Always shows the server message, but swaps the buttons only on success. Noticestatus 1
     * (closed) shows open and hides close, the same mapping the details use for status.
     */
    public void updateBrand(MyNIckNameBean data) {
        Toast.makeText(context, data.getMsg(), Toast.LENGTH_SHORT).show();
        if (data.isSuccess()) {
            if (Noticestatus == 1) {
                close.setVisibility(View.GONE);
                open.setVisibility(View.VISIBLE);
            } else {
                close.setVisibility(View.VISIBLE);
                open.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Acts only on a successful response with data; otherwise nothing changes and the loading
     * cover stays.
     */
    public void getInformationSuccessDetailsDatas(InformationSuccessDetailsBean informationSuccessDetailsBean) {
        if (informationSuccessDetailsBean.isSuccess() && informationSuccessDetailsBean.getData() != null) {
            lineVisible.setVisibility(View.GONE);
            data = informationSuccessDetailsBean.getData();
            uidHim = informationSuccessDetailsBean.getData().getUid();
            image = informationSuccessDetailsBean.getData().getImage();
            detailsId = informationSuccessDetailsBean.getData().getId();
            String level = informationSuccessDetailsBean.getData().getLevel();
            tvSuccessitemLevel.setText(level);
            int status = data.getStatus();
            // Status 1 shows the open button and any other status shows close, matching
            // updateBrand.
            if (status == 1) {
                close.setVisibility(View.GONE);
                open.setVisibility(View.VISIBLE);
            } else {
                close.setVisibility(View.VISIBLE);
                open.setVisibility(View.GONE);
            }
            // Badge per userType. When certified: 0 gets user_rz, 1, 3 and 4 get provider_rz, 2
            // gets provider_unrz. When not certified: 0 gets user_unrz, 3 still gets provider_rz,
            // and 1, 2 and 4 get provider_unrz. Any other value leaves the current image in place.
            if (data.getIfCertification() == 1) {
                if (data.getUserType() == 0) {
                    this.status.setImageResource(R.mipmap.user_rz);
                } else if (data.getUserType() == 1) {
                    this.status.setImageResource(R.mipmap.provider_rz);
                } else if (data.getUserType() == 2) {
                    this.status.setImageResource(R.mipmap.provider_unrz);
                } else if (data.getUserType() == 4) {
                    this.status.setImageResource(R.mipmap.provider_rz);
                } else if (data.getUserType() == 3) {
                    this.status.setImageResource(R.mipmap.provider_rz);
                }
                // This block only turns badges on. For example, userType 0 with ifLabor 1 and
                // ifTechnology 0 shows labour alone, and userType 1 with uid "1" hides renter.
                if (data.getUserType() == 3) {
                    gfrz.setVisibility(View.VISIBLE);
                } else if (data.getUserType() == 1) {
                    if (data.getUid() != null && data.getUid().equals("1")) {
                        renter.setVisibility(View.GONE);
                    } else {
                        renter.setVisibility(View.VISIBLE);
                    }
                } else if (data.getUserType() == 0) {
                    if (data.getIfLabor() == 1) {
                        labour.setVisibility(View.VISIBLE);
                    }
                    if (data.getIfTechnology() == 1) {
                        technology.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                if (data.getUserType() == 0) {
                    this.status.setImageResource(R.mipmap.user_unrz);
                } else if (data.getUserType() == 1) {
                    this.status.setImageResource(R.mipmap.provider_unrz);
                } else if (data.getUserType() == 2) {
                    this.status.setImageResource(R.mipmap.provider_unrz);
                } else if (data.getUserType() == 4) {
                    this.status.setImageResource(R.mipmap.provider_unrz);
                } else if (data.getUserType() == 3) {
                    this.status.setImageResource(R.mipmap.provider_rz);
                }
            }
            theme = informationSuccessDetailsBean.getData().getTheme();
            description = informationSuccessDetailsBean.getData().getDescription();
            String userName = informationSuccessDetailsBean.getData().getUserName();
            String userUrl = informationSuccessDetailsBean.getData().getUserUrl();
            String audit = informationSuccessDetailsBean.getData().getAudit();
            // For notices, only the author (uidHim equal to useId) sees the edit icon, and the
            // audit state is not shown.
            if (type != null && type.equals("2")) {
                if (uidHim != null && uidHim.equals(useId)) {
                    imgEdit.setVisibility(View.VISIBLE);
                } else {
                    imgEdit.setVisibility(View.GONE);
                }
            } else {
                // 0 审核中，2 审核失败，其余为审核通过
                if (!TextUtils.isEmpty(audit)) {
                    if (audit.equals("0")) {
                        tvCaseState.setVisibility(View.VISIBLE);
                        tvCaseUpdate.setVisibility(View.VISIBLE);
                        lineCaseComment.setVisibility(View.GONE);
                        imgEdit.setVisibility(View.GONE);
                        tvCaseState.setText("审核中，请耐心等待");
                    } else if (audit.equals("2")) {
                        tvCaseState.setVisibility(View.VISIBLE);
                        tvCaseUpdate.setVisibility(View.VISIBLE);
                        lineCaseComment.setVisibility(View.GONE);
                        imgEdit.setVisibility(View.GONE);
                        tvCaseState.setText("审核失败：" + informationSuccessDetailsBean.getData().getDetails());
                    } else {
                        tvCaseState.setVisibility(View.GONE);
                        tvCaseUpdate.setVisibility(View.GONE);
                        lineCaseComment.setVisibility(View.VISIBLE);
                        // After a passed audit, the edit icon appears only when the "state" extra
                        // was given.
                        if (!TextUtils.isEmpty(state)) {
                            imgEdit.setVisibility(View.VISIBLE);
                        } else {
                            imgEdit.setVisibility(View.GONE);
                        }
                    }
                } else {
                    tvCaseState.setVisibility(View.GONE);
                    tvCaseUpdate.setVisibility(View.GONE);
                    lineCaseComment.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(state)) {
                        imgEdit.setVisibility(View.VISIBLE);
                    } else {
                        imgEdit.setVisibility(View.GONE);
                    }
                }
            }

            successItemTitle.setText(theme);
            ImageLoader.loadCircular(context, userUrl, successItemHead);
            successItemName.setText(userName);
            successItemCopywriter.setText(description);

            // The flag is kept for the praise click handler; a value other than "0" or "1" leaves
            // the icon unchanged.
            ifLaud = informationSuccessDetailsBean.getData().getIfLaud();
            if (ifLaud.equals("0")) {
                successItemPraise.setImageResource(R.mipmap.zan_black);
            } else if (ifLaud.equals("1")) {
                successItemPraise.setImageResource(R.mipmap.iv_zaned);
            }
            // Same pattern for the collect star; the stored value drives the next collect request.
            collection = informationSuccessDetailsBean.getData().getCollection();
            if (collection.equals("0")) {
                successItemCollect.setImageResource(R.mipmap.star_black);
            } else if (collection.equals("1")) {
                successItemCollect.setImageResource(R.mipmap.star_yellow);
            }
            ifFollow = informationSuccessDetailsBean.getData().getIfFollow();
            // Author uid "1" gets the official label in place of the level. The open/close row
            // shows only when the viewer is also "1". For example, useId "1" with uidHim "1" shows
            // btnRl and hides lineInfo.
            if (!TextUtils.isEmpty(uidHim)) {
                if (uidHim.equals("1")) {
                    offcial.setVisibility(View.VISIBLE);
                    tvSuccessitemLevel.setVisibility(View.GONE);
                    if (uidHim.equals(useId)) {
                        btnRl.setVisibility(View.VISIBLE);
                    } else {
                        btnRl.setVisibility(View.GONE);
                    }
                } else {
                    offcial.setVisibility(View.GONE);
                    tvSuccessitemLevel.setVisibility(View.VISIBLE);
                    btnRl.setVisibility(View.GONE);
                }
                // Authors viewing their own post do not see the follow row.
                if (uidHim.equals(useId)) {
                    lineInfo.setVisibility(View.GONE);
                } else {
                    lineInfo.setVisibility(View.VISIBLE);
                }
            } else {
                lineInfo.setVisibility(View.GONE);
                btnRl.setVisibility(View.GONE);
            }
            // Both follow states use the same background; only the text differs.
            if (ifFollow.equals("0")) {
                successItemAttention.setText("关注Ta");
                successItemAttention.setBackgroundResource(R.drawable.orange_radius_line_two);
            } else if (ifFollow.equals("1")) {
                successItemAttention.setText("取消关注");
                successItemAttention.setBackgroundResource(R.drawable.orange_radius_line_two);
            }
            /*image是以逗号分隔的图片地址*/
            strings.clear();
            stringList.clear();
            if (!RxDataTool.isNullString(image)) {
                String[] split = image.split(",");
                for (int i = 0; i < split.length; i++) {
                    String url = split[i];
                    strings.add(url);
                    UserViewInfo userViewInfo = new UserViewInfo(url);
                    stringList.add(userViewInfo);
                }
            }
            // One notify after the refill updates the image list from strings.
            informationSuccessItemImgsAdapter.notifyDataSetChanged();

        }
    }

    /**
     * Appends to dataBeans, so every reload path clears the list before requesting. An empty
     * result shows empty_text but leaves the existing rows as they are.
     */
    public void getCaseComment(CaseCommentBean caseCommentBean) {
        if (caseCommentBean.isSuccess()) {
            if (caseCommentBean.getData().size() > 0) {
                List<CaseCommentBean.DataBean> data = caseCommentBean.getData();
                dataBeans.addAll(data);
                commentAdapter.notifyDataSetChanged();
                empty_text.setVisibility(View.GONE);
            } else {
                empty_text.setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * On success it closes the popup, empties the list and requests all comments again. A failure
     * leaves the popup open with its text.
     */
    public void getInformationSuccessDetailsUpCommentDatas(InformationSuccessDetailsUpCommentBean informationSuccessDetailsUpCommentBean) {
        if (informationSuccessDetailsUpCommentBean.isSuccess()) {
            commentPop.dismiss();
            Toast.makeText(context, informationSuccessDetailsUpCommentBean.getMsg(), Toast.LENGTH_SHORT).show();
            dataBeans.clear();
            commentAdapter.notifyDataSetChanged();
            getP().getCaseComment(id, useId);
        }
    }

    /**
     * Same reload as for a new comment, so new replies show up under their parent.
     */
    public void getCommentReply(CommentReplyBean commentReplyBean) {
        if (commentReplyBean.isSuccess()) {
            commentPop.dismiss();
            Toast.makeText(context, commentReplyBean.getMsg(), Toast.LENGTH_SHORT).show();
            dataBeans.clear();
            commentAdapter.notifyDataSetChanged();
            getP().getCaseComment(id, useId);
        }
    }

    /**
     * Flips to collected without checking the response; the next star tap will then cancel.
     */
    public void getCollectDatas(CollectBean collectBean) {
        collection = "1";
        successItemCollect.setImageResource(R.mipmap.star_yellow);
    }

    /**
     * Flips back to uncollected, again without checking the response.
     */
    public void getCollectCancelDatas(CollectCancelBean collectCancelBean) {
        collection = "0";
        successItemCollect.setImageResource(R.mipmap.star_black);
    }

    /**
     * Applies to the target staged by the last praise tap. A count string is parsed and
     * incremented, so "5" becomes "6"; a non-numeric count throws NumberFormatException.
     */
    public void getPraiseDatas(PraiseBean praiseBean) {
        if (laudComment.equals("0")) {
            dataBeans.get(index).setIfLaud("1");
            int laud = Integer.parseInt(dataBeans.get(index).getLaud()) + 1;
            dataBeans.get(index).setLaud(laud + "");
            commentAdapter.notifyDataSetChanged();
        } else if (laudComment.equals("1")) {
            dataBeans.get(index)
                    .getReply().get(index_reply).setIfLaud("1");
            int laud = Integer.parseInt(dataBeans.get(index)
                    .getReply().get(index_reply).getLaud()) + 1;
            dataBeans.get(index)
                    .getReply().get(index_reply).setLaud(laud + "");
            commentAdapter.notifyDataSetChanged();
        } else {
            ifLaud = "1";

            successItemPraise.setImageResource(R.mipmap.iv_zaned);
        }

    }

    /**
     * The reverse of getPraiseDatas: the flag goes to "0" and the count drops by one, so "6"
     * becomes "5".
     */
    public void getPraiseCancelDatas(PraiseCancelBean praiseCancelBean) {
        if (laudComment.equals("0")) {
            dataBeans.get(index).setIfLaud("0");
            int laud = Integer.parseInt(dataBeans.get(index).getLaud()) - 1;
            dataBeans.get(index).setLaud(laud + "");
            commentAdapter.notifyDataSetChanged();
        } else if (laudComment.equals("1")) {
            dataBeans.get(index)
                    .getReply().get(index_reply).setIfLaud("0");
            int laud = Integer.parseInt(dataBeans.get(index)
                    .getReply().get(index_reply).getLaud()) - 1;
            dataBeans.get(index)
                    .getReply().get(index_reply).setLaud(laud + "");
            commentAdapter.notifyDataSetChanged();
        } else {
            ifLaud = "0";
            successItemPraise.setImageResource(R.mipmap.zan_black);
        }
    }

    /**
     * Only the text changes, because both follow states already share one background.
     */
    public void getMyAttentionSaveDatas(MyAttentionSaveBean myAttentionSaveBean) {
        ifFollow = "1";
        successItemAttention.setText("取消关注");
    }

    public void getMyAttentionCancelDatas(MyAttentionSaveBean myAttentionSaveBean) {
        ifFollow = "0";
        successItemAttention.setText("关注Ta");
    }

    public void getShareId(MyBeans myBeans) {
        myBeans.isSuccess();
    }

    /**
     * Builds a webpage share message with the post's theme and description and no thumbnail, on a
     * new thread. After sending, it reports the share through getShareId; exceptions are only
     * printed.
     */
    private void getShare(String type) {
        new Thread(new Runnable() {
            public void run() {
                try {
                    WXWebpageObject webpage = new WXWebpageObject();
                    webpage.webpageUrl = "http://www.download-site.example:8081/down";
                    WXMediaMessage msg = new WXMediaMessage(webpage);
                    msg.title = theme;
                    msg.description = description;
                    // 不设置缩略图
                    msg.setThumbImage(null);
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    // The current time in milliseconds tags the request, giving each send its own
                    // transaction string.
                    req.transaction = String.valueOf(System.currentTimeMillis());
                    req.message = msg;

                    // "1" targets a single chat and "2" the timeline; any other type leaves the
                    // request's default scene.
                    if (type.equals("1")) {
                        req.scene = SendMessageToWX.Req.WXSceneSession;
                    } else if (type.equals("2")) {
                        req.scene = SendMessageToWX.Req.WXSceneTimeline;
                    }
                    MyApplication.api.sendReq(req);
                    getP().getShareId(id, useId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Encodes the bitmap as JPEG at quality 100. It recycles the bitmap only when asked, after
     * compressing, so the pixels are read before they are freed.
     */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }
        byte[] result = output.toByteArray();
        try {
            // Closing a ByteArrayOutputStream has no effect, so the bytes stay valid either way.
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Reuses one comment popup and sets its hint from state_comment. Its send listener is reset on
     * every show and reads the staged fields at send time.
     */
    private void showPopupWindow() {
        if (commentPop == null) {
            commentPop = new CommentPop(Information_SuccessItemActivity.this);
            commentPop.setMaskViewBackColor(0x6F000000);
        }
        commentPop.setAnimationStyle(android.R.style.Animation_Toast);
        EditText edt = commentPop.edt();
        if (state_comment.equals("0")) {
            edt.setHint("留下您的精彩评论吧");
        } else if (state_comment.equals("1")) {
            edt.setHint("回复：" + username);
        } else if (state_comment.equals("2")) {
            edt.setHint("回复：" + username);
        }
        commentPop.showBottom();
        commentPop.setOnItemClickListener(new CommentPop.OnItemClickListener() {
            @Override
            public void onItemFasong(View view, String text) {
                // Blank input only shows a toast and sends nothing.
                if (RxDataTool.isNullString(text)) {
                    Toast.makeText(context, "请输入内容", Toast.LENGTH_SHORT).show();
                } else {
                    if (state_comment.equals("0")) {
                        // New comments use detailsId from the details response, not the intent id,
                        // so they need the details to have loaded.
                        getP().getInformationSuccessDetailsUpCommentData(detailsId, text, useId);
                    } else if (state_comment.equals("1")) {
                        getP().getCommentReply(useId, commentId, text, "", replyuserId);
                    } else if (state_comment.equals("2")) {
                        getP().getCommentReply(useId, commentId, text, replyId,
                                replyuserId);
                    }
                }
            }
        });
        commentPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Clears the input on dismiss so the next comment or reply starts empty.
                edt.setText(null);
            }
        });
    }
}
