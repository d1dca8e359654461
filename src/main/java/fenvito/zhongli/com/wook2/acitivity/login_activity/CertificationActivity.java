/*
 * Lets a user upload identity-card photos and a business-licence photo and submit them for
 * real-name verification. On start it asks the presenter for the current verification state;
 * getIsRealname stores ifReal and userType and shows the card section, the licence section or
 * both. Tapping an image sets choose_index, requests camera and storage permission and opens a
 * single-image picker. onActivityResult uploads the chosen compressed file, and the presenter's
 * replies set the isSucceed flags. The submit button checks those flags against ifReal, userType
 * and the optional "type" extra, then sends one of three submission codes; getSubmitRealName
 * closes the screen.
 */
package fenvito.zhongli.com.wook2.acitivity.login_activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xdroidmvp.util.ViewUtil;

import com.bumptech.glide.Glide;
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

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.bean.BusinessLicenseBean;
import fenvito.zhongli.com.wook2.bean.CertificationBean;
import fenvito.zhongli.com.wook2.bean.mybean.IsLoginLabelBean;
import fenvito.zhongli.com.wook2.bean.mybean.MyBeans;
import fenvito.zhongli.com.wook2.presenter.PCertificationA;
import fenvito.zhongli.com.wook2.utils.GlideEngine;
import fenvito.zhongli.com.wook2.utils.diglog.main_fragment.MyRxDialogChoose;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 实名认证
 */
public class CertificationActivity extends XActivity<PCertificationA> {

    @BindView(R.id.iv_identity_card_z)
    ImageView ivIdentityCardZ;
    @BindView(R.id.iv_identity_card_f)
    ImageView ivIdentityCardF;
    @BindView(R.id.certification_submit)
    TextView certificationSubmit;
    @BindView(R.id.line_certification_card)
    LinearLayout lineCertificationCard;
    @BindView(R.id.line_certification_business)
    LinearLayout lineCertificationBusiness;
    @BindView(R.id.certification_warn)
    TextView certificationWarn;
    @BindView(R.id.certification_businessLicense)
    ImageView certificationBusinessLicense;
    /**
     * Last picked file; reused for every upload.
     */
    private File fileFront;
    /**
     * Which image is being picked: 0 card front, 1 card back, 3 business licence. It is set before
     * the picker opens and read again when the upload reply returns, so a later tap changes where
     * that reply is shown.
     */
    private int choose_index;
    private String frontPic;
    /**
     * Data field of the last card upload reply; only the value "normal" lets the image and flag
     * update.
     */
    private String data;
    private String uid;
    private Uri resultUri;
    /**
     * Upload flags for card front, card back and licence; submit reads them, and this screen only
     * ever sets them to true.
     */
    private boolean isSucceedOne = false;
    private boolean isSucceedTwo = false;
    private boolean isSucceedThree = false;
    /**
     * Both stay null until getIsRealname succeeds; while null, submit does nothing unless the type
     * extra is present.
     */
    private String ifReal;
    private String userType;
    private String image_status;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    /**
     * Non-null when the caller passed a "type" extra; switches both the layout and the submit
     * rules to licence-only mode.
     */
    private String change;

    @Override
    public void initData(Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).keyboardEnable(false)
                .statusBarView(findViewById(getViewId())).init();
        title.setText("实名认证");
        // Reads the user id stored under "useId" at login, defaulting to an empty string.
        uid = SharedPref.getInstance().getString("useId", "");
        change = getIntent().getStringExtra("type");
        // The reply arrives in getIsRealname, which decides which sections are visible.
        getP().getIsRealname();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_certification;
    }

    @Override
    public PCertificationA newP() {
        return new PCertificationA();
    }

    //拍照(身份证正面 )

    /**
     * 参数解释：
     * choose_index  0:身份证正面     1:身份证反面   3:营业执照
     */
    private void certification_sZ() {
        // RxPermissions emits true only when both permissions are granted, and only then does the
        // picker open.
        getRxPermissions().request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if (aBoolean) {
                    showAlbum();
                } else {
                    RxToast.warning("权限MyRxDialogChoose被拒，不能更换头像，请打开拍照权限重试");
                }
            }
        });
    }

    /*
     * 选择拍照还是图库
     */
    private void upLoadPic() {
        MyRxDialogChoose rxDialogChooseImage = new MyRxDialogChoose(context);
        rxDialogChooseImage.show();
    }

    private void certification_sF() {
        getRxPermissions().request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if (aBoolean) {
                    showAlbum();
                } else {
                    RxToast.warning("权限MyRxDialogChoose被拒，不能更换头像，请打开拍照权限重试");
                }
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 11:// 回调图片选择的数据
                if (resultCode == RESULT_OK) {
                    // The picker allows exactly one image, so only element 0 is read.
                    List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                    if (choose_index == 0) {
                        // compress(true) in showAlbum is what makes a compressed path available
                        // here.
                        frontPic = result.get(0).getCompressPath();
                        if (!RxDataTool.isEmpty(frontPic)) {
                            fileFront = new File(frontPic);
                            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/from-data"), fileFront);
                            MultipartBody.Part part = MultipartBody.Part.createFormData("pic", fileFront.getName(), requestBody);
                            ViewUtil.showLoading(context, true);
                            // Card images go to getCertificationData along with the index; the
                            // reply is later routed by choose_index.
                            getP().getCertificationData(part, choose_index, uid);
                        }
                    }
                    if (choose_index == 1) {
                        frontPic = result.get(0).getCompressPath();
                        if (!RxDataTool.isEmpty(frontPic)) {
                            fileFront = new File(frontPic);
                            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/from-data"), fileFront);
                            MultipartBody.Part part = MultipartBody.Part.createFormData("pic", fileFront.getName(), requestBody);
                            ViewUtil.showLoading(context, true);
                            getP().getCertificationData(part, choose_index, uid);
                        }
                    }
                    if (choose_index == 3) {
                        frontPic = result.get(0).getCompressPath();
                        if (!RxDataTool.isEmpty(frontPic)) {
                            fileFront = new File(frontPic);
                            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/from-data"), fileFront);
                            MultipartBody.Part part = MultipartBody.Part.createFormData("pic", fileFront.getName(), requestBody);
                            ViewUtil.showLoading(context, true);
                            // The licence upload carries no index; getBusinessLicenseDatas checks
                            // choose_index itself.
                            getP().getBusinessLicenseData(part,uid);
                        }
                    }
                } else if (resultCode == UCrop.RESULT_ERROR) {
                    UCrop.getError(data);
                }
                break;
            case 5001:// 回调拍照的数据
                if (resultCode == RESULT_OK) {
                    // The camera photo is stored at the URI RxPhotoTool kept, and that URI is
                    // handed to the cropper.
                    initUCrop(RxPhotoTool.imageUriFromCamera);
                }
                break;
            case 5002:
                if (resultCode == RESULT_OK) {
                    // 用户从图库选择图片后会返回所选图片的Uri，用UCrop返回其截剪图片的Uri
                    Uri uri = data.getData();
                    initUCrop(uri);
                }
                break;
            case UCrop.RESULT_ERROR:
                UCrop.getError(data);
                break;
            default:
                break;
        }
        // Passed on to the superclass after local handling, so other result handlers still receive
        // it.
        super.onActivityResult(requestCode, resultCode, data);
    }
    /**
     * 调用相册：
     */
    private void showAlbum() {
        // Request code 11 here must match the first case in onActivityResult.
        PictureSelector.create(context)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .maxSelectNum(1)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .selectionMode(PictureConfig.MULTIPLE)// 选择模式
                .previewImage(true)// 是否可预览图片 true or false
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .compress(true)// 是否压缩 true or false
                .glideOverride(70, 70)// int glide加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .forResult(11);// 结果回调onActivityResult code
    }

    /**
     * 调用截图：
     */
    private void initUCrop(Uri uri) {
        // Names the crop output after the current time to the second, pattern yyyyMMdd_HHmmss plus
        // ".jpeg", inside the app cache directory.
        String destinationFileName = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date(System.currentTimeMillis()));
        Uri destinationUri = Uri.fromFile(new File(context.getCacheDir(), destinationFileName + ".jpeg"));
        UCrop.Options options = new UCrop.Options();
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.ALL);
        //修改标题栏颜色
        options.setToolbarColor(ActivityCompat.getColor(context, R.color.titleColor));
        options.setStatusBarColor(ActivityCompat.getColor(context, R.color.titleColor));
        //最大比例
        options.setMaxScaleMultiplier(200);
        //用于设置动画帧持续时间, 以毫秒为单位
        options.setImageToCropBoundsAnimDuration(666);
        //设置裁剪框可见或不可见
        options.setShowCropFrame(false);
        //设置裁剪网格线的颜色
        options.setCropGridColor(getResources().getColor(R.color.purple_706));
        // Equal ratio values give a square crop, capped at 1000 by 1000 pixels; the cropper
        // reports back to this activity's onActivityResult.
        UCrop.of(uri, destinationUri)
                //可以设置裁剪框比例
                .withAspectRatio(10f, 10f)
                //设置裁剪结果的最大尺寸
                .withMaxResultSize(1000, 1000)
                .withOptions(options)
                .start(this);
    }

    /**
     * Reply to a card upload; the image URL comes back in the code field and is shown in the view
     * chosen by choose_index.
     */
    public void getCertificationData(CertificationBean bean) {
        data = bean.getData();
        String code = bean.getCode();
        // A successful reply whose data is not "normal" neither updates the image nor shows an
        // error; only a failed reply shows the toast.
        if (bean.isSuccess()) {
            if (data.equals("normal")) {
                if (choose_index == 0) {
                    Glide.with(context).load(code).into(ivIdentityCardZ);
                    isSucceedOne = true;
                } else if (choose_index == 1) {
                    Glide.with(context).load(code).into(ivIdentityCardF);
                    isSucceedTwo = true;
                }
            }
        } else {
            Toast.makeText(context, "请正确上传身份证", Toast.LENGTH_SHORT).show();
        }

    }

//提交信息

    @OnClick({R.id.certification_businessLicense, R.id.certification_submit, R.id.iv_identity_card_z, R.id.iv_identity_card_f,R.id.back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                Router.pop(context);
                break;
            case R.id.certification_submit:
//              "0":身份证反面成功 身份证正面的成功  或者  失败
//              "1" :营业正面成功  不成功
                if(change!=null){
                    if (isSucceedThree) {
                        getP().getSubmitRealName(uid, "1");
                    } else {
                        RxToast.error("请上传所有证件");
                    }
                }else if (ifReal != null && userType != null) {
                    if (ifReal.equals("0")) {
                        if (userType.equals("0")) {
                            if (isSucceedOne && isSucceedTwo) {
                                getP().getSubmitRealName(uid, "0");
                            } else {
                                RxToast.error("请上传所有证件");
                            }
                        } else if (userType.equals("2") || userType.equals("4")) {
                            if (isSucceedOne && isSucceedTwo && isSucceedThree) {
                                getP().getSubmitRealName(uid, "2");
                            } else {
                                RxToast.error("请上传所有证件");
                            }
                        }
                    } else {
                        if (userType.equals("0")) {
                            if (isSucceedOne && isSucceedTwo) {
                                getP().getSubmitRealName(uid, "0");
                            } else {
                                RxToast.error("请上传所有证件");
                            }
                        } else if (userType.equals("2") || userType.equals("4")) {
                            if (isSucceedThree) {
                                getP().getSubmitRealName(uid, "1");
                            } else {
                                RxToast.error("请上传所有证件");
                            }
                        }
                    }
                }
                break;
            case R.id.iv_identity_card_z:
                // The index must be set before the picker opens, because onActivityResult reads it
                // to choose the upload.
                choose_index = 0;
                certification_sZ();
                break;
            case R.id.iv_identity_card_f:
                choose_index = 1;
                certification_sF();
                break;
            case R.id.certification_businessLicense:
                choose_index = 3;
                certification_bl();
                break;

        }
    }

    //营业执照
    private void certification_bl() {
        // Same permission and picker flow as the card sides; choose_index decides which upload
        // runs.
        getRxPermissions().request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if (aBoolean) {
                    showAlbum();
                } else {
                    RxToast.warning("权限MyRxDialogChoose被拒，不能更换头像，请打开拍照权限重试");
                }
            }
        });
    }

    //营业执照
    public void getBusinessLicenseDatas(BusinessLicenseBean bean) {
        if(bean.isSuccess()) {
            // A licence reply counts only while choose_index is still 3; if a card image was
            // tapped in the meantime, the flag stays false.
            if (choose_index == 3) {
                isSucceedThree = true;
                Glide.with(context).load(bean.getCode()).into(certificationBusinessLicense);
            }
        }else {
            RxToast.warning("请上传正确证件");
        }
    }

    //判断是否实名
    public void getIsRealname(IsLoginLabelBean bean){
        if(bean.isSuccess()){
            // Kept for the submit rules and getSubmitRealName as well as for the layout below.
            ifReal = bean.getData().getIfReal();
            userType = bean.getData().getUserType();
            // With the type extra, only the licence section is shown, whatever ifReal and userType
            // say.
            if(change!=null){
                type.setText("租赁商认证");
                lineCertificationCard.setVisibility(View.GONE);
                lineCertificationBusiness.setVisibility(View.VISIBLE);
            }else {
                // ifReal "0" shows the card section for userType "0", "2" and "4", adding the
                // licence for "2" and "4". Otherwise "0" shows only cards and "2" or "4" only the
                // licence, matching the submit rules; "1" and "3" leave the layout as inflated.
                if (ifReal.equals("0")) {
                    if (userType.equals("0")) {
                        type.setText("实名认证");
                        lineCertificationCard.setVisibility(View.VISIBLE);
                        lineCertificationBusiness.setVisibility(View.GONE);
                    } else if (userType.equals("1") || userType.equals("3")) {

                    } else if (userType.equals("2")) {
                        type.setText("实名认证");
                        lineCertificationCard.setVisibility(View.VISIBLE);
                        lineCertificationBusiness.setVisibility(View.VISIBLE);

                    } else if (userType.equals("4")) {
                        type.setText("实名认证");
                        lineCertificationCard.setVisibility(View.VISIBLE);
                        lineCertificationBusiness.setVisibility(View.VISIBLE);

                    }
                } else {
                    if (userType.equals("0")) {
                        type.setText("个人认证");
                        lineCertificationCard.setVisibility(View.VISIBLE);
                        lineCertificationBusiness.setVisibility(View.GONE);
                    } else if (userType.equals("1") || userType.equals("3")) {

                    } else if (userType.equals("2")) {
                        type.setText("租赁商认证");
                        lineCertificationCard.setVisibility(View.GONE);
                        lineCertificationBusiness.setVisibility(View.VISIBLE);
                    } else if (userType.equals("4")) {
                        type.setText("厂家认证");
                        lineCertificationCard.setVisibility(View.GONE);
                        lineCertificationBusiness.setVisibility(View.VISIBLE);
                    }
                }
            }


        }
    }

    //提交实名认证
    public void getSubmitRealName(MyBeans beans){
        if(beans.isSuccess()){
            // When ifReal is not "0", userType "2" just closes the screen; other types also open
            // the success screen with isHave "true". When ifReal is "0", the success screen opens
            // without that extra.
            if(!ifReal.equals("0")){
                if(userType.equals("2")){
                    Router.pop(this);
                }else {
                    Router.pop(this);
                    Router.newIntent(context).putString("isHave", "true").to(CertificationSuccessActivity.class).launch();
                }
            }else {
                Router.pop(this);
                Router.newIntent(context).to(CertificationSuccessActivity.class).launch();
            }
        }
        // The server message is shown on failure as well as on success.
        Toast.makeText(context,beans.getMsg(),Toast.LENGTH_SHORT).show();
    }
}
