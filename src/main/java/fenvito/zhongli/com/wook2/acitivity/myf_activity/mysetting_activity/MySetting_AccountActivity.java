/*
 * Shows the signed-in user's account details and lets the user replace the avatar. On create and
 * on every restart, the stored user id is sent to the presenter, and getMyFragmentDatas fills the
 * rows from the profile it is given. An avatar change runs along one of two paths. A picked image
 * (request 11) is uploaded straight away, while a camera or album result (5001/5002) is first
 * cropped by UCrop and then uploaded. When getUploadPicturesData receives the returned URL, it
 * shows the image, passes the URL to the presenter and caches it. The userType captured from the
 * profile is later forwarded to the certification screen.
 */
package fenvito.zhongli.com.wook2.acitivity.myf_activity.mysetting_activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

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
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxtool.RxPhotoTool;
import com.vondear.rxtool.view.RxToast;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.acitivity.login_activity.CertificationActivity;
import fenvito.zhongli.com.wook2.acitivity.myf_activity.MyNicknameActivity;
import fenvito.zhongli.com.wook2.acitivity.myf_activity.mysetting_acconut_activity.Account_PasswordActivity;
import fenvito.zhongli.com.wook2.bean.MyFragmentBean;
import fenvito.zhongli.com.wook2.bean.MyNIckNameBean;
import fenvito.zhongli.com.wook2.bean.UploadPicturesBean;
import fenvito.zhongli.com.wook2.presenter.PMySetting_AccountA;
import fenvito.zhongli.com.wook2.utils.GlideEngine;
import fenvito.zhongli.com.wook2.utils.ImageLoader;
import fenvito.zhongli.com.wook2.utils.Utils;
import fenvito.zhongli.com.wook2.utils.diglog.main_fragment.MyRxDialogChoose;
import fenvito.zhongli.com.wook2.utils.diglog.my_fragment.MyChangeHeadDialog;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 设置->账号与安全
 */
public class MySetting_AccountActivity extends XActivity<PMySetting_AccountA> {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.accountSecurity_head)
    LinearLayout accountSecurityHead;
    @BindView(R.id.accountSecurity_autonym)
    LinearLayout accountSecurityAutonym;
    @BindView(R.id.accountSecurity_phone)
    LinearLayout accountSecurityPhone;
    @BindView(R.id.accountSecurity_pas)
    LinearLayout accountSecurityPas;
    @BindView(R.id.accountSecurity_name)
    LinearLayout accountSecurityName;

    @BindView(R.id.accountSecurity_head_img)
    ImageView accountSecurityHeadImg;
    @BindView(R.id.accountSecurity_name_tv)
    TextView accountSecurityNameTv;
    @BindView(R.id.accountSecurity_realName_tv)
    TextView accountSecurityRealNameTv;
    @BindView(R.id.accountSecurity_phone_tv)
    TextView accountSecurityPhoneTv;
    @BindView(R.id.accountSecurity_pas_tv)
    TextView accountSecurityPasTv;
    @BindView(R.id.img_realname)
    ImageView imgRealname;


    @BindView(R.id.line_company_name)
    LinearLayout lineCompanyName;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.view_company)
    View viewCompany;

    /**
     * User id read from SharedPref in initData; it is the empty string when nothing was saved, and
     * that empty id is still sent in requests.
     */
    private String useId;
    /**
     * Null until getMyFragmentDatas has run, so a certification launch before the profile arrives
     * forwards null.
     */
    private String userType;
    /**
     * Built once by initDialog; the null check keeps listeners from being attached twice.
     */
    private MyChangeHeadDialog myChangeHeadDialog;
    /**
     * Only ever 1 in this class, and the post-crop upload runs only while it is 1.
     */
    private int current_choose = 1;
    /**
     * Last file chosen for upload, built from frontPic by either the crop path or the picker path.
     */
    private File fileFront;
    private String frontPic;
    /**
     * Prefix of the key sent with each upload, followed by the user id and six random characters.
     */
    private String imageHost = "cdn.example/";
    /**
     * Output of the most recent successful crop.
     */
    private Uri resultUri;


    /**
     * Sets up the status bar, reads the id and requests the profile; the real-name row stays
     * unclickable until the profile shows no real name.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .keyboardEnable(false)
                .statusBarView(findViewById(getViewId()))
                .init();
        useId = SharedPref.getInstance().getString("useId", "");

        title.setText("账号信息");
        accountSecurityAutonym.setClickable(false);

        getP().getMyFragmentData(useId);
        initDialog();
    }


    /**
     * Cancel dismisses the dialog, and the other two buttons only show a toast.
     */
    private void initDialog() {

        if (myChangeHeadDialog == null) {

            myChangeHeadDialog = new MyChangeHeadDialog(context);

            TextView cancel = myChangeHeadDialog.getCancel();
            TextView photograph = myChangeHeadDialog.getPhotograph();
            TextView choosePhotos = myChangeHeadDialog.getChoosePhotos();

            cancel.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    myChangeHeadDialog.dismiss();
                }
            });

            photograph.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {

                    RxToast.warning("相机");
                }
            });

            choosePhotos.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    RxToast.warning("相册");

                }
            });
        }

    }

    @Override
    public PMySetting_AccountA newP() {
        return new PMySetting_AccountA();
    }

    /**
     * Reloads the profile on return from another screen, so changes made there, such as a new
     * nickname or certification, show up here.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        getP().getMyFragmentData(useId);
    }

    /**
     * Single handler for the six rows bound with ButterKnife, chosen by view id.
     */
    @OnClick({R.id.back, R.id.accountSecurity_head, R.id.accountSecurity_autonym, R.id.accountSecurity_phone,
            R.id.accountSecurity_pas, R.id.accountSecurity_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                Router.pop(context);
                break;

            // Opens the single-image picker, whose result comes back as request code 11.
            case R.id.accountSecurity_head://头像
                showAlbum();

                break;

            // Reached only after getMyFragmentDatas made the row clickable, meaning the profile
            // had no real name.
            case R.id.accountSecurity_autonym://实名认证
                Router.newIntent(context)
                        .putString("uid", useId)
                        .putString("userType", userType)
                        .to(CertificationActivity.class)
                        .launch();
                break;

            case R.id.accountSecurity_phone://手机号码

                break;

            case R.id.accountSecurity_pas:
                Router.newIntent(context)
                        .to(Account_PasswordActivity.class)
                        .launch();

                break;

            // Pops this screen before opening the nickname editor and passes along the name
            // currently shown.
            case R.id.accountSecurity_name://用户昵称
                Router.pop(this);
                Router.newIntent(context)
                        .putString("name", accountSecurityNameTv.getText().toString())
                        .to(MyNicknameActivity.class)
                        .launch();

                break;

        }

    }


    /**
     * Both permissions are asked for together, and RxPermissions emits true only when every one of
     * them is granted.
     */
    private void requestPermission() {

        getRxPermissions()
                .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {

                        if (aBoolean) {
                            upLoadPic();
                        } else {
                            RxToast.warning("权限MyRxDialogChoose被拒，不能更换头像，请打开拍照权限重试");
                        }

                    }
                });

    }


    private void upLoadPic() {
        new MyRxDialogChoose(context).show();
    }


    /**
     * Dispatches on request code. Camera (5001) and album (5002) results are cropped first, a
     * finished crop is uploaded, and a picker result (11) is uploaded as it is.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {

            //单独拍照返回
            case 5001:// 拍照
                if (resultCode == RESULT_OK) {
                    // The camera writes to the Uri that RxPhotoTool stores statically, so that Uri
                    // is cropped instead of anything taken from data.
                    initUCrop(RxPhotoTool.imageUriFromCamera);

                }
                break;

            case 5002://从相册中取

                if (resultCode == RESULT_OK) {
                    initUCrop(data.getData());//获得原文件
                }

                break;

            case UCrop.REQUEST_CROP://裁剪回调，上传图片

                if (resultCode == RESULT_OK) {
                    // A successful crop always carries an output Uri, and its path is a local file
                    // in the cache dir chosen by initUCrop.
                    resultUri = UCrop.getOutput(data);
                    if (current_choose == 1) {
                        frontPic = resultUri.getPath();
                        if (!RxDataTool.isEmpty(frontPic)) {
                            fileFront = new File(frontPic);
                            RequestBody requestFileFront = RequestBody.create(MediaType.parse("multipart/from-data"), fileFront);
                            MultipartBody.Part frontParBody = MultipartBody.Part.createFormData("file", fileFront.getName(),
                                    requestFileFront);

                            ViewUtil.showLoading(context, true);

                            String userId = SharedPref.getInstance().getString("useId", "");
                            // The upload key is imageHost plus the user id plus six random
                            // characters, so for id 42 the suffix looks like "42a7k0qz". The id is
                            // read again from SharedPref here rather than taken from useId.
                            getP().getUploadPicturesData(frontParBody, imageHost + userId + getRandomString(6));

                        }
                    }

                } else if (resultCode == UCrop.RESULT_ERROR) {
                    UCrop.getError(data);
                }

                break;

            case UCrop.RESULT_ERROR:
                UCrop.getError(data);

                break;


            // showAlbum sets both min and max selection to 1, so the first item is the only one,
            // and compress(true) fills its compress path.
            case 11:// 相册选择回调  压缩后的地址
                if (resultCode == RESULT_OK) {

                    List<LocalMedia> list1 = PictureSelector.obtainMultipleResult(data);

                    frontPic = list1.get(0).getCompressPath();

                    if (!RxDataTool.isEmpty(frontPic)) {
                        fileFront = new File(frontPic);
                        RequestBody requestFileFront = RequestBody.create(MediaType.parse("multipart/from-data"), fileFront);
                        MultipartBody.Part frontParBody = MultipartBody.Part.createFormData("file", fileFront.getName(),
                                requestFileFront);
                        ViewUtil.showLoading(context, true);

                        String userId = SharedPref.getInstance().getString("useId", "");
                        // Same upload step as the crop branch, but for the already compressed
                        // picker file.
                        getP().getUploadPicturesData(frontParBody, imageHost + userId + getRandomString(6));

                    }
                } else if (resultCode == UCrop.RESULT_ERROR) {
                    UCrop.getError(data);
                }

                break;
        }
        // Called last, so the base class still sees every result after this class has handled its
        // own codes.
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * 生成随机字符
     */
    public String getRandomString(int length) {
        String str = "abcdefghijklmnopqrstuvwxyz0123456789";//生成字符串从此序列中取
        Random random = new Random();
        StringBuffer sb = new StringBuffer();

        for (int i = 0; i < length; i++) {
            int number = random.nextInt(36);//生成范围为[0,36)
            sb.append(str.charAt(number));//返回字节指定索引处的值
        }
        return sb.toString();
    }


    /*剪裁图片*/
    private void initUCrop(Uri path) {

        // The output is named by the time to the second in the cache dir, so two crops within one
        // second write to the same file.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA);
        long timeMillis = System.currentTimeMillis();
        String imageName = dateFormat.format(new Date(timeMillis));

        Uri destinationUri = Uri.fromFile(new File(context.getCacheDir(), imageName + ".jpeg"));//合成文件
        UCrop.Options options = new UCrop.Options();
        //设置缩放和旋转手势
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.ALL);

        options.setToolbarColor(ActivityCompat.getColor(context, R.color.titleColor));
        options.setStatusBarColor(ActivityCompat.getColor(context, R.color.titleColor));
        // Crops to a square of at most 1000 by 1000 pixels. UCrop returns through onActivityResult
        // with UCrop.REQUEST_CROP.
        UCrop.of(path, destinationUri)
                .withAspectRatio(10, 10)
                .withMaxResultSize(1000, 1000)//(width, height)
                .withOptions(options)
                .start(this);
    }


    private void showAlbum() {
        // The picker allows exactly one image, offers a camera tile in a four-column grid, and
        // compresses the chosen file before returning under request code 11.
        PictureSelector.create(context)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(1)// 最大选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                .previewImage(true)// 是否可预览图片 true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .compress(true) // 是否压缩 true or false
                .glideOverride(70, 70)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .forResult(11);
    }


    public void getMyNIckNameDatas(MyNIckNameBean myNIckNameBean) {

    }

    /**
     * Fills the screen from the profile. userType "1" shows the company row and its divider, and
     * any other value hides both.
     */
    public void getMyFragmentDatas(MyFragmentBean myFragmentBean) {
        String userUrl = myFragmentBean.getData().getUserUrl();

        //获取用户类型
        userType = myFragmentBean.getData().getUserType();
        if (userType.equals("1")) {
            //企业用户显示公司名称
            lineCompanyName.setVisibility(View.VISIBLE);
            viewCompany.setVisibility(View.VISIBLE);
            tvCompanyName.setText(myFragmentBean.getData().getClassName());
        } else {
            lineCompanyName.setVisibility(View.GONE);
            viewCompany.setVisibility(View.GONE);
        }

        ImageLoader.loadCircular(context, userUrl, accountSecurityHeadImg);

        String userName = myFragmentBean.getData().getUserName();
        accountSecurityNameTv.setText(userName);
        String realName = myFragmentBean.getData().getRealName();
        // With no real name, the row shows a hint and an arrow and becomes clickable; otherwise it
        // shows the name and cannot be clicked.
        if (TextUtils.isEmpty(realName)) {
            accountSecurityRealNameTv.setHint("请去实名认证");
            imgRealname.setVisibility(View.VISIBLE);
            accountSecurityAutonym.setClickable(true);
        } else {
            accountSecurityRealNameTv.setText(realName);
            imgRealname.setVisibility(View.GONE);
            accountSecurityAutonym.setClickable(false);
        }
        String phone = myFragmentBean.getData().getPhone();
        accountSecurityPhoneTv.setText(phone);


    }

    /**
     * Runs only when the upload returned a URL. It shows the avatar at once, sends the URL with
     * the user id to the presenter, caches it as "userUrl" and calls Utils.refreshUser.
     */
    public void getUploadPicturesData(UploadPicturesBean data) {

        if (data.getData() != null) {

            String url = data.getData();

            ImageLoader.loadCircular(context, url, accountSecurityHeadImg);
            //修改头像
            getP().getMyNIckNameData(useId, url);
            SharedPref.getInstance().putString("userUrl", url);
            Utils.refreshUser(context);

        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_mysetting_accountsecurity;
    }


}
