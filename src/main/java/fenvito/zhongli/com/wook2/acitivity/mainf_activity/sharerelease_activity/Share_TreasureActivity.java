/*
 * Collects the details of a shared item and up to nine images, uploads each picked image as soon
 * as the picker returns, and then publishes the form along with the upload results. initData sets
 * up a three-column image grid whose add button asks for storage permission before it opens the
 * gallery. onActivityResult replaces the selection, starts one upload per image through the
 * presenter, and also receives the chosen tag from Group_LabelActivity. The presenter reports each
 * upload through getUploadPicturesData, which fills picturesList. onViewClicked checks the fields
 * and sends the comma-joined picturesList with the text, and a publish reply through
 * getShareTreasureDatas opens MainActivity.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity.sharerelease_activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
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

import fenvito.zhongli.com.wook2.MainActivity;
import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.sharerelease_activity.category_selection.Group_LabelActivity;
import fenvito.zhongli.com.wook2.bean.ShareTreasureBean;
import fenvito.zhongli.com.wook2.bean.UploadPicturesBean;
import fenvito.zhongli.com.wook2.presenter.PShare_TreasureA;
import fenvito.zhongli.com.wook2.utils.FullyGridLayoutManager;
import fenvito.zhongli.com.wook2.utils.GlideEngine;
import fenvito.zhongli.com.wook2.utils.GridImageAdapter;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.jsoup.helper.StringUtil;

public class Share_TreasureActivity extends XActivity<PShare_TreasureA> {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.share_treasure_ed1)
    EditText shareTreasureEd1;
    @BindView(R.id.share_treasure_ed2)
    EditText shareTreasureEd2;
    @BindView(R.id.share_treasure_tv1)
    TextView shareTreasureTv1;
    @BindView(R.id.share_treasure_ed3)
    EditText shareTreasureEd3;
    @BindView(R.id.share_treasure_ed4)
    EditText shareTreasureEd4;
    @BindView(R.id.share_treasure_ed5)
    EditText shareTreasureEd5;
    @BindView(R.id.share_treasure_ed6)
    EditText shareTreasureEd6;
    @BindView(R.id.share_treasure_rlv)
    RecyclerView shareTreasureRlv;
    @BindView(R.id.share_treasure_fabu)
    TextView shareTreasureFabu;
    /**
     * Upper limit passed both to the grid adapter and to the picker, so the grid and the gallery
     * agree on nine images.
     */
    private int maxSelectNum = 9;
    /**
     * Shared with the adapter through setList; onActivityResult changes this same list in place
     * and then notifies the adapter.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private GridImageAdapter adapter;
    private String category;
    /**
     * Read once in initData from SharedPref with an empty default, and sent as the last argument
     * when publishing.
     */
    private String useId;

    @Override
    public void initData(Bundle savedInstanceState) {
        useId = SharedPref.getInstance().getString("useId", "");
        title.setText("宝贝详情");
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this,
                3, GridLayoutManager.VERTICAL, false);
        shareTreasureRlv.setLayoutManager(manager);
        // onAddPicClickListener is a field initializer, so it already exists when initData runs
        // and passes it here.
        adapter = new GridImageAdapter(this, onAddPicClickListener);
        adapter.setList(selectList);
        adapter.setSelectMax(maxSelectNum);
        shareTreasureRlv.setAdapter(adapter);
        // Both callbacks are empty, so tapping or deleting a grid item only does what
        // GridImageAdapter does by itself.
        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {

            }

            @Override
            public void onItemDeleteClick(int position, View view) {

            }
        });
    }

    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            RxPermissions rxPermissions = new RxPermissions(context);
            // requestEach emits one Permission per requested permission, so with a single
            // permission the callback runs once: it opens the gallery only when granted and
            // otherwise shows a short toast.
            rxPermissions.requestEach(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission permission) {
                            if (permission.granted) {
                                //同意
                                showAlbum();
                            } else {
                                //拒绝
                                Toast.makeText(context, "拒绝", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        }
    };

    /**
     * Request code PictureConfig.CHOOSE_REQUEST must match the check in onActivityResult. selectionMedia passes the current
     * selection, so images already chosen come back checked. The result is the whole selection,
     * not only the new picks.
     */
    private void showAlbum() {
        PictureSelector.create(context)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(maxSelectNum)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                .previewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .compress(true)// 是否压缩
                .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .selectionMedia(selectList)// 是否传入已选图片
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker results are handled here; the tag screen uses request code 1 and replies with
        // result code 2, which is handled further down.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 图片选择结果回调
            List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
            // The whole selection replaces the old list and picturesList is emptied, so every
            // image now selected is uploaded again, including ones uploaded before.
            selectList.clear();
            selectList.addAll(images);
            picturesList.clear();
            adapter.setList(selectList);
            adapter.notifyDataSetChanged();
            for (int i = 0; i < images.size(); i++) {
                String path = images.get(i).getPath();
                File file = new File(path);
                RequestBody requestFiles = RequestBody.create(MediaType.parse("multipart/from-data"), file);
                MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestFiles);
                // The loading indicator is shown once per image inside the loop.
                ViewUtil.showLoading(context, true);
                String useId = SharedPref.getInstance().getString("useId", "");
                // The name is the string field, then the user id, the loop index and six random
                // characters, e.g. index 2 gives string+useId+"2"+"k3x9ab"; the index keeps names
                // in one batch distinct even if the random parts match.
                getP().getUploadPicturesData(part,string+useId+i+getRandomString(6));
            }
        }
        if (requestCode == 1 && resultCode == 2) {
            // data is read without a null check whenever result code 2 arrives for request 1.
            category = data.getStringExtra("category");
            shareTreasureTv1.setText(category);
        }
    }

    //生成随机数
    public String getRandomString(int length) {
        // Each of the length steps draws nextInt(36), a value from 0 to 35, which indexes the
        // 36-character set of lowercase letters and digits; a length of 0 returns an empty string.
        Random random = new Random();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < length; i++) {
            int number = random.nextInt(36);
            sb.append("abcdefghijklmnopqrstuvwxyz0123456789".charAt(number));
        }
        return sb.toString();
    }

    @Override
    public PShare_TreasureA newP() {
        return new PShare_TreasureA();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_share_treasure;
    }

    /**
     * Prefix placed in front of every upload name built in onActivityResult.
     */
    private String string = "uploads.example/";
    private List<String> picturesList = new ArrayList<>();

    /**
     * Each upload reply appends its data value, so the joined order follows the order of the
     * replies, not the order of selection.
     */
    public void getUploadPicturesData(UploadPicturesBean dataBean) {
        String data = dataBean.getData();
        picturesList.add(data);
    }

    public void getShareTreasureDatas(ShareTreasureBean dataBean) {
        // The reply bean is not read; a successful publish just launches MainActivity.
        Router.newIntent(context).to(MainActivity.class).launch();
    }

    @OnClick({R.id.back, R.id.share_treasure_tv1, R.id.share_treasure_ed2, R.id.share_treasure_ed1, R.id.share_treasure_ed3, R.id.share_treasure_ed4, R.id.share_treasure_ed5, R.id.share_treasure_ed6, R.id.share_treasure_fabu})
    public void onViewClicked(View view) {
        // The EditTexts are bound to this handler too but have no case, so taps on them do nothing
        // here.
        switch (view.getId()) {
            case R.id.back:
                Router.pop(context);
                break;
            case R.id.share_treasure_fabu:
                String theme = shareTreasureEd1.getText().toString();
                String model = shareTreasureEd2.getText().toString();
                String factory = shareTreasureEd3.getText().toString();
                String originalPrice = shareTreasureEd4.getText().toString();
                String currentPrice = shareTreasureEd5.getText().toString();
                String description = shareTreasureEd6.getText().toString();
                // Fields are checked in order and the first empty one stops the publish with a
                // warning; the description and the images are not checked, so an empty
                // picturesList is sent as an empty joined string.
                if (RxDataTool.isNullString(theme)) {
                    RxToast.warning("名称不能为空");
                    return;
                }
                if (RxDataTool.isNullString(model)) {
                    RxToast.warning("型号不能为空");
                    return;
                }
                if (RxDataTool.isNullString(factory)) {
                    RxToast.warning("厂家不能为空");
                    return;
                }
                if (RxDataTool.isNullString(originalPrice)) {
                    RxToast.warning("原价不能为空");
                    return;
                }
                if (RxDataTool.isNullString(currentPrice)) {
                    RxToast.warning("现价不能为空");
                    return;
                }
                // The tag counts as chosen only once the text differs from this literal, which
                // onActivityResult replaces with category.
                if(shareTreasureTv1.getText().toString().equals("添加标签  ")){
                    RxToast.warning("标签不能为空");
                    return;
                }
                // The argument order here must match the parameter order of getShareTreasureData;
                // "1" is passed as a fixed value.
                getP().getShareTreasureData(theme, model, category, description, factory, currentPrice,originalPrice, StringUtil.join(picturesList,","),"1",useId);
                break;
            case R.id.share_treasure_tv1:
                Intent intent = new Intent(this, Group_LabelActivity.class);
                // Request code 1 must match the check in onActivityResult for the chosen tag to
                // come back.
                startActivityForResult(intent, 1);
                break;
        }
    }
}
