/*
 * Lets a user write a question with a title, a description of at least 10 characters and up to 9
 * images, then creates it or, when a "types" extra is present, updates an existing one. Picked
 * images are uploaded through the PPersonalHomepageShareA presenter, one request each, and each
 * returned path is appended to picturesList, which the grid shows and which is comma-joined on
 * submit. Deleting a thumbnail queues its path in pendingDeletes before the delete request, and
 * the matching reply removes it. Results come back through the public get... methods.
 */
package fenvito.zhongli.com.wook2.acitivity.informationf_activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xdroidmvp.util.ViewUtil;

import com.gyf.barlibrary.ImmersionBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxtool.view.RxToast;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.sharerelease_activity.IssueSucceedActivity;
import fenvito.zhongli.com.wook2.adapter.myadapter.ShareImageAdapter;
import fenvito.zhongli.com.wook2.bean.ShareShareBean;
import fenvito.zhongli.com.wook2.bean.UploadPicturesBean;
import fenvito.zhongli.com.wook2.bean.mybean.MyBeans;
import fenvito.zhongli.com.wook2.presenter.PPersonalHomepageShareA;
import fenvito.zhongli.com.wook2.utils.FullyGridLayoutManager;
import fenvito.zhongli.com.wook2.utils.GlideEngine;
import fenvito.zhongli.com.wook2.utils.diglog.main_fragment.MainShare_ShareDialog;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.jsoup.helper.StringUtil;

/**
 * @description: 发布提问页面
 */
public class PublishAnswerActivity extends XActivity<PPersonalHomepageShareA> {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.share_share_ed1)
    EditText shareShareEd1;
    @BindView(R.id.share_share_ed2)
    EditText shareShareEd2;
    @BindView(R.id.share_share_fabu)
    TextView shareShareFabu;
    @BindView(R.id.share_shareRlv)
    RecyclerView shareShareRlv;
    private ShareImageAdapter adapter;
    /**
     * This is the limit for the whole grid. The picker is asked only for the remaining slots, so
     * with 3 images present at most 6 more can be picked.
     */
    private int maxSelectNum = 9;// 图片再选最大数量
    private List<LocalMedia> selectList = new ArrayList<>();// 所有图片集合
    /**
     * Holds server-side paths, not local files: entries come from the "image" extra or from upload
     * replies, and the list is shared with the adapter.
     */
    private List<String> picturesList = new ArrayList<>();// 上传图片集合
    private String string = "cdn-bucket.example/";// 前缀
    /**
     * Queue of paths whose delete reply is still pending; getDeletePicture takes the oldest entry,
     * so each reply matches its path only if replies return in request order.
     */
    private List<String> pendingDeletes = new ArrayList<>();// 待删除图片，按请求顺序
    private String useId;
    /**
     * A non-empty value switches the screen into edit mode: the fields are prefilled, and submit
     * calls the update path with id.
     */
    private String types;
    private String id;

    @Override
    public void initData(Bundle savedInstanceState) {
        useId = SharedPref.getInstance().getString("useId", "");
        // 透明状态栏
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .keyboardEnable(false)
                .statusBarView(findViewById(getViewId()))
                .init();
        title.setText("发布提问");
        initDialog();
        adapter();
        types = getIntent().getStringExtra("types");
        String theme = getIntent().getStringExtra("theme");
        String description = getIntent().getStringExtra("description");
        String image = getIntent().getStringExtra("image");
        id = getIntent().getStringExtra("id");
        // In edit mode the intent also carries the current title, description and a
        // comma-separated image list; for example, "a.jpg,b.jpg" becomes two grid entries.
        if (!TextUtils.isEmpty(types)) {
            shareShareEd1.setText(theme);
            shareShareEd1.setSelection(theme.length());
            shareShareEd2.setText(description);
            if (!RxDataTool.isNullString(image)) {
                String[] split = image.split(",");
                for (int i = 0; i < split.length; i++) {
                    picturesList.add(split[i]);
                }
                adapter.notifyDataSetChanged();
            }
        }
    }

    private void adapter() {
        FullyGridLayoutManager manager = new FullyGridLayoutManager(PublishAnswerActivity.this, 5, GridLayoutManager.VERTICAL, false);
        shareShareRlv.setLayoutManager(manager);
        // The adapter holds the same picturesList instance, so upload and delete replies only need
        // to change the list and notify.
        adapter = new ShareImageAdapter(PublishAnswerActivity.this, onAddPicClickListener);
        adapter.setList(picturesList);
        adapter.setSelectMax(maxSelectNum);
        shareShareRlv.setAdapter(adapter);
        adapter.setOnItemClickListener(new ShareImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {

            }

            @Override
            public void onItemDeleteClick(int position, View v) {
                // The path is queued before the request is sent, so the reply handler can tell
                // which entry it answers even if positions shift in the meantime.
                pendingDeletes.add(picturesList.get(position));
                getP().getDeletePicture(picturesList.get(position));
            }
        });
    }

    @Override
    public PPersonalHomepageShareA newP() {
        return new PPersonalHomepageShareA();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_homepage_share;
    }

    private ShareImageAdapter.onAddPicClickListener onAddPicClickListener = new ShareImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // 获取写入权限
            RxPermissions rxPermission = new RxPermissions(context);
            // The album opens only after storage write permission is granted; a denial shows a
            // short toast and nothing is picked.
            rxPermission.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Permission>() {
                @Override
                public void accept(Permission permissions) {
                    if (permissions.granted) {
                        showAlbum();
                    } else {
                        Toast.makeText(context, "拒绝", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    };

    @OnClick({R.id.back, R.id.share_share_fabu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                Router.pop(context);
                break;
            case R.id.share_share_fabu:
                String theme = shareShareEd1.getText().toString();
                String description = shareShareEd2.getText().toString();
                // Checks run in order and stop at the first failure: empty title, empty
                // description, then a description under 10 characters. For example, 9 characters
                // is rejected and 10 passes.
                if (RxDataTool.isNullString(theme)) {
                    RxToast.warning("问题标题不能为空");
                    return;
                } else if (RxDataTool.isNullString(description)) {
                    RxToast.warning("问题描述不能为空");
                    return;
                } else if (!RxDataTool.isNullString(description) && description.length() < 10) {
                    RxToast.warning("问题描述不得少于10个字");
                    return;
                }

                // Images go as one comma-joined string, so [a.jpg, b.jpg] becomes "a.jpg,b.jpg".
                // Edit mode adds the question id to the update call, while create sends the user
                // id last.
                if (!TextUtils.isEmpty(types)) {
                    getP().getShareUpdate(useId, theme, description, StringUtil.join(picturesList, ","), id);
                } else {
                    getP().getShareShareData(theme, description, StringUtil.join(picturesList, ","), useId);
                }

                break;
        }
    }

    /**
     * Selects which branch the option handlers take; while true, the tapped option turns dark at
     * size 16 and the other turns grey at size 15.
     */
    private boolean isShow = true;// 对话框选项切换点击效果

    private MainShare_ShareDialog mainShareShareDialog;

    /**
     * 初始化对话框及其选项点击事件
     */
    private void initDialog() {
        // Builds the dialog only once. Cancel and confirm both just dismiss it, and the two
        // options restyle each other as a pair.
        if (mainShareShareDialog == null) {
            mainShareShareDialog = new MainShare_ShareDialog(context);
            TextView cancel = mainShareShareDialog.getCancel();// 取消
            TextView confirm = mainShareShareDialog.getConfirm();// 确定
            TextView success = mainShareShareDialog.getSuccess();
            TextView newCase = mainShareShareDialog.getNewCase();
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mainShareShareDialog.dismiss();
                }
            });
            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mainShareShareDialog.dismiss();
                }
            });

            success.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isShow) {
                        success.setTextColor(getResources().getColor(R.color.black_34));
                        success.setTextSize(16);
                        newCase.setTextColor(getResources().getColor(R.color.grey_9a));
                        newCase.setTextSize(15);
                    } else {
                        success.setTextColor(getResources().getColor(R.color.grey_9a));
                        success.setTextSize(15);
                        newCase.setTextColor(getResources().getColor(R.color.black_34));
                        newCase.setTextSize(16);
                    }
                }
            });

            newCase.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isShow) {
                        newCase.setTextColor(getResources().getColor(R.color.black_34));
                        newCase.setTextSize(16);
                        success.setTextColor(getResources().getColor(R.color.grey_9a));
                        success.setTextSize(15);
                    } else {
                        newCase.setTextColor(getResources().getColor(R.color.grey_9a));
                        newCase.setTextSize(15);
                        success.setTextColor(getResources().getColor(R.color.black_34));
                        success.setTextSize(16);
                    }
                }
            });
        }
    }

    /**
     * 获取发布返回值data
     *
     * @param shareShareBean
     */
    public void getShareShareDatas(ShareShareBean shareShareBean) {
        // On success, the new question's id is taken from the reply's code and passed with type
        // "10" to the success screen, and this screen closes. On failure, only the message is
        // shown and the input stays for another try.
        if (shareShareBean.isSuccess()) {
            Toast.makeText(context, shareShareBean.getMsg(), Toast.LENGTH_SHORT).show();
            Router.newIntent(context)
                    .putString("type", "10")
                    .putString("id", shareShareBean.getCode())
                    .to(IssueSucceedActivity.class)
                    .launch();
            finish();
        } else {
            Toast.makeText(context, shareShareBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 获取编辑返回值data
     *
     * @param updateBeans
     */
    public void getShareUpdate(MyBeans updateBeans) {
        // The result depends on the mode. Without types, the message is shown and the success
        // screen gets type "10" with the reply data as id. In edit mode, the screen just closes
        // with no message. A failure shows the message in either mode.
        if (updateBeans.isSuccess()) {
            if (TextUtils.isEmpty(types)) {
                Toast.makeText(context, updateBeans.getMsg(), Toast.LENGTH_SHORT).show();
                finish();
                Router.newIntent(context)
                        .putString("type", "10")
                        .putString("id", updateBeans.getData())
                        .to(IssueSucceedActivity.class)
                        .launch();
            } else {
                finish();
            }
        } else {
            Toast.makeText(context, updateBeans.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 获取上传图片信息data
     *
     * @param uploadPicturesBean
     */
    public void getUploadPicturesData(UploadPicturesBean uploadPicturesBean) {
        // Each upload reply adds one path, so grid order follows the order in which replies
        // arrive, not the order in which images were picked.
        String data = uploadPicturesBean.getData();
        picturesList.add(data);
        adapter.notifyDataSetChanged();
    }

    /**
     * 获取删除图片信息data
     *
     * @param deleteBeans
     */
    public void getDeletePicture(MyBeans deleteBeans) {
        // The oldest queued path is taken whether or not the delete succeeded, so a failed reply
        // still advances the queue. An empty queue gives null, and nothing is removed.
        String path = pendingDeletes.isEmpty() ? null : pendingDeletes.remove(0);
        if (deleteBeans.isSuccess() && path != null) {
            // Removes by the value whose delete request this reply answers.
            picturesList.remove(path);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful CHOOSE_REQUEST result is handled; any other request code or result
        // code does nothing.
        if (resultCode == RESULT_OK)
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST: // 图片选择结果回调
                    List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                    for (int i = 0; i < images.size(); i++) {
                        String compressPath = images.get(i).getCompressPath();// 获取压缩路径
                        File file = new File(compressPath);
                        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/from-data"), file);
                        MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
                        // The loading indicator is requested once per image, before that image's
                        // upload call.
                        ViewUtil.showLoading(context, true);
                        String uidh = SharedPref.getInstance().getString("useId", "");
                        // Each image is a separate request keyed as prefix + user id + loop index
                        // + 6 random characters. For user 42 and the second image, that is the
                        // prefix followed by "421" and, for example, "k3x9qa".
                        getP().getUploadPicturesData(filePart, string + uidh + i + getRandomString(6));
                    }
                    break;
            }
    }

    /**
     * 图片选择
     */
    private void showAlbum() {
        // The picker allows maxSelectNum minus the current count, for example 9 - 4 = 5, with at
        // least 1 picked; its result returns to onActivityResult under CHOOSE_REQUEST.
        PictureSelector.create(PublishAnswerActivity.this).openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(maxSelectNum - picturesList.size())
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.MULTIPLE)// 多选
                .previewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击缩放效果
                .compress(true)// 是否压缩
                .glideOverride(56, 56)// 显示分辨率大小
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * 生成指定长度的随机字符串（小写字母与数字）
     */
    public String getRandomString(int length) {
        // 可选字符（a-z，0-9）共36个
        String str = "abcdefghijklmnopqrstuvwxyz0123456789";
        // 由Random生成随机数
        Random random = new Random();
        // Each of the length positions is drawn on its own from the 36 characters, so 6 characters
        // give 36^6, about 2.18 billion, possible strings; a new Random is created on each call.
        StringBuffer sb = new StringBuffer();
        // 长度为几就循环几次
        for (int i = 0; i < length; ++i) {
            // 产生0-35的数字
            int number = random.nextInt(36);
            // 将对应字符追加到sb中
            sb.append(str.charAt(number));
        }
        // 将承载的字符转换成字符串
        return sb.toString();
    }
}
