/*
 * Runs a form for publishing a new second-hand listing or editing an existing one, with all server
 * calls made through the PUsedIssueA presenter returned by newP. initData builds a five-column
 * image grid backed by picturesList, and when the intent carries a non-empty "state" it fills the
 * form from intent extras for editing. Adding images goes through a storage permission request,
 * showAlbum, then onActivityResult, which uploads each picked file; getUploadPicturesData appends
 * each returned name to picturesList. Delete taps queue the image in pendingDeletes and
 * getDeletePicture settles the oldest entry. The publish button validates fields in a fixed order,
 * then sends either an update or a new listing, and getUsedIssue or getUsedIssueUpdate handles the
 * response.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity.usedrule_activity;

import android.Manifest;
import android.app.Activity;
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

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.sharerelease_activity.IssueSucceedActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.sharerelease_activity.category_selection.Category_SelectionActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.warehouse_activity.ShipAddressActivity;
import fenvito.zhongli.com.wook2.adapter.myadapter.ShareImageAdapter;
import fenvito.zhongli.com.wook2.bean.AddressListBean;
import fenvito.zhongli.com.wook2.bean.UploadPicturesBean;
import fenvito.zhongli.com.wook2.bean.mybean.MyBeans;
import fenvito.zhongli.com.wook2.bean.mybean.UsedIssueBean;
import fenvito.zhongli.com.wook2.presenter.PUsedIssueA;
import fenvito.zhongli.com.wook2.utils.FullyGridLayoutManager;
import fenvito.zhongli.com.wook2.utils.GlideEngine;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.jsoup.helper.StringUtil;

/**
 * The type argument makes getP() return the PUsedIssueA instance that newP creates.
 */
public class UsedIssueActivity extends XActivity<PUsedIssueA> {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.nameAndPhone)
    TextView nameAndPhone;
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
    @BindView(R.id.edt_used_desc)
    EditText edtUsedDesc;
    @BindView(R.id.rec_used_img)
    RecyclerView recUsedImg;
    @BindView(R.id.add)
    TextView add;
    @BindView(R.id.addressTv)
    TextView addressTv;
    @BindView(R.id.addressRl)
    LinearLayout addressRl;
    /**
     * Read from SharedPref key "useId", or "" when absent; sent with both publish requests.
     */
    private String useId;
    private ShareImageAdapter adapter;
    /**
     * Names of uploaded images, filled from the "images" extra and from upload responses; the
     * adapter renders it, and publish joins it with commas.
     */
    private List<String> picturesList = new ArrayList<>();
    /**
     * Caps the grid through setSelectMax and limits each gallery pick to the remaining slots, e.g.
     * 4 images already present leaves 9 - 4 = 5.
     */
    private int maxSelectNum = 9;
    private String category;
    private String labeluid;
    /**
     * Non-empty means edit mode: the form is prefilled and publish calls getUsedRuleUpdate with id
     * instead of getUsedIssue.
     */
    private String state;
    private String id;
    private AddressListBean.DataDTO addressData;
    /**
     * Set from the "lat"/"lng" extras in edit mode, then overwritten by any address picked in
     * onActivityResult.
     */
    private String lats;
    private String lngs;
    /**
     * Region codes sent at publish as one comma-joined string; filled from the "code" extra or
     * replaced by the three codes of a picked address.
     */
    private List<String> codeList = new ArrayList<>();
    /**
     * Position of the image most recently tapped for deletion.
     */
    private int i;
    /**
     * Images whose delete requests are pending, in request order. getDeletePicture removes the
     * oldest one once the server confirms.
     */
    private final ArrayDeque<String> pendingDeletes = new ArrayDeque<>();
    private String area;
    private String provice;
    private String cityName;
    private String address;
    /**
     * Stays null until an address is picked; publish uses null here to keep the codes loaded from
     * the intent.
     */
    private String proviceCode;
    private String cityCode;
    private String areaCode;
    private String code;
    /**
     * Prefix of the name passed with every image upload.
     */
    private String string = "images.example/";

    @Override
    public void initData(Bundle savedInstanceState) {
        // Dark status bar icons at 0.2 alpha, with ImmersionBar's keyboard handling turned off.
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).keyboardEnable(false).statusBarView(findViewById(getViewId()))
                .init();
        title.setText("二手发布");
        nameAndPhone.setVisibility( View.GONE);

        useId = SharedPref.getInstance().getString("useId", "");

        // Five images per row; the grid is vertical and not reversed.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(UsedIssueActivity.this, 5, GridLayoutManager.VERTICAL, false);
        recUsedImg.setLayoutManager(manager);
        adapter = new ShareImageAdapter(UsedIssueActivity.this, onAddPicClickListener);
        adapter.setList(picturesList);
        adapter.setSelectMax(maxSelectNum);
        recUsedImg.setAdapter(adapter);
        adapter.setOnItemClickListener(new ShareImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
            }

            @Override
            public void onItemDeleteClick(int position, View v) {
                // The image is queued before the request and picturesList is left untouched, so
                // the image only disappears once getDeletePicture sees a successful response.
                i = position;
                pendingDeletes.add(picturesList.get(position));
                getP().getDeletePicture(picturesList.get(position));
            }
        });

        Intent intent = this.getIntent();
        state = intent.getStringExtra("state");
        // Only an edit launch sends "state"; a new listing skips all of this prefill.
        if (!TextUtils.isEmpty(state)) {
            addressRl.setVisibility(View.VISIBLE);
            id = intent.getStringExtra("id");
            String name = intent.getStringExtra("name");
            labeluid = intent.getStringExtra("label_id");
            String labelName = intent.getStringExtra("label_name");
            String city = intent.getStringExtra("city");
            code = intent.getStringExtra("code");
            address = intent.getStringExtra("address");
            lats = intent.getStringExtra("lat");
            lngs = intent.getStringExtra("lng");
            String factory = intent.getStringExtra("factory");
            String yuanjia = intent.getStringExtra("yuanjia");
            String xianjia = intent.getStringExtra("xianjia");
            String unit = intent.getStringExtra("unit");
            String desc = intent.getStringExtra("desc");
            String images = intent.getStringExtra("images");
            String houseNum = intent.getStringExtra("houseNum");

            edtUsedName.setText(name);
            tvUsedLabel.setText(labelName);
            addressTv.setText(city+address+houseNum);

            edtUsedTitle.setText(factory);
            edtUsedYuanjia.setText(yuanjia);
            edtUsedXianjia.setText(xianjia);
            edtUsedUnit.setText(unit);
            edtUsedDesc.setText(desc);

            // Splitting "x,y,z" gives three codes; codeList is cleared first so only the intent's
            // codes remain.
            if (!RxDataTool.isNullString(code)) {
                String[] code1 = code.split(",");
                codeList.clear();
                for (int i = 0; i < code1.length; i++) {
                    codeList.add(code1[i]);
                }
            }

            // Appended without clearing, and the grid refreshes once after the whole loop.
            if (!RxDataTool.isNullString(images)) {
                String[] image = images.split(",");
                for (int i = 0; i < image.length; i++) {
                    picturesList.add(image[i]);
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
    public PUsedIssueA newP() {
        return new PUsedIssueA();
    }

    @OnClick({R.id.back, R.id.tv_used_issue, R.id.tv_used_label,R.id.add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                Router.pop(this);
                break;
            // Each check shows its own toast and stops at the first failure, in order: name,
            // label, address, both prices, unit, description, description length, images.
            case R.id.tv_used_issue:
                if (TextUtils.isEmpty(edtUsedName.getText().toString())) {
                    Toast.makeText(context, "请输入产品名称", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(tvUsedLabel.getText().toString())) {
                    Toast.makeText(context, "请添加标签", Toast.LENGTH_SHORT).show();
                }else if (TextUtils.isEmpty(addressTv.getText().toString())) {
                    Toast.makeText(context, "请选择地址", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(edtUsedYuanjia.getText().toString())) {
                    Toast.makeText(context, "请输入产品原价", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(edtUsedXianjia.getText().toString())) {
                    Toast.makeText(context, "请输入产品现价", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(edtUsedUnit.getText().toString())) {
                    Toast.makeText(context, "请输入价格单位", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(edtUsedDesc.getText().toString())) {
                    Toast.makeText(context, "请输入产品描述", Toast.LENGTH_SHORT).show();
                }  else if (!TextUtils.isEmpty(edtUsedDesc.getText().toString()) && edtUsedDesc.getText().toString().length() < 10) {
                    Toast.makeText(context, "产品描述不得少于10个字", Toast.LENGTH_SHORT).show();
                } else if (picturesList.size() == 0) {
                    Toast.makeText(context, "请至少选择一张图片", Toast.LENGTH_SHORT).show();
                } else {

                    // Both price fields must hold text Double.parseDouble accepts. Other text
                    // shows a toast and nothing is sent.
                    double yuanjia;
                    double xianjia;
                    try {
                        yuanjia = Double.parseDouble(edtUsedYuanjia.getText().toString());
                        xianjia = Double.parseDouble(edtUsedXianjia.getText().toString());
                    } catch (NumberFormatException e) {
                        Toast.makeText(context, "请输入正确的价格", Toast.LENGTH_SHORT).show();
                        break;
                    }

                    // Equal prices pass: 100 and 100 are accepted, while a current price of 120
                    // against an original 100 is rejected.
                    if (xianjia > yuanjia) {
                        Toast.makeText(context, "现价不能大于原价", Toast.LENGTH_SHORT).show();
                    } else {

                        // Province, city and area codes from a picked address replace any codes
                        // loaded from the intent.
                        if (proviceCode != null) {
                            codeList.clear();
                            codeList.add(proviceCode);
                            codeList.add(cityCode);
                            codeList.add(areaCode);
                        }

                        // Both branches send the prices as the raw field text, not the parsed
                        // doubles, together with comma-joined images and codes, the address and
                        // the coordinates.
                        if (!TextUtils.isEmpty(state)) {
                            getP().getUsedRuleUpdate(id, useId, edtUsedName.getText().toString(), labeluid, edtUsedDesc.getText().toString(),
                                    edtUsedTitle.getText().toString(), edtUsedXianjia.getText().toString(), edtUsedYuanjia.getText().toString(),
                                    edtUsedUnit.getText().toString(), StringUtil.join(picturesList, ","), StringUtil.join(codeList, ","), address, lngs, lats,"");
                        } else {
                            getP().getUsedIssue(useId, edtUsedName.getText().toString(), labeluid, edtUsedDesc.getText().toString(),
                                    edtUsedTitle.getText().toString(), edtUsedXianjia.getText().toString(), edtUsedYuanjia.getText().toString(),
                                    edtUsedUnit.getText().toString(), StringUtil.join(picturesList, ","), StringUtil.join(codeList, ","), address, lngs, lats,"");

                        }
                    }
                }
                break;
            case R.id.tv_used_label:
                // Opens the category picker with type "1" under request code 1; onActivityResult
                // reads its reply only when the result code is 2.
                Intent intent1 = new Intent(UsedIssueActivity.this, Category_SelectionActivity.class);
                intent1.putExtra("type", "1");
                startActivityForResult(intent1, 1);
                break;
            case R.id.add:
                // Request code 1001 routes the chosen address back to onActivityResult.
                Intent addressIntent = new Intent(context, ShipAddressActivity.class);
                startActivityForResult(addressIntent,1001);
                break;
        }
    }

    //隐藏键盘
    public static void hideSoftKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    //发布二手
    public void getUsedIssue(UsedIssueBean usedIssueBean) {
        if (usedIssueBean.isSuccess()) {
            Router.pop(this);
            Router.newIntent(context).putString("type","5").putString("id",usedIssueBean.getData()).to(IssueSucceedActivity.class).launch();
            Toast.makeText(context, usedIssueBean.getMsg(), Toast.LENGTH_SHORT).show();

        } else {
            Toast.makeText(context, usedIssueBean.getMsg(), Toast.LENGTH_SHORT).show();
        }

    }

    //发布二手
    public void getUsedIssueUpdate(MyBeans MyBeans) {
        if (MyBeans.isSuccess()) {
            Router.pop(this);
            Router.newIntent(context).putString("type","5").putString("id",MyBeans.getData()).to(IssueSucceedActivity.class).launch();
            Toast.makeText(context, MyBeans.getMsg(), Toast.LENGTH_SHORT).show();

        } else {
            Toast.makeText(context, MyBeans.getMsg(), Toast.LENGTH_SHORT).show();
        }

    }

    //添加图片
    public void getUploadPicturesData(UploadPicturesBean uploadPicturesBean) {
        // Each upload response appends one name, so grid order follows the order in which
        // responses arrive.
        String data = uploadPicturesBean.getData();
        picturesList.add(data);
        adapter.notifyDataSetChanged();
    }

    //删除图片
    public void getDeletePicture(MyBeans myBeans) {
        // The oldest queued image is taken before the success check, so a failed reply still uses
        // up its entry and later replies stay matched to their requests in FIFO order.
        String deleted = pendingDeletes.poll();
        if (myBeans.isSuccess()) {
            picturesList.remove(deleted);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * The adapter calls this from its add cell; storage permission is requested on every tap, and
     * the album opens only when it is granted.
     */
    private ShareImageAdapter.onAddPicClickListener onAddPicClickListener = new ShareImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            RxPermissions permissions = new RxPermissions(UsedIssueActivity.this);
            permissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(new Consumer<Permission>() {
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each selected image is uploaded as a multipart part named "file" from its compressed
        // path, and a loading view is shown for every file.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            for (int i = 0; i < selectList.size(); i++) {
                String compressPath = selectList.get(i).getCompressPath();
                File file = new File(compressPath);
                RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/from-data"), file);
                MultipartBody.Part formData = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
                ViewUtil.showLoading(context, true);
                String useId = SharedPref.getInstance().getString("useId", "");
                // The name is prefix + useId + loop index + 6 random characters, e.g. useId "u1",
                // index 0 gives "images.example/u10" followed by six characters such as "k3x9ab".
                getP().getUploadPicturesData(formData, string + useId + i + getRandomString(6));
            }
        }
        // Result code 2 is the category picker's reply: its "category" is shown on the label and
        // "labelid" is stored for publishing.
        if (requestCode == 1 && resultCode == 2) {
            category = data.getStringExtra("category");
            labeluid = data.getStringExtra("labelid");
            tvUsedLabel.setText(category);
        }
        // The picked address replaces the coordinates and region codes, and the shown address
        // becomes province, city and area followed by the street address and house number.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            addressData = ((AddressListBean.DataDTO) data.getSerializableExtra("data"));

            lats = addressData.getLatitude();
            lngs = addressData.getLongitude();
            cityName = addressData.getCity();

            provice = addressData.getProvince();
            area = addressData.getArea();
            proviceCode = addressData.getProvinceCode();
            cityCode = addressData.getCityCode();
            areaCode = addressData.getAreaCode();
            address = addressData.getAddress()+addressData.getHouseNum();
            addressTv.setText(provice + cityName + area + address);
            addressRl.setVisibility(View.VISIBLE);
            // After the first pick, the add button switches its text so a second tap changes the
            // address.
            add.setText("更改");
        }
    }

    private void showAlbum() {
        // Compression is switched on, and onActivityResult uploads the compressed path of each
        // selected image.
        PictureSelector.create(UsedIssueActivity.this)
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
                .glideOverride(160, 160)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Each of the length characters is drawn from the 36 lowercase letters and digits with a fresh
     * Random, so length 6 gives 36^6 possible strings.
     */
    public String getRandomString(int length) {
        //随机字符串的随机字符库
        String KeyString = "abcdefghijklmnopqrstuvwxyz0123456789";
        Random random = new Random();
        StringBuffer sb = new StringBuffer();
        int len = KeyString.length();
        for (int i = 0; i < length; i++) {
            sb.append(KeyString.charAt(random.nextInt(len)));
        }
        return sb.toString();
    }
}
