/*
 * Shows a header profile (avatar, background, name, follow button) above a paged, pull-to-refresh
 * list of notices, and lets the viewer like, collect, comment on or delete rows and share the page
 * through the WeChat SDK. UI events call OfficialHomePresenter, and the presenter reports back
 * through the public methods named after each request, such as getLatestFront, getPraiseDatas and
 * deleteResult. Those callbacks rely on state set at tap time: the row index i, the row id, the
 * row object laudBean, and current_choose, which decides whether an uploaded picture becomes the
 * background or the avatar. Picking a picture runs showAlbum, then onActivityResult with request
 * 11, then the upload, then getUploadPicturesData.
 */
package fenvito.zhongli.com.wook2.acitivity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xdroidmvp.util.ViewUtil;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.barlibrary.ImmersionBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxtool.RxPhotoTool;
import com.vondear.rxtool.view.RxToast;
import com.yalantis.ucrop.UCrop;

import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imlib.model.UserInfo;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import fenvito.zhongli.com.wook2.MyApplication;
import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.acitivity.informationf_activity.Information_SuccessItemActivity;
import fenvito.zhongli.com.wook2.adapter.LatestFrontAdapter;
import fenvito.zhongli.com.wook2.bean.CollectBean;
import fenvito.zhongli.com.wook2.bean.CollectCancelBean;
import fenvito.zhongli.com.wook2.bean.InformationSuccessDetailsUpCommentBean;
import fenvito.zhongli.com.wook2.bean.LatestFrontBean;
import fenvito.zhongli.com.wook2.bean.MyHomePageDataBean;
import fenvito.zhongli.com.wook2.bean.MyHomePageMyBean;
import fenvito.zhongli.com.wook2.bean.MyNIckNameBean;
import fenvito.zhongli.com.wook2.bean.PraiseBean;
import fenvito.zhongli.com.wook2.bean.PraiseCancelBean;
import fenvito.zhongli.com.wook2.bean.UploadPicturesBean;
import fenvito.zhongli.com.wook2.bean.mybean.MyBeans;
import fenvito.zhongli.com.wook2.presenter.MyAttentionSaveBean;
import fenvito.zhongli.com.wook2.presenter.OfficialHomePresenter;
import fenvito.zhongli.com.wook2.utils.EditUserNameDiaolg;
import fenvito.zhongli.com.wook2.utils.GlideEngine;
import fenvito.zhongli.com.wook2.utils.ImageLoader;
import fenvito.zhongli.com.wook2.utils.RongyunUtils;
import fenvito.zhongli.com.wook2.utils.SpacesItemDecoration;
import fenvito.zhongli.com.wook2.utils.Utils;
import fenvito.zhongli.com.wook2.utils.diglog.main_fragment.AttentionCancelDialog;
import fenvito.zhongli.com.wook2.utils.pop.CommentPop;
import fenvito.zhongli.com.wook2.utils.pop.SharePop;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class OfficialHomeActivity extends XActivity<OfficialHomePresenter> {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.title)
    TextView myHomePageClear;
    @BindView(R.id.id_appbarlayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.my_backgroud)
    ImageView myBackgroud;
    @BindView(R.id.my_homePage_changeBg)
    LinearLayout myHomePageChangeBg;
    @BindView(R.id.my_homePage_name)
    TextView myHomePageName;
    @BindView(R.id.my_homepage_head)
    ImageView myHomepageHead;//头像
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.change)
    TextView change;
    @BindView(R.id.delete)
    TextView delete;
    @BindView(R.id.titleRl)
    LinearLayout titleRl;
    @BindView(R.id.bgRl)
    RelativeLayout bgRl;
    @BindView(R.id.tv_head_attention)
    TextView tv_head_attention;
    @BindView(R.id.bottom)
    LinearLayout bottom;
    @BindView(R.id.emptyRl)
    LinearLayout emptyRl;
    private String types;//1 微信好友，2 朋友圈
    /**
     * Edge length in pixels of the square thumbnail attached to a WeChat share.
     */
    private static final int THUMB_SIZE = 150;
    private CommentPop commentPop;
    private LatestFrontAdapter noticeAdapter;
    /**
     * Rows passed to LatestFrontAdapter at construction. Refresh, resume and load-more change this
     * list and then notify the adapter, while the row callbacks read rows through
     * noticeAdapter.getData().
     */
    private List<LatestFrontBean.DataBean.ResultBean> dateBeans = new ArrayList<>();
    private String useId;
    /**
     * Whether rows show their delete control. It is flipped by the delete header button and pushed
     * to the adapter with setIsShow.
     */
    private boolean isShow = false;
    /**
     * 1-based number of the last page requested. Load-more compares it with totalPageCount before
     * asking for the next page of 10.
     */
    private int page = 1;
    private String id;
    private boolean isLaud = true, isCollect = true;
    private int i;
    /**
     * Row object a praise request was sent for. The praise callbacks find it again with indexOf,
     * so they still update the right row when positions have shifted, and they skip the update
     * when it is no longer in the list.
     */
    private LatestFrontBean.DataBean.ResultBean laudBean;
    private int totalPageCount;//总页数
    /**
     * True while the title bar is in its scrolled, white-background state. Styles are only swapped
     * when the scroll crosses the threshold, not on every offset event.
     */
    private boolean isbar;
    /**
     * Picked image file and its compressed path, reused for the upload request.
     */
    private File fileFront;
    private String frontPic;
    private String string = "uploads.example/";//七牛云头
    private EditUserNameDiaolg editUserNameDiaolg;
    private String userUrl;
    private String userName;
    /**
     * Header data from getMyHomePageMyDatas. ifFollow is "0" or "1" and stays null until the
     * header has loaded, which makes the follow button do nothing.
     */
    private String uid, ifFollow;
    private int current_choose = 1;//1 背景，0 头像
    private SharePop sharePop;
    /**
     * Confirmation dialog shown before unfollowing. It is built once in initDialogAttentionCancel.
     */
    private AttentionCancelDialog attentionCancelDialog;

    @Override
    public void initData(Bundle savedInstanceState) {
        // An empty string here means no stored login. Row actions check it with isNullString and
        // open the login dialog instead of sending requests.
        useId = SharedPref.getInstance().getString("useId", "");
        initTitleBar();
        share.setVisibility(View.VISIBLE);
        // The header is loaded only once here, while the list is reloaded in onResume.
        getP().getMyHomePageMyData(useId);
        initDialogAttentionCancel();
        // A stored useId equal to "1" shows the editing controls (background change, the change
        // label, delete toggle) and hides the bottom bar and follow button. Any other id gets the
        // reverse, and the name loses its edit drawable.
        if (useId.equals("1")) {
            bgRl.setVisibility(View.VISIBLE);
            change.setVisibility(View.VISIBLE);
            bottom.setVisibility(View.GONE);
            delete.setText("删除");
            tv_head_attention.setVisibility(View.GONE);
        } else {
            myHomePageName.setCompoundDrawables(null, null, null, null);
            bgRl.setVisibility(View.GONE);
            change.setVisibility(View.GONE);
            bottom.setVisibility(View.VISIBLE);
            delete.setText("关注最新行业动态");
            tv_head_attention.setVisibility(View.VISIBLE);
        }
        noticeAdapter = new LatestFrontAdapter(R.layout.item_information_latest, dateBeans);
        recycleview.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        recycleview.setAdapter(noticeAdapter);
        noticeAdapter.setType("notice");
        // Adds 30 px spacing between list rows.
        recycleview.addItemDecoration(new SpacesItemDecoration(30));
        noticeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (RxDataTool.isNullString(useId)) {
                    Utils.initGoLoginDialog(context);
                    return;
                }
                // Opens the tapped notice in the detail screen with type "2".
                Router.newIntent(context).putString("id", dateBeans.get(position).getId()).putString("type", "2").to(Information_SuccessItemActivity.class).launch();
            }
        });
        noticeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped row is kept in i and id. The collect, comment and delete callbacks
                // below apply to row i, so the row they update is the one tapped most recently.
                i = position;
                id = dateBeans.get(position).getId();
                switch (view.getId()) {
                    case R.id.my_homePage_caseDelete:
                        // Delete sends no login check. deleteResult later removes row i.
                        getP().deleteNotice(id, useId);
                        break;
                    case R.id.latest_praise:
                        if (RxDataTool.isNullString(useId)) {
                            Utils.initGoLoginDialog(context);
                            return;
                        }
                        // isLaud lets only one praise request be in flight. It is cleared when a
                        // request is sent and set back when its response arrives.
                        if (isLaud) {
                            laudBean = dateBeans.get(position);
                            String praise = dateBeans.get(position).getIfLaud();
                            // ifLaud "0" sends a like and "1" sends a cancel. Any other value
                            // sends nothing and leaves isLaud true.
                            if (praise.equals("0")) {
                                getP().getPraiseData(id, useId);
                                isLaud = false;
                            } else if (praise.equals("1")) {
                                getP().getPraiseCancelData(id, useId);
                                isLaud = false;
                            }
                        }
                        break;
                    case R.id.latest_collect:
                        if (RxDataTool.isNullString(useId)) {
                            Utils.initGoLoginDialog(context);
                            return;
                        }
                        // Same one-request guard as isLaud. It is restored by the collect or
                        // cancel response.
                        if (isCollect) {
                            String collect = dateBeans.get(position).getCollection();
                            // Collection "0" sends a collect request and "1" sends a cancel.
                            if (collect.equals("0")) {
                                getP().getCollectData(id, useId);
                            } else if (collect.equals("1")) {
                                getP().getCollectCancelData(id, useId);
                            }
                            isCollect = false;
                        }
                        break;
                    case R.id.latest_comment:
                        if (RxDataTool.isNullString(useId)) {
                            Utils.initGoLoginDialog(context);
                            return;
                        }
                        // The comment box posts against the id stored above.
                        showPopupWindow();
                        break;
                }
            }

        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                // More pages are requested only while page is below the server's total. For
                // example, with totalPageCount 3 and page 3, the spinner is just stopped.
                if (page < totalPageCount) {
                    page++;
                    getP().getLastFront("1", String.valueOf(page), "10");
                } else {
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The list is emptied before the request so that getLatestFront's addAll starts
                // from page 1 rather than appending duplicates.
                dateBeans.clear();
                noticeAdapter.notifyDataSetChanged();
                page = 1;
                getP().getLastFront("1", String.valueOf(page), "10");
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list is cleared and refilled from the first page, so page is reset to 1 here.
        dateBeans.clear();
        noticeAdapter.notifyDataSetChanged();
        page = 1;
        getP().getLastFront("1", String.valueOf(page), "10");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_official_home;
    }

    @Override
    public OfficialHomePresenter newP() {
        return new OfficialHomePresenter();
    }

    /**
     * Receives one page of notices. Both the refresh and load-more spinners are stopped because
     * the response does not say which one started the request. On failure only the spinners
     * change.
     */
    public void getLatestFront(LatestFrontBean bean) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (bean.isSuccess()) {
            // Updated on every successful page so load-more always uses the latest total.
            totalPageCount = bean.getData().getTotalPageCount();
            if (bean.getData().getResult().size() > 0) {
                List<LatestFrontBean.DataBean.ResultBean> dataBeans = bean.getData().getResult();
                dateBeans.addAll(dataBeans);
                noticeAdapter.notifyDataSetChanged();
                emptyRl.setVisibility(View.GONE);
            } else {
                // A page with no rows shows the empty view. This also happens for an empty later
                // page, while the earlier rows stay in the list.
                emptyRl.setVisibility(View.VISIBLE);
            }
        }
    }

    @OnClick({R.id.back, R.id.conversionRl, R.id.tv_head_attention, R.id.my_homePage_name, R.id.share, R.id.my_homepage_head, R.id.delete, R.id.my_homePage_changeBg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                Router.pop(context);
                break;
            case R.id.my_homePage_name:
                // Renaming is only offered when useId is "1".
                if (useId.equals("1")) {
                    updataUserName(useId);
                }
                break;
            case R.id.share:
                // The share popup is created once and reused. Its item listener is set again on
                // every opening.
                if (sharePop == null) {
                    sharePop = new SharePop(this);
                    sharePop.setMaskViewBackColor(0x6F000000);
                }
                sharePop.setAnimationStyle(android.R.style.Animation_Toast);
                sharePop.showBottom();
                sharePop.setOnItemClickListener(new SharePop.OnItemClickListener() {
                    @Override
                    public void onItemHaoyou(View view) {
                        types = "1";
                        // Sharing starts only when Utils.isWeixinAvilible reports the app present.
                        // Otherwise a toast asks the user to install it.
                        boolean weixinAvilible = Utils.isWeixinAvilible(context);
                        if (weixinAvilible) {
                            getShare(types);
                        } else {
                            Toast.makeText(context, "未安装微信，请先安装微信", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onItemPengyouquan(View view) {
                        types = "2";
                        boolean weixinAvilible = Utils.isWeixinAvilible(context);
                        if (weixinAvilible) {
                            getShare(types);
                        } else {
                            Toast.makeText(context, "未安装微信，请先安装微信", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                break;
            case R.id.my_homepage_head:
                if (useId.equals("1")) {
                    //头像
                    current_choose = 0;
                    showAlbum();
                }
                break;
            case R.id.my_homePage_changeBg:
                //更换背景
                current_choose = 1;
                showAlbum();
                break;
            //会话
            case R.id.conversionRl:
                // Opens a chat with target "1", passing the name and avatar cached from the header
                // data.
                RongyunUtils.getConversation(context, "1", userName, userUrl);
                break;
            case R.id.delete:
                if (useId.equals("1")) {
                    isShow = !isShow;
                    noticeAdapter.setIsShow(isShow);
                }
                break;
            case R.id.tv_head_attention:
                // Before the header has loaded, ifFollow is null and the tap is ignored. "0"
                // follows at once, while "1" asks for confirmation first.
                if (ifFollow != null) {
                    if (ifFollow.equals("0")) {
                        getP().getMyAttentionSaveData("1", useId);
                    } else if (ifFollow.equals("1")) {
                        attentionCancelDialog.show();
                    }
                }
                break;
        }
    }

    /**
     * Opens the shared comment popup. Sending posts the text for the last tapped row id, and an
     * empty or null text only shows a toast.
     */
    private void showPopupWindow() {
        if (commentPop == null) {
            commentPop = new CommentPop(context);
            commentPop.setMaskViewBackColor(0x6F000000);
        }
        commentPop.setAnimationStyle(android.R.style.Animation_Toast);
        EditText edt = commentPop.edt();
        commentPop.showBottom();
        commentPop.setOnItemClickListener(new CommentPop.OnItemClickListener() {
            @Override
            public void onItemFasong(View view, String str) {
                if (RxDataTool.isNullString(str)) {
                    Toast.makeText(context, "请输入内容", Toast.LENGTH_SHORT).show();
                    return;
                }
                getP().getInformationSuccessDetailsUpCommentData(id, str, useId);
            }
        });
        commentPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // The input is cleared on dismiss so the next opening starts empty. It is not
                // cleared when a send fails.
                edt.setText(null);
            }
        });
    }

    /**
     * Opens a new rename dialog on each call and checks the name locally before sending it.
     */
    private void updataUserName(final String uid) {
        editUserNameDiaolg = new EditUserNameDiaolg(context);
        editUserNameDiaolg.show();
        editUserNameDiaolg.setBtnClickListener(new EditUserNameDiaolg.OnBtnClickListener() {
            @Override
            public void onBtnClickListener(String nickName) {
                // Names shorter than two characters are rejected, for example "A", and so is any
                // name containing the listed phrase. No request is sent in either case.
                if (nickName.length() < 2) {
                    RxToast.normal("输入的字数太少了");
                    return;
                }
                if (nickName.indexOf("舞美秀") != -1) {
                    RxToast.normal("名字不可包含舞美秀三个字");
                    return;
                }
                getP().getMyNIckNameDatas(uid, nickName);
            }
        });
    }

    /**
     * On success the header is reloaded so the new name appears, and the dialog is closed. On
     * failure it stays open so the user can retry.
     */
    public void getMyNIckNameData(MyNIckNameBean bean) {
        if (bean.isSuccess()) {
            getP().getMyHomePageMyData(useId);
            RxToast.normal("修改成功");
            if (editUserNameDiaolg != null && editUserNameDiaolg.isShowing()) {
                editUserNameDiaolg.dismiss();
            }
        } else {
            RxToast.normal("修改失败");
        }
    }

    /**
     * On success the cached follow state is flipped, for example "0" becomes "1", and the button
     * text and background are restyled to match. The server message is toasted whether or not the
     * request succeeded.
     */
    public void attionResult(MyAttentionSaveBean bean) {
        if (bean.isSuccess()) {
            if (ifFollow != null && ifFollow.equals("0")) {
                ifFollow = "1";
            } else if (ifFollow != null && ifFollow.equals("1")) {
                ifFollow = "0";
            }
            if (ifFollow.equals("0")) {
                tv_head_attention.setText("+ 关注");
                tv_head_attention.setBackgroundResource(R.drawable.blue_radius_12);
            } else if (ifFollow.equals("1")) {
                tv_head_attention.setText("取消关注");
                tv_head_attention.setBackgroundResource(R.drawable.black_radius_qian_13);
            }
        }
        RxToast.showToast(bean.getMsg());
    }

    /**
     * The response data is used as the URL of the uploaded picture. With current_choose 1 it is
     * saved as the background with an empty third argument. With 0 it is sent through
     * getMyNIckNameData as the avatar and drawn as a circle. Each image is shown right away rather
     * than after the save returns.
     */
    public void getUploadPicturesData(UploadPicturesBean bean) {
        String url = bean.getData();
        if (current_choose == 1) {
            getP().getMyHomePageDataData(useId, url, "");
            Glide.with(context).load(url).into(myBackgroud);
        }
        if (current_choose == 0) {
            getP().getMyNIckNameData(useId, url);
            ImageLoader.loadCircular(context, url, myHomepageHead);
        }
    }

    /**
     * Stores the header fields, draws the avatar and background, and puts the user into
     * RongUserInfoManager's cache so chat screens can show them. A response with null data changes
     * nothing.
     */
    public void getMyHomePageMyDatas(MyHomePageMyBean bean) {
        if (bean.getData() != null) {
            uid = bean.getData().getUid();
            String bgUrl = bean.getData().getBgUrl();
            userName = bean.getData().getUserName();
            userUrl = bean.getData().getUserUrl();
            ifFollow = bean.getData().getIfFollow();
            ImageLoader.loadCircular(context, userUrl, myHomepageHead);
            Glide.with(context).load(bgUrl).into(myBackgroud);
            myHomePageName.setText(userName);
            //存储前的准备
            UserInfo userInfo = new UserInfo(uid, userName, Uri.parse(userUrl == null ? "" : userUrl));
            RongUserInfoManager.getInstance().setUserInfo(userInfo);
            if (ifFollow.equals("0")) {
                tv_head_attention.setText("+ 关注");
                tv_head_attention.setBackgroundResource(R.drawable.blue_radius_12);
            } else if (ifFollow.equals("1")) {
                tv_head_attention.setText("取消关注");
                tv_head_attention.setBackgroundResource(R.drawable.black_radius_qian_13);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles request codes 11 (gallery picker), 96 (crop error), 5001 (camera) and 5002
        // (phone gallery). 5001 and 5002 go on to cropping through initUCrop.
        switch (requestCode) {
            //相册选图
            case 11:
                if (resultCode == RESULT_OK) {
                    // Only the first selected image is used, which matches showAlbum allowing
                    // exactly one.
                    List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                    if (current_choose == 1) {
                        // The compressed path is set because showAlbum turns on compression. An
                        // empty path skips the upload.
                        frontPic = images.get(0).getCompressPath();
                        if (!RxDataTool.isEmpty(frontPic)) {
                            fileFront = new File(frontPic);
                            RequestBody requestFrontFile = RequestBody.create(MediaType.parse("multipart/from-data"), fileFront);
                            MultipartBody.Part file = MultipartBody.Part.createFormData("file", fileFront.getName(), requestFrontFile);
                            ViewUtil.showLoading(context, true);
                            // Reads useId again from SharedPref into a local that hides the field
                            // of the same name.
                            String useId = SharedPref.getInstance().getString("useId", "");
                            // The upload key is the prefix, the user id and six random characters.
                            // For useId "1" that is the prefix followed by "1" and, for example,
                            // "a3k9x0".
                            getP().getUploadPicturesData(file, string + useId + getRandomString(6));
                        }
                    }
                    if (current_choose == 0) {
                        frontPic = images.get(0).getCompressPath();
                        if (!RxDataTool.isEmpty(frontPic)) {
                            fileFront = new File(frontPic);
                            RequestBody requestFrontFile = RequestBody.create(MediaType.parse("multipart/from-data"), fileFront);
                            MultipartBody.Part file = MultipartBody.Part.createFormData("file", fileFront.getName(), requestFrontFile);
                            ViewUtil.showLoading(context, true);
                            String useId = SharedPref.getInstance().getString("useId", "");
                            getP().getUploadPicturesData(file, string + useId + getRandomString(6));
                        }
                    }
                } else if (resultCode == 96) {
                    UCrop.getError(data);
                }
                break;
            //裁剪出错
            case 96:
                UCrop.getError(data);
                break;
            //拍照
            case 5001:
                if (resultCode == RESULT_OK) {
                    initUCrop(RxPhotoTool.imageUriFromCamera);
                }
                break;
            //从手机选图
            case 5002:
                if (resultCode == RESULT_OK) {
                    initUCrop(data.getData());
                }
                break;
        }
    }

    /**
     * 获取七牛云文件名用的随机字符串
     */
    public String getRandomString(int length) {
        Random random = new Random();
        StringBuffer buffer = new StringBuffer();
        String str = "abcdefghijklmnopqrstuvwxyz0123456789";
        for (int i = 0; i < length; i++) {
            buffer.append(str.charAt(random.nextInt(str.length())));
        }
        return buffer.toString();
    }

    /**
     * Opens the picker for exactly one image, with the camera tile, preview and compression turned
     * on. The result comes back to onActivityResult as request 11.
     */
    private void showAlbum() {
        PictureSelector.create(context)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)
                .isCamera(true)
                .isZoomAnim(true)
                .compress(true)
                .glideOverride(70, 70)
                .forResult(11);
    }

    private void getShare(String str) {
        // Runs on a new thread because opening the avatar URL is network I/O. Any exception is
        // printed and the share is dropped without telling the user.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    String weburl = userUrl;
                    WXWebpageObject webpageObject = new WXWebpageObject();
                    webpageObject.webpageUrl = "http://download.example:8081/down";
                    WXMediaMessage msg = new WXMediaMessage(webpageObject);
                    msg.title = userName;
                    // The avatar is scaled to a 150 x 150 thumbnail. A separate full bitmap is
                    // recycled right after, and bmpToByteArray recycles the thumbnail.
                    Bitmap bitmap;
                    // If the stream does not decode, bitmap is null, createScaledBitmap throws,
                    // and the catch ends the share.
                    try (InputStream in = new URL(weburl).openStream()) {
                        bitmap = BitmapFactory.decodeStream(in);
                    }
                    Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
                    if (thumbBmp != bitmap) {
                        bitmap.recycle();
                    }
                    // 设置缩略图
                    msg.thumbData = bmpToByteArray(thumbBmp, true);
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    // The current time in milliseconds is used as the transaction id so each
                    // request gets its own tag.
                    req.transaction = String.valueOf(System.currentTimeMillis());
                    req.message = msg;

                    // "1" sends to a chat session and "2" to the timeline. Any other value leaves
                    // the request's default scene.
                    if (str.equals("1")) {
                        req.scene = SendMessageToWX.Req.WXSceneSession;
                    } else if (str.equals("2")) {
                        req.scene = SendMessageToWX.Req.WXSceneTimeline;
                    }
                    MyApplication.api.sendReq(req);
                    // Reports the share to the server with type "0". The response is ignored by
                    // getShareId.
                    getP().getShareId("0", useId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        ).start();
    }

    public void getShareId(MyBeans bean) {

    }


    /**
     * 分享功能
     */
    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }

        // The bytes are taken before the stream is closed, so an error on close is only printed
        // and the result is still returned.
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Starts cropping into a cache file named by a yyyyMMdd_HHmmss stamp. Two crops in the same
     * second reuse the same file name.
     */
    private void initUCrop(Uri uri) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA);
        long time = System.currentTimeMillis();
        String currentDateandTime = format.format(new Date(time));
        String imageName = currentDateandTime + ".jpeg";
        Uri UCropDestinationUri = Uri.fromFile(new File(context.getCacheDir(), imageName));
        UCrop.Options options = new UCrop.Options();
        // Allows all three gestures and zoom up to 5x.
        options.setAllowedGestures(1, 2, 3);
        options.setToolbarColor(ActivityCompat.getColor(context, R.color.titleColor));
        options.setStatusBarColor(ActivityCompat.getColor(context, R.color.titleColor));
        options.setMaxScaleMultiplier(5);
        options.setImageToCropBoundsAnimDuration(666);
        // Backgrounds are cropped to 16:9 and avatars to 1:1, selected by current_choose. Any
        // other value starts no crop.
        if (current_choose == 1) {
            UCrop.of(uri, UCropDestinationUri)
                    .withAspectRatio(16, 9)
                    .withOptions(options)
                    .start(this);
        } else if (current_choose == 0) {
            UCrop.of(uri, UCropDestinationUri)
                    .withAspectRatio(1, 1)
                    .withOptions(options)
                    .start(this);
        }
    }


    private void initTitleBar() {
        titleRl.setBackground(getResources().getDrawable(R.drawable.gray_change));
        back.setImageDrawable(getResources().getDrawable(R.mipmap.back_white));
        // Once the bar has been laid out, its measured height is written into its layout params,
        // which keeps the height fixed from then on.
        titleRl.post(() -> titleRl.getLayoutParams().height = titleRl.getHeight());
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // Turns the scroll offset into a fraction of the background height. For example,
            // offset -200 with a 500 px background gives 0.4, above 0.3, so the bar turns white
            // with dark icons. A fraction of exactly 0.3 matches neither branch. A zero-height
            // background gives 0/0 = NaN, so nothing changes.
            int totalScrollRange = myBackgroud.getHeight();
            float abs = Math.abs(verticalOffset);
            float min = Math.min(abs, totalScrollRange);
            double percentage = min / totalScrollRange;
            if (percentage > 0.3 && !isbar) {
                titleRl.setBackgroundColor(getResources().getColor(R.color.white));
                isbar = true;
                back.setImageDrawable(getResources().getDrawable(R.mipmap.back_black));
                share.setImageDrawable(getResources().getDrawable(R.mipmap.share_black));
                myHomePageClear.setText("主页");
                myHomePageClear.setVisibility(View.VISIBLE);
                // The status bar font is switched to dark so it can be read on the white bar. The
                // else branch switches it back to light.
                ImmersionBar
                        .with(context)
                        .statusBarDarkFont(true, 0.2f)
                        .keyboardEnable(false)
                        .statusBarView(findViewById(getViewId()))
                        .init();
            } else if (percentage < 0.3 && isbar) {
                titleRl.setBackground(getResources().getDrawable(R.drawable.gray_change));
                isbar = false;
                back.setImageDrawable(getResources().getDrawable(R.mipmap.back_white));
                share.setImageDrawable(getResources().getDrawable(R.mipmap.share_whites));
                myHomePageClear.setText("主页");
                myHomePageClear.setVisibility(View.GONE);
                ImmersionBar
                        .with(context)
                        .statusBarDarkFont(false, 0.2f)
                        .keyboardEnable(false)
                        .statusBarView(findViewById(getViewId()))
                        .init();
            }
        });
    }

    /**
     * Builds the unfollow dialog once. Cancel only closes it, while confirm sends the unfollow
     * request for "1" and then closes it.
     */
    private void initDialogAttentionCancel() {
        if (attentionCancelDialog == null) {
            attentionCancelDialog = new AttentionCancelDialog(context);
            TextView cancle = attentionCancelDialog.getCancel();
            TextView affirm = attentionCancelDialog.getAffirm();
            cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    attentionCancelDialog.dismiss();
                }
            });
            affirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //调后台取消关注
                    getP().getMyAttentionCancelData("1", useId);
                    attentionCancelDialog.dismiss();
                }
            });
        }
    }

    /**
     * 收藏
     */
    public void getCollectDatas(CollectBean bean) {
        if (bean.isSuccess()) {
            //刷新界面
            noticeAdapter.getData().get(i).setCollection("1");
            int index = Integer.valueOf(noticeAdapter.getData().get(i).getCollections()) + 1;
            noticeAdapter.getData().get(i).setCollections(index + "");
            noticeAdapter.notifyItemChanged(i);
        }
        isCollect = true;

    }

    /**
     * 收藏取消
     */
    public void getCollectCancelDatas(CollectCancelBean bean) {
        if (bean.isSuccess()) {
            //刷新界面
            noticeAdapter.getData().get(i).setCollection("0");
            int index = Integer.valueOf(noticeAdapter.getData().get(i).getCollections()) - 1;
            noticeAdapter.getData().get(i).setCollections(index + "");
            noticeAdapter.notifyItemChanged(i);
        }
        isCollect = true;

    }

    /**
     * 点赞
     */
    public void getPraiseDatas(PraiseBean bean) {
        int pos = noticeAdapter.getData().indexOf(laudBean);
        if (bean.isSuccess() && pos >= 0) {
            //刷新界面
            laudBean.setIfLaud("1");
            int index = Integer.valueOf(laudBean.getLaud()) + 1;
            laudBean.setLaud(index + "");
            noticeAdapter.notifyItemChanged(pos);
        }
        isLaud = true;

    }

    /**
     * 点赞取消
     */
    public void getPraiseCancelDatas(PraiseCancelBean bean) {
        int pos = noticeAdapter.getData().indexOf(laudBean);
        if (bean.isSuccess() && pos >= 0) {
            //刷新界面
            laudBean.setIfLaud("0");
            int index = Integer.valueOf(laudBean.getLaud()) - 1;
            laudBean.setLaud(index + "");
            noticeAdapter.notifyItemChanged(pos);
        }
        isLaud = true;
    }

    /**
     * 评论上传
     */
    public void getInformationSuccessDetailsUpCommentDatas(InformationSuccessDetailsUpCommentBean bean) {
        if (bean.isSuccess()) {
            //成功关闭popWindow
            commentPop.dismiss();
            //成功刷新界面
            int index = Integer.parseInt(noticeAdapter.getData().get(i).getComments()) + 1;
            noticeAdapter.getData().get(i).setComments(index + "");
            noticeAdapter.notifyItemChanged(i);
            Toast.makeText(context, bean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Removes row i, the last row whose child was tapped. On failure the server message is shown
     * and the list is left as it was.
     */
    public void deleteResult(MyNIckNameBean bean) {
        if (bean.isSuccess()) {
            noticeAdapter.remove(i);
            noticeAdapter.notifyDataSetChanged();
        } else {
            RxToast.normal(bean.getMsg());
        }
    }

    public void getMyNIckNameDatas(MyNIckNameBean bean) {

    }

    public void getMyHomePageDataDatas(MyHomePageDataBean bean) {

    }
}
