/*
 * Collects a bid for one demand and sends it. initData reads the user id from shared preferences
 * and the demand id from the intent, and builds a four-column picture grid backed by picturesList.
 * Adding a picture asks for storage permission, opens the gallery limited to what is left of nine,
 * and onActivityResult uploads each chosen file. getUploadPicturesData appends each address the
 * server returns. A delete queues the address in pendingDeletes and sends a request, and
 * getDeletePicture removes the oldest queued address when it succeeds. Submit validates the
 * fields, joins the addresses with commas and sends everything; success opens the success screen
 * and closes this one.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity.biddingbook_activity;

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

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.adapter.myadapter.ShareImageAdapter;
import fenvito.zhongli.com.wook2.bean.BiddingNowBean;
import fenvito.zhongli.com.wook2.bean.UploadPicturesBean;
import fenvito.zhongli.com.wook2.bean.mybean.MyBeans;
import fenvito.zhongli.com.wook2.presenter.PBidNowA;
import fenvito.zhongli.com.wook2.utils.FullyGridLayoutManager;
import fenvito.zhongli.com.wook2.utils.GlideEngine;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.jsoup.helper.StringUtil;

//招标投标----立即投标
public class BidNowActivity extends XActivity<PBidNowA> {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.bidNow_theme)
    EditText bidNowTheme;
    @BindView(R.id.bidNow_describe)
    EditText bidNowDescribe;
    @BindView(R.id.bidNow_rlv)
    RecyclerView bidNowRlv;
    @BindView(R.id.bidNow_price)
    EditText bidNowPrice;
    @BindView(R.id.bidNow_phone)
    EditText bidNowPhone;
    @BindView(R.id.bidNow_submit)
    TextView bidNowSubmit;

    private ShareImageAdapter adapter;
    /**
     * This cap limits both the adapter and the gallery. With four pictures already uploaded,
     * showAlbum allows five more.
     */
    private int maxSelectNum = 9;
    /**
     * Uploaded picture addresses, joined with "," when the bid is sent.
     */
    private List<String> picturesList = new ArrayList<>();
    /**
     * Prefix of the upload name.
     */
    private String string = "cdn.example/";
    /**
     * Addresses whose delete request is still waiting for an answer, oldest first.
     */
    private List<String> pendingDeletes = new ArrayList<>();
    /**
     * This is read once in initData, with an empty default, and is used both in the submitted bid
     * and in every upload name.
     */
    private String useId;
    /**
     * The demand being bid on.
     */
    private String biddingId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bid_now;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        title.setText("立即投标");
        useId = SharedPref.getInstance().getString("useId", "");
        biddingId = getIntent().getStringExtra("biddingId");
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        bidNowRlv.setLayoutManager(manager);
        adapter = new ShareImageAdapter(this, onAddPicClickListener);
        // The adapter is handed picturesList itself, so every add or remove below is followed by
        // notifyDataSetChanged.
        adapter.setList(picturesList);
        adapter.setSelectMax(maxSelectNum);
        bidNowRlv.setAdapter(adapter);
        adapter.setOnItemClickListener(new ShareImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {

            }

            @Override
            public void onItemDeleteClick(int position, View v) {
                // The picture leaves the list only when the delete succeeds.
                pendingDeletes.add(picturesList.get(position));
                // The address is queued before the request goes out, so getDeletePicture can find
                // it whenever the answer comes back.
                getP().getDeletePicture(picturesList.get(position));
            }
        });
    }

    @Override
    public PBidNowA newP() {
        return new PBidNowA();
    }

    private ShareImageAdapter.onAddPicClickListener onAddPicClickListener = new ShareImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // requestEach emits one Permission per requested permission. Only one is asked for
            // here, so accept runs once per tap.
            RxPermissions rxPermission = new RxPermissions(BidNowActivity.this);
            rxPermission.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Permission>() {
                @Override
                public void accept(Permission permission) {
                    if (permission.granted) {
                        showAlbum();
                    } else {
                        Toast.makeText(context, "拒绝", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    };

    @OnClick({R.id.back, R.id.bidNow_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                Router.pop(context);
                break;
            case R.id.bidNow_submit:
                String theme = bidNowTheme.getText().toString();
                String description = bidNowDescribe.getText().toString();
                String price = bidNowPrice.getText().toString();
                String phone = bidNowPhone.getText().toString();
                // The checks run in this order and stop at the first failure. That failure shows
                // its message and sends nothing.
                if (TextUtils.isEmpty(theme)) {
                    Toast.makeText(context, "投标主题不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(description)) {
                    Toast.makeText(context, "投标描述不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(price)) {
                    Toast.makeText(context, "投标报价不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                //手机号须为11位
                if (phone.length() != 11) {
                    // Only the length is compared: eleven characters pass, and ten or twelve are
                    // rejected.
                    Toast.makeText(context, "请输入正确的11位数手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Pictures are optional here. Two uploaded addresses "a" and "b" travel as "a,b".
                getP().getBiddingNow(theme, description, StringUtil.join(picturesList, ","), price, phone, biddingId, useId);
                break;
        }
    }

    /**
     * On success the success screen opens for this demand and the form closes. On failure the
     * form stays so it can be sent again.
     */
    public void getBiddingNowData(BiddingNowBean bean) {
        Toast.makeText(context, bean.getMsg(), Toast.LENGTH_SHORT).show();
        if (bean.isSuccess()) {
            Router.newIntent(context)
                    .putString("biddingId", biddingId)
                    .to(BidNow_SucceedActivity.class)
                    .launch();
            // The form closes only on success. On failure the typed fields and uploaded pictures
            // stay for another try.
            finish();
        }
    }

    public void getUploadPicturesData(UploadPicturesBean bean) {
        // A failed upload adds nothing and is not retried, so that picture never reaches the grid.
        if (bean.isSuccess()) {
            picturesList.add(bean.getData());
            adapter.notifyDataSetChanged();
        }
    }

    public void getDeletePicture(MyBeans bean) {
        // Each answer is matched with the oldest queued address, so answers are taken to arrive in
        // the order the requests were sent. A failed answer still dequeues its address, which
        // leaves the picture in place so it can be deleted again.
        String url = pendingDeletes.isEmpty() ? null : pendingDeletes.remove(0);
        if (bean.isSuccess() && url != null) {
            // remove(Object) takes out only the first equal address. Of two identical uploads, one
            // stays.
            picturesList.remove(url);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a completed gallery pick is handled. A cancelled pick or any other request code
        // does nothing here.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
            for (int i = 0; i < images.size(); i++) {
                // The compressed path is used because showAlbum turns compression on.
                File file = new File(images.get(i).getCompressPath());
                RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/from-data"), file);
                MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
                // The loading indicator is shown once per file. Each upload name is the prefix,
                // then the user id, the index and six random characters: user "u1", second picture
                // and "k3x9qa" give the prefix plus "u11k3x9qa".
                ViewUtil.showLoading(context, true);
                // One upload per picture, each under its own name.
                getP().getUploadPicturesData(filePart, string + useId + i + getRandomString(6));
            }
        }
    }

    private void showAlbum() {
        // At least one picture must be chosen. The camera is offered alongside the gallery, and
        // the chosen files are compressed before they come back.
        PictureSelector.create(BidNowActivity.this).openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(maxSelectNum - picturesList.size())
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)
                .isCamera(true)
                .isZoomAnim(true)
                .compress(true)
                .glideOverride(56, 56)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Random string of a-z0-9 of the given length.
     */
    public String getRandomString(int length) {
        // There are 36 characters and nextInt(36) returns 0 to 35, so every character can be
        // drawn. A new Random is made on each call.
        String str = "abcdefghijklmnopqrstuvwxyz0123456789";
        Random random = new Random();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < length; i++) {
            sb.append(str.charAt(random.nextInt(36)));
        }
        return sb.toString();
    }
}
