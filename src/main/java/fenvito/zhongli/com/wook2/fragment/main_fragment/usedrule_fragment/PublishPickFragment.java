/*
 * A fragment form that publishes a used-item listing, or edits an existing one, through the
 * PTechSavvyA presenter. initData sets up a five-column image grid and, when the launching intent
 * carries "state", fills the fields for editing. Images follow a fixed path: an add click, then
 * the storage permission request, then the gallery picker, then one upload per compressed file in
 * onActivityResult, and finally getUploadPicturesData, which appends the returned string to
 * picturesList. A delete is queued in pendingDeletes and removed only when getDeletePicture
 * reports success. The label and the address come back from child screens under request codes 1
 * and 1001, and the submit click validates everything before calling the issue or update request.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.usedrule_fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XFragment;
import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xdroidmvp.util.ViewUtil;

import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.vondear.rxtool.RxDataTool;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.acitivity.LoginActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.sharerelease_activity.IssueSucceedActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.sharerelease_activity.category_selection.Category_SelectionActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.warehouse_activity.ShipAddressActivity;
import fenvito.zhongli.com.wook2.adapter.myadapter.ShareImageAdapter;
import fenvito.zhongli.com.wook2.bean.AddressListBean;
import fenvito.zhongli.com.wook2.bean.UploadPicturesBean;
import fenvito.zhongli.com.wook2.bean.mybean.MyBeans;
import fenvito.zhongli.com.wook2.bean.mybean.UsedIssueBean;
import fenvito.zhongli.com.wook2.presenter.PTechSavvyA;
import fenvito.zhongli.com.wook2.utils.FullyGridLayoutManager;
import fenvito.zhongli.com.wook2.utils.GlideEngine;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.jsoup.helper.StringUtil;

public class PublishPickFragment extends XFragment<PTechSavvyA> {
    @BindView(R.id.rec_used_img)
    RecyclerView recUsedImg;
    @BindView(R.id.emptyRls)
    LinearLayout emptyRls;
    @BindView(R.id.edt_used_name)
    EditText edtUsedName;
    @BindView(R.id.tv_used_label)
    TextView tvUsedLabel;
    @BindView(R.id.edt_used_title)
    EditText edtUsedTitle;
    @BindView(R.id.edt_used_yuanjia)
    EditText edtUsedYuanjia;
    @BindView(R.id.edt_used_xianjia)
    EditText edtUsedXianjia;
    @BindView(R.id.edt_used_unit)
    EditText edtUsedUnit;
    @BindView(R.id.add)
    TextView add;
    @BindView(R.id.titleRl)
    LinearLayout titleRl;
    @BindView(R.id.nameAndPhone)
    TextView nameAndPhone;
    @BindView(R.id.addressTv)
    TextView addressTv;
    @BindView(R.id.addressRl)
    LinearLayout addressRl;
    @BindView(R.id.edt_used_desc)
    EditText edtUsedDesc;

    /**
     * Read from SharedPref with "" as the default. It decides whether emptyRls shows and is sent
     * with each publish request.
     */
    private String useId;
    /**
     * Holds the image strings that came back from uploads or were loaded in edit mode. It caps
     * further picks and is joined with commas on submit.
     */
    private List<String> picturesList = new ArrayList<>();
    private ShareImageAdapter adapter;
    /**
     * Upper limit on images. showAlbum subtracts the current count so the total never passes 9
     * through the picker.
     */
    private int maxSelectNum = 9;
    private String labeluid;
    private String category;
    private String id;
    private String areaCode;
    private String cityCode;
    private String proviceCode;
    private String cityName;
    private String area;
    private String provice;
    private String address;
    private String lngs;
    private String lats;
    private AddressListBean.DataDTO addressData;
    /**
     * A non-empty value means edit mode. It makes initData prefill the fields and makes the submit
     * click send an update instead of a new listing.
     */
    private String state;
    /**
     * Region codes joined with commas on submit. Edit mode fills it from the intent, and a picked
     * address replaces it.
     */
    private List<String> codeList = new ArrayList<>();
    private String code;
    /**
     * Images whose delete requests are pending, in request order. getDeletePicture removes the
     * oldest one once the server confirms.
     */
    private final ArrayDeque<String> pendingDeletes = new ArrayDeque<>();
    /**
     * Prefix of each upload name, followed by useId, the selection index and six random
     * characters.
     */
    private String string = "cdn.example/";

    @Override
    public void initData(Bundle savedInstanceState) {
        titleRl.setVisibility(View.GONE);
        nameAndPhone.setVisibility(View.GONE);
        useId = SharedPref.getInstance().getString("useId", "");
        // emptyRls is shown only when no useId is stored.
        if (RxDataTool.isNullString(useId)) {
            emptyRls.setVisibility(View.VISIBLE);
        } else {
            emptyRls.setVisibility(View.GONE);
        }
        FullyGridLayoutManager manager = new FullyGridLayoutManager(context, 5, GridLayoutManager.VERTICAL, false);
        recUsedImg.setLayoutManager(manager);
        /**
         * 九宫格图片
         */
        adapter = new ShareImageAdapter(context, onAddPicClickListener);
        adapter.setList(picturesList);
        adapter.setSelectMax(maxSelectNum);
        recUsedImg.setAdapter(adapter);
        adapter.setOnItemClickListener(new ShareImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {

            }

            @Override
            public void onItemDeleteClick(int position, View v) {
                // Removal waits for the server. getDeletePicture drops this image only after the
                // delete succeeds.
                pendingDeletes.add(picturesList.get(position));
                getP().getDeletePicture(picturesList.get(position));
            }
        });
        Intent intent = context.getIntent();
        state = intent.getStringExtra("state");
        // The extras read below are the listing's current values, used to prefill the form.
        if (!TextUtils.isEmpty(state)) {
            //更新
            addressRl.setVisibility(View.VISIBLE);
            id = intent.getStringExtra("id");
            String name = intent.getStringExtra("name");
            labeluid = intent.getStringExtra("label_id");
            String label_name = intent.getStringExtra("label_name");
            String city = intent.getStringExtra("city");
            code = intent.getStringExtra("code");
            address = intent.getStringExtra("address");
            lats = intent.getStringExtra("lat");
            lngs = intent.getStringExtra("lng");
            String title = intent.getStringExtra("factory");
            String yuanjia = intent.getStringExtra("yuanjia");
            String xianjia = intent.getStringExtra("xianjia");
            String unit = intent.getStringExtra("unit");
            String desc = intent.getStringExtra("desc");
            String images = intent.getStringExtra("images");
            edtUsedName.setText(name);
            tvUsedLabel.setText(label_name);
            addressTv.setText(city + address);
            edtUsedTitle.setText(title);
            edtUsedYuanjia.setText(yuanjia);
            edtUsedXianjia.setText(xianjia);
            edtUsedUnit.setText(unit);
            edtUsedDesc.setText(desc);
            // Codes loaded from "code", e.g. "a,b" becomes ["a","b"]. Codes from a picked address
            // replace these on submit.
            if (!RxDataTool.isNullString(code)) {
                String[] split = code.split(",");
                codeList.clear();
                for (int i = 0; i < split.length; i++) {
                    codeList.add(split[i]);
                }
            }
            if (!RxDataTool.isNullString(images)) {
                // A comma-separated images extra such as "p1,p2" appends two entries before the
                // grid refreshes.
                String[] split1 = images.split(",");
                for (int i = 0; i < split1.length; i++) {
                    picturesList.add(split1[i]);
                }
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_used_issue;
    }

    @Override
    public PTechSavvyA newP() {
        return new PTechSavvyA();
    }

    @OnClick({R.id.back, R.id.login, R.id.tv_used_label, R.id.tv_used_issue, R.id.add})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.back:
                Router.pop(context);
                break;
            case R.id.login:
                Router.newIntent(context).to(LoginActivity.class).launch();
                break;
            case R.id.tv_used_label:
                //标签
                intent = new Intent(context, Category_SelectionActivity.class);
                intent.putExtra("type", "1");
                // The label comes back through onActivityResult, which accepts it only when the
                // result code is 2.
                startActivityForResult(intent, 1);
                break;
            case R.id.add:
                intent = new Intent(context, ShipAddressActivity.class);
                // The picked address comes back in onActivityResult under request code 1001 with
                // RESULT_OK.
                startActivityForResult(intent, 1001);
                break;
            case R.id.tv_used_issue:
                // The checks run in order, and the first one that fails shows its message and
                // stops the submit.
                if (TextUtils.isEmpty(edtUsedName.getText().toString())) {
                    Toast.makeText(context, "请输入产品名称", Toast.LENGTH_SHORT).show();
                    return;
                } else if (TextUtils.isEmpty(tvUsedLabel.getText().toString())) {
                    Toast.makeText(context, "请添加标签", Toast.LENGTH_SHORT).show();
                    return;
                } else if (TextUtils.isEmpty(addressTv.getText().toString())) {
                    Toast.makeText(context, "请选择地址", Toast.LENGTH_SHORT).show();
                    return;
                } else if (TextUtils.isEmpty(edtUsedYuanjia.getText().toString())) {
                    Toast.makeText(context, "请输入产品原价", Toast.LENGTH_SHORT).show();
                    return;
                } else if (TextUtils.isEmpty(edtUsedXianjia.getText().toString())) {
                    Toast.makeText(context, "请输入产品现价", Toast.LENGTH_SHORT).show();
                    return;
                } else if (TextUtils.isEmpty(edtUsedUnit.getText().toString())) {
                    Toast.makeText(context, "请输入价格单位", Toast.LENGTH_SHORT).show();
                    return;
                } else if (TextUtils.isEmpty(edtUsedDesc.getText().toString())) {
                    Toast.makeText(context, "请输入产品描述", Toast.LENGTH_SHORT).show();
                    return;
                } else if (!TextUtils.isEmpty(edtUsedDesc.getText().toString())) {
                    // A description of 9 characters is rejected, and one of 10 passes.
                    if (edtUsedDesc.getText().toString().length() < 10) {
                        Toast.makeText(context, "产品描述不得少于10个字", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                if (picturesList.size() == 0) {
                    Toast.makeText(context, "请至少选择一张图片", Toast.LENGTH_SHORT).show();
                    return;
                }
                double v;
                double v1;
                // Both prices must parse as doubles. Input such as "12a" stops the submit with a
                // price message.
                try {
                    v = Double.parseDouble(edtUsedYuanjia.getText().toString());
                    v1 = Double.parseDouble(edtUsedXianjia.getText().toString());
                } catch (NumberFormatException e) {
                    Toast.makeText(context, "请输入正确的价格", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Equal prices pass. For example, an original of 100 with a current price of 120
                // is rejected, while 100 with 100 is accepted.
                if (v1 > v) {
                    Toast.makeText(context, "现价不能大于原价", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Province, city and area codes from a picked address replace any codes loaded in
                // edit mode, then everything is joined with commas.
                if (proviceCode != null) {
                    codeList.clear();
                    codeList.add(proviceCode);
                    codeList.add(cityCode);
                    codeList.add(areaCode);
                }
                // Both requests get the same arguments, and the update also passes the listing id
                // from the intent.
                if (!TextUtils.isEmpty(state)) {
                    getP().getUsedRuleUpdate(id, useId, edtUsedName.getText().toString(), labeluid, edtUsedDesc.getText().toString(), edtUsedTitle.getText().toString(), edtUsedXianjia.getText().toString(), edtUsedYuanjia.getText().toString(), edtUsedUnit.getText().toString(), StringUtil.join(picturesList, ","), StringUtil.join(codeList, ","), address, lngs, lats, "");
                } else {
                    getP().getUsedIssue(useId, edtUsedName.getText().toString(), labeluid, edtUsedDesc.getText().toString(), edtUsedTitle.getText().toString(), edtUsedXianjia.getText().toString(), edtUsedYuanjia.getText().toString(), edtUsedUnit.getText().toString(), StringUtil.join(picturesList, ","), StringUtil.join(codeList, ","), address, lngs, lats, "");
                }
                break;
        }
    }

    /**
     * 隐藏键盘
     *
     * @param activity
     */
    public static void hideSoftKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 发布结果回调
     */
    public void getUsedIssue(UsedIssueBean usedIssueBean) {
        if (usedIssueBean.isSuccess()) {
            Router.pop(context);
            Router.newIntent(context).putString("type", "5").putString("id", usedIssueBean.getData()).to(IssueSucceedActivity.class).launch();
            Toast.makeText(context, usedIssueBean.getMsg(), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(context, usedIssueBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Follows the same path as getUsedIssue, but for the result of an edit.
     */
    public void getUsedIssueUpdate(MyBeans usedIssueBean) {
        if (usedIssueBean.isSuccess()) {
            Router.pop(context);
            Router.newIntent(context).putString("type", "5").putString("id", usedIssueBean.getData()).to(IssueSucceedActivity.class).launch();
            Toast.makeText(context, usedIssueBean.getMsg(), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(context, usedIssueBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Appends the string returned by one upload, so after a pick of three files the grid grows by
     * one entry per response.
     */
    public void getUploadPicturesData(UploadPicturesBean uploadPicturesBean) {
        String data = uploadPicturesBean.getData();
        picturesList.add(data);
        adapter.notifyDataSetChanged();
    }

    /**
     * Each reply consumes the oldest queued delete, whether it succeeded or not. On failure the
     * image stays in the list and is no longer queued.
     */
    public void getDeletePicture(MyBeans myBeans) {
        String deleted = pendingDeletes.poll();
        if (myBeans.isSuccess()) {
            picturesList.remove(deleted);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // Each selected image is uploaded separately, and the loading indicator is
                    // shown before every request.
                    for (int i = 0; i < selectList.size(); i++) {
                        String compressPath = selectList.get(i).getCompressPath();
                        //把图片转成RequestBody
                        File file = new File(compressPath);
                        RequestBody body = RequestBody.create(MediaType.parse("multipart/from-data"), file);
                        MultipartBody.Part formData = MultipartBody.Part.createFormData("file", file.getName(), body);
                        /*上传图片*/
                        ViewUtil.showLoading(context, true);
                        String useId = SharedPref.getInstance().getString("useId", "");
                        // With useId "42", the second file (i = 1) gets a name made of the prefix,
                        // then "421", then six random characters.
                        getP().getUploadPicturesData(formData, string + useId + i + getRandomString(6));
                    }
                    break;
            }
        }
        if (requestCode == 1 && resultCode == 2) {
            category = data.getStringExtra("category");
            labeluid = data.getStringExtra("labelid");
            tvUsedLabel.setText(category);
        }
        // Setting proviceCode here is what makes the submit replace codeList with the province,
        // city and area codes.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            addressData = (AddressListBean.DataDTO) data.getSerializableExtra("data");
            lats = addressData.getLatitude();
            lngs = addressData.getLongitude();
            cityName = addressData.getCity();
            provice = addressData.getProvince();
            area = addressData.getArea();
            proviceCode = addressData.getProvinceCode();
            cityCode = addressData.getCityCode();
            areaCode = addressData.getAreaCode();
            // The street address and house number are stored together, and the full province, city
            // and area text is shown beside them.
            address = addressData.getAddress() + addressData.getHouseNum();
            addressTv.setText(provice + cityName + area + address);
            addressRl.setVisibility(View.VISIBLE);
            add.setText("更改");
        }
    }

    /**
     * Asks for storage permission when the grid's add cell is tapped and opens the gallery only
     * after it is granted. A denial shows a short toast instead.
     */
    private ShareImageAdapter.onAddPicClickListener onAddPicClickListener = new ShareImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            RxPermissions rxPermission = new RxPermissions(context);
            rxPermission.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission permission) {
                            if (permission.granted) {
                                // 用户已经同意该权限
                                showAlbum();
                            } else {
                                // 用户拒绝了该权限
                                Toast.makeText(context, "拒绝", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        }
    };

    private void showAlbum() {
        // The pick limit is what remains of the cap. With 4 images already present, at most 5 more
        // can be chosen.
        PictureSelectionModel model = PictureSelector.create(this).openGallery(PictureMimeType.ofImage());
        model.loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                .maxSelectNum(maxSelectNum - picturesList.size())// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .selectionMode(PictureConfig.MULTIPLE)// 多选
                .previewImage(true)// 是否可预览图片 true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .compress(true)// 是否压缩 true or false
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }

    /**
     * 获取指定长度的随机字符串
     *
     * @param length
     * @return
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
}
