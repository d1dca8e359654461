/*
 * Collects a title, a body and a list of server-side image paths, then hands them to the presenter
 * as a new notice or as an update. Images are chosen in a gallery picker and uploaded one request
 * per file. Each path the server returns is appended when its reply arrives. Deleting an image
 * first asks the server and removes it locally only on success. Presenter replies come back
 * through getShareShareDatas, getUploadPicturesData and getDeletePicture.
 */
package fenvito.zhongli.com.wook2.acitivity;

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

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.vondear.rxtool.view.RxToast;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.sharerelease_activity.IssueSucceedActivity;
import fenvito.zhongli.com.wook2.adapter.myadapter.ShareImageAdapter;
import fenvito.zhongli.com.wook2.bean.InformationSuccessDetailsBean;
import fenvito.zhongli.com.wook2.bean.MyNIckNameBean;
import fenvito.zhongli.com.wook2.bean.UploadPicturesBean;
import fenvito.zhongli.com.wook2.bean.mybean.MyBeans;
import fenvito.zhongli.com.wook2.presenter.publishNoticePresenter;
import fenvito.zhongli.com.wook2.utils.FullyGridLayoutManager;
import fenvito.zhongli.com.wook2.utils.GlideEngine;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.jsoup.helper.StringUtil;

/**
 * 发布公告：标题、内容、图片（最多9张）。带 "data"（公告详情）时为编辑该公告。
 * 发布成功进入发布成功页（type "11"），编辑成功关闭本页。
 */
public class PublishNoticeActivity extends XActivity<publishNoticePresenter> {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.themeEt)
    EditText themeEt;
    @BindView(R.id.descEt)
    EditText descEt;
    @BindView(R.id.share_share_rlv)
    RecyclerView shareShareRlv;
    @BindView(R.id.publish)
    TextView publish;

    /**
     * Non-null only when editing, and it decides between updateBrand and publishBrand and where
     * the page goes after success.
     */
    private InformationSuccessDetailsBean.DataBean data;
    private ShareImageAdapter adapter;
    /**
     * Image paths in display order. The adapter is given this same list, so each change here is
     * followed by notifyDataSetChanged. The list is joined with commas when publishing.
     */
    private List<String> picturesList = new ArrayList<>();
    /**
     * Total image cap. The picker opens with the remaining room; for example, 9 minus 4 existing
     * leaves 5.
     */
    private int maxSelectNum = 9;
    /**
     * Queue of paths whose delete request is still pending. getDeletePicture takes the oldest,
     * which assumes replies arrive in request order.
     */
    private List<String> pendingDeletes = new ArrayList<>();
    /**
     * Prefix for the upload name built in onActivityResult.
     */
    private String string = "images.example/";

    @Override
    public void initData(Bundle savedInstanceState) {
        title.setText("发布公告");
        // Lays out the thumbnails five per row.
        shareShareRlv.setLayoutManager(new FullyGridLayoutManager(context, 5, GridLayoutManager.VERTICAL, false));
        adapter = new ShareImageAdapter(context, onAddPicClickListener);
        adapter.setList(picturesList);
        adapter.setSelectMax(maxSelectNum);
        shareShareRlv.setAdapter(adapter);
        adapter.setOnItemClickListener(new ShareImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
            }

            @Override
            public void onItemDeleteClick(int position, View v) {
                // The path is queued before the request so the reply can tell which item to
                // remove.
                pendingDeletes.add(picturesList.get(position));
                getP().getDeletePicture(picturesList.get(position));
            }
        });
        // A notice passed in switches the page to edit mode and prefills title, body and images.
        data = (InformationSuccessDetailsBean.DataBean) getIntent().getSerializableExtra("data");
        if (data != null) {
            title.setText("编辑公告");
            themeEt.setText(data.getTheme());
            descEt.setText(data.getDescription());
            if (!TextUtils.isEmpty(data.getImage())) {
                // Stored images come as one comma-separated string; for example, "a.jpg,b.jpg"
                // becomes two list entries.
                for (String s : data.getImage().split(",")) {
                    picturesList.add(s);
                }
                adapter.notifyDataSetChanged();
            }
        }
    }

    private ShareImageAdapter.onAddPicClickListener onAddPicClickListener = new ShareImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // Storage permission is requested on every add tap. A grant opens the picker; a
            // refusal shows only a toast.
            new RxPermissions(context).requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission permission) {
                            if (permission.granted) {
                                // The picker allows only the remaining slots and compresses the
                                // chosen images, and onActivityResult relies on that compressed
                                // path.
                                PictureSelector.create(PublishNoticeActivity.this)
                                        .openGallery(PictureMimeType.ofImage())
                                        .loadImageEngine(GlideEngine.createGlideEngine())
                                        .maxSelectNum(maxSelectNum - picturesList.size())
                                        .minSelectNum(1)
                                        .imageSpanCount(4)
                                        .selectionMode(PictureConfig.MULTIPLE)
                                        .previewImage(true)
                                        .isCamera(true)
                                        .isZoomAnim(true)
                                        .compress(true)
                                        .forResult(PictureConfig.CHOOSE_REQUEST);
                            } else {
                                Toast.makeText(context, "拒绝", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        }
    };

    @OnClick({R.id.back, R.id.publish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                Router.pop(context);
                break;
            case R.id.publish:
                // The user id falls back to an empty string when none is stored, and it is sent
                // unchanged.
                String uid = SharedPref.getInstance().getString("useId", "");
                // The title is checked before the body, so only the first missing field is
                // reported per tap.
                if (TextUtils.isEmpty(themeEt.getText().toString())) {
                    RxToast.showToast("请输入公告标题");
                } else if (TextUtils.isEmpty(descEt.getText().toString())) {
                    RxToast.showToast("请输入公告内容");
                } else if (data != null) {
                    // Joining with commas is the reverse of the split in initData, so an edited
                    // notice keeps the same format.
                    getP().updateBrand(themeEt.getText().toString(), descEt.getText().toString(),
                            StringUtil.join(picturesList, ","), uid, data.getId());
                } else {
                    getP().publishBrand(themeEt.getText().toString(), descEt.getText().toString(),
                            StringUtil.join(picturesList, ","), uid);
                }
                break;
        }
    }

    /**
     * 发布与编辑共用
     */
    public void getShareShareDatas(MyNIckNameBean bean) {
        // The server message is shown whether or not the call succeeded.
        Toast.makeText(context, bean.getMsg(), Toast.LENGTH_SHORT).show();
        if (bean.isSuccess()) {
            // On success the page is closed. A new notice then opens the success page with the id
            // from the reply, while an edit only returns.
            Router.pop(context);
            if (data == null) {
                Router.newIntent(context).putString("type", "11").putString("id", String.valueOf(bean.getData()))
                        .to(IssueSucceedActivity.class).launch();
            }
        }
    }

    public void getUploadPicturesData(UploadPicturesBean bean) {
        // Each successful upload appends one path. With several files in flight they appear in
        // reply order.
        if (bean.isSuccess()) {
            picturesList.add(bean.getData());
            adapter.notifyDataSetChanged();
        } else {
            RxToast.showToast(bean.getMsg());
        }
    }

    public void getDeletePicture(MyBeans bean) {
        // The oldest queued path is taken even when the reply failed, which keeps later replies
        // matched to their own requests. With an empty queue, path is null.
        String path = pendingDeletes.isEmpty() ? null : pendingDeletes.remove(0);
        if (bean.isSuccess()) {
            picturesList.remove(path);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a picker result with an OK code is handled; cancellation does nothing.
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == RESULT_OK) {
            List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
            String useId = SharedPref.getInstance().getString("useId", "");
            for (int i = 0; i < localMedia.size(); i++) {
                // Reads the compressed copy, since the picker was opened with compression on.
                File file = new File(localMedia.get(i).getCompressPath());
                RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/from-data"), file);
                MultipartBody.Part mFile = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
                // Each upload name is the prefix, then the user id, then the file index, then six
                // random characters. For user 42's second file this gives the prefix followed by
                // "421" and, say, "k3x9q0".
                getP().getUploadPicturesData(mFile, string + useId + i + getRandomString(6));
            }
        }
    }

    /**
     * Draws each character uniformly from 26 lowercase letters and 10 digits (36 in all), using a
     * new Random on each call.
     */
    private String getRandomString(int length) {
        String str = "abcdefghijklmnopqrstuvwxyz0123456789";
        Random random = new Random();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {
            sb.append(str.charAt(random.nextInt(36)));
        }
        return sb.toString();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_publish_notice;
    }

    @Override
    public publishNoticePresenter newP() {
        return new publishNoticePresenter();
    }
}
