/*
 * Shows a paged list of case entries above a list of pinned entries, and lets a signed-in user
 * open, like, collect, comment on, follow and share an entry. initData reads the stored user id,
 * asks the presenter for the pinned entries and for page 1, and wires the adapters and listeners.
 * The presenter answers through the public get...Datas callbacks, which fill or patch the shared
 * lists and notify the adapters. Each action that needs a user first checks useId and shows the
 * sign-in dialog when it is empty. Like and collect allow one waiting request each, guarded by
 * isLaud and isCollect, while comment, follow and share act on the row held in i and id.
 */
package fenvito.zhongli.com.wook2.fragment.information_fragment;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XFragment;
import cn.droidlover.xdroidmvp.router.Router;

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
import fenvito.zhongli.com.wook2.acitivity.LoginActivity;
import fenvito.zhongli.com.wook2.acitivity.informationf_activity.Information_SuccessItemActivity;
import fenvito.zhongli.com.wook2.acitivity.informationf_activity.MoreStickActivity;
import fenvito.zhongli.com.wook2.adapter.InformationResueAdapter;
import fenvito.zhongli.com.wook2.adapter.myadapter.StickAdapter;
import fenvito.zhongli.com.wook2.bean.CollectBean;
import fenvito.zhongli.com.wook2.bean.CollectCancelBean;
import fenvito.zhongli.com.wook2.bean.InformationSuccessDetailsUpCommentBean;
import fenvito.zhongli.com.wook2.bean.InformationSuccessfulCaseBean;
import fenvito.zhongli.com.wook2.bean.PraiseBean;
import fenvito.zhongli.com.wook2.bean.PraiseCancelBean;
import fenvito.zhongli.com.wook2.bean.mybean.MoreStickBean;
import fenvito.zhongli.com.wook2.bean.mybean.MyBeans;
import fenvito.zhongli.com.wook2.presenter.MyAttentionSaveBean;
import fenvito.zhongli.com.wook2.presenter.PSuccesCaseF;
import fenvito.zhongli.com.wook2.utils.NpaLinearLayoutManager;
import fenvito.zhongli.com.wook2.utils.Utils;
import fenvito.zhongli.com.wook2.utils.diglog.GoLoginDialog;
import fenvito.zhongli.com.wook2.utils.diglog.main_fragment.AttentionCancelDialog;
import fenvito.zhongli.com.wook2.utils.pop.CommentPop;
import fenvito.zhongli.com.wook2.utils.pop.SharePop;

/**
 * 成功案例的Fragment
 */

public class Successful_CaseFragment extends XFragment<PSuccesCaseF> {
    @BindView(R.id.successful_recycler)
    RecyclerView successfulRecycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.emptyRl)
    LinearLayout emptyRl;
    /**
     * Pinned entries, filled by getMoreStick and shown by stickAdapter; a tap opens the same
     * detail screen as a main row.
     */
    @BindView(R.id.rec_stick)
    RecyclerView recStick;
    @BindView(R.id.tv_more_stick)
    TextView tvMoreStick;
    @BindView(R.id.views)
    View views;
    /**
     * Rows shown by informationResueAdapter. The adapter is built over this same list, so pages
     * are appended to it in place and refresh clears it, rather than the list being replaced.
     */
    private List<InformationSuccessfulCaseBean.DataBean.ResultBean> dateBeans = new ArrayList<>();
    /**
     * 1-based number of the last page requested: onLoadMore raises it, onRefresh resets it to 1,
     * and a failed response above page 1 steps it back.
     */
    private int page = 1;
    private InformationResueAdapter informationResueAdapter;
    private StickAdapter stickAdapter;
    /**
     * Page count from the latest successful page response. Before the first response it is 0, so a
     * load-more pull then only finishes the indicator.
     */
    private int totalPageCount;
    /**
     * Stored user id, where an empty value means no user is signed in. It is assigned only in
     * initData.
     */
    private String useId;
    private GoLoginDialog goLoginDialog;
    /**
     * Entry id of the row last acted on; praise, collect, comment, unfollow and share requests all
     * send it.
     */
    private String id;
    /**
     * True while no praise request is waiting. It is set false when one is sent and set true again
     * in the praise callbacks, so taps in between are ignored.
     */
    private boolean isLaud = true;
    /**
     * Same gate as isLaud, for collect requests and the collect callbacks.
     */
    private boolean isCollect = true;
    private CommentPop commentPop;
    /**
     * Index of the row last acted on. The comment and follow response handlers update dateBeans
     * at this index, so it must be set before the matching request is sent. The praise and
     * collect handlers use laudPos and collectPos, the rows of their waiting requests.
     */
    private int i;
    /**
     * Rows of the waiting praise and collect requests, kept apart from i so that a later tap on
     * another row does not move where their results land.
     */
    private int laudPos, collectPos;
    /**
     * Share confirm dialog: a GoLoginDialog given share text and background by initShareDialog,
     * separate from goLoginDialog, which asks the user to sign in.
     */
    private GoLoginDialog goLoginDialogs;
    private SharePop sharePop;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_successful__case;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Both dialogs are built before the listeners below, which show them.
        initGoLoginDialog();
        initShareDialog();
        useId = SharedPref.getInstance().getString("useId", "");
        getP().getMoreStick();
        dateBeans.clear();
        // Every page request asks for 10 rows per page.
        getP().getInformationSuccessfulCaseData(useId, String.valueOf(page), "10");
        tvMoreStick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Router.newIntent(context).to(MoreStickActivity.class).launch();
            }
        });
        recStick.setNestedScrollingEnabled(false);
        // stickBeans is declared further down but set by its field initializer, so it already
        // exists here.
        stickAdapter = new StickAdapter(context, stickBeans);
        recStick.setLayoutManager(new NpaLinearLayoutManager(context));
        recStick.setAdapter(stickAdapter);
        stickAdapter.setOnItemClickListener(new StickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                if (RxDataTool.isNullString(useId)) {
                    goLoginDialog.show();
                } else {
                    // The detail screen gets the entry id and its author's uid under "id" and
                    // "uidHim".
                    Router.newIntent(context).putString("id", stickBeans.get(i).getId()).putString("uidHim", stickBeans.get(i).getUid()).to(Information_SuccessItemActivity.class).launch();
                }
            }
        });
        successfulRecycler.setLayoutManager(new LinearLayoutManager(context));
        informationResueAdapter = new InformationResueAdapter(context, dateBeans);
        successfulRecycler.setAdapter(informationResueAdapter);
        informationResueAdapter.setOnItemClickListener(new InformationResueAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                if (RxDataTool.isNullString(useId)) {
                    goLoginDialog.show();
                } else {
                    Router.newIntent(context).putString("id", dateBeans.get(i).getId()).putString("uidHim", dateBeans.get(i).getUid()).to(Information_SuccessItemActivity.class).launch();
                }
            }

            @Override
            public void onItemIflaud(View view, int i) {
                // i and id are set before the sign-in check, so they change even when the sign-in
                // dialog appears instead.
                Successful_CaseFragment.this.i = i;
                id = dateBeans.get(i).getId();
                if (RxDataTool.isNullString(useId)) {
                    goLoginDialog.show();
                } else {
                    // A tap while a praise request is waiting is dropped. The row's ifLaud value
                    // picks the request: "0" sends a praise and "1" cancels one.
                    if (isLaud) {
                        laudPos = i;
                        String jfLoveStatus = dateBeans.get(i).getIfLaud();
                        if (jfLoveStatus.equals("0")) {
                            getP().getPraiseData(id, useId);

                        } else if (jfLoveStatus.equals("1")) {
                            getP().getPraiseCancelData(id, useId);
                        }
                        isLaud = false;
                    }
                }
            }

            @Override
            public void onItemComment(View view, int i) {
                Successful_CaseFragment.this.i = i;
                id = dateBeans.get(i).getId();
                if (RxDataTool.isNullString(useId)) {
                    goLoginDialog.show();
                } else {
                    // The popup posts the comment for id, and a successful result is applied to
                    // row i.
                    showPopupWindow();
                }
            }

            @Override
            public void onItemCollect(View view, int i) {
                Successful_CaseFragment.this.i = i;
                id = dateBeans.get(i).getId();
                if (RxDataTool.isNullString(useId)) {
                    goLoginDialog.show();
                } else {
                    // Same pattern as praise, keyed on the row's collection flag: "0" collects and
                    // "1" cancels.
                    if (isCollect) {
                        collectPos = i;
                        String collectionStatus = dateBeans.get(i).getCollection();
                        if (collectionStatus.equals("0")) {
                            getP().getCollectData(id, useId);

                        } else if (collectionStatus.equals("1")) {
                            getP().getCollectCancelData(id, useId);
                        }
                        isCollect = false;
                    }
                }
            }

            @Override
            public void onItemStick(View view, int i) {
                if (RxDataTool.isNullString(useId)) {
                    goLoginDialog.show();
                } else {
                    // Stores what getShare sends: the row's theme, description and first image
                    // URL. It then shows the share confirm dialog.
                    id = dateBeans.get(i).getId();
                    List<String> image = new ArrayList<>();
                    String image1 = dateBeans.get(i).getImage();
                    if (!RxDataTool.isNullString(image1)) {
                        // The image field is a comma-separated list of which at most three parts
                        // are kept; for example "a,b,c,d" gives [a, b, c], and only "a" becomes
                        // img.
                        String[] split = image1.split(",");
                        image.clear();
                        for (int i1 = 0; i1 < split.length; i1++) {
                            if (i1 < 3) {
                                image.add(split[i1]);
                            }
                        }
                    }
                    theme = dateBeans.get(i).getTheme();
                    description = dateBeans.get(i).getDescription();
                    // img is reset first so an entry with no images does not send the previous
                    // entry's thumbnail.
                    img = null;
                    if (image.size() > 0) {
                        img = image.get(0);
                    }
                    goLoginDialogs.show();
                }

            }
        });
        initDialogAttentionCancel();
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // For example, with totalPageCount 3, a pull on page 3 sends no request and just
                // finishes the indicator.
                if (page < totalPageCount) {
                    page++;
                    getP().getInformationSuccessfulCaseData(useId, String.valueOf(page), "10");
                } else {
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The list is emptied and the adapter notified before page 1 is requested, so the
                // new rows are not added after the old ones.
                dateBeans.clear();
                informationResueAdapter.notifyDataSetChanged();
                page = 1;
                getP().getInformationSuccessfulCaseData(useId, String.valueOf(page), "10");
            }
        });
    }

    /**
     * Builds the unfollow confirm dialog once. Confirming sends the unfollow request for the
     * current id and useId, and getMyAttentionCancelDatas then marks row i.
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
                    getP().getMyAttentionCancelData(id, useId);
                    attentionCancelDialog.dismiss();
                }
            });
        }
    }

    @Override
    public PSuccesCaseF newP() {
        return new PSuccesCaseF();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Page callback. Both the refresh and load-more indicators are finished whatever the outcome.
     * On success totalPageCount is updated and any rows are appended; an empty result shows the
     * empty view only on page 1. On failure page steps back, so a failed load of page 3 leaves
     * page at 2 and the next pull asks for page 3 again.
     */
    public void getInformationSuccessfulCaseDatas(InformationSuccessfulCaseBean data) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (data.isSuccess()) {
            totalPageCount = data.getData().getTotalPageCount();
            if (data.getData().getResult() != null && data.getData().getResult().size() > 0) {
                List<InformationSuccessfulCaseBean.DataBean.ResultBean> result = data.getData().getResult();
                dateBeans.addAll(result);
                informationResueAdapter.notifyDataSetChanged();
                emptyRl.setVisibility(View.GONE);
            } else {
                if (page == 1) {
                    emptyRl.setVisibility(View.VISIBLE);
                }
            }
        } else if (page > 1) {
            page--;
        }
    }

    private List<MoreStickBean.DataBean> stickBeans = new ArrayList<>();

    /**
     * Replaces the pinned list. It is cleared and notified before the success check, so on failure
     * the list ends up empty while the "more" link and divider keep their previous visibility.
     */
    public void getMoreStick(MoreStickBean data) {
        stickBeans.clear();
        stickAdapter.notifyDataSetChanged();
        if (data.isSuccess()) {
            if (data.getData() != null && data.getData().size() != 0) {
                stickBeans.addAll(data.getData());
                stickAdapter.notifyDataSetChanged();
                tvMoreStick.setVisibility(View.VISIBLE);
                views.setVisibility(View.VISIBLE);
            } else {
                tvMoreStick.setVisibility(View.GONE);
                views.setVisibility(View.GONE);
            }
        }
    }

    public void getShareId(MyBeans data) {
        data.isSuccess();
    }


    /**
     * Built once by restyling a GoLoginDialog with a share background and labels. Confirming
     * dismisses it, creates the share popup on first use and shows it. Each popup item sets types
     * to "1" (chat) or "2" (moments) and calls getShare only when Utils.isWeixinAvilible reports
     * WeChat as installed.
     */
    private void initShareDialog() {
        if (goLoginDialogs == null) {
            goLoginDialogs = new GoLoginDialog(context);
            TextView goLogin = goLoginDialogs.getGoLogin();
            TextView goCancel = goLoginDialogs.getGoCancel();
            goLoginDialogs.getTitle().setBackgroundResource(R.mipmap.share_bg);
            ((TextView) goLoginDialogs.getTitle().getChildAt(0)).setText("分享给好友");
            goCancel.setText("暂不分享");
            goLogin.setText("立即分享");
            goLogin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    goLoginDialogs.dismiss();
                    if (sharePop == null) {
                        sharePop = new SharePop(context);
                        // semi-transparent black mask
                        sharePop.setMaskViewBackColor(1862270976);
                    }
                    sharePop.setAnimationStyle(android.R.style.Animation_Toast);
                    sharePop.showBottom();
                    sharePop.setOnItemClickListener(new SharePop.OnItemClickListener() {
                        @Override
                        public void onItemHaoyou(View view) {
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
                }
            });
            goCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    goLoginDialogs.dismiss();
                }
            });
        }
    }

    private AttentionCancelDialog attentionCancelDialog;

    /**
     * Sign-in prompt used by every item action. Its go button opens LoginActivity without
     * dismissing the dialog; only cancel dismisses it.
     */
    private void initGoLoginDialog() {
        if (goLoginDialog == null) {
            goLoginDialog = new GoLoginDialog(context);
            TextView goLogin = goLoginDialog.getGoLogin();
            TextView goCancel = goLoginDialog.getGoCancel();
            goLogin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Router.newIntent(context).to(LoginActivity.class).launch();
                }
            });
            goCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    goLoginDialog.dismiss();
                }
            });
        }
    }

    /**
     * commentPop is created once and reused, and its send and dismiss listeners are set again on
     * each show. Empty content only shows a toast; otherwise the comment for id is posted, and the
     * popup stays open until a successful result dismisses it.
     */
    private void showPopupWindow() {
        if (commentPop == null) {
            commentPop = new CommentPop(context);
            // semi-transparent black mask
            commentPop.setMaskViewBackColor(1862270976);
        }
        commentPop.setAnimationStyle(android.R.style.Animation_Toast);
        EditText edt = commentPop.edt();
        commentPop.showBottom();
        commentPop.setOnItemClickListener(new CommentPop.OnItemClickListener() {
            @Override
            public void onItemFasong(View view, String content) {
                if (RxDataTool.isNullString(content)) {
                    Toast.makeText(context, "请输入内容", Toast.LENGTH_SHORT).show();
                } else {
                    getP().getInformationSuccessDetailsUpCommentData(id, content, useId);
                }
            }
        });
        commentPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Clearing the input on dismiss makes the next comment start empty.
                edt.setText(null);
            }
        });
    }

    /**
     * Collect callback. It does not read the response: it marks row collectPos as collected and
     * raises its count, stored as a string, by one, so "4" becomes "5". Then it sets isCollect
     * true so the next collect tap is accepted.
     */
    public void getCollectDatas(CollectBean data) {
        dateBeans.get(collectPos).setCollection("1");
        int collections = Integer.valueOf(dateBeans.get(collectPos).getCollections()).intValue() + 1;
        dateBeans.get(collectPos).setCollections(collections+"");
        informationResueAdapter.notifyItemChanged(collectPos);
        isCollect = true;
    }

    /**
     * Reverses getCollectDatas on row collectPos: the flag goes to "0" and the count drops by one,
     * so "5" becomes "4". isCollect is set true again.
     */
    public void getCollectCancelDatas(CollectCancelBean data) {
        dateBeans.get(collectPos).setCollection("0");
        int collections = Integer.valueOf(dateBeans.get(collectPos).getCollections()).intValue() - 1;
        dateBeans.get(collectPos).setCollections(collections+"");
        informationResueAdapter.notifyItemChanged(collectPos);
        isCollect = true;
    }

    /**
     * Praise callback. It marks row laudPos as praised and raises its string count by one, so "7"
     * becomes "8", then sets isLaud true.
     */
    public void getPraiseDatas(PraiseBean data) {
        dateBeans.get(laudPos).setIfLaud("1");
        int laud = Integer.valueOf(dateBeans.get(laudPos).getLaud()).intValue() + 1;
        dateBeans.get(laudPos).setLaud(laud+"");
        informationResueAdapter.notifyItemChanged(laudPos);
        isLaud = true;
    }

    /**
     * Reverses getPraiseDatas on row laudPos: the flag goes to "0" and "8" becomes "7". isLaud is
     * set true again.
     */
    public void getPraiseCancelDatas(PraiseCancelBean data) {
        dateBeans.get(laudPos).setIfLaud("0");
        int laud = Integer.valueOf(dateBeans.get(laudPos).getLaud()).intValue() - 1;
        dateBeans.get(laudPos).setLaud(laud+"");
        informationResueAdapter.notifyItemChanged(laudPos);
        isLaud = true;
    }

    /**
     * Only a successful response changes anything. It closes the popup, raises row i's comment
     * count by one and shows the server's message. On failure the popup stays open with the typed
     * text.
     */
    public void getInformationSuccessDetailsUpCommentDatas(InformationSuccessDetailsUpCommentBean data) {
        if (data.isSuccess()) {
            commentPop.dismiss();
            int comments = Integer.parseInt(dateBeans.get(i).getComments()) + 1;
            dateBeans.get(i).setComments(comments+"");
            informationResueAdapter.notifyItemChanged(i);
            Toast.makeText(context, data.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Marks row i as followed ("1") and redraws only that row.
     */
    public void getMyAttentionSaveDatas(MyAttentionSaveBean data) {
        dateBeans.get(i).setIfFollow("1");
        informationResueAdapter.notifyItemChanged(i);
    }

    /**
     * Marks row i as not followed ("0") and redraws only that row.
     */
    public void getMyAttentionCancelDatas(MyAttentionSaveBean data) {
        dateBeans.get(i).setIfFollow("0");
        informationResueAdapter.notifyItemChanged(i);
    }

    /**
     * Share state, set by the stick item handler and the share popup and read on the share thread.
     * types picks the WeChat scene.
     */
    private String types;
    private String theme;
    private String description;
    private String img;

    private static final int THUMB_SIZE = 150;

    /**
     * Runs on a new thread because the thumbnail is downloaded over the network, which Android
     * does not allow on the main thread. It builds a WeChat webpage message with a fixed download
     * link, the theme as title and the description as text; with no image the message has no
     * thumbnail. Any exception, such as a malformed URL or a failed download, is printed, and then
     * neither sendReq nor getShareId runs.
     */
    private void getShare(String types) {
        new Thread(new Runnable() {
            @Override
            public void run() {  // 在这个方法中发送请求就可以了
                try {
                    String imgurls = img;
                    WXWebpageObject webpage = new WXWebpageObject();
                    webpage.webpageUrl = "http://www.app-download.example:8081/down";
                    WXMediaMessage msg = new WXMediaMessage(webpage);
                    msg.title = theme;
                    msg.description = description;
                    if (TextUtils.isEmpty(imgurls)) {
                        msg.setThumbImage(null);
                    } else {
                        URL url = new URL(imgurls);
                        // 这里压缩一下,不进行压缩,图片太大会无法分享
                        InputStream in = url.openStream();
                        Bitmap bitmap1;
                        try {
                            // The stream is closed in finally even when decoding throws.
                            bitmap1 = BitmapFactory.decodeStream(in);
                        } finally {
                            in.close();
                        }
                        // The thumbnail is scaled to THUMB_SIZE square, 150 by 150, whatever the
                        // source's aspect ratio. The full-size bitmap is recycled once a separate
                        // scaled copy exists.
                        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap1, THUMB_SIZE, THUMB_SIZE, true);
                        // createScaledBitmap may return its source unchanged when the size already
                        // matches. Recycling in that case would destroy the thumbnail, so the
                        // source is recycled only when it is a separate object.
                        if (thumbBmp != bitmap1) {
                            bitmap1.recycle();
                        }
                        // The scaled bitmap is recycled after encoding, because the message needs
                        // only the bytes.
                        msg.thumbData = bmpToByteArray(thumbBmp, true);
                    }
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    // The current time in milliseconds is used as the request's transaction tag.
                    req.transaction = String.valueOf(System.currentTimeMillis());
                    req.message = msg;
                    // "1" sends to a chat and "2" to moments; any other value leaves the request's
                    // default scene.
                    if (types.equals("1")) {
                        req.scene = SendMessageToWX.Req.WXSceneSession;
                    } else if (types.equals("2")) {
                        req.scene = SendMessageToWX.Req.WXSceneTimeline;
                    }
                    MyApplication.api.sendReq(req);
                    // The share is reported to the presenter only after sendReq returns without
                    // throwing.
                    getP().getShareId(id, useId);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Encodes the bitmap as a JPEG at quality 100 into memory. When needRecycle is true the bitmap
     * is recycled after compressing, so callers must not use it again. An error from closing the
     * in-memory stream is only printed.
     */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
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

}
