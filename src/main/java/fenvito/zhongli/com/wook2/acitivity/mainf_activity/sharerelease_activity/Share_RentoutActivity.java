/*
 * Lets a user publish a new rental listing or edit an existing one, collecting text fields, a
 * category and up to nine images. Intent extras choose the mode: a non-empty "state" fills the
 * form from extras and later sends an update for "id", otherwise a create request is sent. Images
 * are picked in a gallery after a storage permission check, then uploaded one by one through the
 * presenter. The returned paths gather in picturesList, which is comma-joined on submit. Presenter
 * results for upload, publish, update and delete come back into the public get... methods, which
 * change the list and refresh the grid adapter.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity.sharerelease_activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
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
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.sharerelease_activity.category_selection.Category_SelectionActivity;
import fenvito.zhongli.com.wook2.adapter.myadapter.ShareImageAdapter;
import fenvito.zhongli.com.wook2.bean.ShareRentoutBean;
import fenvito.zhongli.com.wook2.bean.UploadPicturesBean;
import fenvito.zhongli.com.wook2.bean.mybean.MyBeans;
import fenvito.zhongli.com.wook2.presenter.PShareRentoutA;
import fenvito.zhongli.com.wook2.utils.FullyGridLayoutManager;
import fenvito.zhongli.com.wook2.utils.GlideEngine;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.jsoup.helper.StringUtil;

public class Share_RentoutActivity extends XActivity<PShareRentoutA> {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.share_rentout_ed1)
    EditText shareRentoutEd1;
    @BindView(R.id.share_rentout_ed2)
    EditText shareRentoutEd2;
    @BindView(R.id.share_rentout_tv1)
    TextView shareRentoutTv1;
    @BindView(R.id.share_rentout_ed3)
    EditText shareRentoutEd3;
    @BindView(R.id.share_rentout_ed4)
    EditText shareRentoutEd4;
    @BindView(R.id.share_rentout_ed5)
    EditText shareRentoutEd5;
    @BindView(R.id.share_rentout_ed6)
    EditText shareRentoutEd6;
    @BindView(R.id.share_rentout_ed7)
    EditText shareRentoutEd7;
    @BindView(R.id.share_rentout_fabu)
    TextView shareRentoutFabu;
    @BindView(R.id.share_rentoutRlv)
    RecyclerView shareRentoutRlv;//选择图片显示
    /**
     * Holds the paths returned for uploaded images, or those split from the "images" extra when
     * editing; the adapter is notified after each change, and submit joins the list with commas.
     */
    private List<String> picturesList = new ArrayList<>();//图片路径
    private ShareImageAdapter adapter;//选择图片适配器
    /**
     * Upper bound on images; showAlbum subtracts the current count from it, so the picker only
     * offers the remaining slots.
     */
    private int maxSelectNum = 9; //选择最多的图片数量


    private PopupWindow pop;
    private String category;//品类的名称
    /**
     * Taken from the "genre" extra when editing and replaced by the "labelid" result of category
     * selection; sent as the label id on submit, so an edit that never reopens the category keeps
     * the original one.
     */
    private String labeluid;//标签的uid
    private String useId;//用户的uid
    /**
     * Prefix of the name passed with each upload, followed by the user id, the image index and six
     * random characters.
     */
    private String string = "cdn.example/";//图片加前缀
    /**
     * Runs when the adapter's add tile is tapped; requestEach emits one Permission per requested
     * permission, so with this single permission the gallery opens once when it is granted and a
     * toast shows when it is denied.
     */
    private ShareImageAdapter.onAddPicClickListener onAddPicClickListener = new ShareImageAdapter.onAddPicClickListener() {//接口回调选择图片
        @Override
        public void onAddPicClick() {
            RxPermissions rxPermissions = new RxPermissions(context);
            rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission permission) {
                            if (permission.granted) {//允许
                                // 用户已经同意该权限
                                showAlbum();
                            } else {//拒绝
                                Toast.makeText(context, "拒绝", Toast.LENGTH_SHORT).show();

                            }
                        }
                    });
        }
    };
    private String types;
    /**
     * Paths whose delete request is still pending, in request order; getDeletePicture takes them
     * from the front, so each response is paired with the oldest outstanding request.
     */
    private List<String> deletePaths = new ArrayList<>();//待删除图片路径
    /**
     * Non-empty means edit mode, which makes initData prefill the form and makes submit call the
     * update instead of the create request.
     */
    private String state;//类型
    private String id;//数据id

    @Override
    public void initData(Bundle savedInstanceState) {
        title.setText("租赁发布");
         useId = SharedPref.getInstance().getString("useId", "");//用户id
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .keyboardEnable(false)
                .statusBarView(findViewById(getViewId()))
                .init();
        Intent intent = getIntent();
        types = intent.getStringExtra("types");

        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 5, GridLayoutManager.VERTICAL, false);
        shareRentoutRlv.setLayoutManager(manager);
        adapter = new ShareImageAdapter(this, onAddPicClickListener);
        adapter.setList(picturesList);
        adapter.setSelectMax(maxSelectNum);
        shareRentoutRlv.setAdapter(adapter);
        // Deleting does not remove the image at once: the path is queued and a delete request is
        // sent, and only a successful response in getDeletePicture takes it out of the list.
        adapter.setOnItemClickListener(new ShareImageAdapter.OnItemClickListener() {//删除图片
            @Override
            public void onItemClick(int position, View v) {
            }

            @Override
            public void onItemDeleteClick(int position, View v) {
                // 删除图片
                deletePaths.add(picturesList.get(position));
                getP().getDeletePicture(picturesList.get(position));
            }
        });
        state = intent.getStringExtra("state");//传值类型
        id = intent.getStringExtra("id");
        String theme = intent.getStringExtra("theme");
        String model = intent.getStringExtra("model");
        labeluid = intent.getStringExtra("genre");
        String name = intent.getStringExtra("name");
        String factory = intent.getStringExtra("factory");
        String price = intent.getStringExtra("price");
        String unit = intent.getStringExtra("unit");
        String num = intent.getStringExtra("num");
        String description = intent.getStringExtra("description");
        String images = intent.getStringExtra("images");
        if (!TextUtils.isEmpty(state)) {//编辑时候传值
            shareRentoutEd1.setText(theme);
            shareRentoutEd2.setText(model);
            shareRentoutEd3.setText(factory);
            shareRentoutEd4.setText(price);//价格
            shareRentoutEd5.setText(num);
            shareRentoutEd6.setText(description);//设备描述
            shareRentoutEd7.setText(unit);//价格单位
            shareRentoutTv1.setText(name);//类别
            // The "images" extra is comma-separated, the same format submit produces; for example
            // "a.jpg,b.jpg" yields two grid entries.
            if (!RxDataTool.isNullString(images)) {
                String[] split = images.split(",");
                for (int i = 0; i < split.length; i++) {
                    picturesList.add(split[i]);
                }
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public PShareRentoutA newP() {
        return new PShareRentoutA();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_share__rentout;
    }



    @OnClick({R.id.back, R.id.title, R.id.share_rentout_ed1, R.id.share_rentout_ed2, R.id.share_rentout_tv1, R.id.share_rentout_ed3
            , R.id.share_rentout_ed4, R.id.share_rentout_ed5, R.id.share_rentout_ed6,  R.id.share_rentout_fabu})
    public void onViewClicked(View view) {
        // Only the back arrow, the category label and the publish button act; the other bound
        // views fall through to an empty case.
        switch (view.getId()) {
            case R.id.back://返回
                Router.pop(context);
                break;
            case R.id.share_rentout_ed1://主题
            case R.id.share_rentout_ed2:
            case R.id.share_rentout_ed3:
            case R.id.share_rentout_ed4:
            case R.id.share_rentout_ed5:
            case R.id.share_rentout_ed6:
            case R.id.title:
                break;
            case R.id.share_rentout_tv1://类别
                Intent intent1 = new Intent(this, Category_SelectionActivity.class);
                // Request code 1 is matched in onActivityResult together with result code 2 to
                // read the chosen category.
                startActivityForResult(intent1, 1);
                break;
            case R.id.share_rentout_fabu:
                String theme = shareRentoutEd1.getText().toString();
                String model = shareRentoutEd2.getText().toString();
                String factory = shareRentoutEd3.getText().toString();
                String price = shareRentoutEd4.getText().toString();
                String num = shareRentoutEd5.getText().toString();
                String description = shareRentoutEd6.getText().toString();
                String name = shareRentoutTv1.getText().toString();
                String unit = shareRentoutEd7.getText().toString();
                // Fields are checked in a fixed order, and the first empty one shows a warning and
                // stops the submit, so at most one warning appears per tap.
                if (RxDataTool.isNullString(theme)){
                    RxToast.warning("名称不能为空");
                    return;
                }
                if (RxDataTool.isNullString(model)){
                    RxToast.warning("型号不能为空");
                    return;
                }
                if (RxDataTool.isNullString(name)){
                    RxToast.warning("标签不能为空");
                    return;
                }

                if (RxDataTool.isNullString(factory)){
                    RxToast.warning("厂家不能为空");
                    return;
                }
                if (RxDataTool.isNullString(price)) {
                    RxToast.warning("价格不能为空");
                    return;
                }
                if (RxDataTool.isNullString(unit)) {
                    RxToast.warning("价格单位不能为空");
                    return;
                }
                if (RxDataTool.isNullString(num)) {
                    RxToast.warning("库存不能为空");
                    return;
                }
                if (RxDataTool.isNullString(description)) {
                    RxToast.warning("请输入设备描述");
                    return;
                }
                if (!RxDataTool.isNullString(description)) {
                    // The length is counted on the raw text without trimming; a 9-character
                    // description is rejected and a 10-character one passes.
                    if (description.length() < 10) {
                        RxToast.warning("设备描述不得少于10个字");
                        return;
                    }
                }
                // Counts only paths already in the list, so an image whose upload response has not
                // arrived yet does not satisfy this check.
                if (picturesList.size() == 0) {
                    RxToast.warning("请至少选择一张图片");
                    return;
                }

                // An empty state sends a create request; otherwise the update also carries the id
                // from the intent, with the same fields in the same order.
                if (TextUtils.isEmpty(state)){
                    // The unit is sent with a leading slash after any leading slashes are
                    // removed, so "天" becomes "/天". Images go as one comma-joined string.
                    getP().getShareRentoutData(theme, labeluid, description, factory, model, price, num
                            , "/"+unit.replaceAll("^/+",""), StringUtil.join(picturesList, ",")
                            , useId);

                }else{
                    getP().getRentouUpdate(id, theme, labeluid, description, factory, model, price, num
                            , "/"+unit.replaceAll("^/+",""), StringUtil.join(picturesList, ",")
                            , useId);
                }


                break;
        }
    }


    /**
     * 上传图片的
     *
     * @param bean
     */
    public void getUploadPicturesData(UploadPicturesBean bean) {
        // Called for each upload response; appends the returned path and redraws the grid.
        String data = bean.getData();
        picturesList.add(data);
        adapter.notifyDataSetChanged();
    }

    /**
     * 发布租赁信息的
     *
     * @param bean
     */
    public void getShareRentoutData(ShareRentoutBean bean) {
        // On success, closes this screen and opens IssueSucceedActivity with type "2" and the id
        // from the response. On failure, only the message is shown and the form stays open for
        // another attempt.
        if (bean.isSuccess()) {
            Toast.makeText(context, bean.getMsg(), Toast.LENGTH_SHORT).show();
            Router.pop(this);
            Router.newIntent(context).putString("type", "2").putString("id", bean.getData()).to(IssueSucceedActivity.class).launch();
        } else {
            Toast.makeText(context, bean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 修改租赁信息的
     *
     * @param bean
     */
    public void getRentoutUpdate(MyBeans bean) {
        // Same flow as getShareRentoutData, but for the update response.
        if (bean.isSuccess()) {
            Toast.makeText(context, bean.getMsg(), Toast.LENGTH_SHORT).show();
            Router.pop(this);
            Router.newIntent(context).putString("type", "2").putString("id", bean.getData()).to(IssueSucceedActivity.class).launch();
            Toast.makeText(context, bean.getMsg(), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(context, bean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }





    public void getDeletePicture(MyBeans bean) {
        // The oldest pending path is taken even when the response reports failure, which keeps
        // later responses paired with the right paths; on failure the image simply stays in the
        // list.
        String path = deletePaths.isEmpty() ? null : deletePaths.remove(0);
        if (bean.isSuccess()) {
            // 删除图片
            picturesList.remove(path);
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker result is handled only under RESULT_OK, while the category result uses custom
        // result code 2 and is checked separately below.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case PictureConfig.CHOOSE_REQUEST:
                        // 图片选择
                        List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                        // Each selected image goes in its own upload request, using the compressed
                        // path because the picker is set to compress(true). For example, user id
                        // "42", index 0 and random "a1b2c3" give the prefix followed by
                        // "420a1b2c3".
                        for (int i = 0; i < list.size(); i++) {
                            String path = list.get(i).getCompressPath();
                            File file = new File(path);

                            final RequestBody requestBody = RequestBody.create(
                                    MediaType.parse("multipart/from-data"), file);
                            final MultipartBody.Part body = MultipartBody.Part.createFormData(
                                    "file", file.getName(), requestBody);
                            ViewUtil.showLoading(context, true);
                            String useId = SharedPref.getInstance().getString("useId", "");
                            getP().getUploadPicturesData(body,string+useId + i+getRandomString(6));
                        }
                        break;
                }
                break;
        }
        // data is read only here, where the category screen returned result code 2 with "category"
        // and "labelid" extras.
        if (requestCode == 1 && resultCode == 2) {//这是获取类别返回来的值
            category = data.getStringExtra("category");
            labeluid = data.getStringExtra("labelid");
            shareRentoutTv1.setText(category);
        }
    }

    /**
     * 选择相册
     */
    private void showAlbum() {
        // Opens a multi-select image gallery with a camera button; the cap is the remaining slots,
        // so with 3 images already chosen, 9 - 3 = 6 more can be picked.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .isNotPreviewDownload(true)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(maxSelectNum - picturesList.size())
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .compress(true)// 是否压缩
                .glideOverride(160, 160)// glide 加载宽高
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * 随机生成指定长度的英文字母和数字
     *
     * @param length
     * @return
     */
    public String getRandomString(int length) {
        // Draws each character uniformly from the 36 lowercase letters and digits, using a new
        // Random on each call; a length of 0 returns an empty string.
        Random random = new Random();
        StringBuffer sb = new StringBuffer();
        String a = "abcdefghijklmnopqrstuvwxyz0123456789";
        for (int k = 0; k < length; k++) {
            char c = a.charAt(random.nextInt(a.length()));
            sb.append(c);
        }
        return sb.toString();
    }

}
