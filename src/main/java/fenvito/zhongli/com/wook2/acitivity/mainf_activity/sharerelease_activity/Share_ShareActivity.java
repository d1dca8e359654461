/*
 * Lets the user write a shared case with a title, a description and up to nine images, either as a
 * new case or by editing one passed in through intent extras. Tapping the add cell asks for
 * storage permission and opens a gallery; each picked image is uploaded on its own, and the key
 * handed to getUploadPicturesData joins picturesList, which the grid adapter shows. Deleting
 * queues the key in pendingDeletes and waits for getDeletePicture before touching the list.
 * Publishing checks the inputs, then calls the presenter's create or update request depending on
 * types. Replies arrive in getShareShareDatas and getShareUpdate, which navigate on success.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity.sharerelease_activity;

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
import fenvito.zhongli.com.wook2.adapter.myadapter.ShareImageAdapter;
import fenvito.zhongli.com.wook2.bean.ShareShareBean;
import fenvito.zhongli.com.wook2.bean.UploadPicturesBean;
import fenvito.zhongli.com.wook2.bean.mybean.MyBeans;
import fenvito.zhongli.com.wook2.presenter.PShareShareA;
import fenvito.zhongli.com.wook2.utils.FullyGridLayoutManager;
import fenvito.zhongli.com.wook2.utils.GlideEngine;
import fenvito.zhongli.com.wook2.utils.diglog.main_fragment.MainShare_ShareDialog;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.jsoup.helper.StringUtil;

/**
 * newP supplies the presenter that getP() returns in the handlers below.
 */
public class Share_ShareActivity extends XActivity<PShareShareA> {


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
     * Overall image cap; showAlbum subtracts the current count, so with 3 images already listed
     * the gallery allows 6 more.
     */
    private int maxSelectNum = 9;
    /**
     * Ordered image keys shown by the grid and sent on publish joined by commas; after any change
     * notifyDataSetChanged is called.
     */
    private List<String> picturesList = new ArrayList<>();
    /**
     * Prefix for the key names built for each upload in onActivityResult.
     */
    private String imageDomain = "images.example/";
    private String useId;
    private int i;
    /**
     * Keys waiting for a delete reply, oldest first; each reply to getDeletePicture consumes the
     * head, so replies pair with requests in the order they were sent.
     */
    private final List<String> pendingDeletes = new ArrayList<>();
    private MainShare_ShareDialog mainShareShareDialog;
    private boolean isShow = true;
    /**
     * Non-empty means edit mode; read from the "types" extra and checked both when publishing and
     * in getShareUpdate.
     */
    private String types;
    /**
     * Id of the case being edited, passed to the update request.
     */
    private String id;

    @Override
    public void initData(Bundle savedInstanceState) {
        // Read once here, with an empty string when nothing is stored; sent with both the create
        // and the update requests.
        useId = SharedPref.getInstance().getString("useId", "");
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).keyboardEnable(false).statusBarView(findViewById(getViewId())).init();
        title.setText("案例分享");
        initDialog();
        // Five images per row.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(Share_ShareActivity.this, 5, GridLayoutManager.VERTICAL, false);
        shareShareRlv.setLayoutManager(manager);
        // The adapter gets the add-picture listener, so its add cell starts the permission request
        // and then the gallery.
        adapter = new ShareImageAdapter(this, onAddPicClickListener);
        adapter.setList(picturesList);
        // Same cap as maxSelectNum, so the grid and the gallery agree on nine.
        adapter.setSelectMax(maxSelectNum);
        shareShareRlv.setAdapter(adapter);
        adapter.setOnItemClickListener(new ShareImageAdapter.OnItemClickListener() {
            @Override
            public void onItemDeleteClick(int position, View v) {
                // The key is queued so the list entry is removed only after the server confirms
                // the delete. Removal uses the queued key, so later list changes do not shift it.
                i = position;
                pendingDeletes.add(picturesList.get(position));
                getP().getDeletePicture(picturesList.get(position));
            }

            @Override
            public void onItemClick(int position, View v) {

            }
        });

        //编辑操作
        types = getIntent().getStringExtra("types");
        String theme = getIntent().getStringExtra("theme");
        String description = getIntent().getStringExtra("description");
        String image = getIntent().getStringExtra("image");
        id = getIntent().getStringExtra("id");
        // Edit mode fills the form; the image extra is a comma-separated key list, so "a,b" adds
        // two entries.
        if (!TextUtils.isEmpty(types)) {
            shareShareEd1.setText(theme);
            // Puts the cursor after the prefilled title.
            shareShareEd1.setSelection(theme.length());
            shareShareEd2.setText(description);
            if (!RxDataTool.isNullString(image)) {
                String[] split = image.split(",");
                for (int j = 0; j < split.length; j++) {
                    picturesList.add(split[j]);
                }
                // A single refresh after the whole loop, not one per key.
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public PShareShareA newP() {
        return new PShareShareA();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_share_share;
    }

    /**
     * Clicks reach here through Share_ShareActivity_ViewBinding's listeners on back and
     * share_share_fabu.
     */
    @OnClick({R.id.back, R.id.share_share_fabu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                Router.pop(Share_ShareActivity.this.context);
                break;
            case R.id.share_share_fabu:
                String name = shareShareEd1.getText().toString();
                String describe = shareShareEd2.getText().toString();
                // Checks run in order: title, description, description length, then images; the
                // first failure shows a toast and stops, so for example a 9-character description
                // never reaches the presenter.
                if (RxDataTool.isNullString(name)) {
                    RxToast.normal("案例名称不能为空");
                    return;
                }
                if (RxDataTool.isNullString(describe)) {
                    RxToast.normal("案例内容不能为空");
                    return;
                }
                if (!RxDataTool.isNullString(describe) && describe.length() < 10) {
                    RxToast.normal("案例内容不得少于10个字");
                    return;
                }

                if (picturesList.size() == 0) {
                    RxToast.normal("请至少选择一张图片");
                    return;
                }
                // Edit mode updates the case with its id; otherwise a new one is created; both
                // send the keys joined as "k1,k2".
                if (!TextUtils.isEmpty(types)) {
                    getP().getShareUpdate(useId, name, describe, StringUtil.join(picturesList, ","), id);
                } else {
                    getP().getShareShareData(name, describe, StringUtil.join(picturesList, ","), useId);
                }

                break;
        }
    }

    /**
     * On success this shows the message, opens IssueSucceedActivity with type "4" and the new id,
     * then finishes; on failure it only shows the message and keeps the form for another try.
     */
    public void getShareShareDatas(ShareShareBean bean) {
        if (bean.isSuccess()) {
            Toast.makeText(Share_ShareActivity.this.context, bean.getMsg(), Toast.LENGTH_SHORT).show();
            Router.newIntent(Share_ShareActivity.this.context).putString("type", "4").putString("id", bean.getData().getId())
                    .to(IssueSucceedActivity.class)
                    .launch();
            finish();
        } else {
            Toast.makeText(Share_ShareActivity.this.context, bean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * On success with types empty, it pops this screen and opens the success page with the
     * returned id; in edit mode it just finishes. Failure only shows the message.
     */
    public void getShareUpdate(MyBeans bean) {
        if (bean.isSuccess()) {
            if (TextUtils.isEmpty(types)) {
                Toast.makeText(Share_ShareActivity.this.context, bean.getMsg(), Toast.LENGTH_SHORT).show();
                Router.pop(Share_ShareActivity.this);
                Router.newIntent(Share_ShareActivity.this.context).putString("type", "4").putString("id", bean.getData())
                        .to(IssueSucceedActivity.class)
                        .launch();
            } else {
                finish();
            }

        } else {
            Toast.makeText(Share_ShareActivity.this.context, bean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The returned key goes to the end of picturesList, so grid order follows reply order and the
     * key is part of the next publish.
     */
    public void getUploadPicturesData(UploadPicturesBean bean) {
        String key = bean.getData();
        picturesList.add(key);
        adapter.notifyDataSetChanged();
    }

    /**
     * A failed reply still drops the head key without touching picturesList, so the next reply
     * pairs with the next queued key.
     */
    public void getDeletePicture(MyBeans bean) {
        if (bean.isSuccess()) {
            // Removes the key queued in onItemDeleteClick. The local list changes only when
            // the server reports success.
            if (!pendingDeletes.isEmpty()) {
                picturesList.remove(pendingDeletes.remove(0));
                adapter.notifyDataSetChanged();
            }
        } else if (!pendingDeletes.isEmpty()) {
            pendingDeletes.remove(0);
        }
    }

    /**
     * Only a RESULT_OK result for CHOOSE_REQUEST is acted on; every other combination is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        List<LocalMedia> list = null;//圖片選擇結果回調
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case PictureConfig.CHOOSE_REQUEST:
                        list = PictureSelector.obtainMultipleResult(data);
                        // Each selected image is sent as its own request, reading the compressed
                        // path that compress(true) in showAlbum asks for.
                        for (int i = 0; i < list.size(); i++) {
                            String path = list.get(i).getCompressPath();
                            File file = new File(path);
                            RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/from-data"), file);
                            // The multipart field is named "file" and carries the file's own name.
                            MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), fileBody);
                            ViewUtil.showLoading(Share_ShareActivity.this.context, true);
                            String useId = SharedPref.getInstance().getString("useId", "");
                            String key = imageDomain + useId + i + getRandomString(6);
                            // Key name is imageDomain + useId + loop index + six random
                            // characters, e.g. user "u1" at index 0 gives "images.example/u10"
                            // followed by the random part.
                            getP().getUploadPicturesData(part, imageDomain + useId + i + getRandomString(6));
                        }
                        break;
                }
                break;
        }
    }

    /**
     * 添加圖片回調接口
     */
    private ShareImageAdapter.onAddPicClickListener onAddPicClickListener = new ShareImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // Permission is requested on every tap; only a grant opens the gallery, a denial shows
            // a toast.
            RxPermissions rxPermissions = new RxPermissions(Share_ShareActivity.this.context);
            rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission permission) throws Exception {
                            if (permission.granted) {
                                showAlbum();
                            } else {
                                Toast.makeText(Share_ShareActivity.this.context, "拒绝", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });


        }
    };

    /**
     * 選擇圖片
     */
    private void showAlbum() {
        // Multi-select from 1 up to the remaining slots, with a camera button and compression; the
        // result comes back to onActivityResult under CHOOSE_REQUEST.
        PictureSelector.create(this.context)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(maxSelectNum - picturesList.size())// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.MULTIPLE)//多选
                .previewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .compress(true)// 是否压缩
                .glideOverride(56, 56)// glide 加载宽高
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }

    /**
     * Picks length characters from a 36-character alphabet with a new Random per call; length 6
     * gives 36^6 possible strings.
     */
    public String getRandomString(int length) { //length表示生成字符串的长度
        String base = "abcdefghijklmnopqrstuvwxyz0123456789";
        Random random = new Random();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < length; i++) {
            int number = random.nextInt(base.length());
            sb.append(base.charAt(number));
        }
        return sb.toString();
    }

    /**
     * The null check builds the dialog and its listeners only once, however often this runs.
     */
    private void initDialog() {
        if (mainShareShareDialog == null) {
            mainShareShareDialog = new MainShare_ShareDialog(this.context);
            TextView cancel = mainShareShareDialog.getCancel();
            TextView confirm = mainShareShareDialog.getConfirm();
            TextView success = mainShareShareDialog.getSuccess();
            TextView newCase = mainShareShareDialog.getNewCase();
            // Cancel and confirm both only dismiss the dialog.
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
            // success and newCase act as a pair of tabs: with isShow true the tapped one turns
            // black_34 at size 16 and the other grey_9a at 15; with isShow false the styles are
            // swapped.
            success.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isShow) {
                        success.setTextColor(Share_ShareActivity.this.getResources().getColor(R.color.black_34));
                        success.setTextSize(16);
                        newCase.setTextColor(Share_ShareActivity.this.getResources().getColor(R.color.grey_9a));
                        newCase.setTextSize(15);
                    } else {
                        success.setTextColor(Share_ShareActivity.this.getResources().getColor(R.color.grey_9a));
                        success.setTextSize(15);
                        newCase.setTextColor(Share_ShareActivity.this.getResources().getColor(R.color.black_34));
                        newCase.setTextSize(16);
                    }
                }
            });
            newCase.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isShow) {
                        newCase.setTextColor(Share_ShareActivity.this.getResources().getColor(R.color.black_34));
                        newCase.setTextSize(16);
                        success.setTextColor(Share_ShareActivity.this.getResources().getColor(R.color.grey_9a));
                        success.setTextSize(15);
                    } else {
                        newCase.setTextColor(Share_ShareActivity.this.getResources().getColor(R.color.grey_9a));
                        newCase.setTextSize(15);
                        success.setTextColor(Share_ShareActivity.this.getResources().getColor(R.color.black_34));
                        success.setTextSize(16);
                    }
                }
            });
        }
    }
}
