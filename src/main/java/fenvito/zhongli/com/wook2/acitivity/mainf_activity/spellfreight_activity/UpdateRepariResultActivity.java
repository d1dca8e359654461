/*
 * Lets a repair worker report the result of a repair job, or shows an already-submitted result as
 * read-only. With an "id" extra the screen is editable: images are picked after a
 * storage-permission request and uploaded one at a time through the presenter. Each path the
 * server returns is added to picturesList, and a deleted image leaves the list only after the
 * server confirms. Publish sends the id, the end status, the text and the comma-joined paths, and
 * statusResult closes the screen on success. Without "id", the text and images come from the
 * "content" and "image" extras, and editing is disabled.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity.spellfreight_activity;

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
import fenvito.zhongli.com.wook2.adapter.myadapter.ShareImageAdapter;
import fenvito.zhongli.com.wook2.bean.MyNIckNameBean;
import fenvito.zhongli.com.wook2.bean.UploadPicturesBean;
import fenvito.zhongli.com.wook2.bean.mybean.MyBeans;
import fenvito.zhongli.com.wook2.presenter.UpdateRepariResultPresenter;
import fenvito.zhongli.com.wook2.utils.FullyGridLayoutManager;
import fenvito.zhongli.com.wook2.utils.GlideEngine;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.jsoup.helper.StringUtil;

/**
 * 维修结果：带 "id"（接单记录 id）时由维修人员填写结果与图片并结束维修；
 * 带 "content"/"image" 时只查看已提交的结果。
 */
public class UpdateRepariResultActivity extends XActivity<UpdateRepariResultPresenter> {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.descEt)
    EditText descEt;
    @BindView(R.id.imageRlv)
    RecyclerView imageRlv;
    @BindView(R.id.publish)
    TextView publish;

    /**
     * 维修结束的状态
     */
    private static final int STATUS_END = 2;
    /**
     * A null value selects view-only mode, and both the add-picture listener and the publish path
     * depend on it.
     */
    private String id;
    private ShareImageAdapter adapter;
    /**
     * Server paths of the current images, in display order. They are joined with commas on
     * publish, so ["a", "b"] is sent as "a,b".
     */
    private List<String> picturesList = new ArrayList<>();
    /**
     * Upper limit on images; the picker is only allowed to offer the remaining slots.
     */
    private int maxSelectNum = 9;
    /**
     * Paths whose delete request is still in progress, oldest first. getDeletePicture takes them
     * in the same order, so it relies on the answers arriving in the order the requests were sent.
     */
    private List<String> pendingDeletes = new ArrayList<>();
    /**
     * Prefix placed in front of every upload name in onActivityResult.
     */
    private String string = "images.example/";

    @Override
    public void initData(Bundle savedInstanceState) {
        id = getIntent().getStringExtra("id");
        // Lays the images out in a vertical grid five columns wide.
        imageRlv.setLayoutManager(new FullyGridLayoutManager(context, 5, GridLayoutManager.VERTICAL, false));
        adapter = new ShareImageAdapter(context, onAddPicClickListener);
        adapter.setList(picturesList);
        adapter.setSelectMax(maxSelectNum);
        imageRlv.setAdapter(adapter);
        // View-only mode: the text comes from "content", and the images come from the
        // comma-separated "image" string.
        if (id == null) {
            //查看维修结果
            title.setText("维修结果");
            String content = getIntent().getStringExtra("content");
            String image = getIntent().getStringExtra("image");
            descEt.setText(content);
            descEt.setEnabled(false);
            publish.setVisibility(View.GONE);
            // Splitting "a,b" gives two entries. A null or empty value leaves the grid without
            // images.
            if (!TextUtils.isEmpty(image)) {
                for (String s : image.split(",")) {
                    picturesList.add(s);
                }
            }
            // Sets the limit to the number of images shown, for example 3 images gives a limit of
            // 3, so the limit equals what is already there.
            adapter.setSelectMax(picturesList.size());
            adapter.notifyDataSetChanged();
        } else {
            title.setText("上传维修结果");
            // The delete handler is attached only in edit mode; tapping an image itself does
            // nothing.
            adapter.setOnItemClickListener(new ShareImageAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position, View v) {
                }

                @Override
                public void onItemDeleteClick(int position, View v) {
                    // The path is queued before the request goes out, so the response handler can
                    // find which image to remove.
                    pendingDeletes.add(picturesList.get(position));
                    getP().getDeletePicture(picturesList.get(position));
                }
            });
        }
    }

    private ShareImageAdapter.onAddPicClickListener onAddPicClickListener = new ShareImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // View-only mode: the add tile must not open the picker, since there is no order id to
            // save images against.
            if (id == null) {
                return;
            }
            // requestEach emits one Permission for each requested permission; here that is the
            // single storage permission.
            new RxPermissions(context).requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission permission) {
                            if (permission.granted) {
                                // The picker allows only the remaining slots, for example 3
                                // uploaded images leave room for at most 6 more. Compression is on
                                // because onActivityResult reads each image's compressed path.
                                PictureSelector.create(UpdateRepariResultActivity.this)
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
                                // On denial the picker is not opened; the user only sees a short
                                // toast.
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
                // A blank description is rejected with a toast. Images are optional and go along
                // with whatever is in picturesList.
                if (TextUtils.isEmpty(descEt.getText().toString())) {
                    RxToast.showToast("请输入维修结果");
                } else {
                    // Sends STATUS_END to mark the repair as finished, along with the text and the
                    // comma-joined image paths.
                    getP().updateStatusRepair(id, STATUS_END, descEt.getText().toString(), StringUtil.join(picturesList, ","));
                }
                break;
        }
    }

    /**
     * Presenter callback for a single upload. On success the returned path is appended, so images
     * appear in the order the server answers. On failure the server's message is shown and nothing
     * is added.
     */
    public void getUploadPicturesData(UploadPicturesBean bean) {
        if (bean.isSuccess()) {
            picturesList.add(bean.getData());
            adapter.notifyDataSetChanged();
        } else {
            RxToast.showToast(bean.getMsg());
        }
    }

    public void getDeletePicture(MyBeans bean) {
        // Matches this answer to the oldest pending delete. If the delete failed, that path is
        // still dropped from the queue but stays in picturesList. If the queue is empty, the path
        // is null and the remove below changes nothing.
        String path = pendingDeletes.isEmpty() ? null : pendingDeletes.remove(0);
        if (bean.isSuccess()) {
            picturesList.remove(path);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Always shows the server's message, but closes the screen only when the update succeeded.
     */
    public void statusResult(MyNIckNameBean bean) {
        RxToast.showToast(bean.getMsg());
        if (bean.isSuccess()) {
            Router.pop(context);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other request codes and a cancelled picker.
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == RESULT_OK) {
            List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
            // The stored user id becomes part of each upload name.
            String useId = SharedPref.getInstance().getString("useId", "");
            for (int i = 0; i < localMedia.size(); i++) {
                // Depends on compress(true) in the picker setup, which supplies a compressed path
                // for each image.
                File file = new File(localMedia.get(i).getCompressPath());
                RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/from-data"), file);
                MultipartBody.Part mFile = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
                // Each file is uploaded separately. The name is prefix + user id + batch index +
                // six random characters, for example user "42" and the first file give prefix +
                // "420" followed by six random characters.
                getP().getUploadPicturesData(mFile, string + useId + i + getRandomString(6));
            }
        }
    }

    /**
     * Builds a string of the given length from lowercase letters and digits. Each character is
     * picked with nextInt(36), which always gives an index from 0 to 35 inside the 36-character
     * alphabet.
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
        return R.layout.activity_update_repari_result;
    }

    @Override
    public UpdateRepariResultPresenter newP() {
        return new UpdateRepariResultPresenter();
    }
}
