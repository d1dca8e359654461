/*
 * Edits the user's profile. On start the presenter loads name, phone and avatar into the form, and
 * saving sends all three back. Changing the avatar first asks for camera and storage permission,
 * then opens a single-image picker. The compressed file is uploaded under a generated key, and the
 * returned URL replaces imageUrl and the shown picture. The new avatar reaches the profile only
 * when save is pressed, and a successful save closes the screen.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity.recruitment_activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.vondear.rxtool.view.RxToast;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.Random;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.bean.MyNIckNameBean;
import fenvito.zhongli.com.wook2.bean.UploadPicturesBean;
import fenvito.zhongli.com.wook2.bean.UserInfoBean;
import fenvito.zhongli.com.wook2.presenter.PResumeUserInfoPresenter;
import fenvito.zhongli.com.wook2.utils.GlideEngine;
import fenvito.zhongli.com.wook2.utils.ImageLoader;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 招聘模块_修改个人信息：头像、姓名、电话，保存时三项一起提交
 */
public class ResumeUserInfoActivity extends XActivity<PResumeUserInfoPresenter> {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.nameEt)
    EditText nameEt;
    @BindView(R.id.phoneEt)
    EditText phoneEt;
    @BindView(R.id.saveTv)
    TextView saveTv;

    /**
     * Avatar URL sent on save. getUserInfoResult sets it, each successful upload replaces it, and
     * it is still null if neither has succeeded.
     */
    private String imageUrl;
    /**
     * Prefix of the upload key built in onActivityResult.
     */
    private String string = "uploads.example/";

    @Override
    public void initData(Bundle savedInstanceState) {
        title.setText("个人信息");
        getP().getUserInfo();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_resume_user_info;
    }

    @Override
    public PResumeUserInfoPresenter newP() {
        return new PResumeUserInfoPresenter();
    }

    @OnClick({R.id.back, R.id.image, R.id.saveTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                Router.pop(context);
                break;
            case R.id.image:
                requestPermission();
                break;
            case R.id.saveTv:
                // Name and then phone are checked, and only for emptiness; the image URL is not
                // checked.
                if (TextUtils.isEmpty(nameEt.getText().toString())) {
                    RxToast.showToast("请输入姓名");
                } else if (TextUtils.isEmpty(phoneEt.getText().toString())) {
                    RxToast.showToast("请输入电话");
                } else {
                    getP().updateUserInfo(nameEt.getText().toString(), phoneEt.getText().toString(), imageUrl);
                }
                break;
        }
    }

    public void getUserInfoResult(UserInfoBean bean) {
        // On failure or missing data the form stays empty and nothing is reported.
        if (bean.isSuccess() && bean.getData() != null) {
            nameEt.setText(bean.getData().getName());
            phoneEt.setText(bean.getData().getIphone());
            imageUrl = bean.getData().getImage();
            ImageLoader.loadCicle(context, imageUrl, image);
        }
    }

    public void updateResult(MyNIckNameBean bean) {
        RxToast.showToast(bean.getMsg());
        if (bean.isSuccess()) {
            Router.pop(context);
        }
    }

    public void getUploadPicturesData(UploadPicturesBean bean) {
        if (bean.isSuccess()) {
            // Only the preview and imageUrl change here; the profile keeps its old avatar until
            // save succeeds.
            imageUrl = bean.getData();
            ImageLoader.loadCicle(context, imageUrl, image);
        } else {
            RxToast.showToast(bean.getMsg());
        }
    }

    private void requestPermission() {
        // The emitted Boolean is true only when every requested permission is granted, so refusing
        // either one leads to the warning branch.
        getRxPermissions().request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            // Lets the user take one image from the gallery or the camera,
                            // compresses it, and returns it to onActivityResult under
                            // CHOOSE_REQUEST.
                            PictureSelector.create(ResumeUserInfoActivity.this)
                                    .openGallery(PictureMimeType.ofImage())
                                    .loadImageEngine(GlideEngine.createGlideEngine())
                                    .maxSelectNum(1)
                                    .minSelectNum(1)
                                    .imageSpanCount(4)
                                    .selectionMode(2)
                                    .previewImage(true)
                                    .isCamera(true)
                                    .isZoomAnim(true)
                                    .compress(true)
                                    .forResult(PictureConfig.CHOOSE_REQUEST);
                        } else {
                            RxToast.warning("权限被拒，不能更换头像，请打开拍照权限重试");
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // With maxSelectNum(1) the first entry is the only one. Its compressed path is used
            // because compression was requested.
            String path = PictureSelector.obtainMultipleResult(data).get(0).getCompressPath();
            File file = new File(path);
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/from-data"), file);
            MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
            // The key is the prefix, then the stored user id, then six random characters. For user
            // id "12" and random part "k3x09a", the key is the prefix followed by "12k3x09a".
            String key = string + SharedPref.getInstance().getString("useId", "") + getRandomString(6);
            getP().getUploadPicturesData(part, key);
        }
    }

    /**
     * Each character is drawn independently from the 36 letters and digits, so six characters give
     * 36^6 = 2,176,782,336 possible suffixes. This makes it unlikely that repeated uploads by one
     * user get the same key.
     */
    private String getRandomString(int length) {
        String str = "abcdefghijklmnopqrstuvwxyz0123456789";
        Random random = new Random();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {
            // nextInt(36) returns 0..35, exactly the valid indexes of str.
            sb.append(str.charAt(random.nextInt(36)));
        }
        return sb.toString();
    }
}
