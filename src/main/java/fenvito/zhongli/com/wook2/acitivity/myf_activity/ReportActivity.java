/*
 * Lets the user report another user. initData fills a radio group with the fixed reasons and sets
 * up an image grid. Picking images uploads each one through the presenter, deleting an image asks
 * the presenter first, and submit sends the reason, the text and the comma-joined image list.
 * Results come back through report, getUploadPicturesData and getDeletePicture, which either
 * update picturesList, the list the adapter shows, or leave the screen. deleteQueue pairs each
 * delete response with the image it was for.
 */
package fenvito.zhongli.com.wook2.acitivity.myf_activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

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
import fenvito.zhongli.com.wook2.bean.UploadPicturesBean;
import fenvito.zhongli.com.wook2.bean.mybean.MyBeans;
import fenvito.zhongli.com.wook2.presenter.PReportA;
import fenvito.zhongli.com.wook2.utils.FullyGridLayoutManager;
import fenvito.zhongli.com.wook2.utils.GlideEngine;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 举报用户。"targetId" 为被举报的用户；选举报原因、写说明、可附图片，提交后进入举报成功页
 */
public class ReportActivity extends XActivity<PReportA> {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rg_report_theme)
    RadioGroup rgReportTheme;
    @BindView(R.id.edt_report_desc)
    EditText edtReportDesc;
    @BindView(R.id.rec_report_img)
    RecyclerView recReportImg;
    @BindView(R.id.tv_report_submit)
    TextView tvReportSubmit;

    /**
     * Reason texts; the chosen one is sent as its text, not as an index.
     */
    private static final String[] THEMES = {"色情低俗", "广告骚扰", "诈骗", "政治敏感", "侵权", "其他"};
    private String targetId;
    /**
     * Set only by tapping a reason button, so it stays null until one is tapped, and submit
     * refuses it while null.
     */
    private String theme;
    /**
     * Cap on images; showAlbum lets the picker choose only the number still left under it.
     */
    private int maxSelectNum = 9;
    /**
     * Images whose delete request is pending, oldest first.
     */
    private List<String> deleteQueue = new ArrayList<>();
    /**
     * Prefix of the name each upload is given in onActivityResult.
     */
    private String string = "cdn.example/";
    /**
     * Values returned by successful uploads, in arrival order; the adapter shows them and submit
     * joins them.
     */
    private List<String> picturesList = new ArrayList<>();
    private ShareImageAdapter adapter;

    @Override
    public void initData(Bundle savedInstanceState) {
        title.setText("举报");
        targetId = getIntent().getStringExtra("targetId");
        // item is final so each click listener keeps its own reason text.
        for (final String item : THEMES) {
            RadioButton button = new RadioButton(context);
            button.setText(item);
            // A click listener, not a group change listener, records the reason.
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    theme = item;
                }
            });
            rgReportTheme.addView(button);
        }
        // Four columns of thumbnails.
        recReportImg.setLayoutManager(new FullyGridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false));
        adapter = new ShareImageAdapter(context, onAddPicClickListener);
        adapter.setList(picturesList);
        adapter.setSelectMax(maxSelectNum);
        recReportImg.setAdapter(adapter);
        adapter.setOnItemClickListener(new ShareImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {

            }

            @Override
            public void onItemDeleteClick(int position, View v) {
                // Queued before the request so getDeletePicture can match the response; the list
                // changes only once the server confirms.
                deleteQueue.add(picturesList.get(position));
                getP().getDeletePicture(picturesList.get(position));
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_report;
    }

    @Override
    public PReportA newP() {
        return new PReportA();
    }

    @OnClick({R.id.back, R.id.tv_report_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                Router.pop(context);
                break;
            case R.id.tv_report_submit:
                if (RxDataTool.isNullString(theme)) {
                    RxToast.normal("请选择举报原因");
                    return;
                }
                String description = edtReportDesc.getText().toString().trim();
                if (RxDataTool.isNullString(description)) {
                    RxToast.normal("请填写举报说明");
                    return;
                }
                StringBuilder images = new StringBuilder();
                // Commas go only between entries: ["a","b"] gives "a,b", and no images give an
                // empty string, which is still sent.
                for (int i = 0; i < picturesList.size(); i++) {
                    if (i > 0) {
                        images.append(",");
                    }
                    images.append(picturesList.get(i));
                }
                // targetId comes from the intent and is passed on unchecked.
                getP().report(targetId, theme, description, images.toString());
                break;
        }
    }

    public void report(MyBeans beans) {
        // Only on success does this screen close and the success screen open; a failure shows the
        // server message and keeps the form.
        if (beans.isSuccess()) {
            Router.pop(context);
            Router.newIntent(context).to(ReportSuccessActivity.class).launch();
        } else {
            RxToast.normal(beans.getMsg());
        }
    }

    public void getUploadPicturesData(UploadPicturesBean bean) {
        // A null payload is ignored, so a failed upload simply adds no thumbnail.
        if (bean.getData() != null) {
            picturesList.add(bean.getData());
            adapter.notifyDataSetChanged();
        }
    }

    public void getDeletePicture(MyBeans bean) {
        // Takes the oldest pending delete for each response, so it relies on responses arriving in
        // request order. The queue entry is consumed even when the delete failed.
        String deleted = deleteQueue.isEmpty() ? null : deleteQueue.remove(0);
        if (bean.isSuccess() && deleted != null) {
            picturesList.remove(deleted);
            adapter.notifyDataSetChanged();
        }
    }

    private ShareImageAdapter.onAddPicClickListener onAddPicClickListener = new ShareImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // The picker opens only after storage permission is granted; otherwise a warning toast
            // is shown.
            new RxPermissions(context).request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean granted) {
                            if (granted) {
                                showAlbum();
                            } else {
                                RxToast.warning("权限未通过，请打开存储权限重试");
                            }
                        }
                    });
        }
    };

    private void showAlbum() {
        // With 3 images already kept, up to 9 - 3 = 6 more can be picked.
        PictureSelector.create(context)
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
                .glideOverride(96, 70)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a completed pick for this request code is handled; a cancelled pick does nothing.
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == RESULT_OK) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            String useId = SharedPref.getInstance().getString("useId", "");
            for (int i = 0; i < selectList.size(); i++) {
                // Uses the compressed file path, which depends on compress(true) in showAlbum.
                File file = new File(selectList.get(i).getCompressPath());
                RequestBody body = RequestBody.create(MediaType.parse("multipart/from-data"), file);
                MultipartBody.Part formData = MultipartBody.Part.createFormData("file", file.getName(), body);
                // A loading indicator is requested for each file.
                ViewUtil.showLoading(context, true);
                // Each file is uploaded under prefix + user id + its index + 6 random characters;
                // for example, user "42" and the second file give prefix + "421" + "x7k2qa".
                getP().getUploadPicturesData(formData, string + useId + i + getRandomString(6));
            }
        }
    }

    /**
     * Builds length characters by drawing uniformly from 26 lowercase letters and 10 digits;
     * nextInt(36) covers exactly the 36 indexes of str.
     */
    public String getRandomString(int length) {
        String str = "abcdefghijklmnopqrstuvwxyz0123456789";
        Random random = new Random();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < length; i++) {
            sb.append(str.charAt(random.nextInt(36)));
        }
        return sb.toString();
    }
}
